/*
 * Binds a two-button dialog layout to its view model. The back and confirm buttons forward clicks
 * to clickBack and clickConfirm. The confirm button is enabled only while the view model's data
 * flow holds a non-null value. Setters and flow emissions only set bits in dirtyFlags and request
 * a rebind; executeBindings later snapshots those bits and refreshes the views they affect. Bit
 * 0x1 marks a data emission, 0x2 a new view model and 0x4 a full invalidation, so the mask 0x7
 * reruns every data-dependent step after any one of them.
 */
package app.databinding;

import android.view.View;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;

public final class FindPrivateKeyDialogBinding2 extends FindPrivateKeyDialogBinding implements OnClickListener$Listener {
    
    /**
     * Built once with source id 2, which _internalCallbackOnClick routes to clickBack;
     * confirmClickListener below uses id 1, which routes to clickConfirm.
     */
    final private ClickBinding backClickListener;
    
    final private ClickBinding confirmClickListener;
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. That
     * bit lies inside every mask executeBindings tests, so the first pass still binds everything.
     */
    private long dirtyFlags = -1;
    
    final private static android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression, placed in slots 3 and 4 of the array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( R.id.title,3 );
        sViewsWithIds.put( com.veltero.wallet.app.R.id.description,4 );
    }
    public FindPrivateKeyDialogBinding2(View root) {
        // mapBindings gathers the five views of the layout into an array indexed by slot, and the
        // private constructor casts each slot to its view type.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FindPrivateKeyDialogBinding2(View root, Object[] _bindings) {
        super(null, root,
            (MaterialButton) _bindings[2],
            (MaterialButton) _bindings[1] );
        // the description and title views are not bound, only their types are checked
        MaterialTextView descriptionView = (MaterialTextView) _bindings[4];
        MaterialTextView titleView = (MaterialTextView) _bindings[3];
        this.backButton.setTag( null );
        
        this.confirmButton.setTag( null );
        
        ((androidx.appcompat.widget.LinearLayoutCompat) _bindings[0]).setTag( null );
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag( com.veltero.wallet.app.R.id.dataBinding, this );
        this.backClickListener = new ClickBinding( this, 2 );
        this.confirmClickListener = new ClickBinding( this, 1 );
        invalidateAll();
    }
    
    @Override public void executeBindings(){
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for another pass instead of being wiped.
        synchronized (this) {
        	dirtyFlags = this.dirtyFlags;
        	this.dirtyFlags = 0;
        }
        com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract.ViewModel viewModel = this.viewModel;
        boolean viewModelDataJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData> viewModelData = null;
        com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData viewModelDataGetValue = null;
    
        if ((dirtyFlags & 0x7L) != 0) {
        	
        	
        	if ((viewModel) != (null)) {
        		
        			// read viewModel.getData()
        			viewModelData = viewModel.getData();
        	}
        }
    
        if ((dirtyFlags & 0x7L) != 0) {
        
            // Runs even when viewModelData is null, so the previous flow is dropped after a view
            // model change. Emissions of the registered flow come back through onFieldChange with
            // local field id 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this,  0, viewModelData);
        	
        		if((viewModelData) != (null)) {
        			{
        				// read viewModel.data.getValue()
        				viewModelDataGetValue = viewModelData.getValue();
        			}
        		}
        	
        	
        	
        		// viewModel.data.value != null
        		viewModelDataJavaLangObjectNull = (viewModelDataGetValue) != (null);
        }
        // Click listeners depend on nothing observed, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
        
            this.backButton.setOnClickListener(this.backClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
        
            // Example: with no view model, viewModelData and its value stay null and the flag
            // stays false, so the confirm button is disabled.
            this.confirmButton.setEnabled(viewModelDataJavaLangObjectNull);
        }
    }
    /**
     * Any set bit means executeBindings still has work to do.
     */
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId ) {
            case 0 :
                return onChangeViewModelData((kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(kotlinx.coroutines.flow.StateFlow<com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData> object, int fieldId) {
        // Only field id 0 marks the data as changed; any other id is ignored and reported as
        // unhandled.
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
        // Only variable id 23 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            this.viewModel = (com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract.ViewModel) variable;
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
     * Both cases read this.viewModel at click time. A click with no view model does nothing, and a
     * replaced view model receives later clicks without a rebind.
     */
    @Override public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1 : {
                // viewModel
                com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract.ViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModel.clickConfirm();
                    }
                }
                break;
            }
            case 2 : {
                // viewModel
                com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogContract.ViewModel viewModel = this.viewModel;
    
    
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        viewModel.clickBack();
                    }
                }
                break;
            }
        }
    }
}
