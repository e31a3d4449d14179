/*
 * Lets the user either set up a recovery question and answer or, once one exists, recover the PIN
 * by answering it; it can also share a screenshot of the screen. MediaFilter.securityEnabled picks
 * the mode: when it is off, the hint layout shows and submit saves the chosen question index and
 * answer; when it is on, submit checks both against stored values and then shows a stored PIN in a
 * dialog. Before Android 11, sharing needs storage permission. When a request is needed,
 * onRequestPermissionsResult does the sharing by capturing screenshotLayout and passing it to
 * shareBitmap, while the path where permission is already granted captures the whole window
 * itself.
 */
package com.sellenor.livevideocallandchat.Gallery.vault.activity;

import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.sellenor.livevideocallandchat.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;

import app.vault.KeyboardHideListener;
import app.vault.SpinnerSelectionListener;

import app.util.AppUtils;

import androidx.core.content.ContextCompat;

import settings.MediaFilter;

import util.TextFormatter;

public class SecurityActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout screenshotLayout;
    /**
     * The dialog that shows the recovered PIN; back closes it together with the screen.
     */
    public AlertDialog answerDialog;
    public MaterialEditText answerInput;
    public ImageView backButton;
    /**
     * When true, a saved answer only closes this screen instead of going on to AlbumActivity.
     */
    public boolean fromSettings = false;
    public LinearLayout hintLayout;
    public List<String> questionList;
    public Spinner questionSpinner;
    public Button shareButton;
    public Button submitButton;
    /**
     * Question index saved with the answer in setup mode.
     */
    public int selectedQuestion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_patter_screen);
        // Eight questions, in this order; the spinner position of each one is the number stored
        // and compared later, so changing the order changes which question a stored number refers
        // to.
        questionList = new ArrayList<>();
        questionList.add(getString(R.string.question1));
        questionList.add(getString(R.string.question2));
        questionList.add(getString(R.string.question3));
        questionList.add(getString(R.string.question4));
        questionList.add(getString(R.string.question5));
        questionList.add(getString(R.string.question6));
        questionList.add(getString(R.string.question7));
        questionList.add(getString(R.string.question8));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, (int) android.R.layout.simple_spinner_item, this.questionList);
        dataAdapter.setDropDownViewResource((int) android.R.layout.simple_spinner_dropdown_item);
        this.questionSpinner = (Spinner) findViewById(R.id.spinner_questions);
        this.questionSpinner.setAdapter(dataAdapter);
        this.submitButton = (Button) findViewById(R.id.submit_button);
        this.answerInput = (MaterialEditText) findViewById(R.id.text_answer);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.shareButton = (Button) findViewById(R.id.share_button);
        this.hintLayout = (LinearLayout) findViewById(R.id.hint_layout);
        this.screenshotLayout= findViewById(R.id.ssLay);
        this.submitButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.answerInput.setOnEditorActionListener(new KeyboardHideListener(this));
        // The hint only shows in setup mode, that is, while no recovery question is enabled.
        this.hintLayout.setVisibility(MediaFilter.securityEnabled ? View.GONE : View.VISIBLE);
        this.questionSpinner.setSelection(0);
        this.questionSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    /**
     * Writes the bitmap as PNG under cache/image/<fileName> and shares it through the FileProvider
     * authority "<package>.provider". Any failure is logged and rethrown as an IOException with no
     * message.
     */
    public void shareBitmap(Bitmap bitmap, String fileName) throws IOException {
        try {
            File file = new File(getCacheDir(), "image");
            file.mkdirs();
            File file2 = new File(file, fileName);
            FileOutputStream outputStream = new FileOutputStream(file2);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            File newFile = file2.getAbsoluteFile();
            newFile.setReadable(true, false);
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", newFile);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(shareIntent, "Send email"));
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException();
        }
    }

    /**
     * Both branches end in finish, so back always closes the screen and first dismisses the PIN
     * dialog if it is open.
     */
    public void onBackPressed() {
        if (this.answerDialog != null && this.answerDialog.isShowing()) {
            this.answerDialog.dismiss();
            finish();
        }
        finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.share_button:
                boolean permission_granted = true;
                // Permissions are only requested when both are missing
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                        && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                        && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    permission_granted = false;
                }
                // When a request is sent, this click ends here and the rest of the share happens
                // in onRequestPermissionsResult.
                if (!permission_granted) {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
                }
                if (!permission_granted) {
                    return;
                }
                // The drawing cache is copied with createBitmap before it is disabled, because
                // disabling it releases the cached bitmap.
                View v1 = getWindow().getDecorView().getRootView();
                v1.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
                v1.setDrawingCacheEnabled(false);
                File imageFile = new File(getFilesDir() + "/img11.jpg");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    Uri bitmapUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("*/*");
                    share.putExtra("android.intent.extra.STREAM", bitmapUri);
                    startActivity(Intent.createChooser(share, "Share IMAGE"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.submit_button:
                // Setup mode: a non-empty answer is stored with the selected question index, and
                // the user moves on unless this screen was opened from settings.
                if (!MediaFilter.securityEnabled) {
                    if (!this.answerInput.getText().toString().equalsIgnoreCase("") && this.answerInput.getText() != null) {
                        MediaFilter.saveAnswer(getApplicationContext(), this.answerInput.getText().toString());
                        MediaFilter.saveQuestion(this, Integer.valueOf(this.selectedQuestion));
                        if (!this.fromSettings) {
                            startActivity(new Intent(getApplicationContext(), AlbumActivity.class));
                        }
                        finish();
                        break;
                    } else {
                        this.answerInput.setError("Please enter answer");
                        return;
                    }
                } else if (this.questionSpinner.getSelectedItemPosition() == Integer.valueOf(getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE).getInt("SecurityQuestionNumber", 1)).intValue()) {
                    if (!this.answerInput.getText().toString().equalsIgnoreCase("") && this.answerInput.getText() != null) {
                        // The answer must match the stored one exactly, including case.
                        if (!MediaFilter.getStoredValue(this).equals(this.answerInput.getText().toString())) {
                            this.answerInput.setError("Please enter valid answer!!");
                            break;
                        } else {
                            AlertDialog.Builder passwordBuilder = new AlertDialog.Builder(this);
                            View passwordView = getLayoutInflater().inflate(R.layout.dialog_pass, null);
                            passwordBuilder.setView(passwordView);
                            passwordBuilder.setCancelable(true);
                            ((TextView) passwordView.findViewById(R.id.txt_pass)).setText("Your Pin=" + getSharedPreferences("lockpin", Context.MODE_PRIVATE).getString("key_pin", ""));
                            this.answerDialog = passwordBuilder.create();
                            TextFormatter.setWindowBackground(0, this.answerDialog.getWindow());
                            this.answerDialog.show();
                            break;
                        }
                    } else {
                        this.answerInput.setError("Please enter answer");
                        return;
                    }
                } else {
                    AppUtils.showToast(this, "Please Select Valid Question!!");
                    return;
                }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both the write and the read permission must come back as 0, which is PERMISSION_GRANTED;
        // otherwise a toast asks for them and nothing is shared.
        if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0) {
            Toast.makeText(this, "Accept all permission for used by app.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Captures only screenshotLayout instead of the whole window, and shares it as a PNG
            // through shareBitmap.
            View view =this.screenshotLayout;
            view.invalidate();
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bitmap= view.getDrawingCache();
            view.invalidate();
            shareBitmap(bitmap, "ss_secutirt.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
