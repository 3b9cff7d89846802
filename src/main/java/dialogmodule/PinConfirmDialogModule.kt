package dialogmodule

/**
 * Module of the PinConfirmDialog subcomponent; each injection gets its own instance.
 */
class PinConfirmDialogModule
