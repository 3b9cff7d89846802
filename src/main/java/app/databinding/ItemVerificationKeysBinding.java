/*
 * Keeps one answer card in step with its AnswerItem: setVariable stores the item or the listener,
 * an item change marks a dirty bit and asks for a rebind, and executeBindings later copies the
 * answer into the text view and, on the first pass only, attaches the click listener. Dirty bits
 * are read and cleared under the binding's own lock, so a change made during a bind waits for the
 * next pass. A click reads the item and listener held at that moment, not a copy saved when the
 * card was bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem;
import com.veltero.wallet.app.R;

import app.binding.ClickBinding;

/**
 * Binds one answer key of the seed phrase check (item_verification_keys, listed by
 * AnswerItemDiffCallback): the card shows the answer, and a click hands the answer to the
 * adapter's select listener. Variable 10 is the item, 8 the listener (SingleSelectAdapter).
 * Dirty bits: 0x1 item, 0x2 listener, 0x4 the first bind.
 */
public final class ItemVerificationKeysBinding extends ViewDataBinding implements OnClickListener$Listener {

    public final MaterialCardView card;
    public final MaterialTextView answerText;
    public AnswerItem item;
    public OnSelected<Object> listener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    public long dirtyFlags = -1L;
    public final ClickBinding clickListener;

    public ItemVerificationKeysBinding(View root) {
        // 2 is the number of views mapped from the layout: the card at index 0 and the answer text
        // at index 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemVerificationKeysBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.answerText = (MaterialTextView) bindings[1];
        this.answerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 alone is enough, since executeBindings tests 5 (4 | 1)
            // for the text and 4 for the click, so a full invalidate redoes both.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            this.item = (AnswerItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        if (8 == variableId) {
            // Only read at click time, so no rebind is needed.
            this.listener = (OnSelected<Object>) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Cleared inside the lock, so a setVariable that runs during this pass sets its bit
            // for the next pass instead of having it lost.
            this.dirtyFlags = 0;
        }
        AnswerItem answerItem = this.item;
        if ((dirty & 5L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, answerItem != null ? answerItem.getAnswer() : null);
        }
        if ((dirty & 4L) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        OnSelected<Object> selected = this.listener;
        AnswerItem answerItem = this.item;
        if (selected != null) {
            selected.onSelect(answerItem);
        }
    }
}
