/*
 * Table from LoadType ordinal to case number, with the same order as RefreshPrependAppendMapping:
 * REFRESH 1, PREPEND 2, APPEND 3.
 */
package app.flow3;

import androidx.paging.LoadType;

public abstract class RefreshPrependAppendSwitch {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        // NoSuchFieldError is swallowed per constant, so that ordinal's case number simply stays
        // 0.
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
