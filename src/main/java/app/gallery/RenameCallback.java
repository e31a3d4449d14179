/*
 * Renames the file shown in the pager to a name typed in the rename dialog. On success both the
 * old and the new paths are sent to the media scanner. The item at the same list position is
 * replaced by one pointing at the new media Uri, with its other fields kept, and the pager and
 * per-day grid sections are refreshed. If renameTo fails nothing else happens and the dialog stays
 * open.
 */
package app.gallery;

import android.app.Activity;
import com.sellenor.livevideocallandchat.R;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.util.AppUtils;
import app.ui.dialog.RenameDialog;
import app.media.model.MediaItem;

public class RenameCallback implements RenameDialog.RenameCallback {

    public final int position;
    public final File file;
    public final MediaItem item;
    /**
     * Text appended to the typed name to form the new file name; for example "trip" with suffix
     * ".jpg" gives trip.jpg in the original folder.
     */
    public final String suffix;
    public final MediaGalleryFragment host;

    public RenameCallback(MediaGalleryFragment fragment, File file, String str, MediaItem mediaItem, int i) {
        this.host = fragment;
        this.file = file;
        this.suffix = str;
        this.item = mediaItem;
        this.position = i;
    }

    @Override
    public void onRename(View view, Dialog dialog, String str) {
        // Both host counters are zeroed before host.uniqueFile chooses the target file for this
        // rename.
        host.renameAttempts = 0;
        host.renameCounter = 0;
        File newFile = host.uniqueFile(new File(file.getParent() + "/" + str + suffix));
        if (file.renameTo(newFile)) {
            // Rescan both the old and the new path so the media store picks up the change
            String[] strArr = new String[1];
            strArr[0] = file.getAbsolutePath();
            MediaScannerConnection.scanFile(host.getActivity(), strArr, null, new SourceScanListener(this));
            Activity activity = host.getActivity();
            String[] strArr2 = new String[1];
            strArr2[0] = newFile.getAbsolutePath();
            MediaScannerConnection.scanFile(activity, strArr2, null, new ScanCompletedListener(this));
            String prevDate = "";
            try {
                // item.label is passed when looking up the new Uri and is copied unchanged into
                // the replacement item, as are subtitle and dateAdded.
                Uri mediaUri = AppUtils.getMediaUri(host.getActivity(), newFile, item.label);
                Log.d("Uri is renamed1 -->>", "" + mediaUri);
                MediaGalleryFragment.mediaItems.set(position, new MediaItem(mediaUri, item.subtitle, item.dateAdded, item.label));
                host.pagerAdapter.setSelectionEnabled(false);
                host.pageObservable.enter(position, false);
                host.pagerAdapter.notifyDataSetChanged();
                host.pagerAdapter.setSelectionEnabled(true);
                host.viewPager.setCurrentItem(position);

                // A rename leaves the dates unchanged, so the sections are rebuilt with the same
                // grouping, only against fresh adapters.
                host.sections = new ArrayList<>();
                // Regroup the items into one section per day
                for (int i2 = 0; i2 < MediaGalleryFragment.mediaItems.size(); i2++) {
                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date(MediaGalleryFragment.mediaItems.get(i2).dateAdded.longValue()));
                    if (!prevDate.equalsIgnoreCase(date)) {
                        host.sections.add(new SectionedAdapter.SectionHeader(i2, date));
                        prevDate = date;
                    }
                }
                host.gridAdapter = host.new GridAdapter(host.getActivity());
                host.sectionedAdapter = new SectionedAdapter(host.getActivity(), host.gridAdapter, R.layout.gallery_header, R.id.header_textview, R.id.header_layout);
                host.sectionedAdapter.attachTo(host.gridView);
                SectionedAdapter adapter = host.sectionedAdapter;
                SectionedAdapter.SectionHeader[] sectionHeaderArr = host.sections.toArray(new SectionedAdapter.SectionHeader[0]);

                adapter.headers = sectionHeaderArr;
                adapter.rebuild();
                host.gridView.setAdapter(host.sectionedAdapter);

            } catch (Exception e) {
                // A failure while updating the list or views is printed, and the success toast and
                // dismissal below still run.
                e.printStackTrace();
            }

            // item still holds the old Uri, so the printed path is the one from before the rename.
            System.out.println("file Rename :" + item.uri.getPath());
            Toast.makeText(host.getActivity(), "Rename SucessFully", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

}
