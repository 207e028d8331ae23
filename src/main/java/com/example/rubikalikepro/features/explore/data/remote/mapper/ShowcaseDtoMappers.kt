/*
 * Converts the showcase network DTOs for categories, items, filters and banners into explore
 * domain models, turning nulls and blank strings into empty values, nulls or fixed defaults. Item
 * mapping does the most work. It picks the media and thumbnail URLs, infers the post type from the
 * type token or the media file extension, fills in missing like and view counts from a hash of the
 * id, and flattens the JSON attrs. Filter options and item attrs arrive as raw Gson trees and are
 * read defensively, skipping entries of the wrong shape. Banner colors are parsed from hex and
 * fall back to the default gradient constants.
 */
package com.example.rubikalikepro.features.explore.data.remote.mapper

import android.graphics.Color
import android.util.Log
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseBannerDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseCategoryDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseFilterDto
import com.example.rubikalikepro.features.explore.data.remote.dto.ShowcaseItemDto
import com.example.rubikalikepro.features.explore.domain.model.CategoryFilter
import com.example.rubikalikepro.features.explore.domain.model.CategoryScope
import com.example.rubikalikepro.features.explore.domain.model.ExploreAdType
import com.example.rubikalikepro.features.explore.domain.model.ExploreBanner
import com.example.rubikalikepro.features.explore.domain.model.ExploreCategory
import com.example.rubikalikepro.features.explore.domain.model.ExplorePost
import com.example.rubikalikepro.features.explore.domain.model.FilterOption
import com.example.rubikalikepro.features.explore.domain.model.FilterType
import com.example.rubikalikepro.features.explore.domain.model.PostType
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Locale

/** Banner gradient defaults used when a color is missing or invalid. */
private const val DEFAULT_BANNER_START = -0xEA9A40
private const val DEFAULT_BANNER_END = -0xBD5A0B

// ─── Category ───────────────────────────────────────────────

fun ShowcaseCategoryDto.toDomain(): ExploreCategory = ExploreCategory(
    id = id.orEmpty(),
    title = title.orEmpty(),
    parentId = parentId?.trim()?.takeIf { it.isNotBlank() },
    scope = CategoryScope.fromWire(scope),
    sortOrder = sortOrder?.toInt() ?: 0,
    isActive = isActive ?: true,
)

// ─── Item → ExplorePost ─────────────────────────────────────

fun ShowcaseItemDto.toDomain(
    categoryTitle: String?,
    isSponsoredActive: Boolean = false,
): ExplorePost {
    // Both URLs are trimmed and null becomes empty, so the fallbacks below only need blank checks.
    val safeLogo = logo?.trim().orEmpty()
    val safeMedia = mediaUrl?.trim().orEmpty()
    // When mediaUrl is blank the logo stands in as media, and the thumbnail prefers the logo; with
    // both blank, mediaUrl ends up "" and thumbnailUrl null.
    val resolvedMedia = safeMedia.ifBlank { safeLogo }
    val resolvedThumb = safeLogo.ifBlank { resolvedMedia }
    // The type uses the raw media URL, not the logo fallback, so a logo-only item never becomes a
    // video, and a declared VIDEO with blank media is downgraded to IMAGE.
    val resolvedType = resolvePostType(type, safeMedia)
    val stableSeed = id.stableSeedOf()
    // A missing or negative count gets a deterministic fallback in 200..4999; seed 100 gives
    // 100*31 % 4800 = 3100, plus 200 = 3300 likes, and a null id hashes "" to seed 0, giving 200.
    val resolvedLikeCount = likeCount?.takeIf { it >= 0 }?.toInt()
        ?: (200 + (stableSeed * 31 % 4_800)).toInt()
    // Views follow the same scheme in 1500..41499; seed 100 gives 13700 % 40000 + 1500 = 15200,
    // and seed 0 gives 1500.
    val resolvedViewCount = viewCount?.takeIf { it >= 0 }?.toInt()
        ?: (1_500 + (stableSeed * 137 % 40_000)).toInt()
    // The ad type is resolved only when this flag is true; non-ad posts keep adType null.
    val adFlag = isAd ?: false

    return ExplorePost(
        id = id.orEmpty(),
        mediaUrl = resolvedMedia,
        thumbnailUrl = resolvedThumb.takeIf { it.isNotBlank() },
        caption = title.orEmpty(),
        type = resolvedType,
        likeCount = resolvedLikeCount,
        viewCount = resolvedViewCount,
        authorId = authorId?.trim()?.takeIf { it.isNotBlank() } ?: "author_showcase",
        authorName = authorName?.trim()?.takeIf { it.isNotBlank() } ?: "ویترین",
        authorAvatar = authorAvatar?.trim()?.takeIf { it.isNotBlank() },
        createdAt = ShowcaseDateParser.parseOrInvalid(createdAt, "showcase_items.created_at").time,
        updatedAt = ShowcaseDateParser.parseOrInvalid(updatedAt, "showcase_items.updated_at").time,
        category = categoryTitle.orEmpty(),
        categoryId = categoryId?.trim().orEmpty(),
        scope = CategoryScope.fromWire(scope),
        isAd = adFlag,
        adType = if (adFlag) resolveAdType(adType) else null,
        adLink = link?.trim()?.takeIf { it.isNotBlank() },
        ctaText = ctaText?.trim()?.takeIf { it.isNotBlank() },
        sponsorName = sponsorName?.trim()?.takeIf { it.isNotBlank() },
        isSponsored = isSponsoredActive,
        attrs = parseAttrs(attrs),
    )
}

/**
 * Keeps only primitive attr values, as trimmed strings; nested objects, arrays and JSON nulls are
 * dropped, and a non-object root yields an empty map.
 */
private fun parseAttrs(raw: JsonElement?): Map<String, String> {
    val obj = (raw as? JsonObject) ?: return emptyMap()
    val out = mutableMapOf<String, String>()
    for ((k, v) in obj.entrySet()) {
        // asString renders numbers and booleans as text, so {"size": 42} becomes "size" -> "42".
        if (v != null && v.isJsonPrimitive) out[k] = v.asString.trim()
    }
    return out
}

// ─── Filter ─────────────────────────────────────────────────

fun ShowcaseFilterDto.toDomain(): CategoryFilter = CategoryFilter(
    id = id.orEmpty(),
    categoryId = categoryId.orEmpty(),
    key = filterKey?.trim().orEmpty(),
    label = label?.trim().orEmpty(),
    type = FilterType.fromWire(filterType),
    options = parseFilterOptions(options),
    sortOrder = sortOrder?.toInt() ?: 0,
)

/**
 * Reads options from a JSON array of objects; any other root gives an empty list.
 */
private fun parseFilterOptions(raw: JsonElement?): List<FilterOption> {
    val arr = (raw as? JsonArray) ?: return emptyList()
    return arr.mapNotNull { item ->
        val obj = item as? JsonObject ?: return@mapNotNull null
        // Non-object entries and entries whose trimmed value is blank are skipped; a missing or
        // non-primitive label falls back to the value, so {"value":" red "} yields value and label
        // "red".
        val value = obj.get("value")?.takeIf { it.isJsonPrimitive }?.asString?.trim().orEmpty()
        val label = obj.get("label")?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: value
        if (value.isBlank()) null else FilterOption(value = value, label = label)
    }
}

// ─── Helpers ────────────────────────────────────────────────

private fun resolvePostType(type: String?, mediaUrl: String): PostType =
    when (normalizeEnumToken(type)) {
        "VIDEO" -> if (mediaUrl.isNotBlank()) PostType.VIDEO else PostType.IMAGE
        "CAROUSEL" -> PostType.CAROUSEL
        else -> if (mediaUrl.isNotBlank() && mediaUrl.isVideoUrl()) PostType.VIDEO else PostType.IMAGE
    }

/**
 * Matches by file extension only, case-insensitively, so "clip.MP4" counts as video;
 * resolvePostType calls it only when the token is neither VIDEO nor CAROUSEL.
 */
private fun String.isVideoUrl(): Boolean {
    val lower = lowercase(Locale.US)
    return lower.endsWith(".mp4")
        || lower.endsWith(".webm")
        || lower.endsWith(".m3u8")
        || lower.endsWith(".mov")
}

/**
 * Null, blank or unknown tokens default to NATIVE; tokens are normalized first, so " Banner " and
 * "interstitial" still match.
 */
private fun resolveAdType(value: String?): ExploreAdType =
    when (normalizeEnumToken(value)) {
        "BANNER" -> ExploreAdType.BANNER
        "INTERSTITIAL" -> ExploreAdType.INTERSTITIAL
        else -> ExploreAdType.NATIVE
    }

/** Deterministic non-negative seed from a stable id, for fallback counter generation. */
private fun String?.stableSeedOf(): Long {
    val s = this.orEmpty()
    // hashCode is an Int widened to Long, so negating even Int.MIN_VALUE stays positive, and the
    // item mapper's multipliers keep the products well within Long.
    val h = s.hashCode().toLong()
    return if (h < 0L) -h else h
}

/**
 * Trims the token, turns spaces, hyphens and zero-width non-joiners into underscores, and
 * uppercases it with Locale.US to avoid locale-specific casing, so "native-ad" becomes
 * "NATIVE_AD"; null stays null and falls to the callers' else branches.
 */
private fun normalizeEnumToken(value: String?): String? =
    value?.trim()
        ?.replace(' ', '_')
        ?.replace('-', '_')
        ?.replace('\u200c', '_')
        ?.uppercase(Locale.US)

/**
 * Text fields default to empty strings, while image and categoryId become null when blank; each
 * color is parsed on its own, so one bad color resets only that end of the gradient.
 */
fun ShowcaseBannerDto.toDomain(): ExploreBanner = ExploreBanner(
    id = id.orEmpty(),
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty(),
    ctaText = ctaText?.trim().orEmpty(),
    link = link?.trim().orEmpty(),
    startColor = startColor.parseHexColor("start_color") ?: DEFAULT_BANNER_START,
    endColor = endColor.parseHexColor("end_color") ?: DEFAULT_BANNER_END,
    imageUrl = image?.trim()?.takeIf { it.isNotBlank() },
    categoryId = categoryId?.trim()?.takeIf { it.isNotBlank() },
)

/**
 * Parses a hex color string, with or without a leading `#`, to an ARGB int,
 * or null when blank/invalid. Invalid values are logged and left to the caller's default.
 */
private fun String?.parseHexColor(column: String): Int? {
    val hex = this?.trim()?.takeIf { it.isNotBlank() } ?: return null
    // Prepending "#" lets both "FF5722" and "#FF5722" reach Color.parseColor, which accepts
    // #RRGGBB or #AARRGGBB.
    val normalized = if (hex.startsWith("#")) hex else "#$hex"
    return try {
        Color.parseColor(normalized)
    } catch (e: IllegalArgumentException) {
        // The column name in the log shows which field was bad, and returning null leaves the
        // choice of default to the caller.
        Log.w("ShowcaseBanner", "invalid $column value '$hex' — fallback to default gradient")
        null
    }
}
