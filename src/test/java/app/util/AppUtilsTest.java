/*
 * Checks that AppUtils.showLoadingDialog shows an AlertDialog whose custom view starts with a
 * ProgressBar, and that AppUtils.dismissDialogs hides it again. The dialog is fetched through
 * ShadowAlertDialog, which tracks the latest one shown.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
  @Test
  public void loadingDialogShowsPinnedLayoutUntilDismissed() {
    // A plain Activity is enough to host the dialog.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AppUtils.showLoadingDialog(activity);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
    View view = ((ShadowAlertDialog) Shadow.extract(dialog)).getView();
    assertTrue(((ViewGroup) view).getChildAt(0) instanceof ProgressBar);
    AppUtils.dismissDialogs();
    assertFalse(dialog.isShowing());
  }
}
