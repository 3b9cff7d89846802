/*
 * Holds one shared ViewModelSwitchProvider fixed to index 0, whose get() yields a new
 * WalletDialogViewModel.
 */
package app.wallet2;

public abstract class ViewModelFactories {
    public static final ViewModelSwitchProvider walletDialogFactory;
    static {
        walletDialogFactory = new ViewModelSwitchProvider( /* index= */0);
    }
}
