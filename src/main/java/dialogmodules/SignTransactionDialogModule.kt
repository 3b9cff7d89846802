package dialogmodules

/**
 * Module of the SignTransactionDialog subcomponent; each injection gets its own instance.
 */
class SignTransactionDialogModule
