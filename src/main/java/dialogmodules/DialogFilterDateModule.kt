package dialogmodules

/**
 * Module of the DialogFilterDateFragment subcomponent; each injection gets its own instance.
 */
class DialogFilterDateModule
