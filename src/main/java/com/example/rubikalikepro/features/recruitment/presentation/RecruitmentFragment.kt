/*
 * Builds the recruitment home screen: hero stats, a featured-jobs list, horizontal company cards,
 * a banner carousel with dot indicators, quick-access cards, an employer call-to-action and a job
 * search form. onViewCreated wires up each section, then collects the ViewModel's uiState while
 * the view is at least STARTED and passes every emitted state to the adapters and render helpers.
 * The carousel advances on a main-thread Handler with one reusable runnable. That runnable is
 * cancelled on pause, on drag and when the view is destroyed, and posted again on resume, when
 * scrolling goes idle and after each banner render. The search form keeps the chosen category and
 * city in fields and sends them, with the typed title, as navigation arguments to the search
 * screen.
 */
package com.example.rubikalikepro.features.recruitment.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.example.rubikalikepro.BuildConfig
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.FragmentRecruitmentNewBinding
import com.example.rubikalikepro.databinding.ItemQuickAccessBinding
import com.example.rubikalikepro.features.recruitment.domain.model.IranProvinces
import com.example.rubikalikepro.features.recruitment.domain.model.RecruitmentBanner
import com.example.rubikalikepro.features.recruitment.presentation.adapter.CompanyCardAdapter
import com.example.rubikalikepro.features.recruitment.presentation.adapter.JobPostingAdapter
import com.example.rubikalikepro.features.recruitment.presentation.adapter.RecruitmentBannerCarouselAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Extends the base class that goes with the Hilt entry-point annotation, so that dependency
 * injection works for this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class RecruitmentFragment : Hilt_RecruitmentFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so callbacks that may fire late, such as the banner runnable, check _binding
     * instead.
     */
    private var _binding: FragmentRecruitmentNewBinding? = null
    private val binding get() = _binding!!

    private val viewModel: RecruitmentViewModel by viewModels()

    private lateinit var featuredJobsAdapter: JobPostingAdapter
    private lateinit var companyCardAdapter: CompanyCardAdapter
    private lateinit var bannerCarouselAdapter: RecruitmentBannerCarouselAdapter
    /**
     * Holds the same views as layoutBannerDots, with dot i standing for page i; buildBannerDots
     * rebuilds it and updateBannerDots restyles it.
     */
    private val bannerDots = mutableListOf<View>()
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch views.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    private val bannerAutoAdvanceMs = 4_500L
    /**
     * Kept as one instance so that removeCallbacks can cancel exactly the pending advance; a fresh
     * lambda on each post could not be removed.
     */
    private val bannerAdvanceRunnable = Runnable { advanceBannerCarousel() }

    /**
     * Order matters: index 0 is the "no filter" entry, which showCategoryDialog stores as null,
     * and the other labels are sent verbatim as the category argument.
     */
    private val categoryOptions = listOf(
        "همه گروه\u200cهای شغلی",
        "فناوری اطلاعات و برنامه\u200cنویسی",
        "فروش و بازاریابی",
        "مالی و حسابداری",
        "مهندسی و تولید",
        "سلامت و درمان",
        "آموزش",
        "اداری و مدیریت",
        "هنر و رسانه"
    )

    /**
     * Lazy because getString needs an attached context; it is built the first time the city dialog
     * opens, and index 0, taken from a string resource, maps to null when picked.
     */
    private val cityOptions by lazy {
        listOf(getString(R.string.recruitment_search_city_all)) +
            IranProvinces.cityDisplayNames
    }

    /**
     * Null means no filter; navigateToSearch turns null into an empty string.
     */
    private var selectedCategory: String? = null
    private var selectedCity: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecruitmentNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The setup calls create the lateinit adapters before observeViewModel starts collecting,
     * because each emission calls submitList on them; running observeViewModel first would throw
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFeaturedJobs()
        setupTopCompanies()
        setupQuickAccess()
        setupBanners()
        setupEmployerCta()
        setupSearchForm()
        setupDataSourceBadge()
        observeViewModel()
    }

    /**
     * Seen state is recorded each time the screen stops, not only when the badge is tapped.
     */
    override fun onStop() {
        super.onStop()
        viewModel.markJobsSeen()
    }

    /**
     * Stops a pending advance so the carousel does not move while paused; onResume schedules it
     * again.
     */
    override fun onPause() {
        super.onPause()
        bannerHandler.removeCallbacks(bannerAdvanceRunnable)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setHeader("کاریابی", false)
        viewModel.refreshIfStale()
        // Restarts auto-advance on every resume; scheduling does nothing when there are fewer than
        // two banners.
        scheduleBannerAutoAdvance()
    }

    private fun setupDataSourceBadge() {
        // The retry listener is set before the debug check, so release builds still get a working
        // retry button.
        binding.buttonHomeRetry.setOnClickListener {
            viewModel.retry()
        }

        // Release builds hide the data-source indicator entirely.
        if (!BuildConfig.DEBUG) {
            binding.layoutDataSource.visibility = View.GONE
            return
        }

        // Reads uiState once, when the view is created, so later emissions do not change the
        // colour or label.
        val remote = viewModel.uiState.value.isRemoteData
        val colorRes = if (remote) {
            R.color.recruitment_success
        } else {
            R.color.recruitment_warning
        }
        val colorInt = ContextCompat.getColor(requireContext(), colorRes)
        binding.textDataSourceDot.setTextColor(colorInt)
        binding.textDataSourceLabel.text = if (remote) {
            getString(R.string.recruitment_source_remote, supabaseProjectRef())
        } else {
            getString(R.string.recruitment_source_mock)
        }

        // A tap only shows a hint when the data is mock; in remote mode the click does nothing.
        binding.layoutDataSource.setOnClickListener {
            if (!remote) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.recruitment_source_mock_hint),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Subdomain of the backend URL, shown as the project reference.
    private fun supabaseProjectRef(): String {
        // Either scheme prefix is stripped before the cut at the first dot; a URL with no dot is
        // returned whole, and a blank result becomes a question mark.
        return BuildConfig.SUPABASE_URL
            .removePrefix("https://")
            .removePrefix("http://")
            .substringBefore('.')
            .ifBlank { "?" }
    }

    private fun setupFeaturedJobs() {
        // A tap on a job opens the details screen with its id under the key "jobId".
        featuredJobsAdapter = JobPostingAdapter { job ->
            val bundle = bundleOf("jobId" to job.id)
            findNavController().navigate(R.id.jobDetailsFragment, bundle)
        }
        binding.recyclerFeaturedJobs.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = featuredJobsAdapter
            // Nested scrolling is turned off so the list does not take scroll events itself; the
            // enclosing scroll container handles them.
            isNestedScrollingEnabled = false
        }
        binding.textSeeAllJobs.setOnClickListener {
            findNavController().navigate(R.id.jobSearchFragment)
        }
    }

    private fun setupTopCompanies() {
        companyCardAdapter = CompanyCardAdapter { company ->
            val bundle = bundleOf("companyId" to company.id)
            findNavController().navigate(R.id.companyProfileDetailFragment, bundle)
        }
        binding.recyclerTopCompanies.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = companyCardAdapter
            isNestedScrollingEnabled = false
        }
        binding.textSeeAllCompanies.setOnClickListener {
            findNavController().navigate(R.id.companyProfilesFragment)
        }
    }

    private fun setupBanners() {
        // A tap on a banner opens its targetUrl through the adapter's companion helper.
        bannerCarouselAdapter = RecruitmentBannerCarouselAdapter { banner ->
            RecruitmentBannerCarouselAdapter.openUrl(
                requireContext(),
                banner.targetUrl
            )
        }
        binding.viewPagerBanners.apply {
            adapter = bannerCarouselAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // A 12dp padding on each side, with clipToPadding false, lets the neighbouring pages
            // peek in; at density 2.0 that is 24px per side. offscreenPageLimit 2 keeps two pages
            // on each side laid out.
            val peekPx = (12 * resources.displayMetrics.density).toInt()
            setPadding(peekPx, 0, peekPx, 0)
            clipToPadding = false
            offscreenPageLimit = 2
        }
        binding.viewPagerBanners.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Keeps the dots in step with the selected page, whether the user swiped or
                // auto-advance moved it.
                override fun onPageSelected(position: Int) {
                    updateBannerDots(position)
                }

                // A user drag or settle cancels the timer, and going idle starts a full interval
                // again. Auto-advance's own animated scroll also passes through settling and idle,
                // so it reschedules here too.
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> scheduleBannerAutoAdvance()
                        ViewPager2.SCROLL_STATE_DRAGGING,
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            bannerHandler.removeCallbacks(bannerAdvanceRunnable)
                        }
                    }
                }
            }
        )
    }

    /**
     * Runs on every uiState emission. If the current page is past the end of the new list (for
     * example on page 3 when the list shrinks to 2), it jumps back to page 0. An empty list hides
     * the pager.
     */
    private fun renderBanners(banners: List<RecruitmentBanner>) {
        bannerCarouselAdapter.submitList(banners)
        if (binding.viewPagerBanners.currentItem >= banners.size) {
            binding.viewPagerBanners.setCurrentItem(0, false)
        }
        binding.viewPagerBanners.isVisible = banners.isNotEmpty()
        buildBannerDots(banners.size)
        scheduleBannerAutoAdvance()
    }

    /**
     * Rebuilds every dot from scratch. With 0 or 1 banners the container is hidden and no dots are
     * made. The dot at the pager's current item is a 16dp-wide pill, the others are 6dp squares,
     * and each has a 4dp end margin.
     */
    private fun buildBannerDots(count: Int) {
        bannerDots.clear()
        binding.layoutBannerDots.removeAllViews()
        binding.layoutBannerDots.isVisible = count > 1
        if (count <= 1) return

        val density = resources.displayMetrics.density
        val selectedW = (16 * density).toInt()
        val unselectedW = (6 * density).toInt()
        val h = (6 * density).toInt()
        val margin = (4 * density).toInt()

        val selectedDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.recruitment_banner_dot_selected
        )
        val unselectedDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.recruitment_banner_dot_unselected
        )

        repeat(count) { index ->
            val dot = View(requireContext()).apply {
                val width = if (index == binding.viewPagerBanners.currentItem) selectedW else unselectedW
                layoutParams = LinearLayout.LayoutParams(width, h).apply {
                    marginEnd = margin
                }
                background = if (index == binding.viewPagerBanners.currentItem) {
                    selectedDrawable
                } else {
                    unselectedDrawable
                }
            }
            binding.layoutBannerDots.addView(dot)
            bannerDots.add(dot)
        }
    }

    /**
     * Restyles the existing dots in place instead of recreating them. A position that has no dot
     * leaves every dot unselected.
     */
    private fun updateBannerDots(position: Int) {
        val selectedDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.recruitment_banner_dot_selected
        )
        val unselectedDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.recruitment_banner_dot_unselected
        )
        val density = resources.displayMetrics.density
        val selectedW = (16 * density).toInt()
        val unselectedW = (6 * density).toInt()
        bannerDots.forEachIndexed { index, dot ->
            val selected = index == position
            dot.background = if (selected) selectedDrawable else unselectedDrawable
            (dot.layoutParams as LinearLayout.LayoutParams).width =
                if (selected) selectedW else unselectedW
            // Reassigning the mutated layoutParams makes the view request a new layout; changing
            // width alone would not resize the dot.
            dot.layoutParams = dot.layoutParams
        }
    }

    private fun scheduleBannerAutoAdvance() {
        // Removing first keeps at most one advance pending. No advance is posted when there are
        // fewer than two banners or the view is gone.
        bannerHandler.removeCallbacks(bannerAdvanceRunnable)
        val count = bannerCarouselAdapter.itemCount
        if (count <= 1 || _binding == null) return
        bannerHandler.postDelayed(bannerAdvanceRunnable, bannerAutoAdvanceMs)
    }

    private fun advanceBannerCarousel() {
        // Reads _binding rather than the throwing getter, in case the runnable fires after the
        // view is destroyed.
        val binding = _binding ?: return
        val count = bannerCarouselAdapter.itemCount
        if (count <= 1) return
        // Wraps to the start: with 3 banners and current item 2, (2 + 1) % 3 gives page 0.
        val next = (binding.viewPagerBanners.currentItem + 1) % count
        binding.viewPagerBanners.setCurrentItem(next, true)
        // Posts the next advance; the idle callback also reschedules, and removal before each post
        // keeps only one pending.
        scheduleBannerAutoAdvance()
    }

    private fun setupEmployerCta() {
        // The card and its button both open the same job-ad request screen.
        val openJobAdRequest = {
            findNavController().navigate(R.id.jobAdRequestFragment)
        }
        binding.cardEmployerCta.setOnClickListener { openJobAdRequest() }
        binding.buttonEmployerCta.setOnClickListener { openJobAdRequest() }
    }

    private fun setupQuickAccess() {
        bindQuickCard(
            binding = binding.cardQuickCv,
            iconRes = R.drawable.recruitment_ic_cv,
            iconBgRes = R.drawable.recruitment_bg_quick_cv,
            iconTintRes = R.color.recruitment_quick_cv_icon,
            title = "رزومه\u200cساز",
            subtitle = "ساخت رزومه حرفه\u200cای",
            onClick = {
                findNavController().navigate(R.id.cvBuilderFragment)
            }
        )
        bindQuickCard(
            binding = binding.cardQuickCompany,
            iconRes = R.drawable.recruitment_ic_building,
            iconBgRes = R.drawable.recruitment_bg_quick_company,
            iconTintRes = R.color.recruitment_quick_company_icon,
            title = "شرکت\u200cها",
            subtitle = "آشنایی با شرکت\u200cهای معتبر",
            onClick = {
                findNavController().navigate(R.id.companyProfilesFragment)
            }
        )
        bindQuickCard(
            binding = binding.cardQuickInterview,
            iconRes = R.drawable.recruitment_ic_mic,
            iconBgRes = R.drawable.recruitment_bg_quick_interview,
            iconTintRes = R.color.recruitment_quick_interview_icon,
            title = "راهنمای مصاحبه",
            subtitle = "نکات موفقیت در مصاحبه",
            onClick = {
                findNavController().navigate(R.id.interviewGuideFragment)
            }
        )
    }

    /**
     * The binding parameter shadows the fragment's binding property, so inside this method it
     * refers to the card being filled. The icon is tinted with a colour filter, and the whole card
     * root takes the click.
     */
    private fun bindQuickCard(
        binding: ItemQuickAccessBinding,
        iconRes: Int,
        iconBgRes: Int,
        iconTintRes: Int,
        title: String,
        subtitle: String,
        onClick: () -> Unit
    ) {
        binding.iconQuick.setImageResource(iconRes)
        binding.iconQuick.setColorFilter(
            ContextCompat.getColor(requireContext(), iconTintRes)
        )
        binding.layoutQuickIcon.setBackgroundResource(iconBgRes)
        binding.textQuickTitle.text = title
        binding.textQuickSubtitle.text = subtitle
        binding.root.setOnClickListener { onClick() }
    }

    private fun setupSearchForm() {
        binding.layoutInputCategory.setOnClickListener { showCategoryDialog() }
        binding.layoutInputCity.setOnClickListener { showCityDialog() }
        binding.buttonSearchJobs.setOnClickListener { navigateToSearch() }
        // Searching works from the keyboard's search action as well as the button. Returning true
        // consumes that action, while other IME actions fall through to default handling.
        binding.inputJobTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                navigateToSearch()
                true
            } else {
                false
            }
        }
    }

    private fun showCategoryDialog() {
        // A null selection preselects the first entry, and an index of -1 from indexOf is clamped
        // to 0.
        val current = selectedCategory ?: categoryOptions.first()
        val checkedIndex = categoryOptions.indexOf(current).coerceAtLeast(0)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("گروه شغلی")
            .setSingleChoiceItems(categoryOptions.toTypedArray(), checkedIndex) { dialog, which ->
                selectedCategory = if (which == 0) null else categoryOptions[which]
                binding.textCategoryValue.text = categoryOptions[which]
                dialog.dismiss()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun showCityDialog() {
        // Same preselection rule as the category dialog, with the first entry coming from the
        // string resource.
        val current = selectedCity ?: cityOptions.first()
        val checkedIndex = cityOptions.indexOf(current).coerceAtLeast(0)
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("شهر")
            .setSingleChoiceItems(cityOptions.toTypedArray(), checkedIndex) { dialog, which ->
                selectedCity = if (which == 0) null else cityOptions[which]
                binding.textCityValue.text = cityOptions[which]
                dialog.dismiss()
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    private fun navigateToSearch() {
        // The title is trimmed, and a null text becomes empty. The city is cut before " (", so a
        // label like "X (Y)" sends "X" and a label without that suffix is sent unchanged. A null
        // city or category is sent as an empty string.
        val bundle = bundleOf(
            "query" to binding.inputJobTitle.text?.toString()?.trim().orEmpty(),
            // Drop the parenthesized suffix from the city label
            "city" to selectedCity?.substringBefore(" (").orEmpty(),
            "category" to selectedCategory.orEmpty()
        )
        findNavController().navigate(R.id.jobSearchFragment, bundle)
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle and restarted at each STARTED, so collection stops on stop
        // and never runs after onDestroyView against a null binding. Each emission re-renders
        // every section.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    renderHeroStats(state)
                    renderHomeError(state)
                    renderNewJobsBadge(state)
                    featuredJobsAdapter.submitList(state.featuredJobs)
                    companyCardAdapter.submitList(state.topCompanies)
                    renderBanners(state.banners)
                }
            }
        }
    }

    private fun renderHomeError(state: RecruitmentUiState) {
        // The error card appears only when there is an error, no featured jobs are shown and
        // nothing is loading, so jobs that are still displayed keep it hidden.
        val showError = state.error != null && state.featuredJobs.isEmpty() && !state.isLoading
        binding.cardHomeError.isVisible = showError
    }

    private fun renderNewJobsBadge(state: RecruitmentUiState) {
        val count = state.newJobsCount
        binding.badgeNewJobs.isVisible = count > 0
        // A count of 0 hides the badge, 1 uses the plain label, and more than 1 uses the counted
        // label with Persian digits; for example, 5 is shown as the Persian five.
        binding.badgeNewJobs.text = if (count <= 1) {
            getString(R.string.recruitment_new_jobs_badge)
        } else {
            getString(R.string.recruitment_new_jobs_badge_count, count.toFaDigits())
        }
        // The listener is reset on each emission. A tap hides the badge at once, without waiting
        // for the next state.
        binding.badgeNewJobs.setOnClickListener {
            viewModel.markJobsSeen()
            binding.badgeNewJobs.isVisible = false
        }
    }

    private fun renderHeroStats(state: RecruitmentUiState) {
        val accent = ContextCompat.getColor(requireContext(), R.color.recruitment_brand_primary)
        val text = ContextCompat.getColor(requireContext(), R.color.recruitment_text_primary)

        // Each span runs from start, the length before the number was appended, to the length
        // after it. EXCLUSIVE_EXCLUSIVE keeps the suffix appended next from inheriting the accent
        // colour and bold style.
        val statsLine = SpannableStringBuilder().apply {
            append("بیش از ")
            val start = length
            append(state.jobCount.toFaDigits())
            setSpan(ForegroundColorSpan(accent), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" آگهی استخدامی")
        }

        val citiesLine = SpannableStringBuilder().apply {
            append("در ")
            val start = length
            append(state.cityCount.toFaDigits())
            setSpan(ForegroundColorSpan(accent), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(" شهر ایران")
        }

        binding.textHeroStats.text = statsLine
        binding.textHeroCities.text = citiesLine

        // Both lines hide when jobCount is 0, even if cityCount is positive.
        val hasData = state.jobCount > 0
        binding.textHeroStats.isVisible = hasData
        binding.textHeroCities.isVisible = hasData
    }

    // Shifts every character of the decimal form into the Persian digit range.
    private fun Int.toFaDigits(): String = toString().map { char ->
        ('۰'.code + (char - '0')).toChar()
    }.joinToString("")

    override fun onDestroyView() {
        // The pending advance is cancelled and the dot list is emptied before the binding is
        // released, so neither the handler nor bannerDots keeps references to destroyed views.
        bannerHandler.removeCallbacks(bannerAdvanceRunnable)
        bannerDots.clear()
        super.onDestroyView()
        _binding = null
    }
}
