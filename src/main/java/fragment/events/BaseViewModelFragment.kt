/*
 * Base fragment that builds its view from a data-binding layout bound to a view model and routes
 * the view model's streams to collectors. onCreateView inflates getLayoutId, binds the view model
 * and extra values, and makes the fragment the lifecycle owner. onViewCreated then applies the
 * screenshot setting, adds the view model as lifecycle observer, starts collecting and posts
 * onWorkInBackground. onDestroyView removes any loading overlay and closes the activity's pop-up
 * before the view goes away.
 */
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
import app.binding2.collectInLifecycle
import kotlinx.coroutines.flow.filterNotNull
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.ui.model.interfaces.ModelArgumentsHolder
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import app.events2.EventHandler

abstract class BaseViewModelFragment : BaseFragmentDelegate() {
    /**
     * Read and written by the inherited showLoading and hideLoading; null while no overlay is
     * shown.
     */
    final override var modalViewDataBinding: ViewDataBinding? = null

    /**
     * Applied after the view model, so a pair with id 23 would replace it.
     */
    open fun getExtraBindings(): List<Pair<Int, Any?>> {
        return emptyList()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): AbstractViewModel

    /**
     * The view model's arguments; ActivityEventCollector puts new data here when the destination
     * shown is already the current one.
     */
    val argumentsHolder: ModelArgumentsHolder
        get() = getViewModel()

    /**
     * The Kotlin module lets Jackson build Kotlin classes through their constructors for
     * getExtraValue and setExtraValue.
     */
    final override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    final override var events: List<EventHandler> = emptyList()

    /**
     * Gives an empty string when there is no clipboard service, no clip or no text.
     */
    fun getClipboardText(): String {
        return (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.primaryClip
            ?.getItemAt(0)
            ?.text
            ?.toString()
            .orEmpty()
    }

    /**
     * Runs after onViewCreated has returned, once the view model streams are collected.
     */
    open fun onWorkInBackground() {}

    override fun isSecureFragment(): Boolean {
        return false
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before any view exists, so the callback follows the fragment's lifecycle.
        addBackPressedDispatcher()
    }

    override fun onBackPressed(): Boolean {
        // Consumes the press only when the keyboard was open, so the next press reaches the
        // activity.
        val key = activityContext.isKeyboardShow
        if (key) activityContext.hideKeyboard(null)
        return key
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutId = getLayoutId()
        // Not attached here; the fragment manager adds the returned root to the container.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding.apply {
            // 23 is the binding variable id of the view model
            setVariable(23, getViewModel())
            getExtraBindings().forEach { setVariable(it.first, it.second) }
            lifecycleOwner = this@BaseViewModelFragment
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Runs while the view still exists, so the overlay is removed and unbound before super
        // tears the view down.
        hideLoading()
        activityContext.closePopUp()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applied on each view creation, so a non-secure fragment clears FLAG_SECURE left by a
        // secure one.
        disableScreenShot(isSecureFragment())
        lifecycle.addObserver(getViewModel())
        // Each view model stream goes to the collector for its type. The kind picks the
        // NavigationCollector branch: 0 web page, 1 back, 2 show fragment, 3 new activity,
        // 4 intent, 5 lock, any other the lock message. ClipboardCollector 0 copies, any other
        // kind forwards fragment results.
        collectInLifecycle(getViewModel().webEvent.filterNotNull(), NavigationCollector(this, 0))
        collectInLifecycle(getViewModel().previousFragment, NavigationCollector(this, 1))
        collectInLifecycle(getViewModel().nextFragment, NavigationCollector(this, 2))
        collectInLifecycle(getViewModel().nextActivity, NavigationCollector(this, 3))
        collectInLifecycle(getViewModel().nextIntent, NavigationCollector(this, 4))
        collectInLifecycle(getViewModel().activityLock, NavigationCollector(this, 5))
        collectInLifecycle(getViewModel().activityLockMessage.filterNotNull(), NavigationCollector(this, 6))
        collectInLifecycle(getViewModel().error, ErrorMessageCollector(this))
        collectInLifecycle(getViewModel().copyEvent.filterNotNull(), ClipboardCollector(this, 0))
        collectInLifecycle(getViewModel().resultFragmentEvent.filterNotNull(), ClipboardCollector(this, 1))
        collectEvents()
        // Posted to the view's queue, so it runs on the main thread after onViewCreated returns.
        view.post { onWorkInBackground() }
    }
}
