package wallet

/**
 * Module of the ApproveFragment subcomponent; each injection gets its own instance.
 */
class ApproveModule
