// Stand-in for a Google Mobile Ads SDK internal (the SDK is not available): a renderer's settings in the bundled player.
package app.ads;

public class RendererSettings {
}
