/*
 * Shows one order in a bottom sheet: order info, products, customer, status log, a route map with
 * pick, delivery and driver markers, and action buttons for chat, print, share, copy, rating,
 * tagging, photo upload and money verification. doViewCreated copies the arguments into the view
 * model, shows a loading skeleton, builds the views, starts loadData and attaches the observers.
 * Each orderData emission hides the skeleton, rebinds every click listener to the new package,
 * fills the rows and starts the follow-up loads for location, tags, time lists and COD info.
 * Actions reach the rest of the app through local broadcasts, the event bus or listeners set
 * through the setters, and many branches depend on SharedPrefGChat.isMoShop or isShopType.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import android.view.View
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.databinding.MarkerViewDeliveryBinding
import com.bradenex.orderprocess.databinding.MarkerViewDriverBinding
import com.bradenex.orderprocess.databinding.MarkerViewPickBinding
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment
import com.bradenex.orderprocess.fragment.PopupOptionTel
import com.bradenex.orderprocess.fragment.newdetailorder.detailproduct.DetailsProductDialog
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isOPM
import com.bradenex.orderprocess.fragment.newdetailorder.infoorder.InfoOrderFragment
import com.bradenex.orderprocess.fragment.packageTrackingDetail.LogOrderAdapter
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.utils.ContextUtils
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import gchat.ghtk.gservice.model.Tag
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.FileData
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import vn.bradenex.gmap.view.markerview.MarkerView
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import kotlin.reflect.KClass
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO
import com.bradenex.orderprocess.fragment.newdetailorder.mapper.covertPackage
import com.bradenex.orderprocess.fragment.rateorder.RateServiceFragment2021Dialog
import com.bradenex.orderprocess.fragment.tags.PopupActionAddTagV2
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.shopbase.utils.PermissionUtil
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils
import android.os.Handler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.ReviewCustomer.DetailsCustomerFragment
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageLocationV2
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.MapDetailOrderFragment
import com.bradenex.orderprocess.`object`.ViewPkgResponse
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.RecyclerUtils
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.service.CallbackObj
import android.text.Html
import androidx.core.view.isVisible
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.fragment.newdetailorder.dto.productOnlyMoney
import gchat.ghtk.gservice.utils.Utils
import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.fragment.guarantee.GuaranteedPurchaseDialogFragment
import com.bradenex.orderprocess.fragment.newdetailorder.dto.detailAddressSecurity
import com.bradenex.orderprocess.fragment.newdetailorder.dto.detailPickAddressSecurity
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isCheckXfast
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isCheckXfastNow
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isCheckXfastNox
import com.bradenex.utils.GlideHelper
import com.bradenex.view.SingleClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.graphics.Color
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arriveDeliveringPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arrivePickingPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.arriveReturningPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.driverStatusText
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isDelivered
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isHideCodLocationOnMap
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isMapFocusCustomerWhenXfastLinkPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isMapFocusShopWhenXfastLinkPoint
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPicked
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isPreventClick
import com.bradenex.orderprocess.fragment.newdetailorder.dto.isXFastNoiDiem
import com.bradenex.orderprocess.fragment.newdetailorder.dto.toMapDeliveryTooltipsText
import com.bradenex.orderprocess.fragment.newdetailorder.dto.toMapPickTooltipsText
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.PopupPickTimeV2
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.PopupPickTimeV2.Companion.TypeDialog
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.ShiftModel
import com.bradenex.orderprocess.fragment.newdetailorder.mapdetailsv2.TimeModel
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.cloneToBitmap
import vn.bradenex.gmap.service.model.location.LatLng
import android.util.DisplayMetrics

/**
 * Sets the view to VISIBLE only when the flag is true; a false flag leaves the current visibility
 * unchanged rather than hiding the view.
 */
fun View.setVisibility(isVisibility: Boolean) {
    if (isVisibility) visibility = View.VISIBLE
}

/**
 * Renders state held in NewDetailOrderViewModel and does not keep order data itself.
 * getArgumentParams must fill the view model before initView calls loadData, because the load
 * reads orderId, alias and the JSON from it.
 */
class NewDetailOrderFragment :
  BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

  override var clazz: KClass<NewDetailOrderViewModel> = NewDetailOrderViewModel::class

  override val idLayout: Int = R.layout.new_detail_order_fragment
  /**
   * Optional hooks set through the setters near the end of the class. Every use goes through a
   * safe call or a null check, so an unset hook only disables its shortcut path and the default
   * broadcast or dialog path runs instead.
   */
  private var listenerChat: OnChatCallBack? = null
    private var onActionListener: OnActionListener? = null
  /**
   * Markers from the latest addMarkerViewsInMap run. That method gathers them at its end and
   * passes them to addListMarkerView, which is asked to clear the old markers first.
   */
  private var deliveryMarker: MarkerView? = null
  private var pickMarker: MarkerView? = null
  private var driverMaker: MarkerView? = null
  /**
   * Driver marker layout. initDriverLayout replaces it with a fresh inflation on each run, and
   * setAvatarCod loads into it only once it exists.
   */
  private var driverLayout: MarkerViewDriverBinding? = null
    /**
     * When true, addTag hands the tag action to onActionListener instead of opening the tag popup
     * itself.
     */
    private var isCallBackTag :Boolean = false


    /**
     * Invoked from onDestroyView when the view is torn down outside a configuration change.
     */
    private var onDismiss: (() -> Unit)? = null
  /**
   * Assigned only inside addMarkerViewsInMap, for the first and the last route point. Reading them
   * before that, as updateTimeTooltip does, throws UninitializedPropertyAccessException.
   */
  lateinit var markerViewPick: MarkerViewPickBinding
  lateinit var markerViewDelivery: MarkerViewDeliveryBinding
  private var mCallbackSelect: onCallbackSelect? = null

    private lateinit var logOrderAdapter: LogOrderAdapter
  /**
   * Created lazily by showRateApp on first use.
   */
  private var reviewManager: ReviewManager? = null

  /**
   * Host callbacks. printOrder calls onActionPrint only for MoShop accounts opened from the list
   * or option screens, and addTag calls onActionTag when isCallBackTag is set.
   */
  interface OnActionListener {
    fun onActionPrint()
        fun onActionTag(packageInfo: Package, listTagInfo: JSONArray, listTag: List<Tag>)
  }

  /**
   * sendRequest calls this with the converted package and position 0, then closes the sheet.
   */
  interface OnChatCallBack {
        fun requestOrder(item: Package?, position: Int)
  }

  /**
   * The More popup's select action calls this with the current order and viewModel.mPosition.
   */
  interface onCallbackSelect {
        fun onActionChooseBill(item: Package?, position: Int)
  }

  companion object {
    /**
     * Source codes stored in viewModel.from. printOrder, sendRequest and the chat button branch on
     * FROM_LIST_ORDER, FROM_OPTION_ORDER and FROM_CHAT_GYC.
     */
    const val FROM_OTHER = 0
    const val FROM_PROFILE = 1
    const val FROM_LIST_ORDER = 2
    const val FROM_CHAT_GYC = 3
    const val FROM_OPTION_ORDER = 11
    private const val TYPE_OPM = 6
    /**
     * Bundle keys read by getArgumentParams. newInstance writes the same strings as literals, so
     * renaming a constant means changing both places.
     */
    private const val KEY_JSON = "KEY_JSON"
    private const val KEY_FROM = "KEY_FROM"
    private const val KEY_SELECT = "KEY_SELECT"
    private const val KEY_ORDER_ID = "KEY_ORDER_ID"
    private const val KEY_ALIAS = "KEY_ALIAS"
    private const val KEY_POSITION = "KEY_POSITION"
    private const val IS_FROM_LIVESTREAM = "IS_FROM_LIVESTREAM"

        /**
         * Minimal factory that stores no position, select or livestream value. getArgumentParams
         * therefore reads the Bundle defaults: 0 for the position and false for both flags.
         */
        fun newInstance(
            orderId: String,
            alias: String,
            jsonPackage: String,
            from: Int
        ): NewDetailOrderFragment {
            return NewDetailOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ORDER_ID", orderId)
                bundle.putString("KEY_ALIAS", alias)
                bundle.putString("KEY_JSON", jsonPackage)
                bundle.putInt("KEY_FROM", from)
                arguments = bundle
            }
        }

        /**
         * Adds the list position and the select flag. The default position of -1 survives only
         * because this overload writes it explicitly; a missing key reads back as 0.
         */
        fun newInstance(
            orderId: String,
            alias: String,
            jsonPackage: String,
            from: Int,
            position: Int = -1,
            isSelect: Boolean = false
        ): NewDetailOrderFragment {
            return NewDetailOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ORDER_ID", orderId)
                bundle.putString("KEY_ALIAS", alias)
                bundle.putString("KEY_JSON", jsonPackage)
                bundle.putInt("KEY_FROM", from)
                bundle.putInt("KEY_POSITION", position)
                bundle.putBoolean("KEY_SELECT", isSelect)
                arguments = bundle
            }
        }

        /**
         * Adds the livestream flag, which getArgumentParams reads into viewModel.isLive. The
         * position reads back as 0 here.
         */
        fun newInstance(
            orderId: String,
            alias: String,
            jsonPackage: String,
            from: Int,
            isFromLiveStream: Boolean = false
        ): NewDetailOrderFragment {
            return NewDetailOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("KEY_ORDER_ID", orderId)
                bundle.putString("KEY_ALIAS", alias)
                bundle.putString("KEY_JSON", jsonPackage)
                bundle.putInt("KEY_FROM", from)
                bundle.putBoolean("IS_FROM_LIVESTREAM", isFromLiveStream)
                arguments = bundle
            }
        }
  }

  /**
   * Registered as a field initializer, so the launcher exists before the fragment reaches STARTED,
   * as the Activity Result API requires. It uses only the first picked image and resizes it
   * through FileData. Shop accounts then upload it through PackageController with the order id;
   * other accounts upload the file path through the view model. A cancelled or empty pick does
   * nothing.
   */
  private var mStartForResultImageProduct: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result !== null) {
        if (result.resultCode == Activity.RESULT_OK) {
          val imgLst: MutableList<Image> = ImagePicker.getImages(result!!.data)
          if (imgLst != null && imgLst.size > 0) {
            val img: Image = imgLst[0]
            var imageFile =
              FileData.instance(context).resizeFile(img.path)
            if (SharedPrefGChat.isShopType()) {
              PackageController.instance(context).uploadImage(
                viewModel.orderData.value?.id,
                imageFile,
                ImageProductUploadCallback(this)
              )
            } else {
              // The context is null once the fragment is detached, so the upload is skipped then.
              context?.let {
                viewModel.uploadImage(imageFile.path, it)
              }
            }
          }
        }
      }
    }


  /**
   * Returns this so the dismiss callback can be chained onto newInstance before show.
   */
  fun actionOnDisMiss(callback: () -> Unit): NewDetailOrderFragment {
    this.onDismiss = callback
    return this
  }

  /**
   * Arguments must reach the view model before initView triggers loadData. Observers attached
   * afterwards still receive the latest LiveData value once the view is active.
   */
  override fun doViewCreated(view: View) {
    getArgumentParams(arguments)
    showShimmerPlaceholder()
    initView()
    initObserve()
    binding.viewInfoOrder.lineBottomView.visibility = View.VISIBLE
    binding.viewInfoOrder.lineBottomViewInfo.visibility = View.GONE
    binding.icClose.setOnClickListener { dismiss() }
  }

  /**
   * Shows the loading skeleton and hides the content and the action bar. They stay hidden until
   * the first order arrives or an error is reported.
   */
  fun showShimmerPlaceholder() {
    binding.nessView.visibility = View.GONE
    binding.shimmerLayout.visibility = View.VISIBLE
    binding.llShimmer.visibility = View.VISIBLE
    binding.shimmerLayout.startShimmer()
    binding.llAction.visibility = View.GONE
  }

  /**
   * Switches back to the content after a fixed 500 ms. The context check stops the delayed block
   * from touching views once the fragment has lost its context.
   */
  fun hideShimmerPlaceholder() {
    binding.shimmerLayout.postDelayed({
      if (!ContextUtils.isValidContext(context)) {
        return@postDelayed
      }
      binding.shimmerLayout.visibility = View.GONE
      binding.llShimmer.visibility = View.GONE
      binding.shimmerLayout.stopShimmer()
      binding.nessView.visibility = View.VISIBLE
      binding.llAction.visibility = View.VISIBLE
    }, 500)

  }

  /**
   * Copies the arguments into the view model. Then, for MoShop, an empty orderId is derived from
   * the alias; for other accounts, mOrder is derived from a non-empty alias. For example, alias
   * "abc.def.789" gives "789".
   */
  private fun getArgumentParams(arguments: Bundle?) {
    if (arguments != null) {
      arguments.getString(KEY_ORDER_ID)?.let { viewModel.orderId = it }
      arguments.getString(KEY_ALIAS)?.let { viewModel.alias = it }
      arguments.getString(KEY_JSON)?.let { viewModel.jsonPackage = it }
      viewModel.from = arguments.getInt(KEY_FROM)
      viewModel.mPosition = arguments.getInt(KEY_POSITION)
      viewModel.mIsSelect = arguments.getBoolean(KEY_SELECT)
      viewModel.isLive = arguments.getBoolean(IS_FROM_LIVESTREAM)
    }

    if (SharedPrefGChat.isMoShop()) {
      if (viewModel.orderId.isNullOrEmpty()) viewModel.orderId = getOrderFromAlias()
    } else {
      if (!viewModel.alias.isNullOrEmpty()) viewModel.mOrder =
        getOrderFromAlias()
    }
  }

  /**
   * An order with the full-number flag opens the call dialog directly with the raw customer
   * number. Otherwise the number is masked by getSecurityCustomerTelV3 and offered in
   * PopupOptionTel, whose choice goes to TelCustomerOptionListener. A null order passes a null
   * phone to the popup.
   */
  private val mTelCustomerListener = object : OnSingleClickListener() {
    override fun onSingleClick(v: View) {
      if (viewModel.orderData.value?.isShowFullTel == true) CallPhoneNumberDialogFragment.instance(
        viewModel.orderData.value?.customerTel
      )
        .show(fragmentManager!!, "")
      else {
        val phone: String? =
          if (viewModel.orderData.value != null) getSecurityCustomerTelV3(
            viewModel.orderData.value!!,
            viewModel.orderData.value?.customerTel ?: ""
          )
          else null
        val infoTel =
          PopupOptionTel.newInstance(phone)
        infoTel.setOnClickOptionTel(TelCustomerOptionListener(this@NewDetailOrderFragment))
        showDialogFragment(infoTel)
      }
    }
  }

  /**
   * Rebinds every click listener for the given package. It runs on each orderData emission, so the
   * lambdas capture the latest DTO and replace the earlier listeners.
   */
  fun initEvent(mPackage: PackageDTO) {
    // InfoOrderFragment gets the estimate times and the cash-advance value as they are at click
    // time.
    binding.viewInfoOrder.llInfo.setOnClickListener {
      showDialogFragment(
        InfoOrderFragment.newInstance(
          mPackage, viewModel.estimateTimePick,
          viewModel.estimateTimeDeliver,
          viewModel.orderCashAdvance.value
        )
      )
    }

    // The weight goes through toString on a nullable value, so a missing weight reaches the dialog
    // as the text "null".
    binding.viewProduct.root.setOnClickListener {
      DetailsProductDialog.newInstance(
        viewModel.orderData.value?.products ?: emptyList(),
        viewModel.orderData.value?.weight.toString()
      )
        .show(parentFragmentManager, null)
    }

    binding.viewCustomer.root.setOnClickListener {
      showCustomerProfile()
    }

    binding.llCopy.setOnClickListener {
      onActionCopyPkg()
    }

    // Opened from the chat screen (FROM_CHAT_GYC), the button only closes the sheet. Shop accounts
    // go through sendRequest with viewModel.mOrder; other accounts first look up the chat channel
    // by order code.
    binding.tvChatRequest.setOnClickListener {
      if (viewModel.from == FROM_CHAT_GYC) {
        dismissAllowingStateLoss()
      } else {
        if (SharedPrefGChat.isShopType()) {
          sendRequest(
            viewModel.mOrder,
            mPackage.customerTel ?: "",
            true,
            mPackage
          )
        } else {
          getChannelFromPackageOrder(
            convertPackage(mPackage),
            viewModel.channelId.value ?: ""
          )
        }
      }
    }

    binding.llStar.setOnClickListener {
      viewStar(mPackage)
    }

    binding.tvPrint.setOnClickListener {
      printOrder()
    }

    binding.llShare.setOnClickListener {
      shareBill(mPackage)
    }

    binding.viewCustomer.tvPhoneCustomer.setOnClickListener(mTelCustomerListener)

    // Reveals the full address once. Only an explicit false flag triggers the swap, and the flag
    // stays true afterwards, so later taps do nothing.
    binding.viewCustomer.tvAddress.setOnClickListener {
      if (viewModel.orderData.value?.isShowFull == false) {
        viewModel.orderData.value?.isShowFull = true
        binding.viewCustomer.tvAddress.visibility = View.GONE
        binding.viewCustomer.tvAddressFull.visibility = View.VISIBLE
        setupAddress(viewModel.orderData.value)
      }
    }

    // Asks for camera permission and continues only when the flow emits true. The flow is
    // collected in the fragment's lifecycleScope, so it stops when that scope ends.
    binding.tvVerifyMoney.setOnClickListener {
      requestPermissionsIfNeeded(
        requireActivity() as ComponentActivity,
        createPermissionRequestConfig(
          context = requireContext(),
          requirePermissions = listOf(
            Manifest.permission.CAMERA
          ),
          settingRedirectTitle = "Cấp quyền ứng dụng",
          settingRedirectMessage = "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
          title = "Cấp quyền ứng dụng",
          message = "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
        )
      ).filter { it }
        .onEach(QrVerifyStarter(this@NewDetailOrderFragment))
        .launchIn(lifecycleScope)
    }

    // The More popup is told whether the order is OPM. It reports the chosen action to
    // PackageActionMoreListener, which keeps the package captured here.
    binding.llMore.setOnClickListener {
      val fragment = PopupActionMore.instance()
      fragment.setTypeOPM(mPackage.isOPM() == true)
      fragment.listener = PackageActionMoreListener(this, mPackage)
      showDialogFragment(fragment)
    }
  }
    /**
     * Broadcasts the order so it can be copied into a new order form. MoShop and other accounts
     * use different actions. The package is converted with covertPackage, or is an empty
     * PackageItemMoshop when there is no order. is_xfast is true only when isXfast equals 1.
     * Nothing is sent once the context is gone.
     */
    internal fun onActionCopyPkg() {
        val intent = Intent(
            if (SharedPrefGChat.isMoShop()) {
                "OPEN_CREATE_NO_CHECK_DATA_ORDER"
            } else {
                "CREATE_ODER"
            }
        )
        intent.putExtra(
            "package",
            Gson().toJson(viewModel.orderData.value?.covertPackage() ?: PackageItemMoshop())
        )
        intent.putExtra("type", FillPkgType.COPY_PKG.value)
        intent.putExtra("is_xfast", viewModel.orderData.value?.isXfast == 1)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
    /**
     * Uses the same permission gate as the verify button, then opens the camera-only picker. Its
     * result arrives in mStartForResultImageProduct.
     */
    internal fun startCameraApi() {
        requestPermissionsIfNeeded(
            requireActivity(),
            requireActivity().createPermissionRequestConfig(
                PermissionUtil.permissionCamera,
                "Cấp quyền ứng dụng",
                "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
                "Cấp quyền ứng dụng",
                "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!"
            )
        ).filter { it }
            .onEach {
                ImagePicker.cameraOnly().start(this, mStartForResultImageProduct)
            }.launchIn(lifecycleScope)
    }
    /**
     * Looks up the chat channel for the order code on a worker thread. On success it passes the
     * response's data object as JSON; on failure or error it passes an empty string. Either way
     * the progress dialog closes and the chat opens with at least the given channelId.
     */
    private fun getChannelFromPackageOrder(
        pkg: Package,
        channelId: String
    ) {

        showProgressDialog(true)

        val param = RequestParam()
        param.addParam("order", pkg.order)// mã vận đơn
        param.addParam("mode", "shop")
        param.addParam("type", "package")

        GchatApplicationContext
            .getInstance()
            .workerThreadManager
            .doOnWorkerThreadWithCallback(
                ServiceBuilderV2.serviceGChat.getChannelByOrder(
                    param.body
                ),
                object : OnCompleted<EComRequestResult> {

                    override fun onFinish(result: EComRequestResult) {
                        showProgressDialog(false)
                        showChatCSKH(
                            channelId,
                            if (result.success)
                                JSONUtils.getJSONObjectFromJSON("data", result.jsonObject).toString()
                            else ""
                        )
                    }

                    override fun onError(error: String) {
                        showProgressDialog(false)
                        showChatCSKH(channelId, "")
                    }
                }
            )
    }

    /**
     * The conversation JSON is attached only when it is not empty. MoShop uses its own action with
     * the channel, a send_request flag of 1 and the order id; other accounts use SHOW_CHAT_CSKH
     * with the channel. ORDER_COD carries viewModel.orderId in both cases.
     */
    fun showChatCSKH(
        channelId: String?,
        jsonConversation: String?
    ) {
        val intent = Intent()

        if (!TextUtils.isEmpty(jsonConversation)) {
            intent.putExtra("package_channel", jsonConversation)
        }
        if (SharedPrefGChat.isMoShop()) {
            intent.action = "moshop.ghtk.vn.SEND_REQUEST_ORDER"
            intent.putExtra("channel_chat_id", channelId)
            intent.putExtra("send_request", 1)
            intent.putExtra("order", viewModel.orderId)
        } else {
            intent.action = "SHOW_CHAT_CSKH"
            intent.putExtra("channel_id", channelId)
        }
        intent.putExtra("ORDER_COD", viewModel.orderId)

        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
    /**
     * Builds a plain-text summary from the converted package and opens the system share chooser.
     * The order code shown is the order for MoShop and the alias for other accounts.
     */
    internal fun shareBill(mPackage: PackageDTO){
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val pkg :Package = convertPackage(mPackage)
        // The raw string is not trimmed, so the leading spaces of each following source line
        // become part of the shared text.
        val packageInfoText =  """Mã ĐH: ${if(SharedPrefGChat.isMoShop()) pkg.order else pkg.alias}
        Người nhận: ${pkg.customer_fullname}, ${pkg.customer_tel}
        Địa chỉ: ${pkg.detailAddressSecurity}, ${pkg.customer_last_address}
        Thu của khách: ${pkg.pick_money} 
        LH dự kiến: ${pkg.date_to_delay_pick}
        GH dự kiến: ${pkg.date_to_delay_deliver}
        ${getPackageStatus(mPackage)}"""

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK")
        shareIntent.putExtra(Intent.EXTRA_TEXT, packageInfoText)

        startActivity(Intent.createChooser(shareIntent, "Chia sẻ qua "))
    }

    /**
     * Maps the DTO field by field into the Package model used by broadcasts, dialogs and the share
     * text. With a null DTO the nullable fields stay null, but fields built with toString, such as
     * pick_money, weight or packageValue, hold the text "null". The numeric flags fall back to 0
     * and tip_cod falls back to 0.0.
     */
    internal fun convertPackage(mPackage: PackageDTO?): Package {
        val data = Package()
        data.id = mPackage?.id
        data.order = mPackage?.order
        data.alias = mPackage?.alias
        data.customer_tel = mPackage?.customerTel
        data.customer_fullname = mPackage?.customerFullname
        data.customer_first_address = mPackage?.customerFirstAddress
        data.customer_last_address = mPackage?.customerLastAddress
        data.pick_money = mPackage?.pickMoney.toString()
        data.prediction_pick = mPackage?.predictPickXfast
        data.prediction_deliver = mPackage?.predictDeliverXfast
        data.packageValue = mPackage?.value.toString()
        data.tip_cod = if (mPackage != null && mPackage.tipCod != null) mPackage.tipCod!!.toDouble() else 0.0
        data.customer_street_id = mPackage?.customerStreetId.toString()
        data.productList = convertProduct(mPackage?.products ?: arrayListOf())
        data.customer_street = mPackage?.customerStreet
        data.customer_province_id = mPackage?.customerProvinceId
        data.customer_province = mPackage?.customerProvince
        data.customer_district_id = mPackage?.customerDistrictId
        data.customer_district = mPackage?.customerDistrict
        data.customer_hamlet_id = mPackage?.customerHamletId
        data.customer_hamlet = mPackage?.customerHamlet
        data.customer_ward_id = mPackage?.customerWardId.toString()
        data.customer_ward = mPackage?.customerWard
        data.customer_specific_id = mPackage?.customerSpecificId
        data.customer_specific = mPackage?.customerSpecific
        data.customer_corner_address = mPackage?.customerCornerAddress
        data.cus_avatar = mPackage?.customerAvatar
        data.transport = mPackage?.transport
        data.package_status_id_text = mPackage?.packageStatusIdText
        data.package_status_id = mPackage?.packageStatusId.toString()
        data.return_part_package = mPackage?.returnPartPackage.toString()
        data.date_to_delay_deliver = mPackage?.dateToDelayDeliver
        data.date_to_delay_pick = mPackage?.dateToDelayPick
        data.prediction_pick = mPackage?.predictPickXfast
        data.prediction_deliver = mPackage?.predictDeliverXfast
        data.deliver_cart_alias = mPackage?.deliverCartAlias
        data.pick_cart_alias = mPackage?.pickCartAlias
        data.is_xfast = if (mPackage != null && mPackage.isXfast != null) mPackage.isXfast!! else 0
        data.weight=mPackage?.weight.toString()
        data.message = mPackage?.message
        data.property=mPackage?.property
        data.type_id = if (mPackage != null && mPackage.typeId != null) mPackage.typeId!! else 0
        data.dest_station_name=mPackage?.destStationName
        data.client_id=mPackage?.clientId
        data.deliver_work_shift = mPackage?.deliverWorkShift
        // Bigsize is set only when property equals "bbs".
        data.setBigsize(mPackage?.property=="bbs")
        data.is_economy = if (mPackage != null && mPackage.isEconomy != null) mPackage.isEconomy!! else 0
        // Tags are cleared first, so the Package carries exactly the DTO tags, each in its string
        // form. For example, [8, 21] becomes ["8", "21"].
        data.tags.clear()
        data.tags.addAll(mPackage?.tags?.map {it.toString()} ?: arrayListOf())
        return data
    }
    /**
     * Copies each product in input order. The name goes into all three name fields; a missing
     * weight or price becomes 0.0, and a missing quantity or retail price text becomes empty.
     */
    private fun convertProduct(
        data: List<ProductDTO>
   ):ArrayList<Product>{
        val arr = arrayListOf<Product>()
        data.forEach {
            val product = Product()
            product.id = it.id ?: ""
            product.productName = it.productName
            product.fullName = it.productName
            product.full_name = it.productName
            product.product_images = it.imageUrls ?: arrayListOf()
            product.weight = it.weight?.toDouble() ?: 0.0
            product.quantity = it.quantity?.toString() ?: ""
            product.retail_prices = it.retailPrices?.toDouble() ?: 0.0
            product.retailPrice = it.retailPrices?.toString() ?: ""
            product.money = it.itemMoney
            arr.add(product)
        }
        return arr
    }

    /**
     * Only MoShop accounts can tag. With isCallBackTag set, the host receives the package, the tag
     * array and the selected tags; otherwise the tag popup opens for this single package.
     */
    fun addTag(mPackage: PackageDTO) {
        if (SharedPrefGChat.isMoShop()) {
            if (isCallBackTag) {
                onActionListener?.onActionTag(convertPackage(mPackage),viewModel.tagArray,viewModel.listTagSelect.value ?: arrayListOf())
            }else {
                val popupActionAddTagV2 = PopupActionAddTagV2.newInstance()
                try {
                    // The tag array is copied through its JSON text, so the popup works on its own
                    // instance. A parse failure is logged and the popup still opens without preset
                    // tags.
                    val tagArray = JSONArray(viewModel.tagArray.toString())
                    popupActionAddTagV2.setTagOrder(tagArray, viewModel.listTagSelect.value ?: arrayListOf())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val list = arrayListOf<Package>()
                list.add(convertPackage(mPackage))
                popupActionAddTagV2.setType(true)
                val listId = arrayListOf<String>()
                val listPackageId = arrayListOf<String>()
                // A package whose pkg_draft_id is "0" is sent by id; any other is sent by its
                // draft id. The popup receives both lists.
                for (`package` in list) {
                    if ((`package`.pkg_draft_id == "0")) {
                        listId.add(`package`.id.toString())
                    } else {
                        listPackageId.add(`package`.pkg_draft_id.toString())
                    }
                }
                // After the popup closes, the order data and the tag list are reloaded so the
                // sheet shows the new tags.
                popupActionAddTagV2.setOnListenerBack {
                    viewModel.loadData()
                    viewModel.getListTag()
                }
                popupActionAddTagV2.setIds(listId, listPackageId)
                showDialogFragment(popupActionAddTagV2)
            }
        }
    }

    /**
     * Opens the order rating dialog. Only a 5-star rating leads to the store review prompt; any
     * other rating is just logged as an analytics event.
     */
    internal fun viewStar(mPackage : PackageDTO){
        val pkg :Package = convertPackage(mPackage)
        val dialogFragment =
            RateServiceFragment2021Dialog.instance(
                pkg,
                object :
                    RateServiceFragment2021Dialog
                    .OnCallbackFragmentReview {
                    override fun onRateFinnish(rate: Int) {
                        if (rate == 5) {
                            showRateApp()
                        } else {
                            LogUtilsOrder.logFirebaseEvent(
                                "app_show_popup_rating_not_bad_rating",
                                Bundle(),
                                context
                            )
                        }
                    }

                    override fun onCallBack() {

                    }

                }
            )
        dialogFragment.setmTypeRate(RateServiceFragment2021Dialog.TYPE_RATE.ORDER)
        showDialogFragment(
            dialogFragment
        )
    }

    /**
     * Shows the in-app review flow at most once. The shown flag is saved before the request, so a
     * failed request is not retried later. The request completes asynchronously, so the activity
     * check guards requireActivity in case the fragment is detached by then.
     */
    fun showRateApp() {
        if (SharedPrefOrder.isShowReviewApp(context)) return
        if (reviewManager == null) context?.let { reviewManager = ReviewManagerFactory.create(it) }
        SharedPrefOrder.saveShowedReviewApp(context, true)
        val request = reviewManager?.requestReviewFlow()
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                if (activity == null) return@addOnCompleteListener
                val flow = reviewManager?.launchReviewFlow(requireActivity(), reviewInfo)
                flow?.addOnCompleteListener {
                    LogUtilsOrder.logFirebaseEvent(
                        "app_show_popup_rating",
                        Bundle(),
                        context
                    )
                }
            }
        }
    }

    fun sendRequest(
        order: String,
        phone: String,
        isShowChat: Boolean,
        mPackage: PackageDTO
    ) {
        // Branch order matters here. For MoShop, from == FROM_LIST_ORDER opens chat detail directly. Next, a
        // registered listener takes over and the dialog closes. Only without either is the chat
        // broadcast sent.
        if (SharedPrefGChat.isMoShop()) {
            if (viewModel.from == FROM_LIST_ORDER) {
                showChatDetail(false)
                return
            }
            if (listenerChat != null) {
                listenerChat?.requestOrder(convertPackage(mPackage), 0)
                dismissAllowingStateLoss()
                return
            }
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.VIEW_CHAT_CUSTOMER"

            // For MoShop only, an empty customer phone on the DTO is filled in place with the
            // given phone and order. This also changes the DTO that the listeners hold.
            if (StringUtils.isEmpty(mPackage.customerTel)) {
                mPackage.customerTel = phone
                mPackage.order = order
            }


            // A package without an id is sent as the raw JSON argument when one exists; otherwise
            // the converted package is serialized.
            if (StringUtils.isEmpty(mPackage.id) && SharedPrefGChat.isMoShop()
                && !StringUtils.isEmpty(viewModel.jsonPackage)
            ) {
                intent.putExtra("package_json", viewModel.jsonPackage)
            } else {
                intent.putExtra(
                    "package",
                    Gson().toJson(convertPackage(mPackage))
                )
            }
            if (ContextUtils.isValidContext(context)) {
                context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                // The sheet closes 200 ms after the broadcast rather than at once.
                Handler().postDelayed({ dismissAllowingStateLoss() }, 200)
            }
            return
        }

        if (listenerChat != null) {
            listenerChat?.requestOrder(convertPackage(mPackage), 0)
            dismissAllowingStateLoss()
            return
        }

        // Non-MoShop accounts without a listener post an event carrying the order, the phone and
        // the show-chat flag on the event bus.
        val channelGChatObj = EventBusObj()
        channelGChatObj.order = order
        channelGChatObj.customer_tel = phone
        channelGChatObj.isShowChat = isShowChat
        startChannelDetail(channelGChatObj)
    }

    private fun startChannelDetail(channelGChatObj: EventBusObj) {
        EventBusWrapper.post(channelGChatObj)

    }

    /**
     * Keeps the part after the last dot. An alias without dots is returned whole and an empty
     * alias gives an empty string; for example, "x.y" gives "y".
     */
    private fun getOrderFromAlias(): String {
        return if (!StringUtils.isEmpty(viewModel.alias)) {
            if (viewModel.alias.contains(".")) {
                viewModel.alias.substring(viewModel.alias.lastIndexOf(".") + 1)
            } else viewModel.alias
        } else ""
    }

    /**
     * Prepares the log list, then starts the first load. Map setup only turns off the compass.
     */
    private fun initView() {
        binding.listLog.visibility = View.VISIBLE
        binding.imgMapLogo2.visibility = View.VISIBLE
        RecyclerUtils.setupVerticalRecyclerView(requireContext(), binding.listLog, true)
        binding.listLog.isNestedScrollingEnabled = true
        logOrderAdapter = LogOrderAdapter(emptyList())
        logOrderAdapter.setOnClickImage { position, url, urlList ->
            showDialogFragment(ShowImageLogDialogFragment.newInstance(ArrayList(urlList), url))
        }
        // Claims every touch for the log list so the parent sheet does not intercept its
        // scrolling. Returning true consumes the event after the list has handled it.
        binding.listLog.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            v.onTouchEvent(event)
            return@setOnTouchListener true
        }
        binding.listLog.adapter = logOrderAdapter
        viewModel.loadData()
        initMapView()
    }

    /**
     * Returns at once if the activity is no longer valid. Otherwise it hides the static map image
     * when ghtkMap is blank, or loads it with a placeholder and a disk cache of the decoded
     * resource. It also registers a map click that opens the full map for the order.
     */
    fun updateUILocation(item: PackageLocationV2?) {
        if (!ContextUtils.isValidContext(activity)) return
        if (item?.ghtkMap.isNullOrBlank()) {
            // Không hiển thị ảnh bản đồ
            binding.imgMap.visibility = View.GONE
        } else {
            // Hiện thị ảnh bản đồ

            binding.imgMap.visibility = View.VISIBLE

            activity?.let {
                Glide.with(it).load(
                    item?.ghtkMap
                ).apply(
                    RequestOptions().placeholder(R.drawable.placeholder_image).dontAnimate()
                        .error(R.drawable.placeholder_image)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                ).into(binding.imgMap)
            }


            /// Click xem chi tiết vị trí
            binding.mapView.addOnMapClickListener {
                // The full map is opened by orderId for MoShop and by mOrder for other accounts,
                // and its callback ignores both returned selections.
                if (SharedPrefGChat.isMoShop()) {
                    val orderId = viewModel.orderId
                    if (orderId != null) {
                        showDialogFragment(
                            MapDetailOrderFragment.newInstance(
                                orderId
                            ) { _, _ -> }
                        )
                    }
                } else {
                    val mOrder = viewModel.mOrder
                    if (mOrder != null) {
                        showDialogFragment(
                            MapDetailOrderFragment.newInstance(
                                mOrder
                            ) { _, _ -> }
                        )
                    }
                }
            }
        }
    }

    /**
     * MoShop broadcasts the customer phone to open the profile. Other accounts build a Package
     * holding only the order, phone, name and address parts for DetailsCustomerFragment.
     */
    private fun showCustomerProfile() {
        if (SharedPrefGChat.isMoShop()) {
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.OPEN_PROFILE_CUSTOMER"
            intent.putExtra("phone", viewModel.orderData.value?.customerTel)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        } else {
            val pkg = Package()
            pkg.order = viewModel.orderData.value?.order
            pkg.customerTel = viewModel.orderData.value?.customerTel
            pkg.customer_fullname = viewModel.orderData.value?.customerFullname
            pkg.customer_first_address = viewModel.orderData.value?.customerFirstAddress
            pkg.customer_last_address = viewModel.orderData.value?.customerLastAddress
            showDialogFragment(DetailsCustomerFragment.newInstance(pkg))
        }
    }

    /**
     * A phone containing "***" is masked, so the full phone and first address are fetched first
     * and written directly into the current order object before the chat broadcast. A null
     * response stops silently; an error shows a popup.
     */
    private fun showChatDetail(isShowChat: Boolean) {
        if (viewModel.orderData.value?.customerTel?.contains("***") == true) {
            PhoneUtils.getViewPhonePkg(requireContext(),
                viewModel.orderData.value?.order,
                object : CallbackObj<ViewPkgResponse?>() {
                    override fun onSuccess(res: ViewPkgResponse?) {
                        if (res == null) return
                        viewModel.orderData.value?.customerTel = res.customer_tel
                        viewModel.orderData.value?.customerFirstAddress = res.first_address
                        showShowRequest(isShowChat)
                    }

                    override fun onError(msg: String) {
                        DialogUtils.showErrorPopup(activity, msg)
                    }
                })
        } else {
            showShowRequest(isShowChat)
        }
    }

    /**
     * When isShowChat is false, the order code from the alias and a send_request of 1 are added,
     * so the chat opens with a request for that order.
     */
    private fun showShowRequest(isShowChat: Boolean) {
        val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
        intent.putExtra("phone", viewModel.orderData.value?.customerTel)
        if (!isShowChat) {
            intent.putExtra("order", getOrderFromAlias())
            intent.putExtra("send_request", 1)
        }
        intent.putExtra("customer_name", viewModel.orderData.value?.customerFullname)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * Normalizes the number to a leading 0 and masks three digits. For example, "+84912345678"
     * loses the plus, its 84 prefix becomes 0 to give "0912345678", and then "091" + "***" +
     * "5678" gives "091***5678". Input of two characters or fewer is returned as is, and so is any
     * normalized number shorter than 10 characters.
     */
    fun getSecurityCustomerTelV3(mPackage: PackageDTO, phone: String): String {
        if (mPackage.isShowFullTel) return phone
        val merge: String
        if (phone.length > 2) {
            val formatPhone =
                phone.replace("+", "")
            val countryCode = formatPhone.substring(0, 2)
            merge = if (countryCode == "84") {
                val restCode: String = formatPhone.substring(2, formatPhone.length)
                "0$restCode"
            } else {
                // Without the 84 prefix, a 0 is added only when missing; for example, "912345678"
                // becomes "0912345678".
                val zeroFirst = formatPhone.substring(0, 1)
                if (zeroFirst != "0") "0$formatPhone"
                else formatPhone
            }
        } else {
            merge = phone
        }

        val phoneSecurity: String
        // Hide the three digits before the last four
        if (merge.length >= 10) {
            val phoneFirst =
                merge.substring(0, merge.length - 7)
            val phoneLast =
                merge.substring(merge.length - 4, merge.length)
            phoneSecurity = "$phoneFirst***$phoneLast"
        } else {
            phoneSecurity = merge
        }


        return phoneSecurity
    }

    /**
     * Wires every LiveData to the view. The orderData observer is the main render path and also
     * starts the follow-up loads.
     */
    private fun initObserve() {
        // New route geometry redraws the map; setUpMapData returns early until a path exists.
        viewModel.mapRouteModel.observe(viewLifecycleOwner) {
            setUpMapData()
        }

        viewModel.successMess.observe(viewLifecycleOwner) {
            DialogUtils.showSuccessPopup(
                context, it, EmptyPopupActionListener()
            )
        }

        // COD info can arrive before or after the driver layout exists, and both paths call
        // setAvatarCod, so the avatar loads in either order.
        viewModel.codInfo.observe(viewLifecycleOwner) {
            setAvatarCod()
        }

        // Only a non-empty error ends the loading state. The message dialog's action dismisses the
        // sheet.
        viewModel.errorData.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                hideShimmerPlaceholder()
                showErrorMessage("Thông báo",
                    error,
                    DialogMessageGchatAction(action = DismissFragmentAction(this)))
            }
        }


        // A cash-advance type of advance or return only turns its label on; neither label is ever
        // hidden here.
        viewModel.orderCashAdvance.observe(viewLifecycleOwner) {
            it?.apply {
                if (it.type.equals("advance")) {
                    binding.viewInfoOrder.textStatusAdvance.visibility = View.VISIBLE
                } else if (it.type.equals("return")) {
                    binding.viewInfoOrder.textStatusAdvanceReturn.visibility = View.VISIBLE
                }
            }
        }

        viewModel.avatar.observe(viewLifecycleOwner) {
            updateCustomerAvt(it)
        }

        // Runs on every order update. It rebinds the listeners, fills the info, product, customer
        // and tag rows and toggles the OPM parts. It then requests the package location, the time
        // lists and the COD info; MoShop also reloads tags and info.
        viewModel.orderData.observe(viewLifecycleOwner) {
            hideShimmerPlaceholder()
            initEvent(it)
            setUpSpecialTag(it)
            binding.viewInfoOrder.orderTv.text = "ĐH ${it.order}"
                // The CoD text falls back to 0 when pickMoney is null.
                binding.viewInfoOrder.txtPickMoney.text = "Tiền CoD: ${Utils.formatMoney(it.pickMoney ?: 0L)} đ"
                // OPM orders show the product-only money, the shop to pay and the verify button,
                // and hide the fee, CoD, star, share and copy.
                if (it.isOPM()) {
                    binding.viewInfoOrder.txtFee.visibility = View.GONE
                    binding.viewInfoOrder.txtProductOnlyMoney.visibility = View.VISIBLE
                    binding.viewInfoOrder.txtProductOnlyMoney.text = Html.fromHtml(it.productOnlyMoney)
                    binding.viewInfoOrder.tvNote.text = "Nộp tiền về shop: ${it.masterShopName}"
                    binding.tvVerifyMoney.visibility = View.VISIBLE
                    binding.viewVerifyMoney.visibility = View.VISIBLE
                    binding.llStar.visibility = View.GONE
                    binding.llShare.visibility = View.GONE
                    binding.llCopy.visibility = View.GONE
                    binding.viewShare.visibility = View.GONE
                    binding.viewInfoOrder.txtPickMoney.visibility = View.GONE
                } else {
                    binding.viewInfoOrder.txtProductOnlyMoney.visibility = View.GONE
                    binding.viewInfoOrder.tvNote.text = "Ghi chú: ${it.message?.replace("\n", ", ") ?: ""}"
                    binding.viewInfoOrder.txtFee.text =
                        "Phí dịch vụ cuối cùng: ${Utils.formatMoney(it.finalServiceFee ?: 0)} đ"
                    binding.viewInfoOrder.txtFee.visibility = View.VISIBLE
                    binding.tvVerifyMoney.visibility = View.GONE
                    binding.viewVerifyMoney.visibility = View.GONE
                    // The star button is turned on only for shop accounts; for other accounts this
                    // branch leaves its visibility as it was.
                    if (SharedPrefGChat.isShopType()) {
                        binding.llStar.visibility = View.VISIBLE
                    }
                    binding.llShare.visibility = View.VISIBLE
                    binding.llCopy.visibility = View.VISIBLE
                    binding.viewShare.visibility = View.VISIBLE
                    binding.viewInfoOrder.txtPickMoney.visibility = View.VISIBLE
                }

            // Print is offered only to MoShop accounts, and only on non-OPM orders.
            if (SharedPrefGChat.isMoShop()) {
                if (viewModel.orderData.value?.isOPM() == true) {
                    binding.tvPrint.visibility = View.GONE
                } else {
                    binding.tvPrint.visibility = View.VISIBLE
                }
            } else {
                binding.tvPrint.visibility = View.GONE
            }
            if (it.clientId.isNullOrEmpty()) {
                binding.viewInfoOrder.tvClientId.visibility = View.GONE
            } else {
                binding.viewInfoOrder.tvClientId.visibility = View.VISIBLE
                binding.viewInfoOrder.tvClientId.text = "Mã ĐH riêng: ${it.clientId ?: ""}"
            }
            binding.viewInfoOrder.tvStatus.text = getPackageStatus(it)
            binding.tvOrderStatus.text = "Trạng thái: ${it.packageStatusIdText ?: ""}"
            setupViewProduct(it)
            setupViewCustomer(it)
            setupGuarantee(it)
            if (it.isOPM()) {
                binding.viewProduct.llProduct.visibility = View.GONE
            } else {
                binding.viewProduct.llProduct.visibility = View.VISIBLE
            }
            // Each emission of the location flow calls setUpMapData, so the map can be redrawn
            // here as well as on mapRouteModel changes.
            viewModel.getPackageLocation(it.order ?: "")
                .onEach { setUpMapData() }
                .launchIn(viewModel.viewModelScopeExceptionHandler)
                if (SharedPrefGChat.isMoShop()) {
                    viewModel.getListTag()
                    viewModel.getInfo()
                }
                viewModel.getListTimeSelect()
                viewModel.getCodInfo()
        }

        // A saved image forces a reload through loadData(true).
        viewModel.saveImageData.observe(viewLifecycleOwner) {
            viewModel.loadData(true)
        }

        viewModel.listLog.observe(viewLifecycleOwner) {
            logOrderAdapter?.setmTimelineOrderDatas(it)
        }
    }

    /**
     * Tags 40, 41 and 42 each control their own label. A null tag list hides all three labels,
     * while a null DTO leaves them untouched.
     */
    private fun setUpSpecialTag(packageDTO: PackageDTO?) {
        packageDTO?.let {
            binding.viewInfoOrder.tagHangNho.isVisible = packageDTO.tags?.contains(40) == true
            binding.viewInfoOrder.tagKoXepChong.isVisible = packageDTO.tags?.contains(41) == true
            binding.viewInfoOrder.tagXepDungChieu.isVisible = packageDTO.tags?.contains(42) == true
        }
    }

    /**
     * The coroutine dismisses the progress dialog after a fixed 1000 ms, whichever print path
     * runs.
     */
    fun printOrder() {
        lifecycleScope.launch {
            showProgressDialog()
            delay(1000L)
            dismissProgressDialog()
        }
        showProgressDialog()
        // Because && binds tighter than ||, the broadcast path runs unless the shop is MoShop and
        // from is FROM_LIST_ORDER or FROM_OPTION_ORDER. Only that case goes through onActionPrint().
        if (viewModel.from != FROM_LIST_ORDER && viewModel.from != FROM_OPTION_ORDER || !SharedPrefGChat.isMoShop()) {
            val intent = Intent()
            intent.action = if (SharedPrefGChat.isMoShop()) "moshop.ghtk.vn.VIEW_PRINT_ORDER_FROM_LIVESTREAM"
            else "moshop.ghtk.vn.VIEW_PRINT"
            // Without an id or order code, MoShop prints from the raw package JSON
            if (StringUtils.isEmpty(viewModel.orderData.value?.id)
                && StringUtils.isEmpty(viewModel.orderData.value?.order)
                && SharedPrefGChat.isMoShop()
                && !StringUtils.isEmpty(viewModel.jsonPackage)
            ) {
                intent.putExtra("package_json", viewModel.jsonPackage)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                return
            }
            // With no id, no order code and no MoShop JSON to fall back on, nothing is printed.
            if (StringUtils.isEmpty(viewModel.orderData.value?.id)
                && StringUtils.isEmpty(viewModel.orderData.value?.order)
            ) {
                return
            }
            // Otherwise the fully converted package is sent as JSON.
            val printPackage = convertPackage(viewModel.orderData.value)
            intent.putExtra("package", Gson().toJson(printPackage))
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        } else {
            onActionListener?.onActionPrint()
        }
    }

    /**
     * An empty product list returns without touching the views. Names are joined with commas, and
     * only the first image of the first product is loaded. The badge shows the remaining image
     * count: products with 2 and 1 images give 3 in total, shown as "+2".
     */
    private fun setupViewProduct(mPackage: PackageDTO?) {
        if (mPackage != null) {
            if (mPackage.products.isNullOrEmpty()) {
                return
            } else {
                val nameProduct = StringBuilder()
                var countImage = 0
                mPackage.products?.forEachIndexed { index, dto ->
                    if (index > 0) {
                        nameProduct.append(", ")
                    }
                    // A product with no imageUrls adds no images to the count.
                    countImage += dto.imageUrls?.size ?: 0
                    nameProduct.append(dto.productName)
                }

                binding.viewProduct.tvNameProduct.text = nameProduct
                binding.viewProduct.tvWeight.text =
                    "Tổng khối lượng: ${mPackage.weight ?: 0} kg"
                if (!mPackage.products.isNullOrEmpty()) {
                    if (!mPackage.products?.getOrNull(0)?.imageUrls.isNullOrEmpty()) {
                        val url = mPackage.products?.getOrNull(0)?.imageUrls?.getOrNull(0) ?: ""
                        GlideHelper.loadUrl(
                            url,
                            binding.viewProduct.imgProduct
                        )
                    }
                }
                if (countImage > 1) {
                    binding.viewProduct.countImage.visibility = View.VISIBLE
                    binding.viewProduct.imgProductView.visibility = View.VISIBLE
                    binding.viewProduct.countImage.text = "+${countImage - 1}"
                } else {
                    binding.viewProduct.countImage.visibility = View.GONE
                    binding.viewProduct.imgProductView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Name and phone follow the same precedence as setupAddress: OPM orders use the customer, tag
     * 8 switches to the pick side, and other orders use the customer. Only the phone is masked,
     * and a null DTO leaves the phone text null.
     */
    private fun setupViewCustomer(mPackage: PackageDTO?) {
        val customerFullname = when {
            mPackage != null && mPackage.isOPM() -> {
                mPackage.customerFullname ?: ""
            }

            mPackage != null && mPackage.tags?.contains(8) == true -> {
                mPackage.pickFullname ?: ""
            }

            mPackage != null -> {
                mPackage.customerFullname ?: ""
            }

            else -> ""
        }
        val customerTel = when {
            mPackage != null && mPackage.isOPM() -> {
                mPackage.customerTel ?: ""
            }

            mPackage != null && mPackage.tags?.contains(8) == true -> {
                mPackage.pickTel ?: ""
            }

            mPackage != null -> {
                mPackage.customerTel ?: ""
            }

            else -> ""
        }
        binding.viewCustomer.tvNameCustomer.text = "$customerFullname / "
        binding.viewCustomer.tvPhoneCustomer.text =
            mPackage?.let { getSecurityCustomerTelV3(it, customerTel) }

        setupAddress(mPackage)
    }

    /**
     * Without an avatar URL, initials from the customer name are shown in place of the image.
     */
    private fun updateCustomerAvt(url: String?) {
        if (url.isNullOrEmpty()) {
            binding.viewCustomer.avatarTv.visibility = View.VISIBLE
            binding.viewCustomer.avatarTv.text =
                GenerateUtils.genFistName(viewModel.orderData.value?.customerFullname)
        } else {
            binding.viewCustomer.avatarTv.visibility = View.GONE
            GlideHelper.loadAvatar(
                url,
                binding.viewCustomer.imgAvatar
            )
        }
    }

    /**
     * Chooses the address in the same order (OPM, then tag 8, then customer) and writes the same
     * text to both the short and full views. The address click decides which of the two is
     * visible.
     */
    fun setupAddress(mPackage: PackageDTO?) {
        if (mPackage != null && mPackage.isOPM()) {
            binding.viewCustomer.tvAddress.text =
                "${mPackage.detailAddressSecurity}, ${mPackage.customerLastAddress}"

            binding.viewCustomer.tvAddressFull.text =
                "${mPackage.detailAddressSecurity}, ${mPackage.customerLastAddress}"
        } else if (mPackage != null && mPackage.tags?.contains(8) == true) {
            binding.viewCustomer.tvAddress.text =
                "${mPackage.detailPickAddressSecurity}, ${mPackage.pickLastAddress}"

            binding.viewCustomer.tvAddressFull.text =
                "${mPackage.detailPickAddressSecurity}, ${mPackage.pickLastAddress}"
        } else {
            binding.viewCustomer.tvAddress.text =
                if (mPackage != null) "${mPackage.detailAddressSecurity}, ${mPackage.customerLastAddress}" else null

            binding.viewCustomer.tvAddressFull.text =
                if (mPackage != null) "${mPackage.detailAddressSecurity}, ${mPackage.customerLastAddress}" else null
        }
    }

    /**
     * Tag 21 shows llGuarantee, tag 23 llTagAutoOrder, tag 37 llTagAtOffice and tag 1
     * llTagFragile, and typeId 4 shows llTagBbs. A typeId of 11 or a property of xfast_point shows
     * the link-point row and suppresses the auto-order, bbs and xfast labels.
     */
    private fun setupGuarantee(mPackage: PackageDTO?) {
        val isOPM = mPackage?.tags?.contains(37)
        val isTagXfastPoint = mPackage?.typeId == 11 || mPackage?.property == "xfast_point"
        binding.viewInfoOrder.llGuarantee.visibility =
            if (mPackage?.tags?.contains(21) == true) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llGuarantee.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialogFragment = GuaranteedPurchaseDialogFragment.newInstance()
                showDialogFragment(dialogFragment)
            }
        })
        binding.viewInfoOrder.llTagAutoOrder.visibility =
            if (mPackage?.tags?.contains(23) == true && !isTagXfastPoint) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llTagBbs.visibility =
            if (mPackage?.typeId == 4 && !isTagXfastPoint) View.VISIBLE else View.GONE
        // MoShop and other accounts get different bbs backgrounds; the text colour is white in
        // both.
        if (SharedPrefGChat.isMoShop()) {
            binding.viewInfoOrder.llTagBbs.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_tag_bbs_radius_2)
            context?.let {
                binding.viewInfoOrder.tvBbsTag.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                )
            }
        } else {
            binding.viewInfoOrder.llTagBbs.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_yellow_round_no_stroke_radius_3dp
            )
            context?.let {
                binding.viewInfoOrder.tvBbsTag.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                )
            }
        }

        binding.viewInfoOrder.llTagAtOffice.visibility =
            if (isOPM == true) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llTagFragile.visibility =
            if (mPackage?.tags?.contains(1) == true) View.VISIBLE else View.GONE
        binding.viewInfoOrder.llTagXfastLinkPoint.visibility =
            if (isTagXfastPoint) View.VISIBLE else View.GONE

        // The xfast label appears only for xfast orders that are not link-point orders.
        // isCheckXfastNow changes its text, while isCheckXfastNox hides it again after styling.
        if (mPackage?.isCheckXfast() == true && !isTagXfastPoint) {
            binding.viewInfoOrder.textStatusXfast.visibility = View.VISIBLE
            if (SharedPrefGChat.isMoShop()) {
                binding.viewInfoOrder.textStatusXfast.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_orange_round_no_stroke_radius_3dp)
                context?.let {
                    binding.viewInfoOrder.textStatusXfast.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorWhite
                        )
                    )
                }
            } else {
                binding.viewInfoOrder.textStatusXfast.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_yellow_round_no_stroke_radius_3dp
                )
                context?.let {
                    binding.viewInfoOrder.textStatusXfast.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    )
                }
            }
            if (mPackage.isCheckXfastNow()) {
                binding.viewInfoOrder.textStatusXfast.text = "XFAST NOW"
            } else if (mPackage.isCheckXfastNox()) {
                binding.viewInfoOrder.textStatusXfast.visibility = View.GONE
            }
        } else {
            binding.viewInfoOrder.textStatusXfast.visibility = View.GONE
        }

    }



    /**
     * Joins up to four parts, most specific first: hamlet (or else the specific place), street (or
     * else the ward), district, then province. For example, hamlet H, an empty street, ward W,
     * district D and province P give "H, W, D, P". An empty or null province gives an empty string
     * whatever the other parts hold.
     */
    fun get4LvCustomerAddress(mPackage: PackageDTO?): String {
        var address = ""
        if (mPackage == null) {
            return address
        }
        if (mPackage.customerProvince?.isNotEmpty() == true) {
            if (!StringUtils.isEmpty(address)) address += ", "
            if (mPackage.customerHamlet?.isNotEmpty() == true) {
                address += mPackage.customerHamlet + ", "
            } else if (mPackage.customerSpecific?.isNotEmpty() == true) {
                address += mPackage.customerSpecific + ", "
            }

            if (mPackage.customerStreet?.isNotEmpty() == true) {
                address += mPackage.customerStreet + ", "
            } else if (mPackage.customerWard?.isNotEmpty() == true) {
                address += mPackage.customerWard + ", "
            }

            if (mPackage.customerDistrict?.isNotEmpty() == true) {
                address += mPackage.customerDistrict + ", "
            }
            address += mPackage.customerProvince
        }
        return address
    }

    /**
     * Status text from the converted package, with the reason appended in parentheses when it is
     * not empty.
     */
    fun getPackageStatus(mPackage: PackageDTO?): String {
        if (convertPackage(mPackage).getReasonText().isNullOrEmpty()) {
            return "Trạng thái đơn hàng: " + convertPackage(mPackage).packageStatusString
        } else {
            return "Trạng thái đơn hàng: " + convertPackage(mPackage).packageStatusString + "  (" + convertPackage(
                mPackage
            ).getReasonText() + ")"
        }
    }

    /**
     * Listeners are read at the time of each action, so setting one after the sheet is shown still
     * applies to later taps.
     */
    fun setOnActionListenerV2(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }

    fun setCallBackV2(callback: onCallbackSelect?) {
        this.mCallbackSelect = callback
    }

    fun setOnChatCallBack(listener: OnChatCallBack?) {
        this.listenerChat = listener
    }

    /**
     * Returns this for chaining with newInstance.
     */
    fun setCallBackTagV2(isCallBackTag: Boolean): NewDetailOrderFragment {
        this.isCallBackTag = isCallBackTag
        return this
    }

    /**
     * doViewCreated copies the argument value over this flag, so a call made before the view is
     * created is replaced.
     */
    fun setLiveStream(isToggled: Boolean) {
        viewModel.isLive = isToggled
    }

    /**
     * Inflates a new driver marker layout with a pulsing green circle and wrap-content size so the
     * map can measure it. It then loads the COD avatar if that is already known.
     */
    private fun initDriverLayout () {
        val driverLayout = MarkerViewDriverBinding.inflate(LayoutInflater.from(requireContext()))
        driverLayout.circlerGreen.setCircleColor(Color.parseColor("#00904A"))
        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_animation)
        if (driverLayout.circlerGreen.animation == null) {
            driverLayout.circlerGreen.startAnimation(animation)
        } else {
            driverLayout.circlerGreen.animation.start()
        }
        driverLayout.root.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        this.driverLayout = driverLayout
        setAvatarCod()
    }

    /**
     * Does nothing until the driver layout exists and COD info with an avatar URL has arrived.
     */
    private fun setAvatarCod() {
        driverLayout?.let {
            it.imgAvtDriver?.let { imgAvtDriver ->
                viewModel.codInfo.value?.let { codInfo ->
                    codInfo.avatar?.let { avatarCodUrl ->
                        Glide.with(requireContext())
                            .load(avatarCodUrl)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.placeholder_image)
                                    .dontAnimate()
                                    .error(R.drawable.placeholder_image)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            )
                            .into(imgAvtDriver)
                    }
                }
            }
        }
    }

    /**
     * Needs the first path of the first routing response; without one it returns and leaves the
     * map as it was. An empty point or snapped list hides the map. Markers are cleared before
     * being rebuilt, so repeated calls do not stack them.
     */
    private fun setUpMapData() {
        val binding = this.binding
        val mapData = viewModel.mapRouteModel.value
        val path = mapData?.ghResponses?.firstOrNull()?.paths?.firstOrNull() ?: return
        val waypoints = path.points?.coordinates
        val snappedWaypoints = path.snappedWaypoints?.coordinates
        if (waypoints.isNullOrEmpty() || snappedWaypoints.isNullOrEmpty()) {
            binding.mapView.isVisible = false
            return
        }
        binding.mapView.isVisible = true
        drawLine(waypoints, snappedWaypoints)
        binding.mapView.removeAllMarkerViews()
        addMarkerViewsInMap()
    }

    /**
     * Refreshes the pick and delivery tooltips from the current selection; an empty text keeps the
     * previous one. Both marker bindings must already have been created by addMarkerViewsInMap.
     */
    internal fun updateTimeTooltip () {
        val txtPick = viewModel.getTextDisplaySelectedTime(true)
        if (txtPick.isNotEmpty()) markerViewPick.tvPickTime.text = txtPick
        val txtDelivery = viewModel.getTextDisplaySelectedTime(false)
        if (txtDelivery.isNotEmpty()) markerViewDelivery.tvDeliveryTime.text = txtDelivery
    }

    /**
     * The first point gets the pick marker, the last point gets the delivery marker, and any other
     * point gets a static station bitmap. The first matching branch wins, so a single point
     * produces only the pick marker; with three points, index 1 is a station.
     */
    private fun addMarkerViewsInMap() {
        // Bổ sung marker cho cửa hàng lấy hàng và giao hàng

        viewModel.packageLocation?.points?.forEachIndexed { index, point ->
            when (index) {
                // điểm đầu tiên là nơi lấy hàng
                0 -> {
                    val pickBinding = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))

                    val order = viewModel.orderData.value
                    // The big icon shows when the point is passed and the small one when it is
                    // explicitly not passed; a null flag shows neither.
                    val isShowIconPick = (point?.isPassed == true )
                    pickBinding.imgPickBig.isVisible = isShowIconPick
                    pickBinding.imgPickSmall.isVisible = point?.isPassed == false
                    pickBinding.tvPickTime.text = order?.toMapPickTooltipsText(viewModel.pickedLog.value, viewModel.listLog.value)

                    // The time picker opens only when a pick time list exists and the order is
                    // known, not picked and not blocked. A null order returns here because the
                    // checks compare with != false.
                    pickBinding.llAnchor.setOnClickListener {
                        if (viewModel.pickTimeList.isEmpty()) return@setOnClickListener
                        if(viewModel.orderData.value?.isPicked() != false) return@setOnClickListener
                        if(viewModel.orderData.value?.isPreventClick() != false) return@setOnClickListener
                        PopupPickTimeV2(
                            it,
                            TypeDialog.PICK,
                            getHeightScreen(),
                            viewModel.pickTimeList.map { item ->
                                ShiftModel(
                                    date = item.date ?: "",
                                    name = item.name ?: "",
                                    time = item.time?.map { time -> TimeModel(time.text ?: "", time.start ?: "") }
                                        ?: arrayListOf(),
                                    view = viewModel.pickTimeList.firstOrNull()?.view ?: 1,
                                    tmpId = item.tmpId ?: "",
                                    startTime = item.startTime ?: "",
                                    endTime = item.endTime?: ""
                                )
                            },
                            viewModel.selectedPickTimeIndex,
                            PickTimeIndexCallback(this, pickBinding)
                        ).show()
                    }
                    val dateToDelay = order?.dateToDelayPick
                    val showTime = order?.pickTimeSlot
                    // có dữ liệu chọn thời gian hoặc hẹn ngày lấy hàng hoặc có log đến điểm lấy thì còn spinner
                    val hasDateGiao: Boolean = !(showTime.isNullOrEmpty() && dateToDelay.isNullOrEmpty())
                    // The anchor shows when there is a time slot, a delay date or an arrival log,
                    // and also once the order is picked.
                    val hasArrivedPickLog: Boolean = order?.let {
                        it.arrivePickingPoint(viewModel.listLog.value) || it.arriveReturningPoint(viewModel.listLog.value)
                    } ?: false
                    pickBinding.llAnchor.isVisible = hasDateGiao || hasArrivedPickLog
                    if(!pickBinding.llAnchor.isVisible){
                        pickBinding.llAnchor.isVisible = order?.isPicked() == true
                    }
                    // The dropdown arrow shows under the same conditions the click guard allows,
                    // except for the empty-list check.
                    val isShowArrowPick = (order != null
                            && !order.isPicked()
                            && !order.isPreventClick())
                    pickBinding.imgArrowDown.isVisible = isShowArrowPick
                    pickBinding.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    markerViewPick = pickBinding
                    point.lat?.let { lat ->
                        point.lng?.let { lng ->
                            pickMarker = MarkerView(LatLng(lat, lng), markerViewPick.root)
                            // The view's size is known only after layout, so the offset of minus
                            // half the width and minus the full height is reapplied on every
                            // layout change, followed by a marker update.
                            markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                                pickMarker?.addDetal(
                                    -markerViewPick.root.width / 2,
                                    -markerViewPick.root.height
                                )
                                pickMarker?.update()
                            }
                        }
                    }
                }
                viewModel.packageLocation?.points?.size?.minus(1) -> {
                    // điểm cuối cùng là nơi giao hàng
                    val deliveryBinding = MarkerViewDeliveryBinding.inflate(LayoutInflater.from(requireContext()))
                    val order = viewModel.orderData.value
                    val isShowIconPick = point?.isPassed == true
                    deliveryBinding.imgDeliveryBig.isVisible = isShowIconPick
                    deliveryBinding.imgDeliverySmall.isVisible = point?.isPassed == false
                    deliveryBinding.tvDeliveryTime.text = order?.toMapDeliveryTooltipsText(viewModel.deliveredLog.value, viewModel.listLog.value)

                    // Same guards as the pick anchor, using the delivery time list and the
                    // delivered state.
                    deliveryBinding.llAnchor.setOnClickListener {
                        if (viewModel.deliveryTimeList.isEmpty()) return@setOnClickListener
                        if(viewModel.orderData.value?.isDelivered() != false) return@setOnClickListener
                        if(viewModel.orderData.value?.isPreventClick() != false) return@setOnClickListener
                        PopupPickTimeV2(
                            it,
                            TypeDialog.DELIVERY,
                            getHeightScreen(),
                            viewModel.deliveryTimeList.map { item ->
                                ShiftModel(
                                    date = item.date ?: "",
                                    name = item.name ?: "",
                                    time = item.time?.map { time -> TimeModel(time.text ?: "", time.start ?: "") }
                                        ?: arrayListOf(),
                                    view = viewModel.deliveryTimeList.firstOrNull()?.view ?: 1,
                                    startTime = item.startTime ?: "",
                                    endTime = item.endTime?:""
                                )
                            },
                            viewModel.selectedDeliveryTimeIndex,
                            DeliveryTimeIndexCallback(this, deliveryBinding)
                        ).show()
                    }
                    val showTime = order?.deliverTimeSlot
                    val dateToDelay = order?.dateToDelayDeliver
                    val hasDateGiao: Boolean = !(showTime.isNullOrEmpty() && dateToDelay.isNullOrEmpty())
                    val hasArrivedDeliveryLog: Boolean = order?.let {
                        it.arriveDeliveringPoint(viewModel.listLog.value)
                    } ?: false
                    // The delivery anchor shows when there is a slot, a delay date or a
                    // delivering-point log, and also once the order is delivered.
                    deliveryBinding.llAnchor.isVisible = hasDateGiao || hasArrivedDeliveryLog
                    if(!deliveryBinding.llAnchor.isVisible){
                        deliveryBinding.llAnchor.isVisible = order?.isDelivered() == true
                    }
                    val isShowArrowPick = (order != null
                            && !order.isDelivered()
                            && !order.isPreventClick())
                    deliveryBinding.imgArrowDown.isVisible = isShowArrowPick
                    deliveryBinding.root.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    markerViewDelivery = deliveryBinding
                    point.lat?.let { lat ->
                        point.lng?.let { lng ->
                            deliveryMarker = MarkerView(LatLng(lat, lng), markerViewDelivery.root)
                            // Reapplies the width and height offset on each layout, as for the
                            // pick marker.
                            markerViewDelivery.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                                deliveryMarker?.addDetal(
                                    -markerViewDelivery.root.width / 2,
                                    -markerViewDelivery.root.height
                                )
                                deliveryMarker?.update()
                            }
                        }
                    }
                }
                else -> {
                    // các điểm trung gian
                    val markerViewStationHiper = MarkerViewPickBinding.inflate(LayoutInflater.from(requireContext()))
                    markerViewStationHiper.imgPickBig.isVisible = false
                    markerViewStationHiper.imgStationBig.isVisible = point?.isPassed == true
                    markerViewStationHiper.imgStationSmall.isVisible = point?.isPassed == false
                    markerViewStationHiper.llAnchor.isVisible = false

                    // Intermediate points are drawn as a bitmap snapshot of the view, so they take
                    // no clicks and are not part of listMarker.
                    markerViewStationHiper.root.cloneToBitmap()?.let {bitMap ->
                        point?.let {
                            it.lat?.let { lat ->
                                point.lng?.let { lng ->
                                    binding.mapView.addMarkerOnPoint(bitMap, LatLng(lat, lng)) {}
                                }
                            }
                        }
                    }
                }
            }
        }

        // Vị trí COD, dùng cho camera và marker tài xế
        val codLatLng = viewModel.packageLocation?.codLocation?.let {location ->
            location.lng?.let { lng ->
                location.lat?.let { lat ->
                    LatLng(lat, lng)
                }
            }
        }

        // For xfast link-point orders that focus on the shop, the camera fits the COD position and
        // the first point with padding 200 when the COD location is known and not hidden.
        // Otherwise it zooms to level 17 on the first point.
        if(viewModel.orderData.value?.isXFastNoiDiem() == true && viewModel.orderData.value?.isMapFocusShopWhenXfastLinkPoint() == true ) {
            viewModel.packageLocation?.points?.firstOrNull()?.let { point ->
                point.lat?.let { latCustomer ->
                    point.lng?.let { lngCustomer ->
                        if (codLatLng != null && viewModel.orderData.value?.isHideCodLocationOnMap() == false) {
                            val listPoit = listOf(
                                codLatLng,
                                LatLng(latCustomer, lngCustomer)
                            )
                            binding.mapView.animateCameraPadding(listPoit, 200)
                        }else {
                            binding.mapView.animateCameraZoom(LatLng(latCustomer, lngCustomer), 17.0)
                        }
                    }
                }
            }
        }

        // Same as the shop case, but for the customer side, using the last point.
        if(viewModel.orderData.value?.isXFastNoiDiem() == true && viewModel.orderData.value?.isMapFocusCustomerWhenXfastLinkPoint() == true ) {
            viewModel.packageLocation?.points?.lastOrNull()?.let { point ->
                point.lat?.let { latCustomer ->
                    point.lng?.let { lngCustomer ->
                        if (codLatLng != null && viewModel.orderData.value?.isHideCodLocationOnMap() == false) {
                            val listPoit = listOf(
                                codLatLng,
                                LatLng(latCustomer, lngCustomer)
                            )
                            binding.mapView.animateCameraPadding(listPoit, 200)
                        }else {
                            binding.mapView.animateCameraZoom(LatLng(latCustomer, lngCustomer), 17.0)
                        }
                    }
                }
            }
        }

        // The driver marker is placed at the COD position only when that position is not hidden.
        // An empty status text hides the text and both dots.
        if(viewModel.orderData.value?.isHideCodLocationOnMap() == false && codLatLng != null) {
            initDriverLayout()
            driverLayout?.let { layout ->
                viewModel.orderData.value?.let { order ->
                    val driverText = order.driverStatusText(viewModel.listLog.value)
                    if (driverText.isEmpty()) {
                        layout.tvDriverDeliveryStatus.isVisible = false
                        layout.icDot1.isVisible = false
                        layout.icDot2.isVisible = false
                    } else {
                        layout.tvDriverDeliveryStatus.text = driverText
                    }
                }
                driverMaker = MarkerView(codLatLng, layout.root)
                // The offset centres the avatar part on the position and is reapplied on each
                // layout change.
                layout.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    driverMaker?.addDetal(
                        -layout.flAvt.width/2,
                        -layout.root.height + layout.flAvt.height / 2
                    )
                    driverMaker?.update()
                }
            }
        }

        // Collects whichever marker fields are set and replaces the map's previous marker views
        // with them, without moving the camera.
        val listMarker = arrayListOf<MarkerView>().apply {
            pickMarker?.let { marker -> add(marker) }
            deliveryMarker?.let { marker -> add(marker) }
            driverMaker?.let { marker -> add(marker) }
        }

        binding.mapView.addListMarkerView(listMarker, clearOldMarker = true, moveCamToMarker = false)
    }

    /**
     * Draws the route, then a dashed connector from each waypoint to its snapped spot. The snapped
     * list is indexed by waypoint position, so it must hold an entry for every point.
     */
    private fun drawLine(location: ArrayList<ArrayList<Double>>, snappedWaypointCoordinates: ArrayList<ArrayList<Double>>) {
        // Coordinates come as [longitude, latitude]
        val listPointDraw = location.map {
            LatLng(latitude = it.last(), longitude = it.first())
        }
        // Split the route at the last green waypoint: accent colour up to it, grey after it
        val posLastPointGreen = viewModel.packageLocation?.points?.indexOfLast { it.isGreen == true }
        var isSplit = false
        if(posLastPointGreen != -1 && posLastPointGreen != null) {
            // Finds the route point exactly equal to the snapped waypoint of the last green point.
            // Both halves include that point so the two lines join; for example, 10 route points
            // split at 4 give 0..4 and 4..9.
            val indexPoint = listPointDraw.indexOfFirst { point ->
                snappedWaypointCoordinates.getOrNull(posLastPointGreen)?.first() == point.longitude && snappedWaypointCoordinates.getOrNull(posLastPointGreen)?.last() == point.latitude
            }
            if (indexPoint != -1) {
                isSplit = true
                val pointsFirst = listPointDraw.subList(0, indexPoint + 1)
                val pointsSecond = listPointDraw.subList(indexPoint, listPointDraw.size)

                if (pointsFirst.isNotEmpty()) {
                    binding.mapView.drawPolyline(
                        points = pointsFirst,
                        width = 3F,
                        color = ContextCompat.getColor(requireContext(), R.color.colorAccent),
                        zoom = false
                    )
                }

                if (pointsSecond.isNotEmpty()) {
                    binding.mapView.drawPolyline(
                        points = pointsSecond,
                        width = 3F,
                        color = ContextCompat.getColor(requireContext(), R.color.color_9A9A9A),
                        zoom = false
                    )
                }
            }
        }
        // Without a green waypoint or an exact match, the whole route is drawn grey.
        if (!isSplit && listPointDraw.isNotEmpty()) {
            binding.mapView.drawPolyline(
                points = listPointDraw,
                width = 3F,
                color = ContextCompat.getColor(requireContext(), R.color.color_9A9A9A),
                zoom = false
            )
        }
        // Dashed line from each waypoint to its snapped position on the route
        viewModel.packageLocation?.points?.forEachIndexed { index, point ->
            if(point.lat != null && point.lng != null) {
                // Snapped coordinates are [lng, lat], so the last value is the latitude; a missing
                // value becomes 0.0.
                val startPoint = LatLng(point.lat!!, point.lng!!)
                val endPoint =
                    LatLng(
                        snappedWaypointCoordinates[index].lastOrNull() ?: 0.0,
                        snappedWaypointCoordinates[index].firstOrNull() ?: 0.0
                    )
                // The source and layer ids use the waypoint index, so each connector gets its own
                // layer.
                binding.mapView.drawPolyLineDash(
                    listLatLng = listOf(startPoint, endPoint),
                    color = Color.parseColor("#9A9A9A"),
                    sourceId = "source$index",
                    layerId = "layer$index"
                )
            }
        }
        // Finally fits the camera to the whole route with padding.
        binding.mapView.animateCameraPadding(
            listPointDraw,
            150, 250, 150, 150)
    }

    /**
     * Screen height in pixels, passed to the time picker popup.
     */
    private fun getHeightScreen(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }


    private fun initMapView() {
        binding.mapView.toggleCompass(false)
    }

    /**
     * The map view needs the fragment lifecycle forwarded to it; each of these overrides passes
     * its state on after the base call.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown outside a configuration change, before the map is destroyed.
        if (activity?.isChangingConfigurations != true) onDismiss?.invoke()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Falls back to the default error string when the message is null, and the button is given
     * NoOpAction.
     */
    private fun showErrPopup(message: String?) {
        showErrorMessage(
            "Oops!!!",
            message
                ?: getString(R.string.default_error),
            DialogMessageGchatAction(name = "Xác nhận", action = NoOpAction)
        )
    }

    /**
     * Callback after a delivery time change. Null means success: the tooltip is set to the new
     * selection text, or left as it is when that text is empty. A non-null value is shown as an
     * error.
     */
    internal class DeliveryTimeTextCallback(
        private val fragment: NewDetailOrderFragment,
        private val binding: MarkerViewDeliveryBinding
    ) : ((String?) -> Unit) {
        override fun invoke(err: String?) {
            if (err == null) {
                val timeDelivery = fragment.viewModel.getTextDisplaySelectedTime(false).ifEmpty { return }
                binding.tvDeliveryTime.text = timeDelivery
            } else {
                fragment.showErrPopup(err)
            }
        }
    }

    /**
     * Pick-side counterpart of DeliveryTimeTextCallback, reading the pick selection text.
     */
    internal class PickTimeTextCallback(
        private val fragment: NewDetailOrderFragment,
        private val binding: MarkerViewPickBinding
    ) : ((String?) -> Unit) {
        override fun invoke(err: String?) {
            if (err == null) {
                val timePick = fragment.viewModel.getTextDisplaySelectedTime(true).ifEmpty { return }
                binding.tvPickTime.text = timePick
            } else {
                fragment.showErrPopup(err)
            }
        }
    }

    /**
     * Maps the More popup's id, compared with each TYPE's string form, to an action. SELECT, SHARE
     * and STAR read the current orderData, while TAG uses the package captured when the popup
     * opened. SELECT does nothing without a select callback.
     */
    internal class PackageActionMoreListener(
        private val fragment: NewDetailOrderFragment,
        private val mPackage: PackageDTO?
    ) : PopupActionMore.SetOnClickListener {
        override fun callback(id: String) {
            if (id == PopupActionMore.TYPE.PRINT.toString()) {
                fragment.printOrder()
            } else if (id == PopupActionMore.TYPE.COPY.toString()) {
                fragment.onActionCopyPkg()
            } else if (id == PopupActionMore.TYPE.SELECT.toString()) {
                if (fragment.mCallbackSelect != null) {
                    fragment.mCallbackSelect!!.onActionChooseBill(fragment.convertPackage(fragment.viewModel.orderData.value), fragment.viewModel.mPosition)
                }
            } else if (id == PopupActionMore.TYPE.SHARE.toString()) {
                fragment.viewModel.orderData.value?.let { fragment.shareBill(it) }
            } else if (id == PopupActionMore.TYPE.STAR.toString()) {
                fragment.viewModel.orderData.value?.let { fragment.viewStar(it) }
            } else if (id == PopupActionMore.TYPE.TAG.toString()) {
                mPackage?.let {
                    fragment.addTag(it)
                }
            } else if (id == PopupActionMore.TYPE.CAMERA.toString()) {
                fragment.startCameraApi()
            }
        }
    }
}
