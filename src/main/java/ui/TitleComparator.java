/*
 * Raw comparator that orders Folder objects by name using String.compareTo, so uppercase sorts
 * before lowercase: "Zoo" precedes "apple".
 */
package ui;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

import java.util.Comparator;

import app.media.model.Folder;

public class TitleComparator implements Comparator {
    public TitleComparator(COC_MainActivity.SongSortKey songSortKey) {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Any element that is not a Folder throws ClassCastException; the sort key passed in has
        // no effect on the order.
        return ((Folder) obj).name.compareTo(((Folder) obj2).name);
    }
}
