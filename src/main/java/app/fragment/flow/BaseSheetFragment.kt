/*
 * A base bottom sheet dialog fragment that inflates a data-binding layout, hands it the subclass's
 * view model and extra variables, and then subscribes the sheet to the view model's navigation,
 * copy, error and result flows through collector classes. Subclasses supply the layout id and view
 * model. The base sets the peek height when the dialog is created, binds in onCreateView and
 * starts collection in onViewCreated, so the view exists before any collector or posted task runs.
 * Results go back to the previous back stack entry through putResultValue, which also closes the
 * sheet.
 */
package app.fragment.flow

import app.utils.publishEvent
import app.utils.registerEvents
import androidx.navigation.fragment.NavHostFragment
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.binding2.ViewBindings
import app.errors.BaseActivity2
import app.events2.EventHandler
import androidx.core.os.bundleOf
import com.veltero.app.extensions.FragmentEvent
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import kotlin.reflect.KClass
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import routing.FragmentNavigator

/**
 * Base bottom sheet fragment whose layout is bound to a view model through data binding.
 */
abstract class BaseSheetFragment : BottomSheetDialogFragment(), FragmentOperationsHolder, FragmentEventHolder {

    override var events: List<EventHandler> = emptyList()

    /**
     * One Jackson mapper with the Kotlin module per fragment instance, exposed through the holder
     * interface.
     */
    override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    override val activityContext: BaseActivity2
        get() = ViewBindings.getBaseActivityContext(this)

    abstract fun getLayoutId(): Int

    open fun getBindingVariables(): List<Pair<Int, Any?>> = emptyList()

    abstract fun getViewModel(): AbstractViewModel

    open fun isDraggable(): Boolean = false

    /**
     * Stores [value] as a serialized [FragmentEvent] in the saved state of the back stack entry
     * under the key from the arguments (or [keyDefault]) and closes the sheet.
     */
    fun putResultValue(value: Any?, keyDefault: String) {
        // The caller's arguments may override the result key; with no arguments or no such entry,
        // keyDefault is used.
        val key = arguments?.getString("EXTRA_KEY_VALUE") ?: keyDefault
        // This runs whether or not a previous back stack entry exists. It runs before the result is
        // set: a handler that opens another dialog then lands above this one's removal, not under it.
        dismiss()
        // With no previous entry the sheet still closes but the value is dropped. The value is
        // encoded twice: first to a JSON string (null stays null), then wrapped in FragmentEvent
        // and encoded again, and that string goes into a Bundle under "item".
        NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.let { handle ->
            val mapper = ViewBindings.getObjectMapper2(this)
            val item = value?.let { ViewBindings.getObjectMapper2(this).writeValueAsString(it) }
            handle.set(key, bundleOf("item" to mapper.writeValueAsString(FragmentEvent(item))))
        }
    }

    override fun collectEvents() {
        // requireView throws until onCreateView has returned a view, so this no-argument overload
        // is only called from onViewCreated; posting defers the task to a later turn of the view's
        // message queue.
        fragment.requireView().post(androidx.activity.PostedTask(this, 14))
    }

    override val fragment: Fragment
        get() = this

    override val navGraph: Int?
        get() = io.grpc.netty.AppUtils.getNavGraphExtra(this)

    override val startDestination: Int?
        get() = io.grpc.netty.AppUtils.getStartDestinationExtra(this)

    override fun <T : Any> getExtraValue(valueType: KClass<T>): T? = io.grpc.netty.AppUtils.getExtraValue(this, valueType)

    override fun setExtraValue(value: Any?) {
        io.grpc.netty.AppUtils.putExtraData(this, value)
    }

    override fun setEvent(name: String, value: Any?) {
        this.publishEvent(name, value)
    }

    override fun collectEvents(vararg handlers: EventHandler) {
        this.registerEvents(*handlers)
    }

    override fun showFragment(enterAnim: Int, exitAnim: Int?, target: Any?, navDirection: NavController?) {
        FragmentNavigator.showFragment(this, enterAnim, exitAnim, target, navDirection)
    }

    /**
     * Computed once, on first dialog creation, from the activity's sizes: screen 2000 px, nav bar
     * 126 px, density 3 (48dp = 144 px) and status bar 72 px give 2000 − 342 = 1658 px.
     */
    private val peekHeight by lazy {
        with(activityContext) {
            screenHeight - (navbarHeight + offset48 + statusbarHeight)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds for the default
        // dialog.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.peekHeight = peekHeight
        }
    }

    override fun onAttach(context: Context) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        // AndroidSupportInjection.inject runs before super.onAttach.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here in a dialog fragment. The key listener returns true only
        // for the release of the back key, so that release is consumed before the dialog's own
        // handling, while the press is left to the dialog.
        dialog?.setCancelable(isCancelable)
        dialog?.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
        }
        val layoutId = getLayoutId()
        // Inflated without attaching to the container, since the dialog fragment adds the returned
        // root itself. Subclass variables are set first, so one that shares the view model's id is
        // overwritten below.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
            .apply {
                getBindingVariables().forEach {
                    setVariable(it.first, it.second)
                }
                // binding variable id of the view model
                setVariable(23, getViewModel())
                // Lets LiveData used in the layout bindings follow the fragment's lifecycle.
                lifecycleOwner = this@BaseSheetFragment
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requests one more layout pass after the current message queue turn.
        view.post { requireView().requestLayout() }
        // Each flow gets its own collector. The number passed picks which kind of value the
        // collector handles, so it must match the flow's element type, as EventCollector's casts
        // show for the copy (0) and result (1) flows.
        ViewBindings.collectInLifecycle(this, getViewModel().nextIntent, ScreenEventCollector(this, 0))
        ViewBindings.collectInLifecycle(this, getViewModel().webEvent, ScreenEventCollector(this, 1))
        ViewBindings.collectInLifecycle(this, getViewModel().previousFragment, ScreenEventCollector(this, 2))
        ViewBindings.collectInLifecycle(this, getViewModel().nextFragment, ScreenEventCollector(this, 3))
        ViewBindings.collectInLifecycle(this, getViewModel().copyEvent, EventCollector(this, 0))
        ViewBindings.collectInLifecycle(this, getViewModel().error, ErrorCollector(this))
        ViewBindings.collectInLifecycle(this, getViewModel().resultFragmentEvent, EventCollector(this, 1))
        collectEvents()
    }
}

/** Height of the display in pixels. */
private val Activity.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

/** Height of the system navigation bar, 0 when the system gives none. */
private val Activity.navbarHeight: Int
    get() = systemDimen("navigation_bar_height")

/** Height of the status bar, 0 when the system gives none. */
private val Activity.statusbarHeight: Int
    get() = systemDimen("status_bar_height")

/** 48dp in pixels. */
private val Activity.offset48: Int
    get() = (48 * resources.displayMetrics.density).toInt()

/**
 * getIdentifier returns 0 when the platform has no dimen of that name, which gives a height of 0
 * instead of a failed resource lookup.
 */
private fun Activity.systemDimen(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
