package app.activitymodules

/**
 * Module of the MainActivity subcomponent; each injection gets its own instance.
 */
class ActivityModule
