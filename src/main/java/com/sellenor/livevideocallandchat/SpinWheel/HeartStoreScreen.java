/*
 * Runs a heart shop in which coins are exchanged for one of six fixed heart packs. onCreate sets
 * up the ad slots the same way as the other spin-wheel screens, fills a list of StoreItem packs
 * and attaches a StoreAdapter that draws each pack as an icon. A tap on an icon is handed to
 * HeartStoreItemClickListener. showPackDialog opens a confirmation dialog whose buy listener
 * receives the pack, and purchasePack then moves the balances in CoinStore. The dialog is kept in
 * a field that external listeners reach through the static accessors, and a static Handler is
 * published for the screen's messages.
 */
package com.sellenor.livevideocallandchat.SpinWheel;

import app.spinwheel.callbacks.HeartStoreDismissListener;
import app.spinwheel.callbacks.HeartStoreItemClickListener;
import app.spinwheel.callbacks.HeartStoreMessageHandler;
import app.spinwheel.callbacks.HeartStorePurchaseListener;

import utils.SoundManager;
import helpers.CoinStore;
import helpers.DialogHelper;
import common.StoreItem;

import util.TextFormatter;

import com.bumptech.glide.Glide;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sellenor.livevideocallandchat.R;
import com.sellenor.livevideocallandchat.SplashLaunchActivity;

import java.util.ArrayList;
import java.util.List;

public class HeartStoreScreen extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and shared. onCreate assigns a Handler backed by HeartStoreMessageHandler for this
     * screen, and the back button clears it to null.
     */
    public static Handler handler;
    public ListView listView;
    public TextView coint;
    public TextView title;
    public Button back;
    /**
     * This same list object is given to the adapter, so items added to it afterwards are what the
     * adapter counts and displays.
     */
    public List<StoreItem> list;
    public StoreAdapter storeAdapter;
    public Typeface carterone;
    public Typeface roboto;
    /**
     * Holds the latest pack dialog. Listeners in another package reach it through getDialog and
     * setDialog.
     */
    public Dialog dialog;


    // Hardware back is ignored on this screen.
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onClick(View view) {
        // The click sound plays for any click routed here, but only the back button has an action.
        SoundManager.playClick();
        if (view == back) {

            // Clears the shared handler before leaving through the dispatcher, because the
            // overridden onBackPressed does nothing.
            handler = null;
            getOnBackPressedDispatcher().onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.heartstore);

        // Ad setup matches the other spin-wheel screens. "fb" and "admob" each load their native
        // ad and banner when online and hide the containers when offline. Any other network value
        // leaves the ad views untouched.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            if (SplashLaunchActivity.showNativeAd) {
                if (AppUtils.isNetworkConnected(this)) {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final FrameLayout frameLayout = findViewById(R.id.native_ad_container);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout, nativebanner);
                } else {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final FrameLayout frameLayout = findViewById(R.id.native_ad_container);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    shimmerLayout.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    nativebanner.setVisibility(View.VISIBLE);
                }
            } else {
                if (AppUtils.isNetworkConnected(this)) {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    final RelativeLayout linearLayout = findViewById(R.id.native_ad_layout);
                    final RelativeLayout relativeLayout = findViewById(R.id.native_ad_panel);
                    SplashLaunchActivity.NativeAdViewShow(this, linearLayout, relativeLayout, shimmerLayout, nativebanner);
                } else {
                    final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                    final ImageView nativebanner = findViewById(R.id.nativeBanner);
                    final RelativeLayout linearLayout = findViewById(R.id.native_ad_layout);
                    final RelativeLayout relativeLayout = findViewById(R.id.native_ad_panel);
                    shimmerLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                    nativebanner.setVisibility(View.VISIBLE);
                }
            }


            if (AppUtils.isNetworkConnected(this)) {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                final RelativeLayout adcontainer1 = (RelativeLayout) findViewById(R.id.nativeadcontainer);
                final ImageView adbanner = findViewById(R.id.adBanner);
                SplashLaunchActivity.loadFacebookBanner(this, adcontainer);
            } else {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                final RelativeLayout adcontainer1 = (RelativeLayout) findViewById(R.id.nativeadcontainer);
                adcontainer.setVisibility(View.GONE);
                adcontainer1.setVisibility(View.GONE);
            }


        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

            if (AppUtils.isNetworkConnected(this)) {
                final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                final FrameLayout frameLayout = findViewById(R.id.native_ad_container);
                final ImageView nativebanner = findViewById(R.id.nativeBanner);
                SplashLaunchActivity.loadAdMobNativeAd(this, frameLayout, nativebanner);
            } else {
                final ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmerLayout);
                final FrameLayout linearLayout = findViewById(R.id.native_ad_container);
                final ImageView nativebanner = findViewById(R.id.nativeBanner);
                shimmerLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                nativebanner.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNetworkConnected(this)) {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                SplashLaunchActivity.loadAdMobBanner(this, adcontainer);
            } else {
                final RelativeLayout adcontainer = (RelativeLayout) findViewById(R.id.adcontainer);
                adcontainer.setVisibility(View.GONE);
            }
        }

        coint = (TextView) findViewById(R.id.coint);
        title = (TextView) findViewById(R.id.title);
        back = (Button) findViewById(R.id.BACK);
        listView = (ListView) findViewById(R.id.listView);
        // Removes the row separators so the pack icons sit directly against each other.
        listView.setDivider(null);
        // The list is created empty and the adapter is bound to it before any packs exist. The six
        // packs below are added before setAdapter, so the ListView's first layout sees all of
        // them.
        list = new ArrayList<StoreItem>();
        storeAdapter = new StoreAdapter(list);
        carterone = Typeface.createFromAsset(getAssets(), "CarterOne.ttf");
        // roboto is loaded from the Montserrat_Regular asset and is used only for the dialog body
        // text.
        roboto = Typeface.createFromAsset(getAssets(), "Montserrat_Regular.ttf");
        coint.setTypeface(carterone);
        title.setTypeface(carterone);
        // Each pack is built from a drawable and two integers. The adapter and the purchase code
        // read its image, hearts and price fields.
        StoreItem item1 = new StoreItem(R.drawable.heart1, 100, 10);
        StoreItem item2 = new StoreItem(R.drawable.heart2, 500, 55);
        StoreItem item3 = new StoreItem(R.drawable.heart3, 1000, 115);
        StoreItem item4 = new StoreItem(R.drawable.heart4, 2000, 235);
        StoreItem item5 = new StoreItem(R.drawable.heart5, 5000, 600);
        StoreItem item6 = new StoreItem(R.drawable.heart6, 10000, 1210);
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        list.add(item6);
        listView.setAdapter(storeAdapter);
        back.setOnClickListener(this);
        // The shared handler is published before the heart label is first filled.
        handler = new Handler(new HeartStoreMessageHandler(this));
        updateHeartText();
    }

    /**
     * Rewrites the coint label from CoinStore through TextFormatter, starting from an empty
     * builder and prefix on each call.
     */
    public final void updateHeartText() {
        TextFormatter.showCoins(this, new StringBuilder(), "", coint);
    }


    /**
     * Spends coins and grants hearts. A balance equal to the price is enough, because only a
     * strictly smaller balance is refused. For example, 115 coins and a price of 115 leave 0 coins
     * and add the pack's hearts to the current count. Both new values are calculated from balances
     * read at the start of the method.
     */
    public final void purchasePack(StoreItem item) {
        int coins = CoinStore.getCoins(this);
        if (coins < item.price) {
            DialogHelper.showMessage(this, carterone, "Sorry You Have No Enough Coin", false);

        } else {
            int current = CoinStore.getHearts(this);
            // Coins are written before hearts. Each setter gets a value that was computed from the
            // reads above, not a fresh read.
            CoinStore.setCoins(this, coins - item.price);
            CoinStore.setHearts(this, current + item.hearts);
            // The coin sound plays only after both stored balances have changed.
            SoundManager.onCoins();
            DialogHelper.showMessage(this, carterone, "Purchase Success", true);
        }
    }

    /**
     * Builds a confirmation dialog for one pack, with text showing its hearts and price. The new
     * dialog is stored in the dialog field before it is shown, so the purchase and dismiss
     * listeners, which receive this screen, can find it through getDialog.
     */
    public final void showPackDialog(StoreItem item) {
        SoundManager.playClick();
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.heart_dialog);
        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setTypeface(carterone);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setTypeface(roboto);
        text.setText("this pack give " + item.hearts + " heart \n only " + item.price + " coin. \n this is happy deal for you ");
        Button buy = (Button) dialog.findViewById(R.id.BUY);
        Button cancel = (Button) dialog.findViewById(R.id.CANCEL);
        buy.setOnClickListener(new HeartStorePurchaseListener(HeartStoreScreen.this, item));
        cancel.setOnClickListener(new HeartStoreDismissListener(HeartStoreScreen.this));
        TextFormatter.setWindowBackground(0, dialog.getWindow());
        dialog.show();
    }

    /**
     * Displays the shared list as one icon per row. The holder field is overwritten on every
     * getView call, so it refers only to the row that was bound most recently.
     */
    public class StoreAdapter extends BaseAdapter {
        public ViewHolder holder;
        public final HeartStoreScreen screen = HeartStoreScreen.this;
        public List<StoreItem> view;

        public StoreAdapter(List<StoreItem> view) {
            this.view = view;
        }

        @Override
        public int getCount() {
            return this.view.size();
        }

        @Override
        public Object getItem(int position) {
            return this.view.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as the id, so ids do not stay fixed if the list changes.
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when no view is offered for reuse. A reused row gets its
            // ViewHolder back from the tag instead of searching for the icon again.
            if (convertView == null) {
                convertView = LayoutInflater.from(HeartStoreScreen.this).inflate(R.layout.heart_item, null);
                this.holder = new ViewHolder();
                this.holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                convertView.setTag(this.holder);
            } else {
                this.holder = (ViewHolder) convertView.getTag();
            }
            StoreItem item = (StoreItem) this.view.get(position);
            // A price of 0 hides the icon; any other price loads the item's drawable resource id
            // through Glide.
            if (item.price != 0) {
                Glide.with(HeartStoreScreen.this.getApplicationContext()).load(Integer.valueOf(item.image)).into(this.holder.icon);
            } else {
                this.holder.icon.setVisibility(View.GONE);
            }
            // A new listener is attached on every bind, so a reused row's icon always refers to
            // the item currently shown in it.
            this.holder.icon.setOnClickListener(new HeartStoreItemClickListener(this, item));
            return convertView;
        }
    }

    /**
     * Caches the row's icon view in the row's tag so that reused rows skip findViewById.
     */
    private class ViewHolder {
        public ImageView icon;

    }


    /**
     * Assigns the dialog to the screen's field and returns it, which lets a caller store the
     * dialog and use it in a single expression.
     */
    public static Dialog setDialog(HeartStoreScreen screen, Dialog dialog) {
        screen.dialog = dialog;
        return dialog;
    }

    public static Dialog getDialog(HeartStoreScreen screen) {
        return screen.dialog;
    }
}
