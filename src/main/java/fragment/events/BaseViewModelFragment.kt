package fragment.events

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.scan.ScanUtils
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import app.events2.EventHandler

/**
 * Base fragment that inflates its layout through data binding, binds the view model to it, and
 * routes the view model's event flows to navigation, clipboard, lock and error handling.
 */
abstract class BaseViewModelFragment : BaseFragmentDelegate() {
    final override var modalViewDataBinding: ViewDataBinding? = null

    open fun getExtraBindings(): List<Pair<Int, Any?>> {
        return emptyList()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): AbstractViewModel

    final override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    final override var events: List<EventHandler> = emptyList()

    /**
     * Returns the text of the first clipboard item. It is an empty string when there is no
     * clipboard service, no clip, or no text in the item.
     */
    fun getClipboardText(): String {
        return (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.primaryClip
            ?.getItemAt(0)
            ?.text
            ?.toString()
            .orEmpty()
    }

    override fun isSecureFragment(): Boolean {
        return false
    }

    /**
     * Final, so subclasses cannot skip registering the back callback on attach.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        addBackPressedDispatcher()
    }

    /**
     * Back is consumed only to close an open keyboard. Returning false lets the callback pass the
     * press on to the activity.
     */
    override fun onBackPressed(): Boolean {
        val key = activityContext.isKeyboardShow()
        if (key) activityContext.hideKeyboard(null)
        return key
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutId = getLayoutId()
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding.apply {
            // 23 is the binding variable id of the view model
            setVariable(23, getViewModel())
            // Extra bindings are set after the view model, so a pair using the same variable id
            // replaces it.
            getExtraBindings().forEach { setVariable(it.first, it.second) }
            // Binding expressions that observe LiveData update only while this owner is active.
            lifecycleOwner = this@BaseViewModelFragment
        }
        return binding.root
    }

    /**
     * hideLoading restores children through fragment.view, so it runs before the view is torn
     * down.
     */
    override fun onDestroyView() {
        hideLoading()
        activityContext.closePopUp()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The secure flag lives on the shared activity window, so each fragment resets it to its
        // own setting when its view is created.
        disableScreenShot(isSecureFragment())
        lifecycle.addObserver(getViewModel())
        ScanUtils.collectFlow(this, getViewModel().resultFragmentEvent) { event, value ->
            run {
                when (event) {
                    ControlEvents.COPY_TO_CLIPBOARD -> {
                        copyTextToClipboard(
                            label = value?.label ?: "",
                            text = value?.value ?: "",
                        )
                    }

                    // The value's value field becomes the event id, and the clipboard text becomes
                    // the event value. An empty clipboard sends an empty string.
                    ControlEvents.PASTE_FROM_CLIPBOARD -> {
                        setEvent(
                            value?.value ?: "",
                            getClipboardText(),
                        )
                    }
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().webEvent) { event, value ->
            run {
                when (event) {
                    // value must be non-null here. The handler is registered before the scanner
                    // opens, and the scan result comes back as the event "ScannerEvent" followed
                    // by value, for example "ScannerEventabc".
                    PageEvent.SCAN_QR_CODE -> {
                        collectEvents(
                            EventHandler(value!!) {
                                setEvent(
                                    "ScannerEvent${value}",
                                    it.toString()
                                )
                            }
                        )
                        showFragment(fragmentPlaceHolder, R.id.menu_scan, null)
                    }

                    else -> {}
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().previousFragment) { event, value ->
            run {
                when (event) {
                    NavigationEvents.CHANGE_ACTIVITY -> {

                    }

                    // If no destination is given, the dashboard is shown.
                    NavigationEvents.SHOW_FRAGMENT -> {
                        showFragment(
                            fragmentPlaceHolder,
                            value?.first?.value ?: R.id.menu_dashboard,
                            value?.second,
                        )
                    }

                    NavigationEvents.UP_FRAGMENT -> {
                        navController.navigateUp()
                    }

                    NavigationEvents.SET_GRAPH -> {
                        setGraph(
                            fragmentPlaceHolder,
                            value?.first?.value,
                        )
                    }

                    else -> {
                        // Any navigation event not listed above opens the dashboard with no
                        // parameter.
                        showFragment(
                            fragmentPlaceHolder,
                            R.id.menu_dashboard,
                            null,
                        )
                    }
                }
            }
        }
        // Handled the same way as previousFragment.
        ScanUtils.collectFlow(this, getViewModel().nextFragment) { event, value ->
            run {
                when (event) {
                    NavigationEvents.CHANGE_ACTIVITY -> {

                    }

                    NavigationEvents.SHOW_FRAGMENT -> {
                        showFragment(
                            fragmentPlaceHolder,
                            value?.first?.value ?: R.id.menu_dashboard,
                            value?.second,
                        )
                    }

                    NavigationEvents.UP_FRAGMENT -> {
                        navController.navigateUp()
                    }

                    NavigationEvents.SET_GRAPH -> {
                        setGraph(
                            fragmentPlaceHolder,
                            value?.first?.value,
                        )
                    }

                    else -> {
                        showFragment(
                            fragmentPlaceHolder,
                            R.id.menu_dashboard,
                            null,
                        )
                    }
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().nextActivity) { event, value ->
            run {
                when (event) {
                    // first must be non-null. The other fields are optional and passed as null
                    // when absent.
                    NavigationEvents.CHANGE_ACTIVITY -> {
                        changeActivity(
                            value?.first!!,
                            value.second?.value,
                            value.third?.value,
                            value.fourth,
                            value.fifth?.value
                        )
                    }

                    else -> {}
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().nextIntent) { event, value ->
            run {
                when (event) {
                    NavigationEvents.CHANGE_INTENT -> {
                        // The intent is started first, then this activity is finished so it does
                        // not stay behind the new one.
                        changeActivity(value!!)
                        finishActivity()
                    }

                    else -> {}
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().activityLock) { event, _ ->
            run {
                when (event) {
                    NavigationEvents.LOCK_ACTIVITY -> {
                        activityContext.showLock()
                    }

                    NavigationEvents.UNLOCK_ACTIVITY -> {
                        activityContext.showLock(false)
                    }

                    else -> {}
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().activityLockMessage) { event, value ->
            run {
                when (event) {
                    NavigationEvents.LOCK_ACTIVITY -> {
                        // The message id defaults to 0 when no value is sent.
                        activityContext.showLock(true, value?.value ?: 0)
                    }

                    NavigationEvents.UNLOCK_ACTIVITY -> {
                        activityContext.showLock(false)
                    }

                    else -> {}
                }
            }
        }
        ScanUtils.collectFlow(this, getViewModel().error) { _, value ->
            value?.apply {
                // The second argument is null when the error has no onError mapping for its
                // errorCode.
                activityContext.showError(
                    error,
                    onError?.invoke(value.errorCode)
                )
            }
        }
        ScanUtils.collectFlow(this, getViewModel().copyEvent) { event, value ->
            if (event == ControlEvents.COPY_TO_CLIPBOARD) {
                // No label is passed for copyEvent copies.
                copyTextToClipboard(
                    text = value ?: "",
                )
            }
        }
        // Collects the handlers held in events.
        collectEvents()
        // Posted, so background work starts after onViewCreated returns and the flows above are
        // collecting.
        view.post { onWorkInBackground() }
    }
}
