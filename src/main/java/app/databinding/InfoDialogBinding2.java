/*
 * Binds an information dialog to its view model. The title and message views show the title and
 * message of the value held by the view model's data flow, and the single confirm button calls
 * clickConfirm. Changes only set bits in dirtyFlags and request a rebind; executeBindings
 * snapshots and clears those bits, then updates the views. Bit 0x1 is a data emission, 0x2 a new
 * view model and 0x4 a full invalidation. Text is refreshed under the mask 0x7, and the click
 * listener only under 0x4.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;

public final class InfoDialogBinding2 extends InfoDialogBinding implements OnClickListener$Listener {
    
    final private ClickBinding clickListener;
    
    private long dirtyFlags = -1;
    
    public InfoDialogBinding2(View root) {
        // This layout has no views with ids only, so null is passed for that map; the four mapped
        // views fill slots 0 to 3.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private InfoDialogBinding2(View root, Object[] _bindings) {
        super(null, root,
            (MaterialButton) _bindings[3],
            (MaterialTextView) _bindings[2],
            (MaterialTextView) _bindings[1] );
        this.confirmButton.setTag( null );
        
        ((androidx.appcompat.widget.LinearLayoutCompat) _bindings[0]).setTag( null );
        this.messageText.setTag( null );
        this.titleText.setTag( null );
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag( R.id.dataBinding, this );
        // Source id 1 is the only one; _internalCallbackOnClick ignores the id and goes straight
        // to clickConfirm.
        this.clickListener = new ClickBinding( this, 1 );
        invalidateAll();
    }
    
    @Override public void executeBindings(){
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the update sets new
        // bits for the next pass instead of being lost.
        synchronized (this) {
        	dirtyFlags = this.dirtyFlags;
        	this.dirtyFlags = 0;
        }
        com.veltero.app.ui.dialogs.info.InfoDialogContract.ViewModel viewModel = this.viewModel;
        com.veltero.app.ui.dialogs.info.InfoDialogData viewModelDataGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.info.InfoDialogData> viewModelData = null;
        com.veltero.app.utils.StringResArgs viewModelDataGetValueGetMessage = null;
        com.veltero.app.utils.StringResArgs viewModelDataGetValueGetTitle = null;
    
        if ((dirtyFlags & 0x7L) != 0) {
        	
        	if ((viewModel) != (null)) {
        		// read viewModel.getData()
        		viewModelData = viewModel.getData();
        	}
        }
    
        if ((dirtyFlags & 0x7L) != 0) {
        
            // Runs even for a null flow, so the flow of a replaced view model is unregistered.
            // Emissions from the new one arrive in onFieldChange as local field 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this,  0, viewModelData);
        	
        		if((viewModelData) != (null)) {
        		// read viewModel.data.getValue()
        		viewModelDataGetValue = viewModelData.getValue();
        	}
        	
        	
        		// A null viewModel, flow or flow value leaves message and title null when handed
        		// to AppHelpers.setTextFromArgs.
        		if((viewModelDataGetValue) != (null)) {
        			{
        				// read viewModel.data.value.message
        				viewModelDataGetValueGetMessage = viewModelDataGetValue.getMessage();
        				// read viewModel.data.value.title
        				viewModelDataGetValueGetTitle = viewModelDataGetValue.getTitle();
        			}
        		}
        	
        	
        }
        if ((dirtyFlags & 0x4L) != 0) {
        
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
        
            // Both setters run on every pass under 0x7. When the value is missing, the views are
            // handed null rather than keeping their old arguments.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.messageText, viewModelDataGetValueGetMessage);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleText, viewModelDataGetValueGetTitle);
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
     * Overwrites rather than ORs the flags. 0x4 alone is enough because every branch in
     * executeBindings tests a mask that includes it.
     */
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId ) {
            case 0 :
                return onChangeViewModelData((kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.info.InfoDialogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.info.InfoDialogData> object, int fieldId) {
        // Only field id 0 counts as a data change; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; setting it marks 0x2, which lies in the 0x7 mask, so
        // the flow is re-read and re-registered.
        if (23 == variableId) {
            this.viewModel = (com.veltero.app.ui.dialogs.info.InfoDialogContract.ViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
     * sourceId is not checked because only one click source exists. The view model is read at
     * click time, so a click before one is set does nothing.
     */
    @Override public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.veltero.app.ui.dialogs.info.InfoDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            {
                viewModel.clickConfirm();
            }
        }
    }
}
