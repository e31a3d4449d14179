/*
 * Toggles the favorite state of the player activity's current song. It swaps the heart icon, flips
 * isFavorite and calls addFavorite or removeFavorite to match. It then runs the main activity's
 * FavoritesTask on AsyncTask's shared thread pool.
 */
package ui;

import android.os.AsyncTask;
import android.view.View;

import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.activity.COC_MainActivity;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayPauseClickListener implements View.OnClickListener {
    public final COC_PlayerActivity activity;

    public PlayPauseClickListener(COC_PlayerActivity coc_playerActivity) {
        activity = coc_playerActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFavorite) {
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite_border_red_24dp);
            activity.isFavorite = false;
            activity.removeFavorite();
        } else {
            activity.favoriteButton.setImageResource(R.drawable.ic_favorite_red_24dp);
            activity.isFavorite = true;
            activity.addFavorite();
        }

        // Runs after either branch, once the add or remove call has returned.
        new COC_MainActivity.FavoritesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
