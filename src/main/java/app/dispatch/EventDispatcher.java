/*
 * Stores up to nine event handlers in slots indexed by single-bit type flags and passes them to
 * subclass hooks. assignHandler writes one handler into every slot whose bit is set in its mask.
 * dispatchEvents merges slots 0 and 1 through InteractionEvent.combine, filling an empty one from
 * the context first, and hands the result to onTertiary. It then passes slots 4, 5 and 6 to
 * onSecondary, onPreview and onRelease when filled. Until the first assignHandler call the array
 * is null, and dispatchEvents returns without calling any hook.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import app.event.InteractionEvent;
public abstract class EventDispatcher {
    public final HandlerContext context;
    public InteractionEvent[] handlers;

    public EventDispatcher() {
        this(new HandlerContext());
    }

    public EventDispatcher(@NonNull HandlerContext context) {
        this.context = context;
    }

    @NonNull
    public abstract HandlerContext getContext();

    /**
     * Example: types 5 (binary 101) fills slots 0 and 2, because numberOfTrailingZeros gives 0 for
     * 1 and 2 for 4. Bits above 256 are ignored since only these nine powers are tested, and a
     * later call overwrites any slot it shares.
     */
    public void assignHandler(int types, @NonNull InteractionEvent handler) {
        if (handlers == null) {
            handlers = new InteractionEvent[9];
        }
        int[] nums = {1, 2, 4, 8, 16, 32, 64, 128, 256};
        for (int it : nums) {
            if ((types & it) != 0) {
                int index = Integer.numberOfTrailingZeros(it);
                handlers[index] = handler;
            }
        }
    }

    public final void dispatchEvents() {
        if (handlers == null) return;
        // The slot index is the bit position, so flag 1 reads slot 0 and flag 2 reads slot 1.
        InteractionEvent primary = handlers[Integer.numberOfTrailingZeros(1)];
        InteractionEvent secondary = handlers[Integer.numberOfTrailingZeros(2)];
        // missing handlers fall back to the context's events
        if (secondary == null) {
            secondary = context.business.getEvent(2);
        }
        if (primary == null) {
            primary = context.business.getEvent(1);
        }
        InteractionEvent tertiary = InteractionEvent.combine(primary, secondary);
        onTertiary(tertiary);

        // Flags 16, 32 and 64 read slots 4, 5 and 6, and an empty slot skips its hook with no
        // fallback.
        InteractionEvent sixteen = handlers[Integer.numberOfTrailingZeros(16)];
        if (sixteen != null) {
            onSecondary(sixteen);
        }
        InteractionEvent thirtyTwo = handlers[Integer.numberOfTrailingZeros(32)];
        if (thirtyTwo != null) {
            onPreview(thirtyTwo);
        }
        InteractionEvent sixtyFour = handlers[Integer.numberOfTrailingZeros(64)];
        if (sixtyFour != null) {
            onRelease(sixtyFour);
        }
    }

    public abstract void onPrimary(@NonNull InteractionEvent event);

    public abstract void onTertiary(@NonNull InteractionEvent event);

    public void onSecondary(@NonNull InteractionEvent event) {
    }

    public void onPreview(@NonNull InteractionEvent event) {
    }

    public void onRelease(@NonNull InteractionEvent event) {
    }
}
