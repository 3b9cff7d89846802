package app.modules

/**
 * Module of the PayrollEmployerFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerModule
