/*
 * Builds a table once, at class load, that maps each HttpRule.PatternCase ordinal to a branch
 * number from 1 to 7. A switch over the enum can then index this array by ordinal, and any
 * constant not listed keeps 0.
 */
package app.proto;

import com.google.api.HttpRule;

public abstract class PatternCaseSwitchMap {

    // Maps each pattern case to its branch index in a switch.
    public static final int[] $SwitchMap$com$google$api$HttpRule$PatternCase = new int[HttpRule.PatternCase.values().length];

    static {
        // A NoSuchFieldError for a constant missing at run time is ignored, so its slot stays 0
        // and class loading still succeeds.
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.PUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.PATCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$api$HttpRule$PatternCase[HttpRule.PatternCase.PATTERN_NOT_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
