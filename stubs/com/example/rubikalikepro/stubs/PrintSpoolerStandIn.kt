package com.example.rubikalikepro.stubs

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's print spooler and print service, which the Robolectric host lacks: a
 * shadow of android.print.PrintManager (named in src/test/resources/robolectric.properties) whose
 * print() runs the app's document adapter as the spooler does (start, layout on A4, write all
 * pages, finish) and keeps each job, with the document it wrote, in [jobs]. No dialog is shown and
 * no PrintJob handed back.
 */
@Implements(PrintManager::class)
class PrintSpoolerStandIn {

    class Job(val name: String, val info: PrintDocumentInfo?, val document: File, val error: CharSequence?)

    @Implementation
    protected fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        val document = File.createTempFile("print-", ".pdf")
        val a4 = attributes ?: PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
        documentAdapter.onStart()
        documentAdapter.onLayout(null, a4, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) {
                ParcelFileDescriptor.open(document, ParcelFileDescriptor.MODE_WRITE_ONLY).use { destination ->
                    documentAdapter.onWrite(arrayOf(PageRange.ALL_PAGES), destination, CancellationSignal(),
                        object : PrintDocumentAdapter.WriteResultCallback() {
                            override fun onWriteFinished(pages: Array<PageRange>) {
                                jobs += Job(printJobName, info, document, null)
                            }

                            override fun onWriteFailed(error: CharSequence?) {
                                jobs += Job(printJobName, info, document, error)
                            }
                        })
                }
            }

            override fun onLayoutFailed(error: CharSequence?) {
                jobs += Job(printJobName, null, document, error)
            }
        }, Bundle())
        documentAdapter.onFinish()
        return null
    }

    companion object {
        val jobs = mutableListOf<Job>()
    }
}
