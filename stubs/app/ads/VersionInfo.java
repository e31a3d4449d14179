// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the SDK version.
package app.ads;

public class VersionInfo {
    public int major;
    public int minor;
}
