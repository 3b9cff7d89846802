/*
 * Binds one wallet row. The wallet's public key, icon text and name go into three text views, and
 * the visible flag picks the card's stroke color and is handed to setVisible for iconView. A click
 * on the row passes the current item to the listener's onSelect. Nothing is observed, so only
 * setVariable marks changes: 0x1 for listener, 0x2 for item and 0x4 for visible, with 0x8 set by
 * invalidateAll. executeBindings refreshes item views under 0xa, selection views under 0xc and the
 * click listener under 0x8.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.wallet.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class WalletItemBinding2 extends FilterOperationItemBinding implements OnClickListener$Listener {
    
    /**
     * The only click source, id 1, attached to the row layout held in extraView.
     */
    final private ClickBinding clickListener;
    
    /**
     * The view from slot 2, kept here because it receives the wallet icon text.
     */
    final private MaterialTextView iconView2;
    
    private long dirtyFlags = -1;
    /** The row's wallet and selected flag, typed (the shared base holds them as Object). */
    public com.veltero.app.room.entities.groupEntity.WalletDataEntity item;
    public java.lang.Boolean visible;
    
    public WalletItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    /**
     * Slots are cast to the view types this row needs and passed to the base; several base fields
     * are cast back to those types below.
     */
    private WalletItemBinding2(View root, Object[] _bindings) {
        super(null, root,
            (MaterialTextView) _bindings[5],
            (MaterialCardView) _bindings[1],
            (ConstraintLayout) _bindings[0],
            (ShapeableImageView) _bindings[3],
            (MaterialTextView) _bindings[4] );
        this.titleView.setTag( null );
        
        ((MaterialCardView) this.secondaryIconView).setTag( null );
        
        ((ConstraintLayout) this.extraView).setTag( null );
        
        this.iconView2 = (MaterialTextView) _bindings[2];
        this.iconView2.setTag( null );
        
        this.iconView.setTag( null );
        
        ((MaterialTextView) this.barrier).setTag( null );
        
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag( R.id.dataBinding, this );
        this.clickListener = new ClickBinding( this, 1 );
        invalidateAll();
    }
    
    @Override public void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this) {
        	dirtyFlags = this.dirtyFlags;
        	this.dirtyFlags = 0;
        }
        // item and visible are read once into locals, so a single pass works on one consistent
        // pair.
        com.veltero.app.room.entities.groupEntity.WalletDataEntity walletDataEntity = this.item;
        java.lang.String walletDataEntityWalletIcon = null;
        java.lang.Boolean selectSelected = this.visible;
        java.lang.String walletDataEntityWalletName = null;
        java.lang.String walletDataEntityPublicKey = null;
        int selectSelectedJavaLangBooleanFalseSecondaryIconViewAndroidColorRColorTheme_colorSecondaryIconViewAndroidColorRColorWallet_select = 0;
        int selectSelectedJavaLangObjectNullWalletIconViewAndroidColorRColorStroke_color = 0;
        boolean selectSelectedJavaLangBooleanTrue = false;
    
        // With a null item, all three strings stay null and are still handed to the text views
        // below.
        if ((dirtyFlags & 0xaL) != 0) {
        	
        	if ((walletDataEntity) != (null)) {
        		// read walletDataEntity.walletIcon
        		walletDataEntityWalletIcon = walletDataEntity.getWalletIcon();
        		// read walletDataEntity.walletName
        		walletDataEntityWalletName = walletDataEntity.getWalletName();
        		// read walletDataEntity.publicKey
        		walletDataEntityPublicKey = walletDataEntity.getPublicKey();
        	}
        }
        // Example: visible null or false unboxes to false and picks R.color.wallet_select; true
        // picks R.color.theme_color.
        if ((dirtyFlags & 0xcL) != 0) {
        	
        	selectSelectedJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(selectSelected);
        	
        	if((dirtyFlags & 0xcL) != 0) {
        		if(selectSelectedJavaLangBooleanTrue) {
        				dirtyFlags |= 0x20L;
        		}
        		else {
        				dirtyFlags |= 0x10L;
        		}
        	}
        		// This holds a color resource id; the value given to setStrokeColor is what getColorFromResource
        		// returns for it with the card view.
        		selectSelectedJavaLangBooleanFalseSecondaryIconViewAndroidColorRColorTheme_colorSecondaryIconViewAndroidColorRColorWallet_select = ((selectSelectedJavaLangBooleanTrue) ? (R.color.theme_color) : (R.color.wallet_select));
        		selectSelectedJavaLangObjectNullWalletIconViewAndroidColorRColorStroke_color = androidx.databinding.ViewDataBinding.getColorFromResource((MaterialCardView) secondaryIconView, selectSelectedJavaLangBooleanFalseSecondaryIconViewAndroidColorRColorTheme_colorSecondaryIconViewAndroidColorRColorWallet_select);
        }
        if ((dirtyFlags & 0xaL) != 0) {
        
            // The public key goes to titleView, the icon text to iconView2 and the name to
            // barrier, the field names as they stand in the base.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, walletDataEntityPublicKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView2, walletDataEntityWalletIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.barrier, walletDataEntityWalletName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
        
            ((com.google.android.material.card.MaterialCardView) this.secondaryIconView).setStrokeColor(selectSelectedJavaLangObjectNullWalletIconViewAndroidColorRColorStroke_color);
            // Receives the Boolean as set, so null reaches setVisible unchanged, unlike the stroke
            // color, which treats null as false.
            NavigationHelper.setVisible(this.iconView, selectSelected);
        }
        // Only a full invalidation attaches the row's click listener; it never changes afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
        
            ((ConstraintLayout) this.extraView).setOnClickListener(this.clickListener);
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
     * Overwrites rather than ORs: 0x8 lies in every mask tested, so all views are bound on the
     * next pass.
     */
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * No observable fields are registered, so no change notification is ever handled.
     */
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Setting listener marks only 0x1, which no mask in executeBindings includes. A new
        // listener still takes effect because the click handler reads this.listener when clicked.
        if (8 == variableId) {
            this.listener = (com.veltero.app.ui.adapters.OnSelected) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.item = (com.veltero.app.room.entities.groupEntity.WalletDataEntity) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.visible = (java.lang.Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * sourceId is ignored. Whenever a listener is set, item is passed as it stands, null included.
     */
    @Override public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.veltero.app.ui.adapters.OnSelected listener = this.listener;
        // item
        com.veltero.app.room.entities.groupEntity.WalletDataEntity item = this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            {
                listener.onSelect(item);
            }
        }
    }
}
