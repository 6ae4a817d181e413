/*
 * Shows a selfie and the front and back of an ID card, lets the user recapture them, and sends the
 * new images to the view model for upload. newInstance packs the starting URLs into arguments, and
 * initView registers two activity-result launchers before passing those URLs on as UpdateEkycInfo.
 * A tap asks for camera and storage permissions, then starts either the face capture or the card
 * capture screen. Their results come back as UploadSelfie or UploadEkycCard intents. The states
 * the view model emits redraw the images, and Success calls the listener.
 */
package com.bradenex.glogin.mm.presentation.ekyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentEkycVerifyBinding
import com.bradenex.glogin.mm.presentation.ekyc.EkycVerifyContract.EkycVerifyIntent
import com.bradenex.glogin.mm.presentation.ekyc.EkycVerifyContract.EkycVerifyState
import com.bradenex.glogin.ui.ekyc.entity.FaceIdentity
import com.bradenex.glogin.ui.ekyc.entity.IdentityEkyc
import com.bradenex.internal.autocapture.CaptureActivity
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.presentation.FaceEkycActivity
import com.bradenex.ktxlibrary.flow.throttleFirst
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.shopbase.base.mm.presentation.mvi.MviState
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.utils.FileUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

/**
 * Hilt generates Hilt_EkycVerifyFragment as a subclass of BaseFragment, and this class extends
 * that generated base.
 */
@AndroidEntryPoint(BaseFragment::class)
class EkycVerifyFragment : Hilt_EkycVerifyFragment<FragmentEkycVerifyBinding, EkycVerifyViewModel>() {

    companion object {

        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_SELFIE = "EXTRA_SELFIE"
        /**
         * Key for the front card URL in the arguments bundle.
         */
        const val FONT_CARD = "FONT_CARD"
        const val BACK_CARD = "BACK_CARD"

        fun newInstance(
            isUpdateEkyc: Boolean = false,
            selfieUrl: String? = null,
            fontCardUrl: String? = null,
            backCardUrl: String? = null,
            ekycVerifyListener: ((Boolean) -> Unit)? = null
        ): EkycVerifyFragment {
            return EkycVerifyFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(EXTRA_DATA, isUpdateEkyc)
                // A null URL leaves its key out of the bundle, so getString returns null for it in
                // initView.
                selfieUrl?.let { bundle.putString(EXTRA_SELFIE, it) }
                fontCardUrl?.let { bundle.putString(FONT_CARD, it) }
                backCardUrl?.let { bundle.putString(BACK_CARD, it) }

                arguments = bundle
                // The listener is held only on this instance and not in the bundle, so a fragment
                // recreated from its arguments alone has no listener.
                this.mEkycVerifyListener = ekycVerifyListener
            }
        }
    }

    /**
     * The view model is scoped to this fragment.
     */
    override val viewModel: EkycVerifyViewModel by viewModels()

    private var ekycCardResult: ActivityResultLauncher<Intent>? = null
    private var ekycFacetResult: ActivityResultLauncher<Intent>? = null
    private var mEkycVerifyListener: ((Boolean) -> Unit)? = null

    override fun getViewBinding() = FragmentEkycVerifyBinding.inflate(layoutInflater)

    override fun initView(view: View) {

        // The card result carries no data that is used: on RESULT_OK, the card images are read
        // from fixed file names in the activity's files directory.
        ekycCardResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.filesDir?.let { handleCardFile(it) }
            }
        }

        ekycFacetResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // This is the same extra key showEkycFaceFragment uses to send the starting
                    // Identity JSON.
                    val resultIdentity = it.getStringExtra("key-result-identity")
                    resultIdentity?.let { output ->
                        val identity = Gson().fromJson<IdentityEkyc>(
                            output,
                            object : TypeToken<IdentityEkyc>() {}.type
                        )
                        // Only the first face identity's photoUri is used, both for the preview
                        // and for the upload.
                        val faceImage = (identity.faceIdentities[0] as FaceIdentity).photoUri
                        binding.imvSelfie.updateImage(Uri.parse(faceImage))
                        // The upload needs a File, so the returned URI is converted through
                        // FileUtils.
                        val file = FileUtils.convertUriToFile(Uri.parse(faceImage), context)
                        viewModel.sendIntent(EkycVerifyIntent.UploadSelfie(file))
                    }
                }
            }
        }

        // With no arguments, no UpdateEkycInfo is sent. A missing EXTRA_DATA reads as false.
        arguments?.let {
            val isUpdateEkyc = it.getBoolean(EXTRA_DATA)
            val selfieUrl = it.getString(EXTRA_SELFIE)
            val fontCardUrl = it.getString(FONT_CARD)
            val backCardUrl = it.getString(BACK_CARD)

            viewModel.sendIntent(EkycVerifyIntent.UpdateEkycInfo(isUpdateEkyc, selfieUrl, fontCardUrl, backCardUrl))
        }
    }

    override fun handleState(mviState: MviState?) {
        super.handleState(mviState)
        when (mviState) {
            is EkycVerifyState.DisplayEkycInfo -> {
                // A null URL leaves the current image as it is.
                mviState.selfieUrl?.let { binding.imvSelfie.updateImage(it) }
                mviState.frontUrl?.let { binding.imvFontCard.updateImage(it) }
                mviState.backUrl?.let { binding.imvBackCard.updateImage(it) }
            }

            is EkycVerifyState.DisplayCard -> {
                mviState.frontUrl?.let { binding.imvFontCard.updateImage(it) }
                mviState.backUrl?.let { binding.imvBackCard.updateImage(it) }
            }

            is EkycVerifyState.Success -> {
                // In this file the listener is only ever called here, and always with true.
                mEkycVerifyListener?.invoke(true)
            }
            else -> {}
        }
    }

    override fun initListener() {
        super.initListener()

        // Each image's click stream is throttled, so quick repeated taps don't start more than one
        // capture, and it is collected in the view's lifecycle scope.
        binding.imvSelfie
            .clicks()
            .throttleFirst(500)
            .onEach { directToEkyc("front_face") }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.imvFontCard
            .clicks()
            .throttleFirst(500)
            .onEach { directToEkyc("back_card.jpg") }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.imvBackCard
            .clicks()
            .throttleFirst(500)
            .onEach { directToEkyc("back_card.jpg") }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun directToEkyc(type : String) {
        // The three strings after the permission list are the rationale and settings-redirect
        // texts. Each value emitted by the returned flow decides which way to go.
        requireActivity().requestPermissionsIfNeeded(
            PermissionUtil.permissionCameraAndStorages.toTypedArray(),
            requireActivity().getString(R.string.register_notify),
            requireActivity().getString(R.string.rational_message_camera),
            requireActivity().getString(R.string.register_notify),
            requireActivity().getString(R.string.setting_redirect_message_camera)
        ).onEach {
            if (it) {
                if (type == "front_face") {
                    showEkycFaceFragment()
                } else {
                    openEkycCardActivity()
                }
            } else {
                // When permission is denied, only an error message is shown and no capture screen
                // opens.
                showErrorMessage(getString(R.string.request_permission_camera))
            }
        }.launchIn(lifecycleScope)
    }

    internal fun openEkycCardActivity() {
        val intent = Intent(activity, CaptureActivity::class.java)
        // If the launcher was never registered, the safe call does nothing.
        ekycCardResult?.launch(intent)
    }

    internal fun showEkycFaceFragment() {
        // Only the face check is requested (gekyc's Identity: one straight face); the liveness check is off.
        val initIdentity = Identity(checkLive = false)
        // The Identity is passed as JSON and comes back under the same key in the ekycFacetResult
        // callback.
        val identityJson = Gson().toJson(initIdentity)
        val intent = Intent(activity, FaceEkycActivity::class.java)
        intent.putExtra("key-result-identity", identityJson)
        ekycFacetResult?.launch(intent)
    }

    /**
     * For example, if front_card.jpg exists but back_card.jpg doesn't, nothing is sent. The upload
     * is sent only when both files are there.
     */
    private fun handleCardFile(dir: File) {
        val frontFile = File(dir, "front_card.jpg")
        val backFile = File(dir, "back_card.jpg")

        if (frontFile.exists() && backFile.exists()) {
            val frontUri = Uri.fromFile(frontFile)
            val backUri = Uri.fromFile(backFile)
            viewModel.sendIntent(EkycVerifyIntent.UploadEkycCard(frontUri, backUri))
        }
    }
}
