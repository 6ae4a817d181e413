/*
 * Shows a collaborator's QR card in a dialog and lets the user close it, share it as a PNG, or
 * save it to the gallery. setupViews runs a fixed sequence: it loads the parcelable model from the
 * arguments into the view model, tints the status bar, binds the view model's collaboratorQrModel
 * and qrCode LiveData to the views, and then wires the click flows. Share and save both render
 * layoutQr to a bitmap. The status bar tint set in setup is replaced with white in onDestroy.
 */
package com.brilatia.collaborator.ui.collaborator.qr

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brilatia.collaborator.data.model.domain.CollaboratorQrModel
import com.brilatia.collaborator.utils.convertToBitmap
import com.brilatia.collaborator.utils.saveToCache
import com.brilatia.collaborator.utils.saveToGallery
import com.brilatia.collaborator.utils.throttleFirst
import com.bradenex.base.PopupNotification
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.FragmentCollaboratorQrBinding
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gui.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import com.bradenex.shopbase.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class CollaboratorQrFragment : Hilt_CollaboratorQrFragment<FragmentCollaboratorQrBinding, CollaboratorQrViewModel>() {
    private val viewModel: CollaboratorQrViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_collaborator_qr
    override fun getMViewModel(): CollaboratorQrViewModel = viewModel
    override fun setupViews(view: View) {
        // The model is handed to the view model before the observers attach, so the LiveData
        // already holds the data when setupObservers subscribes.
        getDataFromBundle()
        setup()
        setupObservers()
        setupEvents()
    }

    private fun getDataFromBundle() {
        // If there are no arguments, or nothing is stored under EXTRA_DATA, initData is never
        // called and the views keep their layout defaults.
        arguments?.let { bundle ->
            val collaboratorQrModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(EXTRA_DATA, CollaboratorQrModel::class.java)
                } else {
                    bundle.getParcelable(EXTRA_DATA)
                }
            collaboratorQrModel?.let { viewModel.initData(it) }
        }
    }

    private fun setupEvents() {
        val dataBinding = this.dataBinding
        // Each click flow is collected in the view lifecycle scope, so collection stops when the
        // view is destroyed. throttleFirst damps rapid repeated taps.
        dataBinding.tvClose.clicks()
            .throttleFirst()
            .onEach { dismiss() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        dataBinding.tvShare.clicks()
            .throttleFirst()
            .onEach {
                try {
                    val bitmap = dataBinding.layoutQr.convertToBitmap()
                    // If saveToCache returns null, no chooser opens and no error is shown. Only a
                    // thrown exception leads to the error popup.
                    bitmap.saveToCache(requireContext())?.let { uri ->
                        startActivity(Intent.createChooser(Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/png"
                        }, "Chia sẻ QR"))
                    }
                } catch (ex: Exception) {
                    showErrorPopup("Có lỗi xảy ra, vui lòng thử lại")
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // flatMapLatest starts a fresh permission flow for each tap and cancels any request still
        // pending. filter drops false values, so a denied permission ends silently without a
        // popup.
        dataBinding.tvSave.clicks()
            .throttleFirst()
            .flatMapLatest { checkPermissionIfNeed() }
            .filter { it }
            .transform {
                val result: Boolean = try {
                    val bitmap = dataBinding.layoutQr.convertToBitmap()
                    // Saving counts as a success only when saveToGallery returns a non-null value
                    // whose string form is non-empty. A null result becomes false and shows the
                    // error popup.
                    val isSuccess = !bitmap.saveToGallery(requireContext())?.toString().isNullOrEmpty()
                    isSuccess
                } catch (ex: Exception) {
                    false
                }
                emit(result)
            }
            .onEach { isSuccess ->
                if (isSuccess) {
                    showSuccessPopup(
                        "Đã lưu mã QR vào thư viện ảnh thành công!",
                        object : PopupNotification.OnActionListener {
                            // Both popup actions are no-ops, so the success popup only informs the
                            // user.
                            override fun onClickLeftAction() {}

                            override fun onClickRightAction() {}
                        }
                    )
                } else {
                    showErrorPopup("Có lỗi xảy ra, vui lòng thử lại")
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun checkPermissionIfNeed(): Flow<Boolean> {

        // * Android 10 trở lên không cần quyền gì cả
        // * Android 9 trở xuống cần quyền WRITE_EXTERNAL_STORAGE

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            flowOf(true)
        } else {
            requireActivity().requestPermissionsIfNeeded(
                createPermissionRequestConfig(
                    requireContext(),
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    "Cấp quyền ứng dụng",
                    "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!",
                    "Cấp quyền ứng dụng",
                    "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"
                )
            )
        }

    }

    private fun setupObservers() {
        val dataBinding = this.dataBinding
        viewModel.collaboratorQrModel.observe(viewLifecycleOwner) { model ->
            dataBinding.tvFullName.text = model.fullName
            dataBinding.tvNameVoucher.text = model.nameVoucher
            // An empty title leaves tvExplain's existing text unchanged.
            if (model.title.isNotEmpty()) dataBinding.tvExplain.text = model.title
        }

        viewModel.qrCode.observe(viewLifecycleOwner) { bitmap ->
            dataBinding.imgQrCode.setImageBitmap(bitmap)
        }
    }

    private fun setup() {
        val dataBinding = this.dataBinding
        // This tint stays on the activity window while the fragment exists. onDestroy sets it to
        // white, not to whatever color was there before.
        requireActivity().window.statusBarColor = Color.parseColor("#F9F9F9")

    }

    override fun setWidth(): Float = 1.0f

    override fun setHeight(): Float = 1.0f

    override fun onDestroy() {
        requireActivity().window.statusBarColor = Color.WHITE
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * The model is stored under EXTRA_DATA, the same key that getDataFromBundle reads back.
         */
        fun newInstance(
            collaboratorQrModel: CollaboratorQrModel,
        ): CollaboratorQrFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DATA, collaboratorQrModel)

            return CollaboratorQrFragment().apply {
                arguments = bundle
            }
        }
    }
}
