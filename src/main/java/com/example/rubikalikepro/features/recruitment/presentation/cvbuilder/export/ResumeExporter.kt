package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.export

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.core.content.FileProvider
import com.example.rubikalikepro.R
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes resume exports (PDF, PNG pages, Word) to `cacheDir/exports/` and hands them to the
 * system share sheet or the print service.
 *
 * Rendering is delegated to [ResumeA4Renderer] and [ResumeDocxWriter]; this class owns the
 * on-disk files, the [FileProvider] URIs and the intents.
 */
class ResumeExporter(private val context: Context) {

    /** Set by [configure]; the renderer is built from these labels. */
    private lateinit var labels: ResumeA4Renderer.Labels
    private var renderer: ResumeA4Renderer? = null
    /**
     * Decoded once, on first use, and shared by the renderer and the Word writer. A missing or
     * undecodable resource gives null instead of throwing.
     */
    private val formLogo: Bitmap? by lazy {
        runCatching {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.recruitment_form_logo
            )
        }.getOrNull()
    }

    fun configure(labels: ResumeA4Renderer.Labels) {
        this.labels = labels
        // Calling configure again replaces the renderer, so later builds use the newest labels.
        renderer = ResumeA4Renderer(labels).apply { configureLogo(formLogo) }
    }

    /**
     * Evaluated on every access, so the directory is recreated if the cache has been cleared since
     * the last export.
     */
    private val exportDir: File
        get() = File(context.cacheDir, "exports").apply { if (!exists()) mkdirs() }

    /**
     * Produce a single PDF on disk. The work is the renderer's; the file management is ours.
     *
     * [configure] must have been called first; otherwise a [ExportFile.Failed] is returned.
     */
    fun buildPdf(cv: CvData): ExportFile {
        val r = renderer ?: return ExportFile.Failed("labels not configured")

        val result = r.renderPdf(cv)
        return when (result) {
            is ResumeA4Renderer.RenderResult.Pdf -> {
                val file = newFile("pdf")
                val ok = try {
                    FileOutputStream(file).use { out -> result.document.writeTo(out) }
                    // A write that completes but leaves a zero-length file is still treated as a
                    // failure and the file is deleted below.
                    file.length() > 0
                } catch (e: Exception) {
                    false
                } finally {
                    // The document is closed on every path, including a failed write. runCatching
                    // stops a failing close from replacing the result already computed.
                    runCatching { result.document.close() }
                }
                if (ok) ExportFile.Pdf(file, result.pageCount)
                else {
                    file.delete()
                    ExportFile.Failed("pdf write failed or empty")
                }
            }

            is ResumeA4Renderer.RenderResult.Error ->
                ExportFile.Failed("pdf render: ${result.exception.message}")

            else -> ExportFile.Failed("pdf unexpected result")
        }
    }

    /**
     * Produce one PNG per page on disk; returns the file list (1..N).
     *
     * Each bitmap is written to `cacheDir/exports/resume-<timestamp>-<i>.png` (no index suffix for
     * a single page). If any written file is empty, all of them are deleted.
     */
    fun buildImages(cv: CvData): ExportFile {
        val r = renderer ?: return ExportFile.Failed("labels not configured")

        return when (val result = r.renderImages(cv)) {
            is ResumeA4Renderer.RenderResult.Images -> {
                val files = mutableListOf<File>()
                try {
                    for ((i, bm) in result.bitmaps.withIndex()) {
                        // The one-based suffix is added only for multi-page output, so three pages
                        // give "-1", "-2" and "-3", while a single page keeps the plain
                        // timestamped name.
                        val f = newFile("png", suffix = if (result.bitmaps.size > 1) "-${i + 1}" else "")
                        files += f
                        // PNG is lossless, so Bitmap.compress ignores the quality value.
                        FileOutputStream(f).use { out -> bm.compress(Bitmap.CompressFormat.PNG, 95, out) }
                    }
                } catch (e: Exception) {
                    files.forEach { it.delete() }
                    return ExportFile.Failed("png write: ${e.message}")
                }
                // An empty file in the set makes the whole set unusable, so every page is removed
                // rather than sharing a partial resume.
                if (files.any { it.length() == 0L }) {
                    files.forEach { it.delete() }
                    return ExportFile.Failed("png write failed or empty")
                }
                ExportFile.Images(files, result.pageCount)
            }
            is ResumeA4Renderer.RenderResult.Error ->
                ExportFile.Failed("png render: ${result.exception.message}")
            else -> ExportFile.Failed("png unexpected result")
        }
    }

    fun buildWord(cv: CvData): ExportFile {
        // This checks renderer rather than labels because labels is lateinit. configure sets both,
        // so a non-null renderer means reading labels is safe.
        if (renderer == null) return ExportFile.Failed("labels not configured")
        return try {
            val file = newFile("docx")
            ResumeDocxWriter(
                labels,
                formLogo
            ).write(cv, file).let { out ->
                if (out.length() > 0) ExportFile.Word(out) else {
                    out.delete()
                    ExportFile.Failed("docx write failed or empty")
                }
            }
        } catch (e: Exception) {
            ExportFile.Failed("docx write: ${e.message}")
        }
    }
    fun shareFile(file: File, mime: String, chooserTitle: String): Boolean {
        val uri = uriFor(file) ?: return false
        if (!file.exists() || file.length() == 0L) return false

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = mime
            putExtra(Intent.EXTRA_STREAM, uri)
            // The clip data carries the read grant through the chooser to the picked app.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            clipData = ClipData.newRawUri(uri.toString(), uri)
        }
        val chooser = Intent.createChooser(intent, chooserTitle).apply {
            // Needed because the context may not be an Activity, and startActivity from a
            // non-Activity context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
        return true
    }

    /**
     * Fire an `ACTION_SEND_MULTIPLE` for a list of files of the same MIME. A single-file call is
     * delegated to [shareFile] so callers don't have to special-case it; an empty list returns
     * false, as does any file without a provider URI.
     */
    fun shareFiles(files: List<File>, mime: String, chooserTitle: String): Boolean {
        if (files.isEmpty()) return false
        // A single file goes out as ACTION_SEND rather than as a one-element SEND_MULTIPLE.
        if (files.size == 1) return shareFile(files.first(), mime, chooserTitle)
        val uris = ArrayList<Uri>(files.size)
        for (f in files) {
            // One file without a provider URI cancels the whole share and nothing is sent.
            uriFor(f)?.let { uris.add(it) } ?: return false
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = mime
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(intent, chooserTitle).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
        return true
    }

    /**
     * Send the rendered PDF to the system print service as an A4 colour job, using a
     * [PdfFilePrintAdapter] over the file on disk. Returns false if the file is missing or empty,
     * the page count is below 1, or no print service is available.
     */
    fun printPdf(pdfFile: File, pageCount: Int, jobName: String): Boolean {
        if (!pdfFile.exists() || pdfFile.length() == 0L || pageCount < 1) return false
        // The safe cast turns a missing print service into false instead of a crash.
        val pm = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager ?: return false

        val adapter = PdfFilePrintAdapter(pdfFile, pageCount)
        val attrs = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
            .build()
        // True only means the job was handed to the print service, not that anything printed.
        pm.print(jobName, adapter, attrs)
        return true
    }

    // ── internals ──────────────────────────────────────────────────────────────────────────────

    private fun uriFor(file: File): Uri? = try {
        // The provider authority is `<packageName>.fileprovider`.
        FileProvider.getUriForFile(context, "${packageName}.fileprovider", file)
    } catch (e: IllegalArgumentException) {
        // The file's path is not covered by any path the provider exposes.
        null
    }

    private val packageName: String get() = context.packageName

    private fun newFile(extension: String, suffix: String = ""): File {
        // Second resolution only: two exports with the same extension started in the same second
        // get the same name and the later one overwrites the earlier. Locale.US keeps the digits
        // ASCII whatever the device locale is.
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        return File(exportDir, "resume-$stamp$suffix.$extension")
    }

    /**
     * The result of a build call. The success branches carry the written file(s), and the PDF and
     * image branches also carry the page count.
     */
    sealed class ExportFile {
        /** Render or write failed; carries a diagnostic the UI may surface as a snackbar. */
        class Failed(val reason: String) : ExportFile()

        /** A rendered PDF on disk. */
        class Pdf(val file: File, val pageCount: Int) : ExportFile()

        /** One or more rendered PNG pages on disk. */
        class Images(val files: List<File>, val pageCount: Int) : ExportFile()

        /** A rendered Word document on disk. */
        class Word(val file: File) : ExportFile()
    }
}
