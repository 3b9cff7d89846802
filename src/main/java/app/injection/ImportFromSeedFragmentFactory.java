/*
 * Builds the injector for an ImportFromSeedFragment. create casts the object, checks for null, and
 * builds an ImportFromSeedFragmentInjector from the held component, a new ImportFromSeedModule and
 * the fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ImportFromSeedFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import wallet.ImportFromSeedModule;

public final class ImportFromSeedFragmentFactory
    implements FragmentModule_ImportFromSeedFragment.ImportFromSeedFragmentSubcomponent.Factory {
  /**
   * Set by ImportFromSeedFragmentInjectorFactory to its component's appComponent.
   */
  public final DaggerAppComponent component;

  public ImportFromSeedFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ImportFromSeedModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    ImportFromSeedFragment fragment = (ImportFromSeedFragment) instance;
    // This check must come after the cast, since casting null does not throw.
    Preconditions.checkNotNull(fragment);
    return new ImportFromSeedFragmentInjector(component, new ImportFromSeedModule(), fragment);
  }
}
