package app.modules

/**
 * Module of the HomeMainFragment subcomponent; each injection gets its own instance.
 */
class HomeMainModule
