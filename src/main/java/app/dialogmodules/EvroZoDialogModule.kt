package app.dialogmodules

/**
 * Module of the EvroZoDialog subcomponent; each injection gets its own instance.
 */
class EvroZoDialogModule
