package dialogmodules

/**
 * Module of the PinLockDialog subcomponent; each injection gets its own instance.
 */
class PinLockDialogModule
