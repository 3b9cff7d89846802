package app.modules

/**
 * Module of the PayAccountEditNotifyTelegramFragment subcomponent; each injection gets its own instance.
 */
class PayAccountEditNotifyTelegramModule
