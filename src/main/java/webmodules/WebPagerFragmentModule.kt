package webmodules

/**
 * Module of the WebPagerFragment subcomponent; each injection gets its own instance.
 */
class WebPagerFragmentModule
