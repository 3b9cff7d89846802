package paymodules

/**
 * Module of the PayAccountCreateFragment subcomponent; each injection gets its own instance.
 */
class PayAccountCreateFragmentModule
