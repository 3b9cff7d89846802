/*
 * Table from LoadType ordinal to case number: PREPEND 1, APPEND 2, REFRESH 3, and 0 for any
 * constant left unset.
 */
package app.flow3;

import androidx.paging.LoadType;

public abstract class PrependAppendRefreshMapping {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        int[] is = new int[LoadType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the class still loads and
        // that slot stays 0.
        try {
            is[LoadType.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadType.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = is;
    }
}
