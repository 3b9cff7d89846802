package webdialogmodule

/**
 * Module of the WebTransactionConfirmDialog subcomponent; each injection gets its own instance.
 */
class WebTransactionConfirmDialogModule
