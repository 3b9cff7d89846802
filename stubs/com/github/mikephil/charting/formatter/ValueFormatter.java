/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * The type an axis takes its label formatter as; the stand-in draws no labels.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
}
