/*
 * Dialog button handler that only dismisses the dialog; the adapter passed to it is not stored.
 */
package vault.gallery;

public class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    public CancelDialogListener(AlbumFolderAdapter albumFolderAdapter) {
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
