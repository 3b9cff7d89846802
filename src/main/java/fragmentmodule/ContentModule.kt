package fragmentmodule

/**
 * Module of the ContentFragment subcomponent; each injection gets its own instance.
 */
class ContentModule
