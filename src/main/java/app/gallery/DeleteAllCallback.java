/*
 * Handles the confirm dialog for deleting every item selected in the gallery grid. On confirm it
 * removes each selected file from disk and from the media store, and drops those items from the
 * fragment's static media list. It then regroups the remaining items into per-day section headers
 * and rebuilds the grid and sectioned adapters on the host fragment before leaving selection mode.
 * Cancelling only dismisses the dialog.
 */
package app.gallery;

import android.app.Dialog;
import com.sellenor.livevideocallandchat.R;
import android.view.View;

import java.io.File;

import app.util.AppUtils;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.ui.dialog.DialogFactory;
import app.media.model.MediaItem;

public class DeleteAllCallback implements DialogFactory.DialogCallback {

    public final MediaGalleryFragment host;

    public DeleteAllCallback(MediaGalleryFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onCancel(View view, Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void onConfirm(View view, Dialog dialog) {
        try {
            int i;
            // The selection is read from the current grid adapter before that adapter is replaced
            // further down.
            ArrayList<MediaItem> selectedItems = host.gridAdapter.getSelectedItems();
            File file;
            for (i = 0; i < selectedItems.size(); i++) {
                file = new File(AppUtils.getFilePath(host.getActivity().getContentResolver(), selectedItems.get(i).uri));
                if (file.exists()) {
                    if (file.delete()) {
                        System.out.println("file Deleted :" + selectedItems.get(i).uri.getPath());
                    } else {
                        System.out.println("file not Deleted :" + selectedItems.get(i).uri.getPath());

                    }
                }
                // The media store row is deleted whether or not the file existed on disk and
                // whether or not its deletion succeeded.
                host.getActivity().getContentResolver().delete(selectedItems.get(i).uri, null, null);
            }
            MediaGalleryFragment.mediaItems.removeAll(selectedItems);
            host.sections = new ArrayList<>();
            // Regroup the remaining items into one section per day
            String prevDate = "";
            for (i = 0; i < MediaGalleryFragment.mediaItems.size(); i++) {
                String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date(MediaGalleryFragment.mediaItems.get(i).dateAdded.longValue()));
                if (!prevDate.equalsIgnoreCase(date)) {
                    // A new section starts at the first index of each run of same-day items, so
                    // dates 01-05, 01-05, 02-05 give headers at 0 and 2. Only adjacent items are
                    // compared.
                    host.sections.add(new SectionedAdapter.SectionHeader(i, date));
                    prevDate = date;
                }
            }



        } catch (Exception e) {
            // An exception skips the rest of the loop, but the adapters below are still rebuilt
            // from whatever host.sections holds at that point.
            e.printStackTrace();
        }
        host.gridAdapter = host.new GridAdapter(host.getActivity());
        host.sectionedAdapter = new SectionedAdapter(host.getActivity(), host.gridAdapter, R.layout.gallery_header, R.id.header_textview, R.id.header_layout);
        host.sectionedAdapter.attachTo(host.gridView);
        SectionedAdapter adapter = host.sectionedAdapter;
        SectionedAdapter.SectionHeader[] sectionHeaderArr = host.sections.toArray(new SectionedAdapter.SectionHeader[0]);
        adapter.headers = sectionHeaderArr;
        adapter.rebuild();
        try {
            host.setSelectionMode(Boolean.valueOf(false));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        host.gridView.setAdapter(host.sectionedAdapter);
    }

}
