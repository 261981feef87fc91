// Stand-in for MPAndroidChart (JitPack-only, not served here): only the members HousePlaceActivity calls.
package com.github.mikephil.charting.components;

/** One legend row: a colour square and its label. */
public class LegendEntry {

    public String label;

    public int formColor;
}
