package fragmentmodules

/**
 * Module of the EditWalletFragment subcomponent; each injection gets its own instance.
 */
class EditWalletFragmentModule
