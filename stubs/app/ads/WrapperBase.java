// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): base of the SDK's object wrappers.
package app.ads;

public class WrapperBase {
}
