/*
 * Concrete binding for a message pop-up: the subtitle shows the current value of the data object's
 * message StateFlow, and a click on the header image calls clickClose on that object. setVariable
 * and the flow observer only set dirty bits and request a rebind. executeBindings then updates
 * just the views those bits cover.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.popup.MessagePopUpListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.ClickBinding;

public final class MessagePopUpBinding extends MessagePopUpBindingBase implements OnClickListener$Listener {

  // views
  public final ClickBinding clickCallback;

  /**
   * Bit 0x1 is a message emission, 0x2 a new data object and 0x4 a full rebind; starting at -1
   * keeps every bit set until the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public MessagePopUpBinding(final View root) {
    this(root, mapBindings(null, root, 3, null, null));
  }

  private MessagePopUpBinding(final View root, final Object[] bindings) {
    // bindings holds the FrameLayout root at 0, the header image at 1 and the subtitle at 2; the 1
    // given to super is the single observed slot that the message flow uses.
    super((Object)null, root, 1, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
    ((ShapeableImageView) this.headerView).setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    ((MaterialTextView) this.subtitleView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickCallback = new ClickBinding(this, 1);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataMessage((StateFlow) object, fieldId);
      default:
        return false;
    }
  }

  // field id 0 stands for a change of the whole observed value
  private boolean onChangeDataMessage(StateFlow object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= (long) 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, final Object variable) {
    boolean variableSet = true;
    if (14 == variableId) {
      this.data = (MessagePopUpListeners) variable;
      synchronized (this) {
        this.dirtyFlags |= (long) 0x2L;
      }
      notifyPropertyChanged(14);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // The flags are taken and cleared under the lock, so a change arriving mid-binding sets
      // fresh bits for the next pass.
      this.dirtyFlags = 0;
    }
    StateFlow<java.lang.String> DataMessage = null;

    com.veltero.app.ui.popup.MessagePopUpListeners Data = (MessagePopUpListeners) this.data;

    boolean dataMessageJavaLangObjectNull = false;
    java.lang.String DataMessageValue = null;



    // Example: after setVariable only 0x2 is set, so the message is reread and the flow
    // re-registered, while the click listener, guarded by 0x4, is left alone.
    if ((dirtyFlags & 0x7L) != 0) {

      // read data.message
      DataMessage = Data != null ? Data.getMessage() : null;
      // Observes the flow in slot 0, which is why onFieldChange routes id 0 to
      // onChangeDataMessage.
      androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, DataMessage);
      // read data.message != null
      dataMessageJavaLangObjectNull = (DataMessage) != (null);
      if (dataMessageJavaLangObjectNull) {


        // read data.message.getValue()
        DataMessageValue = DataMessage.getValue();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      ((ShapeableImageView) this.headerView).setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      {
        androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.subtitleView, DataMessageValue);
      }
    }
  }

  @Override
  public void _internalCallbackOnClick(int sourceId, View view) {
    // data
    final com.veltero.app.ui.popup.MessagePopUpListeners data = (MessagePopUpListeners) this.data;

    // sourceId is ignored; with no data set, the click does nothing.
    if ((data) != (null)) {


      data.clickClose();
    }
  }
}
