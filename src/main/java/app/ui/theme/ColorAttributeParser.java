/*
 * Subclass of i_2 in which kind selects both the constructor setup and how a TypedArray is read.
 * Kind 1 sets flag p to false on the c_2 held in b. After the base parsing it also reads indexes 2
 * and 12 as colors into fields e and d. Every other kind sets p to true and relies on the base
 * parsing alone.
 */
package app.ui.theme;

import android.content.res.TypedArray;

import app.ui.theme.c_2;

import g0.i_2;

public final class ColorAttributeParser extends i_2 {
   public final int kind;

   @Override
   public final i_2 l(TypedArray array) {
      switch (kind) {
         case 1: {
            // Base parsing runs first, so the two reads below override whatever it set.
            super.l(array);
            if (array.hasValue(2)) {
                c_2 b = (c_2)this.b;
                // Falls back to the current e when the attribute has no color. For example, color
                // 0x12345678 over e 0xFF000000 ends as 0xFF345678.
                int color = array.getColor(2, b.e);
                c_2 target = (c_2)this.b;
                // Take the new RGB but keep the current alpha.
                target.e = color & 16777215 | target.e & -16777216;
            }
            if (array.hasValue(12)) {
                c_2 b = (c_2)this.b;
                // Unlike e, field d takes the whole color, alpha included.
                int color = array.getColor(12, b.d);
                ((c_2)this.b).d = color;
            }
            return this;
         }
         default:
            return super.l(array);
      }
   }

   public ColorAttributeParser(int kind) {
      super(4);
      this.kind = kind;
      switch (kind) {
         case 1:
            ((c_2)this.b).p = false;
            return;
         default:
            ((c_2)this.b).p = true;
      }
   }
}
