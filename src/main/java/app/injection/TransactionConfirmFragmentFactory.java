/*
 * Turns the object passed to create into an AndroidInjector for a TransactionConfirmFragment: it
 * casts and null-checks it, then builds a TransactionConfirmFragmentSubcomponentImpl from the
 * component held since construction, a new TransactionConfirmFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionConfirmFragment;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import transactionmodules.TransactionConfirmFragmentModule;

public final class TransactionConfirmFragmentFactory
    implements FragmentModule_TransactionConfirmFragment.TransactionConfirmFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TransactionConfirmFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TransactionConfirmFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below with a NullPointerException; an
    // object of any other type throws ClassCastException here.
    TransactionConfirmFragment fragment = (TransactionConfirmFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new TransactionConfirmFragmentSubcomponentImpl(component, new TransactionConfirmFragmentModule(), fragment);
  }
}
