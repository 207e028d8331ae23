/*
 * Binds job postings into scrollable cards and reports a tap on a card to the caller through
 * onJobClick. ListAdapter diffs each submitted list with DiffCallback, and onBindViewHolder hands
 * the posting at each position to JobViewHolder.bind. bind fills in the text, the badges, the
 * accent stripe and the company logo, and it renders dates, experience levels and employment types
 * as Persian labels. The favorite toggle is kept only in the holder and is not passed back to the
 * adapter.
 */
package com.example.rubikalikepro.features.recruitment.presentation.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.ItemJobPostingBinding
import com.example.rubikalikepro.features.recruitment.domain.model.JobPosting
import java.util.concurrent.TimeUnit

/**
 * Adapter for job postings in RecyclerView.
 */
class JobPostingAdapter(
    private val onJobClick: (JobPosting) -> Unit
) : ListAdapter<JobPosting, JobPostingAdapter.JobViewHolder>(DiffCallback()) {

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself, and the click callback is handed to every holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val binding = ItemJobPostingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JobViewHolder(binding, onJobClick)
    }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class JobViewHolder(
        private val binding: ItemJobPostingBinding,
        private val onJobClick: (JobPosting) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled across positions, so this flag describes whatever posting was bound
         * last. bind sets it back to false so that a reused holder never shows the heart from an
         * earlier posting.
         */
        private var isFavorite = false

        fun bind(job: JobPosting) {
            binding.textJobTitle.text = job.title
            binding.textCompanyName.text = job.companyName
            binding.textLocation.text = job.location
            binding.textExperience.text = experienceFa(job)
            // A null salary is shown as a fixed "negotiable" label, so the salary view is always
            // visible.
            binding.textSalary.text = job.salary ?: "حقوق توافقی"
            binding.textSalary.visibility = View.VISIBLE
            binding.textPostedDate.text = relativeDate(job)
            binding.badgeType.text = employmentFa(job.employmentType.name)
            binding.badgeUrgent.visibility = if (job.isUrgent) View.VISIBLE else View.GONE
            binding.badgeRemote.visibility = if (job.isRemote) View.VISIBLE else View.GONE
            binding.badgeSponsored.visibility = if (job.isSponsoredActive()) View.VISIBLE else View.GONE
            binding.viewAccentStripe.backgroundTintList =
                ColorStateList.valueOf(stripeColorFor(job))
            // The logo corner radius is read in pixels and converted to dp for the monogram and
            // logo helpers. For example, 24px at density 2.0 gives 12dp, and density is also
            // passed along so the helpers can convert back.
            val cornerPx = binding.root.resources.getDimension(R.dimen.recruitment_card_logo_radius)
            val density = binding.root.resources.displayMetrics.density
            val cornerDp = cornerPx / density
            // An empty or blank company name falls back to a fixed Persian letter, so the monogram
            // is never empty.
            binding.textLogo.text = job.companyName.take(1).ifBlank { "ک" }
            binding.textLogo.setTextColor(RecruitmentMonogram.foregroundFor(job.companyName))
            binding.textLogo.background = RecruitmentMonogram.gradientFor(
                job.companyName,
                cornerDp,
                density
            )
            // The monogram view is passed along so the logo loader has it at hand while the
            // company image is missing or loading.
            binding.imageLogo.loadCompanyLogo(
                job.companyLogo,
                cornerDp,
                binding.textLogo
            )
            // The listener below flips only this local flag and redraws the heart, and no callback
            // reports the change.
            isFavorite = false
            updateFavorite()
            binding.btnFavorite.setOnClickListener {
                isFavorite = !isFavorite
                updateFavorite()
            }
            binding.root.setOnClickListener { onJobClick(job) }
        }

        /**
         * Urgent wins over remote: a posting that is both gets the urgent stripe, and one that is
         * neither gets the neutral color.
         */
        private fun stripeColorFor(job: JobPosting): Int = when {
            job.isUrgent -> Color.parseColor("#DC2626")
            job.isRemote -> Color.parseColor("#2563EB")
            else -> Color.parseColor("#E2E8F0")
        }

        private fun updateFavorite() {
            binding.btnFavorite.setImageResource(
                if (isFavorite) R.drawable.recruitment_ic_heart_filled else R.drawable.recruitment_ic_heart
            )
            binding.btnFavorite.setColorFilter(
                Color.parseColor(if (isFavorite) "#EF4444" else "#94A3B8")
            )
        }

        /**
         * Elapsed whole days are bucketed with integer division. For example, 10 days is 1 week
         * ago, 45 days is 1 month ago and 400 days is 1 year ago. A negative difference from a
         * future postedDate also counts as today.
         */
        private fun relativeDate(job: JobPosting): String {
            val days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - job.postedDate.time)
            return when {
                days <= 0 -> "امروز"
                days == 1L -> "دیروز"
                days < 7 -> "${fa(days.toInt())} روز پیش"
                days < 30 -> "${fa((days / 7).toInt())} هفته پیش"
                days < 365 -> "${fa((days / 30).toInt())} ماه پیش"
                else -> "${fa((days / 365).toInt())} سال پیش"
            }
        }

        /**
         * The lookup uses the enum constant's name, and any name not listed is shown as the raw
         * constant text.
         */
        private fun employmentFa(t: String): String = when (t) {
            "FULL_TIME" -> "تمام وقت"; "PART_TIME" -> "پاره وقت"; "CONTRACT" -> "قراردادی"
            "FREELANCE" -> "پروژه‌ای"; "INTERNSHIP" -> "کارآموزی"; else -> t
        }

        private fun experienceFa(job: JobPosting): String = when (job.experienceLevel.name) {
            "ENTRY_LEVEL" -> "کمتر از ۱ سال تجربه"
            "MID_LEVEL" -> "۱ تا ۳ سال تجربه"
            "SENIOR_LEVEL" -> "۳ تا ۶ سال تجربه"
            "EXECUTIVE" -> "بیش از ۶ سال تجربه"
            else -> "تجربه مناسب"
        }

        // Converts ASCII digits to Persian digits.
        private fun fa(v: Int): String = v.toString().map { '۰' + (it - '0') }.joinToString("")
    }

    /**
     * Postings with the same id are treated as one item, and the row is rebound only when equals
     * reports that the contents changed.
     */
    private class DiffCallback : DiffUtil.ItemCallback<JobPosting>() {
        override fun areItemsTheSame(o: JobPosting, n: JobPosting) = o.id == n.id
        override fun areContentsTheSame(o: JobPosting, n: JobPosting) = o == n
    }
}
