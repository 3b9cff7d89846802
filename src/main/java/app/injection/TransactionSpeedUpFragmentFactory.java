/*
 * Turns the object passed to create into an AndroidInjector for a TransactionSpeedUpFragment: it
 * casts and null-checks it, then builds a TransactionSpeedUpFragmentSubcomponentImpl from the
 * component held since construction, a new TransactionSpeedUpFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionSpeedUpFragment;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import transactionmodule.TransactionSpeedUpFragmentModule;

public final class TransactionSpeedUpFragmentFactory
    implements FragmentModule_TransactionSpeedUpFragment.TransactionSpeedUpFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TransactionSpeedUpFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TransactionSpeedUpFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below with a NullPointerException; an
    // object of any other type throws ClassCastException here.
    TransactionSpeedUpFragment fragment = (TransactionSpeedUpFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new TransactionSpeedUpFragmentSubcomponentImpl(component, new TransactionSpeedUpFragmentModule(), fragment);
  }
}
