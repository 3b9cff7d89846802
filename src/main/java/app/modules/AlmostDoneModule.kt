package app.modules

/**
 * Module of the AlmostDoneFragment subcomponent; each injection gets its own instance.
 */
class AlmostDoneModule
