// Stand-in for MPAndroidChart (JitPack-only, not served here): only the members HousePlaceActivity calls.
package com.github.mikephil.charting.data;

/** One slice value (the data object is not used by this stand-in). */
public class PieEntry {

    private final float value;

    public PieEntry(float value, Object data) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
