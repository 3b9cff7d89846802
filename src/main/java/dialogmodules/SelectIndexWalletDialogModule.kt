package dialogmodules

/**
 * Module of the SelectIndexWalletDialog subcomponent; each injection gets its own instance.
 */
class SelectIndexWalletDialogModule
