package app.modules

/**
 * Module of the SettingsNightModeDialog subcomponent; each injection gets its own instance.
 */
class SettingsNightModeDialogModule
