package app.dialogmodules

/**
 * Module of the SlippageInfoDialog subcomponent; each injection gets its own instance.
 */
class SlippageInfoDialogModule
