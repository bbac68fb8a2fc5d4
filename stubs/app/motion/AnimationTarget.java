// Stand-in for the animation of a library that is not served, under the name the app's copy of its update listener
// (app.transition.AnimatorUpdateHandler) reads: the view host that owns the animation.
package app.motion;

public class AnimationTarget {
    public Object owner;
}
