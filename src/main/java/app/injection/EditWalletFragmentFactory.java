/*
 * Creates injectors for EditWalletFragment. create casts the object, checks it is not null, and
 * hands it with the held component and a new EditWalletFragmentModule to
 * EditWalletFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_EditWalletFragment;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodules.EditWalletFragmentModule;

public final class EditWalletFragmentFactory
    implements FragmentModule_EditWalletFragment.EditWalletFragmentSubcomponent.Factory {
  /**
   * Set by EditWalletFragmentInjectorFactory to its component's appComponent.
   */
  public final DaggerAppComponent component;

  public EditWalletFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new EditWalletFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types fail here with ClassCastException.
    EditWalletFragment fragment = (EditWalletFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new EditWalletFragmentSubcomponentImpl(component, new EditWalletFragmentModule(), fragment);
  }
}
