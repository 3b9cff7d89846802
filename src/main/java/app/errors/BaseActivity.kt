/*
 * Base for activities that bind a layout to a view model and react to its flows. onCreate sets the
 * orientation, inflates the binding, applies variables, sets the nav graph, and then attaches one
 * collector per view model flow. Errors become localized text by matching message substrings in a
 * fixed order. Keyboard visibility is kept in a field and in a state flow together. The layout
 * listener is added when the window attaches and removed when it detaches. Key presses are
 * republished on a shared flow.
 */
package app.errors

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.error2.StringResException
import coil.ImageLoader
import app.popup.MessagePopUp
import app.prefs.AppPreferences
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow.helpers.launchEmit
import app.flow.helpers.launchCollect

abstract class BaseActivity : BaseActivity2() {
    /**
     * Declared var so the isKeyboardShowFlow setter can swap it, and later isKeyboardShow writes
     * then go to the new flow.
     */
    private var keyboardShowFlow = MutableStateFlow(false)
    /**
     * Created with no replay, so a key event emitted while nothing collects is lost.
     */
    final override val keyEventFlow = MutableSharedFlow<KeyEvent>()
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    final override lateinit var preferences: AppPreferences
    private var keyboardShow = false
    /**
     * The same instance is passed to add and remove, so removal in onDetachedFromWindow finds the
     * listener added on attach.
     */
    final override var keyboardShowListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * createImageLoader runs once, on the first imageLoader read, and later reads reuse that
     * loader.
     */
    private val lazyImageLoader = lazy { createImageLoader() }
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): AbstractViewModel
    /**
     * Each pair is a binding variable id and its value, applied in list order in onCreate.
     */
    open fun getBindingVariables():List<Pair<Int,Any?>> = listOf()
    /**
     * Null gives "-", a StringResException gives its resolved text, and no-internet gives a fixed
     * string. Other errors test their message in order, the first match wins, an unmatched message
     * comes back raw, and a null message gives "-".
     */
    final override fun getErrorLocalization (error:Throwable?) =
        when(error){
            null -> "-"
            is StringResException -> AppHelpers.resolveText(this, error.errorArgs)
            else -> if(error.isNoInternetConnection())getString(R.string.there_is_no_internet_connection)
                    else error.message
                        ?.let {
                            val message = it
                            when {
                                // The last space-separated word fills the format: "slippage must
                                // not be greater than 5%" passes "5%".
                                message.contains("slippage must not be greater", true) ->
                                    getString(R.string.slippage_must_not_be_greater_s,
                                        message.split(" ").lastOrNull() ?: "")

                                message.contains("username already in use", true) ->
                                    getString(R.string.username_already_in_use)

                                message.contains("cannot estimate", true) ->
                                    getString(R.string.you_dont_have_enough_to_pay_for_gas)

                                // Unlike its neighbours, this is an exact, case-sensitive
                                // comparison.
                                message == "Pair with existing pairing is not allowed, please refresh QR code" ->
                                    getString(R.string.pair_with_existing_pairing_is_not_allowed_please_refresh_qr_code)

                                message.contains("exceeds balance", true) ->
                                    getString(R.string.transfer_amount_exceeds_balance)

                                // This is reached only when "exceeds balance" did not match: "not
                                // enough allowance" maps to the allowance text, and any other "not
                                // enough" maps to the balance text.
                                message.contains("not enough", true) ->
                                    if (message.contains("allowance", true)) getString(R.string.not_enough_allowance)
                                    else getString(R.string.transfer_amount_exceeds_balance)

                                message.contains("api is not supported", true) ->
                                    getString(R.string.error_get_swap_data)

                                message.contains("insufficient liquidity", true) ->
                                    getString(R.string.insufficient_liquidity)

                                message.contains("from token address cannot be equals to totokenaddress", true) ->
                                    getString(R.string.from_token_address_cannot_be_equals_to_totokenaddress)

                                message.contains("buffer of eth for gas", true) ->
                                    getString(R.string.you_dont_have_enough_to_pay_for_gas)

                                message.contains("Internal Server error", true) ->
                                    getString(R.string.error_internal_server_error)
                                message.contains("newOwner already have owned instance", true) ->
                                    getString(R.string.newowner_already_have_owned_instance)

                                // The message is lowercased once for these checks, and the last
                                // check needs both phrases present.
                                message.lowercase().let {
                                    it.contains("insufficient funds") ||
                                            it.contains("gas required exceeds allowance") ||
                                            (it.contains("you may not have enough") && it.contains("gas fee"))
                                } -> getString(R.string.you_dont_have_enough_to_pay_for_gas)


                                message.contains("Hash must not be null", true) ->
                                    getString(R.string.error_transaction_hash)

                                // Case-sensitive, so a lowercase "failed" falls through to the raw
                                // message.
                                message.contains("FAILED") -> getString(R.string.error_try_later)
                                else -> message
                            }
                        } ?: "-"
        }


    override val messagePopUp: MessagePopUp?
        get() = null
    final override var isKeyboardShowFlow: MutableStateFlow<Boolean>
        get() = keyboardShowFlow
        set(flow) {
            keyboardShowFlow = flow
        }
    /**
     * Returns false only for no-internet errors and true for every other error.
     */
    final override fun processingThrowable(error: Throwable):Boolean = !error.isNoInternetConnection()
    final override var isKeyboardShow: Boolean
        get() = keyboardShow
        set(show) {
            keyboardShow = show
            // Keeps the field and the flow in step; the state flow emits only when the value
            // differs from its current one.
            isKeyboardShowFlow.value = show
        }
    final override val lockView get() = R.layout.view_lock_popup
    final override val imageLoader: ImageLoader get() = lazyImageLoader.value

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Emitting in a lifecycleScope coroutine keeps key handling from waiting on collectors,
        // and the super result is still returned.
        event?.let { keyEventFlow.launchEmit(lifecycleScope, it) }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isTablet resource lets tablets rotate freely, while other devices are held to
        // portrait, either way up.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
        getBindingVariables().forEach { (v,d)-> binding.setVariable(v,d) }
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        binding.setLifecycleOwner(this)
        // The graph is set only when navGraph is non-null.
        navGraph?.let { setGraph(it.toInt(), startDestination) }

        // Builds the listener here, before onAttachedToWindow registers it.
        initKeyboardShowListener()
        // Kinds 0, 1 and 2 match the casts in ActivityEventCollector; kind 3 falls into its else
        // branch, which expects ShowFragmentEvent.
        launchCollect(getViewModel().activityLock, ActivityEventCollector(this@BaseActivity,0))
        launchCollect(getViewModel().activityLockMessage, ActivityEventCollector(this@BaseActivity,1))
        launchCollect(getViewModel().nextActivity, ActivityEventCollector(this@BaseActivity,2))
        launchCollect(getViewModel().error, ErrorFlowCollector(this@BaseActivity))
        launchCollect(getViewModel().nextFragment, ActivityEventCollector(this@BaseActivity,3))
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        activityContext.findViewById<View>(android.R.id.content)
            ?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardShowListener)

    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activityContext.findViewById<View>(android.R.id.content)
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardShowListener)

    }
}
