package fragmentmodule

/**
 * Module of the VerificationFragment subcomponent; each injection gets its own instance.
 */
class VerificationFragmentModule
