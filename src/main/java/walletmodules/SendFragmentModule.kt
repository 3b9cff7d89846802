package walletmodules

/**
 * Module of the SendFragment subcomponent; each injection gets its own instance.
 */
class SendFragmentModule
