/*
 * Lets the user reach a chat partner in several ways: searching by phone number, pasting a profile
 * link, scanning a QR code live or from a gallery image, or showing their own QR code. Each mode
 * has a panel, and only one panel is meant to be open at a time. Every open handler makes its own
 * panel visible, calls showHideView to close the one other open panel, and calls resetConstraint
 * to re-anchor the shared container. Results from the view model (goChat, goChatByChannel,
 * openChannel, error) push ConversationDetailsV2Fragment, passing resetScanQR so the camera
 * restarts on return. The scanner view and its animator are shared state: the view is built once
 * in doViewCreated, and the camera is started and stopped with the scan panel and in onResume and
 * onPause.
 */
package com.example.gchat.internalchat.shareprofile.addfriend

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.gchat.R
import com.example.gchat.Utils
import com.example.gchat.databinding.FragmentAddFriendV2Binding
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.invitesms.InviteSMSFragment
import com.example.gchat.internalchat.shareprofile.contact.ListPhoneContactFragmentV2
import com.example.gchat.internalchat.shareprofile.contact.SyncContactDialogFragment
import com.example.gchat.internalchat.shareprofile.qr.QRSearchFragment
import com.example.gchat.internalchat.shareprofile.qr.myqr.MyQRFragment
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.view.CustomViewFinderView
import com.example.gchat.utils.PhoneUtils
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.base.mvvm.GchatMessageDialog
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gpicker.media.PickerConfig
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.model.remote.local.FromScreenEnum
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.FileUtils
import com.bradenex.utils.PermissionUtils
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import kotlin.reflect.KClass

/**
 * Implements ZXingScannerView.ResultHandler so the embedded scanner can deliver decoded QR codes
 * to handleResult.
 */
class AddFriendFragmentV2 : BaseFragment<AddFriendVMV2, FragmentAddFriendV2Binding>(),
    ZXingScannerView.ResultHandler {

    override var clazz: KClass<AddFriendVMV2> = AddFriendVMV2::class
    override val idLayout: Int = R.layout.fragment_add_friend_v2

    /**
     * Role value compared with type to decide whether the scan entry is shown.
     */
    private val ADMIN = 1

    /**
     * Starts as ADMIN, so the scan entry is visible unless a caller sets another value before the
     * view is created.
     */
    var type: Int? = ADMIN

    /**
     * Each factory sets only one argument; getArgumentParams reads the boolean with a default of
     * false, so the from-based factory never opens the scan panel on start.
     */
    companion object {
        val FROM = "FROM"
        val SHOW_VIEW_TYPE = "SHOW_VIEW_TYPE"

        @JvmStatic
        fun newInstance(from: String): AddFriendFragmentV2 {
            val f = AddFriendFragmentV2()
            val args = Bundle()
            args.putString(FROM, from)
            f.arguments = args
            return f
        }

        fun newInstance(isShowScanQR: Boolean): AddFriendFragmentV2 {
            val f = AddFriendFragmentV2()
            val args = Bundle()
            args.putBoolean(SHOW_VIEW_TYPE, isShowScanQR)
            f.arguments = args
            return f
        }
    }

    /**
     * Names the four panels and drives which one showHideView closes and which layout mode is
     * applied.
     */
    enum class TYPE_VIEW {
        PHONE, LINK, SCAN, QR
    }

    /**
     * Created once in initScanView; its camera is started and stopped as the scan panel opens or
     * closes and as the fragment resumes or pauses.
     */
    internal var mScannerView: ZXingScannerView? = null

    /**
     * Kept after the first creation, so later openings show the existing fragment instead of
     * adding it again.
     */
    private var myQRFragment: MyQRFragment? = null

    /**
     * Stays null until the scan panel first opens, then is reused, because setupScanAnimation runs
     * only while it is null.
     */
    internal var animator: ObjectAnimator? = null

    /**
     * Read by initView to skip the delayed keyboard and by doViewCreated to open the scan panel
     * directly.
     */
    private var isShowScanQrCode: Boolean = false

    /**
     * Arguments must be read first, because initView checks isShowScanQrCode, and initScanView
     * must run before handleShowScanQR, which drives mScannerView; the from-screen check wins over
     * the scan flag.
     */
    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
        initScanView()
        if (viewModel.fromScreen == "FROM_MOSHOP_PROFILE") {
            handleShowMyQR()
        } else if (isShowScanQrCode) {
            handleShowScanQR()
        }
        // Hides the scan-QR entry for any type other than ADMIN.
        if(type != ADMIN) {
            binding.scanQrView.visibility = View.GONE
        } else {
            binding.scanQrView.visibility = View.VISIBLE
        }
        observeData()
    }

    /**
     * The screen name goes to the view model; a missing key leaves fromScreen unchanged, and a
     * missing boolean gives false.
     */
    private fun getArgumentParams(args: Bundle?) {
        if (args != null) {
            args.getString(QRSearchFragment.FROM)
                ?.let { viewModel.fromScreen = it }
            isShowScanQrCode = args.getBoolean(SHOW_VIEW_TYPE)
        }
    }

    /**
     * Wraps the scanner with a custom viewfinder, restricts decoding to QR codes, and adds it to
     * scanContainer once; the camera stays off until the scan panel opens.
     */
    private fun initScanView() {
        mScannerView = object : ZXingScannerView(requireContext()) {
            override fun createViewFinderView(context: Context): IViewFinder? {
                return CustomViewFinderView(context)
            }
        }
        val formats = arrayListOf<BarcodeFormat>()
        formats.add(BarcodeFormat.QR_CODE)
        mScannerView?.setFormats(formats)
        mScannerView?.let {
            binding.scanContainer.addView(it)
            // Removes any click handling from the scan panel container.
            binding.scanFragmentContainer.setOnClickListener(null)
        }
    }

    /**
     * Moves the scan line down the camera area forever: from its laid-out y to 80dp above the
     * gallery button's y, over 5000 ms per pass.
     */
    @SuppressLint("Range")
    private fun setupScanAnimation() {
        // Posted so the y positions are read after layout; this also means animator is assigned
        // later, which is why handleShowScanQR starts it only after a 500 ms delay.
        binding.scanContainer.post {
            val property = PropertyValuesHolder.ofFloat(
                View.TRANSLATION_Y,
                binding.ivLineScan.y,
                binding.rlFromGallery.y - Utils.dpToPx(80)
            )
            animator = ObjectAnimator.ofPropertyValuesHolder(binding.ivLineScan, property)
            animator?.duration = 5000
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.ivLineScan.visibility = View.VISIBLE
                }

                // The line hides when the animation ends, which happens when showHideView calls
                // end(), since the repeat count is infinite.
                override fun onAnimationEnd(animation: Animator) {
                    binding.ivLineScan.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            // With INFINITE repeats, onAnimationEnd only fires after end() is called.
            animator?.repeatCount = ValueAnimator.INFINITE
        }
    }

    /**
     * Sets texts and hints per account type from SharedPrefGChat and wires every entry row, text
     * field and view-model observer on the screen.
     */
    private fun initView() {
        val holder = binding
        if (SharedPrefGChat.isIGHTK()) {
            holder.contactGroup.visibility = View.GONE
            holder.tvPrivacyChatTitle.text = getString(R.string.find_shop)
            holder.tvError2.text = "Link không đúng. Vui lòng thử lại!"
            // Looper.myLooper() is not null here because this runs on the main thread during view
            // creation; the 100 ms delay lets the view attach before the keyboard opens.
            if (!isShowScanQrCode) Handler(Looper.myLooper()!!).postDelayed({
                showKeyBroad(holder.edtSearch)
            }, 100)

        } else {
            // Outside the isIGHTK mode the contacts entry and its divider are hidden.
            holder.line1.visibility = View.GONE
            holder.tvFromContact.visibility = View.GONE
        }

        // Picks the link row label from three account types: isIGHTK first, then isInternalType,
        // otherwise the customer text; hintLink uses the same order.
        val strLink =
            if (SharedPrefGChat.isIGHTK()) requireContext().getString(R.string.share_from_link)
            else if (SharedPrefGChat.isInternalType()) requireContext().getString(R.string.share_from_link_user)
            else requireContext().getString(R.string.share_from_link_customer)

        val hintLink =
            if (SharedPrefGChat.isIGHTK()) requireContext().getString(R.string.search_link_hint)
            else if (SharedPrefGChat.isInternalType()) requireContext().getString(R.string.search_link_hint_user)
            else requireContext().getString(R.string.search_link_customer_hint)

        holder.tvFromLink.text = strLink
        holder.edtSearchLink.hint = hintLink
        // An empty listener makes the root consume taps, so they do not reach views behind this
        // fragment.
        holder.root.setOnClickListener {}
        holder.ivBack.setOnClickListener { back() }
        holder.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit clears the phone error flag and message, and shows the clear button only
            // while text is not blank.
            override fun afterTextChanged(s: Editable?) {
                viewModel.errorPhone = false
                binding.tvError.visibility = View.GONE
                binding.clearPhone.isVisible = !s.isNullOrBlank()
            }
        })
        holder.edtSearchLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Non-blank text enables the profile button and stores the link in the view model;
            // blank text disables it and stores an empty link.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    holder.tvViewProfile.setBackgroundResource(R.drawable.round_gray_search_button_green)
                    holder.rlViewProfile.isClickable = true
                    viewModel.setCustomerLink(s.toString())
                } else {
                    holder.tvViewProfile.text = "Xem"
                    holder.tvViewProfile.setBackgroundResource(R.drawable.round_gray_search_button)
                    holder.rlViewProfile.isClickable = false
                    viewModel.setCustomerLink("")
                }
                // Clearing errorProfileLink re-enables detectLink on the next tap of
                // rlViewProfile.
                viewModel.errorProfileLink = false
                binding.tvError2.visibility = View.GONE
                binding.clearAddress.isVisible = !s.isNullOrBlank()
            }
        })
        // On focus the clear button follows whether the field has text; losing focus leaves it as
        // it was.
        binding.edtSearch.setOnFocusChangeListener { _, b ->
            if (b) binding.clearPhone.isVisible = !binding.edtSearch.text.isNullOrBlank()
        }

        binding.clearPhone.setOnClickListener {
            binding.edtSearch.setText("")
        }
        binding.edtSearchLink.setOnFocusChangeListener { _, b ->
            if (b) binding.clearAddress.isVisible = !binding.edtSearchLink.text.isNullOrBlank()
        }

        binding.clearAddress.setOnClickListener {
            binding.edtSearchLink.setText("")
        }
        holder.rlViewChat.setOnClickListener(object : SingleClickListener() {

            override fun onSingleClick(v: View?) {
                OnSingleClickListener.addActionLog(this@AddFriendFragmentV2.view, 11, "add_friend_view")

                // Reads the current goChat value: true opens the chat, while false or null falls
                // back to the invite flow.
                if (viewModel.goChat().value == true)  {
                    SharedPrefGChat.saveGoToChannelFrom(FromScreenEnum.ADD_FRIEND_PHONE.value)
                    goToChannel()
                } else {
                    showInviteIGHTK()
                }
            }
        })

        // The link is sent for detection only while no link error is set; the error is reset by
        // editing the field.
        holder.rlViewProfile.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (!viewModel.errorProfileLink) {
                    viewModel.detectLink(binding.edtSearchLink.text.toString())
                }
            }

        })

        holder.tvFromContact.setOnClickListener {
            OnSingleClickListener.addActionLog(view, 11, "add_friend_contacts")
            showListContact()
        }

        // Opens the phone panel only when it is closed, and also re-shows the link row, which the
        // my-QR mode hides.
        holder.tvSeachPhone.setOnClickListener(object : SingleClickListener() {

            override fun onSingleClick(v: View?) {
                hideKeyBoard()
                if (holder.layoutSearch.visibility == View.GONE) {
                    holder.layoutSearch.visibility = View.VISIBLE
                    holder.arrowSearch.visibility = View.GONE
                    holder.layoutTop.visibility = View.VISIBLE
                    holder.tvFromLink.visibility = View.VISIBLE
                    holder.arrowLink.visibility = View.VISIBLE
                    holder.line3.visibility = View.VISIBLE
                    holder.tvSeachPhone.setFontForText(GhtkTextView.Semibold)
                    showHideView(TYPE_VIEW.PHONE)
                    resetConstraint(0)
                }

            }
        })

        // Opens the link panel only when it is closed; mode 0 in resetConstraint restores the
        // default anchoring.
        holder.tvFromLink.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                OnSingleClickListener.addActionLog(this@AddFriendFragmentV2.view, 11, "add_friend_link")
                hideKeyBoard()
                if (holder.layoutLink.visibility == View.GONE) {
                    holder.layoutLink.visibility = View.VISIBLE
                    holder.arrowLink.visibility = View.GONE
                    holder.layoutTop.visibility = View.VISIBLE
                    holder.tvFromLink.setFontForText(GhtkTextView.Semibold)
                    showHideView(TYPE_VIEW.LINK)
                    resetConstraint(0)
                }
            }
        })


        // Each tap starts a new permission flow in lifecycleScope; only a granted result passes
        // the filter and opens the scan panel.
        holder.scanQrView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                requireActivity().requestPermissionsIfNeeded(
                    requireActivity().createPermissionRequestConfig(
                        PermissionUtil.permissionCamera,
                        "Cấp quyền ứng dụng",
                        "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                        "Cấp quyền ứng dụng",
                        "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
                    ),
                ).filter {
                    it
                }
                    .onEach {
                        if (it) handleShowScanQR()
                    }
                    .launchIn(lifecycleScope)
            }
        })


        // Opens the my-QR panel; handleShowMyQR does nothing if that panel is already visible.
        holder.myQrView.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                handleShowMyQR()
            }

        })

        holder.rlFromGallery.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                showGallery()
            }

        })

        // Navigation happens here only while the link panel or the scan panel is visible; a phone
        // search result waits for the rlViewChat tap. The saved source is link when the link panel
        // shows, otherwise QR.
        viewModel.goChat().observe(viewLifecycleOwner) {
            if (it && ((binding.layoutLink.isVisible) || binding.scanFragmentContainer.isVisible)) {
                if (binding.layoutLink.isVisible) {
                    SharedPrefGChat.saveGoToChannelFrom(FromScreenEnum.ADD_FRIEND_LINK.value)
                } else {
                    SharedPrefGChat.saveGoToChannelFrom(FromScreenEnum.ADD_FRIEND_QR.value)
                }
                hideKeyBoard()
                // Waits 200 ms after hiding the keyboard before adding the chat fragment; buyers
                // use the overload with orderId and userId, others also pass userName and the
                // isIGHTK flag.
                Handler(Looper.getMainLooper()).postDelayed({
                    addFragment(
                        if ("buyer" == viewModel.userDTO?.userType) ConversationDetailsV2Fragment.newInstance(
                            viewModel.orderId,
                            viewModel.userId,
                            "",
                            "",
                            "",
                            onResumeAfterGoToChatScreen = {
                                resetScanQR()
                            }

                        )
                        else ConversationDetailsV2Fragment.newInstance(
                            viewModel.orderId,
                            viewModel.userName,
                            viewModel.userId,
                            SharedPrefGChat.isIGHTK(),
                            null,
                            onResumeAfterGoToChatScreen = {
                                resetScanQR()
                            }
                        )
                    )
                }, 200)
            }
        }


        // Non-null loading states drive the spinner and the state of the phone search button.
        viewModel.loadingPhone.observe(viewLifecycleOwner) {
            it?.let {
                showLoginLoading(it.isLoading, it.isError)
            }
        }

        viewModel.loadingLink.observe(viewLifecycleOwner) {
            it?.let {
                showLoginLoadingLink(it.isLoading, it.isError)
            }
        }

        // A non-blank channel id opens the chat by channel; null or blank values are ignored.
        viewModel.goChatByChannel().observe(viewLifecycleOwner) {
            if (it.isNullOrBlank().not()) {
                hideKeyBoard()
                Handler(Looper.getMainLooper()).postDelayed({
                    addFragment(
                        ConversationDetailsV2Fragment.newInstance(
                            "",
                            "",
                            it,
                            "",
                            null
                        ) {
                            resetScanQR()
                        }
                    )
                }, 200)
            }
        }

        // On error a dialog is shown whose action restarts the camera, the result handler and the
        // scan line animation, whichever panel is open.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it) {
                showErrorMessage(
                    message = if (SharedPrefGChat.isIGHTK()) "Không tìm thấy thông tin shop!"
                    else "Không tìm thấy thông tin khách hàng!",
                    action = DialogMessageGchatAction(
                        action = {
                            mScannerView?.setResultHandler(this)
                            mScannerView?.startCamera()
                            animator?.start()
                            binding.ivLineScan.visibility = View.VISIBLE
                        }
                    )
                )
            }
        }
    }

    /**
     * Same navigation as the goChat observer, used by the phone search button after it checks
     * goChat.
     */
    private fun goToChannel() {
        hideKeyBoard()
        Handler(Looper.getMainLooper()).postDelayed({
            addFragment(
                if ("buyer" == viewModel.userDTO?.userType) ConversationDetailsV2Fragment.newInstance(
                    viewModel.orderId,
                    viewModel.userId,
                    "",
                    "",
                    "",
                    onResumeAfterGoToChatScreen = {
                        resetScanQR()
                    }
                )
                else ConversationDetailsV2Fragment.newInstance(
                    viewModel.orderId,
                    viewModel.userName,
                    viewModel.userId,
                    SharedPrefGChat.isIGHTK(),
                    null,
                    onResumeAfterGoToChatScreen = {
                        resetScanQR()
                    }
                )
            )
        }, 200)
    }

    private fun checkUser() {

        if (SharedPrefGChat.isIGHTK()) {
            viewModel.checkUser()
            return
        }

        if (!viewModel.errorPhone) {
            viewModel.checkUser()
        } else {
            showInviteIGHTK()
        }
    }

    /**
     * The screen name passed here tells the contact list where it was opened from.
     */
    private fun showListPhoneContact() {
        val fragment = ListPhoneContactFragmentV2.newInstance("AddFriendFragmentV2")
        addFragment(fragment)
    }

    private fun showListContact() {
        // Goes straight to the list only when contacts were synced at least once (timestamp above
        // 0) and READ_CONTACTS is granted; otherwise the sync dialog opens and calls back into the
        // list on completion.
        if (SharedPrefGChat.getLastSyncContactTimestamp() > 0 && PermissionUtils.hasPermissions(
                context, Manifest.permission.READ_CONTACTS
            )
        ) {
            showListPhoneContact()
        } else {
            val fragment = SyncContactDialogFragment {
                showListPhoneContact()
            }
            fragment.show(childFragmentManager, SyncContactDialogFragment::class.simpleName)
        }
    }

    /**
     * An invite SMS sheet is offered only when userId is a valid phone number; otherwise a generic
     * error shows.
     */
    private fun showInviteIGHTK() {
        if (PhoneUtils.isValidPhoneNumber(viewModel.userId)) {
            InviteSMSFragment.newInstance("", viewModel.userName, "", "")
                .show(childFragmentManager, "")
        } else {
            showErrorMessage(
                message = (resources.getString(R.string.internal_msg_error))
            )
        }
    }

    /**
     * While loading, the chat button text is cleared, the button is disabled and the spinner
     * turns. When loading ends in the isIGHTK mode, the profile button is also reset and an error
     * keeps the chat button disabled. In other modes the button stays clickable and shows the
     * invite label on error, so tapping it reaches showInviteIGHTK.
     */
    private fun showLoginLoading(isShowLoading: Boolean, isError: Boolean) {
        if (isShowLoading) {
            binding.tvViewChat.text = ""
            binding.imvLoadingLogin.visibility = View.VISIBLE
            binding.rlViewChat.setClickable(false)
            rotate(binding.imvLoadingLogin)
        } else {
            if (SharedPrefGChat.isIGHTK()) {
                binding.tvViewProfile.text = "Xem"
                binding.tvViewProfile.setBackgroundResource(R.drawable.round_gray_search_button)
                binding.rlViewProfile.isClickable = false
                binding.tvViewChat.setBackgroundResource(if (isError) R.drawable.round_gray_search_button else R.drawable.round_gray_search_button_green)
                binding.rlViewChat.isClickable = !isError
                binding.tvViewChat.text = "Xem"
                binding.tvError.isVisible = isError
            } else {
                binding.tvViewChat.setBackgroundResource(R.drawable.round_gray_search_button_green)
                binding.rlViewChat.isClickable = true
                binding.tvViewChat.text = if (isError) "Mời" else "Xem"
                binding.tvError.isVisible = isError
            }
            // The error text depends only on the account type, not on the kind of error.
            binding.tvError.text =
                if (SharedPrefGChat.isIGHTK()) "Số điện thoại không đúng. Vui lòng thử lại!" else "Khách hàng chưa sử dụng iGHTK. Mời cài ngay!"
            binding.imvLoadingLogin.clearAnimation()
            binding.imvLoadingLogin.visibility = View.INVISIBLE
        }
    }

    /**
     * Same pattern for the link button: on error it turns gray, becomes unclickable and tvError2
     * shows, until editing the field re-enables it.
     */
    private fun showLoginLoadingLink(isShowLoading: Boolean, isError: Boolean) {
        if (isShowLoading) {
            binding.tvViewProfile.text = ""
            binding.ivLoadingProfile.visibility = View.VISIBLE
            binding.rlViewProfile.setClickable(false)
            rotate(binding.ivLoadingProfile)

        } else {
            binding.tvViewProfile.setBackgroundResource(if (isError) R.drawable.round_gray_search_button else R.drawable.round_gray_search_button_green)
            binding.rlViewProfile.isClickable = !isError
            binding.tvViewProfile.text = "Xem"
            binding.tvError2.isVisible = isError
            binding.ivLoadingProfile.clearAnimation()
            binding.ivLoadingProfile.visibility = View.INVISIBLE
        }
    }

    /**
     * Turns the view about its center from 0 to 400 degrees in 1000 ms, linearly, restarting at 0
     * each cycle until clearAnimation is called.
     */
    private fun rotate(v: View) {
        val rotate = RotateAnimation(
            0F,
            400F,
            Animation.RELATIVE_TO_SELF,
            0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5F
        )
        rotate.setDuration(1000)
        rotate.setRepeatCount(Animation.INFINITE)
        rotate.interpolator = LinearInterpolator()
        rotate.repeatMode = Animation.RESTART

        v.startAnimation(rotate)
    }

    /**
     * Runs only when the container is hidden. It also hides the search header and link row, adds
     * MyQRFragment the first time (init is true) and only shows it afterwards, then applies layout
     * mode 2.
     */
    private fun handleShowMyQR() {
        if (binding.itemFragmentContainer.visibility == View.GONE) {
            binding.itemFragmentContainer.visibility = View.VISIBLE
            binding.myQrTv.setFontForText(GhtkTextView.Semibold)
            binding.myQrIv.visibility = View.GONE
            binding.layoutTop.visibility = View.GONE
            binding.tvFromLink.visibility = View.GONE
            binding.arrowLink.visibility = View.GONE
            binding.line3.visibility = View.GONE
            var init = false
            if (myQRFragment == null) {
                myQRFragment = MyQRFragment.newInstance()
                init = true
            }
            myQRFragment?.let {
                showHideFragment(
                    it,
                    binding.itemFragmentContainer,
                    init
                )
            }
            showHideView(TYPE_VIEW.QR)
            resetConstraint(2)
        }
    }

    /**
     * Adds the fragment into the container's id when isAdd is set, otherwise shows it;
     * isHideFragment takes priority and only hides it, so its state survives.
     */
    private fun showHideFragment(
        fragment: Fragment,
        containerView: View,
        isAdd: Boolean,
        isHideFragment: Boolean = false
    ) {
        if (isHideFragment.not()) {
            if (isAdd) {
                addFragment(fragment, containerView.id)
            } else {
                showFragment(fragment)
            }
        } else {
            hideFragment(fragment)
        }
    }

    internal fun handleShowScanQR() {
        if (binding.scanFragmentContainer.visibility == View.GONE) {
            binding.scanFragmentContainer.visibility = View.VISIBLE
            binding.scanQrTv.setFontForText(GhtkTextView.Semibold)
            binding.scanQrIv.visibility = View.GONE

            binding.layoutTop.visibility = View.GONE
            binding.tvFromLink.visibility = View.VISIBLE
            binding.arrowLink.visibility = View.VISIBLE
            binding.line3.visibility = View.VISIBLE

            showHideView(TYPE_VIEW.SCAN)

            resetConstraint(1)

            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()
            if (animator == null) setupScanAnimation()
            Handler(Looper.getMainLooper()).postDelayed({
                animator?.start()
            }, 500)
        }

        // Runs even when the panel was already open, keeping the divider invisible while scanning.
        binding.requestPackageDivider.visibility =
            if (binding.scanFragmentContainer.isVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Mode 0 is phone or link, 1 is live scan and 2 is my QR. For example, mode 2 hides
     * requestPackageDivider and ties the container's bottom to the bottom of line4; modes 0 and 1
     * tie it to line4's top, and mode 1 also hides line4.
     */
    private fun resetConstraint(mode: Int) {
        binding.line4.isVisible = mode != 1
        binding.requestPackageDivider.isVisible = mode != 2
        val set = ConstraintSet()
        // Create a copy of the original
        set.clone(binding.root)

        // Remove the connection you don't want anymore
        set.clear(
            R.id.item_fragment_container,
            ConstraintSet.BOTTOM
        )

        // Anchor the container's bottom to line4
        set.connect(
            R.id.item_fragment_container,
            ConstraintSet.BOTTOM,
            R.id.line4,
            if (mode == 2) ConstraintSet.BOTTOM else ConstraintSet.TOP
        )

        // Apply the changes
        set.applyTo(binding.root)
    }

    /**
     * Closes at most one panel: the first open one, in phone, link, scan, QR order, that differs
     * from the requested type. This relies on only one panel being open before the call.
     */
    private fun showHideView(type: TYPE_VIEW) {

        if ((binding.layoutSearch.isVisible && type != TYPE_VIEW.PHONE)) {
            binding.layoutSearch.visibility = View.GONE
            binding.arrowSearch.visibility = View.VISIBLE
            binding.tvSeachPhone.setFontForText(GhtkTextView.Regular)
        } else if ((binding.layoutLink.isVisible && type != TYPE_VIEW.LINK)) {
            binding.layoutLink.visibility = View.GONE
            // The link arrow stays hidden when switching to QR, matching handleShowMyQR hiding the
            // link row.
            binding.arrowLink.isVisible = type != TYPE_VIEW.QR
            binding.tvFromLink.setFontForText(GhtkTextView.Regular)
        } else if (binding.scanFragmentContainer.isVisible && type != TYPE_VIEW.SCAN) {
            binding.scanFragmentContainer.visibility = View.GONE
            binding.scanQrTv.setFontForText(GhtkTextView.Regular)
            binding.scanQrIv.visibility = View.VISIBLE
            binding.ivLineScan.visibility = View.INVISIBLE
            // Leaving scan mode stops the camera and ends the infinite animation, which triggers
            // onAnimationEnd.
            mScannerView?.stopCamera()
            animator?.end()
        } else if (binding.itemFragmentContainer.isVisible && type != TYPE_VIEW.QR) {
            binding.itemFragmentContainer.visibility = View.GONE
            binding.myQrIv.visibility = View.VISIBLE
            binding.myQrTv.setFontForText(GhtkTextView.Regular)

            // The QR fragment is hidden rather than removed, so handleShowMyQR can show it again
            // without re-adding it.
            myQRFragment?.let {
                showHideFragment(
                    it,
                    binding.itemFragmentContainer,
                    false,
                    isHideFragment = true
                )
            }
        }
    }

    /**
     * Opens the media picker for images; of the picked items only the first non-null URI is
     * decoded, and a non-blank message from detectQRCode appears in an error dialog.
     */
    @SuppressLint("CheckResult")
    private fun showGallery() {

        OnSingleClickListener.addActionLog(view, 11, "add_friend_qr_scan_from_photo")

        requireActivity().pickMedia(
            config = PickerConfig(
                isSingleFile = false,
                mineType = "image/*"
            )
        )
            .onEach { uriList ->
                if (uriList.isNotEmpty()) {

                    val strPath = uriList.filterNotNull()
                        .map { it.toString() }
                        .toMutableList()

                    if (strPath.isNotEmpty()) {
                        detectQRCode(strPath[0]) {
                            if (it.isNotBlank())
                                showErrorMessage(message = it)
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Restarts the camera, result handler and scan line only if the scan panel was open when the
     * fragment paused.
     */
    override fun onResume() {
        super.onResume()
        if (binding.scanFragmentContainer.isVisible) {
            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()
            animator?.start()
            binding.ivLineScan.visibility = View.VISIBLE
        }
    }

    /**
     * Always stops the camera on pause, whichever panel is open.
     */
    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    /**
     * Scanning continues only after resetScanQR re-registers this handler and restarts the camera,
     * either from the dialog action or when the chat screen resumes.
     */
    override fun handleResult(rawResult: Result?) {
        // A null result passes empty text on. Errors appear in a dialog that can't be cancelled,
        // and its action restarts scanning.
        viewModel.detectLink(rawResult?.text.orEmpty()) {
            GchatMessageDialog.showErrorMessage(
                context = requireActivity(),
                title = "Thing báo",
                message = it,
                touchOutside = false,
                action = DialogMessageGchatAction(action = {
                    resetScanQR()
                })
            )
        }
    }

    /**
     * Decodes a QR code from an image file. A successful decode sends its text to detectLink and
     * skips the callback. If no code is found, the callback gets the not-found message; checksum
     * and format errors keep the default message. If the bitmap can't be loaded, nothing is
     * reported.
     */
    private fun detectQRCode(path: String, callback: (String) -> Unit) {
        val bMap = FileUtils.getBitmapFromPath(path, requireContext())
        var err = "Mã QR không hợp lệ"
        if (bMap != null) {
            // Holds one ARGB int per pixel; a 1080 × 1920 image needs 2,073,600 entries.
            val intArray = IntArray(bMap.width * bMap.height)
            //copy pixel data from the Bitmap into the 'intArray' array
            bMap.getPixels(intArray, 0, bMap.width, 0, 0, bMap.width, bMap.height)

            val source: LuminanceSource =
                RGBLuminanceSource(bMap.width, bMap.height, intArray)

            // HybridBinarizer turns luminance into black and white using local thresholds before
            // QRCodeReader searches it.
            val bitmap = BinaryBitmap(HybridBinarizer(source))

            val reader: Reader = QRCodeReader()

            var textResult: String? = null
            try {


                val resultText = reader.decode(bitmap) // Ask it to decode the data
                textResult = resultText.text
                viewModel.detectLink(textResult)

            } catch (e: NotFoundException) {
                err = "Không xác định được mã QR trên ảnh"
                //no barcode or QR code is present in image
            } catch (e: ChecksumException) {

            } catch (e: FormatException) {
            }

            // Also fires when a code decodes to blank text, after detectLink has already been
            // called with it.
            if (textResult.isNullOrBlank()) {
                callback.invoke(err)
            }
        }
    }

    /**
     * Opens the chat for the given channel id, using an empty id when it is null, and restarts
     * scanning when the user backs out.
     */
    private fun showChannelDetails(it: String?) {
        addFragment(
            ConversationDetailsV2Fragment.newInstance(
                it ?: "",
                null,
                null,
                ConversationPresenter.BehaviorBackPress {
                    resetScanQR()
                }
            )
        )
    }

    private fun observeData() {
        // The owner is the fragment's view, so this observer is removed when the view is
        // destroyed.
        viewModel.openChannel.observe(viewLifecycleOwner) {
            hideKeyBoard()
            showChannelDetails(it)
        }
    }

    /**
     * Has effect only while the scan panel is visible: stopping then starting restarts the
     * preview, and the handler is registered again so the next code reaches handleResult.
     */
    internal fun resetScanQR() {
        if (binding.scanFragmentContainer.isVisible) {
            mScannerView?.stopCamera()
            mScannerView?.startCamera()
            mScannerView?.setResultHandler(this)
        }
    }
}
