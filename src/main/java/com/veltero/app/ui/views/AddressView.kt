package com.veltero.app.ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import app.ui.util.AddressClickListener
import app.ui.util.EditorActionListener
import app.ui.util.TextChangeWatcher
import com.veltero.app.protocols.ProtocolType
import com.veltero.wallet.app.R
import com.google.android.material.textfield.TextInputEditText

/**
 * The field for a receiving address or a wallet id, with clear, paste and scan buttons. Under the
 * field it shows the address a wallet id resolves to (setAddress).
 */
class AddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val addressText: TextInputEditText = TextInputEditText(context)
    private val clearButton = ImageView(context)
    private val pasteButton = ImageView(context)
    private val scanButton = ImageView(context)
    private val resolvedText = TextView(context)

    private var textWatcher: TextWatcher? = null
    private var attrChangedWatcher: TextWatcher? = null
    private var addressType: ProtocolType? = null

    /**
     * The text as typed: an address or a wallet id.
     */
    val tokenValue: String get() = addressText.text?.toString().orEmpty()

    init {
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        addressText.isSingleLine = true
        addressText.setHint(R.string.wallet_address)
        row.addView(addressText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clearButton.setImageResource(R.drawable.ic_error)
        pasteButton.setImageResource(R.drawable.ic_next)
        scanButton.setImageResource(R.drawable.ic_receive)
        for (button in listOf(clearButton, pasteButton, scanButton)) {
            row.addView(button, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        resolvedText.visibility = View.GONE
        column.addView(resolvedText, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        clearButton.setOnClickListener(AddressClickListener(this, 0))
        pasteButton.setOnClickListener(AddressClickListener(this, 1))
        addressText.setOnEditorActionListener(EditorActionListener(this, 0))
        addressText.doAfterTextChanged { refreshState() }
        setBackgroundResource(R.drawable.white_corners_20)
        refreshState()
    }

    /**
     * The scan button calls it; without one the button is hidden.
     */
    fun setAddressCreate(callback: (() -> Unit)?) {
        scanButton.setOnClickListener(callback?.let { create -> View.OnClickListener { create() } })
        refreshState()
    }

    /**
     * Replaces the text watcher set before, so only one is attached.
     */
    fun setAfterTextChanged(callback: AfterTextChanged?) {
        textWatcher?.let { addressText.removeTextChangedListener(it) }
        textWatcher = callback?.let { TextChangeWatcher(1, it, this) }?.also { addressText.addTextChangedListener(it) }
    }

    /**
     * Two-way binding of the text: the listener hears every change. Replaces the one set before.
     */
    fun setTextAttrChanged(listener: InverseBindingListener?) {
        attrChangedWatcher?.let { addressText.removeTextChangedListener(it) }
        attrChangedWatcher = listener?.let { addressText.doAfterTextChanged { _ -> it.onChange() } }
    }

    /**
     * The protocol of the address asked for; it is shown as the hint.
     */
    fun setAddressType(type: ProtocolType?) {
        addressType = type
        addressText.hint = if (type == null) context.getString(R.string.wallet_address) else "${context.getString(R.string.wallet_address)} (${type.name})"
    }

    /**
     * Shows the address a wallet id resolves to, under the field. Nothing is shown for a typed
     * address itself, nor while it is loading.
     */
    fun setAddress(state: AddressState?) {
        val resolved = (state as? AddressState.Data)?.address
        resolvedText.text = resolved.orEmpty()
        resolvedText.visibility = if (resolved != null && resolved != tokenValue) View.VISIBLE else View.GONE
    }

    /**
     * Skips identical text so watchers do not fire for no change.
     */
    fun setText(text: String?) {
        val value = text ?: ""
        if (tokenValue != value) {
            addressText.setText(value)
            addressText.setSelection(value.length)
        }
        refreshState()
    }

    /**
     * Clear shows only with text, paste only without, scan only without text and with a callback.
     */
    fun refreshState() {
        val empty = tokenValue.isEmpty()
        clearButton.visibility = if (empty) View.GONE else View.VISIBLE
        pasteButton.visibility = if (empty) View.VISIBLE else View.GONE
        scanButton.visibility = if (empty && scanButton.hasOnClickListeners()) View.VISIBLE else View.GONE
    }
}
