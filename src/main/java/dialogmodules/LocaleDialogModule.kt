package dialogmodules

/**
 * Module of the LocaleDialog subcomponent; each injection gets its own instance.
 */
class LocaleDialogModule
