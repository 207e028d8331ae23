/*
 * Hands a finished PDF file to the Android print framework: layout reports a fixed page count, and
 * write copies the file unchanged.
 */
package com.example.rubikalikepro.features.recruitment.presentation.cvbuilder.export

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/** Streams an already rendered PDF file of [pageCount] pages to the print framework. */
class PdfFilePrintAdapter(private val pdfFile: File, private val pageCount: Int) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: PrintDocumentAdapter.LayoutResultCallback,
        extras: Bundle?,
    ) {
        // A cancelled layout still gets an answer, through onLayoutCancelled.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        // Print preview shows this page count, so it must match the pages in the file.
        val info = PrintDocumentInfo.Builder(pdfFile.name)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .setPageCount(pageCount)
            .build()
        // Reporting the layout as changed makes the framework ask for onWrite after each layout.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: PrintDocumentAdapter.WriteResultCallback,
    ) {
        try {
            // The requested page ranges are ignored: the whole file is copied, and the ALL_PAGES
            // reply says so.
            FileInputStream(pdfFile).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any failure, a missing file included, goes to onWriteFailed with the exception's
            // message, which may be null.
            callback.onWriteFailed(e.message)
        }
    }
}
