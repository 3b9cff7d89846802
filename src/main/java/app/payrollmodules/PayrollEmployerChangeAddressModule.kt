package app.payrollmodules

/**
 * Module of the PayrollEmployerChangeAddressFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerChangeAddressModule
