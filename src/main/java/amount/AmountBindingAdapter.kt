package amount

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.Fragment
import app.prefs.BiometricPreferences
import biometric.BiometricHelper
import com.google.android.material.appbar.AppBarLayout
import com.veltero.app.ui.fragment.base.interfaces.FingerprintHolder
import com.veltero.app.ui.views.AmountView
import com.veltero.wallet.app.R
import javax.crypto.Cipher

/**
 * The app's own binding adapters for AmountView and styled-attribute reads (R8 merged them into one
 * class).
 */
object AmountBindingAdapter {

    /** Null when the attribute is absent. */
    @JvmStatic
    fun readString(typedArray: TypedArray, index: Int): String? =
        if (typedArray.hasValue(index)) typedArray.getString(index) else null

    @JvmStatic
    fun readBoolean(typedArray: TypedArray, index: Int, defaultValue: Boolean): Boolean =
        typedArray.getBoolean(index, defaultValue)

    /** Null when the attribute is absent. */
    @JvmStatic
    fun readNumber(typedArray: TypedArray, index: Int): Int? =
        if (typedArray.hasValue(index)) typedArray.getInt(index, 0) else null

    /** The nearest AppBarLayout among the view's parents, or null. */
    @JvmStatic
    fun findAppBarLayout(view: View): AppBarLayout? {
        var parent = view.parent
        while (parent != null) {
            if (parent is AppBarLayout) return parent
            parent = parent.parent
        }
        return null
    }

    @JvmStatic
    fun getAmount(view: AmountView): String = view.text

    /** The view skips values equal to its current amount, so the cursor stays put. */
    @JvmStatic
    fun setAmount(view: AmountView, amount: String?) {
        view.text = amount ?: ""
    }

    /**
     * Reports every change of the typed amount to the listener. The previous watcher lives in a
     * view tag, so binding again replaces it instead of stacking another one; null removes it.
     */
    @JvmStatic
    fun setAmountListener(view: AmountView, listener: InverseBindingListener?) {
        val newWatcher = listener?.let {
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    it.onChange()
                }
            }
        }
        val oldWatcher = view.getTag(R.id.textWatcher) as? TextWatcher
        view.setTag(R.id.textWatcher, newWatcher)
        if (oldWatcher != null) {
            view.inputView.removeTextChangedListener(oldWatcher)
        }
        if (newWatcher != null) {
            view.inputView.addTextChangedListener(newWatcher)
        }
    }

    @JvmStatic
    fun getCipher(fragment: Fragment, keyName: String, receiving: Boolean, retry: Boolean): Cipher =
        BiometricHelper.getCipher(fragment.requireContext(), keyName, receiving, retry)

    @JvmStatic
    fun isFingerprintSupported(context: Context): Boolean = BiometricHelper.isFingerprintSupported(context)

    @JvmStatic
    fun requestFingerprintAuthentication(
        holder: FingerprintHolder,
        fragment: Fragment,
        receiving: Boolean,
        listener: (BiometricPreferences) -> Unit
    ) = BiometricHelper.requestFingerprintAuthentication(holder, fragment, receiving, listener)
}
