/*
 * Turns the object passed to create into an AndroidInjector for a TransactionDetailsFragment: it
 * casts and null-checks it, then builds a TransactionDetailsFragmentSubcomponentImpl from the
 * component held since construction, a new TransactionDetailsFragmentModule and that fragment.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_TransactionDetailsFragment;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import app.transactionmodules.TransactionDetailsFragmentModule;

public final class TransactionDetailsFragmentFactory
    implements FragmentModule_TransactionDetailsFragment.TransactionDetailsFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public TransactionDetailsFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new TransactionDetailsFragmentModule, so two fragments never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // A null passes this cast and is caught by the check below with a NullPointerException; an
    // object of any other type throws ClassCastException here.
    TransactionDetailsFragment fragment = (TransactionDetailsFragment) instance;
    Preconditions.checkNotNull(fragment);
    return new TransactionDetailsFragmentSubcomponentImpl(component, new TransactionDetailsFragmentModule(), fragment);
  }
}
