package paymodule

/**
 * Module of the PayAccountEditBackupWalletFragment subcomponent; each injection gets its own instance.
 */
class PayAccountEditBackupWalletFragmentModule
