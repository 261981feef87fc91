// Stand-in for MPAndroidChart (JitPack-only, not served here): only the members HousePlaceActivity calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;
import java.util.Locale;

/**
 * A pie (ring) chart: slices clockwise from the top in proportion to their values, each with its
 * value; the description text; and the legend's entries along the bottom left. Sizes in dp.
 */
public class PieChart extends View {

    private static final float HOLE_RADIUS_PERCENT = 50f;
    private static final float LEGEND_TEXT_SIZE = 10f;
    private static final float LEGEND_FORM_SIZE = 8f;
    private static final float LEGEND_FORM_TO_TEXT = 5f;
    private static final float LEGEND_ENTRY_SPACE = 6f;
    private static final float LEGEND_OFFSET = 5f;
    private static final float DESCRIPTION_OFFSET = 5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    /**
     * This is the only constructor here, so the chart can be inflated from a layout but not built
     * with new PieChart(context) as the library's class allows.
     */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LegendEntry> entries = legend.getEntries();
        boolean drawLegend = legend.isEnabled() && entries != null && !entries.isEmpty();
        float legendHeight = drawLegend ? dp(LEGEND_TEXT_SIZE) * 1.5f + dp(LEGEND_OFFSET) : 0f;
        if (data != null) {
            drawSlices(canvas, dp(offsetLeft), dp(offsetTop), getWidth() - dp(offsetRight),
                    getHeight() - dp(offsetBottom) - legendHeight);
        }
        drawDescription(canvas);
        if (drawLegend) {
            drawLegend(canvas, entries);
        }
    }

    private void drawSlices(Canvas canvas, float left, float top, float right, float bottom) {
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float holeRadius = radius * HOLE_RADIUS_PERCENT / 100f;

        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
            if (sweep > gap) {
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            }
            angle += sweep;
        }
        paint.setColor(Color.WHITE);
        // The hole is always painted white at half the radius, with no setting to turn it off. The
        // library's chart draws its hole only while drawing the hole is enabled, which is the
        // default, and by default also draws a translucent ring around it.
        canvas.drawCircle(cx, cy, holeRadius, paint);

        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float valueRadius = (radius + holeRadius) / 2f;
        angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getValue();
            double mid = Math.toRadians(angle + 180f * value / total);
            float x = cx + (float) (valueRadius * Math.cos(mid));
            float y = cy + (float) (valueRadius * Math.sin(mid)) + paint.getTextSize() / 3f;
            canvas.drawText(String.format(Locale.US, "%.1f", value), x, y, paint);
            angle += 360f * value / total;
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = description.getText();
        if (text == null || text.isEmpty()) {
            return;
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(dp(description.getTextSize()));
        paint.setTextAlign(description.getTextAlign());
        PointF position = description.getPosition();
        if (position != null) {
            canvas.drawText(text, position.x, position.y, paint);
        } else {
            canvas.drawText(text, getWidth() - dp(offsetRight) - dp(DESCRIPTION_OFFSET),
                    getHeight() - dp(offsetBottom) - dp(DESCRIPTION_OFFSET), paint);
        }
    }

    private void drawLegend(Canvas canvas, List<LegendEntry> entries) {
        float textSize = dp(LEGEND_TEXT_SIZE);
        float formSize = dp(LEGEND_FORM_SIZE);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = dp(offsetLeft) + dp(LEGEND_OFFSET);
        float baseline = getHeight() - dp(offsetBottom) - dp(LEGEND_OFFSET);
        for (LegendEntry entry : entries) {
            paint.setColor(entry.formColor);
            float formTop = baseline - textSize / 2f - formSize / 2f + textSize / 6f;
            canvas.drawRect(x, formTop, x + formSize, formTop + formSize, paint);
            x += formSize + dp(LEGEND_FORM_TO_TEXT);
            if (entry.label != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(entry.label, x, baseline, paint);
                x += paint.measureText(entry.label);
            }
            x += dp(LEGEND_ENTRY_SPACE);
        }
    }
}
