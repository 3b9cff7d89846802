package dialogmodule

/**
 * Module of the ProposalDialog subcomponent; each injection gets its own instance.
 */
class ProposalDialogModule
