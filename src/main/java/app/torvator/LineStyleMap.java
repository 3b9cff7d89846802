/*
 * Maps each stroke join and cap constant's ordinal to a case number from 1 to 3. A switch can then
 * branch on fixed numbers that stay the same even if the enum order changes.
 */
package app.torvator;

import com.airbnb.lottie.model.content.ShapeStroke;

// Ordinal lookup tables used when switching over Lottie stroke join and cap types.
public abstract class LineStyleMap {
    /**
     * Sized from values(), so every constant has a slot. A slot the static block never fills stays
     * 0, and a switch treats 0 as no matching case.
     */
    public static final int[] $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineJoinType = new int[ShapeStroke.LineJoinType.values().length];
    public static final int[] $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineCapType;

    static {
        // Each assignment has its own try. If a constant is missing from the loaded Lottie enum,
        // the NoSuchFieldError leaves only that slot at 0 and the other entries are still set.
        try {
            $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineJoinType[ShapeStroke.LineJoinType.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineJoinType[ShapeStroke.LineJoinType.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineJoinType[ShapeStroke.LineJoinType.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The cap table is allocated here, after the join entries, with the same per-constant
        // guard. For example, ROUND's ordinal maps to 2 in this table, while ROUND maps to 3 in
        // the join table.
        $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineCapType = new int[ShapeStroke.LineCapType.values().length];
        try {
            $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineCapType[ShapeStroke.LineCapType.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineCapType[ShapeStroke.LineCapType.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$model$content$ShapeStroke$LineCapType[ShapeStroke.LineCapType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
