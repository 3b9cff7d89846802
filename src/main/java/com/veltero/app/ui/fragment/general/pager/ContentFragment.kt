/*
 * Hosts one navigation graph inside a pager page, taking the graph's resource id from the fragment
 * arguments as a JSON string. setExtraValue serializes a value with Jackson into the arguments
 * before the fragment is shown. onViewCreated reads the value back through getExtraValue as an Int
 * and installs that graph on the nav controller of the placeholder view. The layout is bound to a
 * ContentViewModel through data binding.
 */
package com.veltero.app.ui.fragment.general.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.fragment.app.Fragment
import com.veltero.app.ui.activity.base.interfaces.ExtraValueHolder
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import core.InjectorMap
import kotlin.reflect.KClass

class ContentFragment : Fragment(), ExtraValueHolder {

    /** Set by ContentFragmentInjector. */
    lateinit var injectorMap: InjectorMap

    private val viewModel = ContentViewModel()
    private val objectMapper = ObjectMapper().registerKotlinModule()

    /**
     * Returns null when there are no arguments or no stored string. For example, setExtraValue(42)
     * stores "42", which reads back here as 42.
     */
    override fun <T : Any> getExtraValue(valueType: KClass<T>): T? {
        val value = arguments?.getString("DATA_VALUE") ?: return null
        return objectMapper.readValue(value, valueType.java)
    }

    override fun setExtraValue(obj: Any?) {
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putString("DATA_VALUE", obj?.let { objectMapper.writeValueAsString(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_content, container, false)
        val binding = checkNotNull(DataBindingUtil.bind<ViewDataBinding>(view))
        // binding variable id of the view model
        binding.setVariable(23, viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val destination = getExtraValue(Int::class) as Int? ?: return
        val controller = view.findViewById<View>(R.id.content_placeholder)!!.findNavController()
        // Any exception in the check or in the first setGraph triggers one more setGraph call, and
        // an exception from that second call is not caught.
        runCatching {
            if (controller.currentDestination?.id != destination) {
                controller.setGraph(controller.navInflater.inflate(destination), null)
            }
        }.onFailure {
            controller.setGraph(controller.navInflater.inflate(destination), null)
        }
    }
}
