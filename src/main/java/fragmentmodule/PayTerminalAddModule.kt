package fragmentmodule

/**
 * Module of the PayTerminalAddFragment subcomponent; each injection gets its own instance.
 */
class PayTerminalAddModule
