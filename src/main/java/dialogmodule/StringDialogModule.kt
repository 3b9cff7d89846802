package dialogmodule

/**
 * Module of the StringDialog subcomponent; each injection gets its own instance.
 */
class StringDialogModule
