package fragmentmodule

/**
 * Module of the BridgeCreateFragment subcomponent; each injection gets its own instance.
 */
class BridgeCreateModule
