package app.paymodules

/**
 * Module of the PayOrderDetailsFragment subcomponent; each injection gets its own instance.
 */
class PayOrderDetailsFragmentModule
