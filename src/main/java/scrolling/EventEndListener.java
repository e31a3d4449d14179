package scrolling;

/** Told when a slot reel stops: the value it shows. */
public interface EventEndListener {
    void onReelsStopped(int value, int stepsLeft);
}
