package dialogmodule

/**
 * Module of the PermissionsDialog subcomponent; each injection gets its own instance.
 */
class PermissionsDialogModule
