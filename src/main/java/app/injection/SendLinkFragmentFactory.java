/*
 * Builds the injector for a SendLinkFragment: create casts and null-checks the instance, then
 * combines it with the stored component and a new SendLinkFragmentModule in a
 * SendLinkFragmentSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_SendLinkFragment;
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.SendLinkFragmentModule;

public final class SendLinkFragmentFactory
    implements FragmentModule_SendLinkFragment.SendLinkFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and shared by every injector this factory returns.
   */
  public final DaggerAppComponent component;

  public SendLinkFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new SendLinkFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException; null passes the cast.
    SendLinkFragment fragment = (SendLinkFragment) instance;
    // A null fragment is rejected here with a NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new SendLinkFragmentSubcomponentImpl(component, new SendLinkFragmentModule(), fragment);
  }
}
