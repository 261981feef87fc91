package app.volunteer.core;

import com.norlavan.APH_Volunteer.R;

/**
 * Attribute arrays for the app's custom views. SearchableSpinner reads index 0 as its hint text
 * (res/values attrs: declare-styleable SearchableSpinner with one attr, hintText).
 */
public class Styleables {

    public static final int[] SearchableSpinner = R.styleable.SearchableSpinner;
}
