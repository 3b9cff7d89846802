package app.paymodules

/**
 * Module of the PayOrderCreateFragment subcomponent; each injection gets its own instance.
 */
class PayOrderCreateFragmentModule
