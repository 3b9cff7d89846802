package app.modules

/**
 * Module of the PayrollEmployeeFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployeeModule
