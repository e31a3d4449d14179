// Stand-in for the support-v4 class of that name (not served by the registry), used by the
// daimajia slider's ViewPagerEx: wraps a platform AccessibilityRecord.
package android.support.v4.view.accessibility;

import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public final AccessibilityRecord record;

    AccessibilityRecordCompat(AccessibilityRecord record) { this.record = record; }

    public static AccessibilityRecordCompat obtain() { return new AccessibilityRecordCompat(AccessibilityRecord.obtain()); }

    public void setFromIndex(int i) { record.setFromIndex(i); }

    public void setToIndex(int i) { record.setToIndex(i); }

    public void setItemCount(int i) { record.setItemCount(i); }

    public void setScrollable(boolean b) { record.setScrollable(b); }
}
