package paydialogmodules

/**
 * Module of the PayTerminalDeleteDialog subcomponent; each injection gets its own instance.
 */
class PayTerminalDeleteDialogModule
