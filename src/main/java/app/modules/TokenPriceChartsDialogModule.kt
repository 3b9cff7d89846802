package app.modules

/**
 * Module of the TokenPriceChartsDialog subcomponent; each injection gets its own instance.
 */
class TokenPriceChartsDialogModule
