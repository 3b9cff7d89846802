package app.modules

/**
 * Module of the TorleRoDialog subcomponent; each injection gets its own instance.
 */
class TorleRoDialogModule
