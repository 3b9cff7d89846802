package wallet

/**
 * Module of the RecoveryPhraseFragment subcomponent; each injection gets its own instance.
 */
class RecoveryPhraseModule
