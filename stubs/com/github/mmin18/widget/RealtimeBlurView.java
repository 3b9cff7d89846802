/*
 * Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), which no registry here serves.
 * A plain view that layouts can inflate; it does not blur what lies behind it.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RealtimeBlurView extends FrameLayout {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
