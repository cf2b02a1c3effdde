/*
 * An animation listener that reacts to no event. Start, repeat and end each only check that the
 * animation argument is not null, so attaching it adds no behaviour.
 */
package app.ui.listeners;

import android.view.animation.Animation;

import util.Preconditions;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
        Preconditions.checkParameterNotNull(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Preconditions.checkParameterNotNull(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Preconditions.checkParameterNotNull(animation, "animation");
    }
}
