/*
 * Builds a ContentFragmentInjector for one ContentFragment after casting the object and checking
 * it is not null. That injector sets the injected fragment's injectorMap from the held component's
 * getInjectorMap.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ContentFragment;
import com.veltero.app.ui.fragment.general.pager.ContentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.ContentModule;

public final class ContentFragmentFactory
    implements FragmentModule_ContentFragment.ContentFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public ContentFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ContentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ContentFragment fragment = (ContentFragment) instance;
    Preconditions.checkNotNull(fragment);
    // inject writes to its own argument, not to the fragment stored here.
    return new ContentFragmentInjector(component, new ContentModule(), fragment);
  }
}
