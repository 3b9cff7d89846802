package walletmodules

/**
 * Module of the PrivateKeyFragment subcomponent; each injection gets its own instance.
 */
class PrivateKeyFragmentModule
