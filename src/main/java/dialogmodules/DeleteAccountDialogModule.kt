package dialogmodules

/**
 * Module of the DeleteAccountDialog subcomponent; each injection gets its own instance.
 */
class DeleteAccountDialogModule
