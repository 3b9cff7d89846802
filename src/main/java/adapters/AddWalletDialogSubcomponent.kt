package adapters

import android.widget.TextView

/**
 * The holder the item adapters fall back to when no delegate serves a view type: a bare TextView
 * that, with the debug menu on, names the item class nobody could show.
 */
class AddWalletDialogSubcomponent(view: TextView) : ItemViewHolder(view)
