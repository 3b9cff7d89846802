package dialogmodules

/**
 * Module of the PayrollEmployerChangeAddressDialog subcomponent; each injection gets its own instance.
 */
class PayrollEmployerChangeAddressDialogModule
