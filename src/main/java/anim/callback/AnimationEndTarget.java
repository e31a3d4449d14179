package anim.callback;

/**
 * The target AnimationEndListener holds (written from that caller); a target that wants the end
 * event also implements animation.AnimationFinishable.
 */
public interface AnimationEndTarget {
}
