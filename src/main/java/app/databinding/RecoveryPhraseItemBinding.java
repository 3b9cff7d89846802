/*
 * Concrete binding for one recovery phrase row that shows a position and a data string. Variable
 * 10 stores the RecoveryPhraseItem and sets bit 1; variable 22 stores a Boolean and sets bit 2;
 * invalidateAll sets bit 4. executeBindings writes both texts when bit 1 or 4 is set, and shows or
 * hides the position text when bit 2 or 4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import io.grpc.netty.AppUtils;

public final class RecoveryPhraseItemBinding extends DynamicFieldsBinding {
    public long dirtyFlags = -1;
    public final MaterialTextView dataText;
    public final MaterialTextView positionText;

    public RecoveryPhraseItemBinding(View root) {
        // No id map is passed, so the three slots hold only the root and the two text views read
        // below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private RecoveryPhraseItemBinding(View root, Object[] objects) {
        // Zero observable fields are registered, which is why onFieldChange always returns false.
        super(root, 0, (Object) null);
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.positionText = (MaterialTextView) objects[1];
        this.positionText.setTag((Object) null);
        this.dataText = (MaterialTextView) objects[2];
        this.dataText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        // Id 10 takes the item and id 22 the Boolean; an unknown id returns false, and a value of
        // the wrong type throws at the cast.
        if (10 == id) {
            this.firstData = (RecoveryPhraseItem) object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (22 != id) {
            return false;
        } else {
            this.secondData = (Boolean) object;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long l0;
        boolean positionHidden;
        String position;
        String data;
        synchronized (this) {
            l0 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecoveryPhraseItem recoveryPhraseItem = (RecoveryPhraseItem) this.firstData;
        Boolean bool = (Boolean) this.secondData;
        // Both texts fall back to null when bits 1 and 4 are clear or the item is null; the text
        // block below runs only under mask 5, so a null caused by a clear mask is never written.
        if ((l0 & 5) == 0 || recoveryPhraseItem == null) {
            data = null;
            position = null;
        } else {
            String itemData = recoveryPhraseItem.getData();
            position = recoveryPhraseItem.getPosition();
            data = itemData;
        }
        long l1 = l0 & 6;
        if (l1 != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag hides the position text; a
            // TRUE flag gives positionHidden false and shows it.
            positionHidden = !androidx.databinding.ViewDataBinding.safeUnbox(bool);
        } else {
            positionHidden = false;
        }
        if (l1 != 0) {
            AppUtils.setHidden(this.positionText, positionHidden);
        }
        if ((l0 & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, position);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, data);
        }
    }
}
