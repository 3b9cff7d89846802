package fragmentmodules

/**
 * Module of the SlippageFragment subcomponent; each injection gets its own instance.
 */
class SlippageFragmentModule
