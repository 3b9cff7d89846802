/*
 * Builds a text input row: a Material text field with clear, paste, copy-id and QR buttons and an
 * error line. The constructor reads the styled attributes once to set filters, layout, input mode,
 * buttons and background. After that, updateState derives button visibility, the error message and
 * the red or plain background from the text, the stored error and the mode flags. setClear and
 * setError store a value and rerun updateState on the field's current text.
 */
package com.veltero.app.ui.views

import io.grpc.netty.AppUtils
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.PostedTask
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import callbacks.ChangeChainCallback
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import extensions.getBooleanOrDefault
import extensions.getIntOrNull
import extensions.getStringOrNull
import extensions.resolveString
import app.ui.util.EditorActionListener
import app.ui.util.InputViewClickListener
import listeners.LongClickConsumer
import app.ui.util.TextChangeWatcher
import watchers.InputTextWatcher

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    val inputField : TextInputEditText
    private val clearButton : View
    private val pasteButton : View
    private val copyIdButton: View
    private val qrButton: View
    private val errorText : TextView
    /**
     * Error set from outside through setError; while non-null it wins over the username and
     * minimum-length checks in updateState.
     */
    private var error : StringResArgs? = null

    val valueCallback = ChangeChainCallback(this, 4)
    private var textWatcher : TextWatcher? = null
    /**
     * Null when the attribute is absent, which turns the minimum-length check off.
     */
    private val minLength : Int?

    private var clearEnabled : Boolean
    /**
     * Both flags are read only in updateState, so a change shows on the next updateState call, not
     * at once.
     */
    var copyIdEnabled: Boolean = false
    var qrEnabled: Boolean = false

    private val pasteEnabled : Boolean
    private val lockedMode : Boolean
    private val transparentBackground : Boolean
    private var plainMode = false
    private var emailMode = false
    private var urlMode = false
    private var usernameMode = false

    init {
        View.inflate(context, R.layout.view_input, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.InputView)

        inputField = findViewById<TextInputEditText>(R.id.inputViewValue)!!
        val inputLayout = findViewById<TextInputLayout>(R.id.inputViewValueLayout)!!
        clearButton = findViewById<View>(R.id.inputViewClear)!!
        pasteButton = findViewById<View>(R.id.inputViewPaste)!!
        copyIdButton = findViewById<View>(R.id.inputViewCopyId)!!
        qrButton = findViewById<View>(R.id.inputViewQR)!!
        errorText = findViewById<TextView>(R.id.error)!!

        clearButton.setOnClickListener(InputViewClickListener(this, 0))
        pasteButton.setOnClickListener(InputViewClickListener(this, 1))
        inputField.isLongClickable = false
        inputField.setOnLongClickListener(LongClickConsumer(1))
        inputField.setOnEditorActionListener(EditorActionListener(this, 2))
        val watcher = InputTextWatcher(4, this)
        inputField.addTextChangedListener(watcher)
        // Kept so that setOnTextChanged can detach this watcher before adding its own, leaving one
        // watcher on the field.
        textWatcher = watcher
        this.setOnClickListener(InputViewClickListener(this, 2))

        ta.getStringOrNull(3)?.let { inputLayout.hint = it }
        ta.getStringOrNull(2)?.let {
            // The key listener accepts only the characters in the attribute string;
            // setRawInputType then sets the keyboard class without replacing that listener, which
            // setInputType would do.
            inputField.keyListener = DigitsKeyListener.getInstance(it)
            inputField.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        }

        minLength = ta.getIntOrNull(7)
        val maxLength = ta.getIntOrNull(5)
        maxLength?.let { inputField.filters = arrayOf(InputFilter.LengthFilter(it)) }

        val minHeight = if (ta.hasValue(6)) {
            // Float.MAX_VALUE is the default so that a value that can't be read as a dimension is
            // told apart and yields no minimum height.
            val v = ta.getDimension(6, Float.MAX_VALUE)
            if (v == Float.MAX_VALUE) null else v
        } else {
            null
        }
        minHeight?.let { inputLayout.minimumHeight = it.toInt() }

        val wrapMode = ta.getBooleanOrDefault(8, false)
        // Wrap mode aligns the text to the top start and re-anchors the clear, QR and paste
        // buttons to the view's bottom with 12 dp margins, in place of their layout-defined
        // vertical constraints.
        if (wrapMode) {
            inputField.gravity = Gravity.START or Gravity.TOP
            inputLayout.gravity = Gravity.START or Gravity.TOP
            val cc = ConstraintSet()
            // clone reads the constraints of the inflated children, so it must follow
            // View.inflate; applyTo at the end writes the edits back.
            cc.clone(this)
            cc.clear(R.id.inputViewClear, ConstraintSet.TOP)
            cc.clear(R.id.inputViewClear, ConstraintSet.BOTTOM)
            cc.clear(R.id.inputViewClear, ConstraintSet.END)
            cc.connect(R.id.inputViewClear, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, AppUtils.dpToPx(12))
            cc.connect(R.id.inputViewClear, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, AppUtils.dpToPx(12))

            cc.clear(R.id.inputViewQR, ConstraintSet.TOP)
            cc.clear(R.id.inputViewQR, ConstraintSet.BOTTOM)
            cc.connect(R.id.inputViewQR, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, AppUtils.dpToPx(12))
            cc.clear(R.id.inputViewPaste, ConstraintSet.TOP)
            cc.clear(R.id.inputViewPaste, ConstraintSet.BOTTOM)
            cc.connect(R.id.inputViewPaste, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, AppUtils.dpToPx(12))
            cc.clear(R.id.inputViewCopyId, ConstraintSet.TOP)

            cc.clear(R.id.inputViewValueLayout, ConstraintSet.END)
            cc.connect(R.id.inputViewValueLayout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cc.clear(R.id.inputViewValueLayout, ConstraintSet.BOTTOM)
            cc.connect(R.id.inputViewValueLayout, ConstraintSet.BOTTOM, R.id.barrier2, ConstraintSet.TOP)

            cc.applyTo(this)
        } else {
            inputField.maxLines = 1
            inputField.isSingleLine = true
        }

        val inputMode = ta.getIntOrNull(4)
        // Modes 1, 2, 3 and 6 only set flags, and of these the email, URL and username flags pick
        // the pattern that updateState checks. Modes 4 and 5 switch to a numeric keyboard. Null or
        // any other value keeps the layout's input type.
        when (inputMode) {
            1 -> emailMode = true
            2 -> urlMode = true
            3 -> plainMode = true
            4 -> {
                inputField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                inputField.transformationMethod = null // обычный текст вводится без точек
            }
            5 -> inputField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            6 -> usernameMode = true
        }

        clearEnabled = ta.getBooleanOrDefault(0, true)
        if (!clearEnabled) {
            clearButton.visibility = View.GONE
        }

        pasteEnabled = ta.getBooleanOrDefault(9, true)
        // pasteEnabled is fixed at construction; when false, updateState never touches the paste
        // button, so it stays GONE, and it never toggles the QR button either.
        if (!pasteEnabled) {
            pasteButton.visibility = View.GONE
        }

        lockedMode = ta.getBooleanOrDefault(10, true)
        transparentBackground = ta.getBooleanOrDefault(11, false)
        setBackgroundResource(if (transparentBackground) R.color.transparent else R.drawable.white_corners_20)

        if (ta.getBooleanOrDefault(1, false)) {
            inputField.requestFocus()
            postDelayed(PostedTask(this, 18), 200)
        }

        ta.recycle()
    }

    // The names the data bindings read: the same views as inputField, copyIdButton and qrButton.
    @JvmField val editText : TextInputEditText = inputField
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these aliases
     * must stay below init, where the views are already assigned.
     */
    @JvmField val copyButton : View = copyIdButton
    @JvmField val action1View : View = qrButton

    val value : String get() = inputField.text.toString()

    /**
     * This replaces rather than adds: the watcher in textWatcher (from init or an earlier call) is
     * removed first, so only the latest callback stays attached.
     */
    fun setOnTextChanged(callback: AfterInputChanged) {
        val f = textWatcher
        if (f != null) {
            inputField.removeTextChangedListener(f)
        }
        val watcher = TextChangeWatcher(3, callback, this)
        inputField.addTextChangedListener(watcher)
        textWatcher = watcher
    }

    // The bindings run the text-changed handling once against the current text.
    fun onTextChanged(value : String) = updateState(value)

    fun updateState(value : String) {
        if (pasteEnabled) {
            pasteButton.visibility = if (value.isEmpty()) View.VISIBLE else View.INVISIBLE
        }

        if (qrEnabled && pasteEnabled) {
            // The QR button follows the paste button's empty-text rule only when both flags are
            // on; otherwise updateState leaves it as it is.
            qrButton.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        }

        clearButton.visibility = if (clearEnabled && value.isNotEmpty()) View.VISIBLE else View.GONE

        if (copyIdEnabled) {
            copyIdButton.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }

        // Error priority is the stored error first, then the username check, then the minimum
        // length; the single-pass loop exits at the first error found, and be stays null if none
        // applies.
        var be = error

        loop@ while (true) {
            if (be != null) {
                break
            }

            var u = username(value, minLength ?: 0)
            if (u != null) {
                be = u
                break
            }

            if (minLength != null) {
                // The minimum applies only to non-empty text, so an empty field shows no length
                // error; e.g. minLength 5 and "abc" give min_s_symbols with 5, while "abcde" gives
                // none.
                if (value.isNotEmpty() && value.length < minLength) {
                    be = StringResArgs(R.string.min_s_symbols, minLength)
                    break
                }
            }

            break
        }

        var positive = true
        // Empty text always counts as positive. In email, URL and username modes the pattern alone
        // decides the background, even when an error is shown; in other modes any error makes it
        // red.
        if (value.isNotEmpty()) {
            if (emailMode) {
                positive = Patterns.EMAIL_ADDRESS.matcher(value).matches()
            } else if (urlMode) {
                positive = Patterns.WEB_URL.matcher(value).matches()
            } else if (usernameMode) {
                // Requires '@', an ASCII letter, then letters or digits, with each underscore
                // between two of them: "@ab_1" matches, while "@a", "@a_" and "@a__b" don't.
                positive = Regex("^@[A-Za-z](_?[0-9A-Za-z]+)+\$").matches(value)
            } else if (be != null) {
                positive = false
            }
        }

        setBackgroundResource(
            if (transparentBackground) R.color.transparent else if (positive) R.drawable.white_corners_20 else R.drawable.white_corners_20_red_stroke
        )

        errorText.text = be?.let { context.resolveString(it) } ?: ""
        errorText.visibility = if (be == null) View.GONE else View.VISIBLE
    }

    // Checks the wallet id typed after the leading character in username mode
    private fun username(value : String, minLength : Int) : StringResArgs? {
        // Returns null in other modes and for text of one character or less, so a lone prefix
        // shows no error.
        if (!usernameMode || value.length <= 1) {
            return null
        }
        if (!Character.isLetter(value[1])) {
            return StringResArgs(R.string.wallet_id_must_start_with_a_letter, minLength)
        }
        // Every character after the prefix must be a letter, a digit or '_'. Character.isLetter
        // and isLetterOrDigit accept any Unicode letter, while the background regex accepts only
        // ASCII ones.
        val name = value.drop(1)
        for (ch in name) {
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                return StringResArgs(R.string.wallet_id_must_contain_only_letters_or_numbers, minLength)
            }
        }
        // A length under 4 means fewer than three characters after the prefix: "@ab" returns
        // error_wallet_id_min_3 and "@abc" returns null.
        return if (value.length < 4) StringResArgs(R.string.error_wallet_id_min_3) else null
    }

    /**
     * Установить или отключить режим очистки
     * @param enabled true - включить, false - выключить
     */
    fun setClear(enabled : Boolean) {
        clearEnabled = enabled
        updateState(inputField.text.toString())
    }

    /**
     * Установить строку ошибки
     * @param message строка ошибки или null
     */
    fun setError(message : StringResArgs?) {
        // Passing null removes only the stored error; username and minimum-length errors can still
        // show after updateState.
        error = message
        updateState(inputField.text.toString())
    }

    /**
     * Установить текст
     * @param text текст, null или ""
     */
    fun setText(text : String?) {
        val value = text ?: ""
        // Comparing first skips setText when the text is unchanged, so text watchers don't fire
        // and the cursor stays put; after a real change the cursor moves to the end.
        if (inputField.text.toString() != value) {
            inputField.setText(value)
            inputField.setSelection(inputField.text?.length ?: 0)
        }
    }
}
