package fragmentmodules

/**
 * Module of the ApproveLimitFragment subcomponent; each injection gets its own instance.
 */
class ApproveLimitFragmentModule
