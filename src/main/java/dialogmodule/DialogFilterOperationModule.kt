package dialogmodule

/**
 * Module of the DialogFilterOperationFragment subcomponent; each injection gets its own instance.
 */
class DialogFilterOperationModule
