/*
 * View that only passes its Context on to ContextBaseView's constructor.
 */
package app.core2;

import android.content.Context;

public final class ThemedView extends ContextBaseView {
    public ThemedView(Context context) {
        super(context);
    }
}
