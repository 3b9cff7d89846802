package pay

/**
 * Module of the PayAccountFragment subcomponent; each injection gets its own instance.
 */
class PayAccountModule
