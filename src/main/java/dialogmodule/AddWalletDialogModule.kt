package dialogmodule

/**
 * Module of the AddWalletDialog subcomponent; each injection gets its own instance.
 */
class AddWalletDialogModule
