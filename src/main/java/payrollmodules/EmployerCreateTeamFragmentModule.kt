package payrollmodules

/**
 * Module of the EmployerCreateTeamFragment subcomponent; each injection gets its own instance.
 */
class EmployerCreateTeamFragmentModule
