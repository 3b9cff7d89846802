/*
 * Binds one ProtocolType row. Its desc, iconRes and title fill two text views and an icon, a
 * Boolean picks the drawable shown in a second image view, and a click on the row layout passes
 * the ProtocolType to an OnSelected callback. setVariable stores one of three values and sets bit
 * 0x1, 0x2 or 0x4, and invalidateAll sets 0x8. executeBindings applies the ProtocolType fields
 * under mask 0xa, the Boolean's drawable under 0xc, and the click listener under 0x8 alone.
 */
package app.databinding

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding2.ViewBindings
import app.binding.ClickBinding
import com.veltero.app.generated.callback.`OnClickListener$Listener`
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.veltero.wallet.app.R.id as Ids
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
/**
 * The superclass takes slots 3, 1, 4 and 2. Slot 0, the root layout, is kept here as itemLayout.
 */
class ProtocolItemBinding private constructor(view: View, os: Array<Any?>) : AbstractLayoutBinding(null, view, os[3] as MaterialTextView, os[1] as ShapeableImageView, os[4] as ShapeableImageView, os[2] as MaterialTextView, ), `OnClickListener$Listener` {

  /**
   * No id table is passed, so every one of the 5 slots is filled from the layout's bound views.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, null))

  /**
   * Bit 0x1 is fourthText, 0x2 is thirdText, 0x4 is item and 0x8 is a full refresh. The initial -1
   * is cut to 0x8 by invalidateAll in init.
   */
  var dirtyFlags: Long = -1
  val itemLayout: ConstraintLayout
  val clickListener: ClickBinding

  public override fun setVariable(variableId: Int, variable: Any?):Boolean  {
    var variableSet = true
    when(variableId) {
      8 -> {
        // Setting the callback marks 0x1, which no mask in executeBindings includes, so it only
        // affects later clicks.
        this.fourthText = variable as OnSelected<ProtocolType?>?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        requestRebind()
      }
      10 -> {
        this.thirdText = variable as ProtocolType?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        requestRebind()
      }
      11 -> {
        // A change to this Boolean sets 0x4, the bit that redraws secondView.
        this.item = variable as Boolean?
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(11)
        requestRebind()
      }
      else -> variableSet = false
    }
    return variableSet
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    return false
  }

  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }


    var thirdText = this.thirdText as ProtocolType?
    var item = this.item as Boolean?




    var descItemThirdTextAndIconRes: Int = 0



    var descItemThirdTextTitle: String? = null
    // secondView is cast once and used both as the source of the Context and as the target of
    // setImageDrawable.
    val shapeableImageViews = this.secondView as ShapeableImageView
    var drawable: Drawable? = null
    var descItemThirdText: StringResArgs? = null
    if ((dirtyFlags and 0xaL) != 0L) {



        // With a null thirdText, desc and title stay null and the icon resource stays 0. These
        // defaults are still applied below under 0xa.
        if (thirdText != null) {
          // read item.desc
          descItemThirdText = thirdText.desc
          // read item.iconRes
          descItemThirdTextAndIconRes = thirdText.iconRes
          // read item.title
          descItemThirdTextTitle = thirdText.title
        }
    }
    if ((dirtyFlags and 0xcL) != 0L) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(item)
        val itemBooleanValue = ViewDataBinding.safeUnbox(item)


        if((dirtyFlags and 0xcL) != 0L) {
            if(itemBooleanValue) {
                    dirtyFlags = dirtyFlags or 0x20L
            }
            else {
                    dirtyFlags = dirtyFlags or 0x10L
            }
        }

        val context: Context
        val drawableRes: Int
        // A true safeUnbox result selects ic_wallet_ok; anything else selects
        // button_transparent_stroke_r12.
        if (itemBooleanValue) {
          context = shapeableImageViews.context
          drawableRes = R.drawable.ic_wallet_ok
        }
        else {
          context = shapeableImageViews.context
          drawableRes = R.drawable.button_transparent_stroke_r12
        }
        drawable = ViewBindings.loadDrawable(context, drawableRes)
    }
    // Only invalidateAll sets 0x8, so the row listener is attached once per full refresh.
    if ((dirtyFlags and 0x8L) != 0L) {

        this.itemLayout.setOnClickListener(this.clickListener)
    }
    if ((dirtyFlags and 0xaL) != 0L) {

        AppHelpers.setTextFromArgs(this.firstText, descItemThirdText)
        ViewBindings.setImageResourceId(
        this.firstView as ShapeableImageView, descItemThirdTextAndIconRes)
        TextViewBindingAdapter.setText(this.secondText, descItemThirdTextTitle)
    }

    // Example: flags of 0x4 match 0xc but not 0xa, so only the secondView drawable is replaced and
    // the texts and icon stay as they were.
    if ((dirtyFlags and 0xcL) != 0L) {
      shapeableImageViews.setImageDrawable(drawable)
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  public override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8
    }
    requestRebind()
  }

  /**
   * sourceId is ignored. The current thirdText, which may be null, is passed to onSelect, and
   * nothing happens when no callback is set.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {

    val thirdText = this.thirdText as ProtocolType?
    val fourthText = this.fourthText as OnSelected<ProtocolType?>?

    if (fourthText != null) {


      fourthText.onSelect(thirdText)
    }
  }
  init {
    this.itemLayout = (os[0] as ConstraintLayout)
    this.itemLayout.setTag(null)
    this.firstText.setTag(null)
    this.firstView.setTag(null)
    this.secondView.setTag(null)
    this.secondText.setTag(null)
    view.setTag(R.id.dataBinding, this)
    this.clickListener = ClickBinding(this@ProtocolItemBinding, 1)
    // Called after itemLayout and clickListener are assigned, since the first pass attaches one to
    // the other.
    invalidateAll()
  }

}
