/*
 * Binds a PIN confirmation dialog to its view model. Three state flows (biometric availability,
 * entered code and description) set dirtyFlags bits through onFieldChange, and executeBindings
 * turns them into six filled or empty dots, the description text and the biometrics button's
 * visibility. The ten digit keys and the delete and biometrics buttons share one click method that
 * picks the action by callback id, while the header action goes to clickBack. Listeners are wired
 * once, in the pass that follows invalidateAll. Every click reads the current view model and does
 * nothing while none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

import kotlinx.coroutines.flow.StateFlow;

public final class PinConfirmBinding extends PinConfirmDialogBinding implements OnClickListener$Listener, HeaderAction$Listener {

    /**
     * Gives the dots and keys containers fixed slots 21 and 22 in the mapped views array, matching
     * the bindings[21] and bindings[22] casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickBinding oneClickListener;

    public final ClickBinding twoClickListener;

    public final ClickBinding threeClickListener;

    public final ClickBinding fourClickListener;

    public final ClickBinding fiveClickListener;

    public final ClickBinding sixClickListener;

    public final ClickBinding sevenClickListener;

    public final ClickBinding eightClickListener;

    public final ClickBinding nineClickListener;

    public final ClickBinding zeroClickListener;

    public final ClickBinding deleteClickListener;

    public final ClickBinding biometricsClickListener;

    public final DialogBuilder headerListener;
    /**
     * Replaced by 16 through invalidateAll in the constructor before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dots, 21);
        sViewsWithIds.put(R.id.keys, 22);
    }

    public PinConfirmBinding(View view) {
        // Twenty-three slots: the root at 0, the bound views at 1 to 20, and the two containers
        // added by sViewsWithIds at 21 and 22.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 23, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the base constructor
    private PinConfirmBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[18], (MaterialTextView) bindings[2],
                (ShapeableImageView) bindings[20], (LinearLayout) bindings[21], (MaterialTextView) bindings[16],
                (View) bindings[7], (View) bindings[3], (MaterialTextView) bindings[13],
                (MaterialTextView) bindings[12], (View) bindings[6], (HeaderView) bindings[1],
                (LinearLayout) bindings[22], (MaterialTextView) bindings[17], (MaterialTextView) bindings[9],
                (View) bindings[4], (MaterialTextView) bindings[15], (MaterialTextView) bindings[14],
                (View) bindings[8], (View) bindings[5], (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[10], (MaterialTextView) bindings[19]);
        this.biometricsButton.setTag(null);
        this.descText.setTag(null);
        this.deleteButton.setTag(null);
        this.keyEight.setTag(null);
        this.dotFive.setTag(null);
        this.dotOne.setTag(null);
        this.keyFive.setTag(null);
        this.keyFour.setTag(null);
        this.dotFour.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        view.setTag(R.id.dataBinding, this);


        // Digit keys one to nine get ids 2 to 10 (the digit plus one), which
        // _internalCallbackOnClick maps back to clickNumber with that digit. Zero, biometrics and
        // delete use 12, 11 and 13.
        this.oneClickListener = new ClickBinding(this, 2);


        this.twoClickListener = new ClickBinding(this, 3);


        this.threeClickListener = new ClickBinding(this, 4);


        this.fourClickListener = new ClickBinding(this, 5);


        this.fiveClickListener = new ClickBinding(this, 6);


        this.sixClickListener = new ClickBinding(this, 7);


        this.sevenClickListener = new ClickBinding(this, 8);


        this.eightClickListener = new ClickBinding(this, 9);


        this.nineClickListener = new ClickBinding(this, 10);


        this.zeroClickListener = new ClickBinding(this, 12);


        this.deleteClickListener = new ClickBinding(this, 13);


        this.biometricsClickListener = new ClickBinding(this, 11);

        // The header action has its own listener and is handled in _internalCallbackOnAction, not
        // in the key switch.
        this.headerListener = new DialogBuilder(1, 6, this);


        // Sets bit 16 so the first pass attaches all thirteen listeners and binds every view.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        StateFlow stateFlow;
        switch (localFieldId) {
            default:
                return false;
            case 2:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 1:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 0:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
    }

    // Dirty bits: 1 = biometricEnabled, 2 = code, 4 = desc, 8 = viewModel, 16 = initial bind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a flow change during this pass marks the next one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinConfirmDialogContract.ViewModel model = this.viewModel;
        StringResArgs desc = null;
        boolean biometricsGone = false;
        boolean filledOne = false;
        boolean filledTwo = false;
        boolean filledThree = false;
        boolean filledFour = false;
        boolean filledFive = false;
        boolean filledSix = false;
        boolean descGone = false;
        if ((0x1fL & dirtyFlags) != 0) {
            // 0x19 covers biometric (1), view model (8) and initial (16). A code change (2) skips
            // this block and leaves the biometrics button as it was.
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow<Boolean> biometricEnabled = model != null ? model.getBiometricEnabled() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, biometricEnabled);
                boolean biometricEnabledBool = androidx.databinding.ViewDataBinding.safeUnbox(biometricEnabled != null ? biometricEnabled.getValue() : null);
                // A null or false value hides the biometrics button.
                biometricsGone = !biometricEnabledBool;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow<String> code = model != null ? model.getCode() : null;
                // Observer slot 1 follows whichever code flow the current model returns, so a new
                // model's code drives the dots.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, code);
                String codeText = code != null ? code.getValue() : null;
                // Dot n is filled when the code has at least n characters. For example, "123"
                // fills dots one to three and leaves four to six empty, a null code fills none,
                // and seven or more characters fill all six.
                int codeLength = codeText != null ? codeText.length() : 0;
                filledFour = codeLength > 3;
                filledOne = codeLength > 0;
                filledFive = codeLength > 4;
                filledTwo = codeLength > 1;
                filledSix = codeLength > 5;
                filledThree = codeLength > 2;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow<StringResArgs> descFlow = model != null ? model.getDesc() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, descFlow);
                desc = descFlow != null ? descFlow.getValue() : null;
                // A null description hides the text view; any non-null value shows it.
                descGone = desc == null;
            }
        }
        // Only an initial or full rebind attaches listeners. The handlers look up this.viewModel
        // when clicked, so a new view model needs no re-wiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.biometricsButton.setOnClickListener(this.biometricsClickListener);
            this.deleteButton.setOnClickListener(this.deleteClickListener);
            this.keyEight.setOnClickListener(this.eightClickListener);
            this.keyFive.setOnClickListener(this.fiveClickListener);
            this.keyFour.setOnClickListener(this.fourClickListener);
            this.header.setOnActionClickListener(this.headerListener);
            this.keyNine.setOnClickListener(this.nineClickListener);
            this.keyOne.setOnClickListener(this.oneClickListener);
            this.keySeven.setOnClickListener(this.sevenClickListener);
            this.keySix.setOnClickListener(this.sixClickListener);
            this.keyThree.setOnClickListener(this.threeClickListener);
            this.keyTwo.setOnClickListener(this.twoClickListener);
            this.keyZero.setOnClickListener(this.zeroClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            NavigationHelper.setGone(this.biometricsButton, biometricsGone);
        }
        // The description text and its visibility change together, so a cleared description is
        // hidden in the same pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.descText, desc);
            NavigationHelper.setGone(this.descText, descGone);
        }
        // All six dots are set together whenever the code, the view model or a full rebind is
        // flagged.
        if ((dirtyFlags & 0x1aL) != 0) {
            NavigationHelper.setFilled(this.dotFive, filledFive);
            NavigationHelper.setFilled(this.dotOne, filledOne);
            NavigationHelper.setFilled(this.dotFour, filledFour);
            NavigationHelper.setFilled(this.dotTwo, filledTwo);
            NavigationHelper.setFilled(this.dotSix, filledSix);
            NavigationHelper.setFilled(this.dotThree, filledThree);
        }
    }

    @Override
    public final void _internalCallbackOnAction(int clid) {
        PinConfirmDialogContract.ViewModel model = this.viewModel;
        if (model != null) {
            model.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int clid, View view) {
        PinConfirmDialogContract.ViewModel model;
        // Case numbers match the ids handed to each ClickBinding in the constructor. For example,
        // clid 5 comes from keyFour's listener and sends clickNumber(4). An unknown id returns
        // without action.
        switch (clid) {
            default:
                return;
            case 13:
                model = this.viewModel;
                if (model != null) {
                    model.clickDeleteLast();
                }
                return;
            case 12:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(0);
                }
                return;
            case 11:
                model = this.viewModel;
                if (model != null) {
                    model.clickBiometrics();
                }
                return;
            case 10:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(9);
                }
                return;
            case 9:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(8);
                }
                return;
            case 8:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(7);
                }
                return;
            case 7:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(6);
                }
                return;
            case 6:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(5);
                }
                return;
            case 5:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(4);
                }
                return;
            case 4:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(3);
                }
                return;
            case 3:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(2);
                }
                return;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    model.clickNumber(1);
                }
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 23, the view model, is accepted. Bit 8 then makes the next pass re-read all
        // three flows from the new model.
        if (23 == variableId) {
            PinConfirmDialogContract.ViewModel viewModel = (PinConfirmDialogContract.ViewModel) variable;
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16, which passes every mask in executeBindings, so every view and listener
            // is redone.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
