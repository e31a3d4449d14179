// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the output prefix types of the bundled Tink keys.
package app.ads;

public enum PrefixType {
    LEGACY
}
