/*
 * Handles the confirm dialog for deleting the single item shown in the pager. When the file exists
 * and is deleted, the item is removed from the fragment's static media list and from the media
 * store. The pager is then refreshed and moved to a neighbouring index, and the grid's per-day
 * sections and adapters are rebuilt. A failed delete shows a toast, and a missing file leaves
 * everything unchanged. On confirm the dialog is dismissed in each of these cases.
 */
package app.gallery;

import android.app.Dialog;
import com.sellenor.livevideocallandchat.R;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.dialog.DialogFactory;
import app.media.model.MediaItem;

public class DeleteFileCallback implements DialogFactory.DialogCallback {

    public final MediaGalleryFragment host;
    /**
     * Index of the item in the pager and in the static media list.
     */
    public final int position;
    /**
     * File-system path that is checked and deleted, while the item's uri is used for the media
     * store.
     */
    public final String path;
    public final MediaItem item;

    public DeleteFileCallback(MediaGalleryFragment fragment, String str, MediaItem mediaItem, int position) {
        this.host = fragment;
        this.path = str;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public void onCancel(View view, Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onConfirm(View view, Dialog dialog) {
        PrintStream printStream;
        StringBuilder stringBuilder;
        File file = new File(path);
        if (file.exists()) {
            PrintStream printStream2;
            StringBuilder stringBuilder2;
            if (file.delete()) {
                MediaGalleryFragment.mediaItems.remove(item);
                host.getActivity().getContentResolver().delete(item.uri, null, null);
                int i2;
                // Stay on the same index unless the last item was removed
                if (MediaGalleryFragment.mediaItems.size() > position) {
                    // Selection on the pager adapter is turned off while pageObservable and the
                    // adapter are refreshed, then turned back on.
                    host.pagerAdapter.setSelectionEnabled(false);
                    host.pageObservable.enter(position, false);
                    host.pagerAdapter.notifyDataSetChanged();
                    host.pagerAdapter.setSelectionEnabled(true);
                    host.viewPager.setCurrentItem(position);
                } else {
                    // The removed item was the last one, so the view moves back one. With 5 items,
                    // deleting index 4 leaves 4 items and shows index 3, while deleting index 2
                    // keeps index 2, which now holds the old item 3. Deleting the only item gives
                    // -1.
                    i2 = position - 1;
                    host.pagerAdapter.setSelectionEnabled(false);
                    host.pageObservable.enter(position, false);
                    host.pagerAdapter.notifyDataSetChanged();
                    host.pagerAdapter.setSelectionEnabled(true);
                    host.viewPager.setCurrentItem(i2);
                }
                // Sections are rebuilt from scratch on each delete, one header per run of same-day
                // items, before the new adapters read them.
                host.sections = new ArrayList<>();
                // Regroup the remaining items into one section per day
                String prevDate = "";
                for (int i = 0; i < MediaGalleryFragment.mediaItems.size(); i++) {
                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date(MediaGalleryFragment.mediaItems.get(i).dateAdded.longValue()));
                    if (!prevDate.equalsIgnoreCase(date)) {
                        host.sections.add(new SectionedAdapter.SectionHeader(i, date));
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

                printStream = System.out;
                stringBuilder = new StringBuilder();
                stringBuilder.append("file Deleted :");
                stringBuilder.append(item.uri.getPath());
                printStream.println(stringBuilder.toString());

            } else {
                // The literal 0 is Toast.LENGTH_SHORT. The list, pager and grid stay unchanged.
                Toast.makeText(host.getActivity(), "Sd Card File can't delete", 0).show();
                printStream2 = System.out;
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append("file not Deleted :");
                stringBuilder2.append(item.uri.getPath());
                printStream2.println(stringBuilder2.toString());
            }

        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
