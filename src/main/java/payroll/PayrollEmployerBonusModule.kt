package payroll

/**
 * Module of the PayrollEmployerBonusFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerBonusModule
