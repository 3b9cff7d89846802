package walletmodules

/**
 * Module of the TokenAddFragment subcomponent; each injection gets its own instance.
 */
class TokenAddFragmentModule
