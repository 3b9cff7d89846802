package fragmentmodules

/**
 * Module of the RequestFragment subcomponent; each injection gets its own instance.
 */
class RequestFragmentModule
