// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's service registry.
package app.ads;

public final class Sdk {
    public static final class Services {
        public static Services instance = new Services();

        public final AppState appState = new AppState();
        public final Measurement measurement = new Measurement();
        public final SettingsLoader settingsLoader = new SettingsLoader();
    }
}
