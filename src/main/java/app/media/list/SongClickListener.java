/*
 * Starts playback of the tapped song. It records the index in COC_PlayerActivity.currentIndex,
 * opens COC_PlayerActivity with the whole song list serialized in a Bundle, and then starts
 * COC_PlayerService with the "action.startforeground" action and the song's title and artist.
 */
package app.media.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellenor.livevideocallandchat.COC_PlayerService;
import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

import java.io.Serializable;

import app.media.model.Song;

public class SongClickListener implements View.OnClickListener {
    public final SongAdapter2 adapter;
    public final int position;

    public SongClickListener(SongAdapter2 songAdapter2, int data) {
        this.adapter = songAdapter2;
        this.position = data;
    }

    @Override
    public void onClick(View view) {
        Song song = adapter.songs.get(position);
        // Set before either start call, so the static index is already in place when the player
        // activity and service are launched.
        COC_PlayerActivity.currentIndex=position;

        Intent intentM=new Intent(adapter.context,COC_PlayerActivity.class);
        // The flag is sent as the string "false", not as a boolean extra.
        intentM.putExtra("fromControl","false");
        Bundle args=new Bundle();
        // The cast needs the runtime list to be Serializable, for example an ArrayList; any other
        // list type throws ClassCastException here.
        args.putSerializable("ARRAYLIST",(Serializable)adapter.songs);
        intentM.putExtra("BUNDLE",args);
        adapter.context.startActivity(intentM);

        Intent i = new Intent(adapter.context, COC_PlayerService.class);
        i.setAction("action.startforeground");
        i.putExtra("title", song.title);
        i.putExtra("subtitle", song.artist);

        adapter.context.startService(i);
    }
}
