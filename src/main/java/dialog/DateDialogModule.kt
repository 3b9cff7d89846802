package dialog

/**
 * Module of the DateDialog subcomponent; each injection gets its own instance.
 */
class DateDialogModule
