/*
 * Supplies per-fragment injectors for ChangeNonceFragment. Each create call casts the object,
 * checks it is not null, and builds a ChangeNonceFragmentInjector over the held component and a
 * fresh ChangeNonceModule.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeNonceFragmentFragment;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.ChangeNonceModule;

public final class ChangeNonceFragmentFactory
    implements FragmentModule_ChangeNonceFragmentFragment.ChangeNonceFragmentSubcomponent.Factory {
  /**
   * Set from ChangeNonceFragmentInjectorFactory, which passes its component's appComponent.
   */
  public final DaggerAppComponent component;

  public ChangeNonceFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ChangeNonceModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ChangeNonceFragment fragment = (ChangeNonceFragment) instance;
    // This check must follow the cast, since casting null does not throw.
    Preconditions.checkNotNull(fragment);
    return new ChangeNonceFragmentInjector(component, new ChangeNonceModule(), fragment);
  }
}
