package app.modules

/**
 * Module of the QrDialog subcomponent; each injection gets its own instance.
 */
class QrDialogModule
