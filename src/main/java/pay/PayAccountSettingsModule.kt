package pay

/**
 * Module of the PayAccountSettingsFragment subcomponent; each injection gets its own instance.
 */
class PayAccountSettingsModule
