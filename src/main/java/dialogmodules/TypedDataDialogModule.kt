package dialogmodules

/**
 * Module of the TypedDataDialog subcomponent; each injection gets its own instance.
 */
class TypedDataDialogModule
