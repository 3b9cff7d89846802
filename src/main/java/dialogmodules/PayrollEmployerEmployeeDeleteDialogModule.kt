package dialogmodules

/**
 * Module of the PayrollEmployerEmployeeDeleteDialog subcomponent; each injection gets its own instance.
 */
class PayrollEmployerEmployeeDeleteDialogModule
