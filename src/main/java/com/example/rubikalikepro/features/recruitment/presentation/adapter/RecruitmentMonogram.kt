package com.example.rubikalikepro.features.recruitment.presentation.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import kotlin.math.abs

/**
 * Стабильная монограмма для логотипа компании.
 * Цвета фона и буквы подбираются из небольшой палитры по хешу seed —
 * одинаковый seed всегда даёт одинаковые цвета.
 */
object RecruitmentMonogram {

    /** 6 мягких пар "start/end" фонов. Hash(seed) % 6. */
    private val bgStart = intArrayOf(
        Color.parseColor("#DBEAFE"), // sky
        Color.parseColor("#FCE7F3"), // pink
        Color.parseColor("#D1FAE5"), // emerald
        Color.parseColor("#FEF3C7"), // amber
        Color.parseColor("#EDE9FE"), // violet
        Color.parseColor("#CCFBF1"), // cyan/teal
    )
    /**
     * bgStart, bgEnd and fg must keep the same length and order, because one index picks from all
     * three.
     */
    private val bgEnd = intArrayOf(
        Color.parseColor("#BFDBFE"),
        Color.parseColor("#FBCFE8"),
        Color.parseColor("#A7F3D0"),
        Color.parseColor("#FDE68A"),
        Color.parseColor("#DDD6FE"),
        Color.parseColor("#99F6E4"),
    )

    /** Контрастный тёмный цвет для самой буквы под фон. */
    private val fg = intArrayOf(
        Color.parseColor("#1D4ED8"),
        Color.parseColor("#BE185D"),
        Color.parseColor("#047857"),
        Color.parseColor("#B45309"),
        Color.parseColor("#6D28D9"),
        Color.parseColor("#0F766E"),
    )

    private fun indexFor(seed: String): Int {
        // hashCode can be negative, so the remainder lies in -5..5; abs after the modulo gives
        // 0..5. Blank seeds always map to 0.
        return if (seed.isBlank()) 0 else abs(seed.hashCode() % bgStart.size)
    }

    fun foregroundFor(seed: String): Int = fg[indexFor(seed)]

    /** Линейный градиент из левого верхнего угла в правый нижний, со скруглёнными углами. */
    fun gradientFor(seed: String, cornerRadiusDp: Float, density: Float): GradientDrawable {
        val idx = indexFor(seed)
        return GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(bgStart[idx], bgEnd[idx])
        ).apply {
            // E.g. 12dp at density 3.0 gives a 36px radius.
            cornerRadius = cornerRadiusDp * density
        }
    }
}
