/*
 * Builds the injector for one ApproveFragment from the held component, a new module and the
 * fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_ApproveFragment;
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import wallet.ApproveModule;

public final class ApproveFragmentFactory
    implements FragmentModule_ApproveFragment.ApproveFragmentSubcomponent.Factory {
  /**
   * The same component goes to every injector this factory creates.
   */
  public final DaggerAppComponent component;

  public ApproveFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ApproveModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type fails this cast with ClassCastException. A null passes it and is rejected by
    // checkNotNull with NullPointerException.
    ApproveFragment fragment = (ApproveFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new ApproveFragmentInjector(component, new ApproveModule(), fragment);
  }
}
