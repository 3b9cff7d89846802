package webmodule

/**
 * Module of the WebPageFragment subcomponent; each injection gets its own instance.
 */
class WebPageFragmentModule
