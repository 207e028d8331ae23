/*
 * Checks the CV builder's exports: choosing a format with the pills, then printing, sharing or
 * saving a PDF, PNG pages or a Word file. export opens the action dialog, records its labels,
 * picks one and waits for the build to finish. shared and savedAs then answer the intent the app
 * started. PDFs are checked with PDFBox, Word files by unzipping and parsing document.xml, and
 * PNGs by decoding them with BitmapFactory. Printed PDFs are read from PrintSpoolerStandIn's
 * recorded jobs.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.example.rubikalikepro.databinding.ItemCvEntryBinding
import com.example.rubikalikepro.idleUntil
import com.example.rubikalikepro.shownTexts
import com.example.rubikalikepro.stubs.PrintSpoolerStandIn
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The CV builder's exports: the format pills, a PDF printed, shared or saved, PNG pages and a Word file. */
@RunWith(RobolectricTestRunner::class)
class CvExportTest : CvBuilderScreen() {

    /**
     * Words from fillAll that every export must contain; first and last name are looked for
     * separately.
     */
    private val cvTexts = listOf("علی", "رضایی", "برنامه‌نویس ارشد", "دیجی‌تک", "مهندسی کامپیوتر", "Kotlin", "انگلیسی")
    // Wider than a column of the work table even in legacy graphics mode, where a character measures one unit.
    private val longWork = listOf("شرکت فروشگاه‌های زنجیره‌ای شهروند، شعبهٔ مرکزی خیابان ولیعصر تهران",
        "کارشناس ارشد توسعهٔ نرم‌افزار اندروید و سرپرست تیم فنی فروشگاه آنلاین")
    private val docxMime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

    /**
     * Item labels are read before the pick, since the pick closes the dialog; the wait ends as
     * soon as the status leaves its building text.
     */
    private fun export(item: Int): List<String> {
        b.buttonExportRun.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        pickInDialog(item)
        idleUntil { b.textExportStatus.text != "در حال ساخت فایل…" }
        return items
    }

    private fun shared(): Intent {
        // Sharing starts a chooser that wraps the real send intent as EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun read(uri: Uri) = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    /** Answers the document picker the app opened with a place, and returns what the app wrote there. */
    private fun savedAs(mime: String): ByteArray {
        // Saving asks for a document place through ACTION_CREATE_DOCUMENT with the format's MIME
        // type.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        assertEquals(mime, request.type)
        val place = Uri.parse("content://com.example.documents/resume")
        val sink = ByteArrayOutputStream()
        // The made-up content URI is backed by an in-memory sink, so whatever the app writes to it
        // can be read back.
        shadowOf(activity.contentResolver).registerOutputStream(place, sink)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(place))
        // The toast marks the write as finished, so the sink is complete after it.
        idleUntil { ShadowToast.getTextOfLatestToast() == "فایل ذخیره شد" }
        return sink.toByteArray()
    }

    private fun assertPdf(bytes: ByteArray, more: List<String> = emptyList()) = Loader.loadPDF(bytes).use { pdf ->
        val text = PDFTextStripper().getText(pdf).replace(Regex("\\s+"), " ")
        // fillAll's content fills two pages, and the footer must read page 2 of 2.
        assertEquals(2, pdf.numberOfPages)
        assertTrue(text, (cvTexts + more + "فرم درخواست استخدام" + "صفحه ۲ از ۲").all { it in text })
    }

    private fun assertDocx(bytes: ByteArray) {
        val parts = mutableMapOf<String, ByteArray>()
        ZipInputStream(bytes.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { parts[it.name] = zip.readBytes() }
        }
        // The archive must hold exactly these five parts, no more and no fewer.
        assertEquals(setOf("[Content_Types].xml", "_rels/.rels", "word/document.xml", "word/_rels/document.xml.rels", "word/media/logo.png"), parts.keys)
        assertTrue(String(parts.getValue("[Content_Types].xml")).contains("wordprocessingml.document.main+xml"))
        val document = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder()
            .parse(parts.getValue("word/document.xml").inputStream())
        // Word keeps visible text in w:t elements of the main namespace.
        val runs = document.getElementsByTagNameNS("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "t")
        val text = (0 until runs.length).joinToString("\n") { runs.item(it).textContent }
        assertTrue(text, cvTexts.all { it in text })
        assertTrue(BitmapFactory.decodeByteArray(parts.getValue("word/media/logo.png"), 0, parts.getValue("word/media/logo.png").size) != null)
    }

    @Test
    fun thePillsPickTheFormatAndAnEmptyCvIsNotExported() {
        open()
        val pills = listOf(b.pillExportPdf, b.pillExportImage, b.pillExportWord)
        // Word is selected by default at full opacity; the other pills are dimmed to 0.45.
        assertEquals(listOf(0.45f, 0.45f, 1f), pills.map { it.alpha })
        assertEquals("ساخت فایل Word", b.textExportRun.text)
        assertFalse(b.buttonExportRun.isEnabled)
        // The disabled-looking button still reacts to a tap, with a toast and no dialog.
        b.buttonExportRun.performClick()
        assertEquals("رزومه خالی است؛ ابتدا اطلاعات را وارد کنید", ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())

        // A phone number alone is enough to make the CV exportable.
        b.editPhone.setText("09121234567")
        idle()
        assertTrue(b.buttonExportRun.isEnabled)
        b.pillExportPdf.performClick()
        assertEquals(listOf(1f, 0.45f, 0.45f), pills.map { it.alpha })
        assertEquals("ساخت فایل PDF", b.textExportRun.text)
        b.pillExportImage.performClick()
        assertEquals("ساخت تصویر صفحه‌ها", b.textExportRun.text)
    }

    @Test
    fun aPdfGoesToThePrinter() {
        open()
        fillAll()
        // A long work entry must wrap in its table cells and still fit in two pages.
        addWork(longWork[0], longWork[1], "1400/01")
        b.pillExportPdf.performClick()
        // PDF offers print, share and save; index 0 prints.
        assertEquals(listOf("چاپ", "اشتراک‌گذاری", "ذخیره در دستگاه"), export(0))
        assertEquals("فایل آماده شد (۲ صفحه)", b.textExportStatus.text)
        val job = PrintSpoolerStandIn.jobs.last()
        assertTrue(job.name, job.name.matches(Regex("resume-\\d{8}-\\d{6}\\.pdf")))
        // The job reports the same page count as the status line.
        assertEquals(2, job.info!!.pageCount)
        assertEquals(null, job.error)
        assertPdf(job.document.readBytes(), longWork)
    }

    @Test
    fun aPdfIsSharedAndSavedToAChosenPlace() {
        open()
        fillAll()
        b.pillExportPdf.performClick()
        export(1)
        val send = shared()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        // The read grant lets the receiving app open the shared content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertPdf(read(send.getParcelableExtra(Intent.EXTRA_STREAM)!!))

        export(2)
        assertPdf(savedAs("application/pdf"))
    }

    @Test
    fun pngPagesAreSharedAndTheFirstIsSaved() {
        open()
        fillAll()
        b.pillExportImage.performClick()
        // PNG offers only share and save, so index 0 shares here.
        assertEquals(listOf("اشتراک‌گذاری", "ذخیره در دستگاه"), export(0))
        assertEquals("فایل آماده شد (۲ صفحه)", b.textExportStatus.text)
        val send = shared()
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals("image/png", send.type)
        val pages = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // One file per page, named with the page number at its end.
        assertEquals(listOf("-1.png", "-2.png"), pages.map { it.lastPathSegment!!.takeLast(6) })
        for (page in pages) {
            val bitmap = BitmapFactory.decodeByteArray(read(page), 0, read(page).size)
            // Every page is rendered at 1190 by 1684 pixels.
            assertEquals(listOf(1190, 1684), listOf(bitmap.width, bitmap.height))
        }

        export(1)
        val saved = savedAs("image/png")
        // Saving writes a single image of that page width.
        assertEquals(1190, BitmapFactory.decodeByteArray(saved, 0, saved.size).width)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongCellShowsWholeOnAPngPage() {
        open()
        fillPersonal()
        b.pillExportImage.performClick()
        // The same entry but for its last words: a cut cell drops them, and the pages would not differ.
        val pages = listOf("الف", "ب").map { last ->
            b.layoutWorkEntries.children.firstOrNull()?.let { ItemCvEntryBinding.bind(it).buttonEntryDelete.performClick() }
            addWork("${longWork[0]} $last", "${longWork[1]} $last", "1400/01")
            export(0)
            read(shared().getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.first()).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
        assertFalse(pages[0].sameAs(pages[1]))
    }

    @Test
    fun aWordFileIsSharedAndSaved() {
        open()
        fillAll()
        assertEquals(listOf("اشتراک‌گذاری", "ذخیره در دستگاه"), export(0))
        // Word's status reports a saved file instead of a page count.
        assertEquals("فایل ذخیره شد", b.textExportStatus.text)
        val send = shared()
        assertEquals(docxMime, send.type)
        assertDocx(read(send.getParcelableExtra(Intent.EXTRA_STREAM)!!))

        export(1)
        assertDocx(savedAs(docxMime))
    }
}
