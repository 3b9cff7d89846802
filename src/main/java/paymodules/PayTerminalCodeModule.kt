package paymodules

/**
 * Module of the PayTerminalCodeFragment subcomponent; each injection gets its own instance.
 */
class PayTerminalCodeModule
