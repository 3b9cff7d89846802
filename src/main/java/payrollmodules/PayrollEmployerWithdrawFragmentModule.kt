package payrollmodules

/**
 * Module of the PayrollEmployerWithdrawFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerWithdrawFragmentModule
