package app.modules

/**
 * Module of the CyviMexDialog subcomponent; each injection gets its own instance.
 */
class CyviMexDialogModule
