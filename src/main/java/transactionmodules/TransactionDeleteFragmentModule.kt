package transactionmodules

/**
 * Module of the TransactionDeleteFragment subcomponent; each injection gets its own instance.
 */
class TransactionDeleteFragmentModule
