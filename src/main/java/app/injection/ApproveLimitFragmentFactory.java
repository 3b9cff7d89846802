/*
 * Builds the subcomponent that injects one ApproveLimitFragment, combining the held component, a
 * new module and the fragment itself.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ApproveLimitFragment;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodules.ApproveLimitFragmentModule;

public final class ApproveLimitFragmentFactory
    implements FragmentModule_ApproveLimitFragment.ApproveLimitFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to every subcomponent created.
   */
  public final DaggerAppComponent component;

  public ApproveLimitFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ApproveLimitFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes the cast and
    // checkNotNull then throws NullPointerException.
    ApproveLimitFragment fragment = (ApproveLimitFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new ApproveLimitFragmentSubcomponentImpl(component, new ApproveLimitFragmentModule(), fragment);
  }
}
