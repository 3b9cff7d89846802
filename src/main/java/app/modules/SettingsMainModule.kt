package app.modules

/**
 * Module of the SettingsMainFragment subcomponent; each injection gets its own instance.
 */
class SettingsMainModule
