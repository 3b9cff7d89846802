package paymodules

/**
 * Module of the PayCreateOrderInfoDialog subcomponent; each injection gets its own instance.
 */
class PayCreateOrderInfoDialogModule
