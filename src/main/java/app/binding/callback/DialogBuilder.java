/*
 * Adapts one listener object to seven UI callback interfaces, so a single instance can be
 * registered for whichever callback a view needs. Each override casts listener to the generated
 * listener type for that callback and forwards sourceId plus any argument. Only onAction consults
 * kind, because two of the interfaces share that method name. The caller must pair kind with a
 * listener of the matching type, or the cast throws ClassCastException when the callback fires.
 */
package app.binding.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltero.app.bindings.EditListener;
import com.veltero.app.bindings.OnItemSelectedListener;
import com.veltero.app.bindings.OnTabItemSelect;
import com.veltero.app.generated.callback.ActionInputChanged$Listener;
import com.veltero.app.generated.callback.AfterTextChanged$Listener;
import com.veltero.app.generated.callback.EditListener$Listener;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnItemSelectedListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.generated.callback.OnTabItemSelect$Listener;
import com.veltero.app.ui.views.ActionInputChanged;
import com.veltero.app.ui.views.AfterTextChanged;
import com.veltero.app.ui.views.HeaderAction;

/**
 * The bindings' callbacks built as (sourceId, kind, listener): kind selects which callback this
 * serves, and each call reaches the listener with sourceId in front, so one binding can tell its
 * views apart. Kinds: 3 input action, 4 text changed, 5 editor event, 6 header action, 7 menu item
 * selected, 8 refresh, 9 tab selected.
 */
public final class DialogBuilder implements ActionInputChanged, AfterTextChanged, EditListener, HeaderAction,
        OnItemSelectedListener, OnTabItemSelect, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed unchanged as the first argument of every forwarded call.
     */
    public final int sourceId;
    /**
     * Read only by onAction; the other callbacks dispatch by which method was invoked.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind and on the callback that fires.
     */
    public final Object listener;

    public DialogBuilder(int sourceId, int kind, Object listener) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onAction() {
        // Kind 3 goes to the input-action listener, and every other kind, not only 6, is treated
        // as a header action.
        switch (this.kind) {
            case 3:
                ((ActionInputChanged$Listener) this.listener)._internalCallbackOnAction1(this.sourceId);
                return;
            default:
                ((HeaderAction$Listener) this.listener)._internalCallbackOnAction(this.sourceId);
                return;
        }
    }

    /**
     * onChange and onEvent both carry text but reach different listener types, for kinds 4 and 5.
     */
    @Override
    public final void onChange(String text) {
        ((AfterTextChanged$Listener) this.listener)._internalCallbackOnChange1(this.sourceId, text);
    }

    @Override
    public final void onEvent(String text) {
        ((EditListener$Listener) this.listener)._internalCallbackOnEvent(this.sourceId, text);
    }

    @Override
    public final void onItemSelectedListener(int position) {
        ((OnItemSelectedListener$Listener) this.listener)._internalCallbackOnItemSelectedListener(this.sourceId, position);
    }

    /**
     * Positions are forwarded unchanged, so a tab at position 2 reaches the listener as (sourceId,
     * 2).
     */
    @Override
    public final void onItemSelect(int position) {
        ((OnTabItemSelect$Listener) this.listener)._internalCallbackOnItemSelect(this.sourceId, position);
    }

    @Override
    public final void onRefresh() {
        ((OnRefreshListener$Listener) this.listener)._internalCallbackOnRefresh(this.sourceId);
    }
}
