/*
 * Click handler for a TrackAdapter row that starts playback. It records the tapped position in
 * COC_PlayerActivity.currentIndex and opens COC_PlayerActivity with the adapter's whole track
 * list. It then starts COC_PlayerService with the "action.startforeground" action, passing the
 * song's title and artist.
 */
package app.media.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import java.io.Serializable;

import app.media.model.Song;

public class PlayerOpenListener implements View.OnClickListener {
    public final TrackAdapter adapter;
    public final int position;

    public PlayerOpenListener(TrackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Song song = adapter.tracks.get(position);
        // currentIndex is static, so the position is shared through the class rather than sent in
        // the intent.
        COC_PlayerActivity.currentIndex = position;
        Intent intent = new Intent(adapter.context, COC_PlayerActivity.class);
        intent.putExtra("fromControl", "false");
        Bundle bundle = new Bundle();
        // The cast needs the adapter's list to be a Serializable type such as ArrayList; any other
        // type throws ClassCastException.
        bundle.putSerializable("ARRAYLIST", (Serializable) adapter.tracks);
        intent.putExtra("BUNDLE", bundle);
        adapter.context.startActivity(intent);

        Intent intent2 = new Intent(adapter.context, COC_PlayerService.class);
        intent2.setAction("action.startforeground");
        intent2.putExtra("title", song.title);
        intent2.putExtra("subtitle", song.artist);
        adapter.context.startService(intent2);
    }
}
