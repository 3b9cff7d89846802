/*
 * Turns the object passed to create into an AndroidInjector for a TransactionDeleteFragment: it
 * casts and null-checks it, then builds a TransactionDeleteFragmentSubcomponentImpl from the
 * component held since construction, a new TransactionDeleteFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDeleteFragment;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import transactionmodules.TransactionDeleteFragmentModule;

public final class TransactionDeleteFragmentFactory
    implements FragmentModule_TransactionDeleteFragment.TransactionDeleteFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TransactionDeleteFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TransactionDeleteFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below with a NullPointerException; any
    // other type throws ClassCastException here.
    TransactionDeleteFragment fragment = (TransactionDeleteFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new TransactionDeleteFragmentSubcomponentImpl(component, new TransactionDeleteFragmentModule(), fragment);
  }
}
