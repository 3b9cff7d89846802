package dialogmodule

/**
 * Module of the DialogFilterTokenFragment subcomponent; each injection gets its own instance.
 */
class DialogFilterTokenModule
