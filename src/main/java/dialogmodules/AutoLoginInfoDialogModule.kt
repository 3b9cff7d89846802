package dialogmodules

/**
 * Module of the AutoLoginInfoDialog subcomponent; each injection gets its own instance.
 */
class AutoLoginInfoDialogModule
