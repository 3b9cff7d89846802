package transactionmodules

/**
 * Module of the ChangeBepGasFragment subcomponent; each injection gets its own instance.
 */
class ChangeBepGasFragmentModule
