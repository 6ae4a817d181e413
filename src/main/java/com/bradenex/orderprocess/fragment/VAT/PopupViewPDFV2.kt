/*
 * Displays a PDF supplied as a Base64 string. The view setup schedules a delayed progress dialog
 * and starts a background job that decodes the string, writes it to a file in a Documents folder,
 * renders each page to a screen-width bitmap and collects the bitmaps in listImage. Back on the
 * main thread, initView cancels the pending progress, gives the bitmaps to a pager adapter and
 * keeps a page counter in step with swipes. The title is also used as the file name, so opening
 * the same title again overwrites the same file.
 */
package com.bradenex.orderprocess.fragment.VAT

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentShowViewPdfBinding
import com.bradenex.utils.DialogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopupViewPDFV2 : BaseDialogFragment<PopupViewPDFV2ViewModel, FragmentShowViewPdfBinding>() {
    companion object {
        /**
         * Title and Base64 content go straight into fields, and the arguments bundle stays empty.
         */
        fun newInstance(title: String, byte: String): PopupViewPDFV2 {
            val args = Bundle()

            val fragment = PopupViewPDFV2()
            fragment.arguments = args
            fragment.mByte = byte
            fragment.mTitle = title
            return fragment
        }
    }

    var mByte : String = ""
    var mTitle : String = ""

    /**
     * Filled on the IO coroutine with one bitmap per page, in page order. The adapter reads it
     * only after initView runs on the main thread.
     */
    var listImage: MutableList<Bitmap> = mutableListOf()

    private var progressJob: Job? = null

    override var clazz: KClass<PopupViewPDFV2ViewModel> = PopupViewPDFV2ViewModel::class
    override val idLayout: Int = R.layout.fragment_show_view_pdf
    override fun doViewCreated(view: View) {

        // Because of the 500 ms delay, a quick render finishes before any progress dialog appears.
        // initView cancels this job so the dialog cannot show afterwards.
        progressJob = lifecycleScope.launch {
            delay(500)
            DialogUtils.showProgressDialog(activity)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // An empty title becomes "PDF", which also becomes the file name, giving a path ending in
        // /PDF.pdf.
        if (mTitle.isEmpty()) {
            mTitle = "PDF"
        }
        binding.textTitle.text = mTitle

        getFileFromBase64AndSaveInSDCard(mByte, mTitle, "pdf")
    }

    /**
     * Returns at once with filStatus false and filePath null. Both fields are set later from the
     * background coroutine, so the returned object reflects the outcome only after that work has
     * run.
     */
    fun getFileFromBase64AndSaveInSDCard(base64: String, filename: String, extension: String): GetFilePathAndStatus {
        return GetFilePathAndStatus().apply {
            try {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val pdfAsBytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                    try {
                        // The second argument, false, truncates any existing file of the same name
                        // instead of appending to it.
                        val os = FileOutputStream(
                            getReportPath(filename, extension),
                            false
                        )
                        os.use {
                            os.write(pdfAsBytes)
                            os.flush()
                        }
                        filStatus = true
                    } catch (e: IOException) {
                        e.printStackTrace()
                        filStatus = false
                    }
                    filePath = getReportPath(filename, extension)

                    var renderer: PdfRenderer? = null
                    try {
                        // If opening or parsing fails, renderer stays null, pageCount falls to 0,
                        // and the pager is shown with no pages.
                        renderer = PdfRenderer(
                            ParcelFileDescriptor.open(
                                getReportPath(filename, extension)?.let { File(it) },
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val pageCount: Int = renderer?.pageCount ?: 0
                    for (i in 0 until pageCount) {
                        val page = renderer?.openPage(i)
                        // Page sizes are in points (1/72 inch), scaled to the screen width while
                        // keeping the page's aspect ratio.
                        val bitmap: Bitmap = Bitmap.createBitmap(
                            resources.displayMetrics.widthPixels,
                            resources.displayMetrics.widthPixels * (page?.height ?: 1) / (page?.width ?: 1),
                            Bitmap.Config.ARGB_8888
                        )
                        // Passing a null clip and a null transform maps the whole page onto the
                        // whole bitmap. For example, on a 1080 px wide screen a 612 x 792 pt page
                        // becomes 1080 x 1397 px after integer division.
                        page?.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )
                        listImage.add(bitmap)
                        // Each page is closed before the next openPage call, because PdfRenderer
                        // allows only one open page at a time.
                        page?.close()
                    }

                    // View and adapter work must run on the main thread. The renderer is closed
                    // only after the bitmaps have been handed over.
                    withContext(Dispatchers.Main) {
                        initView()
                    }

                    renderer?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                filStatus = false
                filePath = getReportPath(filename, extension)
            }
        }
    }

    /**
     * On Android 10 and later the app's own external Documents folder is used. Older versions use
     * ParentFolder/Report under the public Documents directory. Missing folders are created on
     * each call.
     */
    fun getReportPath(filename: String, extension: String): String? {
        val directory: File?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) directory =
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) else directory =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "ParentFolder/Report"
            )
        if (!directory!!.exists()) directory.mkdirs()
        return directory.absolutePath + "/" + filename + "." + extension
    }

    private fun updatePage(pos: Int) {
        if (listImage.size > 0) {
            // Shows a 1-based position, so the first of 3 pages reads "1/3". An empty list clears
            // the text.
            binding.textPage.text = "${pos + 1}/${listImage.size}"
        } else {
            binding.textPage.text = ""

        }
    }

    fun initView() {
        progressJob?.cancel()
        DialogUtils.dismissProgressDialog(activity)
        binding.viewPager.adapter = FileImageAdapter(
            context,
            listImage
        )
        if (listImage.size > 0) {
            binding.viewPager.currentItem = 0
        }
        updatePage(0)
        // Only page selection updates the counter; the scroll callbacks do nothing.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updatePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    class GetFilePathAndStatus {
        /**
         * Becomes true only when the bytes were written without an IOException.
         */
        var filStatus = false
        var filePath: String? = null
    }

    override fun setHeight(): Float = 1f

    override fun setWidth(): Float = 1f

}
