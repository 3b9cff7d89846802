/*
 * Wraps a PayTerminalAddFragment in a PayTerminalAddFragmentInjector, which later sets its
 * injector map and view model.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_PayTerminalAddFragment;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import fragmentmodule.PayTerminalAddModule;

public final class PayTerminalAddFragmentFactory
    implements FragmentModule_PayTerminalAddFragment.PayTerminalAddFragmentSubcomponent.Factory {
  /**
   * Passed unchanged to each injector; the injector reads the injector map and the view-model map
   * provider from it.
   */
  public final DaggerAppComponent component;

  public PayTerminalAddFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new PayTerminalAddModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException at this cast; null passes it and then fails in
    // checkNotNull.
    PayTerminalAddFragment fragment = (PayTerminalAddFragment) instance;
    Preconditions.checkNotNull(fragment);
    // The injector scopes the view model to the fragment given here, but assigns the fields to the
    // instance later passed to inject.
    return new PayTerminalAddFragmentInjector(component, new PayTerminalAddModule(), fragment);
  }
}
