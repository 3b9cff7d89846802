/*
 * Builds the injector for one WebPageFragment. create casts the object and rejects null, then
 * returns a WebPageFragmentSubcomponentImpl over the stored component, a fresh module and the
 * fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WebPageFragment;
import com.veltero.app.ui.fragment.web.page.WebPageFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webmodule.WebPageFragmentModule;

public final class WebPageFragmentFactory
    implements FragmentModule_WebPageFragment.WebPageFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WebPageFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WebPageFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line rejects it. Any other type throws ClassCastException
    // here.
    WebPageFragment fragment = (WebPageFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WebPageFragmentSubcomponentImpl(component, new WebPageFragmentModule(), fragment);
  }
}
