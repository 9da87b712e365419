/*
 * Renders itinerary item views onto PDF pages in an AsyncTask and saves the result under a pdf
 * folder in the app cache. generatePdf starts GeneratePdfTask, whose doInBackground lays the items
 * out page by page with renderPages and then writes the file with writeFile; onPostExecute reports
 * the file or the stored error to PdfCallback. Page breaks come from the adapter's view type at
 * each index, so pdfItems must line up with adapter positions. clearCache removes the whole
 * folder.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.AsyncTask
import android.view.View.MeasureSpec
import com.ixrerex.android.gbt.AmexGbtApplication
import unnamed.ItineraryAdapter.ItemViewHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PdfUtil private constructor() {

    companion object {
        /**
         * Computed once, when the companion is first used, so the application context must already
         * exist by then.
         */
        private val pdfDirectory = AmexGbtApplication.applicationContext().cacheDir.absolutePath + File.separator + "pdf"
        private var instance: PdfUtil? = null

        fun getInstance(): PdfUtil {
            if (instance == null) {
                instance = PdfUtil()
            }
            return instance as PdfUtil
        }

        class GeneratePdfTask(
            private val adapter: ItineraryAdapter,
            private val pdfItems: List<ItemViewHolder>,
            private val fileName: String?,
            private var listener: PdfCallback?
        ): AsyncTask<Void?, Void?, File?>() {

            private var error: Exception? = null

            /**
             * Measures the view at exactly the canvas width with unspecified height, so it takes
             * its natural height, then lays it out at the origin and draws it.
             */
            fun ItemViewHolder.render(canvas: Canvas?): ItemViewHolder {
                val width = canvas?.width ?: 0
                binding.root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
                binding.root.draw(canvas)
                return this
            }

            override fun doInBackground(vararg params: Void?): File? {
                val pdfDocument = PdfDocument()
                // Any failure, including a missing file name, is logged and kept in error for
                // onPostExecute; the finally closes the document whether writing succeeded or not.
                return try {
                    renderPages(pdfDocument)
                    writeFile(pdfDocument)
                } catch (e: Exception) {
                    ErrorLogger.d(e)
                    error = e
                    null
                } finally {
                    pdfDocument.close()
                }
            }

            override fun onPostExecute(file: File?) {
                super.onPostExecute(file)

                // A null file only comes from the catch in doInBackground, so error has been set
                // whenever onError runs.
                file?.let {
                    listener?.onSuccess(it)
                } ?: listener?.onError(error)
            }

            @Throws(IOException::class)
            fun writeFile(pdfDocument: PdfDocument): File {
                if (fileName.isNullOrEmpty()) throw IllegalStateException("Please specifiy a filename")

                val file = File(pdfDirectory, "$fileName.pdf")

                var fileExists:Boolean

                file.parentFile?.let {
                    if (!it.exists()) {
                        if(!it.mkdirs()) {
                            throw IllegalStateException("Couldn't create directory: $it")
                        }
                    }
                }

                // An older file is deleted first; if deletion fails, fileExists stays true and the
                // stream below writes over the existing file.
                fileExists = file.exists()

                if (fileExists) {
                    fileExists = !file.delete()
                }

                var fos: FileOutputStream? = null

                try {
                    // Creates the file only when no old one remains; otherwise it reuses the file
                    // that couldn't be deleted.
                    if (if (!fileExists) file.createNewFile() else fileExists) {
                        fos = FileOutputStream(file)
                        pdfDocument.writeTo(fos)
                        fos.close()
                        pdfDocument.close()
                    }
                    return file
                } catch (e: IOException) {
                    e.printStackTrace()
                    fos?.close()

                    throw(e)
                }
            }

            fun renderPages(pdfDocument: PdfDocument) {
                var pageStarted = false
                var page: PdfDocument.Page? = null
                var canvas: Canvas? = null
                // pageYOffset sums the heights drawn on the current page and itemHeight holds the
                // last one, so the canvas origin always sits at pageYOffset minus itemHeight.
                var pageYOffset = 0
                var itemHeight = 0
                var pageNumber = 0

                try {
                pdfItems.forEachIndexed { index, item ->
                    // view type 0 starts a new page
                    if (adapter.getItemViewType(index) == 0) {
                        ++pageNumber
                        // page size in PostScript points
                        page = pdfDocument.startPage(PdfDocument.PageInfo.Builder(765, 990, pageNumber).create())
                        canvas = page?.canvas
                        pageStarted = true

                        item.render(canvas)

                        itemHeight = item.binding.root.measuredHeight
                        pageYOffset = itemHeight
                    // view type 4 is drawn at the page footer and closes the page
                    } else if (adapter.getItemViewType(index) == 4) {
                        // back to the top of the page, then down to the footer
                        canvas?.translate(0f, -pageYOffset.toFloat() + itemHeight)
                        // Example: a header of 100 and one item of 200 leave the origin at 100,
                        // with pageYOffset 300 and itemHeight 200; -300 + 200 moves it back to 0
                        // before the 918 shift.
                        canvas?.translate(0f, 918f)

                        item.render(canvas)

                        page?.let {
                            pdfDocument.finishPage(it)
                            // pageStarted is cleared so the finally block doesn't finish the same
                            // page a second time.
                            pageStarted = false
                        }
                    } else {
                        // Shifts down by the previous item's height, not this one's, because this
                        // item isn't measured until render.
                        canvas?.translate(0f, itemHeight.toFloat())

                        item.render(canvas)

                        itemHeight = item.binding.root.measuredHeight
                        pageYOffset += itemHeight
                    }
                }
                } finally {
                // A page with no type 4 item is still finished, because the document can't be
                // written or closed while a page is open.
                if (pageStarted) page?.let { pdfDocument.finishPage(it) }
                }
            }
        }
    }

    fun generatePdf(adapter: ItineraryAdapter, pdfItems: List<ItemViewHolder>, fileName: String?, listener: PdfCallback) {
        GeneratePdfTask(adapter, pdfItems, fileName, listener).execute()
    }

    interface PdfCallback {
        fun onSuccess(file: File)
        fun onError(e: Exception?)
    }

    /**
     * Removes the folder and every PDF written to it; the next writeFile recreates it with mkdirs.
     */
    fun clearCache() {
        val directory = File(pdfDirectory)
        directory.deleteRecursively()
    }
}
