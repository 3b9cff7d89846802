/*
 * Builds the injector for one WebPagerFragment. create casts the object and rejects null, then
 * returns a WebPagerFragmentSubcomponentImpl over the stored component, a fresh module and the
 * fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_WebPagerFragmentFragment;
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import webmodules.WebPagerFragmentModule;

public final class WebPagerFragmentFactory
    implements FragmentModule_WebPagerFragmentFragment.WebPagerFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public WebPagerFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new WebPagerFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Null passes this cast, so the next line is what rejects it. Any other type throws
    // ClassCastException here.
    WebPagerFragment fragment = (WebPagerFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new WebPagerFragmentSubcomponentImpl(component, new WebPagerFragmentModule(), fragment);
  }
}
