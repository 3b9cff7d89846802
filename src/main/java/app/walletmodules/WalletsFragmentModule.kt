package app.walletmodules

/**
 * Module of the WalletsFragment subcomponent; each injection gets its own instance.
 */
class WalletsFragmentModule
