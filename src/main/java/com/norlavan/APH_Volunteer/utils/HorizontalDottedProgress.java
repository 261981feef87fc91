/*
 * A small view that draws a row of red dots and enlarges one of them in turn, as a loading
 * indicator. When attached to a window, it starts an endless 300 ms animation whose every frame
 * forces a redraw. Each repeat moves currentPosition to the next dot and wraps at dotCount. onDraw
 * draws the current dot with radius dotCenterY and the others with dotRadius.
 */
package com.norlavan.APH_Volunteer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class HorizontalDottedProgress extends View {

    public int dotCount = 4;
    public int dotRadius = 6;
    public int currentPosition;
    public int dotCenterY = 10;
    public HorizontalDottedProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalDottedProgress(Context context) {
        super(context);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth = 100;
        // The size is fixed in pixels whatever the measure specs say. The width is 100, and the
        // height is twice dotCenterY (20), so the large dot of radius 10 fits exactly.
        setMeasuredDimension(desiredWidth, dotCenterY*2);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startDotAnimation();
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        p.setColor(Color.parseColor("#D32F2F"));
        drawDots(canvas, p);
    }

    public final void drawDots(Canvas canvas, Paint p) {
        // Centres are 25 px apart starting at x = 10. With 4 dots they sit at 10, 35, 60 and 85,
        // so a large last dot reaches 95, inside the width of 100.
        for(int i = 0; i < dotCount; i++) {
            if(i == currentPosition) {
                canvas.drawCircle(10 + (i * 25), dotCenterY, dotCenterY, p);
            } else {
                canvas.drawCircle(10 + (i * 25), dotCenterY, dotRadius, p);
            }
        }
    }

    public final void startDotAnimation() {
        // Started again on every attach; currentPosition is not reset, so the cycle resumes at the
        // dot where it stopped.
        Animation ani = new ProgressAnimation();
        ani.setDuration(300);
        ani.setRepeatCount(Animation.INFINITE);
        ani.setInterpolator(new LinearInterpolator());
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {
                // Advances once per 300 ms cycle; with dotCount 4 the position runs 0, 1, 2, 3, 0
                // and so on.
                currentPosition++;
                if(currentPosition == dotCount) {
                    currentPosition = 0;
                }
            }
            @Override public void onAnimationEnd(Animation animation) {}
        });
        startAnimation(ani);
    }

    public class ProgressAnimation extends Animation {
        /**
         * No transformation is applied. Calling invalidate on every frame is what makes onDraw
         * run, so the change of dot becomes visible.
         */
        @Override public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            invalidate();
        }
    }
}
