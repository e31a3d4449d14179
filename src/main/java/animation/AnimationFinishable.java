package animation;

/**
 * Receives the end of an animation from anim.callback.AnimationEndListener (written from that
 * caller: it casts its target to this type and calls onAnimationFinished()).
 */
public interface AnimationFinishable {
    void onAnimationFinished();
}
