package app.walletmodules

/**
 * Module of the ResetWalletConfirmFragment subcomponent; each injection gets its own instance.
 */
class ResetWalletConfirmFragmentModule
