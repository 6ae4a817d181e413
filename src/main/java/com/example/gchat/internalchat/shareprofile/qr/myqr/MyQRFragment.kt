/*
 * Shows the user's name, avatar and QR image, and lets them save that QR as a picture or share it
 * through the system share sheet. On view creation it asks the view model to load, then renders
 * each non-null profile the LiveData emits. Both buttons first request storage permission and
 * continue only when it is granted. The saved file's Uri is cached in `viewModel.uri`: the first
 * tap builds and saves the image after a 1.5 s delay, and later taps reuse that file. While work
 * is pending, each button swaps its label for a spinning icon and stops taking clicks.
 */
package com.example.gchat.internalchat.shareprofile.qr.myqr

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import com.example.gchat.R
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.databinding.FragmentScanQrViewBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.utils.FileUtils
import com.bradenex.view.SingleClickListener
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.io.IOException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class MyQRFragment : BaseFragment<MyQRVM, FragmentScanQrViewBinding>() {

    override var clazz: KClass<MyQRVM> = MyQRVM::class
    override val idLayout: Int = R.layout.fragment_scan_qr_view
    override fun doViewCreated(view: View) {
        initView()
        viewModel.loadData()
        // Null emissions are skipped, so the views keep whatever they last showed.
        viewModel.profile.observe(viewLifecycleOwner) {
            if(it!=null) {
               display(it)
            }
        }
    }

    private fun display(pro:ProfileDTO){
        binding.tvName.text = pro.fullname
        // A null avatar or QR URL is replaced with a fixed non-empty string, so GlideHelper always
        // gets a string; the QR view also gets a placeholder drawable.
        GlideHelper.loadAvatar(pro.avatar?:"error",binding.tvAvatar)
        GlideHelper.loadUrl(pro.qrCode?:"error",binding.ivQR,R.drawable.placeholder_image)
    }

    private fun initView() {
        binding.apply {

            // Registering a listener makes the root clickable, so taps on blank areas are consumed
            // here instead of reaching views beneath it.
            root.setOnClickListener {

            }

            rlDownload.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    OnSingleClickListener.addActionLog(view, 11, "add_friend_my_qr_download")
                    // Each tap starts a new collection in the fragment's `lifecycleScope`.
                    // `filter` drops denied results, so nothing happens when permission is
                    // refused.
                    requestPermissionsIfNeeded(
                        requireActivity(),
                        createPermissionRequestConfig(
                            requireActivity(),
                            PermissionUtil.permissionStorages,
                            "Cấp quyền ứng dụng",
                            "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!",
                            "Cấp quyền ứng dụng",
                            "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"

                        )
                    )
                        .filter { it }
                        .onEach {
                            if (it){
                                // Because the Uri lives in the view model, a file saved by an
                                // earlier share is reused here, and only the success popup is
                                // shown.
                                if (viewModel.uri == null){
                                    // `true` selects the download spinner and the success popup. A
                                    // null result leaves `viewModel.uri` unset, so the next tap
                                    // tries to save again.
                                    saveQRInfo(true){
                                        viewModel.uri = it
                                    }
                                }
                                else {
                                    showPopupMessage(
                                        type = DialogMessageGchatType.SUCCESS,
                                        message = getString(R.string.internal_download_qr_success)
                                    )
                                }
                            }
                        }
                        .launchIn(lifecycleScope)
                }
            })

            rlShareQR.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    OnSingleClickListener.addActionLog(view, 11, "add_friend_my_qr_share")
                    requestPermissionsIfNeeded(
                        requireActivity(),
                        createPermissionRequestConfig(
                            requireActivity(),
                            PermissionUtil.permissionStorages,
                            "Cấp quyền ứng dụng",
                            "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!",
                            "Cấp quyền ứng dụng",
                            "Vui lòng cấp quyền truy cập bộ nhớ để sử dụng chức năng này!"

                        )
                    )
                        .filter { it }
                        .onEach {
                            if (it) {
                                if (viewModel.uri == null){
                                    // `false` selects the share spinner with no popup. The chooser
                                    // opens only when saving produced a Uri.
                                    saveQRInfo(false){
                                        viewModel.uri = it
                                        if (it != null) {
                                            shareImageUri(it)
                                        }
                                    }
                                }
                                else {
                                    viewModel.uri?.let { shareImageUri(it) }
                                }
                            }
                        }
                        .launchIn(lifecycleScope)
                }
            })

        }
    }


    /**
     * Sends the saved image as an `EXTRA_STREAM` with type `image/png`, wrapped in a chooser so
     * the user picks the target app.
     */
    private fun shareImageUri(uri: Uri) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/png"
        startActivity(Intent.createChooser(intent, "Chia sẻ QR của bạn"))
    }

    /**
     * Does nothing, not even show a spinner, when the fragment has no context. The `showDialog`
     * flag picks which button's spinner is used, whether the success popup appears, and is passed
     * on to `FileUtils.saveFile`. The callback runs once with the saved Uri, or not at all when
     * there is no profile.
     */
    private fun saveQRInfo(showDialog: Boolean, callBack: (Uri?) -> Unit) {

        context?.let { context ->
            if(showDialog){
                showLoginLoading(true)
            }
            else {
                showLoginLoadingShare(true)
            }
            try {
                viewModel.profile.value?.let {
                    // The QR view is built from the current profile right away, while drawing and
                    // saving wait 1500 ms on the main looper.
                    val qr = Utils.getQRView(requireContext(), it.fullname, it.avatar, it.qrCode)
                    android.os.Handler(Looper.getMainLooper()).postDelayed({
                        // By the time the delayed task runs, the fragment may be detached or its
                        // view destroyed. It then stops before touching `binding` or
                        // `requireContext()`.
                        if (!isAdded || view == null) return@postDelayed
                        // The file is named from the profile `uid`, or "MyQR" when that is null,
                        // and saved under "QR" with the authority read from shared preferences.
                        callBack.invoke(
                            FileUtils.saveFile(
                                context,
                                Utils.drawQR(
                                    requireContext(),
                                    qr
                                ),
                                "QR",
                                it.uid ?: "MyQR",
                                SharedPrefGChat.getAuthorityProvider(),
                                showDialog
                            )
                        )
                        if(showDialog){
                            showPopupMessage(
                                type = DialogMessageGchatType.SUCCESS,
                                message = getString(R.string.internal_download_qr_success)
                            )
                            showLoginLoading(false)
                        }
                        else {
                            showLoginLoadingShare(false)
                        }
                    }, 1500)
                } ?: run {
                    // With no profile loaded, only the spinner shown above is hidden, and the
                    // callback is never called.
                    if (showDialog) {
                        showLoginLoading(false)
                    }
                    else {
                        showLoginLoadingShare(false)
                    }
                }
            }
            catch (e : IOException){
                // Catches only an IOException thrown before the delayed task is posted, such as
                // one from building the QR view. It resets both buttons because it does not track
                // which one started.
                showLoginLoading(false)
                showLoginLoadingShare(false)
                e.printStackTrace()
            }

        }
    }

    /**
     * Toggles the share button between its label and a spinner. The button is not clickable while
     * the spinner shows, which blocks a second save from starting.
     */
    private fun showLoginLoadingShare(isShowLoading: Boolean) {
        if (isShowLoading) {
            binding.tvShare.visibility = View.GONE
            binding.ivLoadingShare.visibility = View.VISIBLE
            binding.rlShareQR.isClickable = false
            rotate(binding.ivLoadingShare)
        } else {
            binding.rlShareQR.isClickable = true
            binding.tvShare.visibility = View.VISIBLE
            binding.ivLoadingShare.clearAnimation()
            // The spinner becomes INVISIBLE, not GONE, so it keeps its space in the layout, while
            // the label was GONE during loading.
            binding.ivLoadingShare.visibility = View.INVISIBLE
        }
    }

    /**
     * Same toggle as the share button, applied to the download button and its own spinner.
     */
    private fun showLoginLoading(isShowLoading: Boolean) {
        if (isShowLoading) {
            binding.tvDownloadQR.visibility = View.GONE
            binding.imvLoadingLogin.visibility = View.VISIBLE
            binding.rlDownload.isClickable = false
            rotate(binding.imvLoadingLogin)
        } else {
            binding.rlDownload.isClickable = true
            binding.tvDownloadQR.visibility = View.VISIBLE
            binding.imvLoadingLogin.clearAnimation()
            binding.imvLoadingLogin.visibility = View.INVISIBLE
        }
    }

    /**
     * Spins the view about its centre from 0 to 400 degrees each second, restarting forever. Since
     * 400 is 360 + 40, every restart jumps the icon back by 40 degrees.
     */
    private fun rotate(v: View) {
        val anim = RotateAnimation(
            0.0f,
            400.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        anim.duration = 1000
        anim.repeatCount = Animation.INFINITE
        anim.interpolator = LinearInterpolator()
        anim.repeatMode = Animation.RESTART
        v.startAnimation(anim)
    }


    /**
     * Factory that takes no arguments; the fragment reads everything it shows from its view model.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MyQRFragment()
    }
}
