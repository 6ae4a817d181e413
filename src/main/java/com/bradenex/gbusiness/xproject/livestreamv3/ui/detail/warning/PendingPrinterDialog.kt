/*
 * Shows a dialog during a livestream. It either resumes printing pending comment tickets on a
 * Bluetooth or IP printer, or switches to a support form that reports a printer problem with a
 * printer name, problem tags, a description and images. newInstance reuses one shared object and
 * fills dataMap, postId and callback on it. onCreate registers a local broadcast receiver, and
 * doViewCreated then runs initData, initView, initEvent and initObserve in that order. In
 * Bluetooth mode, confirm hands the selected channels to callback with true at once. In IP mode,
 * confirm sends through PrintCommentSender and waits for a broadcast, which hands them over with
 * false, guarded by isPrinted. viewModel.type picks the panel: 0 for printing, 1 for support.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection
import com.dantsu.escposprinter.exceptions.EscPosConnectionException
import com.esafirm.imagepicker.features.ImagePicker
import com.example.basemedia.ShowListImageActivity
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogPendingPrinterV3Binding
import com.bradenex.gbusiness.databinding.DialogSettingsPrintScreenShotBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.utils.KeyboardUtils
import com.bradenex.gbusiness.utils.Utils
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PrinterModel
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProblemPrintModel
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter.ImageProblemPrintAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter.PrinterAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter.ProblemAdapter
import com.bradenex.gbusiness.xproject.livestreamv3.utils.SupportCustomerService
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.bluetooth.BluetoothPrinter
import com.bradenex.gbusiness.xproject.settings.data.model.BluetoothModel
import com.bradenex.gbusiness.xproject.settings.utils.ConnectThread
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompleteCallback
import com.bradenex.shopbase.utils.PermissionUtil
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.utils.StringUtils
import com.bradenex.video.PreviewVideoFragment
import com.github.florent37.runtimepermission.RuntimePermission
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt
import kotlin.reflect.KClass

import kotlinx.coroutines.runBlocking

import org.json.JSONObject

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The base dialog inflates idLayout and creates the view model of type clazz. The overridden
 * viewModel and dialogBinding below expose them to the helper listener classes that receive this
 * dialog.
 */
class PendingPrinterDialog() : BaseDialogFragment<PendingPrinterViewModel, DialogPendingPrinterV3Binding>() {
    override val idLayout: Int
        get() = R.layout.dialog_pending_printer_v3
    override var clazz: KClass<PendingPrinterViewModel> = PendingPrinterViewModel::class

    // The view model and binding as the dialog's callback classes (PrinterSelectHandler, ...) read them.
    public override val viewModel: PendingPrinterViewModel get() = super.viewModel
    internal val dialogBinding: DialogPendingPrinterV3Binding get() = binding

    /**
     * Created only when dataMap has at least two entries (see initView), so it stays null for zero
     * or one channel and every use goes through a safe call.
     */
    var adapter: PendingPrinterAdapter? = null
    /**
     * Replaced with a fresh PrinterAdapter on every tap of spnPortTrait, filled from
     * viewModel.listPrinter at that moment.
     */
    var adapterPrint: PrinterAdapter? = null
    /**
     * Rebuilt by setupAutoComplete each time showComplete runs, so it always wraps the latest
     * callback and printer list.
     */
    var userAutocomplete: Autocomplete<PrinterModel>? = null
    var problemAdapter: ProblemAdapter? = null
    var imageAdapter: ImageProblemPrintAdapter? = null
    val COUNT_MAX_SELECT = 10
    /**
     * Receives the channels whose key is marked selected, each mapped to its comments. The Boolean
     * is true when Bluetooth confirm fires it and false when the IP print-success broadcast fires
     * it.
     */
    var callback: ((Map<ChannelInLiveStreamDTO, List<CommentDTO>>, Boolean) -> Unit)? = null
    /**
     * Maps each channel to its pending comments. The selected flag on each key decides which
     * entries reach callback. newInstance stores the caller's map object itself, so flags set here
     * change the caller's keys too.
     */
    var dataMap: MutableMap<ChannelInLiveStreamDTO, MutableList<CommentDTO>> = mutableMapOf()
    /**
     * Passed to viewModel.initData in doViewCreated, so it must be set (newInstance does this)
     * before the view is created.
     */
    var postId = ""
    /**
     * Toggled by llPendingNumber. From false, a tap reveals the pending list. From true, a tap
     * hides it again and marks every channel selected.
     */
    var isExpand = false
    /**
     * Chooses the confirm path (direct callback or IP send), which preference the order/label
     * buttons write, and whether onDismiss broadcasts the clear-pending action.
     */
    var isBluetoothSelected = true
    /**
     * The last saved Bluetooth connection, parsed from stored JSON in initView and replaced after
     * a successful paired connect. Null makes the spinner show the not-connected text in gray.
     */
    var bluetoothModel: BluetoothModel? = null
    /**
     * Set true in doViewCreated and false in onDismiss.
     */
    var isShowing = false
    /**
     * Keeps the print-success broadcast from invoking callback more than once per IP send. The
     * confirm button resets it to false right before each send.
     */
    var isPrinted = false
    /**
     * Runs the 1000 ms delayed Bluetooth connect on the main thread. onDismiss clears all its
     * pending callbacks so a queued connect does not run after the dialog closes.
     */
    var handlerLoading = Handler(Looper.getMainLooper())
    /**
     * Kept current by the keyboard visibility listener from initView, so onDismiss knows whether
     * it must force the keyboard closed.
     */
    var keyboardVisible: Boolean = false
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. It is internal so helper classes can launch
     * activities through it.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> result.resultCode }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One receiver is registered for six actions, and the single unregisterReceiver call in
        // onDismiss removes all of them. onReceive reacts to the print-success action and to the
        // popup and error actions.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT")
            )
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_BLUETOOTH"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_ERROR"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("ACTION_CAPTURE_IMAGE"))
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("ACTION_STOP_CAPTURE_IMAGE"))
    }

    /**
     * isCancelable = false stops back presses and outside touches from dismissing the dialog, so
     * it only closes through its own controls. initView must run before initObserve so
     * problemAdapter and imageAdapter exist when LiveData first delivers.
     */
    override fun doViewCreated(view: View) {
        isShowing = true
        isCancelable = false
        viewModel.initData(postId)
        initView()
        initEvent()
        initObserve()
    }

    @SuppressLint("SetTextI18n")
    fun setupAutoComplete() {
        val drawable = Utils.getDrawable(context, R.drawable.ms__drawable_order_v2)
        val presenter = context?.let {
            PrinterRecyclerViewPresenter(
                it
            )
        }
        val callback = object : AutocompleteCallback<PrinterModel> {

            override fun onPopupVisibilityChanged(shown: Boolean) {
                // Do nothing.
            }

            // Marks only the clicked printer as selected: it clears the previous selection first
            // and then flags the match by id. It copies the printer's name into the field and into
            // viewModel.printName, and shows the printer's image as the first image.
            override fun onPopupItemClicked(token: Editable, item: PrinterModel): Boolean {
                viewModel.listPrinter.find {
                    it.selected == true
                }?.selected = false
                viewModel.listPrinter.find {
                    it.id == item.id
                }?.selected = true
                binding.edtNamePrint.setText(viewModel.listPrinter.find {
                    it.id == item.id
                }?.name)
                viewModel.printName = viewModel.listPrinter.find {
                    it.id == item.id
                }?.name.toString()
                binding.edtNamePrint.clearFocus()
                val imageItemModel = ImageItemModel()
                imageItemModel.id = viewModel.listPrinter.find {
                    it.id == item.id
                }?.id
                imageItemModel.url = viewModel.listPrinter.find {
                    it.id == item.id
                }?.url
                imageItemModel.type = "print"
                // Relies on any "print" image sitting at index 0, as this method places it.
                // Replacing it keeps at most one printer image in listImage. For [print A, image
                // X], picking B gives [print B, image X].
                if (viewModel.listImage.any { it.type == "print" }) {
                    viewModel.listImage.removeAt(0)
                }
                viewModel.listImage.add(0, imageItemModel)
                imageAdapter?.addImageQuickRepone(viewModel.listImage)
                hideKeyboard(binding.edtNamePrint)
                // Turns the arrow back to collapsed, now that a printer has been chosen and the
                // keyboard is hidden.
                showHideCollapse(false)
                // The index is the selected printer's position in listPrinter.
                viewModel.listPrinter.withIndex().filter { it.value.selected == true }
                    .forEach { (index, _) ->
                        when (index) {
                            // Indices 0 to 3 each log their own event name. A selected printer at
                            // index 4 or later logs nothing, but the selection above still
                            // applies.
                            0 -> LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "xprinter_xp"
                                ),
                                view
                            )

                            1 -> LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "gprinter_gp"
                                ),
                                view
                            )

                            2 -> LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "rongta_rp"
                                ),
                                view
                            )

                            3 -> LogUserUtils.setLog(
                                ActionLogModel(
                                    "lives_detail",
                                    "",
                                    "Màn chi tiết lives",
                                    "datamax_q"
                                ),
                                view
                            )
                        }
                    }
                return true
            }
        }

        // Every call builds a new Autocomplete on edtNamePrint and overwrites the previous
        // reference, combining the drawable, presenter and callback built above.
        userAutocomplete = Autocomplete.on<PrinterModel>(binding.edtNamePrint)
            .with(20f)
            .with(drawable)
            .with(presenter)
            .with(callback)
            .with(binding.edtNamePrint)
            .build()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        if (dataMap.size < 2) {
            binding.rvPending.visibility = View.GONE
            binding.llPendingNumber.visibility = View.GONE
            binding.lineTopCare.visibility = View.GONE
            binding.line.visibility = View.GONE
        } else {
            binding.llPendingNumber.visibility = View.VISIBLE
            adapter = PendingPrinterAdapter(dataMap)
            binding.rvPending.adapter = adapter
            binding.tvPendingNumber.text =
                Html.fromHtml("Tiếp tục in <font color='#00904a'>${dataMap.size}</font> phiếu đang chờ")
        }
        // Restores the last Bluetooth connection saved as JSON by connectPairedBluetooth. A null
        // result leaves the gray not-connected label, otherwise the saved device name shows in the
        // primary color.
        bluetoothModel = Gson().fromJson(SharedPrefGChat.getBluetoothConnection(), BluetoothModel::class.java)
        if (bluetoothModel == null) {
            binding.spnBluetooth.text = "Chưa kết nối"
            binding.spnBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7A7A))
        } else {
            binding.spnBluetooth.text = bluetoothModel!!.name
            binding.spnBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        // Styles the send button to match the empty form before any watcher fires.
        updateButtonSendCSKH()
        // Setting for IP device
        val iP = SharedPrefGChat.getPrinterIPLiveStream(context, true)
        if (!StringUtils.isEmpty(iP)) {
            binding.etIP.setText(iP)
        }
        val port = SharedPrefGChat.getPrinterPort()
        binding.etPort.setText(port.toString())
        // Every build of the view starts in Bluetooth mode. The IP and port fields stay disabled
        // until ivIp is tapped, and the order/label highlight follows the Bluetooth-mode
        // preference.
        isBluetoothSelected = true
        binding.ivBluetooth.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_setting_print_selected
            )
        )
        binding.ivIp.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_setting_print_unselected_gray
            )
        )
        binding.spnBluetooth.setViewAnChor(binding.viewAnchor)
        binding.spnBluetooth.setLivestreamV3(true)
        binding.etIP.isEnabled = false
        binding.etPort.isEnabled = false
        setDevicePrinter(SharedPrefGChat.getIsOrderBluetoothDevicePrinter())
        KeyboardUtils.addKeyboardVisibilityListener(view) { isVisible ->
            keyboardVisible = isVisible
        }
        RecyclerViewUtils.setupFlexboxRecyclerView(context, binding.rcvProblem)
        problemAdapter = ProblemAdapter()
        // Rebuilds problemString from scratch out of every currently selected problem, so it
        // always matches the chips shown. Ids 1 to 6 each log an event. A selected problem with
        // another id logs nothing but still adds its name, and a null name is skipped.
        problemAdapter?.onclick = object : ProblemAdapter.Onclick {
            override fun selected(position: Int, data: ProblemPrintModel) {
                viewModel.problemString.clear()
                binding.edtNamePrint.clearFocus()
                viewModel.listProblem.filter { it.selected == true }.forEach {
                    when (it.id) {
                        1 -> LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "support_connect"
                            ),
                            view
                        )

                        2 -> LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "drop_connect"
                            ),
                            view
                        )

                        3 -> LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "print_no_ticket"
                            ),
                            view
                        )

                        4 -> LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "print_symbol"
                            ),
                            view
                        )

                        5 -> LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "deviate_ticket"
                            ),
                            view
                        )

                        6 -> LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_detail",
                                "",
                                "Màn chi tiết lives",
                                "lack_infor_ticket"
                            ),
                            view
                        )
                    }
                    (it.name)?.let { it1 -> viewModel.problemString.add(it1) }
                }
                // problemString feeds isValidButton, so the send button's look is recomputed after
                // each chip change.
                updateButtonSendCSKH()
            }
        }
        binding.rcvProblem.adapter = problemAdapter
        RecyclerViewUtils.setupHorizontalRecyclerView(context, binding.rvImageVideo)
        imageAdapter = ImageProblemPrintAdapter()
        // Opens the image picker with videos and the camera allowed, under request code 1.
        // onActivityResult handles the picked files.
        imageAdapter?.addImageClick = {
            ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(true) // Show video on image picker
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(1)
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "add_picture_error_printer"
                ),
                view
            )
        }
        // The index from the adapter is used directly on listImage, because the adapter is always
        // handed the whole listImage after each change.
        imageAdapter?.removeImage = {
            viewModel.listImage.removeAt(it)
            imageAdapter?.addImageQuickRepone(viewModel.listImage)
            updateButtonSendCSKH()
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cancel_picture_error_printer"
                ),
                view
            )
        }
        // Items of type image, print or imagePrint open the gallery preview of every non-video
        // item. Any other type, which onActivityResult sets as video, plays in the preview
        // fragment.
        imageAdapter?.openImage = {
            if (viewModel.listImage[it].type != "image" && viewModel.listImage[it].type != "print" && viewModel.listImage[it].type != "imagePrint") {
                playVideo(viewModel.listImage[it])
            } else {
                onImagePreview(viewModel.listImage)
            }
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "detail_picture_error_printer"
                ),
                view
            )
        }
        binding.rvImageVideo.adapter = imageAdapter
    }

    /**
     * Appends each picked file to listImage. The type is guessed from substrings of its path: a
     * path containing image, sticker, jpg, dng, png or jpeg is an image, anything else a video.
     * For example, /DCIM/a.png becomes image and /DCIM/clip.mp4 becomes video. A null data intent
     * leaves the list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1) {
            if (data != null) {
                val array = ImagePicker.getImages(data)
                array.forEachIndexed { index, it ->
                    val imageItemModel = ImageItemModel()
                    imageItemModel.url = it.path
                    imageItemModel.type =
                        if (imageItemModel.url!!.contains("image") || imageItemModel.url!!.contains("sticker") || imageItemModel.url!!.contains(
                                "image/jpeg"
                            ) || imageItemModel.url!!.contains("jpg") ||  imageItemModel.url!!.contains("dng") || imageItemModel.url!!.contains("png") || imageItemModel.url!!.contains("jpeg")
                        ) "image" else "video"
                    viewModel.listImage.add(imageItemModel)
                }
                updateButtonSendCSKH()
                imageAdapter?.addImageQuickRepone(viewModel.listImage)
            }
        }
    }

    /**
     * Sends the URLs of every non-video item, including printer and settings images, as the
     * image_url string list. It passes the whole list, not only the tapped item.
     */
    private fun onImagePreview(imageItemModel: ArrayList<ImageItemModel>) {
        val intent = Intent(context, ShowListImageActivity::class.java)
        val listLink = arrayListOf<String>()
        imageItemModel.filter {
            it.type != "video"
        }.forEach {
            listLink.add(it.url)
        }
        intent.putStringArrayListExtra("image_url", listLink)
        context?.startActivity(intent)
    }

    /**
     * Adds the preview as a fragment on the hosting activity's manager with a device-default
     * full-screen theme. commitAllowingStateLoss lets the add go through even after the activity
     * has saved its state.
     */
    private fun playVideo(imageItemModel: ImageItemModel) {
        val fragmentPreview = PreviewVideoFragment.newInstance(imageItemModel.url)
        fragmentPreview.setStyle(0, android.R.style.Theme_DeviceDefault)
        activity?.let {
            it.runOnUiThread {
                val ft = it.supportFragmentManager.beginTransaction()
                ft.add(fragmentPreview, fragmentPreview.javaClass.toString())
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * setupAutoComplete must run first because it replaces userAutocomplete. The calls after it
     * then attach the anchor view, load the full printer list, open the popup for an empty query
     * and turn the arrow to expanded.
     */
    fun showComplete() {
        setupAutoComplete()
        userAutocomplete?.updateAuthorView(binding.viewAuthor)
        userAutocomplete?.setList(viewModel.listPrinter)
        userAutocomplete?.showPopup("")
        showHideCollapse(true)
    }

    private fun initEvent() {
        // Opens the printer list only when the field gains focus while empty. Refocusing with a
        // name already typed does nothing.
        binding.edtNamePrint.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                val value = binding.edtNamePrint.text.toString()
                if (hasFocus && value.isEmpty()) {
                    showComplete()
                }
            }
        binding.edtNamePrint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Non-empty text closes the printer dropdown and keeps the typed value in printName,
            // so a free-typed name counts as valid. Empty text clears the selected printer,
            // reopens the list and drops the printer image at index 0.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.spnPortTrait.collapse()
                }
                if (s == null || s.toString().isEmpty()) {
                    viewModel.listPrinter.find {
                        it.selected == true
                    }?.selected = false
                    showComplete()
                    if (viewModel.listImage.isNotEmpty() && viewModel.listImage[0].type == "print") {
                        viewModel.listImage.removeAt(0)
                        imageAdapter?.addImageQuickRepone(viewModel.listImage)
                    }
                } else {
                    viewModel.printName = s.toString()
                }
                updateButtonSendCSKH()
            }
        })
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Mirrors the message into viewModel.description. It becomes an empty string when
            // cleared and stays unchanged on a null Editable.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString().isNotEmpty()) {
                        viewModel.description = s.toString()
                    } else {
                        viewModel.description = ""
                    }
                }
                updateButtonSendCSKH()
            }
        })
        binding.viewArrow.setOnClickListener {
            showComplete()
        }
        binding.spnPortTrait.setLivestreamV3(true)
        binding.spnPortTrait.setViewAnChor(binding.viewAuthor)
        // Rebuilds the dropdown adapter on each tap. PrinterSelectHandler gets the same
        // listPrinter object the adapter shows, together with this dialog.
        binding.spnPortTrait.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "name_printer"
                ),
                it
            )
            adapterPrint = PrinterAdapter()
            val authorModels =
                viewModel.listPrinter
            adapterPrint?.addData(authorModels)
            showHideCollapse(true)
            adapterPrint?.onClick = PrinterSelectHandler(authorModels, this)
            binding.spnPortTrait.setAdapter(adapterPrint)
        }
        binding.spnPortTrait.setOnNothingSelectedListener {
            showHideCollapse(false)
        }
        // The button's gray styling does not disable clicks, so this isValidButton check is what
        // keeps an incomplete report from being sent.
        binding.tvSendCSKH.setOnClickListener {
            if (isValidButton()) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "send_error_printer"
                    ),
                    it
                )
                viewModel.chatSupport(
                    ChannelSelectedHandler(this)
                )
            }
        }
        // A tap on the outer layout dismisses only from the printer panel (type 0). On the support
        // panel it is ignored, so a half-filled report is not lost.
        binding.llParent.setOnClickListener {
            if (viewModel.type == 0) {
                updateDefault()
                dismiss()
            }
        }
        // Logs a different event per panel, then resets the form to defaults and dismisses in both
        // cases.
        binding.imgClose.setOnClickListener {
            if (viewModel.type == 0) {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "popup_cancel_print"
                    ),
                    it
                )
            } else {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "cancel_send_error_printer"
                    ),
                    it
                )
            }
            updateDefault()
            dismiss()
        }
        // A tap on the center area drops focus from all four inputs, hides the keyboard and shows
        // the printer arrow collapsed.
        binding.llCenter.setOnClickListener {
            binding.etIP.clearFocus()
            binding.etPort.clearFocus()
            binding.edtNamePrint.clearFocus()
            binding.etMessage.clearFocus()
            hideKeyboard(binding.etIP)
            showHideCollapse(false)
        }
        binding.llPendingNumber.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "select_pk"
                ),
                it
            )
            // Collapsing marks every pending channel as selected, so after a collapse the next
            // confirm passes all of dataMap to the callback.
            if (isExpand == true) {
                binding.imgCheck.visibility = View.VISIBLE
                binding.ivArrowNumber.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_right_black
                    )
                )
                binding.rvPending.visibility = View.GONE
                binding.line.visibility = View.GONE
                dataMap.entries.forEach {
                    it.key.selected = true
                }
                adapter?.notifyDataSetChanged()
            } else {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "error_print_cmt_enter"
                    ),
                    it
                )
                binding.ivArrowNumber.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_arrow_down
                    )
                )
                binding.imgCheck.visibility = View.GONE
                binding.line.visibility = View.VISIBLE
                binding.rvPending.visibility = View.VISIBLE
            }
            // Flipped after the branch, so the branch above reads the state from before this tap.
            isExpand = !isExpand
        }
        binding.imgCheck.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "pick_post"
                ),
                it
            )
        }
        // Switches to the support panel. updateUI reads type 1 and swaps the visible sections.
        binding.tvQuit.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cs_chat_error_print_enter"
                ),
                it
            )
            viewModel.type = 1
            updateUI()
        }
        binding.tvConfirm.setOnClickListener {
            val actionLogModel = ActionLogModel(
                "lives_detail",
                "",
                "Màn chi tiết lives",
                "cf_print"
            )
            // If building the extra info JSON fails, the event is still logged, just without
            // extraInfo.
            try {
                val extraInfo = mutableMapOf<String, String>()
                extraInfo.put(
                    "print_popup", "Pop up thông báo lỗi máy in"
                )
                actionLogModel.extraInfo = JSONObject(extraInfo).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUserUtils.setLog(
                actionLogModel,
                it
            )
            // Bluetooth mode collects the channels whose key is selected and dismisses right away.
            // For example, three channels with two selected give a two-entry map and callback(map,
            // true). With none selected the callback is skipped, but the dialog still closes.
            if (isBluetoothSelected) {
                val result = mutableMapOf<ChannelInLiveStreamDTO, MutableList<CommentDTO>>()
                dataMap.entries.forEach {
                    if (it.key.selected == true) {
                        result[it.key] = it.value
                    }
                }
                if (result.isNotEmpty())
                    callback?.invoke(result, true)
                dismiss()
            } else {
                // IP mode checks the fields in order: empty IP, then IP format, then empty port.
                // The first failure shows its message and returns, leaving the dialog open for
                // correction.
                if (StringUtils.isEmpty(binding.etIP.text)) {
                    showErrorMessage(message = "Vui lòng nhập địa chỉ IP của máy in.")
                    return@setOnClickListener
                }
                val iP = binding.etIP.text.toString().trim()

                if (!Utils.isValidIpAddress(iP)) {
                    showErrorMessage(message = "Địa chỉ IP không hợp lệ.")

                    return@setOnClickListener
                }
                if (StringUtils.isEmpty(binding.etPort.text)) {
                    showErrorMessage(message = "Vui lòng nhập port của máy in.")
                    return@setOnClickListener
                }
                val port = binding.etPort.text.toString().trim()
                // Re-arms the once-only guard so the print-success broadcast for this send can
                // invoke the callback.
                isPrinted = false
                // runBlocking makes the click handler wait until send() returns. The print outcome
                // arrives later through the broadcast receiver.
                runBlocking {
                    PrintCommentSender(this@PendingPrinterDialog, port, iP).send()
                }
            }
        }
        // Hides the keyboard before the support chat flow starts, then lets viewModel.chatSupport
        // drive ChatSupportLauncher.
        binding.llCSKH.setOnClickListener {
            KeyboardUtils.forceHideKeyboard(activity)
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "cs_chat_enter"
                ),
                it
            )
            viewModel.chatSupport(
                ChatSupportLauncher(this)
            )
        }
        binding.etIP.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "IP_text_input"
                    ),
                    v
                )
        }
        binding.etPort.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                LogUserUtils.setLog(
                    ActionLogModel(
                        "lives_detail",
                        "",
                        "Màn chi tiết lives",
                        "port_text_input"
                    ),
                    v
                )
        }
        // Switches to Bluetooth mode. It restores the Bluetooth-mode order/label choice, grays and
        // disables the IP inputs, and enables the device spinner, coloring it by whether a saved
        // connection exists.
        binding.ivBluetooth.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "connect_to_bluetooth"
                ),
                it
            )
            isBluetoothSelected = true
            setDevicePrinter(SharedPrefGChat.getIsOrderBluetoothDevicePrinter())
            binding.ivBluetooth.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_setting_print_selected
                )
            )
            binding.tvBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.ivIp.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_setting_print_unselected_gray
                )
            )
            binding.tvIp.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
            binding.etIP.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
            binding.tvPort.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
            binding.etPort.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
            binding.spnBluetooth.isEnabled = true
            binding.etIP.isEnabled = false
            binding.etPort.isEnabled = false
            if (bluetoothModel == null) {
                binding.spnBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7A7A))
            } else {
                binding.spnBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            }
        }
        // Switches to IP mode. It restores the IP-mode order/label choice, enables and darkens the
        // IP and port inputs, and disables and grays the Bluetooth spinner.
        binding.ivIp.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "conncet_to_IP"
                ),
                it
            )
            isBluetoothSelected = false
            setDevicePrinter(SharedPrefGChat.getIsOrderIPDevicePrinter())
            binding.ivBluetooth.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_setting_print_unselected_gray
                )
            )
            binding.tvBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7A7A7A))
            binding.ivIp.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_setting_print_selected
                )
            )
            binding.tvIp.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.etIP.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvPort.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.etPort.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.spnBluetooth.isEnabled = false
            binding.etIP.isEnabled = true
            binding.etPort.isEnabled = true
            binding.spnBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7A7A))
        }
        // Highlights the order printer type and stores it only for the current mode, so Bluetooth
        // and IP each keep their own choice.
        binding.tvOrderPrinter.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "print_invoice"
                ),
                it
            )
            setDevicePrinter(true)
            if (isBluetoothSelected)
                SharedPrefGChat.saveIsOrderBluetoothDevicePrinter(true)
            else
                SharedPrefGChat.saveIsOrderIPDevicePrinter(true)
        }
        binding.tvLabelPrinter.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "print_label"
                ),
                it
            )
            setDevicePrinter(false)
            if (isBluetoothSelected)
                SharedPrefGChat.saveIsOrderBluetoothDevicePrinter(false)
            else
                SharedPrefGChat.saveIsOrderIPDevicePrinter(false)
        }
        // The branch depends on the adapter state: no adapter shows an unsupported message. A
        // disabled adapter below API 31 asks to turn Bluetooth on. A disabled adapter on API 31 or
        // later first requests the runtime CONNECT and SCAN permissions. An enabled adapter
        // requests location permission before the listener continues.
        binding.spnBluetooth.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    "lives_detail",
                    "",
                    "Màn chi tiết lives",
                    "connect_status"
                ),
                it
            )
            val bluetoothManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            if (bluetoothManager.adapter == null) {
                showErrorMessage(message = "Không hỗ trợ Bluetooth")
            } else if (!bluetoothManager.adapter.isEnabled) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    requestOpenBluetooth()
                } else {
                    RuntimePermission.askPermission(this.activity)
                        .request(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN
                        )
                        .ask(OpenBluetoothPermissionListener(this))
                }
            } else {
                RuntimePermission.askPermission(this.activity)
                    .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .ask(
                        BluetoothPermissionListener(this)
                    )
            }
        }
        // Closing the device dropdown without a pick restores the right-pointing arrow.
        binding.spnBluetooth.setOnNothingSelectedListener {
            binding.icPageFilter.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_right_black_popup_print
                )
            )
        }
    }

    /**
     * Returns the dialog to the printer panel state and empties the name and message fields.
     * listImage is reset to the single default settings image, so picked images and the printer
     * image are dropped.
     */
    fun updateDefault() {
        viewModel.type = 0
        binding.edtNamePrint.setText("")
        binding.etMessage.setText("")
        viewModel.listImage.clear()
        viewModel.listImage.add(viewModel.imageDefault)
        imageAdapter?.addImageQuickRepone(viewModel.listImage)
    }

    /**
     * Rotates the printer-name arrow 180 degrees: expanded when true, collapsed when false.
     */
    fun showHideCollapse(isExpanded: Boolean) {
        if (isExpanded) Utils.animateArrow180(true, binding.ivArrowNamePrinter)
        else Utils.animateArrow180(false, binding.ivArrowNamePrinter)
    }

    /**
     * Only changes the button's background and text color. Clicks are still gated separately by
     * isValidButton.
     */
    fun updateButtonSendCSKH() {
        val isValid = isValidButton()
        if (!isValid) {
            val drawable = this.context?.resources?.getDrawable(R.drawable.bg_gray_live_background_round_radius_5dp)
            binding.tvSendCSKH.setBackgroundDrawable(drawable)
            binding.tvSendCSKH.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_AE
                )
            )
        } else {
            val drawable =
                this.context?.resources?.getDrawable(R.drawable.bg_border_confirm_delete_customer_comment)
            binding.tvSendCSKH.setBackgroundDrawable(drawable)
            binding.tvSendCSKH.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
        }
    }

    /**
     * Needs a non-empty printer name plus either a selected problem or a non-empty message. Name
     * "A" with a problem gives true. Name "A" with no problem and an empty message gives false,
     * and so does an empty name.
     */
    fun isValidButton(): Boolean {
        return (binding.edtNamePrint.text.toString().length > 0 && (viewModel.problemString.isNotEmpty() || binding.etMessage.text.toString().length > 0))
    }

    /**
     * Type 0 shows the printer connection section, and any other value shows the support section,
     * each with its own title.
     */
    fun updateUI() {
        if (viewModel.type == 0) {
            binding.tvTitle.setText("Kết nối máy in")
            binding.llPrint.visibility = View.VISIBLE
            binding.llSupportPrint.visibility = View.GONE
        } else {
            binding.tvTitle.setText("Hỗ trợ máy in")
            binding.llPrint.visibility = View.GONE
            binding.llSupportPrint.visibility = View.VISIBLE
        }
    }

    /**
     * With no scanned devices yet, it shows progress and starts detection, and the getBluetooth
     * observer then fills the dropdown. Otherwise it fills the dropdown from the cached list, and
     * a pick starts a connect attempt after a 1000 ms delay on handlerLoading.
     */
    internal fun showBluetooth() {
        if (viewModel.getBluetooth().value.isNullOrEmpty()) {
            showProgressDialog()
            viewModel.detectBluetooth()
        } else {
            binding.icPageFilter.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_gray_down_arrow_12dp
                )
            )
            val adapter = BluetoothSelectAdapter()
            adapter.addData(viewModel.getBluetooth().value ?: mutableListOf())
            adapter.onItemClickListener = object : BluetoothSelectAdapter.OnItemClickListener {
                override fun onItem(pos: Int) {
                    binding.spnBluetooth.collapse()
                    binding.icPageFilter.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_right_black_popup_print
                        )
                    )
                    showProgressDialog()
                    handlerLoading.postDelayed({
                        try {
                            val connect = adapter.get(pos)
                            // Check if the bluetooth device is already paired
                            val data = BluetoothPrinter(requireContext()).getList(false)
                            var isSame = false
                            // any stops at the first paired device whose address matches the
                            // chosen one. isSame then records whether a match was found.
                            data?.any {
                                if (it?.device?.address == connect.device.address) {
                                    isSame = true
                                }
                                isSame
                            }
                            // Paired devices connect directly. Others go through ConnectThread,
                            // started on its own thread, and report back through
                            // bluetoothConnectCallback.
                            if (isSame) {
                                connectPairedBluetooth(connect)
                            } else {
                                ConnectThread(
                                    connect.device,
                                    requireContext(),
                                    DismissProgressCallback(this@PendingPrinterDialog)
                                ).start()
                            }
                        } catch (e: Exception) {
                            // Covers failures from both the paired connect and the thread start.
                            // Progress is dismissed and a connection-error message shown, and
                            // nothing new is saved.
                            e.printStackTrace()
                            dismissProgressDialog()
                            showErrorMessage(message = "Kết nối bluetooth lỗi")
                        }
                    }, 1000)
                }
            }
            binding.spnBluetooth.setAdapter(adapter)
        }
    }

    /**
     * Closes the dropdown first, then asks the user to confirm. On OK, the Bluetooth request goes
     * through PermissionUtil, and its result reaches BluetoothEnableResultHandler.
     */
    internal fun requestOpenBluetooth() {
        binding.spnBluetooth.collapse()
        showConfirmDialog(
            message = "Bạn chưa bật Bluetooth, ấn Cài đặt để bật.",
            actionOk = DialogMessageGchatAction {
                PermissionUtil.requestBluetoothPermission(requireActivity(), BluetoothEnableResultHandler(this))
            }
        )
    }

    private fun initObserve() {
        // Each scan result first dismisses the progress shown by showBluetooth. A non-empty list
        // fills and expands the dropdown, with BluetoothItemClickListener handling picks. An empty
        // list shows a not-found message.
        viewModel.getBluetooth().observe(viewLifecycleOwner) {
            dismissProgressDialog()
            if (it.isNotEmpty()) {
                val adapter = BluetoothSelectAdapter()
                adapter.addData(it)
                adapter.onItemClickListener = BluetoothItemClickListener(this, adapter)
                binding.spnBluetooth.setAdapter(adapter)
                binding.spnBluetooth.expand()
                binding.icPageFilter.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_gray_down_arrow_12dp
                    )
                )
            } else {
                showErrorMessage(message = "Không tìm thấy máy in")
            }
        }
        viewModel.listProblemData.observe(viewLifecycleOwner) {
            problemAdapter?.addData(it)
        }
        viewModel.listImageData.observe(viewLifecycleOwner) {
            imageAdapter?.addImageQuickRepone(it)
        }
        // Renders the print settings layout off screen into a bitmap, saves it as JPEG and makes
        // it the default imagePrint item. Each has* flag toggles its row and check icon.
        // mPageSizePos 0 to 3 checks one of the four size options, and 3 also shows the custom
        // size input.
        viewModel.settingData.observe(viewLifecycleOwner) {

            val inflater = LayoutInflater.from(context)
            val binding =
                DataBindingUtil.inflate<DialogSettingsPrintScreenShotBinding>(
                    inflater,
                    R.layout.dialog_settings_print_screen_shot,
                    null,
                    false
                )
            if (viewModel.hasTag.value == true) {
                binding.llTag.visibility = View.VISIBLE
                binding.ivTag.setImageResource(R.drawable.ic_checked_settings_livestream)
            } else {
                binding.llTag.visibility = View.GONE
                binding.ivTag.setImageResource(R.drawable.ic_uncheck_settings_livestream)
            }
            if (viewModel.hasComment.value == true) {
                binding.llComment.visibility = View.VISIBLE
                binding.line2.visibility = View.VISIBLE
                binding.ivComment.setImageResource(R.drawable.ic_checked_settings_livestream)
            } else {
                binding.llComment.visibility = View.GONE
                binding.line2.visibility = View.GONE
                binding.ivComment.setImageResource(R.drawable.ic_uncheck_settings_livestream)
            }
            if (viewModel.hasAddress.value == true) {
                binding.llAddress.visibility = View.VISIBLE
                binding.line1.visibility = View.VISIBLE
                binding.address.setImageResource(R.drawable.ic_checked_settings_livestream)
            } else {
                binding.llAddress.visibility = View.GONE
                binding.line1.visibility = View.GONE
                binding.address.setImageResource(R.drawable.ic_uncheck_settings_livestream)
            }
            if (viewModel.hasProduct.value == true) {
                binding.tvProduct.visibility = View.VISIBLE
                binding.product.setImageResource(R.drawable.ic_checked_settings_livestream)
            } else {
                binding.tvProduct.visibility = View.GONE
                binding.product.setImageResource(R.drawable.ic_uncheck_settings_livestream)
            }
            if (viewModel.mPageSizePos.value == 0) {
                binding.iv57.setImageResource(R.drawable.ic_setting_print_selected)
            } else {
                binding.iv57.setImageResource(R.drawable.ic_setting_print_unselected)
            }
            if (viewModel.mPageSizePos.value == 1) {
                binding.iv58.setImageResource(R.drawable.ic_setting_print_selected)
            } else {
                binding.iv58.setImageResource(R.drawable.ic_setting_print_unselected)
            }
            if (viewModel.mPageSizePos.value == 2) {
                binding.iv80.setImageResource(R.drawable.ic_setting_print_selected)
            } else {
                binding.iv80.setImageResource(R.drawable.ic_setting_print_unselected)
            }
            if (viewModel.mPageSizePos.value == 3) {
                binding.tvCustomize.text = "K: "
                binding.etSizeCustom.visibility = View.VISIBLE
                binding.ivCustomSize.setImageResource(R.drawable.ic_setting_print_selected)
            } else {
                binding.tvCustomize.text = "Tuỳ chọn"
                binding.etSizeCustom.visibility = View.GONE
                binding.ivCustomSize.setImageResource(R.drawable.ic_setting_print_unselected)
            }
            val shop = SharedPrefGChat.getAccountActive().shop
            if (shop != null) {
                GlideHelper.loadAvatar(
                    shop.avatar,
                    binding.ivAvatar
                )
                binding.tvShopName.text = shop.name
            }
            // Binds this dialog into the inflated settings layout as its dialog variable.
            binding.setDialog(this)
            try {
                // Gọi phương thức measure để đảm bảo kích thước chính xác
                binding.getRoot().setLayoutParams(
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                // Measures at exactly 1080 px wide with unspecified height, so the layout takes
                // its natural height. A 1600 px tall result gives a 1080 by 1600 ARGB_8888 bitmap
                // of 6,912,000 bytes.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                binding.getRoot().measure(widthSpec, heightSpec)

                // Chỉnh kích thước của view sau khi đã measure
                binding.getRoot()
                    .layout(
                        0,
                        0,
                        binding.getRoot().getMeasuredWidth(),
                        binding.getRoot().getMeasuredHeight()
                    )

                // Tạo Bitmap từ view
                val bitmap = Bitmap.createBitmap(
                    binding.getRoot().getMeasuredWidth(),
                    binding.getRoot().getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // The earlier layout(0, 0, width, height) call set these bounds, so the view is
                // laid out again at the same position before drawing.
                val left: Int = binding.getRoot().getLeft()
                val top: Int = binding.getRoot().getTop()
                val right: Int = binding.getRoot().getRight()
                val bottom: Int = binding.getRoot().getBottom()
                binding.getRoot()
                    .layout(left, top, right, bottom)
                binding.getRoot().draw(canvas)
                // A failed save leaves a null path, so the default image gets a null url. Any
                // exception skips the rest of the block, and listImage keeps its previous
                // contents.
                val path = saveBitmapToFile(bitmap)
                val s = path?.absolutePath
                // Replaces listImage with only this settings image, discarding any picked or
                // printer images.
                viewModel.imageDefault = ImageItemModel()
                viewModel.imageDefault.url = s
                viewModel.imageDefault.type = "imagePrint"
                viewModel.listImage.clear()
                viewModel.listImage.add(viewModel.imageDefault)
                imageAdapter?.addImageQuickRepone(viewModel.listImage)
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Writes the bitmap to a new temp file as JPEG at quality 85 after scaling it through
     * getResizedBitmapRatio. Returns the file, or null when any step throws.
     */
    fun saveBitmapToFile(bitmap: Bitmap): File? {
        try {
            val file = createTemporaryFileV2() // Tạo file tạm thời để lưu ảnh

            // Xoay Bitmap 0 độ quanh góc dưới phải
            val matrix = Matrix()
            matrix.setRotate(0.toFloat(), bitmap.width.toFloat(), bitmap.height.toFloat())
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            val outputStream = FileOutputStream(file)
            // Co giãn kích thước ảnh
            val imageScaled = getResizedBitmapRatio(rotatedBitmap, 25)
            // Nén ảnh dạng JPEG vào file
            imageScaled?.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
            outputStream.flush()
            outputStream.close()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The file name is JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore, then a unique
     * suffix from createTempFile and .jpg. Android Q and later use the app's external Pictures
     * folder, and older versions the internal files folder. Any exception gives null.
     */
    fun createTemporaryFileV2(): File? {
        return try {
            val timeStamp: String =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val fileName = "JPEG_" + timeStamp + "_"
            val storageDir: File? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                } else {
                    File(context?.filesDir!!.absolutePath)
                }
            File.createTempFile(fileName, ".jpg", storageDir)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Rederives one side from the aspect ratio and scales with filtering. For 1080x540 the ratio
     * is 2.0, so height becomes 1080 / 2.0 = 540. For 540x1080 the ratio is 0.5, so width becomes
     * 1080 * 0.5 = 540.
     */
    fun getResizedBitmapRatio(image: Bitmap, percent: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()

        // Tính toán kích thước mới dựa vào tỷ lệ ảnh gốc
        if (bitmapRatio > 1) {
            // Ảnh nằm ngang
            height = (width.toFloat() / bitmapRatio).toInt()
        } else {
            // Ảnh nằm dọc
            width = (height.toFloat() * bitmapRatio).toInt()
        }

        // Co giãn ảnh theo tỷ lệ ban đầu
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Divides millimetres by 25.4, rounds, and adds the remainder modulo 8. For example, 254 mm
     * gives 10, and 10 % 8 = 2, so the result is 12.
     */
    fun mmToPx(mmSize: Float): Int {
        val px = (mmSize / 25.4f).roundToInt()
        return px + px % 8
    }

    @Throws(EscPosConnectionException::class)
    internal fun connectPairedBluetooth(connect: BluetoothConnection) {
        connect.connect()
        dismissProgressDialog()
        SharedPrefGChat.saveBluetoothConnection(Gson().toJson(BluetoothModel(connect.device.name, connect.device.address)))
        bluetoothModel = BluetoothModel(connect.device.name, connect.device.address)
        SharedPrefGChat.saveIsLastSuccessBluetooth(true)
        binding.spnBluetooth.text = connect.device.name
        binding.spnBluetooth.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    /**
     * true gives the order button the green filled background and white text and grays out the
     * label button. false does the reverse.
     */
    fun setDevicePrinter(isOder: Boolean) {
        if (isOder) {
            binding.tvLabelPrinter.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_live_background_round_radius_5dp
            )
            binding.tvLabelPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvOrderPrinter.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_live_background_round_radius_5dp
            )
            binding.tvOrderPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.tvOrderPrinter.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_gray_live_background_round_radius_5dp
            )
            binding.tvOrderPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.tvLabelPrinter.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_green_live_background_round_radius_5dp
            )
            binding.tvLabelPrinter.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Forwards the screen capture consent result code and data to SupportCustomerService through
     * its start intent.
     */
    private val mStartForResultProduct =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            activity?.startService(
                SupportCustomerService.getStartIntent(
                    context, result.resultCode,
                    result.data
                )
            )
        }

    /**
     * Asks MediaProjectionManager for the system screen capture consent intent and launches it.
     * The result goes to mStartForResultProduct.
     */
    private fun startProjection() {
        val mProjectionManager =
            activity?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mStartForResultProduct.launch(mProjectionManager.createScreenCaptureIntent())
    }

    /**
     * Sends the stop intent to SupportCustomerService. onDismiss calls it on every close.
     */
    private fun stopProjection() {
        activity?.startService(SupportCustomerService.getStopIntent(context));
    }

    private val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Print success: once per armed send, it passes the selected channels to callback with
            // false, then dismisses. A repeat broadcast skips the callback but still dismisses.
            if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK") {
                dismissProgressDialog()
                if (!isPrinted) {
                    val result = mutableMapOf<ChannelInLiveStreamDTO, MutableList<CommentDTO>>()
                    dataMap.entries.forEach {
                        if (it.key.selected == true) {
                            result[it.key] = it.value
                        }
                    }
                    if (result.isNotEmpty())
                        callback?.invoke(result, false)
                    isPrinted = true
                }
                dismiss()
            } else if (intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_SHOW_POPUP_PRINT" || intent.action == "moshop.ghtk.vn.VIEW_PRINT_CALL_BACK_ERROR") {
                dismissProgressDialog()
                showErrorMessage(message = "Máy in đang bị lỗi hoặc bạn đang nhập sai IP. Vui lòng kiểm tra lại!")
            }
        }
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setHeight(): Float {
        return 0f
    }

    /**
     * Stops the capture service and unregisters the receiver from all six actions. It drops
     * pending delayed connects and clears the shared instance, so newInstance creates a fresh
     * dialog next time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopProjection()
        isShowing = false
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(broadcastReceiver)
        }
        // Only IP mode broadcasts the clear-pending-printer action when closing. Bluetooth mode
        // does not.
        if (!isBluetoothSelected) {
            val intent2 = Intent().apply {
                action = "moshop.ghtk.vn.CLEAR_PENDING_PRINTER"
            }
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent2)
        }
        LogUserUtils.setLog(
            ActionLogModel(
                "lives_detail",
                "",
                "Màn chi tiết lives",
                "reject_enter"
            ),
            view
        )
        handlerLoading.removeCallbacksAndMessages(null)
        // The identity check clears the shared reference only when it still points at this dialog.
        if (instanceDialog === this) {
            instanceDialog = null
        }
        if (keyboardVisible) {
            KeyboardUtils.forceHideKeyboard(activity)
        }
    }

    companion object {
        /**
         * The one reused dialog. newInstance creates it when null, and onDismiss resets it to
         * null.
         */
        var instanceDialog: PendingPrinterDialog? = null

        fun newInstance(

            map: MutableMap<ChannelInLiveStreamDTO, MutableList<CommentDTO>>,
            postId: String,
            callback: (Map<ChannelInLiveStreamDTO, List<CommentDTO>>, Boolean) -> Unit
        ): PendingPrinterDialog {
            // A single shared instance is reused across calls. Each call overwrites postId,
            // dataMap and callback on that same object, so a dialog already on screen switches to
            // the newest map and callback. onDismiss resets instanceDialog to null.
            if (instanceDialog == null) {
                instanceDialog = PendingPrinterDialog()
            }
            // Overwrites the fields on the shared object even while it is showing. doViewCreated
            // reads postId and dataMap only when the view is created.
            instanceDialog!!.postId = postId
            instanceDialog!!.dataMap = map
            instanceDialog!!.callback = callback
            return instanceDialog!!
        }
    }
}
