/*
 * Binds one token rating row to a MainHomeTokenRatingItem and a listeners object. The row shows
 * name, price and logo, plus a percent change and arrow whose color and icon follow the item's up
 * flag. setVariable and setItem record listeners as bit 1 and the item as bit 2 in dirtyFlags, and
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under a lock and redraws on
 * bits 2 or 4. A click on the root layout hands the current item to listeners.clickToken, and
 * onFieldChange never asks for a rebind because no observable fields are tracked.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.ClickBinding
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.binding2.ViewBindings
import app.platform.NavigationHelper
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingListeners
import com.veltero.wallet.app.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
/**
 * Slot 0 is the root layout, kept here for the click listener. Slots 1 to 5 are passed to the base
 * constructor in its parameter order, so the casts and that order must agree.
 */
class TokenRatingItemBinding private constructor(
    root: View,
    oa: Array<out Any?>
) : TokenRatingItemBindingBase(root, oa[3] as ShapeableImageView, oa[1] as ShapeableImageView, oa[4] as MaterialTextView, oa[2] as MaterialTextView, oa[5] as MaterialTextView, null), `OnClickListener$Listener` {
  /**
   * -1 marks every bit until init calls invalidateAll, which leaves only bit 4.
   */
  var dirtyFlags: Long = -1
  val rootValue: LinearLayoutCompat

  val clickCallback: ClickBinding
  init {
    val rootLayout: LinearLayoutCompat = oa[0] as LinearLayoutCompat
    this.rootValue = rootLayout
    rootLayout.setTag(null)
    (oa[3] as ShapeableImageView).setTag(null)
    (oa[1] as ShapeableImageView).setTag(null)
    (oa[4] as MaterialTextView).setTag(null)
    (oa[2] as MaterialTextView).setTag(null)
    (oa[5] as MaterialTextView).setTag(null)
    root.setTag(R.id.dataBinding, this)
    this.clickCallback = ClickBinding(this, 1)
    invalidateAll()
  }
  /**
   * mapBindings fills six slots, 0 to 5, with no extra id map, matching the casts in the primary
   * constructor.
   */
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, null))
  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags == 0L) {
          return false
      }
    }
    return true
  }

  /**
   * Variable 14 stores the listeners and sets bit 1; variable 10 goes through setItem and sets bit
   * 2; any other id returns false. Bit 1 alone changes no view, since executeBindings tests only
   * masks 4 and 6, and the click handler reads listeners at the moment of the click.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
      var variableSet: Boolean = true
      if (14 != variableId) {
          if (10 != variableId) {
              variableSet = false
          } else {
              setItem((variable as MainHomeTokenRatingItem?))
          }
      } else {
          this.listeners = (variable as MainHomeTokenRatingListeners?)
          synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
          }
          notifyPropertyChanged(14)
          requestRebind()
      }
      return variableSet
  }

  override fun setItem(item: MainHomeTokenRatingItem?) {
    this.item = item
    synchronized(this) {
      this.dirtyFlags = this.dirtyFlags or 2L
    }
    notifyPropertyChanged(10)
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * The item and listeners are read at click time, not at bind time. A null item is still passed
   * to clickToken, while null listeners drop the click.
   */
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
      val baseItem = this.item
      val listeners = this.listeners
      if (listeners != null) {
          listeners.clickToken(baseItem)
      }
  }

  override fun executeBindings() {
      var dirty = synchronized(this) {
          val flags = this.dirtyFlags
          this.dirtyFlags = 0
          flags
      }
      val item = this.item
      // Bits 2 and 4 mean the item changed or the whole binding was invalidated.
      val itemDirty = dirty and 6L
      var arrowColor = 0
      var hasDirection = false
      var percentColor = 0
      var arrowDrawable: Drawable? = null
      var name: String? = null
      var priceValue: String? = null
      var imageUrl: String? = null
      var percentChange: String? = null
      if (itemDirty != 0L) {
          var up: Boolean? = null
          if (item != null) {
              name = item.name
              priceValue = item.priceValue
              imageUrl = item.imageUrl
              percentChange = item.percentChange
              up = item.up
          }
          // safeUnbox turns a null up into false, so an item with no direction gets the red and
          // down-arrow values. Those values stay hidden because hasDirection is false.
          val isUp = ViewDataBinding.safeUnbox(up)
          // The arrow and the percent change are shown only when a direction is known.
          hasDirection = up != null
          if (itemDirty != 0L) {
              dirty = dirty or if (isUp) 336L else 168L
          }
          // Example: up = true picks green and ic_arrow_top for both the text and the arrow, while
          // up = false picks red and ic_arrow_bottom.
          percentColor = if (isUp) ViewDataBinding.getColorFromResource(this.titleText, R.color.green) else ViewDataBinding.getColorFromResource(this.titleText, R.color.red)
          arrowDrawable = ViewBindings.loadDrawable(this.iconView.context, if (isUp) R.drawable.ic_arrow_top else R.drawable.ic_arrow_bottom)
          arrowColor = if (isUp) ViewDataBinding.getColorFromResource(this.iconView, R.color.green) else ViewDataBinding.getColorFromResource(this.iconView, R.color.red)
      }
      // Bit 4 is set only by invalidateAll, so the row click listener is attached on the first
      // pass, not on each item change.
      if (dirty and 4L != 0L) {
          this.rootValue.setOnClickListener(this.clickCallback)
      }
      if (dirty and 6L != 0L) {
          // imageTintList exists from API 21, so builds below that keep the arrow untinted.
          if (ViewDataBinding.getBuildSdkInt() >= 21) {
              this.iconView.imageTintList = ColorStateList.valueOf(arrowColor)
          }
          NavigationHelper.setVisible(this.iconView, hasDirection)
          this.iconView.setImageDrawable(arrowDrawable)
          TextViewBindingAdapter.setText(this.titleText, percentChange)
          this.titleText.setTextColor(percentColor)
          NavigationHelper.setVisible(this.titleText, hasDirection)
          ViewBindings.loadImage(this.logoView, imageUrl, null)
          TextViewBindingAdapter.setText(this.valueText, name)
          TextViewBindingAdapter.setText(this.subtitleText, priceValue)
      }
  }
}
