package webmodule

/**
 * Module of the WebPageListFragment subcomponent; each injection gets its own instance.
 */
class WebPageListFragmentModule
