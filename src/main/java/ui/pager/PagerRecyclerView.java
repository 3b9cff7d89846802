/*
 * A RecyclerView owned by a ViewPager2. Its touch handling is switched on and off by the pager's Q
 * flag, and its accessibility events take their index from the pager.
 */
package ui.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 pager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context) {
        super(context, null);
        this.pager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        // Calling getClass only forces a NullPointerException when v0 is null, before the class
        // name is returned.
        this.pager.v0.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(accessibilityEvent);
        ViewPager2 viewPager2 = this.pager;
        // The from and to indices are both pager.d, and the filled event is then handed to v0.J.
        accessibilityEvent.setFromIndex(viewPager2.d);
        accessibilityEvent.setToIndex(viewPager2.d);
        viewPager2.v0.J(accessibilityEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When Q is false, super is never called, so false is returned without RecyclerView seeing
        // the event. onTouchEvent below follows the same rule.
        return this.pager.Q && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.pager.Q && super.onTouchEvent(motionEvent);
    }
}
