/*
 * A base for data-bound dialog fragments. Subclasses supply a layout and an AbstractViewModel;
 * this class inflates the layout, binds the view model and styles the window as a dimmed dialog
 * with no title. After the view is created, it collects the view model's previous, next, error and
 * result flows and routes them to NavigationEventCollector, ErrorEventCollector and
 * ResultEventCollector. The FragmentOperationsHolder members pass this fragment to AppUtils,
 * ViewBindings or FragmentNavigator.
 */
package app.fragment.flow

import io.grpc.netty.AppUtils
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.binding2.ViewBindings
import app.flow3.ResultEventCollector
import app.errors.BaseActivity2
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import routing.FragmentNavigator
import core.InjectorMap
import kotlin.reflect.KClass

abstract class BaseBindingDialogFragment : DialogFragment(), FragmentOperationsHolder {
    /**
     * Each fragment instance builds its own mapper with the Kotlin module registered, so Kotlin
     * classes can be read and written; it is final, so subclasses cannot swap it.
     */
    final override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    /**
     * The app's dispatching injector, set by the dialog's injector.
     */
    lateinit var injectorMap: InjectorMap

    override val activityContext: BaseActivity2
        get() = ViewBindings.getBaseActivityContext(this)

    override val fragment: Fragment
        get() = this


    override val navGraph: Int?
        get() = AppUtils.getNavGraphExtra(this)

    override val startDestination: Int?
        get() = AppUtils.getStartDestinationExtra(this)

    override fun <T : Any> getExtraValue(valueType: KClass<T>): T? {
        return AppUtils.getExtraValue(this,valueType)
    }

    override fun setExtraValue(value: Any?) {
        AppUtils.putExtraData(this,value)
    }

    override fun showFragment(fragmentId: Int, argument: Int?, args: Any?, navController: NavController?) {
        FragmentNavigator.showFragment(this,fragmentId,argument,args, navController)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // requestFeature runs here on the new dialog, before any content is set, as Android
        // requires; a dim amount of 0.75 darkens the content behind the dialog by three quarters.
        d.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            requestFeature(Window.FEATURE_NO_TITLE)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.75f)
        }
        return d
    }

    override fun onAttach(context: android.content.Context) {
        // The dialog's injector, found through the activity's androidInjector(), sets its view model.
        dagger.android.support.AndroidSupportInjection.inject(this)
        // Injection runs before super.onAttach, so injected members are set before the superclass
        // attach runs.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because onCreateDialog runs later and reads it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Full_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is null when this fragment is not shown as a dialog, and then no key listener
        // is set. Kind 0 tells DialogKeyListener that the owner is this class.
        this.dialog?.setOnKeyListener(DialogKeyListener(this, 0))
        // The last argument, false, leaves the root unattached, because the fragment attaches the
        // view it returns.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding.setVariable(23, getViewModel())
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.post(androidx.activity.PostedTask(this,11))
        // Kind 0 handles the previous-fragment events and kind 1 handles the next-fragment events;
        // each collection is tied to this fragment's lifecycle through ViewBindings.
        ViewBindings.collectInLifecycle(this, getViewModel().previousFragment,NavigationEventCollector(this, 0))
        ViewBindings.collectInLifecycle(this, getViewModel().nextFragment,NavigationEventCollector(this, 1))
        ViewBindings.collectInLifecycle(this, getViewModel().error,ErrorEventCollector(this))
        ViewBindings.collectInLifecycle(this, getViewModel().resultFragmentEvent,ResultEventCollector(this, 1))

    }

    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): AbstractViewModel
}
