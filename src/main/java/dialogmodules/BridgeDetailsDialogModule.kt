package dialogmodules

/**
 * Module of the BridgeDetailsDialog subcomponent; each injection gets its own instance.
 */
class BridgeDetailsDialogModule
