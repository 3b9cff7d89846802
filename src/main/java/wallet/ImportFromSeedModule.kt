package wallet

/**
 * Module of the ImportFromSeedFragment subcomponent; each injection gets its own instance.
 */
class ImportFromSeedModule
