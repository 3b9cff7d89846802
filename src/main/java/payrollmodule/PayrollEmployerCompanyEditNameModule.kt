package payrollmodule

/**
 * Module of the PayrollEmployerCompanyEditNameFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerCompanyEditNameModule
