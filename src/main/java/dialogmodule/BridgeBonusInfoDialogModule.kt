package dialogmodule

/**
 * Module of the BridgeBonusInfoDialog subcomponent; each injection gets its own instance.
 */
class BridgeBonusInfoDialogModule
