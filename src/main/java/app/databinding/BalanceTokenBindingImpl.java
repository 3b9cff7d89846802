/*
 * Binds one wallet token row to its views. setVariable stores the listener, the balance-visibility
 * flag, the network-visibility flag and the token in untyped fields, sets one dirty bit for each
 * (1, 2, 4, 8) and requests a rebind. executeBindings takes and clears those bits under the lock
 * and widens them into higher bits that choose which token getters are read. It then pushes text,
 * images and visibility into the views held by the base binding. A click on the root layout hands
 * the current token to the listener.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import app.payroll.actions.StringUtils;
import app.platform.NavigationHelper;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import java.math.BigDecimal;

public final class BalanceTokenBindingImpl extends MainWalletItemBindingBase implements OnClickListener$Listener {
 public final ClickBinding clickListener;
 /**
  * Pending-change bits, always read and reset inside synchronized blocks so a setVariable from
  * another thread cannot slip in between the read and the clear.
  */
 public long dirtyFlags;
 /**
  * Held as Object and cast to their real types where read; they are written only through
  * setVariable.
  */
 public Object token, listener, balanceVisible, showNetwork;
 public final ConstraintLayout rootLayout;

 public BalanceTokenBindingImpl(View view) {
  // mapBindings fills a nine-slot array with the layout's bound views, slot 0 being the root, and
  // the private constructor casts each slot to its view type.
  this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, null));
 }

 private BalanceTokenBindingImpl(View view, Object[] bindings) {
  super(view, (ShapeableImageView) bindings[2],
      (ShapeableImageView) bindings[1],
      (MaterialTextView) bindings[3],
      (MaterialTextView) bindings[4],
      (MaterialTextView) bindings[8],
      (MaterialTextView) bindings[5],
      (MaterialTextView) bindings[6],
      (MaterialTextView) bindings[7],
      null);
  // Marks everything dirty; invalidateAll at the end of the constructor then replaces this with
  // bit 16 alone.
  this.dirtyFlags = -1;
  this.rootLayout = (ConstraintLayout) bindings[0];
  // mapBindings has already located these views, so their layout tags are cleared, and the root
  // then carries this binding under R.id.dataBinding.
  this.rootLayout.setTag(null);
  this.networkIconView.setTag(null);
  ((ShapeableImageView) this.tokenIconView).setTag(null);
  this.symbolText.setTag(null);
  this.nativeLabel.setTag(null);
  this.usdValueText.setTag(null);
  this.networkNameText.setTag(null);
  this.noPriceLabel.setTag(null);
  this.balanceText.setTag(null);
  view.setTag(R.id.dataBinding, this);
  // Source id 1 routes root clicks back to _internalCallbackOnClick; the listener is attached to
  // the root only when executeBindings sees bit 16.
  this.clickListener = new ClickBinding(this, 1);
  invalidateAll();
 }

 @Override
 public final void _internalCallbackOnClick(int sourceId, View clickedView) {
  // Token and listener are read at click time, so the row reports whatever was last set even
  // before a pending rebind runs; a null token is passed on unchanged.
  BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) this.token;
  OnSelected onSelected = (OnSelected) this.listener;
  if (onSelected != null) {
   onSelected.onSelect(balanceTokenEntity);
  }
 }

 @Override
 public final void executeBindings() {
  long dirty;
  synchronized (this) {
   dirty = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  Boolean balanceVisibleValue = (Boolean) this.balanceVisible;
  Boolean showNetworkValue = (Boolean) this.showNetwork;
  BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) this.token;
  // bits 1..16 mark changed variables, higher bits select the expressions to evaluate
  long balanceDirty = dirty & 26;
  boolean balanceShown;
  if (balanceDirty != 0) {
   // safeUnbox turns a null Boolean into false, so an unset flag hides the balance.
   balanceShown = androidx.databinding.ViewDataBinding.safeUnbox(balanceVisibleValue);
   if (balanceDirty != 0) {
    // When shown, 327680 sets bits 65536 and 262144, which later make the block at 157 read the
    // balance string and the USD string; otherwise those stay clear and both texts get the mask
    // below.
    dirty |= balanceShown ? 327680L : 163840L;
   }
  } else {
   balanceShown = false;
  }
  long networkDirty = dirty & 28;
  boolean networkShown;
  boolean networkHidden;
  if (networkDirty != 0) {
   networkShown = androidx.databinding.ViewDataBinding.safeUnbox(showNetworkValue);
   if (networkDirty != 0) {
    // 320 = 256 | 64 asks for the network icon URL and network name; 160 includes 32, which reads
    // the token name used in place of the network name.
    dirty |= networkShown ? 320L : 160L;
   }
   networkHidden = !networkShown;
   if ((dirty & 28) != 0) {
    if (networkHidden) {
     // Bit 4096 lets isNative be read, so the native label can appear only while the network is
     // hidden.
     dirty |= 4096;
    } else {
     dirty |= 2048;
    }
   }
  } else {
   networkShown = false;
   networkHidden = false;
  }
  long tokenDirty = dirty & 24;
  boolean networkIconShown = true;
  String imageUrl;
  boolean hasPrice;
  boolean noPrice;
  boolean noImage;
  String symbol;
  String networkImageUrl;
  if (tokenDirty != 0) {
   BigDecimal price;
   if (balanceTokenEntity != null) {
    price = balanceTokenEntity.getPrice();
    networkImageUrl = balanceTokenEntity.getNetworkImageUrl();
    imageUrl = balanceTokenEntity.getImageUrl();
    symbol = balanceTokenEntity.getSymbol();
   } else {
    price = null;
    networkImageUrl = null;
    imageUrl = null;
    symbol = null;
   }
   hasPrice = price != null;
   noPrice = price == null;
   noImage = imageUrl == null;
   if (tokenDirty != 0) {
    // Bit 1024 makes the later block read isZero, which only matters when a price exists.
    if (hasPrice) {
     dirty |= 1024;
    } else {
     dirty |= 512;
    }
   }
   if ((dirty & 24) != 0) {
    dirty |= noImage ? 16384L : 8192L;
   }
  } else {
   noPrice = false;
   networkImageUrl = null;
   imageUrl = null;
   hasPrice = false;
   noImage = false;
   symbol = null;
  }
  long tokenBindDirty = dirty & 24;
  // Null when no token bit changed; otherwise the image URL, with a null URL passed on as an empty
  // string.
  String tokenImageUrl = tokenBindDirty != 0 ? noImage ? "" : imageUrl : null;
  String name;
  boolean isNative;
  String networkName;
  boolean notZero;
  String usdValue;
  String balanceValue;
  // 333152 = 32 + 64 + 256 + 1024 + 4096 + 65536 + 262144, the union of every derived bit that
  // asks for a token getter.
  if ((dirty & 333152L) != 0) {
   name = (dirty & 32) != 0 && balanceTokenEntity != null ? balanceTokenEntity.getName() : null;
   balanceValue = (dirty & 65536L) != 0 && balanceTokenEntity != null ? balanceTokenEntity.getBalanceValue() : null;
   isNative = (dirty & 4096) != 0 && balanceTokenEntity != null ? balanceTokenEntity.isNative() : false;
   networkName = (dirty & 64) != 0 && balanceTokenEntity != null ? balanceTokenEntity.getNetworkName() : null;
   // With a null token isZero counts as false, so notZero is true; without a price it stays false.
   notZero = (dirty & 1024) != 0 ? !(balanceTokenEntity != null ? balanceTokenEntity.isZero() : false) : false;
   if ((dirty & 262144L) != 0) {
    String balanceUsdValue = balanceTokenEntity != null ? balanceTokenEntity.getBalanceUsdValue() : null;
    // Formats R.string.usd_value_nearly with the USD balance as its argument.
    usdValue = this.usdValueText.getResources().getString(R.string.usd_value_nearly, balanceUsdValue);
   } else {
    usdValue = null;
   }
   if ((dirty & 256) != 0) {
    if (balanceTokenEntity != null) {
     networkImageUrl = balanceTokenEntity.getNetworkImageUrl();
    }
    // The network icon is kept only when bit 256 was set and a network image URL exists.
    if (networkImageUrl == null) {
     networkIconShown = false;
    }
   } else {
    networkIconShown = false;
   }
  } else {
   usdValue = null;
   isNative = false;
   networkName = null;
   name = null;
   balanceValue = null;
   networkIconShown = false;
   notZero = false;
  }
  long networkBindDirty = dirty & 28;
  if (networkBindDirty != 0) {
   // With the network hidden, the network text view shows the token name instead and the network
   // icon stays hidden.
   if (!networkShown) {
    networkName = name;
   }
   if (!networkShown) {
    networkIconShown = false;
   }
   // The native label survives only when the network is hidden, matching bit 4096 above.
   if (!networkHidden) {
    isNative = false;
   }
  } else {
   isNative = false;
   networkName = null;
   networkIconShown = false;
  }
  // Example: price 2.5 with a non-zero balance shows the USD line; a zero balance or a missing
  // price hides it.
  boolean usdValueShown = tokenBindDirty != 0 && hasPrice ? notZero : false;
  long balanceBindDirty = dirty & 26;
  if (balanceBindDirty != 0) {
   // A hidden balance replaces both the balance and the USD text with the same fixed mask.
   if (!balanceShown) {
    balanceValue = "*******";
   }
   if (!balanceShown) {
    usdValue = "*******";
   }
  } else {
   balanceValue = null;
   usdValue = null;
  }
  if ((dirty & 16) != 0) {
   this.rootLayout.setOnClickListener(this.clickListener);
  }
  // Views are written only for groups whose mask matched, so an unchanged group keeps its last
  // values.
  if (networkBindDirty != 0) {
   NavigationHelper.setVisibleOrGone(this.networkIconView, networkIconShown);
   NavigationHelper.setVisibleOrGone(this.nativeLabel, isNative);
   TextViewBindingAdapter.setText(this.networkNameText, networkName);
  }
  if (tokenBindDirty != 0) {
   ViewBindings.loadImage(this.networkIconView, networkImageUrl, null);
   ShapeableImageView tokenIcon = (ShapeableImageView) this.tokenIconView;
   StringUtils.applyThemeColor(tokenIcon, R.drawable.ic_all_networks, tokenIcon, tokenImageUrl);
   TextViewBindingAdapter.setText(this.symbolText, symbol);
   NavigationHelper.setVisibleOrGone(this.usdValueText, usdValueShown);
   NavigationHelper.setVisibleOrInvisible(this.networkNameText, hasPrice);
   NavigationHelper.setVisibleOrGone(this.noPriceLabel, noPrice);
  }
  if (balanceBindDirty != 0) {
   TextViewBindingAdapter.setText(this.usdValueText, usdValue);
   TextViewBindingAdapter.setText(this.balanceText, balanceValue);
  }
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
 public final void invalidateAll() {
  synchronized (this) {
   // Bit 16 belongs to masks 26, 28 and 24 and to the click check, so this single bit re-runs
   // every view update.
   this.dirtyFlags = 16;
  }
  requestRebind();
 }

 @Override
 public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // The layout observes no fields, so a field change never triggers a rebind.
  return false;
 }

 @Override
 public final boolean setVariable(int variableId, Object variable) {
  // Ids 8, 20, 21 and 10 select listener, balanceVisible, showNetwork and token; other ids return
  // false. Bit 1 for the listener is in no executeBindings mask, so changing it updates no view,
  // and clicks read it directly.
  if (8 == variableId) {
   this.listener = (OnSelected) variable;
   synchronized (this) {
    this.dirtyFlags |= 1;
   }
   notifyPropertyChanged(8);
   requestRebind();
  } else if (20 == variableId) {
   this.balanceVisible = (Boolean) variable;
   synchronized (this) {
    this.dirtyFlags |= 2;
   }
   notifyPropertyChanged(20);
   requestRebind();
  } else if (21 == variableId) {
   this.showNetwork = (Boolean) variable;
   synchronized (this) {
    this.dirtyFlags |= 4;
   }
   notifyPropertyChanged(21);
   requestRebind();
  } else if (10 != variableId) {
   return false;
  } else {
   this.token = (BalanceTokenEntity) variable;
   synchronized (this) {
    this.dirtyFlags |= 8;
   }
   notifyPropertyChanged(10);
   requestRebind();
  }
  return true;
 }
}
