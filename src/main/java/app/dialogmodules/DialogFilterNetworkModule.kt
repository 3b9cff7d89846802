package app.dialogmodules

/**
 * Module of the DialogFilterNetworkFragment subcomponent; each injection gets its own instance.
 */
class DialogFilterNetworkModule
