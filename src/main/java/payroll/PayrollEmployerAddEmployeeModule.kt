package payroll

/**
 * Module of the PayrollEmployerAddEmployeeFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerAddEmployeeModule
