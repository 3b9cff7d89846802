package app.modules

/**
 * Module of the WalletDialog subcomponent; each injection gets its own instance.
 */
class WalletDialogModule
