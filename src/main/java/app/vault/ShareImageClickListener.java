/*
 * Shares the image shown full screen: the file at MediaFilter.paths[position] is wrapped in a
 * content URI from the app's FileProvider, put into an ACTION_SEND intent with the screen's
 * mimeType, and launched through the chooser that createShareChooser returns.
 */
package app.vault;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import settings.MediaFilter;

import com.sellenor.livevideocallandchat.Gallery.vault.activity.FullScreenViewActivity;

import java.io.File;

public class ShareImageClickListener implements View.OnClickListener {
    public final FullScreenViewActivity activity;

    public ShareImageClickListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri imageUri;
        try {
            // The authority is the package name plus .provider and must match a provider declared
            // for the app, or getUriForFile throws and the toast below is shown.
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(MediaFilter.paths.get(activity.position)));
            String[] packages = {"com.example.livevideocallandchat"};
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType(activity.mimeType);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            activity.startActivity(activity.createShareChooser(share, packages));
        } catch (Exception e1) {
            e1.printStackTrace();
            Toast.makeText(activity, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
        }
    }
}
