/*
 * Builds and shows a status dialog when the user taps a live-feed row whose image failed to load.
 * Through the LiveImageListener it holds, it reads the adapter's activity and placeholders and the
 * row's name view. It fills live_dialog_status with "<name> is not live" and the row's placeholder
 * picture, and wires the close icon to LiveDialogDismissListener. The ad area is then prepared
 * from SplashLaunchActivity.adNetwork, showNativeAd and the connection state before the dialog is
 * shown.
 */
package app.live;

import android.view.Window;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bumptech.glide.Glide;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveDialogListener
        implements View.OnClickListener {
    public final LiveImageListener binder;

    public LiveDialogListener(LiveImageListener paramBinder) {
        this.binder = paramBinder;
    }

    @Override
    public void onClick(View paramView) {
        Dialog localDialog = new Dialog(this.binder.adapter.activity);
        // The title feature has to be requested before setContentView; the platform throws if it
        // comes later.
        localDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        localDialog.getWindow().setSoftInputMode(3);
        localDialog.setContentView(R.layout.live_dialog_status);
        // Color 0 has zero alpha, so the dialog window around the layout is transparent.
        localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside touches no longer close the dialog; in this code only the close
        // icon's listener cancels it.
        localDialog.setCancelable(false);
        TextView liveStatusTv = (TextView) localDialog.findViewById(R.id.live_status_text);
        ImageView closeIv = (ImageView) localDialog.findViewById(R.id.close_iv);
        CircleImageView ivphoto = localDialog.findViewById(R.id.empty_user_dialog_photo);
        // Uses the name the row shows right now, which was picked at random during binding: a row
        // showing X produces "X is not live".
        liveStatusTv.setText(binder.holder.nameText.getText().toString() + " is not live");
        // imageIndex is the placeholder slot picked when the row was bound, so the dialog photo
        // matches the row's placeholder.
        Glide.with(binder.adapter.activity).load(Integer.valueOf(binder.adapter.placeholderIds[this.binder.imageIndex])).into(ivphoto);
        closeIv.setOnClickListener(new LiveDialogDismissListener(this, localDialog));
        RelativeLayout localRelativeLayout1;
        RelativeLayout localRelativeLayout2;
        ShimmerFrameLayout localShimmerFrameLayout;
        ImageView localImageView;
        FrameLayout localFrameLayout;
        // Ad setup depends on adNetwork: "fb" splits again on showNativeAd, "admob" checks only
        // connectivity, and any other value leaves the ad views as the layout defines them.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                // When connected, SplashLaunchActivity.loadAdMobNativeAd receives the activity,
                // the rlfb frame and the erroriv image.
                if (AppUtils.isNetworkConnected(this.binder.adapter.activity)) {
                    localShimmerFrameLayout = (ShimmerFrameLayout) localDialog.findViewById(R.id.shimmer_view_container);
                    localFrameLayout = (FrameLayout) localDialog.findViewById(R.id.rlfb);
                    localImageView = (ImageView) localDialog.findViewById(R.id.erroriv);
                    SplashLaunchActivity.loadAdMobNativeAd(this.binder.adapter.activity, localFrameLayout, localImageView);
                } else {
                    // Without a connection nothing is loaded; the shimmer and the rlfb frame are
                    // hidden and the error image takes their place.
                    localShimmerFrameLayout = (ShimmerFrameLayout) localDialog.findViewById(R.id.shimmer_view_container);
                    localFrameLayout = (FrameLayout) localDialog.findViewById(R.id.rlfb);
                    localImageView = (ImageView) localDialog.findViewById(R.id.erroriv);
                    localShimmerFrameLayout.setVisibility(View.GONE);
                    localFrameLayout.setVisibility(View.GONE);
                    localImageView.setVisibility(View.VISIBLE);
                }
            } else if (AppUtils.isNetworkConnected(this.binder.adapter.activity)) {
                localShimmerFrameLayout = (ShimmerFrameLayout) localDialog.findViewById(R.id.shimmer_view_container);
                localImageView = (ImageView) localDialog.findViewById(R.id.erroriv);
                localRelativeLayout1 = (RelativeLayout) localDialog.findViewById(R.id.nativeAdContainer);
                localRelativeLayout2 = (RelativeLayout) localDialog.findViewById(R.id.native_ad_container1);
                SplashLaunchActivity.NativeAdViewShow(this.binder.adapter.activity, localRelativeLayout1, localRelativeLayout2, localShimmerFrameLayout, localImageView);
            } else {

                // Offline case for the two-container layout: hide the shimmer and both containers,
                // then show the error image.
                localShimmerFrameLayout = (ShimmerFrameLayout) localDialog.findViewById(R.id.shimmer_view_container);
                localImageView = (ImageView) localDialog.findViewById(R.id.erroriv);
                localRelativeLayout1 = (RelativeLayout) localDialog.findViewById(R.id.nativeAdContainer);
                localRelativeLayout2 = (RelativeLayout) localDialog.findViewById(R.id.native_ad_container1);
                localShimmerFrameLayout.setVisibility(View.GONE);
                localRelativeLayout1.setVisibility(View.GONE);
                localRelativeLayout2.setVisibility(View.GONE);
                localImageView.setVisibility(View.VISIBLE);
            }
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            // The "admob" path matches the "fb" path with showNativeAd set: the same loader when
            // online, and the same fallback views when offline.
            if (AppUtils.isNetworkConnected(this.binder.adapter.activity)) {
                localShimmerFrameLayout = (ShimmerFrameLayout) localDialog.findViewById(R.id.shimmer_view_container);
                localFrameLayout = (FrameLayout) localDialog.findViewById(R.id.rlfb);
                localImageView = (ImageView) localDialog.findViewById(R.id.erroriv);
                SplashLaunchActivity.loadAdMobNativeAd(this.binder.adapter.activity, localFrameLayout, localImageView);
            } else {
                localShimmerFrameLayout = (ShimmerFrameLayout) localDialog.findViewById(R.id.shimmer_view_container);
                localFrameLayout = (FrameLayout) localDialog.findViewById(R.id.rlfb);
                localImageView = (ImageView) localDialog.findViewById(R.id.erroriv);
                localShimmerFrameLayout.setVisibility(View.GONE);
                localFrameLayout.setVisibility(View.GONE);
                localImageView.setVisibility(View.VISIBLE);
            }
        }
        localDialog.show();
    }
}
