package activitymodule

/**
 * Module of the SplashActivity subcomponent; each injection gets its own instance.
 */
class SplashActivityModule
