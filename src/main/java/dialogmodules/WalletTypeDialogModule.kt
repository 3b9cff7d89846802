package dialogmodules

/**
 * Module of the WalletTypeDialog subcomponent; each injection gets its own instance.
 */
class WalletTypeDialogModule
