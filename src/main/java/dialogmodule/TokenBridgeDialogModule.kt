package dialogmodule

/**
 * Module of the TokenBridgeDialog subcomponent; each injection gets its own instance.
 */
class TokenBridgeDialogModule
