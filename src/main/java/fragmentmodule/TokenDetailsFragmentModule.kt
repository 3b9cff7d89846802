package fragmentmodule

/**
 * Module of the TokenDetailsFragment subcomponent; each injection gets its own instance.
 */
class TokenDetailsFragmentModule
