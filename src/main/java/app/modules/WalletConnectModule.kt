package app.modules

/**
 * Module of the WalletConnectFragment subcomponent; each injection gets its own instance.
 */
class WalletConnectModule
