package fragmentmodule

/**
 * Module of the PayrollEmployerDepositFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerDepositModule
