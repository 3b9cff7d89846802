/*
 * Binds one web-page list row. A WebPageListData item supplies a page screenshot bitmap and the
 * page url, and two OnSelected listeners receive the item when the row or its leading icon is
 * clicked. setVariable stores the item and listeners in base-class fields and sets one dirty bit
 * for each. executeBindings redraws the bitmap and url only when the item bit or the full bit is
 * set. Click callbacks read the item and listener current at click time, so swapping a listener
 * needs no rebind.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.web.list.WebPageListData;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class WebPageItemBinding extends ComponentBindingBase implements OnClickListener$Listener {
  /**
   * Slot 0, the row root; clicks on it go to the listener stored in amountText.
   */
  public final ConstraintLayout mboundView0;
  /** The leading (slot 3) and trailing (slot 1) icons, which the base also holds. */
  public final ShapeableImageView mboundView3, mboundView1;

  /**
   * Source id 2, on the leading icon (slot 3); dispatches to the listener stored in data.
   */
  public final ClickBinding iconClickListener;

  /**
   * Source id 1, on the row root; dispatches to the listener stored in amountText.
   */
  public final ClickBinding rootClickListener;

  // Bit set of pending binding changes
  public long mDirtyFlags;

  public WebPageItemBinding(View root) {
      // Maps the row into 4 slots: 0 root, 1 trailing icon, 2 title, 3 leading icon.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private WebPageItemBinding(View root, Object[] bindings) {
      // The base receives slot 3, slot 1 and the slot-2 title, in that order.
      super(null, root, (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView3 = (ShapeableImageView) bindings[3];
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView3.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.iconClickListener = new ClickBinding(this, 2);
    this.rootClickListener = new ClickBinding(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 8 is full invalidation; bits 1, 2 and 4 mark the item, the row listener and the icon
      // listener.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so item changes arrive only through setVariable.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 10 carries the WebPageListData item, stored in subtitleText.
    if (10 == variableId) {
      subtitleText = (WebPageListData) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(10);
      requestRebind();
    } else if (8 == variableId) {
      // Id 8 carries the row-click listener, stored in amountText. Bit 2 is in no redraw mask.
      amountText = (OnSelected) variable;
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(8);
      requestRebind();
    } else if (1 == variableId) {
      // Id 1 carries the icon-click listener, stored in data; bit 4 is likewise never redrawn.
      data = (OnSelected) variable;
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.veltero.app.ui.fragment.web.list.WebPageListData subtitleText = (WebPageListData) this.subtitleText;;
    android.graphics.Bitmap mboundView3TrailingIconEntity = null;;
    java.lang.String titleTextTitleValue = null;;
    // 0x9 is the item bit plus the full bit. For example, a listener-only change (0x2 or 0x4)
    // skips all view updates.
    long dirtyFlags_0 = dirtyFlags & 0x9L;
    if (dirtyFlags_0 != 0) {



      // With no item, both values stay null and are still passed to the views below.
      if (subtitleText != null) {
        mboundView3TrailingIconEntity = subtitleText.getPageScreen();
        titleTextTitleValue = subtitleText.getPageUrl();
      }
    }
    // Click listeners are attached once, on the full invalidation
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView3.setOnClickListener(this.iconClickListener);
      this.mboundView0.setOnClickListener(this.rootClickListener);
    }
    if (dirtyFlags_0 != 0) {
      // The screenshot goes to the trailing icon in slot 1, not to the leading icon that holds the
      // click listener.
      ViewBindings.loadImage2((ShapeableImageView) this.mboundView1, mboundView3TrailingIconEntity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.titleText, titleTextTitleValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both cases pass the current item, which may be null, to onSelect; a missing listener drops
    // the click.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.veltero.app.ui.fragment.web.list.WebPageListData Data = (WebPageListData) this.subtitleText;
        com.veltero.app.ui.adapters.OnSelected Listener = (OnSelected) this.amountText;
        // Listener != null
        boolean Listenerjava_lang_Object_null = false;



        Listenerjava_lang_Object_null = (Listener) != (null);
        if (Listenerjava_lang_Object_null) {





          Listener.onSelect(Data);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.veltero.app.ui.fragment.web.list.WebPageListData Data = (WebPageListData) this.subtitleText;
        com.veltero.app.ui.adapters.OnSelected HeaderCallback = (OnSelected) this.data;
        // HeaderCallback != null
        boolean HeaderCallbackjava_lang_Object_null = false;



        HeaderCallbackjava_lang_Object_null = (HeaderCallback) != (null);
        if (HeaderCallbackjava_lang_Object_null) {





          HeaderCallback.onSelect(Data);
        }
        break;
      }
    }
  }
}
