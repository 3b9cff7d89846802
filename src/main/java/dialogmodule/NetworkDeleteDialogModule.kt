package dialogmodule

/**
 * Module of the NetworkDeleteDialog subcomponent; each injection gets its own instance.
 */
class NetworkDeleteDialogModule
