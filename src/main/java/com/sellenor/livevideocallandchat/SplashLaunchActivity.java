/*
 * Shows a splash screen that, when the device is online, animates a logo with an elastic bounce,
 * starts each ad SDK, loads the two objects later screens use as interstitials, then switches
 * straight to the main layout; offline it shows a blocking dialog instead. The ad ids, the network
 * switch and the loaded interstitials sit in static fields, so other screens such as
 * ThankYouActivity read them without holding this activity. The static helpers fill
 * caller-supplied containers with banner and native ads, and show a loading dialog before an
 * interstitial. Each helper that checks connectivity hides its ad container and reveals a fallback
 * image when offline.
 */
package com.sellenor.livevideocallandchat;

import ads.AdCallbacks;
import ads.AdConfig;
import ads.AdLoader;
import ads.AdManager;
import ads.AdMobBannerView;
import ads.AdSizes;

import nativeads.NativeAdHolder;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adsinternal.AdLoaderBuilder;
import adsinternal.AdLoaderProvider;
import adsinternal.AdListenerWrapper;
import adsinternal.GoogleNativeAd;
import adsinternal.MobileAdsInitializer;
import adsinternal.NativeAdLoadedWrapper;
import adsinternal.NativeAdOptions;

import androidx.appcompat.app.AppCompatActivity;

import adsutil.AdUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.wang.avi.AVLoadingIndicatorView;

import app.listeners.BannerAdLoadListener;
import app.listeners.BannerAdVisibilityListener;
import listeners.CloseButtonClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.EmptyTaskCallback;
import app.listeners.NativeAdLoadListener;
import app.listeners.NativeAdLoadedCallback;
import listeners.NoOpAdListener;
import app.listeners.NoOpAdRequestListener;
import app.listeners.SplashButtonClickListener;
import app.listeners.SplashCountdownTimer;
import app.listeners.SplashFallbackTimer;

import app.util.AppUtils;

public class SplashLaunchActivity extends AppCompatActivity {

    public ImageView imageView;
    public Animation image_anim ;
    public RelativeLayout splash_full_layout;
    public RelativeLayout main_full_layout;
    public ImageView btnclose;

    public AVLoadingIndicatorView avi;

    /**
     * Start.io app id; initAds skips that SDK's init while this is null, empty or the literal text
     * "null".
     */
    public static String startAppId = "";

    /**
     * Placement id for the NativeAd built in NativeAdViewShow.
     */
    public static String nativeAdId = "";

    public static String appName = "Example+Developer";

    public static String privacyPolicyUrl = "https://privacy-policy.example/p/app-privacy-policy.html";

    /**
     * Selects the ad path in ThankYouActivity, which compares it only with "fb" and "admob"; any
     * other value shows no ads and exits without an interstitial.
     */
    public static String adNetwork = "admob";

    public static NativeAdHolder nativeAd;

    //Progress Dialog
    public static ProgressDialog progressDialog;


    //  id fb
    public static InterstitialAd interstitialAd;

    /**
     * Built and loaded in initAds with fb_interstitial_ad_id; ThankYouActivity checks isLoaded on
     * it for the "admob" path, and for "fb" when interstitialEnabled is true.
     */
    public static AdManager facebookInterstitial;

    //  id adMob
    public static String fb_banner_ad_id = "YOUR_BANNER_AD_UNIT_ID";
    public static String fb_interstitial_ad_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String fb_native_ad_id = "YOUR_NATIVE_AD_UNIT_ID";
    // facebook ids
    public static String banner_ad_id = "";
    /**
     * Id for the InterstitialAd built in initAds; banner_ad_id above gates loadFacebookBanner,
     * which does nothing while it is null, empty or "null".
     */
    public static String interstitial_ad_id = "";


    // ad type switches
    public static Boolean interstitialEnabled = false;
    /**
     * On the "fb" path in ThankYouActivity, true loads through loadAdMobNativeAd and false through
     * NativeAdViewShow; interstitialEnabled above picks which stored interstitial that path
     * checks.
     */
    public static Boolean showNativeAd = false;


    //elastic interpolator
    class ElasticInterpolator implements Interpolator {
        public double decay = 1;
        public double frequency = 10;

        /**
         * Only constructor, so the field defaults above are always replaced; setupViews passes
         * decay 0.5 and frequency 15.
         */
        public ElasticInterpolator(double d, double e){
            this.decay = d;
            this.frequency = e;
        }

        @Override
        public float getInterpolation(float input) {


            // Computes 1 - e^(-t/decay) * cos(frequency * t): it is 0 at t = 0 and swings around 1
            // with shrinking amplitude. With decay 0.5 and frequency 15, t = 1 gives 1 - 0.1353 *
            // (-0.7597), about 1.103, a slight overshoot at the animation's end.
            return (float)(1.0 + -1 * Math.pow(Math.E, -input / this.decay) * Math.cos(this.frequency * input));
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_launch);

        int currentapiVersion = Build.VERSION.SDK_INT;
        // setStatusBarColor exists only from API 21, and the colour shows only once
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both calls sit behind this check.
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP){

            Window window = this.getWindow();

            // draw the system bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(this.getResources().getColor(R.color.background_toolbar));
        }

        setupViews();

    }

    // <-----   Setup views start  ------->

    public final void setupViews() {
        // Online, the splash layout is shown and animated before initAds runs; offline, no layout
        // is looked up and only the dialog appears, so the layouts keep their XML visibility.
        boolean connected;

            connected = AppUtils.isNetworkConnected(this);

        if (connected) {


            splash_full_layout = (RelativeLayout) findViewById(R.id.splash_full_layout);
            main_full_layout = (RelativeLayout) findViewById(R.id.main_full_layout);

            splash_full_layout.setVisibility(View.VISIBLE);
            main_full_layout.setVisibility(View.GONE);

            imageView = (ImageView) findViewById(R.id.imageView);
            imageView.setOnClickListener(new SplashButtonClickListener(this));

            btnclose = (ImageView) findViewById(R.id.btnclose);
            btnclose.setOnClickListener(new CloseButtonClickListener(this));

            image_anim = AnimationUtils.loadAnimation(this, R.anim.splash_scale_image);
            // Use custom animation interpolator to achieve the bounce effect
            ElasticInterpolator simpleInterpolator = new ElasticInterpolator(0.5, 15);

            // set custom interpolator to the animation
            image_anim.setInterpolator(simpleInterpolator);

            imageView.startAnimation(image_anim);

            // getStringExtra returns null when the launching Intent carries no "indicator" extra;
            // the value is passed unchanged to setIndicator.
            String SplScreen = getIntent().getStringExtra("indicator");


            avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
            avi.setIndicator(SplScreen);
            avi.setIndicatorColor(getResources().getColor(R.color.main_color));
            avi.show();

            // Must follow the lookups above, because initAds hides avi and switches
            // splash_full_layout and main_full_layout through these fields.
            initAds();

        }
        else {

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialogforinternet);
            // Not cancelable, so back presses and outside taps leave it open; only btnok, through
            // DialogDismissListener, handles it.
            dialog.setCancelable(false);

            TextView btnok = (TextView)dialog.findViewById(R.id.btnok);
            final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            btnok.setOnClickListener(new DialogDismissListener(SplashLaunchActivity.this, dialog));
            dialog.show();
        }
    }

    /**
     * Empty body with no super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }


// <------   init set ads   ------------->

    public void initAds(){
        // Start.io sdk init
        if (startAppId != null && !startAppId.isEmpty() && !startAppId.equals("null")){
            // Reached only with a usable startAppId, so an empty id skips this SDK while the
            // others still initialise.
            StartAppSDK.init(this , null , startAppId ,true);
        }

        //init facebook and admob
        AudienceNetworkAds.initialize(this.getApplicationContext()); //Facebook ads init
        MobileAdsInitializer.getInstance().initialize(this , null , null , null); //google mobile ads init
        MobileAdsInitializer listener = MobileAdsInitializer.getInstance();


        listener.initialize(this ,null ,null , new NoOpAdRequestListener(SplashLaunchActivity.this));


        //init admob interstitial ad
        facebookInterstitial = new AdManager(SplashLaunchActivity.this);
        // The statics set here are what ThankYouActivity.showInterstitialThenExit later tests with
        // isLoaded and isAdLoaded, so that method depends on this one having run in the process.
        facebookInterstitial.setAdUnitId(fb_interstitial_ad_id);

        // load the interstitial ad
        AdManager adManager = facebookInterstitial;
        AdConfig baseAdRequestOptions =  new AdConfig.Builder().build();
        adManager.loadAd(baseAdRequestOptions);


        interstitialAd = new InterstitialAd(this, interstitial_ad_id);
        interstitialAd.loadAd();

        // Runs right after the load calls are issued rather than when the ads finish, so the
        // splash view stays up only for as long as these calls take.
        avi.hide();

        splash_full_layout.setVisibility(View.GONE);
        main_full_layout.setVisibility(View.VISIBLE);
    }


    // Facebook banner ad
    public static void loadFacebookBanner(final Context cont,RelativeLayout RR)
    {
        // Null, empty and the literal "null" all count as no id, and RR is then left untouched.
        if(banner_ad_id == null || banner_ad_id.isEmpty() || banner_ad_id.equals("null")) {
            // don't show the banner
        } else {
            // RR is hidden before the ad is added and is handed to BannerAdLoadListener; nothing
            // in this method shows it again.
            RR.setVisibility(View.GONE);
            //show the banner
            AdView adView = new AdView(cont, banner_ad_id, AdSize.BANNER_HEIGHT_50);
            RR.addView(adView);
            adView.loadAd();
            adView.setAdListener(new BannerAdLoadListener(RR));
        }
    }

//  Banner Ads show Admob Id
    public static void loadAdMobBanner(Context cont, RelativeLayout RR){
        // Unlike loadFacebookBanner there is no id check and the container's visibility is left as
        // it is; NoOpAdListener is attached after loadAd has started.
        AdMobBannerView adView = new AdMobBannerView(cont);
        adView.setAdSize(AdSizes.BANNER);
        adView.setAdUnitId(fb_banner_ad_id);
        RR.addView(adView);
        adView.loadAd(new AdConfig.Builder().build());
        adView.setAdListener(new NoOpAdListener());

    }

//    Interstitial Loading Show

    public static void showAdLoadingDialog(Context cont) {
        // Each call replaces the static progressDialog, and the user cannot cancel the dialog;
        // neither the dialog nor cont is passed to the SplashFallbackTimer started below with 3000
        // and 1000.
        progressDialog = new ProgressDialog(cont);
        progressDialog.setMessage("Ads Load");
        progressDialog.setCancelable(false);

        progressDialog.show();

        SplashFallbackTimer countDownTimer = new SplashFallbackTimer(3000, 1000);
        countDownTimer.start();


    }

    // native loading and show

    public static void NativeAdViewShow(Context applicationContext, RelativeLayout native_ad_container_top_layout, RelativeLayout native_ad_container_secondary_top_layout, ShimmerFrameLayout shimmerFrameLayout, ImageView nativeAd) {
        // The container and shimmer placeholder are shown before the network check, and the
        // offline branch undoes both.
        native_ad_container_top_layout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
        if (!AppUtils.isNetworkConnected(applicationContext))
        {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            native_ad_container_top_layout.setVisibility(View.GONE);
            // The ImageView parameter named nativeAd is the offline fallback image, not an ad.
            nativeAd.setVisibility(View.VISIBLE);
        }
        else {

            NativeAd nativeAd1 = new NativeAd(applicationContext, nativeAdId);
            // The listener gets the fallback image, shimmer, context, ad and container, because
            // the load result arrives later through it.
            NativeAdLoadListener nativeAdListener = new NativeAdLoadListener(nativeAd ,shimmerFrameLayout,applicationContext,nativeAd1,native_ad_container_top_layout);
            nativeAd1.setAdListener(nativeAdListener);
            nativeAd1.loadAd();

        }


    }

//    admob native ad show
    public static void loadAdMobNativeAd(Activity applicationContext, FrameLayout native_ad_main_container_top_layout, ImageView iv_no_internet_native_tran) {
        AdLoader adLoader;
        // The fallback image starts hidden; BannerAdVisibilityListener receives it below, and the
        // offline branch shows it again.
        iv_no_internet_native_tran.setVisibility(View.GONE);
        if (AppUtils.isNetworkConnected(applicationContext))
        {
            String nativeAdUnitId = fb_native_ad_id;
            AdUtils.checkNotNull(applicationContext, "context cannot be null");
            // Uses fb_native_ad_id and default NativeAdOptions; the same context, checked just
            // above, also goes to NativeAdLoadedCallback for the container.
            AdLoaderBuilder builder = AdLoaderProvider.instance.builderFactory.newAdLoaderBuilder(applicationContext, nativeAdUnitId, new NativeAdOptions());
            NativeAdLoadedCallback nativeAdLoadedListener = new NativeAdLoadedCallback(native_ad_main_container_top_layout,applicationContext);
            // Each registration is wrapped on its own, so a RemoteException is logged and the
            // build still goes ahead with whatever listeners did attach.
            try {
                builder.setNativeAdLoadedListener(new NativeAdLoadedWrapper(nativeAdLoadedListener));
            } catch (RemoteException e) {
                AdUtils.logWarning("Failed to add google native ad listener", e);
            }


            BannerAdVisibilityListener adListener = new BannerAdVisibilityListener(iv_no_internet_native_tran);
            try {
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdUtils.logWarning("Failed to set AdListener.", e);
            }
            try {
                adLoader = new AdLoader(applicationContext, builder.build());
            } catch (RemoteException e) {
                AdUtils.logError("Failed to build AdLoader.", e);
                adLoader = null;
            }
            adLoader.loadAd(new AdConfig.Builder().build());
        } else {
            native_ad_main_container_top_layout.setVisibility(View.GONE);
            iv_no_internet_native_tran.setVisibility(View.VISIBLE);
        }

    }

    public static void showInterstitialLoading(Context applicationContext) {
        // Same as showAdLoadingDialog except that it starts a SplashCountdownTimer;
        // ThankYouActivity calls this one before facebookInterstitial and the other before
        // interstitialAd.
        progressDialog = new ProgressDialog(applicationContext);
        progressDialog.setMessage("Ads Load");
        progressDialog.setCancelable(false);

        progressDialog.show();

        SplashCountdownTimer countDownTimer = new SplashCountdownTimer(3000, 1000);
        countDownTimer.start();


    }

  /**
   * Binds each asset view by id, then fills it from nativeAd; a null text or rating asset makes
   * its view INVISIBLE so the layout keeps its space, while a missing icon is set GONE. nativeAd
   * must be a GoogleNativeAd, or the cast below throws ClassCastException.
   */
  public static void populateNativeAdView(NativeAdHolder nativeAd, UnifiedNativeAdView adView) {
    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setStoreView(adView.findViewById(R.id.ad_store));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
    if (nativeAd.getBody() == null) {
      adView.getBodyView().setVisibility(View.INVISIBLE);
    } else {
      adView.getBodyView().setVisibility(View.VISIBLE);
      ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
    }
    if (nativeAd.getCallToAction() == null) {
      adView.getCallToActionView().setVisibility(View.INVISIBLE);
    } else {
      adView.getCallToActionView().setVisibility(View.VISIBLE);
      ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
    }
    GoogleNativeAd googleNativeAd = (GoogleNativeAd) nativeAd;
              if (googleNativeAd.icon == null) {
                                  adView.getIconView().setVisibility(View.GONE);
                              } else {
                                  ((ImageView) adView.getIconView()).setImageDrawable(
                                          googleNativeAd.icon.drawable);
                                  adView.getIconView().setVisibility(View.VISIBLE);
                              }
    if (nativeAd.getPrice() == null) {
      adView.getPriceView().setVisibility(View.INVISIBLE);
    } else {
      adView.getPriceView().setVisibility(View.VISIBLE);
      ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
    }
    if (nativeAd.getStore() == null) {
      adView.getStoreView().setVisibility(View.INVISIBLE);
    } else {
      adView.getStoreView().setVisibility(View.VISIBLE);
      ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
    }

    if (nativeAd.getStarRating() == null) {
      adView.getStarRatingView().setVisibility(View.INVISIBLE);
    } else {
      ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
      adView.getStarRatingView().setVisibility(View.VISIBLE);
    }
    if (nativeAd.getAdvertiser() == null) {
      adView.getAdvertiserView().setVisibility(View.INVISIBLE);
    } else {
      ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
      adView.getAdvertiserView().setVisibility(View.VISIBLE);
    }
    // Called only after every asset view has been bound and filled.
    adView.setNativeAd(nativeAd);
    AdCallbacks videoController = nativeAd.getVideoController();
    // Lifecycle callbacks are attached only when the ad reports video content.
    if (videoController.hasVideoContent()) {
      videoController.setVideoLifecycleCallbacks(new EmptyTaskCallback());
    }
  }

}
