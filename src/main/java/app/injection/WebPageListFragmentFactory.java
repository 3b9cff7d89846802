/*
 * Builds the injector for one WebPageListFragment. create casts the object and rejects null, then
 * returns a WebPageListFragmentSubcomponentImpl over the stored component, a fresh module and the
 * fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WebPageListFragment;
import com.veltero.app.ui.fragment.web.list.WebPageListFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webmodule.WebPageListFragmentModule;

public final class WebPageListFragmentFactory
    implements FragmentModule_WebPageListFragment.WebPageListFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WebPageListFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WebPageListFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the check on the next line is what rejects it. Any other type
    // throws ClassCastException here.
    WebPageListFragment fragment = (WebPageListFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WebPageListFragmentSubcomponentImpl(component, new WebPageListFragmentModule(), fragment);
  }
}
