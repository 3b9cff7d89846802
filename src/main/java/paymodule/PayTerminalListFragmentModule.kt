package paymodule

/**
 * Module of the PayTerminalListFragment subcomponent; each injection gets its own instance.
 */
class PayTerminalListFragmentModule
