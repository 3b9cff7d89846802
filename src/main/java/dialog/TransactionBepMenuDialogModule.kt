package dialog

/**
 * Module of the TransactionBepMenuDialog subcomponent; each injection gets its own instance.
 */
class TransactionBepMenuDialogModule
