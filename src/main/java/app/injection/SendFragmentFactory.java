/*
 * Builds the injector for a SendFragment: create casts and null-checks the instance, then hands
 * it, the stored component and a new SendFragmentModule to a SendFragmentInjector.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SendFragment;
import com.veltero.app.ui.fragment.transaction.send.SendFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import walletmodules.SendFragmentModule;

public final class SendFragmentFactory
    implements FragmentModule_SendFragment.SendFragmentSubcomponent.Factory {
  /**
   * Fixed at construction and reused by each injector created here.
   */
  public final DaggerAppComponent component;

  public SendFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SendFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Throws ClassCastException for other types; null passes.
    SendFragment fragment = (SendFragment) instance;
    // Null fails here with a NullPointerException before any injector exists.
    Preconditions.checkNotNull(fragment);
    return new SendFragmentInjector(component, new SendFragmentModule(), fragment);
  }
}
