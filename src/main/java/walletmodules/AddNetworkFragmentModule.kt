package walletmodules

/**
 * Module of the AddNetworkFragment subcomponent; each injection gets its own instance.
 */
class AddNetworkFragmentModule
