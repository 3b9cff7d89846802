/*
 * Table from LoadType ordinal to case number: REFRESH 1, PREPEND 2, APPEND 3, and 0 for anything
 * not assigned.
 */
package app.flow3;

import androidx.paging.LoadType;

public abstract class RefreshPrependAppendMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        // Sized by values().length so that every ordinal present at run time indexes inside the
        // array.
        int[] is = new int[LoadType.values().length];
        try {
            is[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = is;
    }
}
