package app.payrollmodules

/**
 * Module of the PayrollEmployerChangeNotificationSettingsFragment subcomponent; each injection gets its own instance.
 */
class PayrollEmployerChangeNotificationSettingsModule
