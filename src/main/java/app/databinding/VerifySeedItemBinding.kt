/*
 * Binds one seed-phrase verification cell, a card with a position number and a status image, to
 * two VerifyItem values. firstData supplies the current flag, position and seed, and secondData
 * supplies a seed compared with firstData's. setVariable marks firstData as bit 2 and secondData
 * as bit 1, and invalidateAll sets bit 4. executeBindings clears the flags under a lock, then ORs
 * in higher bits that choose which colors to resolve: a cell that is not current gets neutral
 * colors and no status image, and a current one is colored by whether secondData exists and
 * whether the two seeds are the same object.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.databinding.ViewDataBinding
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem
import com.veltero.wallet.app.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
/**
 * The three views come from slots 0 to 2 of the mapped array and are held in this class's own
 * fields rather than passed to DynamicFieldsBinding.
 */
class VerifySeedItemBinding private constructor(root: View, oa: Array<out Any?>) : DynamicFieldsBinding(root, 0, null) {
  /**
   * -1 marks every bit until init calls invalidateAll, which leaves only bit 4.
   */
  var dirtyFlags: Long = -1
  val card: MaterialCardView
  val positionText: MaterialTextView
    val statusImage: ShapeableImageView

  init {
    val cardView: MaterialCardView = oa[0] as MaterialCardView
    this.card = cardView
    cardView.setTag(null)
    val textView: MaterialTextView = oa[1] as MaterialTextView
    this.positionText = textView
    textView.setTag(null)
    val imageView: ShapeableImageView = oa[2] as ShapeableImageView
    this.statusImage = imageView
    imageView.setTag(null)
    root.setTag(R.id.dataBinding, this)
    invalidateAll()
  }
  constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 3, null, null))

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
 * Variable 12 is secondData and sets bit 1; variable 10 is firstData and sets bit 2; other ids
 * return false and change nothing.
 */
override fun setVariable(variableId: Int, variable: Any?): Boolean{
    var variableSet: Boolean = true
    if (12 != variableId) {
        if (10 != variableId) {
            variableSet = false
        } else {
            this.firstData = (variable as VerifyItem?)
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            notifyPropertyChanged(10)
            requestRebind()
        }
    } else {
        this.secondData = (variable as VerifyItem?)
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }
    return variableSet
}

override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
}

override fun executeBindings() {
    var dirty = synchronized(this) {
        val flags = this.dirtyFlags
        this.dirtyFlags = 0
        flags
    }
    val secondData = this.secondData as VerifyItem?
    val firstData = this.firstData as VerifyItem?
    val itemDirty = dirty and 7L
    var firstSeed: String? = null
    var cardColor = 0
    var textSize = 0.0f
    val current: Boolean
    val positionValue: String?
    if (itemDirty != 0L) {
        // A null firstData counts as not current.
        if (firstData != null) {
            current = firstData.current
        } else {
            current = false
        }
        if (itemDirty != 0L) {
            // The higher bits record the branch: 0x4000, 0x400 and 0x100 for a current cell,
            // 0x2000, 0x200 and 0x80 otherwise. Later blocks test 0x4000, 0x400 and 0x100 to
            // decide whether to compare seeds and which colors to resolve.
            if (current) {
                dirty = dirty or 0x4500L
            } else {
                dirty = dirty or 0x2280L
            }
        }
        if (dirty and 6L != 0L) {
            dirty = dirty or if (current) 262144L else 131072L
        }
        // Text size and position are computed only when firstData changed or all was invalidated.
        // A secondData-only update, dirty = 1, leaves both untouched, since the last block also
        // tests bits 6. Example: a current cell's number is drawn at 46, others at 32.
        val textDirty = dirty and 6L
        if (textDirty != 0L) {
            textSize = if (current) 46.0f else 32.0f
        }
        // A null firstData shows position 0.
        positionValue = if (textDirty != 0L) (if (firstData != null) firstData.position else 0).toString() else null
    } else {
        positionValue = null
        current = false
    }
    val hasSecondData: Boolean
    val secondSeed: String?
    if (0x4500L and dirty != 0L) {
        if (dirty and 0x500L != 0L) {
            // hasSecondData is evaluated only for a current cell. Then 0x40 and 0x1000 mark that a
            // second item exists and match colors are needed, while 0x20 and 0x800 mark that the
            // default colors are.
            hasSecondData = secondData != null
            if (dirty and 0x100L != 0L) {
                if (hasSecondData) {
                    dirty = dirty or 0x40L
                } else {
                    dirty = dirty or 0x20L
                }
            }
            if (dirty and 0x400L != 0L) {
                if (hasSecondData) {
                    dirty = dirty or 0x1000L
                } else {
                    dirty = dirty or 0x800L
                }
            }
        } else {
            hasSecondData = false
        }
        if (dirty and 0x4000L != 0L && secondData != null) {
            secondSeed = secondData.seed
        } else {
            secondSeed = null
        }
    } else {
        secondSeed = null
        hasSecondData = false
    }
    var seedMatches: Boolean
    // The seed comparison runs only for a current cell.
    if (dirty and 0x4000L != 0L) {
        if (firstData != null) {
            firstSeed = firstData.seed
        }
        // Seeds are compared by identity.
        seedMatches = secondSeed === firstSeed
        if (dirty and 0x40L != 0L) {
            if (seedMatches) {
                dirty = dirty or 0x10L
            } else {
                dirty = dirty or 8L
            }
        }
        if (dirty and 0x1000L != 0L) {
            if (seedMatches) {
                dirty = dirty or 0x10000L
            } else {
                dirty = dirty or 0x8000L
            }
        }
    } else {
        seedMatches = false
    }
    // Example: with current = false the status image is hidden even when both seeds are the same
    // object.
    if (dirty and 7L == 0L || !current) {
        seedMatches = false
    }
    var matchedCardColor: Int
    var matchedTextColor: Int
    // Example: current = true with secondData.seed being the very String held in firstData.seed
    // gives seed_number_correct on the card, a transparent number and a visible status image. An
    // equal but separate String counts as a mismatch and gives seed_number_error and seed_error.
    if (dirty and 0x1040L != 0L) {
        val seedsEqual = (if (secondData != null) secondData.seed else secondSeed) === (if (firstData != null) firstData.seed else firstSeed)
        if (dirty and 0x40L != 0L) {
            if (seedsEqual) {
                dirty = dirty or 0x10L
            } else {
                dirty = dirty or 8L
            }
        }
        if (dirty and 0x1000L != 0L) {
            if (seedsEqual) {
                dirty = dirty or 0x10000L
            } else {
                dirty = dirty or 0x8000L
            }
        }
        matchedCardColor = if (dirty and 0x40L != 0L)
            ViewDataBinding.getColorFromResource(this.card, if (seedsEqual) R.color.seed_number_correct else R.color.seed_number_error)
        else 0
        matchedTextColor = if (dirty and 0x1000L != 0L)
            ViewDataBinding.getColorFromResource(this.positionText, if (seedsEqual) R.color.transparent else R.color.seed_error)
        else 0
    } else {
        matchedCardColor = 0
        matchedTextColor = 0
    }
    // A current cell with no secondData falls back to card_color for the card and theme_text for
    // the number.
    if (dirty and 0x100L != 0L) {
        if (!hasSecondData) {
            matchedCardColor = ViewDataBinding.getColorFromResource(this.card, R.color.card_color)
        }
    } else {
        matchedCardColor = 0
    }
    if (dirty and 0x400L != 0L) {
        if (!hasSecondData) {
            matchedTextColor = ViewDataBinding.getColorFromResource(this.positionText, R.color.theme_text)
        }
    } else {
        matchedTextColor = 0
    }
    val bindDirty = 7L and dirty
    val textColor: Int
    if (bindDirty != 0L) {
        // When the cell is not current the card uses card_color and the number
        // verification_number_text, whatever secondData holds.
        cardColor = if (!current) ViewDataBinding.getColorFromResource(this.card, R.color.card_color) else matchedCardColor
        textColor = if (current) matchedTextColor else ViewDataBinding.getColorFromResource(this.positionText, R.color.verification_number_text)
    } else {
        textColor = 0
    }
    if (bindDirty != 0L) {
        this.card.setCardBackgroundColor(cardColor)
        this.positionText.setTextColor(textColor)
        NavigationHelper.setVisible(this.statusImage, seedMatches)
    }
    if (dirty and 6L != 0L) {
        TextViewBindingAdapter.setText(this.positionText, positionValue)
        // Unit 2 is sp.
        this.positionText.setTextSize(2, textSize)
    }
}
}
