package dialog

/**
 * Module of the SignMessageDialog subcomponent; each injection gets its own instance.
 */
class SignMessageDialogModule
