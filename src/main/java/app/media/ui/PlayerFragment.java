package app.media.ui;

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
        titleView.setText(NowPlaying.title);
        subtitleView.setText(NowPlaying.subtitle);

        try {
            if (COC_PlayerActivity.mediaPlayer != null) {
                if (COC_PlayerActivity.mediaPlayer.isPlaying()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    playPauseButton.setImageResource(2131231191);
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    playPauseButton.setImageResource(2131231193);
                }
            }
        } catch (Exception e) {
        }

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131558656, container, false);
        this.viewPager = (ViewPager) v.findViewById(2131362984);
        this.backButton = (ImageView) v.findViewById(2131361963);
        playPauseButton = (ImageView) v.findViewById(2131362050);
        playNextButton = (ImageView) v.findViewById(2131362053);
        playStopButton = (ImageView) v.findViewById(2131362045);
        bottomLayout = (LinearLayout) v.findViewById(2131362460);
        titleView = (TextView) v.findViewById(2131362878);
        subtitleView = (TextView) v.findViewById(2131362879);
        ImageView iconView = (ImageView) v.findViewById(2131362686);
        this.timerButton = (ImageView) v.findViewById(2131362816);

        titleView.setText(NowPlaying.title);
        subtitleView.setText(NowPlaying.subtitle);

        this.backButton.setOnClickListener(new PlayerBackClickListener(this));
        this.homeTab = (ImageView) v.findViewById(2131362728);
        this.secondTab = (ImageView) v.findViewById(2131361909);
        this.thirdTab = (ImageView) v.findViewById(2131361950);
        this.fourthTab = (ImageView) v.findViewById(2131362605);
        this.homeTab.setOnClickListener(new HomeTabClickListener(this));
        this.secondTab.setOnClickListener(new SecondTabClickListener(this));
        this.thirdTab.setOnClickListener(new ThirdTabClickListener(this));
        this.fourthTab.setOnClickListener(new FourthTabClickListener(this));
        this.viewPager.setAdapter(new TabPagerAdapter(this.getChildFragmentManager(), this.getActivity()));
        this.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        ViewSizer.setViewSize(this.backButton, 90, 90, true);
        ViewSizer.setViewSize(this.homeTab, 273, 107, true);
        ViewSizer.setViewSize(this.secondTab, 273, 107, true);
        ViewSizer.setViewSize(this.thirdTab, 273, 107, true);
        ViewSizer.setViewSize(this.fourthTab, 273, 107, true);
        ViewSizer.setViewSize(bottomLayout, 1080, 154, true);
        this.timerButton.setOnClickListener(new TimerClickListener(this));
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
