/*
 * Builds the injector for a RequestFragment: create casts and null-checks the instance, then
 * combines it with the stored component and a new RequestFragmentModule in a
 * RequestFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_RequestFragment;
import com.veltero.app.ui.fragment.request.RequestFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodules.RequestFragmentModule;

public final class RequestFragmentFactory
    implements FragmentModule_RequestFragment.RequestFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and shared by every injector this factory returns.
   */
  public final DaggerAppComponent component;

  public RequestFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new RequestFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast.
    RequestFragment fragment = (RequestFragment) instance;
    // Null fails here with a NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new RequestFragmentSubcomponentImpl(component, new RequestFragmentModule(), fragment);
  }
}
