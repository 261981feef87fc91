/*
 * Animates a view's layout height over 300 ms. expand measures the view's full height at its
 * parent's width and grows it from 1 pixel; collapse shrinks it from its last measured height to
 * zero. At the end, both put back the height value the layout params held at the start, so later
 * content changes size the view normally.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a view open or shut by animating its height; it ends VISIBLE or GONE.
 */
public class ViewAnimations {

    private static final long DURATION_MS = 300;

    public void expand(final View v) {
        final ViewGroup.LayoutParams lp = v.getLayoutParams();
        final int originalHeight = lp.height;
        View parent = (View) v.getParent();
        // The parent must already be laid out, since its width fixes the view's width. The height
        // is left unbounded to get the full content height.
        v.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();
        // Starting at 1 rather than 0 means the view never has zero height while growing; Math.max
        // keeps every frame at 1 or more.
        lp.height = 1;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: with targetHeight 200, interpolatedTime 0.25 gives 50 pixels. At 1, the
                // original value, such as WRAP_CONTENT, comes back.
                lp.height = interpolatedTime == 1 ? originalHeight : Math.max(1, (int) (targetHeight * interpolatedTime));
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION_MS);
        v.startAnimation(animation);
    }

    public void collapse(final View v) {
        final ViewGroup.LayoutParams lp = v.getLayoutParams();
        final int originalHeight = lp.height;
        // Taken from the last layout pass, so a view that was never measured starts at 0.
        final int initialHeight = v.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // The view turns GONE before its original height is restored, so the restored
                    // height never shows.
                    v.setVisibility(View.GONE);
                    lp.height = originalHeight;
                } else {
                    // Example: with initialHeight 200, interpolatedTime 0.25 gives 200 - 50 = 150
                    // pixels.
                    lp.height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION_MS);
        v.startAnimation(animation);
    }
}
