package com.example.rubikalikepro.features.recruitment.presentation.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.RoundedCornersTransformation
import com.example.rubikalikepro.R
import java.util.Locale

private const val TAG = "RecruitmentLogo"

/**
 * Невидимые/управляющие коды, которые мусорят значение логотипа:
 * нулевая ширина (ZWSP/ZWJ и т.п.), BOM, двунаправленные (RLE/RLM/...),
 * soft-hyphen. Их не видно глазом, но они ломают URL.
 */
private val INVISIBLE_CODES = setOf(
    0x200B, 0x200C, 0x200D, 0x200E, 0x200F, // ZWSP, ZWNJ, ZWJ, LRM, RLM
    0x202A, 0x202B, 0x202C, 0x202D, 0x202E, // LRE, RLE, PDF, LRO, RLO
    0x2066, 0x2067, 0x2068, 0x2069,         // LRI, RLI, FSI, PDI
    0x2060, 0xFEFF, 0x00AD                  // WORD JOINER, BOM, SHY
)

/** Снимает невидимые символы, NBSP и обрамляющие кавычки. */
fun normalizeLogoUrl(raw: String?): String {
    if (raw == null) return ""
    return raw
        .asSequence()
        .filter { it.code !in INVISIBLE_CODES && !it.isISOControl() }
        .joinToString("")
        .replace('\u00A0', ' ')
        .trim()
        .trim('"', '\'', '«', '»', '“', '”', '‘', '’', '`')
        .trim()
}

/**
 * Логотип компании: загружается через Coil со скруглёнными углами.
 * Пока логотип не загружен или при ошибке видна монограмма.
 */
fun ImageView.loadCompanyLogo(rawLogo: String?, cornerRadiusDp: Float, monogram: View? = null) {
    Log.i(TAG, "bind called: rawLogo=${rawLogo ?: "null"}")

    val normalized = normalizeLogoUrl(rawLogo)

    // Повторный бинд с тем же URL: не прерываем и не перезапускаем загрузку.
    val currentTag = getTag(R.id.recruitment_tag_logo_url)
    // Only a value that passed the scheme check is ever stored in the tag, so empty or rejected
    // values never take this shortcut and always reset the view.
    if (normalized.isNotEmpty() && currentTag == normalized) {
        Log.i(TAG, "re-bind with same url -> keep in-flight/succeeded load (no cancel, no restart)")
        return
    }

    // Новый URL (или не URL) — сбрасываем для корректного состояния до загрузки.
    setTag(R.id.recruitment_tag_logo_url, null)
    // invisible (не GONE) — размер view сохраняется.
    visibility = View.INVISIBLE
    setImageDrawable(null)
    monogram?.visibility = View.VISIBLE

    if (normalized.isEmpty()) {
        Log.i(TAG, "empty/blank logo -> monogram (no network request)")
        return
    }

    if (normalized != rawLogo) {
        Log.i(TAG, "normalized logo url (removed invisible chars/quotes) -> $normalized")
    }

    // The scheme check ignores case; any other value leaves the monogram visible and sends no
    // request.
    if (!normalized.startsWith("https://", ignoreCase = true) &&
        !normalized.startsWith("http://", ignoreCase = true)
    ) {
        Log.w(TAG, "rejected logo value: not http/https after normalize. len=${rawLogo?.length ?: 0} rawPreview=${debugPreview(rawLogo.orEmpty())}")
        return
    }

    // Converts dp to pixels, e.g. 8dp at density 2.75 gives 22px.
    val radiusPx = cornerRadiusDp * resources.displayMetrics.density
    // The tag is set before enqueueing so a re-bind that arrives while this load is still running
    // sees the same URL and leaves it alone.
    setTag(R.id.recruitment_tag_logo_url, normalized)
    Log.i(
        TAG,
        "pre-load: attached=$isAttachedToWindow size=${width}x${height} viewLifecycleState=${findViewTreeLifecycleOwner()?.lifecycle?.currentState ?: "none"}"
    )

    val request = ImageRequest.Builder(context)
        .data(normalized)
        .target(this)
        .crossfade(true)
        .transformations(RoundedCornersTransformation(radiusPx))
        .lifecycle(findViewTreeLifecycleOwner())
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
                Log.i(TAG, "load started: url=${request.data}")
            }

            override fun onCancel(request: ImageRequest) {
                Log.w(TAG, "load CANCELLED (view detached / re-bound / lifecycle): url=${request.data}")
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                Log.e(TAG, "load failed: ${result.throwable::class.java.simpleName}: ${result.throwable.message} | url=$normalized")
                // The tag is not cleared on failure, so a later bind with the same URL returns
                // early and does not retry.
                this@loadCompanyLogo.visibility = View.INVISIBLE
                monogram?.visibility = View.VISIBLE
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                Log.i(TAG, "loaded ok: source=${result.dataSource.name} drawable=${result.drawable.intrinsicWidth}x${result.drawable.intrinsicHeight}")
                this@loadCompanyLogo.visibility = View.VISIBLE
                monogram?.visibility = View.INVISIBLE
            }
        })
        .build()

    val disposable = Coil.imageLoader(context).enqueue(request)
    Log.i(TAG, "enqueued: alreadyDisposed=${disposable.isDisposed}")
}

/** Короткий вид первых символов значения (для логов, без сырых управляющих). */
private fun debugPreview(value: String, max: Int = 24): String {
    return value.take(max).map { c ->
        when {
            // Invisible, control and whitespace characters show as a four-digit hex code, e.g. a
            // no-break space becomes <00A0>.
            c.code in INVISIBLE_CODES -> "<%04X>".format(Locale.ROOT, c.code)
            c.isISOControl() -> "<%04X>".format(Locale.ROOT, c.code)
            c.isWhitespace() -> "<%04X>".format(Locale.ROOT, c.code)
            else -> c.toString()
        }
    }.joinToString("")
}
