/*
 * Click handler for a GroupedSongAdapter row that plays the song at its captured position. It
 * stores that position in COC_PlayerActivity.currentIndex and opens COC_PlayerActivity with the
 * adapter's songs list in a bundle under "ARRAYLIST". It then starts COC_PlayerService with
 * "action.startforeground", passing the song's title and artist.
 */
package app.media.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import java.io.Serializable;

import app.media.model.Song;

public class SongPlayListener implements View.OnClickListener {
    public final GroupedSongAdapter adapter;
    public final int position;

    public SongPlayListener(GroupedSongAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // This reads adapter.songs, the second list, not the groups list the row was drawn from.
        Song song = adapter.songs.get(position);
        COC_PlayerActivity.currentIndex = position;

        Intent intent = new Intent(adapter.context, COC_PlayerActivity.class);
        intent.putExtra("fromControl", "false");
        Bundle bundle = new Bundle();
        // The cast needs songs to be a Serializable list type, or it throws ClassCastException.
        bundle.putSerializable("ARRAYLIST", (Serializable) adapter.songs);
        intent.putExtra("BUNDLE", bundle);
        adapter.context.startActivity(intent);

        Intent intent2 = new Intent(adapter.context, COC_PlayerService.class);
        intent2.setAction("action.startforeground");
        intent2.putExtra("title", song.title);
        intent2.putExtra("subtitle", song.artist);
        adapter.context.startService(intent2);
    }
}
