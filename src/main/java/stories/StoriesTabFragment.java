package stories;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Recent statuses: lists the videos (or the images) of the messaging app's status folder, newest
 * first. Tapping one saves it by copying it into the app's own folder, which the saved-statuses
 * screen lists.
 */
public class StoriesTabFragment extends Fragment implements AdapterView.OnItemClickListener {

    /** The messaging app's status folder under external storage. */
    public static File statusFolder() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    /** The app's own folder of saved statuses under external storage. */
    public static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "StatusSaver");
    }

    public static boolean isVideo(String name) {
        return name.toLowerCase().endsWith(".mp4");
    }

    public static boolean isImage(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png");
    }

    /** The files of a folder that are videos (or images), newest first; none when it is missing. */
    public static List<File> listMedia(File folder, boolean videos) {
        List<File> result = new ArrayList<>();
        File[] all = folder.listFiles();
        if (all == null) {
            return result;
        }
        for (File f : all) {
            if (f.isFile() && (videos ? isVideo(f.getName()) : isImage(f.getName()))) {
                result.add(f);
            }
        }
        Collections.sort(result, NEWEST_FIRST);
        return result;
    }

    /** Orders files by last modification, newest first. */
    public static final Comparator<File> NEWEST_FIRST = new Comparator<File>() {
        @Override
        public int compare(File a, File b) {
            return Long.compare(b.lastModified(), a.lastModified());
        }
    };

    /** Copies a status into the saved folder under its own name and returns the copy. */
    public static File save(File status) throws IOException {
        File folder = savedFolder();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File target = new File(folder, status.getName());
        try (InputStream in = new FileInputStream(status); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    public boolean videos = true;
    public final List<File> files = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.statussaver_fragment_stories, container, false);
        ListView list = view.findViewById(R.id.stories_list);
        emptyView = view.findViewById(R.id.stories_empty);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        load();
        return view;
    }

    /** Switches between the videos (tab 0) and the images (tab 1). */
    public void showVideos(boolean videos) {
        this.videos = videos;
        load();
    }

    public void load() {
        files.clear();
        files.addAll(listMedia(statusFolder(), videos));
        adapter.clear();
        for (File f : files) {
            adapter.add(f.getName());
        }
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = requireContext();
        try {
            save(files.get(position));
            Toast.makeText(context, "Saved to " + savedFolder().getName(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
