/*
 * Keeps the confirm view model's resume and pause in step with what is on top: resuming another
 * fragment pauses it, and it resumes once every such fragment has paused again, so polling runs
 * only while the confirm screen is uncovered.
 */
package com.veltero.app.ui.fragment.transaction.confirm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class TransactionConfirmLifecycleCallbacks(
    private val fragment: TransactionConfirmFragment,
) : FragmentManager.FragmentLifecycleCallbacks() {

    // Number of other fragments currently shown above the confirm screen
    private var nonConfirmDepth : Int = 0

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f == fragment) {
            nonConfirmDepth = 0
            fragment.viewModel.onResume()
        } else {
            nonConfirmDepth++
            fragment.viewModel.onPause()
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (f == fragment) {
            nonConfirmDepth = 0
            fragment.viewModel.onPause()
        } else {
            // Example: two fragments resumed above give depth 2; their pauses bring it to 1, then
            // 0, and only the second pause resumes.
            val depth = --nonConfirmDepth

            if (depth == 0) {
                fragment.viewModel.onResume()
            }
        }
    }
}
