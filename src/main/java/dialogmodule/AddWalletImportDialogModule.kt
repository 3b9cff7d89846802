package dialogmodule

/**
 * Module of the AddWalletImportDialog subcomponent; each injection gets its own instance.
 */
class AddWalletImportDialogModule
