/*
 * Turns a CvData into printable form pages. formRows builds the rows, and paginate wraps each cell
 * and splits the rows into pages by measured height. drawPage then draws one page's rows from the
 * right margin leftwards, with a footer. Both renderers share this path and so break pages alike.
 * The logo lives in the instance, so configureLogo must come before a render for the logo to
 * appear.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.export

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.example.rubikalikepro.features.recruitment.domain.model.CvData
import com.example.rubikalikepro.features.recruitment.domain.model.LanguageProficiency
import com.example.rubikalikepro.features.recruitment.presentation.RecruitmentFormat
import com.example.rubikalikepro.features.wallet.util.WalletJalali

/**
 * Lays a CV out as the employment application form on A4 pages (72 points an inch) and draws
 * the pages into a [PdfDocument] or onto one bitmap each. The form's rows come from [formRows],
 * which the Word writer writes too.
 */
class ResumeA4Renderer(private val labels: Labels) {

    /** The form's texts, in the order the fragment reads them; [pageFormat] takes the page and the page count. */
    class Labels(
        val title: String, val headerAttachment: String, val headerFileNo: String, val headerDate: String,
        val sectionApplicant: String, val firstName: String, val lastName: String, val fatherName: String,
        val nationalId: String, val birthPlace: String, val issuePlace: String, val birthDate: String,
        val maritalStatus: String, val single: String, val married: String, val children: String,
        val militaryStatus: String, val militaryDone: String, val exempt: String, val exemptType: String,
        val insurance: String, val yes: String, val no: String, val duration: String,
        val emergencyPhone: String, val address: String, val landline: String, val mobile: String,
        val acquaintance: String, val acqFriends: String, val acqSite: String, val acqTelegram: String,
        val acqInstagram: String, val acqOther: String, val sectionJob: String, val desiredJob: String,
        val cooperationType: String, val coopFulltime: String, val coopParttime: String,
        val coopExternal: String, val coopProject: String, val sectionEducation: String, val colDegree: String,
        val colField: String, val colInstitution: String, val colGpa: String, val sectionWork: String,
        val colOrganization: String, val colActivity: String, val colPosition: String, val colFrom: String,
        val colTo: String, val colDuration: String, val colSalary: String, val colLeaveReason: String,
        val sectionLanguages: String, val sectionSoftware: String, val colName: String,
        val lvlExcellent: String, val lvlGood: String, val lvlAverage: String, val lvlWeak: String,
        val sideSkills: String, val qHobby: String, val qGame: String, val qSport: String, val qArt: String,
        val qReading: String, val qLastBook: String, val qCelebrities: String, val qPositional: String,
        val ijab: String, val confirmation: String, val signature: String, val pageFormat: String
    )

    /**
     * Both renderers catch every Throwable, an OutOfMemoryError included, and return it as Error
     * instead of throwing.
     */
    sealed class RenderResult {
        // The PdfDocument is still open; whoever receives it writes it out and must close it to
        // free its pages.
        class Pdf(val document: PdfDocument, val pageCount: Int) : RenderResult()
        // Each bitmap is 1190 × 1684 ARGB pixels, about 8 MB, so a three-page CV holds about 24
        // MB.
        class Images(val bitmaps: List<Bitmap>, val pageCount: Int) : RenderResult()
        class Error(val exception: Throwable) : RenderResult()
    }

    /**
     * TITLE is drawn centred with the logo, HEADER shaded and boxed, CELL boxed, and SECTION,
     * FIELD and TEXT as plain text in their paints. paginate splits each TEXT row into one row a
     * line.
     */
    enum class Kind { TITLE, SECTION, FIELD, HEADER, CELL, TEXT }

    /** One row of the form: its cells share the width equally, the first on the right. */
    class Row(val kind: Kind, val cells: List<String>)

    /**
     * Drawn only in TITLE rows, stretched into a LOGO_SIZE square at the left margin; null draws
     * no logo.
     */
    private var logo: Bitmap? = null

    /**
     * The paints right-align by default, so x is a cell's right edge. For every kind but TITLE,
     * cellLines measures with the same paint that drawPage draws with, so the wrapped lines fit as
     * drawn.
     */
    private val textPaint = paint(10f, 0xFF0F172A.toInt())
    private val headerPaint = paint(10f, 0xFF0F172A.toInt(), bold = true)
    private val sectionPaint = paint(12f, 0xFF2563EB.toInt(), bold = true)
    private val titlePaint = paint(18f, 0xFF0F172A.toInt(), bold = true).apply { textAlign = Paint.Align.CENTER }
    private val footerPaint = paint(8f, 0xFF64748B.toInt()).apply { textAlign = Paint.Align.CENTER }
    private val shadePaint = Paint().apply { color = 0xFFE2E8F0.toInt() }
    /**
     * A half-point stroke for HEADER and CELL boxes, drawn after any shading so the shade never
     * covers it.
     */
    private val borderPaint = Paint().apply { color = 0xFF94A3B8.toInt(); style = Paint.Style.STROKE; strokeWidth = 0.5f }

    fun configureLogo(logo: Bitmap?) {
        this.logo = logo
    }

    fun renderPdf(cv: CvData): RenderResult = runCatching {
        val pages = paginate(formRows(cv))
        val document = PdfDocument()
        for ((index, rows) in pages.withIndex()) {
            // PdfDocument page numbers start at 1; the page canvas is in points, the units
            // drawPage assumes.
            val page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index + 1).create())
            drawPage(page.canvas, rows, index, pages.size)
            document.finishPage(page)
        }
        RenderResult.Pdf(document, pages.size)
    }.getOrElse { RenderResult.Error(it) }

    fun renderImages(cv: CvData): RenderResult = runCatching {
        val pages = paginate(formRows(cv))
        val bitmaps = pages.mapIndexed { index, rows ->
            Bitmap.createBitmap(PAGE_WIDTH * IMAGE_SCALE, PAGE_HEIGHT * IMAGE_SCALE, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                // A new bitmap is transparent, so it is painted white before the page is drawn.
                canvas.drawColor(Color.WHITE)
                // With this scale drawPage can work in points while each point fills two pixels.
                canvas.scale(IMAGE_SCALE.toFloat(), IMAGE_SCALE.toFloat())
                drawPage(canvas, rows, index, pages.size)
            }
        }
        RenderResult.Images(bitmaps, pages.size)
    }.getOrElse { RenderResult.Error(it) }

    /** The form filled from [cv]; what the CV does not hold stays blank for the applicant to write in. */
    fun formRows(cv: CvData): List<Row> = with(labels) {
        val info = cv.personalInfo
        val name = info.fullName.trim()
        // The text before " - " of the formatted current time, or all of it if that separator is
        // absent.
        val today = WalletJalali.formatDateTime(System.currentTimeMillis()).substringBefore(" - ")
        val levels = listOf(lvlExcellent, lvlGood, lvlAverage, lvlWeak)
        // One FIELD row with a "label: value" cell for each pair; an empty value leaves a blank to
        // be filled in by hand.
        fun fields(vararg pairs: Pair<String, String>) = Row(Kind.FIELD, pairs.map { "${it.first}: ${it.second}" })
        // Every option gets an unticked box and sits three spaces from the next, as in `label: ☐ a
        // ☐ b`.
        fun options(label: String, vararg options: String) =
            "$label: " + options.joinToString("   ") { "☐ $it" }
        fun section(title: String) = Row(Kind.SECTION, listOf(title))
        // A section heading, a header row of [columns], then one CELL row per entry; with no
        // entries only the heading and header remain.
        fun table(title: String, columns: List<String>, rows: List<List<String>>) =
            listOf(section(title), Row(Kind.HEADER, columns)) + rows.map { Row(Kind.CELL, it) }
        buildList {
            add(Row(Kind.TITLE, listOf(title)))
            add(fields(headerDate to today, headerFileNo to "", headerAttachment to ""))
            add(section(sectionApplicant))
            // The first word is the first name and the rest is the last name: "a b c" gives "a"
            // and "b c", and a one-word name leaves the last name empty.
            add(fields(firstName to name.substringBefore(' '), lastName to name.substringAfter(' ', ""), fatherName to ""))
            add(fields(nationalId to "", birthPlace to "", issuePlace to ""))
            add(fields(birthDate to info.dateOfBirth.orEmpty(), children to ""))
            add(Row(Kind.FIELD, listOf(options(maritalStatus, single, married), options(militaryStatus, militaryDone, exempt))))
            add(Row(Kind.FIELD, listOf(options(insurance, yes, no), "$duration: ", "$exemptType: ")))
            add(fields(mobile to info.phone, landline to "", emergencyPhone to ""))
            // Only the non-blank address and email are joined by the dash, so either may be
            // missing without leaving a stray separator.
            add(fields(address to listOf(info.address, info.email).filter { it.isNotBlank() }.joinToString(" — ")))
            add(Row(Kind.FIELD, listOf(options(acquaintance, acqFriends, acqSite, acqTelegram, acqInstagram, acqOther))))
            add(section(sectionJob))
            add(fields(desiredJob to info.targetJobTitle))
            add(Row(Kind.FIELD, listOf(options(cooperationType, coopFulltime, coopParttime, coopExternal, coopProject))))
            addAll(table(sectionEducation, listOf(colDegree, colField, colInstitution, colGpa),
                cv.education.map { listOf(it.degree, it.fieldOfStudy, it.institution, it.gpa.orEmpty()) }))
            // Only organisation, position and dates come from the CV; activity, duration, salary
            // and leave reason stay blank.
            addAll(table(sectionWork, listOf(colOrganization, colActivity, colPosition, colFrom, colTo, colDuration, colSalary, colLeaveReason),
                cv.workExperience.map { listOf(it.companyName, "", it.position, it.startDate, it.endDate.orEmpty(), "", "", "") }))
            // Each language ticks one of the four level columns: INTERMEDIATE maps to column 2,
            // giving the cells name, "", "", "✓", "".
            addAll(table(sectionLanguages, listOf(colName) + levels, cv.languages.map { language ->
                val column = when (language.proficiency) {
                    LanguageProficiency.NATIVE -> 0
                    LanguageProficiency.ADVANCED -> 1
                    LanguageProficiency.INTERMEDIATE -> 2
                    LanguageProficiency.BEGINNER -> 3
                }
                listOf(language.name) + levels.indices.map { if (it == column) "✓" else "" }
            }))
            // This table has no entries, so only its heading and header row are drawn, for filling
            // in by hand.
            addAll(table(sectionSoftware, listOf(colName) + levels, emptyList()))
            add(section(sideSkills))
            add(Row(Kind.TEXT, listOf(cv.skills.joinToString("، "))))
            add(fields(qHobby to "", qSport to "", qArt to ""))
            add(fields(qGame to "", qReading to ""))
            add(fields(qLastBook to "", qCelebrities to ""))
            add(section(qPositional))
            add(Row(Kind.TEXT, listOf(info.summary.orEmpty())))
            add(Row(Kind.TEXT, listOf(ijab)))
            add(Row(Kind.TEXT, listOf(confirmation)))
            add(fields(signature to "", headerDate to today))
        }
    }

    /** Breaks the rows into pages; a long text becomes one row a line. */
    private fun paginate(rows: List<Row>): List<List<Row>> {
        // Starting with one empty page means an empty row list still yields one page.
        val pages = mutableListOf(mutableListOf<Row>())
        var y = MARGIN
        // TEXT rows become one row a line, so a long text can continue on the next page; every
        // other row stays whole.
        for (row in rows.flatMap { if (it.kind == Kind.TEXT) lines(it.cells.first()) else listOf(it) }) {
            val height = heightOf(row)
            // The body ends at 842 - 36 - 20 = 786 points. The isNotEmpty check places a row
            // taller than that alone on its page, instead of opening empty pages without end.
            if (y + height > PAGE_HEIGHT - MARGIN - FOOTER && pages.last().isNotEmpty()) {
                pages += mutableListOf<Row>()
                y = MARGIN
            }
            pages.last() += row
            y += height
        }
        return pages
    }

    /**
     * Blank lines survive as empty rows, since wrap returns one empty line for empty text.
     * drawPage wraps each line again to the cell width, 8 points narrower, and heightOf counts any
     * extra line this makes.
     */
    private fun lines(text: String): List<Row> = text.split('\n')
        .flatMap { wrap(it, PAGE_WIDTH - 2 * MARGIN, textPaint) }
        .map { Row(Kind.TEXT, listOf(it)) }

    private fun drawPage(canvas: Canvas, rows: List<Row>, index: Int, count: Int) {
        var y = MARGIN
        for (row in rows) {
            val cells = cellLines(row)
            val height = heightOf(row, cells)
            if (row.kind == Kind.TITLE) {
                logo?.let { canvas.drawBitmap(it, null, RectF(MARGIN, y, MARGIN + LOGO_SIZE, y + LOGO_SIZE), null) }
                canvas.drawText(row.cells.first(), PAGE_WIDTH / 2f, y + height / 2f, titlePaint)
            } else {
                // Cells share the 523-point content width equally, about 65.4 points each for
                // eight columns. Cell 0 is the rightmost, with its right edge at 559, and each
                // later cell sits further left.
                val width = (PAGE_WIDTH - 2 * MARGIN) / row.cells.size
                // Baseline of the first line, placed so the last line of the tallest cell sits 6
                // points above the row's bottom: a one-line, 20-point FIELD row at y has its
                // baseline at y + 14.
                val top = y + height - 6f - (cells.maxOf { it.size } - 1) * LINE_HEIGHT
                cells.forEachIndexed { i, lines ->
                    val right = PAGE_WIDTH - MARGIN - i * width
                    if (row.kind == Kind.HEADER) canvas.drawRect(right - width, y, right, y + height, shadePaint)
                    if (row.kind == Kind.HEADER || row.kind == Kind.CELL) {
                        canvas.drawRect(right - width, y, right, y + height, borderPaint)
                    }
                    lines.forEachIndexed { line, text ->
                        canvas.drawText(text, right - PADDING, top + line * LINE_HEIGHT, paintOf(row.kind))
                    }
                }
            }
            y += height
        }
        val footer = String.format(labels.pageFormat, RecruitmentFormat.fa(index + 1), RecruitmentFormat.fa(count))
        canvas.drawText(footer, PAGE_WIDTH / 2f, PAGE_HEIGHT - MARGIN / 2f, footerPaint)
    }

    /** A row grows a line for each line its longest cell wraps to. */
    private fun heightOf(row: Row, cells: List<List<String>> = cellLines(row)): Float = when (row.kind) {
        // Base heights before extra lines: a FIELD whose longest cell wraps to 3 lines is 20 + 2 ×
        // 12 = 44 points. Each row needs at least one cell, because maxOf throws on an empty list.
        Kind.TITLE -> 56f
        Kind.SECTION -> 26f
        Kind.TEXT -> 16f
        else -> 20f
    } + (cells.maxOf { it.size } - 1) * LINE_HEIGHT

    private fun paintOf(kind: Kind): Paint = when (kind) {
        Kind.SECTION -> sectionPaint
        Kind.HEADER -> headerPaint
        else -> textPaint
    }

    /** Each cell's text in the lines that fit the cell. */
    private fun cellLines(row: Row): List<List<String>> =
        row.cells.map { wrap(it, (PAGE_WIDTH - 2 * MARGIN) / row.cells.size - 2 * PADDING, paintOf(row.kind)) }

    /** [text] in lines no wider than [width], each broken at its last space that fits, or inside a word wider than that. */
    private fun wrap(text: String, width: Float, paint: Paint): List<String> {
        val lines = mutableListOf<String>()
        var rest = text
        // Trace, with room for only the first 8 characters of "hello world": line shrinks to
        // "hello wo", is cut back to "hello" at its last space, and the trimmed rest "world" fits,
        // so the result is two lines.
        while (paint.measureText(rest) > width) {
            var line = rest
            // At least one character is kept, so each pass consumes text and the loop ends even
            // when a single character is too wide.
            while (line.length > 1 && paint.measureText(line) > width) line = line.dropLast(1)
            // There is no cut-back when the break already falls before a space, or when the only
            // space is at index 0; in that case the word is split mid-word.
            if (rest.getOrNull(line.length) != ' ' && line.lastIndexOf(' ') > 0) line = line.substringBeforeLast(' ')
            lines += line
            rest = rest.drop(line.length).trimStart()
        }
        // The remainder is always added, so the result has at least one line.
        return lines + rest
    }

    private fun paint(size: Float, color: Int, bold: Boolean = false) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = size
        this.color = color
        textAlign = Paint.Align.RIGHT
        if (bold) typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * A4 in points, 595 × 842, with a half-inch MARGIN and a FOOTER band kept free above the
     * bottom margin.
     */
    private companion object {
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val IMAGE_SCALE = 2
        const val MARGIN = 36f
        const val FOOTER = 20f
        const val PADDING = 4f
        const val LINE_HEIGHT = 12f
        const val LOGO_SIZE = 48f
    }
}
