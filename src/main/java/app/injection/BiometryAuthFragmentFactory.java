/*
 * Builds the subcomponent that injects one BiometryAuthFragment, combining the held component, a
 * new module and the fragment itself.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_BiometryAuthFragment;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.walletmodules.BiometryAuthFragmentModule;

public final class BiometryAuthFragmentFactory
    implements FragmentModule_BiometryAuthFragment.BiometryAuthFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and handed to every subcomponent created.
   */
  public final DaggerAppComponent component;

  public BiometryAuthFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new BiometryAuthFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes the cast and
    // checkNotNull then throws NullPointerException.
    BiometryAuthFragment fragment = (BiometryAuthFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new BiometryAuthFragmentSubcomponentImpl(component, new BiometryAuthFragmentModule(), fragment);
  }
}
