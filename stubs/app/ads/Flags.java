// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK's feature flags.
package app.ads;

public enum Flags {
    SETTINGS_LOADING_ENABLED
}
