package fragmentmodule

/**
 * Module of the SendLinkFragment subcomponent; each injection gets its own instance.
 */
class SendLinkFragmentModule
