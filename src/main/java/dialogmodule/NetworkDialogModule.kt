package dialogmodule

/**
 * Module of the NetworkDialog subcomponent; each injection gets its own instance.
 */
class NetworkDialogModule
