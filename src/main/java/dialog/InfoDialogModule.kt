package dialog

/**
 * Module of the InfoDialog subcomponent; each injection gets its own instance.
 */
class InfoDialogModule
