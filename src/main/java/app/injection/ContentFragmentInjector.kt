package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ContentFragment
import com.veltero.app.ui.fragment.general.pager.ContentFragment
import fragmentmodule.ContentModule

/**
 * Injects one ContentFragment.
 */
class ContentFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: ContentModule,
    private val fragment: ContentFragment
) : FragmentModule_ContentFragment.ContentFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any instance other than ContentFragment throws ClassCastException here, before any field is set.
        val target = instance as ContentFragment
        // Set first, so it is in place even if the view model lookup fails.
        target.injectorMap = component.getInjectorMap()
    }
}
