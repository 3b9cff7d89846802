package payroll

/**
 * Module of the PayrollEmployerSettingsFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerSettingsModule
