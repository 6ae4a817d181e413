/*
 * Builds the screen for creating, or viewing and cancelling, an HR resignation offer, backed by
 * CreateOfferHrVM. doViewCreated copies the fragment arguments into the view model, sets up the
 * attachment list and listeners, and loads the category. It then calls inflateState, which either
 * shows an existing offer read-only or wires the pickers. Every picker (reason popup, type popup,
 * date dialog, user search, attachments) writes into view-model fields and then calls
 * enableActionCreateOffer to recompute the action button. That one button either cancels an
 * existing offer or validates and creates a new one, depending on whether viewModel.offerId is
 * set.
 */
package com.example.gchat.internalchat.offerhr.create

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.offerhr.CategoryOfferHr
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.model.offerhr.ResignTypeOfferHr
import com.example.gchat.data.model.offerhr.StatusOfferHr
import com.example.gchat.data.model.offerhr.TypeOfferHr
import com.example.gchat.data.viewmodel.offerhr.CreateOfferHrVM
import com.example.gchat.databinding.FragmentCreateOfferHrInternalBinding
import com.example.gchat.databinding.PopupCreateOfferHrBinding
import com.example.gchat.databinding.PopupCreateOfferPickGalleryBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.conversationdetails.searchlocation.addTextChange
import com.example.gchat.internalchat.feedback.adapter.AttachmentFeedbackAdapter
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.offerhr.create.adapters.ReasonOfferHrAdapter
import com.example.gchat.internalchat.offerhr.create.adapters.TypeResignOfferHrAdapter
import com.example.gchat.internalchat.offerhr.create.dialogs.DialogSearchUserOfferHr
import com.example.gchat.internalchat.offerhr.create.model.ResignReasonModel
import com.example.gchat.internalchat.offerhr.create.model.ResignTypeModel
import com.example.gchat.utils.PathFileUtil
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.File
import java.util.Calendar
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The fragment holds no form state of its own: every picked value lives on the view model, and the
 * button state is derived from those fields plus the note text and adapter data.
 */
class CreateOfferHrFragment : BaseFragment<CreateOfferHrVM, FragmentCreateOfferHrInternalBinding>() {


    companion object {
        /**
         * The first two are argument keys; STATE_EDIT and STATE_CREATE are the values stored under
         * EXTRA_STATE and later compared against viewModel.state.
         */
        const val EXTRA_STATE = "EXTRA_STATE"
        const val EXTRA_OFFER_HR = "EXTRA_OFFER_HR"
        const val STATE_EDIT = "STATE_EDIT"
        const val STATE_CREATE = "STATE_CREATE"

        /**
         * Only state and the optional offer go into the arguments Bundle; the offer is serialized
         * to JSON with ServiceUtils.gson. Both callbacks are assigned straight onto the new
         * instance's fields.
         */
        fun newInstance(
            state: String,
            offerHr: OfferHr? = null,
            reloadCallback: (() -> Unit)? = null,
            cancelCallback: ((id: String) -> Unit)? = null
        ): CreateOfferHrFragment {
            val instance = CreateOfferHrFragment()
            instance.reloadCallback = reloadCallback
            instance.cancelCallback = cancelCallback
            val bundle = Bundle()
            bundle.putString(EXTRA_STATE, state)
            // The key is written only when an offer is given, so getDataFromBundle can use
            // containsKey to tell edit input from create input.
            offerHr?.let {
                bundle.putString(EXTRA_OFFER_HR, ServiceUtils.gson.toJson(it))
            }
            instance.arguments = bundle
            return instance
        }
    }

    override var clazz: KClass<CreateOfferHrVM> = CreateOfferHrVM::class
    override val idLayout: Int = R.layout.fragment_create_offer_hr_internal

    /**
     * Invoked after a successful create or cancel so the caller can refresh its list.
     */
    var reloadCallback: (() -> Unit)? = null
    /**
     * Receives the cancelled offer's id as a String, just before reloadCallback.
     */
    private var cancelCallback: ((id: String) -> Unit)? = null
    private var attachmentAdapter: AttachmentFeedbackAdapter? = null
    /**
     * Shared by the reason, type and gallery popups; each new popup overwrites it, so item clicks
     * dismiss only the most recently shown one.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set by startCamera before the camera launches and read back in launcherCameraIntent's
     * result, because TakePicture reports only success or failure.
     */
    private var uriCapture: Uri? = null


    /**
     * Order matters: arguments must reach the view model before inflateState reads
     * viewModel.state. initView must run before inflateState because bindOfferHr and
     * enableActionCreateOffer both use attachmentAdapter, which is still null until
     * initAttachmentAdapter runs.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initView()
        getData()
        inflateState()
    }



    /**
     * Collects only non-null categories while resumed. Each one writes its group into the type
     * field and the first type's name into the offer field; that field gets an empty string when
     * typeList is null or empty.
     */
    private fun getData() {
        lifecycleScope.launchWhenResumed {
            viewModel
                .getCategoryOffer()
                .filterNotNull()
                .collect { category ->
                    binding.apply {
                        edtCreateOfferHrType.setText(category.group, TextView.BufferType.NORMAL)
                        edtCreateOfferHrOffer.setText(
                            category.typeList?.firstOrNull()?.name ?: "",
                            TextView.BufferType.NORMAL
                        )
                    }
                }
        }
    }


    private fun initView() {
        initAttachmentAdapter()
        initEvents()
    }

    /**
     * A missing state defaults to STATE_CREATE. When an offer is present, its fields are copied
     * into the view model so the edit view and the cancel path can use them.
     */
    private fun getDataFromBundle() {
        viewModel.state = arguments?.getString(EXTRA_STATE) ?: STATE_CREATE
        arguments?.run {
            if (containsKey(EXTRA_OFFER_HR)) {
                // newInstance writes this key only with a gson JSON string, which is why the value
                // is asserted non-null after containsKey.
                val offerHrString = getString(EXTRA_OFFER_HR)!!
                val offerHr = ServiceUtils.gson.fromJson(offerHrString, OfferHr::class.java)
                // Rebuilds a category holding exactly one type, built from offer.type, so the view
                // model has the same shape as a category picked in create mode.
                viewModel.category = CategoryOfferHr().apply {
                    this.categoryName = offerHr.type?.categoryName
                    this.category = offerHr.type?.category
                    this.typeList = arrayListOf(TypeOfferHr().apply {
                        this.alias = offerHr.type?.alias
                        this.groupAlias = offerHr.type?.groupAlias
                        this.groupName = offerHr.type?.groupName
                        this.name = offerHr.type?.name
                    })
                }
                viewModel.offerId = offerHr.order?.id
                viewModel.userResign = offerHr.order?.profileInfo
                val resignInfo = offerHr.order?.resignInfo
                viewModel.type = ResignTypeOfferHr.valueOf(resignInfo?.resignType)
                // The server date is parsed with the pattern yyyy-MM-dd into a fresh Calendar; the
                // time-of-day fields keep whatever convertStringToDate's Date carries.
                viewModel.resignDate = Calendar.getInstance().apply {
                    time = TimeUtils.convertStringToDate(resignInfo?.resignDate, "yyyy-MM-dd")
                }
                viewModel.pickReason = resignInfo?.resignReason
                viewModel.note = offerHr.order?.note
                viewModel.status = StatusOfferHr.valueOf(offerHr.order?.status)
                // Each server file becomes an image Attachment that uses its first link as the
                // url. The whole list stays null when fileList is null, and bindOfferHr then falls
                // back to an empty list.
                viewModel.attachmentList = offerHr.order?.fileList?.map { file ->
                    Attachment().apply {
                        url = file.files?.firstOrNull()?.link
                        setType("image")
                    }
                }?.toCollection(arrayListOf())
            }
        }
    }


    /**
     * In edit mode no picker listeners are attached, so the fields can't be changed. The note is
     * disabled, and the button is restyled as a cancel action that is visible only while the
     * status is CHO_DUYET. Create mode wires the four pickers instead.
     */
    private fun inflateState() {
        if (viewModel.state == STATE_EDIT) {
            binding.edtCreateOfferHrContentNote.isEnabled = false
            bindOfferHr()
            binding.tvCreateOfferHrCreate.setBackgroundResource(R.drawable.internal_round_stroke_green_bg_radius_5dp)
            binding.tvCreateOfferHrCreate.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
            binding.tvCreateOfferHrCreate.text = "Huỷ"
            binding.tvCreateOfferHrCreate.show(viewModel.status == StatusOfferHr.CHO_DUYET)
        } else {
            binding.edtCreateOfferHrContentReason.setOnClickListener { view ->
                lifecycleScope.launch {
                    viewModel.getReasonOfferHrList()
                        .filterNotNull()
                        .collect { pickReason(view, it) }
                }
            }
            binding.edtCreateOfferHrContentType.setOnClickListener {
                pickTypeResign(it, viewModel.getResignTypeList())
            }
            binding.edtCreateOfferHrContentDate.setOnClickListener {
                showDatePickerDialog()
            }
            binding.edtCreateOfferHrUser.setOnClickListener {
                showDialogSearchUser()
            }

            // Computes the initial button state; with nothing picked yet it starts unclickable
            // with the black background.
            enableActionCreateOffer()

        }

    }

    /**
     * Fills each field from the view model. Setting isDisableAddAttachment before resetData keeps
     * the adapter from offering an add tile for an offer that can no longer change.
     */
    private fun bindOfferHr() {
        updateUserResign()
        binding.edtCreateOfferHrContentType.setText(viewModel.type?.getTitle(), TextView.BufferType.NORMAL)
        binding.edtCreateOfferHrContentReason.setText(viewModel.pickReason)
        updateDateResign()
        binding.edtCreateOfferHrContentNote.setText(viewModel.note)
        attachmentAdapter?.isDisableAddAttachment = true
        attachmentAdapter?.resetData(viewModel.attachmentList ?: arrayListOf())
    }


    /**
     * The add tile passes its own view as the popup anchor; when that view is null the
     * RecyclerView is used instead. Removing an attachment rechecks the button, since an empty
     * list disables it.
     */
    private fun initAttachmentAdapter() {
        attachmentAdapter = AttachmentFeedbackAdapter()
        attachmentAdapter?.onAddAttachmentAction = {
            pickGallery(it ?: binding.rcCreateOfferHrAttachment)
        }
        attachmentAdapter?.removeAttachmentAction = {
            enableActionCreateOffer()
        }
        binding.rcCreateOfferHrAttachment.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcCreateOfferHrAttachment.addItemDecoration(
            ItemDecorationRC(
                resources.getDimensionPixelSize(
                    R.dimen.dp_8
                )
            )
        )
        binding.rcCreateOfferHrAttachment.adapter = attachmentAdapter
    }

    private fun initEvents() {
        lifecycleScope.launchWhenResumed {
            // Every note edit rechecks the button, because an empty note is one of the disabling
            // conditions.
            binding.edtCreateOfferHrContentNote.addTextChange().collect {
                enableActionCreateOffer()
            }
        }
        binding.ivCreateOfferHrBack.setOnClickListener {
            back()
        }
        // A non-null offerId only comes from a loaded offer, so the same button cancels in edit
        // mode and creates in create mode.
        binding.tvCreateOfferHrCreate.setOnClickListener {
            if (viewModel.offerId != null) handleCancelOffer()
            else handleCreateOffer()
        }
        // Once the note has more than three lines, keep the parent from stealing its scroll gestures
        binding.edtCreateOfferHrContentNote.setOnTouchListener { v, event ->
            if (binding.edtCreateOfferHrContentNote.layout.lineCount > 3) {
                // The request is renewed on every touch event while the note has more than three
                // lines, and released on ACTION_UP. Returning false still lets the EditText handle
                // the event itself.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Does nothing when no date is set or the reason is null or empty. checkResignDate emits a
     * message string. A null or empty message shows the generic confirmation, and any other text
     * is shown as the confirmation body. Both dialogs lead to startCreateOffer, and each emission
     * shows one dialog.
     */
    private fun handleCreateOffer() {
        viewModel.resignDate?.let {
            viewModel.pickReason?.takeIf { it.isNotEmpty() }?.let {
                lifecycleScope.launch {
                    viewModel.checkResignDate(
                        viewModel.resignDate!!,
                        viewModel.pickReason!!
                    ).collect {
                        if (it.isNullOrEmpty()) {
                            showConfirmDialog(
                                title = "Thôi việc tại ACME",
                                message = "Bạn chắc chắn tạo đề xuất này không?",
                                actionOk = DialogMessageGchatAction("Tạo đề xuất") {
                                    startCreateOffer()
                                }
                            )
                            // Ends handling of this emission so the message-based dialog below
                            // isn't also shown.
                            return@collect
                        }
                        showConfirmDialog(
                            title = "Thôi việc tại ACME",
                            message = it,
                            actionOk = DialogMessageGchatAction("Tạo đề xuất") {
                                startCreateOffer()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends only non-null, non-empty attachment urls; for example, urls [a, null, ""] become [a].
     * The progress dialog is dismissed on both outcomes. Success also triggers the reload callback
     * and navigates back.
     */
    private fun startCreateOffer() {
        showProgressDialog()
        viewModel.createOfferHr(
            images = ArrayList(attachmentAdapter?.data?.mapNotNull { it.url }
                ?.filter { it.isNotEmpty() } ?: emptyList()),
            note = binding.edtCreateOfferHrContentNote.text.toString(),
            onSuccess = {
                reloadCallback?.invoke()
                back()
                dismissProgressDialog()
            },
            onError = {
                dismissProgressDialog()
            }
        )
    }

    /**
     * Proceeds only when resignDate is set, which edit mode guarantees by parsing it from the
     * offer. After cancelOfferHr succeeds, the callbacks run in order (cancel with the id, then
     * reload), and then the fragment navigates back.
     */
    private fun handleCancelOffer() {
        viewModel.resignDate?.let {
            showConfirmDialog(
                title = "Thôi việc tại ACME",
                message = "Bạn chắc chắn muốn huỷ đề xuất này?",
                actionOk = DialogMessageGchatAction("Huỷ") {
                    viewModel.cancelOfferHr {
                        viewModel.offerId?.let { cancelCallback?.invoke(it.toString()) }
                        reloadCallback?.invoke()
                        back()
                    }
                }
            )
        }
    }

    /**
     * Shows the reasons in a dropdown popup as wide as the reason field. Picking one dismisses the
     * popup, stores the text as viewModel.pickReason, shows it in the field and rechecks the
     * button.
     */
    private fun pickReason(view: View, data: List<ResignReasonModel>) {
        val popupView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_create_offer_hr, null)
        // The inflated popup layout is bound, not inflated again, so the binding wraps the same
        // view handed to PopupWindow.
        val popupBinding = DataBindingUtil.bind<PopupCreateOfferHrBinding>(popupView)!!


        val reasonAdapter = ReasonOfferHrAdapter()
        reasonAdapter.onClickItem = {
            popupWindow?.dismiss()
            viewModel.pickReason = it
            binding.edtCreateOfferHrContentReason.setText(it, TextView.BufferType.NORMAL)
            enableActionCreateOffer()
        }


        popupBinding.rcPopupCreateOfferHr.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        popupBinding.rcPopupCreateOfferHr.adapter = reasonAdapter.adapter
        reasonAdapter.adapter.submitList(ArrayList(data))


        popupWindow =
            PopupWindow(
                popupView,
                binding.edtCreateOfferHrContentReason.measuredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Outside touches dismiss the popup; the background drawable is set alongside so the popup
        // draws with its rounded white shape.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popupWindow?.elevation = 10f
        // Drops the popup 2sdp below the anchor, aligned to its start edge.
        popupWindow?.showAsDropDown(
            view,
            0,
            resources.getDimensionPixelSize(R.dimen._2sdp),
            Gravity.START
        )
    }

    /**
     * Same popup mechanics as pickReason, but for resign types. The picked ResignTypeOfferHr is
     * stored on the view model and its getTitle text is shown in the type field.
     */
    private fun pickTypeResign(view: View, data: List<ResignTypeModel>) {
        val popupView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_create_offer_hr, null)
        val popupBinding = DataBindingUtil.bind<PopupCreateOfferHrBinding>(popupView)!!


        val reasonAdapter = TypeResignOfferHrAdapter()
        reasonAdapter.onClickItem = {
            popupWindow?.dismiss()
            viewModel.type = it
            binding.edtCreateOfferHrContentType.setText(it.getTitle(), TextView.BufferType.NORMAL)
            enableActionCreateOffer()
        }


        popupBinding.rcPopupCreateOfferHr.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        popupBinding.rcPopupCreateOfferHr.adapter = reasonAdapter.adapter
        reasonAdapter.adapter.submitList(ArrayList(data))


        popupWindow =
            PopupWindow(
                popupView,
                binding.edtCreateOfferHrContentType.measuredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popupWindow?.elevation = 10f
        popupWindow?.showAsDropDown(
            view,
            0,
            resources.getDimensionPixelSize(R.dimen._2sdp),
            Gravity.START
        )

    }

    /**
     * Opens on the currently chosen date, or today when none is set. minDate is set to now, so
     * past days can't be picked.
     */
    private fun showDatePickerDialog() {
        val context = context ?: return
        val calendar = viewModel.resignDate ?: Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        // The result is built from a fresh Calendar, so it keeps the current time-of-day and
        // replaces only day, month and year before the field and button are refreshed.
        val datePickerDialog =
            DatePickerDialog(context, { _, y, m, d ->
                viewModel.resignDate = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, d)
                    set(Calendar.MONTH, m)
                    set(Calendar.YEAR, y)
                }
                updateDateResign()
                enableActionCreateOffer()
            }, year, month, date)
        datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()
    }


    /**
     * Clears the field when no date is set. Otherwise it formats day-month-year without zero
     * padding, adding one to the month because Calendar months are zero-based. For example, day 5
     * with MONTH 2 shows as 5-3- followed by the year.
     */
    private fun updateDateResign() {
        if (viewModel.resignDate == null) {
            binding.edtCreateOfferHrContentDate.setText("")
            return
        }
        val calendar = viewModel.resignDate!!
        val year = calendar.get(Calendar.YEAR).toString()
        val month = (calendar.get(Calendar.MONTH) + 1).toString()
        val date = calendar.get(Calendar.DAY_OF_MONTH).toString()
        binding.edtCreateOfferHrContentDate.setText("$date-$month-$year")
    }


    /**
     * Offers two sources, camera or gallery. Each choice dismisses the popup before starting its
     * flow, and the popup has a fixed 200sdp width.
     */
    private fun pickGallery(view: View) {
        val popupView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_create_offer_pick_gallery, null)
        val popupBinding = DataBindingUtil.bind<PopupCreateOfferPickGalleryBinding>(popupView)!!


        popupBinding.tvPopupCreateOfferHrCapture.setOnClickListener {
            popupWindow?.dismiss()
            takeNewPhoto()
        }
        popupBinding.tvPopupCreateOfferHrPickGallery.setOnClickListener {
            popupWindow?.dismiss()
            openGallery()
        }

        popupWindow =
            PopupWindow(
                popupView,
                resources.getDimensionPixelSize(R.dimen._200sdp),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_white_round_5dp
            )
        )

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popupWindow?.elevation = 10f

        popupWindow?.showAsDropDown(
            view,
            0,
            resources.getDimensionPixelSize(R.dimen._2sdp),
            Gravity.START
        )

    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. A cancelled pick has no data and is
     * ignored.
     */
    private val galleryActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it == null || it.data == null) return@registerForActivityResult
            // Multiple selections arrive in clipData, and a single one in data. Any URI that
            // getFileMetadata can't resolve to an existing file is skipped.
            if (it.data?.clipData != null) {
                val list = arrayListOf<Attachment>().apply {
                    val clipData = it.data?.clipData!!
                    (0 until clipData.itemCount).forEach {
                        getFileMetadata(clipData.getItemAt(it).uri)?.let {
                            add(it)
                        }
                    }
                }
                attachmentAdapter?.addData(list)
            } else {
                getFileMetadata(it.data?.data)?.let { attachment ->
                    attachmentAdapter?.insertItem(attachment)
                }
            }
            enableActionCreateOffer()
        }

    /**
     * After the storage permission is granted, openGallery runs again and passes its check. After
     * a denial, the app's system settings page opens so the user can grant it by hand.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openGallery()
            } else {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().packageName, null)
                )
                startActivity(intent)
            }
        }

    /**
     * Asks for the camera permission first when it is missing; startCamera then runs from the
     * permission callback rather than here.
     */
    private fun takeNewPhoto() {
        if (checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        startCamera()
    }

    /**
     * On success the attachment url is the FileProvider content URI stored in uriCapture. Gallery
     * attachments are built from a resolved file instead.
     */
    private val launcherCameraIntent =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (!isSuccess) return@registerForActivityResult
            val attachment = Attachment().apply {
                url = uriCapture?.toString()
                setType("image")
            }
            attachmentAdapter?.insertItem(attachment)
            enableActionCreateOffer()
        }

    /**
     * Mirrors requestPermissionLauncher for the camera: a grant starts the capture, and a denial
     * opens the app settings page.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startCamera()
            } else {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().packageName, null)
                )
                startActivity(intent)
            }
        }

    /**
     * Creates a uniquely named empty jpg in the app cache. It then shares the file through
     * FileProvider, using the authority from SharedPrefGChat, so the camera app can write the
     * photo into it.
     */
    private fun startCamera() {
        val photoFile = File.createTempFile(
            UUID.randomUUID().toString(),
            ".jpg",
            requireContext().cacheDir
        )
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            SharedPrefGChat.getAuthorityProvider(),
            photoFile
        )
        uriCapture = photoURI
        launcherCameraIntent.launch(photoURI)
    }

    /**
     * Checks READ_EXTERNAL_STORAGE before picking; when the permission is missing, the request
     * callback reopens this flow.
     */
    private fun openGallery() {
        if (checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            return
        }
        startGalleryFromIntent()
    }

    /**
     * ACTION_PICK with EXTRA_ALLOW_MULTIPLE lets the user choose several images, which is why the
     * result handler checks clipData.
     */
    private fun startGalleryFromIntent() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryActivityResult.launch(intent)
    }

    /**
     * Returns null when PathFileUtil finds no path or the file at that path doesn't exist.
     * Otherwise it fills a new Attachment from the file with getInfo.
     */
    private fun getFileMetadata(uri: Uri?): Attachment? {
        PathFileUtil.getPathFromUri(context, uri)?.let {
            val file = File(it)
            if (file.exists()) {
                return Attachment().apply {
                    getInfo(file)
                }
            }
        }
        return null
    }


    /**
     * The button is enabled only when all seven conditions hold: a date, a reason, a non-empty
     * note, a category, a type, a user and at least one attachment. For example, a fully filled
     * form with no attachments stays unclickable with the black background. Only clickability and
     * background change here; visibility is not touched.
     */
    private fun enableActionCreateOffer() {
        val enable =
            viewModel.resignDate != null
                    && viewModel.pickReason != null
                    && binding.edtCreateOfferHrContentNote.text.toString().isNotEmpty()
                    && viewModel.category != null
                    && viewModel.type != null
                    && viewModel.userResign != null
                    && attachmentAdapter?.data?.isNotEmpty() == true
        binding.tvCreateOfferHrCreate.isClickable = enable
        if (enable) {
            binding.tvCreateOfferHrCreate.setBackgroundResource(R.drawable.bg_green_radius_5dp)
        } else {
            binding.tvCreateOfferHrCreate.setBackgroundResource(R.drawable.bg_black_radius_5dp)
        }
    }


    /**
     * Passes the current user's id, or null when none is picked, to the search dialog. The chosen
     * user is stored on the view model, shown in the field, and the button is rechecked.
     */
    private fun showDialogSearchUser() {
        val userResignId = viewModel.userResign?.id
        val showDialogSearchUser =
            DialogSearchUserOfferHr.newInstance(userResignId) { userResign ->
                viewModel.userResign = userResign
                updateUserResign()
                enableActionCreateOffer()
            }
        // The dialog is shown on the activity's fragment manager rather than this fragment's child
        // manager.
        showDialogSearchUser.showDialog(requireActivity().supportFragmentManager)
    }


    /**
     * Shows the picked user's fullname, or clears the field when no user is set.
     */
    private fun updateUserResign() {
        if (viewModel.userResign == null) {
            binding.edtCreateOfferHrUser.setText("")
            return
        }
        binding.edtCreateOfferHrUser.setText(viewModel.userResign?.fullname.toString())
    }

}
