/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * A data set's entries and the settings the app makes on it: colors, highlighting, value labels.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> {

    protected List<T> mEntries;
    protected List<Integer> mColors = new ArrayList<>();
    private final String mLabel;
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawValues = true;

    public BaseDataSet(List<T> entries, String label) {
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** The first color; every entry is drawn in it when there is only one. */
    public int getColor() {
        return mColors.get(0);
    }

    public void setColor(int color) {
        if (mColors == null) mColors = new ArrayList<>();
        mColors.clear();
        mColors.add(color);
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
