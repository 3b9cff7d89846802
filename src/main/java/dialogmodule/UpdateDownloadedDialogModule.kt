package dialogmodule

/**
 * Module of the UpdateDownloadedDialog subcomponent; each injection gets its own instance.
 */
class UpdateDownloadedDialogModule
