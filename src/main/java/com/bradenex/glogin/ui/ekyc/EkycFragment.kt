/*
 * Shows a user's eKYC identity data and lets them capture a selfie and both sides of an ID card,
 * passing each capture to EkycViewModel for upload. A tap on an image view first asks for camera
 * and storage permission, then starts either a face activity or a card capture activity through an
 * activity-result launcher. Each result handler hands image URIs to the view model, whose LiveData
 * streams update the image views and report URLs to the host through mOnEkycListener. Hosts build
 * it with newInstance, and setupViews must read the arguments before updateTextNoteCCCD, which
 * reads mIsRegister.
 */
package com.bradenex.glogin.ui.ekyc

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.glogin.BR
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentEkycBinding
import com.bradenex.glogin.ui.ekyc.entity.IdentityEkyc
import com.bradenex.glogin.utils.getMaskCardId
import com.bradenex.internal.autocapture.CaptureActivity
import com.bradenex.internal.gekyc.domain.entity.Identity
import com.bradenex.internal.gekyc.presentation.FaceEkycActivity
import com.bradenex.ktxlibrary.permission.requestPermissionsIfNeeded
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopservice.data.model.login.EkycDataModel
import com.bradenex.utils.FileUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class EkycFragment : Hilt_EkycFragment<FragmentEkycBinding, EkycViewModel>() {

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"
        const val EXTRA_UPDATE_SELFIE = "EXTRA_UPDATE_SELFIE"
        const val EXTRA_REGISTER = "EXTRA_REGISTER"

        /**
         * Container id and both flags go into the arguments Bundle, while mIsAutoUpdateView and
         * the three callbacks are set straight on the instance. isUpdateSelfie and isRegister
         * default to false, but an explicit null for either throws at the !! below. A null
         * isAutoUpdateView falls back to true.
         */
        fun newInstance(
            containerId: Int,
            isRegister: Boolean? = false,
            isAutoUpdateView: Boolean? = true,
            isUpdateSelfie: Boolean? = false,
            onEkycListener: ((selfieUrl: String?,
                              fontCardUrl: String?,
                              backCardUrl: String?,
                              isEkycSuccess: Boolean?,
                              kycStatus: String?,
                              isCallVerify: Boolean?) -> Unit)? = null,
            onEkycViewCreatedListener: ((status: Boolean?) -> Unit)? = null,
            onEkycVerifyClickListener: ((status: Boolean?) -> Unit)? = null,
        ): EkycFragment {
            val fragment = EkycFragment()
            fragment.mIsAutoUpdateView = isAutoUpdateView ?: true
            val args = Bundle()
            args.putInt(EXTRA_DATA, containerId)
            args.putBoolean(EXTRA_UPDATE_SELFIE, isUpdateSelfie!!)
            args.putBoolean(EXTRA_REGISTER, isRegister!!)
            fragment.mOnEkycListener = onEkycListener
            fragment.mOnEkycViewCreatedListener = onEkycViewCreatedListener
            fragment.mOnEkycVerifyClickListener = onEkycVerifyClickListener
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewModel: EkycViewModel by viewModels()
    private var mContainerId: Int? = null
    private var mIsUpdateSelfie: Boolean? = false
    private var mIsRegister: Boolean? = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_ekyc
    }

    /**
     * Host callback for image and status changes: (selfie URL, front card URL, back card URL, eKYC
     * success, KYC status, isCallVerify). Upload results pass isCallVerify as true, and profile
     * data from displayEKYCView passes false.
     */
    var mOnEkycListener: ((
        selfieUrl: String?,
        fontCardUrl: String?,
        backCardUrl: String?,
        isEkycSuccess: Boolean?,
        kycStatus: String?,
        isCallVerify: Boolean?) -> Unit)? = null
    var mOnEkycViewCreatedListener: ((status: Boolean?) -> Unit)? = null
    var mOnEkycVerifyClickListener: ((status: Boolean?) -> Unit)? = null
    var mIsAutoUpdateView: Boolean = true
    private var mFontCardUrl: String? = null
    private var mBackCardUrl: String? = null
    private var mSelfieUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the host the view exists, once per view creation, after the base class's
        // onViewCreated has returned.
        mOnEkycViewCreatedListener?.invoke(true)
    }

    override fun setupViews(view: View) {
        // ekycFaceResult stays null until this runs, so showEkycFaceFragment launches nothing
        // before then.
        ekycFaceResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("key-result-identity")?.let {
                    val identity = Gson().fromJson<IdentityEkyc>(
                        it, object : TypeToken<IdentityEkyc>() {}.type
                    )
                    // Only the photoUri of the first face identity in the returned JSON is used.
                    val selfieUrls = identity.faceIdentities[0].photoUri
                    // MoShop builds, or a fragment created with isUpdateSelfie, use the dedicated
                    // selfie update. Otherwise the selfie goes through the generic image upload
                    // with the "SELFIE" type.
                    if (SharedPrefGChat.isMoShop() || mIsUpdateSelfie == true) {
                        mViewModel.updateSelfie(requireContext(), Uri.parse(selfieUrls))
                    } else {
                        mViewModel.updateImage(
                            requireContext(), mutableListOf(Uri.parse(selfieUrls)), "SELFIE"
                        )
                    }

                }
            }
        }
        dataBinding.setVariable(BR.viewModel, mViewModel)
        mViewModel.start()
        // Arguments are read before updateTextNoteCCCD, which depends on mIsRegister. A missing
        // Bundle leaves these fields null, and the register check then treats that as false.
        mContainerId = arguments?.getInt(EXTRA_DATA)
        mIsRegister = arguments?.getBoolean(EXTRA_REGISTER)
        mIsUpdateSelfie = arguments?.getBoolean(EXTRA_UPDATE_SELFIE)
        updateTextNoteCCCD()
        subscribeObserver()
        initListener()
    }

    fun updateTextNoteCCCD() {
        if (mIsRegister == true) {
            dataBinding.tvEncourage.setText(R.string.encourage_register)
        } else {
            dataBinding.tvEncourage.setText(R.string.encourage)
        }
    }

    private fun subscribeObserver() {
        mViewModel.getEKYCLive().observe(viewLifecycleOwner) { ekycData ->
            displayEKYCView(ekycData)
        }
        // A list needs at least two entries: [front, back]. A single URL is ignored, so neither
        // the fields nor the host are updated. The image views change only when auto-update is on,
        // but the host is told either way.
        mViewModel.getListCardUrlLive().observe(viewLifecycleOwner) { listUrl ->
            if (listUrl.size > 1) {
                mFontCardUrl = listUrl[0]
                mBackCardUrl = listUrl[1]
                if (mIsAutoUpdateView) {
                    mFontCardUrl?.let {
                        dataBinding.imvFontCard.updateImage(it)
                    }
                    mBackCardUrl?.let {
                        dataBinding.imvBackCard.updateImage(it)
                    }
                }
                mOnEkycListener?.invoke(null, mFontCardUrl, mBackCardUrl, false, null, true)
            }
        }
        // Any non-empty list sets the selfie from its first entry. The selfie view is updated
        // whatever mIsAutoUpdateView is, and the host gets the selfie URL with both card URLs as
        // null.
        mViewModel.getListSelfieUrlLive().observe(viewLifecycleOwner) { listUrl ->
            if (listUrl.size > 0) {
                mSelfieUrl = listUrl[0]
                mSelfieUrl?.let {
                    dataBinding.imvSelfie.updateImage(it)
                }
                mOnEkycListener?.invoke(mSelfieUrl, null, null, false, null, true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayEKYCView(data: EkycDataModel?) {
        if (data != null) {
            GlideHelper.loadRoundImage(data.avatar.orEmpty(), dataBinding.ivSelfie)
            GlideHelper.loadBlurImage(data.cardImageFront.orEmpty(), dataBinding.ivFront)
            GlideHelper.loadBlurImage(data.cardImageBack.orEmpty(), dataBinding.ivBack)
            data.avatar?.let {
                dataBinding.imvSelfie.updateImage(it)
            }
            data.cardImageFront?.let {
                dataBinding.imvFontCard.updateImage(it)
            }
            data.cardImageBack?.let {
                dataBinding.imvBackCard.updateImage(it)
            }
            // The encourage note hides only when both card URLs are non-empty. For example, a
            // front image with a null back keeps it visible.
            if (!data.cardImageFront.isNullOrEmpty() && !data.cardImageBack.isNullOrEmpty()) {
                dataBinding.tvEncourage.visibility = View.GONE
            } else {
                dataBinding.tvEncourage.visibility = View.VISIBLE
            }
            dataBinding.tvName.setText(data.name)
            dataBinding.tvCardNumber.setText("Số giấy tờ: ${getMaskCardId(data.id)}")
            dataBinding.tvDOB.setText("Ngày sinh: ${data.dob}")
            dataBinding.tvNameValue.setText(data.name)
            dataBinding.tvDOBValue.setText(data.dob)
            dataBinding.tvGenderValue.setText(data.gender)
            dataBinding.tvNationalValue.setText(data.nationality)
            dataBinding.tvAddressValue.setText(data.address)
            dataBinding.tvCardNumberValue.setText(data.id)
            dataBinding.tvCreateDateValue.setText(data.date)
            dataBinding.tvEndDateValue.setText(data.expiredDate)
            dataBinding.tvCreateAddressValue.setText(data.source)
            // It ends in the same collapsed state as expand(false).
            dataBinding.llContent.visibility = View.GONE
            dataBinding.subContent.visibility = View.VISIBLE
            dataBinding.ivImageCard.visibility = View.GONE
            // The two branches differ only in the success flag taken from the view model.
            if (mViewModel.isEkycSuccess()) {
                mOnEkycListener?.invoke(
                    data.avatar,
                    data.cardImageFront,
                    data.cardImageBack,
                    true,
                    data.kycStatus,
                    false
                )
            } else {
                mOnEkycListener?.invoke(
                    data.avatar,
                    data.cardImageFront,
                    data.cardImageBack,
                    false,
                    data.kycStatus,
                    false
                )
            }
        }
    }

    private fun initListener() {
        dataBinding.imvSelfie.setOnClickListener {
            openEKYCActivity("front_face")
        }
        // Front and back card views share one listener instance
        val cardClickListener = object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Capture only opens when the view model allows ID capture. Any type other than
                // "front_face" leads to showCapture, so this string only needs to differ from it.
                if (mViewModel.isShowCaptureID()) {
                    openEKYCActivity("front_card.jpg")
                }
            }
        }
        dataBinding.imvFontCard.setOnClickListener(cardClickListener)
        dataBinding.imvBackCard.setOnClickListener(cardClickListener)
        // Forwards the tap to the host and does nothing else.
        dataBinding.llEkycVerify.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                mOnEkycVerifyClickListener?.invoke(true)
            }
        })
    }

    private var ekycFaceResult: ActivityResultLauncher<Intent>? = null

    private fun openEKYCActivity(type: String) {
        // The permission request is a flow collected in the view lifecycle scope, so collection is
        // cancelled when the view is destroyed. Only a result with every permission granted opens
        // a capture screen, and anything else shows an info popup.
        requireActivity().requestPermissionsIfNeeded(
            PermissionUtil.permissionCameraAndStorages.toTypedArray(),
            "Thông báo",
            "Cấp quyền truy cập CAMERA cho ứng dụng",
            "Thông báo",
            "Cấp quyền truy cập CAMERA cho ứng dụng"
        ).onEach { isAllGranted ->
            if (isAllGranted) {
                if (type == "front_face") {
                    showEkycFaceFragment()
                } else {
                    showCapture()
                }
            } else {
                val popupDefaultIOS = PopupDefaultIOS()
                popupDefaultIOS.setmTitle(getString(R.string.register_notify))
                popupDefaultIOS.setContent(getString(R.string.request_permission_camera))
                popupDefaultIOS.setOnClickButtonRight(getString(R.string.got_it)) {
                    it.dismiss()
                }
                showDialogFragment(popupDefaultIOS)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Registered as a property initializer, so it exists from construction, unlike ekycFaceResult.
     */
    private val confirmKycResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // Reads fixed file names from the app's files directory. Both must exist, or nothing
            // is uploaded, even with RESULT_OK. The list order [front, back] matches the order the
            // card LiveData observer reads.
            activity?.filesDir?.let { dir ->
                val frontFile = File(dir, "front_card.jpg")
                val backFile = File(dir, "back_card.jpg")
                if (frontFile.exists() && backFile.exists()) {
                    val listPath =
                        mutableListOf(
                            Uri.fromFile(frontFile),
                            Uri.fromFile(backFile)
                        )
                    // MoShop builds use a separate card update, and other builds use the generic
                    // upload with the "CARD" type.
                    if (SharedPrefGChat.isMoShop()) {
                        mViewModel.updateCardMoshop(
                            requireContext(),
                            listPath
                        )
                    } else {
                        mViewModel.updateImage(
                            requireContext(),
                            listPath,
                            "CARD"
                        )
                    }
                }
            }
        }
    }

    internal fun showCapture() {
        val intent = Intent(activity, CaptureActivity::class.java)
        confirmKycResultLauncher.launch(intent)
    }

    internal fun showEkycFaceFragment() {

        // Sends a default Identity as JSON under the same extra key that the result handler later
        // reads.
        val params = Identity()

        val payload = Gson().toJson(params)
        val intent = Intent(activity, FaceEkycActivity::class.java)
        intent.putExtra("key-result-identity", payload)
        ekycFaceResult?.launch(intent)
    }

    /**
     * Lets the host push a selfie URL. A null URL clears the stored field but leaves the image
     * view as it is.
     */
    fun updateSelfieImage(selfieUrl: String?) {
        mSelfieUrl = selfieUrl
        selfieUrl?.let {
            // Safe calls here tolerate a binding that is not yet available.
            dataBinding?.imvSelfie?.updateImage(it)
        }
    }

    /**
     * Host-driven counterpart of the card observer. It stores both URLs, and each non-null one
     * replaces its image, without calling mOnEkycListener.
     */
    fun updateCardImage(fontCardUrl: String?, backCardUrl: String?) {
        mFontCardUrl = fontCardUrl
        mBackCardUrl = backCardUrl
        fontCardUrl?.let {
            dataBinding.imvFontCard.updateImage(it)
        }
        mBackCardUrl?.let {
            dataBinding.imvBackCard.updateImage(it)
        }
    }

    fun reloadInfo() {
        // Only asks the view model to reload. The view changes later through the eKYC LiveData
        // observer.
        mViewModel.getShopInfo()
    }


    override fun onStop() {
        super.onStop()
        // Remove locally stored selfie files; remote URLs are left alone
        mViewModel.getListSelfieUrlLive().value?.forEach {
            if (it.contains("http").not()) {
                FileUtils.deleteFile(it.toUri().path?.let { path -> File(path) })
            }
        }
    }

    /**
     * true shows llContent and the card image and hides subContent. false reverses all three.
     */
    fun expand(expand: Boolean) {
        if (expand) {
            dataBinding.llContent.visibility = View.VISIBLE
            dataBinding.subContent.visibility = View.GONE
            dataBinding.ivImageCard.visibility = View.VISIBLE

        } else {
            dataBinding.llContent.visibility = View.GONE
            dataBinding.subContent.visibility = View.VISIBLE
            dataBinding.ivImageCard.visibility = View.GONE

        }
    }
}
