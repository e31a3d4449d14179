package app;

import android.app.Application;

public class MainApplication extends Application {
}
