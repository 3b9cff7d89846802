package webdialogmodule

/**
 * Module of the WebSignMessageDialog subcomponent; each injection gets its own instance.
 */
class WebSignMessageDialogModule
