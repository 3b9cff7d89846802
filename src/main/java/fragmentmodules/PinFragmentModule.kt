package fragmentmodules

/**
 * Module of the PinFragment subcomponent; each injection gets its own instance.
 */
class PinFragmentModule
