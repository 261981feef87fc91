// Stand-in for the CaptchaImageView library (test.jinesh.captchaimageviewlib, JitPack-only, not served here).
package test.jinesh.captchaimageviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Draws a random code over noise lines. Captcha type 1 = digits, 2 = letters, otherwise both.
 */
public class CaptchaImageView extends View {

    private static final String DIGITS = "0123456789";
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final int LENGTH = 6;

    private final Random random = new Random();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public CaptchaImageView(Context context) {
        super(context);
        setCaptchaType(3);
    }

    public CaptchaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCaptchaType(3);
    }

    public void setCaptchaType(int type) {
        String chars = type == 1 ? DIGITS : type == 2 ? LETTERS : LETTERS + DIGITS;
        StringBuilder sb = new StringBuilder(LENGTH);
        for (int i = 0; i < LENGTH; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        code = sb.toString();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        canvas.drawColor(Color.rgb(235, 235, 235));
        linePaint.setStrokeWidth(2f);
        for (int i = 0; i < 8; i++) {
            linePaint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h), linePaint);
        }
        textPaint.setTextSize(h * 0.6f);
        float step = w / (float) (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            textPaint.setColor(Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            float x = step * (i + 0.6f);
            float y = h * 0.7f;
            canvas.save();
            canvas.rotate(random.nextInt(30) - 15, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, textPaint);
            canvas.restore();
        }
    }
}
