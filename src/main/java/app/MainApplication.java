package app;

import android.util.DisplayMetrics;

import app.listeners.ViewSizer;
import com.sellenor.livevideocallandchat.LiveVideoCall.Utils.Myprefrence;

public class MainApplication extends Myprefrence {

    @Override
    public void onCreate() {
        super.onCreate();
        // ViewSizer scales views to the screen; its sizes must be set before any screen calls it.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ViewSizer.screenWidth = metrics.widthPixels;
        ViewSizer.screenHeight = metrics.heightPixels;
    }
}
