/*
 * Adds no behaviour of its own: both constructors pass straight to AppCompatSpinner. The
 * two-argument one is the constructor that layout inflation calls with the XML attributes.
 */
package com.prisazo.goodwill.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

/**
 * Spinner for picking several items, used from layouts.
 */
public class MultiSelectionSpinner extends AppCompatSpinner {

    public MultiSelectionSpinner(Context context) {
        super(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
