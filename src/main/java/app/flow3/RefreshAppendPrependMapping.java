/*
 * Table from LoadType ordinal to case number: REFRESH 1, APPEND 2, PREPEND 3, with unset slots
 * left at 0.
 */
package app.flow3;

import androidx.paging.LoadType;

public abstract class RefreshAppendPrependMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        // Each lookup is guarded separately, so one absent constant leaves only its own slot at 0
        // instead of stopping class loading.
        try {
            is[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.PREPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = is;
    }
}
