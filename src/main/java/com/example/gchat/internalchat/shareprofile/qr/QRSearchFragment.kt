/*
 * Runs a two-panel screen that either scans a QR code with the camera or shows the user's own QR
 * code, and turns a scanned link into an opened conversation. The arguments set
 * viewModel.fromScreen, which picks the first panel, decides whether the scan-line animation
 * starts by itself, and chooses where the back button goes. Camera results go through handleResult
 * to viewModel.detectLink; gallery images are decoded with ZXing in detectQRCode and passed to
 * viewModel.getChannel. The view model's LiveData (goChat, goChatByChannel, openChannel) then adds
 * a ConversationDetailsV2Fragment whose back behaviour calls resetScanQR, and the camera runs only
 * while the scan panel is visible.
 */
package com.example.gchat.internalchat.shareprofile.qr

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePicker
import com.example.gchat.R
import com.example.gchat.Utils
import com.example.gchat.databinding.FragmentScanQrBinding
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.shareprofile.addfriend.AddFriendVMV2
import com.example.gchat.internalchat.shareprofile.qr.myqr.MyQRFragment
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.view.CustomViewFinderView
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.model.remote.local.FromScreenEnum
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.FileUtils
import com.bradenex.view.SingleClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class QRSearchFragment : BaseFragment<AddFriendVMV2, FragmentScanQrBinding>(),
    ZXingScannerView.ResultHandler {

    companion object {
        /**
         * Request code passed to ImagePicker.start and matched in onActivityResult to recognise
         * the gallery result.
         */
        val FROM_GALLERY = 10

        /**
         * Argument key under which newInstance stores the caller tag that getArgumentParams later
         * copies into viewModel.fromScreen.
         */
        val FROM = "FROM"

        @JvmStatic
        fun newInstance(from: String): QRSearchFragment {
            val fragment = QRSearchFragment()
            val bundle = Bundle()
            bundle.putString(FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override var clazz: KClass<AddFriendVMV2> = AddFriendVMV2::class

    override val idLayout: Int
        get() = R.layout.fragment_scan_qr

    /**
     * Created in initView and added to scanContainer; it is null before that, so every use goes
     * through safe calls.
     */
    private var mScannerView: ZXingScannerView? = null

    /**
     * Created on the first handleShowMyQR call; once it is non-null it has already been added, so
     * later toggles only show or hide it.
     */
    private var myQRFragment: MyQRFragment? = null

    /**
     * Built only after the delay in showScan, so it can still be null when the panel toggles call
     * start or end, and those calls then do nothing.
     */
    private var animator: ObjectAnimator? = null

    /**
     * getArgumentParams must run before the branch because the branch reads fromScreen. The user
     * profile, FROM_MOSHOP_PROFILE and FROM_LIST_FRIEND callers open on My QR and every other
     * caller opens on the scanner. The animation starts by itself for every caller except
     * FROM_MOSHOP_PROFILE.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
        if (viewModel.fromScreen.equals("vn.bradenex.ightk.ez.ui.home.profilev2.UserProfileFragment") || viewModel.fromScreen == "FROM_MOSHOP_PROFILE" || viewModel.fromScreen == "FROM_LIST_FRIEND") {
            handleShowMyQR()
        } else {
            handleShowScanQR()
        }
        showScan(viewModel.fromScreen != "FROM_MOSHOP_PROFILE")
    }

    /**
     * Waits 1000 ms before building the animator, so during that second animator stays null and a
     * panel toggle cannot start it.
     */
    private fun showScan(isAutoStart: Boolean) {
        // begin animation
        Handler(Looper.getMainLooper()).postDelayed({
            setupScanAnimation(isAutoStart)
        }, 1000)
    }

    private fun setupScanAnimation(isAutoStart: Boolean) {
        // Posting to scanContainer defers reading the y positions until the queued main-thread
        // work has run, instead of reading them during view creation.
        binding.scanContainer.post {
            // Animates the line's translation from its current y to 80 dp above the gallery
            // button. For example, if ivLineScan.y is 100, rlFromGallery.y is 900 and
            // Utils.dpToPx(80) yields 240, the translation runs from 100 to 660.
            val animatorY = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                binding.ivLineScan.y,
                binding.rlFromGallery.y - Utils.dpToPx(80)
            )
            animator = ObjectAnimator.ofPropertyValuesHolder(binding.ivLineScan, animatorY)
            animator?.duration = 5000
            // The line is visible only while the animation runs. Because it repeats forever,
            // onAnimationEnd fires only when the animator is stopped, for example by the end calls
            // in the panel toggles, and that hides the line again.
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.ivLineScan.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.ivLineScan.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            animator?.repeatCount = ValueAnimator.INFINITE
            // When false, the animator is built but left idle until handleShowScanQR starts it.
            if (isAutoStart)
                animator?.start()
        }
    }
    /**
     * A null bundle or a missing FROM key leaves viewModel.fromScreen at the value the view model
     * already holds.
     */
    private fun getArgumentParams(args: Bundle?) {
        args?.let { arguments ->
            arguments.getString(FROM)?.let {
                viewModel.fromScreen = it
            }
        }
    }

    /**
     * Registers every observer on viewLifecycleOwner, so they stop with the view, sets the click
     * handlers, and then creates the scanner view.
     */
    private fun initView() {
        observeData()
        // On true, a buyer's chat is opened by order id and user id, and any other user's chat by
        // conversation fields; both chats reset the scanner on back. With no fromScreen, back()
        // runs before the new chat is added.
        viewModel.goChat().observe(viewLifecycleOwner) { notJoinChannel ->
            if (notJoinChannel) {
                if (viewModel.fromScreen.isNullOrEmpty()) {
                    back()
                }
                // Records the QR add-friend flow as the origin of the channel about to open.
                SharedPrefGChat.saveGoToChannelFrom(FromScreenEnum.ADD_FRIEND_QR.value)
                val fragment: ConversationDetailsV2Fragment =
                    if (viewModel.userDTO?.userType == "buyer") {
                        ConversationDetailsV2Fragment.newInstance(
                            orderId = viewModel.orderId,
                            idUser = viewModel.userId,
                            urlChannel = "",
                            orderIdParam = "",
                            idChatSale = "",
                            behaviorBackPress = {
                                resetScanQR()
                            }
                        )
                    } else {
                        ConversationDetailsV2Fragment.newInstance(
                            conversationId = viewModel.orderId,
                            fullName = viewModel.userName,
                            channelId = viewModel.userId,
                            isShop = SharedPrefGChat.isIGHTK(),
                            isNormalChat = null,
                            behaviorBackPress = {
                                resetScanQR()
                            }
                        )
                    }
                addFragment(fragment)
            }
        }
        // Null or blank channel ids are ignored; otherwise the chat opens with the channel id as
        // the fourth positional argument.
        viewModel.goChatByChannel().observe(viewLifecycleOwner) { channelId ->
            if (!channelId.isNullOrBlank()) {
                hideKeyBoard()
                if (viewModel.fromScreen.isNullOrEmpty()) {
                    back()
                }
                val fragment = ConversationDetailsV2Fragment.newInstance(
                    "",
                    "",
                    "",
                    channelId,
                    null,
                    {
                        resetScanQR()
                    }
                )
                addFragment(fragment)
            }
        }
        // A true error re-attaches the result handler and restarts the camera, so the scanner can
        // deliver another result after a failed lookup.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it) {
                mScannerView?.setResultHandler(this)
                mScannerView?.startCamera()
            }
        }
        // The empty listener makes the root clickable, so taps on it are consumed here and do not
        // reach views behind this fragment.
        binding.root.setOnClickListener { }
        binding.ivBack.setOnClickListener {
            // Callers with no tag simply go back. The friend list, FROM_MOSHOP_PROFILE and
            // shop-info callers return to the root, and the user profile caller goes through the
            // activity's back press.
            when {
                viewModel.fromScreen.isNullOrBlank() -> {
                    back()
                }
                viewModel.fromScreen.equals("ListFriendFragmentV2")
                        || viewModel.fromScreen == "FROM_MOSHOP_PROFILE"
                        || viewModel.fromScreen.equals("ShopInfoFragment") -> {
                    returnToRoot()
                }
                viewModel.fromScreen.equals("vn.bradenex.ightk.ez.ui.home.profilev2.UserProfileFragment") -> {
                    activity?.onBackPressed()
                }
                else -> {
                    back()
                }
            }
        }

        binding.scanQrView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                OnSingleClickListener.addActionLog(
                    view,
                    11,
                    "add_friend_qr_scan"
                )
                // Switches only when My QR is open and the scanner is hidden, so tapping the tab
                // that is already active does nothing.
                if (binding.itemFragmentContainer.isVisible && binding.scanFragmentContainer.isGone) {
                    handleShowScanQR()
                }
            }
        })

        binding.myQrView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                OnSingleClickListener.addActionLog(
                    view,
                    11,
                    "add_friend_my_qr"
                )
                // Mirrors the scan tab: it switches only when the scanner is open and My QR is
                // collapsed.
                if (binding.itemFragmentContainer.isGone && binding.scanFragmentContainer.isVisible) {
                    handleShowMyQR()
                }
            }
        })

        binding.rlFromGallery.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                showGallery()
            }
        })

        // init qr views
        mScannerView = object : ZXingScannerView(requireContext()) {
            // Replaces the default finder overlay with CustomViewFinderView.
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(context)
            }
        }
        // Limiting the formats to QR_CODE means other barcode types never reach handleResult.
        var listBar: MutableList<BarcodeFormat> = arrayListOf(BarcodeFormat.QR_CODE)
        mScannerView?.setFormats(listBar)
        mScannerView?.let { view ->
            binding.scanContainer.addView(view)
            binding.scanFragmentContainer.setOnClickListener(null)
        }
    }

    private fun showGallery() {
        OnSingleClickListener.addActionLog(
            view,
            11,
            "add_friend_qr_scan_from_photo"
        )

        // Lets the user pick exactly one image from a flat list with no videos and no camera
        // option; the result comes back to onActivityResult under FROM_GALLERY.
        ImagePicker.create(this)
            .folderMode(false)
            .includeVideo(false)
            .limit(1)
            .showCamera(false)
            .theme(R.style.CustomImagePickerTheme)
            .start(FROM_GALLERY)
    }

    private fun handleShowMyQR() {
        // needAdd is captured before the fragment is created, so only the first call adds it to
        // itemFragmentContainer.
        val needAdd = myQRFragment == null
        if (myQRFragment == null)
            myQRFragment = MyQRFragment.newInstance()

        myQRFragment?.let {
            showHideFragment(
                fragment = it,
                containerView = binding.itemFragmentContainer,
                isAdd = needAdd,
                arrowIv = binding.myQrIv,
                titleTv = binding.myQrTv
            )

            // The dividers are hidden while the My QR panel is open and shown again when it is
            // collapsed.
            binding.topDivider.isInvisible = binding.itemFragmentContainer.isVisible
            binding.requestPackageDivider.isInvisible = binding.itemFragmentContainer.isVisible
        }
    }

    /**
     * Works as a toggle. When the fragment is new or its container is gone, it adds or shows the
     * fragment and highlights its tab; otherwise it collapses the panel and hides the fragment.
     * Opening MyQRFragment also stops the camera, closes the scan panel and ends the scan line.
     * For example, the first call has isAdd true and adds the fragment, and a second call with the
     * container visible takes the else branch.
     */
    private fun showHideFragment(
        fragment: Fragment, containerView: View, isAdd: Boolean,
        arrowIv: ImageView, titleTv: GhtkTextView
    ) {
        if (isAdd || containerView.isGone) {
            if (isAdd)
                addFragment(fragment, containerView.id)
            else
                showFragment(fragment)
            arrowIv.rotation = 0f
            titleTv.setCurrentFont(GhtkTextView.BOLD)
            containerView.isVisible = true

            if (fragment is MyQRFragment) {
                mScannerView?.stopCamera()
                binding.scanFragmentContainer.isGone = true
                binding.scanQrIv.rotation = -90f
                binding.scanQrTv.setFontForText(GhtkTextView.Regular)
                animator?.end()
            }
        } else {
            containerView.isGone = true
            arrowIv.rotation = -90f
            titleTv.setCurrentFont(GhtkTextView.Regular)
            hideFragment(fragment)
        }
    }

    /**
     * Toggles the scan panel. Opening it starts the camera, collapses My QR and starts the scan
     * line after 500 ms; closing it stops the camera and the animation and hides the line.
     */
    private fun handleShowScanQR() {
        if (binding.scanFragmentContainer.isGone) {
            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()

            binding.scanQrIv.rotation = 0f
            binding.scanQrTv.setCurrentFont(GhtkTextView.BOLD)
            binding.scanFragmentContainer.isVisible = true

            binding.itemFragmentContainer.isGone = true
            binding.myQrIv.rotation = -90f
            binding.myQrTv.setFontForText(GhtkTextView.Regular)
            Handler(Looper.getMainLooper()).postDelayed({
                animator?.start()
            }, 500)
        } else {
            mScannerView?.stopCamera()
            binding.scanQrIv.rotation = -90f
            binding.scanQrTv.setCurrentFont(GhtkTextView.Regular)
            binding.scanFragmentContainer.isGone = true
            animator?.end()
            binding.ivLineScan.isInvisible = true
        }

        binding.topDivider.isInvisible = binding.scanFragmentContainer.isVisible
        binding.requestPackageDivider.isInvisible = binding.scanFragmentContainer.isVisible
    }

    /**
     * Restarts the camera only when the scan panel is open, pairing with onPause, which always
     * stops it.
     */
    override fun onResume() {
        super.onResume()
        if (binding.scanFragmentContainer.isVisible) {
            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    /**
     * A null result is forwarded as an empty string, and the view model decides what the text
     * means.
     */
    override fun handleResult(rawResult: Result?) {
        viewModel.detectLink(rawResult?.text ?: "")
    }

    private fun showChatDetail(resultQR: String) {
        // the last path segment of the scanned link identifies the channel
        if (resultQR.isNotBlank()) {
            // For example, "a/b/abc123" gives "abc123". Text with no slash is kept whole, because
            // lastIndexOf returns -1 and the substring starts at index 0.
            val resultValid =
                resultQR.substring(resultQR.lastIndexOf("/") + 1)
            viewModel.getChannel(resultValid)
        }
    }

    /**
     * Only FROM_GALLERY is handled; a null Intent or an empty image list does nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FROM_GALLERY -> {
                data?.let {
                    val images = ImagePicker.getImages(it)
                    if (images != null && images.size > 0) {

                        // From Android Q on, the image is addressed by a content URI built from
                        // its id instead of by its file path.
                        val mediaPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileUtils.getImageContentUri(images[0].id, "image").toString()
                        } else {
                            images[0].path
                        }
                        // Only a non-blank error is shown to the user.
                        detectQRCode(mediaPath) { error ->
                            if (error.isNotBlank()) {
                                showErrorMessage(message = error)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the bitmap's ARGB pixels into luminance, binarizes them with HybridBinarizer and
     * decodes a single QR code. A decoded text goes to showChatDetail. The callback fires only
     * when no text was obtained: it gets the not-found message when no code was located and the
     * default message on a checksum or format failure. If the bitmap cannot be loaded, neither
     * happens.
     */
    private fun detectQRCode(path: String, callback: (String) -> Unit) {
        val bitmap = FileUtils.getBitmapFromPath(path, requireContext())
        var resultText: String? = null
        var error = "Mã QR không hợp lệ"
        bitmap?.let {
            // One Int per pixel, so a 1000 by 800 image needs 800000 entries.
            val intArray = IntArray(it.width * it.height)
            //copy pixel data from the Bitmap into the 'intArray' array
            it.getPixels(intArray, 0, it.width, 0, 0, it.width, it.height)

            val source: LuminanceSource = RGBLuminanceSource(it.width, it.height, intArray)
            val bitmap = BinaryBitmap(HybridBinarizer(source))

            val reader: Reader = QRCodeReader()
            try {
                val result = reader.decode(bitmap)
                resultText = result.text
                showChatDetail(result.text)
                if (result.text.isNotBlank()) {
                    error = ""
                }
            } catch (e: NotFoundException) {
                error = "Không xác định được mã QR trên ảnh"
            } catch (e: ChecksumException) {
            } catch (e: FormatException) {
            }

            if (resultText.isNullOrBlank()) {
                callback.invoke(error)
            }
        }
    }

    /**
     * A null id is passed as an empty string, and returning from the chat resets the scanner.
     */
    private fun showChannelDetails(channelId: String?) {
        addFragment(
            ConversationDetailsV2Fragment.newInstance(
                channelId ?: "",
                null,
                null,
                ConversationPresenter.BehaviorBackPress { resetScanQR() }
            )
        )
    }

    /**
     * Each openChannel emission hides the keyboard and opens that channel's conversation.
     */
    private fun observeData() {
        viewModel.openChannel.observe(viewLifecycleOwner) {
            hideKeyBoard()
            showChannelDetails(it)
        }
    }

    /**
     * Restarting the camera and re-attaching the handler lets scanning continue after returning
     * from a chat; when the scan panel is hidden, nothing happens.
     */
    private fun resetScanQR() {
        if (binding.scanFragmentContainer.isVisible) {
            mScannerView?.stopCamera()
            mScannerView?.startCamera()
            mScannerView?.setResultHandler(this)
        }
    }


}
