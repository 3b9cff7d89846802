/*
 * Holds one onboarding slide as a drawable resource id and a string resource id.
 */
package com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters

import androidx.annotation.Keep

@Keep
data class EmployerCreateTeamOnboardingItem(
    val src: Int,
    val name: Int,
)
