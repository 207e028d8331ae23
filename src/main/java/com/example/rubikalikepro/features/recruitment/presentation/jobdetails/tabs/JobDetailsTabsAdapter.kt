/*
 * Feeds a parent fragment's ViewPager2 four tab pages, each built on demand by position.
 */
package com.example.rubikalikepro.features.recruitment.presentation.jobdetails.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class JobDetailsTabsAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {

    override fun getItemCount(): Int = TAB_COUNT

    /**
     * Positions 3 and above, including unexpected ones, fall through to the questions tab.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> JobAboutTabFragment()
        1 -> JobCompanyTabFragment()
        2 -> JobOtherJobsTabFragment()
        else -> JobQuestionsTabFragment()
    }

    companion object {
        const val TAB_COUNT = 4
    }
}
