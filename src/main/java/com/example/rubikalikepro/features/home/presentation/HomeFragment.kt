/*
 * Runs the home screen. setupViews builds a four-column service grid, an auto-sliding banner pager
 * with dot indicators, a greeting based on the hour, and click handlers for the header.
 * observeViewModel then collects the view model's UI state, credit balance and navigation events
 * while the view is at least STARTED, and it also asks for an initial refresh. A service tap goes
 * to the view model, which answers with a navigation event that handleNavigation maps to a
 * destination. Header and banner taps navigate directly and swallow any navigation exception.
 * servicesAdapter is lateinit, so setupServicesGrid must run before the uiState collector first
 * emits.
 */
package com.example.rubikalikepro.features.home.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentHomeBinding
import com.example.rubikalikepro.features.home.presentation.adapter.HomeBannerAdapter
import com.example.rubikalikepro.features.home.presentation.adapter.HomeWidgetAdapter
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment itself.
     */
    private val viewModel: HomeViewModel by viewModels()

    private lateinit var servicesAdapter: HomeWidgetAdapter
    // اسلایدر بنر خودکار هوم
    private lateinit var bannerAdapter: HomeBannerAdapter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // تنظیم RecyclerView خدمات
        setupServicesGrid()

        // تنظیم اسلایدر بنر خودکار
        setupBannerCarousel()

        // پیام خوشامد بر اساس ساعت روز
        setupWelcomeMessage()

        // SwipeRefresh
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is not cleared here; the uiState collector clears it once a state
            // arrives with isLoading false.
            viewModel.onRefresh()
        }

        // دکمه منوی کاربری
        binding.customHeader.imgMenu.setOnClickListener {
            // navigate throws if the destination cannot be reached from the current graph node;
            // the catch shows a toast instead of crashing.
            try {
                findNavController().navigate(R.id.nav_account)
            } catch (e: Exception) {
                Toast.makeText(context, "منوی کاربری", Toast.LENGTH_SHORT).show()
            }
        }

        // دکمه اعلان
        binding.customHeader.imgNotif.setOnClickListener {
            Toast.makeText(context, "اعلانی وجود ندارد", Toast.LENGTH_SHORT).show()
        }

        // تگ اعتبار (در هدر)
        binding.customHeader.chipCredit.setOnClickListener {
            try {
                // A failure is only logged, so the tap does nothing visible.
                findNavController().navigate(R.id.walletFragment)
            } catch (e: Exception) { e.printStackTrace() }
        }

        binding.customHeader.searchCard.setOnClickListener {
            try {
                findNavController().navigate(R.id.nav_videos)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** پیام خوشامد داینامیک بر اساس ساعت روز */
    private fun setupWelcomeMessage() {
        // This is the local hour from 0 to 23 in the device's default time zone. For example, 17
        // falls in the third branch and 4 falls in else.
        val hour = java.util.Calendar.getInstance()
            .get(java.util.Calendar.HOUR_OF_DAY)
        val greeting = when (hour) {
            in 5..11  -> "صبح بخیر 👋"
            in 12..16 -> "ظهر بخیر 👋"
            in 17..19 -> "عصر بخیر 👋"
            else      -> "شب بخیر 👋"
        }
        binding.tvWelcomeTitle.text = greeting
    }

    /** تنظیم اسلایدر بنر خودکار */
    private fun setupBannerCarousel() {
        // Each banner carries its own destinationId, which the adapter passes back on tap.
        bannerAdapter = HomeBannerAdapter { banner ->
            try { findNavController().navigate(banner.destinationId) }
            catch (e: Exception) { e.printStackTrace() }
        }

        binding.bannerPager.apply {
            adapter = bannerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // نقطه‌های indicator
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateBannerIndicator(position)
                }
            })
        }

        // The banners are read once at setup and not observed, so later changes to homeBanners are
        // not shown.
        val banners = viewModel.homeBanners
        binding.bannerCard.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        binding.bannerIndicator.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE

        if (banners.isNotEmpty()) {
            bannerAdapter.submitList(banners)
            buildBannerIndicator(banners.size)
            // The slide loop starts only when banners exist.
            startBannerAutoSlide()
        }
    }

    /** ساخت نقطه‌های indicator پایین بنر */
    private fun buildBannerIndicator(count: Int) {
        val container = binding.bannerIndicator
        // Clearing first keeps repeated calls from stacking extra dots.
        container.removeAllViews()
        val dotSize  = dp(7)
        val dotMargin = dp(4)

        repeat(count) { i ->
            val dot = View(requireContext())
            dot.layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                marginStart = dotMargin
                marginEnd   = dotMargin
            }
            // پس‌زمینه دایره
            dot.background = ovalDot()
            container.addView(dot)
        }
        // The pager starts on page 0, so the first dot is highlighted to match.
        updateBannerIndicator(0)
    }

    private fun updateBannerIndicator(position: Int) {
        val container = binding.bannerIndicator
        // Every dot is recolored. A position beyond the dot count leaves all dots inactive.
        repeat(container.childCount) { i ->
            val dot = container.getChildAt(i)
            (dot.background as? android.graphics.drawable.GradientDrawable)?.setColor(
                if (i == position)
                    android.graphics.Color.parseColor("#0084FF")   // آبی - فعال
                else
                    android.graphics.Color.parseColor("#29000000") // خاکستری - غیرفعال
            )
        }
    }

    /**
     * Each call returns a new drawable, so setColor on one dot does not recolor the others.
     */
    private fun ovalDot() = android.graphics.drawable.GradientDrawable().apply {
        shape = android.graphics.drawable.GradientDrawable.OVAL
        setColor(android.graphics.Color.parseColor("#29000000"))
    }

    /**
     * This converts dp to pixels and truncates. For example, with density 2.75, dp(7) = 19.25,
     * which becomes 19 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * لوپ auto-slide با viewLifecycleOwner.lifecycleScope — cancel خودکار
     * با destroy کردن View و auto-restart با lifecycle start/stop
     */
    private fun startBannerAutoSlide() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this block when the view drops below STARTED and
                // relaunches it on restart, so each restart begins with a fresh 4.5 s wait.
                while (isActive) {
                    delay(4500) // هر ۴.۵ ثانیه
                    val count = bannerAdapter.itemCount
                    if (count > 1) {
                        // The index wraps around. With 3 banners and the current item at 2, next
                        // is 0, and the smooth scroll animates back across the pages.
                        val next = (binding.bannerPager.currentItem + 1) % count
                        binding.bannerPager.setCurrentItem(next, true)
                    }
                }
            }
        }
    }

    private fun setupServicesGrid() {
        // Only service taps reach the view model; the other callbacks are no-ops.
        servicesAdapter = HomeWidgetAdapter(
            onServiceClick = { widget -> viewModel.onServiceClicked(widget) },
            onBannerClick = { },
            onNewsClick = { },
            onChatClick = { },
            onSeeAllChatsClick = { }
        )
        binding.rvServices.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = servicesAdapter
            // Turning off nested scrolling lets the grid scroll with its parent layout instead of
            // on its own.
            isNestedScrollingEnabled = false
        }
    }

    override fun observeViewModel() {
        // launch returns immediately, so the onRefresh call below runs right after the collectors
        // are scheduled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends forever, so each one gets its own child coroutine to run
                // alongside the others.
                launch {
                    viewModel.uiState.collect { state ->
                        // ارسال ویجت‌ها به ادپتر
                        if (state.widgets.isNotEmpty()) {
                            servicesAdapter.submitList(state.widgets)
                        }

                        // While loading, nothing changes here; this collector only hides the
                        // progress bar and never shows it.
                        if (!state.isLoading) {
                            binding.swipeRefresh.isRefreshing = false
                            binding.progressBar.visibility = View.GONE
                        }
                    }
                }

                launch {
                    // Each emitted balance is formatted by WalletFormat.amountFa and placed into
                    // the chip text through a string resource.
                    viewModel.creditBalance.collect { balance ->
                        binding.customHeader.chipCredit.text =
                            getString(R.string.home_credit_chip, WalletFormat.amountFa(balance))
                    }
                }

                launch {
                    viewModel.navigationEvent.collect { event ->
                        if (event is NavigationEvent.To) {
                            handleNavigation(event)
                        }
                    }
                }
            }
        }

        // فراخوانی اولیه برای لود داده‌ها
        viewModel.onRefresh()
    }

    private fun handleNavigation(event: NavigationEvent.To) {
        try {
            // Only these four strings map to destinations; any other value shows a "coming soon"
            // toast that includes the destination name.
            when (event.destination) {
                "wallet"    -> findNavController().navigate(R.id.walletFragment)
                "post_ad"   -> findNavController().navigate(R.id.nav_post_ad)
                "chat"      -> findNavController().navigate(R.id.chatFragment)
                "routing"   -> findNavController().navigate(R.id.nav_routing)
                else        -> Toast.makeText(requireContext(), "بخش ${event.destination} به زودی", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Navigation errors are only logged, so a failed route leaves the user on the home
            // screen.
            e.printStackTrace()
        }
    }
}
