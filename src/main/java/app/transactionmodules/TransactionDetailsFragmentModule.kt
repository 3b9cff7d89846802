package app.transactionmodules

/**
 * Module of the TransactionDetailsFragment subcomponent; each injection gets its own instance.
 */
class TransactionDetailsFragmentModule
