/*
 * Base fragment that implements the holder interfaces by passing calls to the hosting activity and
 * to helper objects, and that draws a loading overlay inside the fragment's own view. showLoading
 * hides each direct child of the root view, saving its previous visibility in the child's tag,
 * then adds an inflated loading layout. hideLoading removes that layout and restores each tagged
 * child, with modalViewDataBinding as the state the two share. Extra values travel in the
 * arguments bundle as a JSON string under DATA_VALUE. Back presses reach onBackPressed first and
 * go on to the activity when it returns false.
 */
package fragment.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.errors.BaseActivity2
import app.scan.ScanUtils
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment
import core.InjectorMap
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityOperationsHolder
import com.veltero.app.ui.activity.base.interfaces.ExtraValueHolder
import com.veltero.app.ui.fragment.base.interfaces.BackPressedDispatcherHolder
import com.veltero.app.ui.fragment.base.interfaces.DisableScreenShotHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentHolder
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.app.ui.fragment.base.interfaces.LoadingHolder
import com.veltero.wallet.app.R
import com.fasterxml.jackson.core.JsonProcessingException
import app.utils.publishEvent
import app.utils.registerEvents
import androidx.navigation.NavController
import android.app.Activity
import app.events2.EventHandler
import androidx.navigation.Navigation
import io.grpc.netty.AppUtils
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import routing.FragmentNavigator
import kotlin.reflect.KClass

/**
 * objectMapper and modalViewDataBinding are used here but declared in the holder interfaces;
 * BaseViewModelFragment supplies both.
 */
abstract class BaseFragmentDelegate : DaggerFragment(), ActivityHolder, FragmentHolder, ExtraValueHolder,
    LoadingHolder, FragmentOperationsHolder, BackPressedDispatcherHolder,
    ActivityOperationsHolder, DisableScreenShotHolder, FragmentEventHolder {

    /**
     * The app's dispatching injector, set by this fragment's injector; child fragments are
     * injected through it.
     */
    lateinit var injectorMap: InjectorMap

    /**
     * Dagger asks this for the injector of child fragments, so injectorMap must be set before then
     * or the lateinit read throws.
     */
    override fun androidInjector(): AndroidInjector<Any> = injectorMap

    final override fun changeActivity(intent: Intent) {
        activityContext.startActivity(intent)
    }

    final override fun collectEvents() {
        // requireView throws when the fragment has no view, so this only works between
        // onCreateView and onDestroyView; the task is queued on the view's message loop instead of
        // running now.
        fragment.requireView().post(androidx.activity.PostedTask(this, 14))
    }

    @Throws(JsonProcessingException::class)
    final override fun setGraph(id: Int, id1: Int, id2: Int?, param: Any?) {
        AppHelpers.setGraphWithValue(this, id, id1, id2, param)
    }

    final override fun showFragment(id: Int, id1: Int, param: Any?) {
        AppUtils.showFragment(this, id, id1, param)
    }

    final override fun showLoading(message: String?) {
        showLoading(null as List<Pair<Int, Any>>?)
    }

    final override fun collectEvents(vararg handlers: EventHandler) {
        registerEvents(*handlers)
    }

    final override fun setGraph(id: Int, id1: Int?) {
        AppHelpers.setGraph(this, id, id1)
    }

    final override fun showFragment(fragmentId: Int, popUpId: Int?, args: Any?, navController: NavController?) {
        FragmentNavigator.showFragment(this, fragmentId, popUpId, args, navController)
    }

    final override fun showLoading(extraValues: List<Pair<Int, Any>>?) {
        // Removes any overlay already shown, so a second call does not stack two loading views or
        // overwrite the saved visibilities with GONE.
        hideLoading()
        (fragment.view as ViewGroup?)?.apply {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Stores the child's own visibility, such as VISIBLE or INVISIBLE, so hideLoading
                // can put it back; any tag the child already had is overwritten.
                child.tag = child.visibility
                child.visibility = View.GONE
            }
            // Inflated without attaching and then added by addView below, so it becomes the last
            // and topmost child.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                fragment.requireContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                loadingView,
                this, false
            )

            binding.apply {
                // Each pair is a binding variable id and the value to assign to it in the loading
                // layout.
                extraValues?.forEach { setVariable(it.first, it.second) }
                unbind()
            }
            // Kept so hideLoading can find and remove this exact root.
            modalViewDataBinding = binding
            addView(binding.root)
        }
    }

    final override fun changeActivity(ka: KClass<*>, id: Int?, id1: Int?, param: Any?, id2: Int?) {
        AppHelpers.changeActivity(this, ka, id, id1, param, id2)
    }

    final override fun addBackPressedDispatcher() {
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activityContext.onBackPressedDispatcher.addCallback(
            fragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // let the activity handle back when the fragment does not consume it
                    if (!onBackPressed()) {
                        // Disabled while the press is dispatched again so the dispatcher skips
                        // this callback and hands it to the next one or to the activity's default;
                        // without this it would come straight back here. It is re-enabled for the
                        // next press.
                        isEnabled = false
                        activityContext.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )
    }

    final override fun disableScreenShot(disable: Boolean) {
        if (disable) {
            // FLAG_SECURE is set on the activity's window, so it blocks screenshots for the whole
            // activity and not only for this fragment.
            activityContext.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            activityContext.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    final override fun finishActivity() {
        activityContext.finish()
    }

    final override val activityContext: BaseActivity2
        get() = ScanUtils.activityOf(this)

    @Throws(JsonProcessingException::class)
    final override fun <T : Any> getExtraValue(valueType: KClass<T>): T? {
        // Gives null when there are no arguments or no DATA_VALUE string; otherwise the JSON is
        // parsed into valueType, and a mismatch throws JsonProcessingException.
        return arguments
            ?.getString("DATA_VALUE")
            ?.let { objectMapper.readValue(it, valueType.java) }
    }

    final override val fragment: Fragment
        get() = this

    final override val fragmentPlaceHolder: Int
        get() = activityContext.fragmentPlaceHolder

    @get:LayoutRes
    override val loadingView: Int
        get() = R.layout.view_loading

    /**
     * Finds the NavController of the view whose id is the activity's fragmentPlaceHolder;
     * Navigation.findNavController throws when that view has none.
     */
    final override val navController: NavController
        get() = Navigation.findNavController(activityContext, fragmentPlaceHolder)

    final override val navGraph: Int?
        get() = AppUtils.getNavGraphExtra(this)

    final override val startDestination: Int?
        get() = AppUtils.getStartDestinationExtra(this)

    final override fun hideLoading() {
        // Does nothing unless showLoading stored a binding.
        modalViewDataBinding?.let {
            fragment.view?.apply {
                // This return leaves hideLoading itself, so modalViewDataBinding is not cleared
                // when the root is not a ViewGroup.
                if (this !is ViewGroup) return
                removeView(it.root)
                it.unbind()
                // Only children with a non-null tag are restored; views added after showLoading
                // keep their own state.
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    if (child.tag != null) {
                        child.visibility = child.tag as Int
                        child.tag = null
                    }
                }
            }
        }
        // Cleared even when the fragment has no view, so the next showLoading starts fresh.
        modalViewDataBinding = null
    }

    /**
     * By default nothing is consumed, so the callback from addBackPressedDispatcher passes every
     * press to the activity.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    final override fun setEvent(id: String, value: Any?) {
        publishEvent(id, value)
    }

    @Throws(JsonProcessingException::class)
    final override fun setExtraValue(value: Any?) {
        // Creates the bundle on first use; a null value stores a null string, which getExtraValue
        // reads back as null.
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putString("DATA_VALUE", value?.let { objectMapper.writeValueAsString(it) })
    }
}
