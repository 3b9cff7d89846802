package dialogmodules

/**
 * Module of the UpdateDialog subcomponent; each injection gets its own instance.
 */
class UpdateDialogModule
