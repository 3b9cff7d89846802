package paymodules

/**
 * Module of the NetworkPayDialog subcomponent; each injection gets its own instance.
 */
class NetworkPayDialogModule
