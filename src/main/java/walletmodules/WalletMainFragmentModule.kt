package walletmodules

/**
 * Module of the WalletMainFragment subcomponent; each injection gets its own instance.
 */
class WalletMainFragmentModule
