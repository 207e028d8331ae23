/*
 * Hosts the main screen's bottom navigation bar and wires it to a nested navigation host, so
 * tapping a bar item changes the destination shown there. getViewBinding inflates the layout and
 * setupViews wires the bar. observeViewModel is left empty.
 */
package com.example.rubikalikepro.features.main.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MainFragment : Hilt_MainFragment<com.example.rubikalikepro.databinding.FragmentMainBinding>() {

    /**
     * Set only when the nested NavHostFragment is found; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): com.example.rubikalikepro.databinding.FragmentMainBinding {
        // attachToParent is false because the fragment system adds the returned root view itself.
        return com.example.rubikalikepro.databinding.FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupBottomNavigation()
    }

    override fun observeViewModel() {
    }

    private fun setupBottomNavigation() {
        // پیدا کردن NavHostFragment داخلی
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment_main)
                // The safe cast gives null if the container holds no NavHostFragment, and then the
                // bar stays unwired.
                as? NavHostFragment

        navHostFragment?.let {
            navController = it.navController

            // اتصال BottomNavigationView به NavController
            binding.bottomNavigation.setupWithNavController(navController)

            // هندل کردن رویداد انتخاب مجدد
            binding.bottomNavigation.setOnItemReselectedListener { item ->
                when (item.itemId) {
                    // With this listener set, tapping the already selected tab calls it instead of
                    // the selection listener, so each of the five tabs simply ignores a reselect.
                    R.id.nav_home,
                    R.id.nav_routing,
                    R.id.nav_post_ad,
                    R.id.nav_videos,
                    R.id.nav_account -> {
                        // انتخاب مجدد فعلاً کاری انجام نمی‌دهد
                    }
                }
            }
        }
    }
}
