/*
 * Hosts the player screen: a ViewPager of pages from TabPagerAdapter, four tab buttons, a back
 * button, a timer button and a bottom control bar showing the title and subtitle from NowPlaying.
 * The playback buttons, bottom bar and text views are public static fields, so every instance
 * shares them and other classes can reach them without a fragment reference. onResume relies on
 * onCreateView having filled those fields, which the fragment lifecycle does first. Each control
 * hands this fragment to its own listener class, and onResume re-syncs the text and the bar with
 * COC_PlayerActivity.mediaPlayer.
 */
package app.media.ui;

import com.sellenor.livevideocallandchat.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import app.media.list.TabPagerAdapter;
import app.listeners.ViewSizer;
import app.media.model.NowPlaying;

import com.sellenor.livevideocallandchat.activity.COC_PlayerActivity;

public class PlayerFragment extends Fragment {
    /**
     * These static references point at the views of whichever PlayerFragment was inflated most
     * recently.
     */
    public static ImageView playStopButton;
    public static ImageView playPauseButton;
    public static ImageView playNextButton;
    public static LinearLayout bottomLayout;
    public static TextView titleView;
    public static TextView subtitleView;
    public ImageView secondTab;
    public ImageView thirdTab;
    public ImageView backButton;
    public ImageView fourthTab;
    public ImageView homeTab;
    public ImageView timerButton;
    public ViewPager viewPager;

    @Override
    public void onResume() {
        // The labels are set again on every resume, so they show NowPlaying's values at that
        // moment rather than those from view creation.
        titleView.setText(NowPlaying.title);
        subtitleView.setText(NowPlaying.subtitle);

        try {
            // With no player yet, the bar and the play/pause icon keep their current state. While
            // playing, the bar is shown with the pause icon; otherwise it is hidden and the play
            // icon is shown. Any exception here is caught and ignored, so resume still reaches
            // super.onResume().
            if (COC_PlayerActivity.mediaPlayer != null) {
                if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    playPauseButton.setImageResource(R.drawable.pause_icon);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    playPauseButton.setImageResource(R.drawable.play_icon);
                }
            }
        } catch (Exception e) {
        }

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_player, container, false);
        this.viewPager = (ViewPager) v.findViewById(R.id.view_pager);
        this.backButton = (ImageView) v.findViewById(R.id.back);
        playPauseButton = (ImageView) v.findViewById(R.id.btnPlay);
        playNextButton = (ImageView) v.findViewById(R.id.btnPrev);
        playStopButton = (ImageView) v.findViewById(R.id.btnNext);
        bottomLayout = (LinearLayout) v.findViewById(R.id.ll_bottom);
        titleView = (TextView) v.findViewById(R.id.txt_song_title);
        subtitleView = (TextView) v.findViewById(R.id.txt_song_subtitle);
        ImageView iconView = (ImageView) v.findViewById(R.id.music_icon);
        this.timerButton = (ImageView) v.findViewById(R.id.timer);

        titleView.setText(NowPlaying.title);
        subtitleView.setText(NowPlaying.subtitle);

        this.backButton.setOnClickListener(new PlayerBackClickListener(this));
        this.homeTab = (ImageView) v.findViewById(R.id.home_tab);
        this.secondTab = (ImageView) v.findViewById(R.id.browse_tab);
        this.thirdTab = (ImageView) v.findViewById(R.id.browse_search);
        this.fourthTab = (ImageView) v.findViewById(R.id.menu_tab);
        this.homeTab.setOnClickListener(new HomeTabClickListener(this));
        this.secondTab.setOnClickListener(new SecondTabClickListener(this));
        this.thirdTab.setOnClickListener(new ThirdTabClickListener(this));
        this.fourthTab.setOnClickListener(new FourthTabClickListener(this));
        // The child fragment manager is used because the pages are nested inside this fragment and
        // follow its lifecycle.
        this.viewPager.setAdapter(new TabPagerAdapter(this.getChildFragmentManager(), this.getActivity()));
        this.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // Each control gets fixed dimensions from ViewSizer, and all four tabs share the same pair
        // of values.
        ViewSizer.setViewSize(this.backButton, 90, 90, true);
        ViewSizer.setViewSize(this.homeTab, 273, 107, true);
        ViewSizer.setViewSize(this.secondTab, 273, 107, true);
        ViewSizer.setViewSize(this.thirdTab, 273, 107, true);
        ViewSizer.setViewSize(this.fourthTab, 273, 107, true);
        ViewSizer.setViewSize(bottomLayout, 1080, 154, true);
        this.timerButton.setOnClickListener(new TimerClickListener(this));
        // Each playback control gets a listener that holds this fragment, and the bottom bar
        // itself is clickable as well.
        playPauseButton.setOnClickListener(new PlayServiceClickListener(this));
        playNextButton.setOnClickListener(new PlayerStopClickListener(this));
        playStopButton.setOnClickListener(new PlayButtonClickListener(this));
        bottomLayout.setOnClickListener(new PlayerControlClickListener(this));

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
