package transactionmodules

/**
 * Module of the TransactionConfirmFragment subcomponent; each injection gets its own instance.
 */
class TransactionConfirmFragmentModule
