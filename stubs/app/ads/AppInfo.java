// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): the app info sent with settings requests.
package app.ads;

public class AppInfo {
}
