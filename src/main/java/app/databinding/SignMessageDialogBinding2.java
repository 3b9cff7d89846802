/*
 * Binds a message-signing dialog to its view model through two observed flows. The data flow
 * supplies the message text and whether the auto-login row is visible, and the enabledAutoLogin
 * flow drives the switch's checked state. Each flow has its own dirty bit, 0x1 for
 * enabledAutoLogin and 0x2 for data, while 0x4 marks a new view model and 0x8 a full invalidation.
 * executeBindings refreshes a flow's views only when that flow's bit or a shared bit is set.
 * Clicks on the auto-login row, confirm button and cancel button reach the view model through
 * source ids 1, 2 and 3.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import app.binding2.ViewBindings;

public final class SignMessageDialogBinding2 extends SignMessageDialogBinding implements OnClickListener$Listener {
    
    /**
     * Source id 1, attached to autoLoginLayout rather than to the switch itself.
     */
    final private ClickBinding autoLoginClickListener;
    
    /**
     * Taken from slot 5 of the mapped views so it can be tagged and given the cancel click
     * listener.
     */
    final private MaterialButton cancelButton;
    
    final private ClickBinding cancelClickListener;
    
    final private ClickBinding signClickListener;
    
    /**
     * Starts with all bits set but is replaced with 0x8 by the constructor's invalidateAll, and
     * 0x8 lies in every mask tested.
     */
    private long dirtyFlags = -1;
    
    final private static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has an id but no binding expression; it lands in slot 6.
        sViewsWithIds.put( R.id.title,6 );
    }
    public SignMessageDialogBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private SignMessageDialogBinding2(View root, Object[] _bindings) {
        super(null, root,
            (ConstraintLayout) _bindings[2],
            (MaterialButton) _bindings[4],
            (MaterialTextView) _bindings[1],
            (SwitchCompat) _bindings[3] );
        // the title view is not bound, only its type is checked
        MaterialTextView titleView = (MaterialTextView) _bindings[6];
        this.autoLoginLayout.setTag( null );
        
        this.confirmButton.setTag( null );
        
        this.messageText.setTag( null );
        
        ((androidx.appcompat.widget.LinearLayoutCompat) _bindings[0]).setTag( null );
        this.cancelButton = (MaterialButton) _bindings[5];
        this.cancelButton.setTag( null );
        
        this.autoLoginSwitch.setTag( null );
        
        root.setTag( com.veltero.wallet.app.R.id.dataBinding, this );
        // Ids 2 and 3 belong to the confirm and cancel buttons and map to clickSign and
        // clickCancel in _internalCallbackOnClick.
        this.signClickListener = new ClickBinding( this, 2 );
        this.cancelClickListener = new ClickBinding( this, 3 );
        this.autoLoginClickListener = new ClickBinding( this, 1 );
        invalidateAll();
    }
    
    @Override public void executeBindings(){
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-update for the next
        // pass.
        synchronized (this) {
        	dirtyFlags = this.dirtyFlags;
        	this.dirtyFlags = 0;
        }
        com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract.ViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEnabledAutoLogin = null;
        java.lang.Boolean viewModelEnabledAutoLoginGetValue = null;
        boolean viewModelEnabledAutoLoginGetValueViewModelEnabledAutoLoginGetValueJavaLangBooleanTrue = false;
        kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData> viewModelData = null;
        com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData viewModelDataGetValue = null;
        java.lang.String viewModelDataGetValueGetMessage = null;
        boolean viewModelDataGetValueGetIsService = false;
    
        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
        	
        	
        	// Example: an enabledAutoLogin emission sets 0x1. Since 0x1 & 0xd is nonzero and 0x1 &
        	// 0xe is zero, only the switch path runs and the data flow is not re-read.
        	if((dirtyFlags & 0xdL) != 0) {
        		
        		if ((viewModel) != (null)) {
        			// read viewModel.getEnabledAutoLogin()
        			viewModelEnabledAutoLogin = viewModel.getEnabledAutoLogin();
        		}
        		// Registered as local field 0, matching case 0 in onFieldChange; a null flow
        		// unregisters the one from a previous view model.
        		androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this,  0, viewModelEnabledAutoLogin);
        	
        		// The value read here may be null; safeUnbox below turns null into false, which
        		// unchecks the switch.
        		if((viewModelEnabledAutoLogin) != (null)) {
        			{
        				// read viewModel.enabledAutoLogin.getValue()
        				viewModelEnabledAutoLoginGetValue = viewModelEnabledAutoLogin.getValue();
        			}
        		}
        	
        		// A null viewModel, flow or value still reaches safeUnbox, as null.
        		viewModelEnabledAutoLoginGetValueViewModelEnabledAutoLoginGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledAutoLoginGetValue);
        	}
        	// Data path, entered for a data emission (0x2), a new view model or a full
        	// invalidation; the flow is registered as local field 1.
        	if((dirtyFlags & 0xeL) != 0) {
        		
        		if ((viewModel) != (null)) {
        			// read viewModel.getData()
        			viewModelData = viewModel.getData();
        		}
        		androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this,  1, viewModelData);
        	
        		if((viewModelData) != (null)) {
        			{
        				// read viewModel.data.getValue()
        				viewModelDataGetValue = viewModelData.getValue();
        			}
        		}
        	
        		// With no value, the message stays null and isService stays false, so the text is
        		// set to null and the row is passed false.
        		if((viewModelDataGetValue) != (null)) {
        			{
        				// read viewModel.data.value.message
        				viewModelDataGetValueGetMessage = viewModelDataGetValue.getMessage();
        				// read viewModel.data.value.isService
        				viewModelDataGetValueGetIsService = viewModelDataGetValue.isService();
        			}
        		}
        	}
        }
        // Click listeners depend on nothing observed and are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
        
            this.autoLoginLayout.setOnClickListener(this.autoLoginClickListener);
            this.confirmButton.setOnClickListener(this.signClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
        
            NavigationHelper.setVisible(this.autoLoginLayout, viewModelDataGetValueGetIsService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelDataGetValueGetMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
        
            // Uses the flag unboxed under the same 0xd mask, so the switch is touched only when
            // enabledAutoLogin or a shared bit changed.
            ViewBindings.setCheckedIfChanged(this.autoLoginSwitch, viewModelEnabledAutoLoginGetValueViewModelEnabledAutoLoginGetValueJavaLangBooleanTrue);
        }
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Overwrites rather than ORs: 0x8 alone suffices because every mask in executeBindings
     * includes it.
     */
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Local field ids follow the registration order in executeBindings: 0 is enabledAutoLogin and
     * 1 is data; other ids are unhandled.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId ) {
            case 0 :
                return onChangeViewModelEnabledAutoLogin((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelData((kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a value change; other ids return false without touching the flags.
     */
    private boolean onChangeViewModelEnabledAutoLogin(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Its bit 0x4 lies in both 0xd and 0xe, so both flows are
        // re-read and re-registered.
        if (23 == variableId) {
            this.viewModel = (com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract.ViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Every case reads this.viewModel at click time, so clicks before a view model is set do
     * nothing.
     */
    @Override public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1 : {
                // viewModel
                com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEnabledAutoLogin = null;
                    boolean viewModelEnabledAutoLoginJavaLangObjectNull = false;
                    java.lang.Boolean viewModelEnabledAutoLoginGetValue = null;
    
    
                    // viewModel.getEnabledAutoLogin()
                    viewModelEnabledAutoLogin = viewModel.getEnabledAutoLogin();
                    
                    // viewModel.enabledAutoLogin != null
                    viewModelEnabledAutoLoginJavaLangObjectNull = (viewModelEnabledAutoLogin) != (null);
                    // The row click passes the flow's current value as read, not its inverse, and
                    // skips the call when there is no flow; the value itself may still be null.
                    if (viewModelEnabledAutoLoginJavaLangObjectNull) {
                        {
                            // viewModel.enabledAutoLogin.getValue()
                            viewModelEnabledAutoLoginGetValue = viewModelEnabledAutoLogin.getValue();
                            
                            viewModel.onChangedEnabledAutoLogin(viewModelEnabledAutoLoginGetValue);
                        }
                    }
                }
                break;
            }
            case 2 : {
                // viewModel
                com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract.ViewModel viewModel = this.viewModel;
    
    
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModel.clickSign();
                    }
                }
                break;
            }
            case 3 : {
                // viewModel
                com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract.ViewModel viewModel = this.viewModel;
    
    
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModel.clickCancel();
                    }
                }
                break;
            }
        }
    }
}
