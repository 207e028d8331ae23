/*
 * Records the text events of each finished page's legacy-mode canvas, then on write builds a PDF
 * by hand: catalog, page tree, one Type0 font with ToUnicode map and descriptor, a page and
 * content stream per page, and an xref of recorded offsets.
 */
package com.example.rubikalikepro.stubs

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.text.Bidi
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Stand-in for the native PDF backend (Skia) behind android.graphics.pdf.PdfDocument, which the
 * Robolectric host lacks: a shadow (named in src/test/resources/robolectric.properties) that keeps
 * the texts drawn on each finished page's Canvas (legacy graphics mode, which records them) and
 * writes them, at their places, as a plain PDF.
 * Texts are set in visual order in one font that is not embedded; its ToUnicode map gives readers
 * the characters back.
 */
@Implements(PdfDocument::class)
class PdfBackendStandIn {

    @RealObject
    private lateinit var document: PdfDocument

    private class Page(val width: Int, val height: Int, val texts: List<ShadowCanvas.TextHistoryEvent>)

    private val pages = mutableListOf<Page>()

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        val canvas = Shadow.extract<ShadowCanvas>(page.canvas)
        pages += Page(page.info.pageWidth, page.info.pageHeight, (0 until canvas.textHistoryCount).map { canvas.getDrawnTextEvent(it) })
        reflector(PdfDocumentReflector::class.java, document).finishPage(page)
    }

    @Implementation
    protected fun nativeWriteTo(nativeDocument: Long, out: OutputStream, chunk: ByteArray) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun obj(body: String) {
            offsets += pdf.size()
            pdf.write("${offsets.size} 0 obj\n$body\nendobj\n".toByteArray())
        }
        fun stream(content: String) = "<< /Length ${content.length} >>\nstream\n$content\nendstream"
        pdf.write("%PDF-1.4\n".toByteArray())
        val chars = pages.flatMap { page -> page.texts.flatMap { it.text.toList() } }.toSortedSet()
        val kids = pages.indices.joinToString(" ") { "${7 + 2 * it} 0 R" }
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        obj("<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>")
        obj("<< /Type /Font /Subtype /Type0 /BaseFont /Sans /Encoding /Identity-H /DescendantFonts [4 0 R] /ToUnicode 5 0 R >>")
        obj("<< /Type /Font /Subtype /CIDFontType2 /BaseFont /Sans /CIDToGIDMap /Identity /DW 500 " +
            "/CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor 6 0 R >>")
        obj(stream("/CIDInit /ProcSet findresource begin 12 dict begin begincmap /CMapName /Sans-UCS def /CMapType 2 def\n" +
            "1 begincodespacerange <0000> <FFFF> endcodespacerange\n" +
            chars.chunked(100).joinToString("") { block ->
                "${block.size} beginbfchar\n" + block.joinToString("") { "<${hex(it)}> <${hex(it)}>\n" } + "endbfchar\n"
            } + "endcmap CMapName currentdict /CMap defineresource pop end end"))
        obj("<< /Type /FontDescriptor /FontName /Sans /Flags 32 /FontBBox [0 -250 1000 950] /ItalicAngle 0 " +
            "/Ascent 950 /Descent -250 /CapHeight 700 /StemV 80 >>")
        for (page in pages) {
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${page.width} ${page.height}] " +
                "/Resources << /Font << /F1 3 0 R >> >> /Contents ${offsets.size + 2} 0 R >>")
            // Only drawn text reaches the file; lines, shapes, bitmaps, colours and typefaces are
            // dropped, whereas the real backend renders the whole canvas.
            obj(stream(page.texts.filter { it.text.isNotBlank() }.joinToString("\n") { text ->
                val size = text.paint.textSize
                // Each character counts as half the text size wide, so right- and centre-aligned
                // text lands only roughly where Android's measured widths would put it.
                val width = text.text.length * size / 2
                val x = when (text.paint.textAlign) {
                    Paint.Align.RIGHT -> text.x - width
                    Paint.Align.CENTER -> text.x - width / 2
                    else -> text.x
                }
                "BT /F1 $size Tf 1 0 0 1 $x ${page.height - text.y} Tm <${visual(text.text).map(::hex).joinToString("")}> Tj ET"
            }))
        }
        val xref = pdf.size()
        pdf.write(("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n" +
            offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
            "trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toByteArray())
        pdf.writeTo(out)
    }

    private fun hex(c: Char) = "%04X".format(c.code)

    /** The characters of [text] in the order they show, right-to-left runs turned around. */
    private fun visual(text: String): String {
        val bidi = Bidi(text, Bidi.DIRECTION_DEFAULT_RIGHT_TO_LEFT)
        val levels = ByteArray(bidi.runCount) { bidi.getRunLevel(it).toByte() }
        val runs = Array<Any>(bidi.runCount) {
            val run = text.substring(bidi.getRunStart(it), bidi.getRunLimit(it))
            if (levels[it] % 2 == 1) run.reversed() else run
        }
        Bidi.reorderVisually(levels, 0, runs, 0, runs.size)
        return runs.joinToString("")
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun nativeStartPage(
            nativeDocument: Long, pageWidth: Int, pageHeight: Int,
            contentLeft: Int, contentTop: Int, contentRight: Int, contentBottom: Int,
        ): Long = ReflectionHelpers.callStaticMethod(
            ShadowLegacyCanvas::class.java, "nInitRaster", ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
    }

    @ForType(PdfDocument::class)
    interface PdfDocumentReflector {
        @Direct
        fun finishPage(page: PdfDocument.Page)
    }
}
