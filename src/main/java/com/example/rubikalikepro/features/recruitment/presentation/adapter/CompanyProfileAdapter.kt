/*
 * Renders detailed company rows with a coloured monogram, logo, details, rating, size label and a
 * favourite toggle. ListAdapter compares lists by id and equality through Diff, and each VH fills
 * its views from one CompanyProfile in bind. Favourite marks are stored in the adapter's
 * favoriteIds set, which every holder can reach because VH is an inner class. The marks therefore
 * survive holder recycling, but they exist only in this adapter instance.
 */
package com.example.rubikalikepro.features.recruitment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.ItemCompanyProfileBinding
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile
import com.example.rubikalikepro.features.recruitment.domain.model.CompanySize
import java.util.Locale

class CompanyProfileAdapter(
    private val onCompanyClick: (CompanyProfile) -> Unit
) : ListAdapter<CompanyProfile, CompanyProfileAdapter.VH>(Diff()) {

    companion object {
        /**
         * Six monogram background colours; the hash of a company's name picks one, so the same
         * name always gets the same colour.
         */
        private val LOGO_COLORS = intArrayOf(
            "#1976D2".toColorInt(), "#00897B".toColorInt(),
            "#E64A19".toColorInt(), "#7B1FA2".toColorInt(),
            "#C2185B".toColorInt(), "#00796B".toColorInt(),
        )
    }

    /**
     * Holds the ids of favourite companies and is shared by all holders; only the favourite button
     * changes it.
     */
    private val favoriteIds = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCompanyProfileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding, onCompanyClick)
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(getItem(position))

    private class Diff : DiffUtil.ItemCallback<CompanyProfile>() {
        override fun areItemsTheSame(o: CompanyProfile, n: CompanyProfile) = o.id == n.id
        override fun areContentsTheSame(o: CompanyProfile, n: CompanyProfile) = o == n
    }

    inner class VH(
        private val binding: ItemCompanyProfileBinding,
        private val onCompanyClick: (CompanyProfile) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Favorite state is kept by company id, not in CompanyProfile, and bind restores it for the
         * bound company.
         */
        private var isFav = false

        fun bind(company: CompanyProfile) = with(binding) {
            textLogoLetter.text = company.name.take(1)
            // The absolute hash modulo the colour count gives an index from 0 to 5; for example, a
            // hash of 13 gives 13 % 6 = 1, the second colour.
            logoContainer.background = roundedLogo(LOGO_COLORS[Math.abs(company.name.hashCode()) % LOGO_COLORS.size])
            imageCompanyLogo.loadCompanyLogo(
                company.logo,
                12f,
                textLogoLetter
            )
            textCompanyName.text = company.name
            textIndustry.text    = company.industry
            textLocation.text    = company.location
            textEmployees.text   = company.employeeCount
            textRating.text      = company.rating.toPersianFloat()
            // The count is followed by a fixed Persian label instead of a string resource.
            textOpenPositions.text = "${company.openPositions.toPersianDigits()} موقعیت شغلی"
            textOpenPositions.background = roundedChip("#EAF3FD")

            badgeVerified.isVisible = company.isVerified
            badgeSize.text = company.size.toFa()

            // A recycled holder still carries the previous company's isFav, so the flag is
            // reloaded from the shared set on every bind.
            isFav = company.id in favoriteIds
            btnFavorite.setOnClickListener {
                isFav = !isFav
                // The set changes together with isFav, so the mark comes back when this company is
                // bound again in any holder.
                if (isFav) favoriteIds.add(company.id) else favoriteIds.remove(company.id)
                updateFavIcon()
            }
            // Draws the icon for the restored state right away; without this, a recycled row would
            // show the previous company's heart.
            updateFavIcon()

            root.setOnClickListener { onCompanyClick(company) }
        }

        private fun updateFavIcon() {
            binding.btnFavorite.setImageResource(
                if (isFav) R.drawable.ic_explore_like_filled else R.drawable.ic_explore_like
            )
            binding.btnFavorite.setColorFilter((if (isFav) "#E5484D" else "#9AA5B1").toColorInt())
        }

        private fun roundedLogo(color: Int) =
            android.graphics.drawable.GradientDrawable().apply {
                shape = android.graphics.drawable.GradientDrawable.RECTANGLE
                // GradientDrawable takes the radius in pixels, so 12 dp is multiplied by density;
                // at density 3 it becomes 36 px.
                cornerRadius = 12f * binding.root.resources.displayMetrics.density
                setColor(color)
            }

        private fun roundedChip(hex: String) =
            android.graphics.drawable.GradientDrawable().apply {
                val d = binding.root.resources.displayMetrics.density
                setColor(hex.toColorInt())
                cornerRadius = 10f * d
            }

        private fun Int.toPersianDigits(): String =
            toString().map { c -> '۰' + (c - '0') }.joinToString("")

        private fun Float.toPersianFloat(): String =
            String.format(Locale.US, "%.1f", this).map { c ->
                if (c.isDigit()) '۰' + (c - '0') else '٫'
            }.joinToString("")

        /**
         * The when is used as a value, so it must cover every CompanySize; a new constant will not
         * compile until it gets a label here.
         */
        private fun CompanySize.toFa() = when (this) {
            CompanySize.STARTUP    -> "استارتاپ"
            CompanySize.SMALL      -> "کوچک"
            CompanySize.MEDIUM     -> "متوسط"
            CompanySize.LARGE      -> "بزرگ"
            CompanySize.ENTERPRISE -> "سازمان بزرگ"
        }
    }
}
