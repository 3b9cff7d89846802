/*
 * Builds the injector for a ProposalDialog: create casts and null-checks the instance, then
 * combines it with the stored component and a new ProposalDialogModule in a
 * ProposalDialogSubcomponentImpl.
 */
package app.injection;

import com.veltero.app.dependencies.dialog.DialogModule_ProposalDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import dialogmodule.ProposalDialogModule;

public final class ProposalDialogFactory
    implements DialogModule_ProposalDialog.ProposalDialogSubcomponent.Factory {
  /**
   * Set once in the constructor and given to every injector this factory makes.
   */
  public final DaggerAppComponent component;

  public ProposalDialogFactory(DaggerAppComponent component) {
    this.component = component;
  }

  /**
   * Each call creates a new ProposalDialogModule, so two dialogs never share a module.
   */
  @Override
  public final AndroidInjector create(Object instance) {
    // Other types throw ClassCastException; null passes the cast.
    ProposalDialog dialog = (ProposalDialog) instance;
    // Null is rejected here with a NullPointerException.
    Preconditions.checkNotNull(dialog);
    return new ProposalDialogSubcomponentImpl(component, new ProposalDialogModule(), dialog);
  }
}
