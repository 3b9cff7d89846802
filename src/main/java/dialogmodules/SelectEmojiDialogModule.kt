package dialogmodules

/**
 * Module of the SelectEmojiDialog subcomponent; each injection gets its own instance.
 */
class SelectEmojiDialogModule
