package webmodules

/**
 * Module of the WebRequestDialog subcomponent; each injection gets its own instance.
 */
class WebRequestDialogModule
