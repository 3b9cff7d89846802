package wallet

/**
 * Module of the ReceiveFragment subcomponent; each injection gets its own instance.
 */
class ReceiveModule
