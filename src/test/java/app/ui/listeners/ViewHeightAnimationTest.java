/*
 * Checks ViewHeightAnimation on the slider activity's relativeLayout panel. Mode 0 shrinks the
 * panel from the given 200 toward 0 and hides it at the end. Mode 1 grows it from 0 toward 200 and
 * finishes at WRAP_CONTENT.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewHeightAnimationTest {
    @Test
    public void collapseShrinksThenHidesAndExpandGrowsThenWraps() {
        // The activity is built without going through its lifecycle, and the test assigns its own
        // 200-pixel panel to relativeLayout.
        ImageFullSliderActivity activity = Robolectric.buildActivity(ImageFullSliderActivity.class).get();
        RelativeLayout panel = new RelativeLayout(RuntimeEnvironment.getApplication());
        panel.setLayoutParams(new ViewGroup.LayoutParams(-1, 200));
        activity.relativeLayout = panel;
        Transformation t = new Transformation();

        ViewHeightAnimation collapse = new ViewHeightAnimation(activity, 200, 0);
        collapse.applyTransformation(0.25f, t);
        // A quarter of the way through, collapse gives 200 × (1 − 0.25) = 150, and the panel stays
        // visible until the end.
        assertEquals(150, panel.getLayoutParams().height);
        assertEquals(View.VISIBLE, panel.getVisibility());
        collapse.applyTransformation(1f, t);
        assertEquals(View.GONE, panel.getVisibility());

        ViewHeightAnimation expand = new ViewHeightAnimation(activity, 200, 1);
        expand.applyTransformation(0.5f, t);
        // Halfway through, expand gives 200 × 0.5 = 100.
        assertEquals(100, panel.getLayoutParams().height);
        expand.applyTransformation(1f, t);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, panel.getLayoutParams().height);
    }
}
