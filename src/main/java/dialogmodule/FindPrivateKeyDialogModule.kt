package dialogmodule

/**
 * Module of the FindPrivateKeyDialog subcomponent; each injection gets its own instance.
 */
class FindPrivateKeyDialogModule
