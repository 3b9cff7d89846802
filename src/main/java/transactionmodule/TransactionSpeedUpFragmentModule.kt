package transactionmodule

/**
 * Module of the TransactionSpeedUpFragment subcomponent; each injection gets its own instance.
 */
class TransactionSpeedUpFragmentModule
