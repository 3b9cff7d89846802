package app.modules

/**
 * Module of the PayrollEmployerHistoryFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerHistoryModule
