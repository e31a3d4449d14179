/*
 * Click listener that dismisses the FileInfoDialog it was built with; it is used for that dialog's
 * close button.
 */
package app.ui.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener
{

    public final FileInfoDialog fragment;

    public DismissClickListener(FileInfoDialog fileInfoDialog)
    {

        this.fragment = fileInfoDialog;
    }

    @Override
    public void onClick(View v)
    {
        fragment.dismiss();
    }
}
