package app.walletmodules

/**
 * Module of the BiometryAuthFragment subcomponent; each injection gets its own instance.
 */
class BiometryAuthFragmentModule
