package dialogmodule

/**
 * Module of the TransactionErcMenuDialog subcomponent; each injection gets its own instance.
 */
class TransactionErcMenuDialogModule
