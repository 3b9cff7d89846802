package payrollmodule

/**
 * Module of the PayrollEmployerEmployeesListFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerEmployeesListFragmentModule
