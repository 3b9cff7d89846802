package transactionmodule

/**
 * Module of the ChangeErcGasFragment subcomponent; each injection gets its own instance.
 */
class ChangeErcGasFragmentModule
