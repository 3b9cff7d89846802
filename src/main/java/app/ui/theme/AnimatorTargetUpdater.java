/*
 * A single ValueAnimator update listener that drives one of several widget types, chosen by kind,
 * on each animation frame. The target is cast to the type that kind implies, so a mismatched pair
 * fails with ClassCastException on the first update. Kind 0 redraws a ShimmerDrawable. Kind 2 sets
 * a toolbar scrim alpha, 3 hands a float to a bottom sheet's field i, 4 scrolls a tab layout, and
 * every other kind updates a TextInputLayout.
 */
package app.ui.theme;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import navigation.h_2;

public final class AnimatorTargetUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final int kind;
   public final Object target;

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      switch (kind) {
         case 0:
            ((ShimmerDrawable)target).invalidateSelf();
            return;
         case 2:
            ((CollapsingToolbarLayout)target).setScrimAlpha((int)(Integer)animator.getAnimatedValue());
            return;
         case 3:
            float f = (float)(Float)animator.getAnimatedValue();
            h_2 shape = ((BottomSheetBehavior)target).i;
            // A null field skips the update without error.
            if (shape != null) {
               shape.o(f);
            }
            return;
         case 4:
            ((TabLayout)target).scrollTo((int)(Integer)animator.getAnimatedValue(), 0);
            return;
         // Kind 1 and any kind other than 0, 2, 3 and 4 land here, and the animator must then
         // produce Float values.
         default:
            ((TextInputLayout)target).m3.p((float)(Float)animator.getAnimatedValue());
      }
   }

   public AnimatorTargetUpdater(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
