package walletmodule

/**
 * Module of the SecretRecoveryPhraseFragment subcomponent; each injection gets its own instance.
 */
class SecretRecoveryPhraseFragmentModule
