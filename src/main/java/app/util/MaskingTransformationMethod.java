package app.util;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows an Aadhaar number with its digits at positions 2 to 7 as 'X' (as StringUtils.maskRange
 * does); the view's text keeps the real digits. TextView also attaches a transformation that is a
 * TextWatcher to its text; the masked view reads the text live, so the watcher has nothing to do.
 */
public class MaskingTransformationMethod implements TransformationMethod, TextWatcher {

    private static final int MASK_START = 2;
    private static final int MASK_END = 8;
    private static final char MASK = 'X';

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private static class MaskedText implements CharSequence {
        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            char c = source.charAt(index);
            return index >= MASK_START && index < MASK_END && Character.isDigit(c) ? MASK : c;
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            StringBuilder sb = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                sb.append(charAt(i));
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
