package listeners;

import ads.AdThenLaunchAction;

/**
 * Ad listener of the AdMob banner: no event needs handling.
 */
public class NoOpAdListener extends AdThenLaunchAction {
}
