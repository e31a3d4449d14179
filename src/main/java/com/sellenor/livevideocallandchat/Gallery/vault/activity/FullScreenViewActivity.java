/*
 * Shows one media file from an album full screen. onCreate reads an album title and index from the
 * launching intent, resolves the file path through MediaFilter, and loads that path into the image
 * view with Glide. It also derives the displayed file name and the MIME type from the same path.
 * Button clicks go to listener objects that each receive this activity, and its public fields hold
 * state those listeners can reach. createShareChooser and createDeleteDialog only build a share
 * chooser and a delete confirmation; neither starts nor shows it.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;


import com.sellenor.livevideocallandchat.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import database.DatabaseHelper;
import settings.MediaFilter;

import app.vault.BackClickListener;
import app.vault.CancelDeleteListener;
import app.vault.DeleteImageClickListener;
import app.vault.MoveImageClickListener;
import app.vault.ShareImageClickListener;
import app.vault.ShowMenuClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FullScreenViewActivity extends AppCompatActivity {
    public String albumTitle;
    public String fileName;
    public ImageView imageView;
    public DatabaseHelper screenHelper;
    public ImageView shareButton;
    public ImageView downloadButton;
    public ImageView deleteButton;
    /**
     * Index into the album's path list, read from the intent extra "postion"; it must be within
     * the list from getFilePaths or the get calls in onCreate throw.
     */
    public int position;
    public String mimeType;
    public TextView fileNameText;
    public MediaFilter mediaLoader;




    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_full_screen_view);

        this.shareButton = (ImageView) findViewById(R.id.share_icon);
        this.deleteButton = (ImageView) findViewById(R.id.delete_);
        this.downloadButton = findViewById(R.id.download_);
        this.imageView = findViewById(R.id.full_wallpaper);
        this.fileNameText = findViewById(R.id.fileName);

        ImageView backButton = (ImageView) findViewById(R.id.back_);
        backButton.setOnClickListener(new BackClickListener(this));
        this.screenHelper = new DatabaseHelper(this);

        mediaLoader = new MediaFilter(getApplicationContext());
        // getExtras() must not be null, so the launching intent has to carry both extras.
        position = getIntent().getExtras().getInt("postion");
        albumTitle = getIntent().getExtras().getString("title");

        // getFilePaths is called again for each derived value below, so the path list is rebuilt
        // each time and position must index the same file in every call.
        Glide.with(this).load((String) mediaLoader.getFilePaths(albumTitle,this).get(position)).placeholder(R.drawable.gallery_place_holder).into(imageView);
        // Keeps the text after the last '/': "/a/b/pic.jpg" gives "pic.jpg"; with no slash,
        // lastIndexOf returns -1 and the whole path is kept.
        fileName = ((String) mediaLoader.getFilePaths(albumTitle,this).get(position)).substring(((String) mediaLoader.getFilePaths(albumTitle,this).get(position)).lastIndexOf("/") + 1);
        // Left null when MimeTypeMap does not know the extension.
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl((String) mediaLoader.getFilePaths(albumTitle,this).get(position)));
        fileNameText.setText(fileName);


        shareButton.setOnClickListener(new MoveImageClickListener(this));
        deleteButton.setOnClickListener(new ShareImageClickListener(this));
        downloadButton.setOnClickListener(new ShowMenuClickListener(this));




    }


    /**
     * Builds a chooser limited to activities that handle this intent's action and type, leaving
     * out any whose package is in strArr. If no activity remains, it falls back to a plain chooser
     * for the original intent.
     */
    public Intent createShareChooser(Intent intent, String[] strArr) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // The query copies only the action and type, so matching ignores the original intent's
        // data and extras.
        Intent intent2 = new Intent(intent.getAction());
        intent2.setType(intent.getType());

        List<ResolveInfo> queryIntentActivities = getPackageManager().queryIntentActivities(intent2, 0);
        if (!queryIntentActivities.isEmpty()) {
            for (ResolveInfo next : queryIntentActivities) {
                // Entries without activityInfo are skipped as well as excluded packages.
                if (!(next.activityInfo == null || Arrays.asList(strArr).contains(next.activityInfo.packageName))) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("packageName", next.activityInfo.packageName);
                    hashMap.put("className", next.activityInfo.name);
                    hashMap.put("simpleName", String.valueOf(next.activityInfo.loadLabel(getPackageManager())));
                    arrayList2.add(hashMap);
                }
            }
            if (!arrayList2.isEmpty()) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    HashMap hashMap2 = (HashMap) arrayList2.get(i);
                    // Each clone keeps the original's data and extras but is pinned to one package
                    // and class.
                    Intent intent3 = (Intent) intent.clone();
                    intent3.setPackage((String) hashMap2.get("packageName"));
                    intent3.setClassName((String) hashMap2.get("packageName"), (String) hashMap2.get("className"));
                    arrayList.add(intent3);
                }
                // The last clone becomes the chooser's target and the rest go in as initial
                // intents: with 3 matches and 1 excluded, the second clone is the target and the
                // first is the single initial intent.
                Intent createChooser = Intent.createChooser((Intent) arrayList.remove(arrayList.size() - 1), "share");
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                return createChooser;
            }
        }
        return Intent.createChooser(intent, "share");
    }

    /**
     * Returns the dialog without showing it; the caller must call show().
     */
    public AlertDialog createDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure you want to delete file?");
        DeleteImageClickListener deleteListener = new DeleteImageClickListener(this);
        builder.setPositiveButton("yes", deleteListener);
        CancelDeleteListener cancelListener = new CancelDeleteListener(this);
        builder.setNegativeButton("no", cancelListener);
        return builder.create();
    }


}
