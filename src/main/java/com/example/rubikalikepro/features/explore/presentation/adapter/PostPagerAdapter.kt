/*
 * Supplies a ViewPager2 with one PostPageFragment per post from the list fixed at construction;
 * FragmentStateAdapter creates pages on demand and keeps their saved state.
 */
package com.example.rubikalikepro.features.explore.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.presentation.PostPageFragment

class PostPagerAdapter(
    fragment: Fragment,
    private val posts: List<ExplorePost>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = posts.size

    override fun createFragment(position: Int): Fragment {
        return PostPageFragment.newInstance(posts[position])
    }
}
