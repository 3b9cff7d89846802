package app.dialogmodules

/**
 * Module of the NetworkBridgeDialog subcomponent; each injection gets its own instance.
 */
class NetworkBridgeDialogModule
