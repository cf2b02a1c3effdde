/*
 * Animates the height of the activity's info panel between 0 and a start height, frame by frame
 * through applyTransformation. Mode 0 shrinks the panel and hides it when time reaches 1. Any
 * other mode grows it and ends at wrap-content. Each frame rewrites the panel's layout-params
 * height and requests a new layout.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import util.Preconditions;

public final class ViewHeightAnimation extends Animation {
    public final ImageFullSliderActivity activity;
    /**
     * The full height in pixels: the collapse starts from it, and the expansion grows toward it.
     */
    public final int startHeight;
    public final int mode;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // mode 0 collapses the panel, any other mode expands it
        switch (this.mode) {
            case 0:
                Preconditions.checkParameterNotNull(transformation, "");
                // At time 1 the panel is set GONE instead of being given height 0, so its layout
                // height keeps the last frame's value.
                if (interpolatedTime == 1.0f) {
                    RelativeLayout relativeLayout = this.activity.relativeLayout;
                    if (relativeLayout == null) {
                        Preconditions.throwUninitialized("relativeLayout");
                        throw null;
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    RelativeLayout relativeLayout2 = this.activity.relativeLayout;
                    if (relativeLayout2 != null) {
                        // The height falls linearly from startHeight; with 400 and time 0.25 it is
                        // 400 - 100 = 300. The product is truncated to an int before subtracting.
                        relativeLayout2.getLayoutParams().height = this.startHeight - ((int) (this.startHeight * interpolatedTime));
                        RelativeLayout relativeLayout3 = this.activity.relativeLayout;
                        if (relativeLayout3 != null) {
                            relativeLayout3.requestLayout();
                            return;
                        } else {
                            Preconditions.throwUninitialized("relativeLayout");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitialized("relativeLayout");
                        throw null;
                    }
                }
            default:
                Preconditions.checkParameterNotNull(transformation, "");
                RelativeLayout relativeLayout4 = this.activity.relativeLayout;
                if (relativeLayout4 != null) {
                    // Before the end, the height is startHeight times time; for example, 400 at
                    // 0.5 gives 200. At exactly 1 it becomes -2, which is WRAP_CONTENT, so the
                    // panel settles at its natural height rather than at startHeight.
                    relativeLayout4.getLayoutParams().height = (interpolatedTime > 1.0f ? 1 : (interpolatedTime == 1.0f ? 0 : -1)) == 0 ? -2 : (int) (this.startHeight * interpolatedTime);
                    RelativeLayout relativeLayout5 = this.activity.relativeLayout;
                    if (relativeLayout5 != null) {
                        relativeLayout5.requestLayout();
                        return;
                    } else {
                        Preconditions.throwUninitialized("relativeLayout");
                        throw null;
                    }
                } else {
                    Preconditions.throwUninitialized("relativeLayout");
                    throw null;
                }
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public ViewHeightAnimation(ImageFullSliderActivity activity, int startHeight, int i2) {
        this.mode = i2;
        this.activity = activity;
        this.startHeight = startHeight;
    }
}
