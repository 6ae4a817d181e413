/*
 * Shows one invoice's details in a full-screen dialog and lets the user save it as Excel or PDF.
 * `newInstance` packs the invoice id and a wallet flag into arguments. `doViewCreated` reads them
 * and asks the view model for either the wallet or the regular detail. Observers copy each loaded
 * invoice into the views. After the storage permission is granted, the export buttons trigger
 * view-model downloads, and the observed Base64 results are decoded and written under the
 * documents folder. The PDF then opens in a viewer popup, while Excel only gets a success message.
 */
package com.bradenex.orderprocess.fragment.invoice.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentDetailInvoiceBinding
import com.bradenex.orderprocess.fragment.VAT.PopupViewPDF
import com.bradenex.orderprocess.fragment.invoice.InvoiceStatusEnum
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DetailInvoiceDialogFragment :
    BaseDialogFragment<DetailInvoiceViewModel, FragmentDetailInvoiceBinding>() {
    /**
     * Created only while an activity is attached; when it stays null, the fee list refresh in the
     * observer is skipped.
     */
    private var mAdapter: FeeAdapter? = null
    override var clazz: KClass<DetailInvoiceViewModel> = DetailInvoiceViewModel::class
    override val idLayout: Int = R.layout.fragment_detail_invoice

    /**
     * Read from the arguments in `doViewCreated`. It picks the wallet or regular detail and PDF
     * calls, and it decides whether the invoice button is shown by status.
     */
    private var mIsTypeWallet: Boolean = false

    /**
     * The adapter is set up before any load is requested, so the first fee list has somewhere to
     * go. When no id string is present, nothing is requested.
     */
    override fun doViewCreated(view: View) {
        setupAdapter()
        initListener()
        arguments?.let {
            mIsTypeWallet = it.getBoolean(EXTRA_DATA1)
            it.getString(EXTRA_DATA)?.apply {
                if (mIsTypeWallet) {
                    viewModel.getDetailInvoiceWallet(this)
                } else {
                    // Only wallet invoices offer the Excel export button.
                    binding.rlExcel.visibility = View.GONE
                    viewModel.getDetailInvoice(this)
                }
            }
        }
    }

    private fun setupAdapter() {
        activity?.let {
            mAdapter = FeeAdapter(requireContext())
            val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rvFee.apply {
                layoutManager = manager
                adapter = mAdapter
            }
        }
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        // Each emission rewrites every bound field. Amounts that are null leave the field's
        // earlier text in place.
        viewModel.invoice.observe(this@DetailInvoiceDialogFragment) { invoice ->
            binding.tvSid.text = invoice.sid
            binding.iivForm.setTextValue(invoice.serial)
            binding.iivType.setTextValue(invoice.type)
            binding.iivStatus.setTextValue(invoice.statusName)
            // Reformats the issue timestamp from `yyyy-MM-dd HH:mm:ss` to a day/month/year display
            // pattern.
            binding.iivDate.setTextValue(
                DateTimeUtils.convertStringToDatToString(
                    invoice.idt,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd/MM/yyyy"
                )
            )
            binding.iivBuyerName.setTextValue(invoice.buyerName)
            binding.iivShop.setTextValue(invoice.buyerName)
            binding.iivBuyerTax.setTextValue(invoice.buyerTax)
            invoice.amount?.apply {
                binding.iivAmount.setTextValue(getString(R.string.format_money, Utils.formatMoney(this)))
            }
            invoice.vatAmount?.apply {
                binding.iivVatAmount.setTextValue(getString(R.string.format_money, Utils.formatMoney(this)))
            }
            invoice.total?.apply {
                binding.iivTotal.setTextValue(getString(R.string.format_money, Utils.formatMoney(this)))
            }
            invoice.listFee?.apply { mAdapter?.refreshList(this) }
            // The chat button is hidden when the invoice has no channel id or an empty one.
            if (invoice.channelId.isNullOrEmpty()) {
                binding.tvChats.visibility = View.GONE
            }
            invoice.status?.apply {
                if (mIsTypeWallet)
                    // For wallet invoices, the view button shows only for the issued or cancelled
                    // status. Both are compared as the string form of `keyWalletInvoice`. For
                    // non-wallet invoices, visibility is left as it is.
                    binding.rlInvoice.visibility = if (this == InvoiceStatusEnum.DA_PHAT_HANH.keyWalletInvoice.toString() || this == InvoiceStatusEnum.DA_HUY.keyWalletInvoice.toString()) View.VISIBLE else View.GONE
            }
        }
        // Both `data` and `fileName` are force-unwrapped, so a null in either throws
        // `NullPointerException` here, outside the save method's `IOException` handling.
        viewModel.invoiceExcel.observe(this@DetailInvoiceDialogFragment) { invoiceExcelEntityResponse ->
            getFileFromBase64AndSaveInSDCard(
                invoiceExcelEntityResponse.data!!,
                invoiceExcelEntityResponse.fileName!!, "xlsx"
            )
        }
        // The name is `Report` plus the current time in milliseconds, so every PDF download writes
        // a new file instead of reusing one.
        viewModel.invoicePdf.observe(this@DetailInvoiceDialogFragment) { invoicePdfEntityResponse ->
            getFileFromBase64AndSaveInSDCard(
                invoicePdfEntityResponse.pdf!!, "Report" + System.currentTimeMillis(), "pdf"
            )
        }
    }

    private fun initListener() {
        binding.imvBack.setOnClickListener {
            dismiss()
        }
        // Sends a local broadcast with action `CHAT_FROM_CHANNEL_ID` and the `channel_id` extra.
        // Nothing is sent if no invoice has loaded or its channel id is null.
        binding.tvChats.setOnClickListener {
            viewModel.invoice.value?.apply {
                channelId?.let {
                    val intent = Intent()
                    intent.action = "CHAT_FROM_CHANNEL_ID"
                    intent.putExtra("channel_id", it)
                    LocalBroadcastManager.getInstance(requireContext())
                        .sendBroadcast(intent)
                }
            }
        }
        binding.rlInvoice.setOnClickListener {
            // The returned flow emits permission results, and only a `true` result goes on to
            // `showPdf`. Each click starts a new collection tied to the fragment's
            // `lifecycleScope`.
            requestPermissionsIfNeeded(
                requireActivity() as ComponentActivity,
                createPermissionRequestConfig(
                    context = requireContext(),
                    permissions = PermissionUtil.permissionStorages,
                    templatePermissionTitle = "Cấp quyền ứng dụng",
                    templatePermissionMessage = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!",
                    deniedPermissionTitle = "Cấp quyền ứng dụng",
                    deniedPermissionMessage = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"
                )
            ).filter { result -> result == true }
                .onEach { showPdf() }
                .launchIn(lifecycleScope)
        }
        binding.rlExcel.setOnClickListener {
            requestPermissionsIfNeeded(
                requireActivity() as ComponentActivity,
                createPermissionRequestConfig(
                    context = requireContext(),
                    permissions = PermissionUtil.permissionStorages,
                    templatePermissionTitle = "Cấp quyền ứng dụng",
                    templatePermissionMessage = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!",
                    deniedPermissionTitle = "Cấp quyền ứng dụng",
                    deniedPermissionMessage = "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"
                )
            ).filter { result -> result == true }
                .onEach { downloadExcel() }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * Request code 3333 leads to the Excel download, and every other request code leads to showing
     * the PDF.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3333 -> {
                downloadExcel()
            }
            else -> {
               showPdf()
            }
        }
    }

    fun downloadExcel(){
        viewModel.downloadFileExcel()
    }

    /**
     * The wallet flag chooses between the wallet and regular PDF calls in the view model.
     */
    fun showPdf(){
        if (mIsTypeWallet) {
            viewModel.showPdfWallet()
        } else {
            viewModel.showPdf()
        }
    }

    /**
     * Holds a save result: `fileStatus` becomes true only after a successful write, while
     * `filePath` is filled in on success and on failure.
     */
    class GetFilePathAndStatus {
        var fileStatus = false
        var filePath: String? = null
    }

    /**
     * Decodes a Base64 payload, writes it to `<documents>/<fileName>.<fileType>`, then shows the
     * PDF or a success popup. An `IOException` shows a failure popup instead.
     */
    private fun getFileFromBase64AndSaveInSDCard(
        base64String: String,
        fileName: String,
        fileType: String,
    ): GetFilePathAndStatus {
        var getFilePathAndStatus = GetFilePathAndStatus()
        var base64File = base64String
        try {
            // PDF content arrives as a data URI; keep only the payload after the comma
            if (fileType == "pdf") {
                // A PDF payload without a comma throws `IndexOutOfBoundsException`, which the
                // `IOException` catch does not handle.
                base64File = base64String.split(",")[1]
            }
            // Both paths are canonicalised so that a name containing `..` resolves to its real
            // location. For example, a file name of `../x` resolves outside the folder, fails the
            // prefix check, and ends in the failure popup.
            val reportDir = File(getPathDocuments()).canonicalPath
            val reportFile = File(getReportPath(fileName, fileType)).canonicalPath
            if (!reportFile.startsWith(reportDir + File.separator)) {
                throw IOException("Invalid file name: $fileName")
            }
            // Flag 0 is `Base64.DEFAULT`. Malformed input makes `decode` throw
            // `IllegalArgumentException`, not `IOException`.
            val pdfAsBytes =
                Base64.decode(base64File, 0)

            // `false` opens the file in overwrite mode, so an existing file with the same name is
            // replaced rather than appended to.
            val os = FileOutputStream(

                getReportPath(fileName, fileType),
                false
            );

            // `use` closes the stream even if the write throws.
            os.use {
                os.write(pdfAsBytes)
                os.flush();
            }
            getFilePathAndStatus.fileStatus = true;
            getFilePathAndStatus.filePath = getReportPath(fileName, fileType);

            // A PDF opens in `PopupViewPDF` with the file just written, and any other type only
            // gets the success message.
            if(fileType == "pdf") {
                showDialogFragment(
                    PopupViewPDF.newInstance(
                        "",
                        File(getReportPath(fileName, fileType))
                    )
                )
            } else {
                showPopupMessage("Thông báo", "Lưu thành công!")
            }
        } catch (e: IOException) {
            e.printStackTrace();
            showPopupMessage("Thông báo", "Lưu thất bại!")
            // The path is still reported on failure, even though the file may be missing or
            // incomplete.
            getFilePathAndStatus.fileStatus = false;
            getFilePathAndStatus.filePath = getReportPath(fileName, fileType);
        }
        return getFilePathAndStatus;
    }

    /**
     * Builds the path by plain concatenation; for example, `Report123` and `pdf` give
     * `<documents>/Report123.pdf`. Each call goes through `getPathDocuments` again, which
     * re-checks the folder.
     */
    fun getReportPath(fileName: String, fileType: String): String {
        return this.getPathDocuments() + "/" + fileName + "." + fileType;
    }


    /**
     * From Android Q on, this uses the app-specific external Documents folder. Below Q, it uses a
     * `GhtkReport` subfolder of the shared public Documents folder. The folder is created when
     * missing, and the result of `mkdirs` is ignored.
     */
    fun getPathDocuments(): String {
        val myDir: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // `getExternalFilesDir` returns null when shared storage is unavailable, and the `!!`
            // then throws.
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        } else {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) //Get Documents folder
                , "GhtkReport"
            )
        }
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        return myDir.absolutePath
    }

    /**
     * A height factor of 1f and a width factor of 1f, passed to the base dialog class.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    companion object {
        @JvmStatic
        fun newInstance(sId: String, isWalletType: Boolean = false): DetailInvoiceDialogFragment {
            val fragment = DetailInvoiceDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DATA, sId)
            bundle.putBoolean(EXTRA_DATA1, isWalletType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The argument keys for the invoice id and the wallet flag, which `doViewCreated` reads
         * back.
         */
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_DATA1 = "extra_data1"
    }
}
