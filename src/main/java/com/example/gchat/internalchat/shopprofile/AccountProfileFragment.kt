/*
 * Shows the signed-in account's profile screen and routes each row tap to a child fragment, an
 * activity or a local broadcast. The screen shows the name, avatar and link, plus counters for
 * notifications, shared images and files, quick messages, tags, linked pages and appointments.
 * doViewCreated wires the listeners, asks the view model for the counters, observes profile data
 * and, for one flavor, inflates a logout section; SharedPrefGChat flavor checks decide which rows
 * are visible. The view model keeps currentPageCount and currentTagCount as baselines, so
 * returning from the page-link activity or the tag manager sets reloadChannel only when a count
 * really changed. onDetach hands that flag to the onReloadList callback given to newInstance. A
 * new avatar comes from a camera or gallery picker through grabImage, which copies the image to a
 * cache file and uploads it through the view model.
 */
package com.example.gchat.internalchat.shopprofile

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R
import com.example.gchat.data.model.AccountInfoCommon
import com.example.gchat.data.model.ProfileIndex
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.viewmodel.AccountProfileVM
import com.example.gchat.databinding.FragmentAccountProfileBinding
import com.example.gchat.databinding.LayoutLogoutAccountProfileBinding
import com.example.gchat.dialog.ThanksDialogFragment
import com.example.gchat.extension.show
import com.example.gchat.internalchat.BottomsDialog.BottomActionDialog
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.internalchat.camera.CameraPreviewActivity
import com.example.gchat.internalchat.gallery.ChannelGalleryFragment
import com.example.gchat.internalchat.listappointment.ListAppointmentFragment
import com.example.gchat.internalchat.manageteam.ManageTeamFragment
import com.example.gchat.internalchat.moshoptempl.ContainerActivity
import com.example.gchat.internalchat.previewimage.PreviewImageActivity
import com.example.gchat.internalchat.privacychat.PrivacyChatFragment
import com.example.gchat.internalchat.shareprofile.addfriend.AddFriendFragmentV2
import com.example.gchat.internalchat.shopprofile.managetag.ManageTagFragment
import com.example.gchat.internalchat.shopprofile.notificationsetup.NotificationSetupFragment
import com.example.gchat.internalchat.shopprofile.quickmessage.QuickMessageListFragment
import com.example.gchat.services.CommonService
import com.example.gchat.services.LocationLiveService
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ktxlibrary.activity.pickSingeMediaByMimeType
import com.bradenex.ktxlibrary.activity.takePicture
import com.bradenex.utils.DialogUtils
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class AccountProfileFragment : BaseFragment<AccountProfileVM, FragmentAccountProfileBinding>() {

    override var clazz: KClass<AccountProfileVM> = AccountProfileVM::class

    override val idLayout: Int
        get() = R.layout.fragment_account_profile

    private var onReloadAvatar: ((path: String) -> Unit)? = null
    /**
     * Set only by newInstance and invoked once in onDetach with the view model's reloadChannel
     * flag.
     */
    private var onReloadList: ((isRealod: Boolean) -> Unit)? = null

    /**
     * Read by updateUIAccountInfo and updated by grabImage after an upload; while it is null, both
     * steps skip it.
     */
    private var accountInfoCommon: AccountInfoCommon? = null

    /**
     * Assigned only after inflateView inflates the stub, so it stays null for flavors that never
     * inflate it; hence the safe calls on it.
     */
    private var logoutBinding: LayoutLogoutAccountProfileBinding? = null

    /**
     * Receives the URI from a REQUEST_CODE_GALLERY result before it goes to grabImage.
     */
    private var pathImageFromCamera: Uri? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment reaches STARTED. The result code is ignored: any return reloads the page
     * count. Example: baseline 3 and new count 5 gives the label "5", sets reloadChannel and moves
     * the baseline to 5; a count of 120 shows "+99".
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.reloadPageCount { profileIndex ->
            val newCount: Int = profileIndex.pageLinkCount ?: 0
            binding.tvPageLinkCount.text = if (newCount > 99) "+99" else profileIndex.pageLinkCount.toString()
            if (viewModel.currentPageCount != newCount) {
                viewModel.reloadChannel = true
                viewModel.currentPageCount = newCount
            }
        }
    }

    /**
     * Handles the request-code style results. Only RESULT_OK with one of the two codes is
     * consumed; everything else goes to super. The camera path passes data?.data, which may be
     * null, and grabImage then shows an error. The gallery path uses data!!, so a null Intent
     * throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                grabImage(data?.data)
                return
            }

            if (requestCode == REQUEST_CODE_GALLERY) {
                pathImageFromCamera = data!!.data
                grabImage(pathImageFromCamera)
                return
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * inflateView runs after initEvents, so its show/hide calls win. For example, initEvents gives
     * ivQrCode a listener, and inflateView then hides it for isGChats.
     */
    override fun doViewCreated(view: View) {
        initEvents()
        initData()
        observerEvent()
        updateUIAccountInfo()
        inflateView()
    }

    /**
     * Only a SUCCESS with a non-empty list binds anything, and only its first element is used.
     * Null data leaves the lambda early, and loading or error states change nothing.
     */
    private fun observerEvent() {
        viewModel.profiles.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    val list = it.data ?: return@observe
                    if (list.isNotEmpty()) {
                        val item = list[0]
                        bindProfile(item)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * For isGchats the link row shows the author's positionName instead of the profile's share
     * link. A null fullname is passed to the avatar as an empty name.
     */
    private fun bindProfile(item: ProfileDTO) {
        binding.tvFullName.text = item.fullname
        binding.tvLinkOfMe.text = if (SharedPrefGChat.isGchats()) {
            viewModel.author?.positionName
        } else {
            item.shareLink
        }
        binding.ivAccountAvatar.setAvatar(item.avatar, item.fullname ?: "")
    }

    /**
     * The counters arrive asynchronously through the callback. The appointment count is requested
     * only for isMoShop, matching the appointment row that inflateView shows only for that flavor.
     */
    private fun initData() {
        viewModel.initData {
            updateUIProfileIndexCount(it)
        }
        if (SharedPrefGChat.isMoShop()) {
            viewModel.getAppointmentCount {
                updateCountAppointment(it)
            }
        }
    }

    /**
     * Fills every counter label from one ProfileIndex. The image/file count is capped in text: 150
     * shows "99+" and 42 shows "42". It also resets the tag and page baselines, with null stored
     * as 0, so later reloads are compared against these values.
     */
    private fun updateUIProfileIndexCount(profileIndex: ProfileIndex) {
        binding.tvNotificationOn.text = if (profileIndex.notificationOn == true) {
            getString(R.string.label_on)
        } else {
            getString(R.string.label_off)
        }

        binding.tvImageFileLinkCount.text = if ((profileIndex.imageFileLinkCount ?: 0) > 99)
            "99+"
        else
            profileIndex.imageFileLinkCount.toString()

        binding.tvQuickAnswerCount.text = profileIndex.quickMessageCount.toString()

        binding.tvManageTagCount.text = profileIndex.manageTagCount.toString()
        viewModel.currentTagCount = profileIndex.manageTagCount ?: 0

        val newCount = profileIndex.pageLinkCount ?: 0
        binding.tvPageLinkCount.text = if (newCount > 99) "+99" else profileIndex.pageLinkCount.toString()
        viewModel.currentPageCount = newCount
    }

    /**
     * Does nothing while accountInfoCommon is null. The avatar is set only when fullName is
     * non-null, but the text fields are always assigned.
     */
    private fun updateUIAccountInfo() {
        accountInfoCommon?.let {
            if (it.fullName != null) {
                binding.ivAccountAvatar.setAvatar(it.avatarUrl, it.fullName!!)
            }
            binding.tvFullName.text = it.fullName
            binding.tvLinkOfMe.text = it.linkOfMe
        }
    }

    private fun initEvents() {
        binding.ivBack.setOnClickListener {
            // In isMoShop the screen sits in the parent's fragment manager, so back pops there
            // instead of calling back().
            if (SharedPrefGChat.isMoShop())
                backInParentManager()
            else
                back()
        }
        binding.llQuickMessage.show(isShow = SharedPrefGChat.isMoShop())
        binding.dividerQuickReply.show(isShow = SharedPrefGChat.isMoShop())
        binding.llNotification.setOnClickListener { showNotificationSetupFragment() }
        binding.llPrivacy.setOnClickListener { showPrivacySetupFragment() }
        binding.llShare.setOnClickListener { showImageFileLinkFragment() }
        binding.llQuickMessage.setOnClickListener { showQuickMessageListFragment() }
        binding.llManageTag.setOnClickListener { showManageTagFragment() }
        binding.llPageConnect.setOnClickListener { showPageLinkFragment() }
        binding.llManageTeam.setOnClickListener { showManageTeamFragment() }
        binding.ivQrCode.setOnClickListener { showAddFriendQrFragment() }
        binding.tvQrLabel.setOnClickListener { showAddFriendQrFragment() }
        binding.llAccountProfileChatSupport.setOnClickListener { chatSupport() }
        // The first callback refetches the appointment count when the list fragment reports back,
        // so the badge follows changes made there.
        binding.llAppointment.setOnClickListener {
            addFragment(
                ListAppointmentFragment.newInstance(
                    "",
                    "",
                    isAllAppointment = true,
                    isShowFromSocial = true,
                    { viewModel.getAppointmentCount {
                        updateCountAppointment(it) }
                    },
                    { }
                )
            )
        }
        // The thanks row is hidden in both branches, and a click listener is attached only outside
        // isMoShop. The listener uses the cached staffInfo when present and otherwise fetches it
        // through getThankInfo before showing the dialog.
        if (SharedPrefGChat.isMoShop()) {
            binding.llThankSupported.visibility = View.GONE
        } else {
            binding.llThankSupported.visibility = View.GONE
            binding.llThankSupported.setOnClickListener {
                if (viewModel.staffInfo != null) {
                    val info = viewModel.staffInfo
                    info?.let {
                        showThanksDialog(it.index, it.seniority, it.type)
                    }
                } else {
                    viewModel.getThankInfo {
                        showThanksDialog(it.index, it.seniority, it.type)
                    }
                }
            }
        }
        binding.ivAccountCamera.show(SharedPrefGChat.isGChats())
        binding.llAccountProfileChatSupport.show(SharedPrefGChat.isMoShop())
        // Does nothing when the stored current-user info is null or empty. For isIGHTK it
        // broadcasts the author's username under "phone"; otherwise it broadcasts the stored info
        // string. Both go through LocalBroadcastManager, so only receivers in this process get
        // them.
        binding.tvProfileLabel.setOnClickListener {
            val infor1001 = SharedPrefGChat.getCurrentUserInfor()
            if (!infor1001.isNullOrEmpty()) {
                val auth = viewModel.author
                if (SharedPrefGChat.isIGHTK()) {
                    val intent = Intent()
                    intent.action = "moshop.ghtk.vn.OPEN_PROFILE_CUSTOMER"
                    intent.putExtra("phone", auth?.username)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                }else{
                    val intent = Intent("show_profile_1001")
                    intent.putExtra("infor1001", infor1001)
                    context?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                    }
                }
            }
        }
        binding.llPageConnect.show(SharedPrefGChat.isMoShop())
        binding.dividerPageConnect.show(SharedPrefGChat.isMoShop())
        binding.llStaffInfo.show(SharedPrefGChat.isGChats())
        // Copies whatever text the link row shows at tap time, so for isGchats this is the
        // position name.
        binding.tvLinkOfMe.setOnClickListener {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", binding.tvLinkOfMe.text.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Đã copy", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The threshold is 100 or more: 100 shows "99+" and 99 shows "99".
     */
    fun updateCountAppointment(newCount: Int){
        val count =  if(newCount >= 100) "99+" else newCount.toString()
        binding.tvCountAppointment.text = count
    }

    fun showThanksDialog(orderNumber: Long, seniority: Long, type: String){
        showDialogFragment(ThanksDialogFragment.newInstance(orderNumber, seniority, type))
    }

    private fun showAddFriendQrFragment() {
        addFragment(AddFriendFragmentV2.newInstance("FROM_MOSHOP_PROFILE"))
    }

    private fun showImageFileLinkFragment() {
        val fragment = ChannelGalleryFragment()
        fragment.arguments = Bundle()
        addFragment(fragment)
    }

    /**
     * Launched through activityLauncher instead of startActivity so that returning triggers the
     * page-count reload and the baseline check.
     */
    private fun showPageLinkFragment() {
        val intent = Bundle()
        val myIntent = Intent(requireActivity(), ContainerActivity::class.java)
        intent.putString("isChat", "HAVE_NOT_PERSONAL")
        myIntent.putExtras(intent)
        activityLauncher.launch(myIntent)
    }

    private fun showQuickMessageListFragment() {
        addFragment(QuickMessageListFragment.newInstance())
    }

    private fun showManageTeamFragment() {
        addFragment(ManageTeamFragment.newInstance { })
    }

    private fun showPrivacySetupFragment() {
        val privacyChatFragment = PrivacyChatFragment.newInstance()
        privacyChatFragment.setInfoMoshop(true)
        addFragment(privacyChatFragment)
    }

    private fun showNotificationSetupFragment() {
        // The child fragment reports the new on/off state as a boolean, and only the label is
        // updated here; no counters are reloaded.
        addFragment(NotificationSetupFragment.newInstance {
            binding.tvNotificationOn.text = if (it) "Bật" else "Tắt"
        })
    }

    private fun showManageTagFragment() {
        // Runs when the tag manager calls back, and fetches a fresh count instead of trusting a
        // value passed from the child.
        addFragment(ManageTagFragment.newInstance {
            viewModel.reloadTagCount {
                // Channels are only flagged for reload when the count differs. The baseline is then
                // updated, so each reload is compared against the last count shown.
                if (it.manageTagCount != viewModel.currentTagCount) {
                    binding.tvManageTagCount.text = it.manageTagCount.toString()
                    viewModel.reloadChannel = true
                    viewModel.currentTagCount = it.manageTagCount ?: 0
                }
            }
        })
    }

    private fun inflateView() {
        if (SharedPrefGChat.isGChats()) {
            // The isInflated guard makes the stub inflate once, so repeated calls do not inflate
            // it again or bind a second layout.
            if (!binding.vsAccountProfile.isInflated) {
                val view = binding.vsAccountProfile.viewStub?.inflate()
                if (view != null) {
                    logoutBinding = DataBindingUtil.bind(view)
                    logoutBinding?.tvLogoutAccountProfileChangePassword?.setOnClickListener {
                        performClickChangePassword()
                    }
                    logoutBinding?.tvLogoutAccountProfileLogout?.setOnClickListener {
                        performClickLogout()
                    }
                }
            }

            binding.tvAccountProfileVersion.show(true)
            // The version text comes from SharedPrefGChat and is shown only for isGChats.
            binding.tvAccountProfileVersion.text = "App version " + SharedPrefGChat.getVersionApp()
            binding.ivQrCode.show(false)
            binding.tvQrLabel.show(false)
        }
        if(SharedPrefGChat.isMoShop()){
            binding.lineAppointment.show(true)
            binding.llAppointment.show(true)
        }
    }

    /**
     * The progress dialog closes whatever the result. Only on success does it broadcast the logout
     * action and stop live location sharing; on failure the screen stays as it is.
     */
    private fun performClickLogout() {
        showProgressDialog()
        viewModel.logout {
            dismissProgressDialog()
            if (it) {
                val intent = Intent()
                intent.action = "ACTION_LOGOUT"
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                stopShareLocation()
            }
        }
    }

    /**
     * Asks a receiver in the same process to start the password change, with the extra flag
     * marking that dialog as cancelable.
     */
    private fun performClickChangePassword() {
        val intent = Intent()
        intent.action = "gcall.ghtk.vn.ACTION_CHANGE_PASSWORD"
        intent.putExtra("EXTRA_CANCELABLE_DIALOG", true)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * The stop command is sent only when the service is running, because startService on a stopped
     * service would create it just to deliver the stop action.
     */
    private fun stopShareLocation() {
        val cls = LocationLiveService::class.java.name
        if (CommonService.isServiceRunning(requireActivity(), cls)) {
            val serviceCommand = Intent(requireContext(), LocationLiveService::class.java)
            serviceCommand.action = "ACTION_STOP_SHARE_LOCATION_LIVE"
            requireContext().startService(serviceCommand)
        }
    }

    private fun showChangeAvatarBottomAction() {
        val items = ArrayList<BottomAction>()
        val actionTakeAPhoto = BottomAction(R.drawable.internal_ic_photo_camera_green,
                getString(R.string.action_capture),
                "ACTION_CAPTURE")

        val actionGallery = BottomAction(R.drawable.internal_ic_gallery,
                getString(R.string.action_gallery),
                "ACTION_CHOOSE_GALLERY")
        items.add(actionTakeAPhoto)
        items.add(actionGallery)

        // The two entries are told apart by their actionType strings, which must match the ones
        // given to the BottomAction items above.
        val dialog = BottomActionDialog.getNewInstance(items, getString(R.string.change_avatar)) { view, action ->
            if ("ACTION_CAPTURE" == action.actionType) {
                takeAPhoto()
            } else if ("ACTION_CHOOSE_GALLERY" == action.actionType) {
                getPhotoFromLibrary()
            }
        }

        if (dialog.isAdded) {
            return
        }
        dialog.show(requireActivity().supportFragmentManager, "show-bottom-gallery")
    }

    /**
     * After the camera permission is granted, lifecycleScope suspends on takePicture and hands the
     * resulting URI, possibly null, to grabImage. The coroutine is cancelled if the fragment's
     * lifecycle ends first.
     */
    private fun takeAPhoto() {
        grantPermissions(arrayOf(Manifest.permission.CAMERA), "Bộ nhớ", {

            lifecycleScope.launch {
                val uri = requireActivity().takePicture()
                grabImage(uri) }
        })
    }

    /**
     * Its result comes back through onActivityResult under REQUEST_CODE_CAMERA, which reads the
     * image URI from the returned Intent's data.
     */
    private fun showCameraTakeAPhoto() {
        val intent = Intent(requireContext(), CameraPreviewActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * Same flow as takeAPhoto but through the media picker, gated on the storage read permission.
     */
    private fun getPhotoFromLibrary() {
        grantPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), "Bộ nhớ", {
            lifecycleScope.launch {
                val uri = requireActivity().pickSingeMediaByMimeType()
                grabImage(uri) }
        })
    }

    /**
     * A null URI shows an error alert and stops. Otherwise it notifies observers of the URI,
     * copies the content into a cache file and uploads that file's absolute path. If the copy
     * returns null, nothing is uploaded and nothing is shown. On success the callback's value is
     * written to the avatar view, to accountInfoCommon and to the author, so a later preview uses
     * it.
     */
    fun grabImage(uri: Uri?) {
        if (uri == null) {
            DialogUtils.showErrorAlert(requireContext(), "Không đọc được dữ liệu ảnh trong máy !!!")
            return
        }

        GchatApplicationContext.getInstance().applicationContext.contentResolver.notifyChange(uri, null)
        val dataPath = FileUtils.copyToCacheFile(requireContext(), uri.toString())
        dataPath?.absolutePath?.let {
            viewModel.updateProfile(
                path = it
            ) {
                binding.ivAccountAvatar.setAvatar(it, binding.tvFullName.text.toString())
                accountInfoCommon?.avatarUrl = it
                viewModel.author?.avatar = it
            }
        }
    }

    /**
     * The viewer takes a list of URLs, so the single path is wrapped in a one-element list.
     */
    private fun showPreviewAvatar(path: String) {
        val intent = Intent(activity, PreviewImageActivity::class.java)
        intent.putExtra("KEY_STATE", "STATE_ONLY_IMAGE")
        intent.putExtra("KEY_URL_IMAGE", arrayListOf(path))
        intent.putExtra("KEY_AUTHOR_NAME", viewModel.author?.fullname)
        intent.putExtra("KEY_AUTHOR_AVATAR", viewModel.author?.avatar)
        startActivity(intent)
    }

    /**
     * The view model supplies the support channel id. The broadcast is skipped when the fragment
     * has no context, for example after it is detached.
     */
    private fun chatSupport() {
        viewModel.chatSupport{
            val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
            intent.putExtra("channel_chat_id", it)
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
    }

    /**
     * Reports whether any page or tag count changed during this visit, so the caller can reload
     * its channel list only when needed.
     */
    override fun onDetach() {
        super.onDetach()
        onReloadList?.invoke(viewModel.reloadChannel)
    }

    companion object {
        private const val VALID_FACE_SCORE = 0.42f

        /**
         * The codes are chained 1000 apart: gallery 1000, camera 2000, camera permission 3000,
         * gallery permission 4000.
         */
        private const val REQUEST_CODE_GALLERY = 1000
        private const val REQUEST_CODE_CAMERA = REQUEST_CODE_GALLERY + 1000
        private const val REQUEST_CODE_PERMISSION_CAMERA = REQUEST_CODE_CAMERA + 1000
        private const val REQUEST_CODE_PERMISSION_GALLERY = REQUEST_CODE_PERMISSION_CAMERA + 1000

        /**
         * The callback is stored in a field, not in the arguments Bundle. A fragment recreated by
         * the system therefore has onReloadList null, and onDetach then calls nothing.
         */
        @JvmStatic
        fun newInstance(
            onReloadList: ((isRealod: Boolean) -> Unit)? = null
        ): AccountProfileFragment {
            return AccountProfileFragment().apply {
                this.onReloadList = onReloadList
            }
        }
    }
}
