// Stand-in for MPAndroidChart (JitPack-only, not served here): only the members HousePlaceActivity calls.
package com.github.mikephil.charting.components;

import android.graphics.Paint;
import android.graphics.PointF;

/** Text drawn on the chart; text size in dp, position in pixels (null: bottom right). */
public class Description {

    private String text = "";
    private float textSize = 8f;
    private Paint.Align textAlign = Paint.Align.RIGHT;
    private PointF position;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextAlign(Paint.Align align) {
        this.textAlign = align;
    }

    public Paint.Align getTextAlign() {
        return textAlign;
    }

    public void setPosition(float x, float y) {
        this.position = new PointF(x, y);
    }

    public PointF getPosition() {
        return position;
    }
}
