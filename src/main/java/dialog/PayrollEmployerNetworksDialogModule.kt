package dialog

/**
 * Module of the PayrollEmployerNetworksDialog subcomponent; each injection gets its own instance.
 */
class PayrollEmployerNetworksDialogModule
