package wallet

/**
 * Module of the WalletImportFragment subcomponent; each injection gets its own instance.
 */
class WalletImportModule
