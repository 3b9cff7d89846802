/*
 * Runs one deferred UI step chosen by taskType against target, which must already have the type
 * that step casts it to; a taskType outside 10 to 18 runs nothing. Cases 11 to 13 point a fragment
 * view model's bundle at the "DATA_VALUE" state flow of the current navigation back stack entry.
 * The other cases focus a view, start fragment-result collection, save web pages or call a custom
 * view's own helper. Each step stands alone and shares no state with the others.
 */
package androidx.activity

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import com.veltero.app.ui.views.AddressView
import com.veltero.app.ui.views.AmountView
import com.veltero.app.ui.views.InputView
import app.ui.result.collectFragmentResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.os.Bundle
import app.fragment.flow.BaseBindingDialogFragment
import app.fragment.flow.BaseSheetFragment
import fragment.events.BaseViewModelFragment
import util.ViewUtil

/**
 * Runs one task chosen by taskType, casting target to the type that task needs: the app's own
 * posted view and fragment tasks. The library tasks R8 merged into this class are in
 * RunnableInternals.
 */
class PostedTask(
    val target: Any,
    val taskType: Int,
) : Runnable {
    override fun run() {
        when (taskType) {
            10 -> {
                val scrollHelper = target as TextView
                // A parent that is missing or is not a ViewGroup leaves focus unchanged.
                val parent = scrollHelper.parent as? ViewGroup
                parent?.requestFocus()
            }
            11 -> {
                val fragment = target as BaseBindingDialogFragment
                val viewModel = fragment.getViewModel()
                // Reads "DATA_VALUE" from the current back stack entry's saved state as a
                // StateFlow that starts at null; a detached fragment with no activity, or an empty
                // back stack, gives null, and bundle is replaced in either case.
                val connectedFlow = if (fragment.activity == null) {
                    null
                } else {
                    val fragmentContainer = fragment.activityContext.fragmentPlaceHolder
                    // The controller is found through the activity and its fragmentPlaceHolder,
                    // not through the dialog itself.
                    val fragmentBehavior = androidx.navigation.Navigation.findNavController(fragment.activityContext, fragmentContainer)
                    val connected = fragmentBehavior.currentBackStackEntry
                    val savedStateHandle = connected?.savedStateHandle
                    savedStateHandle?.getStateFlow<Bundle?>("DATA_VALUE", null)
                }
                viewModel.bundle = connectedFlow
            }
            12 -> {
                val fragment = target as BaseSheetFragment
                val viewModel = fragment.getViewModel()
                // Same steps as case 11, for sheet fragments.
                val connectedFlow = if (fragment.activity == null) {
                    null
                } else {
                    val fragmentContainer = fragment.activityContext.fragmentPlaceHolder
                    val fragmentBehavior = androidx.navigation.Navigation.findNavController(fragment.activityContext, fragmentContainer)
                    val connected = fragmentBehavior.currentBackStackEntry
                    val savedStateHandle = connected?.savedStateHandle
                    savedStateHandle?.getStateFlow<Bundle?>("DATA_VALUE", null)
                }
                viewModel.bundle = connectedFlow
            }
            13 -> {
                val fragment = target as BaseViewModelFragment
                val viewModel = fragment.getViewModel()
                val connectedFlow = if (fragment.activity == null) {
                    null
                } else {
                    // The fragment's own navController takes the place of the activity lookup used
                    // in cases 11 and 12.
                    val fragmentBehavior = fragment.navController
                    val connected = fragmentBehavior.currentBackStackEntry
                    val savedStateHandle = connected?.savedStateHandle
                    savedStateHandle?.getStateFlow<Bundle?>("DATA_VALUE", null)
                }
                viewModel.bundle = connectedFlow
            }
            14 -> {
                val frag = target as FragmentEventHolder
                // Collection runs in the view lifecycle scope, so it is cancelled when the
                // fragment's view is destroyed; each run launches a new collector.
                val lifecycleScope = frag.fragment.viewLifecycleOwner.lifecycleScope
                val eventsJob: suspend CoroutineScope.() -> Unit = { collectFragmentResults(frag) }
                lifecycleScope.launch(block = eventsJob)
            }
            15 -> {
                val fragment = target as WebPagerFragment
                // Only children that are WebPageFragment count, in the child manager's order; e.g.
                // three pages where the second has no webView give count 3 and URLs [u1, null,
                // u3].
                val webPages = fragment.childFragmentManager.fragments.filterIsInstance<WebPageFragment>()
                val pageRepos = webPages
                fragment.viewModel.setPageCount(pageRepos.size)
                fragment.viewModel.savePages(pageRepos.map { it.webView?.url })
            }
            16 -> {
                // Cases 16 to 18 just forward to the view's own refresh, text-fitting or focus
                // helper.
                val view = target as AddressView
                view.refreshState()
            }
            17 -> {
                val view = target as AmountView
                view.fitTextSize()
            }
            18 -> {
                val view = target as InputView
                ViewUtil.focusInput(view.inputField)
            }
        }
    }
}
