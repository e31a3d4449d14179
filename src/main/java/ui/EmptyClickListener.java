/*
 * Click handler that ignores its activity argument and does nothing when clicked.
 */
package ui;

import android.view.View;

import com.sellenor.livevideocallandchat.activity.COC_MainActivity;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(COC_MainActivity coc_mainActivity) {
    }

    @Override
    public void onClick(View v) {

    }
}
