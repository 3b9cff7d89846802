package payrollmodules

/**
 * Module of the PayrollEmployerEmployeeDetailsFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerEmployeeDetailsFragmentModule
