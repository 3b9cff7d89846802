package fragmentmodules

/**
 * Module of the SwapCreateFragment subcomponent; each injection gets its own instance.
 */
class SwapCreateFragmentModule
