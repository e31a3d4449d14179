/*
 * Full-screen dialog fragment showing a file's name, absolute path, truncated size and
 * last-modified time. The file comes from the Uri, resolved to a path through
 * AppUtils.getFilePath, or from the given path when the Uri is null. Any failure while building is
 * printed, and the dialog is still returned with whatever fields were filled so far.
 */
package app.ui.dialog;

import android.view.Window;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.util.AppUtils;
import com.sellenor.livevideocallandchat.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileInfoDialog extends DialogFragment {


    public Dialog dialog;
    public Uri uri;
    public String path;

    public FileInfoDialog(Uri imageUri, String path) {
        this.uri = imageUri;
        this.path = path;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        getActivity();
        try {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.dialog_file_info);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(this.dialog.getWindow().getAttributes());
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            lp.width = -1;
            lp.height = -1;
            dialog.getWindow().setAttributes(lp);

            Button ok_button = dialog.findViewById(R.id.close_button);
            ok_button.setOnClickListener(new DismissClickListener(FileInfoDialog.this));
            TextView title = dialog.findViewById(R.id.title);
            TextView path = dialog.findViewById(R.id.path);
            TextView size = dialog.findViewById(R.id.size);
            TextView subtitle3 = dialog.findViewById(R.id.subtitle3);
            File selectedFile;
            String sizeTxt;

            // A non-null Uri takes precedence over path.
            if (uri != null) {
                selectedFile = new File(AppUtils.getFilePath(
                        getActivity().getContentResolver()
                        , uri));
            } else {
                selectedFile = new File(this.path);
            }

            title.setText(selectedFile.getName());
            path.setText(selectedFile.getAbsolutePath());

            // A larger unit is used only when the next smaller one gives more than 1024. The int
            // casts truncate every figure. A missing file has length 0 and shows 0kb.
            if (((int) (selectedFile.length() / FileSizeUnit.KB.divisor)) > 1024) {
                if (((int) (selectedFile.length() / FileSizeUnit.MB.divisor)) > 1024) {
                    sizeTxt = ((int) (selectedFile.length() / FileSizeUnit.GB.divisor)) + "gb";
                } else {
                    sizeTxt = ((int) (selectedFile.length() / FileSizeUnit.MB.divisor))+"mb";
                }
            } else {
                sizeTxt = ((int) (selectedFile.length() / FileSizeUnit.KB.divisor)) + "kb";

            }
            size.setText(sizeTxt);
            // hh is a 12-hour field and there is no am/pm marker. The default locale and time zone
            // apply. A missing file, whose lastModified is 0, shows the epoch.
            subtitle3.setText(new SimpleDateFormat("d MMM yyyy,hh:mm").format(new Date(selectedFile.lastModified())));


        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return dialog;

    }
}
