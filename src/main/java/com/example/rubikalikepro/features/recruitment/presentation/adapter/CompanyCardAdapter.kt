/*
 * Shows company profiles as compact cards in a RecyclerView, each with a monogram, name, industry,
 * city and an open-positions count in Persian digits. ListAdapter compares submitted lists through
 * DiffCallback, and onBindViewHolder passes the item at each position to the holder's bind. The
 * adapter's click callback goes into every holder and is called with the company that holder
 * showed when tapped.
 */
package com.example.rubikalikepro.features.recruitment.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.rubikalikepro.R
import com.example.rubikalikepro.databinding.ItemRecruitmentCompanyCardBinding
import com.example.rubikalikepro.features.recruitment.domain.model.CompanyProfile

class CompanyCardAdapter(
    private val onCompanyClick: (CompanyProfile) -> Unit
) : ListAdapter<CompanyProfile, CompanyCardAdapter.CompanyCardViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyCardViewHolder {
        val binding = ItemRecruitmentCompanyCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompanyCardViewHolder(binding, onCompanyClick)
    }

    override fun onBindViewHolder(holder: CompanyCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class CompanyCardViewHolder(
        private val binding: ItemRecruitmentCompanyCardBinding,
        private val onCompanyClick: (CompanyProfile) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(company: CompanyProfile) {
            val density = binding.root.resources.displayMetrics.density
            // take(1) of an empty name gives an empty string, and a leading space gives a blank
            // one; in both cases ifBlank substitutes a fixed single character so the monogram is
            // never empty.
            binding.textCompanyLogo.text = company.name.take(1).ifBlank { "\u06a9" }
            binding.textCompanyLogo.setTextColor(RecruitmentMonogram.foregroundFor(company.name))
            binding.textCompanyLogo.background = RecruitmentMonogram.gradientFor(
                company.name,
                binding.root.resources.getDimension(R.dimen.recruitment_company_logo_radius) / density,
                density
            )
            binding.imageCompanyLogo.loadCompanyLogo(
                company.logo,
                binding.root.resources.getDimension(R.dimen.recruitment_company_logo_radius) / density,
                binding.textCompanyLogo
            )
            binding.textCompanyName.text = company.name
            binding.textCompanyIndustry.text = company.industry
            binding.textCompanyCity.text = company.location
            binding.textOpenPositions.text = binding.root.context.getString(
                R.string.recruitment_company_open_positions,
                company.openPositions.toPersianDigits()
            )
            // The hiring badge shows only for a positive count; zero hides it and GONE also frees
            // its space.
            binding.layoutHiringBadge.visibility = if (company.openPositions > 0) View.VISIBLE else View.GONE

            // The listener is replaced on every bind, so a recycled holder reports the company it
            // now shows, not an earlier one.
            binding.root.setOnClickListener {
                onCompanyClick(company)
            }
        }

        private fun Int.toPersianDigits(): String {
            // Each decimal character is shifted by its distance from '0' onto the Persian zero, so
            // 12 becomes ۱۲.
            return toString().map { c -> '۰' + (c - '0') }.joinToString("")
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<CompanyProfile>() {
        /**
         * Matching ids mean the same company, so DiffUtil updates that row in place;
         * areContentsTheSame then relies on CompanyProfile's equals.
         */
        override fun areItemsTheSame(oldItem: CompanyProfile, newItem: CompanyProfile) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CompanyProfile, newItem: CompanyProfile) =
            oldItem == newItem
    }
}
