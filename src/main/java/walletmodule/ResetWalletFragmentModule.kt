package walletmodule

/**
 * Module of the ResetWalletFragment subcomponent; each injection gets its own instance.
 */
class ResetWalletFragmentModule
