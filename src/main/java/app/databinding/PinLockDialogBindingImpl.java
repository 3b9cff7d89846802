/*
 * Binds a PIN entry dialog: ten digit keys, a backspace and a fingerprint icon forward clicks to
 * the view model, six dots show how many characters of the code are entered, and the fingerprint
 * icon follows the biometric flag. The two StateFlows are watched through local field slots 0 and
 * 1. An emission sets a dirty bit in onFieldChange, and setVariable and invalidateAll set bits
 * too. executeBindings later reads and clears the bits and redraws only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import app.platform.NavigationHelper;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class PinLockDialogBindingImpl extends PinLockDialogBindingBase implements OnClickListener$Listener {

    /**
     * Lists views that have ids but no binding expressions so mapBindings still finds them,
     * placing them in slots 19 to 22 after the tagged slots 0 to 18.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One ClickBinding per clickable view. Its number matches a case in _internalCallbackOnClick,
     * not the digit shown: callback 11 enters 0, and 10 triggers biometrics.
     */
    public final ClickBinding mCallback1;
    public final ClickBinding mCallback10;
    public final ClickBinding mCallback11;
    public final ClickBinding mCallback12;
    public final ClickBinding mCallback2;
    public final ClickBinding mCallback3;
    public final ClickBinding mCallback4;
    public final ClickBinding mCallback5;
    public final ClickBinding mCallback6;
    public final ClickBinding mCallback7;
    public final ClickBinding mCallback8;
    public final ClickBinding mCallback9;
    // bit 1: biometricEnabled, bit 2: code, bit 4: viewModel, bit 8: initial bind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into 23 slots, finding bound views by their layout tags and
     * the rest through sViewsWithIds.
     */
    public PinLockDialogBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds));
    }

    private PinLockDialogBindingImpl(View view, Object[] objArr) {
        // Slot 0 is the root layout, which is only cast here to clear its tag; the other 18 views
        // go to the base class by position.
        super(null, view, (ShapeableImageView) objArr[16], (ShapeableImageView) objArr[18], (MaterialTextView) objArr[14], (View) objArr[5], (View) objArr[1], (MaterialTextView) objArr[11], (MaterialTextView) objArr[10], (View) objArr[4], (MaterialTextView) objArr[15], (MaterialTextView) objArr[7], (View) objArr[2], (MaterialTextView) objArr[13], (MaterialTextView) objArr[12], (View) objArr[6], (View) objArr[3], (MaterialTextView) objArr[9], (MaterialTextView) objArr[8], (MaterialTextView) objArr[17]);
        // Clears the tag each view carried from the layout once mapBindings has used it to locate
        // that view.
        this.fingerprintIcon.setTag(null);
        this.backspaceIcon.setTag(null);
        this.keyEight.setTag(null);
        this.dotFive.setTag(null);
        this.dotOne.setTag(null);
        this.keyFive.setTag(null);
        this.keyFour.setTag(null);
        this.dotFour.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.keyNine.setTag(null);
        this.keyOne.setTag(null);
        this.dotTwo.setTag(null);
        this.keySeven.setTag(null);
        this.keySix.setTag(null);
        this.dotSix.setTag(null);
        this.dotThree.setTag(null);
        this.keyThree.setTag(null);
        this.keyTwo.setTag(null);
        this.keyZero.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be looked
        // up from its view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback11 = new ClickBinding(this, 11);
        this.mCallback6 = new ClickBinding(this, 6);
        this.mCallback2 = new ClickBinding(this, 2);
        this.mCallback12 = new ClickBinding(this, 12);
        this.mCallback8 = new ClickBinding(this, 8);
        this.mCallback7 = new ClickBinding(this, 7);
        this.mCallback3 = new ClickBinding(this, 3);
        this.mCallback9 = new ClickBinding(this, 9);
        this.mCallback4 = new ClickBinding(this, 4);
        this.mCallback10 = new ClickBinding(this, 10);
        this.mCallback5 = new ClickBinding(this, 5);
        this.mCallback1 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        switch (i) {
            case 1:
                PinLockDialogContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickNumber(1);
                    return;
                }
                return;
            case 2:
                PinLockDialogContract.ViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.clickNumber(2);
                    return;
                }
                return;
            case 3:
                PinLockDialogContract.ViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.clickNumber(3);
                    return;
                }
                return;
            case 4:
                PinLockDialogContract.ViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.clickNumber(4);
                    return;
                }
                return;
            case 5:
                PinLockDialogContract.ViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.clickNumber(5);
                    return;
                }
                return;
            case 6:
                PinLockDialogContract.ViewModel viewModel7 = this.viewModel;
                if (viewModel7 != null) {
                    viewModel7.clickNumber(6);
                    return;
                }
                return;
            case 7:
                PinLockDialogContract.ViewModel viewModel8 = this.viewModel;
                if (viewModel8 != null) {
                    viewModel8.clickNumber(7);
                    return;
                }
                return;
            case 8:
                PinLockDialogContract.ViewModel viewModel9 = this.viewModel;
                if (viewModel9 != null) {
                    viewModel9.clickNumber(8);
                    return;
                }
                return;
            case 9:
                PinLockDialogContract.ViewModel viewModel10 = this.viewModel;
                if (viewModel10 != null) {
                    viewModel10.clickNumber(9);
                    return;
                }
                return;
            case 10:
                PinLockDialogContract.ViewModel viewModel11 = this.viewModel;
                if (viewModel11 != null) {
                    viewModel11.clickBiometrics();
                    return;
                }
                return;
            case 11:
                PinLockDialogContract.ViewModel viewModel12 = this.viewModel;
                if (viewModel12 != null) {
                    viewModel12.clickNumber(0);
                    return;
                }
                return;
            case 12:
                PinLockDialogContract.ViewModel viewModel13 = this.viewModel;
                if (viewModel13 != null) {
                    viewModel13.clickDeleteLast();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PinLockDialogContract.ViewModel viewModel = this.viewModel;
        // These defaults are only written to views under the same mask checks that compute them,
        // so a placeholder false never reaches a view.
        boolean biometricsHidden = false;
        boolean filledOne = false;
        boolean filledTwo = false;
        boolean filledThree = false;
        boolean filledFour = false;
        boolean filledFive = false;
        boolean filledSix = false;
        if ((j & 15L) != 0L) {
            if ((j & 13L) != 0L) {
                StateFlow<Boolean> stateFlow2;
                if (viewModel != null) {
                    stateFlow2 = viewModel.getBiometricEnabled();
                } else {
                    stateFlow2 = null;
                }
                // Subscribes this binding to the current view model's biometric flow in slot 0,
                // moving the subscription when the view model changes; later emissions reach
                // onFieldChange with slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow2);
                // safeUnbox turns a null value, or a null flow, into false, so biometricsHidden is
                // true unless the flow currently holds true.
                biometricsHidden = !ViewDataBinding.safeUnbox(stateFlow2 != null ? stateFlow2.getValue() : null);
            }
            if ((j & 14L) != 0L) {
                StateFlow<String> stateFlow;
                if (viewModel != null) {
                    stateFlow = viewModel.getCode();
                } else {
                    stateFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow);
                String str;
                if (stateFlow != null) {
                    str = stateFlow.getValue();
                } else {
                    str = null;
                }
                int length;
                // A null flow or null value counts as zero characters, leaving every dot empty.
                if (str != null) {
                    length = str.length();
                } else {
                    length = 0;
                }
                // Dot n is filled when the code has at least n characters. For example, "1234" has
                // length 4, which fills dots one to four and leaves five and six empty; any length
                // of six or more fills all six.
                filledFour = length > 3;
                filledOne = length > 0;
                filledTwo = length > 1;
                filledSix = length > 5;
                filledThree = length > 2;
                filledFive = length > 4;
            }
        }
        // Listeners are attached only on the initial pass; the callbacks read the view model
        // themselves, so a new view model needs no reattachment.
        if ((j & 8L) != 0L) {
            this.fingerprintIcon.setOnClickListener(this.mCallback10);
            this.backspaceIcon.setOnClickListener(this.mCallback12);
            this.keyEight.setOnClickListener(this.mCallback8);
            this.keyFive.setOnClickListener(this.mCallback5);
            this.keyFour.setOnClickListener(this.mCallback4);
            this.keyNine.setOnClickListener(this.mCallback9);
            this.keyOne.setOnClickListener(this.mCallback1);
            this.keySeven.setOnClickListener(this.mCallback7);
            this.keySix.setOnClickListener(this.mCallback6);
            this.keyThree.setOnClickListener(this.mCallback3);
            this.keyTwo.setOnClickListener(this.mCallback2);
            this.keyZero.setOnClickListener(this.mCallback11);
        }
        if ((j & 13L) != 0L) {
            NavigationHelper.hideIf(this.fingerprintIcon, biometricsHidden);
        }
        if ((j & 14L) != 0L) {
            NavigationHelper.setFilled(this.dotFive, filledFive);
            NavigationHelper.setFilled(this.dotOne, filledOne);
            NavigationHelper.setFilled(this.dotFour, filledFour);
            NavigationHelper.setFilled(this.dotTwo, filledTwo);
            NavigationHelper.setFilled(this.dotSix, filledSix);
            NavigationHelper.setFilled(this.dotThree, filledThree);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeBiometricEnabled((StateFlow) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeCode((StateFlow) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (23 != i) {
            return false;
        }
        this.viewModel = (PinLockDialogContract.ViewModel) obj;
        synchronized (this) {
            // Bit 4 makes the next pass reread both flows from the new view model and move both
            // subscriptions.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }

    private boolean onChangeBiometricEnabled(StateFlow<Boolean> stateFlow, int i) {
        // Only change id 0 sets the fingerprint bit; other ids return false and cause no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeCode(StateFlow<String> stateFlow, int i) {
        // Same rule as onChangeBiometricEnabled, but it sets bit 2 so that only the dots are
        // redrawn.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    static {
        // Values are slots in the array that mapBindings returns.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 19);
        sparseIntArray.put(R.id.confirm_pin_description, 20);
        sparseIntArray.put(R.id.dots, 21);
        sparseIntArray.put(R.id.keys, 22);
    }
}
