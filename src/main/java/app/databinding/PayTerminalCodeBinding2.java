/*
 * Shows the value of the view model's code flow as text and as an image, passing both views'
 * visibility through setVisibleIf on whether the flow holds a value. It also routes back, copy and
 * close actions to the view model. One dirty bit covers the code flow, one covers the view model
 * and one covers the first pass. Each setter or callback only sets its bit, and executeBindings
 * does the work later and clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayTerminalCodeEntity;
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

import app.binding2.ViewBindings;

public final class PayTerminalCodeBinding2 extends PayTerminalCodeBinding implements HeaderAction$Listener, OnClickListener$Listener {
  /**
   * The static block maps the desc view to slot 5, so mapBindings finds it by id. This class keeps
   * no field for that slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final ClickBinding copyClickListener;
  public final ClickBinding closeClickListener;
  public final DialogBuilder headerActionListener;
  public final ShapeableImageView codeImage;
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.desc, 5);
  }

  public PayTerminalCodeBinding2(@NonNull View root) {
    // The six slots cover indices 0 to 5, including the desc slot registered above.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private PayTerminalCodeBinding2(@NonNull View root, @NonNull Object[] bindings) {
    // Slot 4 is the confirm button, slot 2 the code text and slot 1 the header. Slot 3 is taken
    // below as codeImage.
    super(null, root, (MaterialButton) bindings[4]
        , (MaterialTextView) bindings[2]
        , (HeaderView) bindings[1]);
    this.confirmButton.setTag(null);
    this.code.setTag(null);
    this.headerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.codeImage = (ShapeableImageView) bindings[3];
    this.codeImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This call runs before invalidateAll, so the initial pass has non-null listeners to attach.
    this.headerActionListener = new DialogBuilder(1, 6, this);
    // Id 2 is set on codeImage and leads to clickCopy; id 3 is set on confirmButton and leads to
    // clickClose.
    this.copyClickListener = new ClickBinding(this, 2);
    this.closeClickListener = new ClickBinding(this, 3);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and the field zeroed under the lock, so a change arriving during the
      // pass is kept for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelCodeValueCode = null;
    PayTerminalCodeContract.ViewModel viewModel = mViewModel;
    PayTerminalCodeEntity viewModelCodeValue = null;
    StateFlow<PayTerminalCodeEntity> viewModelCode = null;
    boolean viewModelCodeValueIsNullJavaLangObjectNull = false;

    // 0x7 is 0x1 | 0x2 | 0x4, so the code flow is re-read on a code change, a new view model, or
    // the initial pass.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.code
          viewModelCode = viewModel.getCode();
        }
        // Id 0 matches case 0 in onFieldChange. A null flow drops the earlier registration.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCode);


        if (viewModelCode != null) {
          // read viewModel.code.getValue()
          viewModelCodeValue = viewModelCode.getValue();
        }

      // The code string is read only from a non-null entity, so with no entity the text is set to
      // null.
      if (viewModelCodeValue != null) {
        // read viewModel.code.getValue().code
        viewModelCodeValueCode = viewModelCodeValue.getCode();
      }
        if (viewModelCodeValue != null) {
            // read viewModel.code.getValue() != null
            viewModelCodeValueIsNullJavaLangObjectNull = true;
        }
    }
    // Only invalidateAll sets 0x4, so the listeners are attached once per invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.confirmButton.setOnClickListener(closeClickListener);
      this.headerView.setOnBackClickListener(headerActionListener);
      this.codeImage.setOnClickListener(copyClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The text and both visibility calls share the 0x7 mask and the same flag, so the code text
      // and codeImage always change together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeValueCode);
      ViewBindings.setVisibleIf(this.code, viewModelCodeValueIsNullJavaLangObjectNull);
      ViewBindings.setVisibleIf(this.codeImage, viewModelCodeValueIsNullJavaLangObjectNull);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x4 is part of the 0x7 mask, so the next pass
        // refreshes everything.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCode((StateFlow<PayTerminalCodeEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCode(StateFlow<PayTerminalCodeEntity> ViewModelCode, int fieldId) {
    // field id 0 stands for the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23 is the id of the viewModel variable
    if (23 == variableId) {
      setViewModel((PayTerminalCodeContract.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private void setViewModel(@Nullable PayTerminalCodeContract.ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls within 0x7, so the next pass re-registers the new view model's code flow.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnAction(int sourceId) {
    // viewModel
    PayTerminalCodeContract.ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // When no view model is set, a back press does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.clickBack();
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // viewModel
    PayTerminalCodeContract.ViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    // Each case re-reads mViewModel and checks it for null, and any source id other than 2 or 3
    // does nothing.
    switch(sourceId) {
      case 3: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.clickClose();
        }
        break;
      }
      case 2: {
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;

        // viewModel != null
        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
        if (viewModelJavaLangObjectNull_1) {



          viewModel.clickCopy();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.code
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): initial binding
    flag mapping end*/
}
