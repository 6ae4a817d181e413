package com.bradenex.orderprocess.fragment.newdetailorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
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

class NewDetailOrderFragment :
  BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

  override var clazz: KClass<NewDetailOrderViewModel> = NewDetailOrderViewModel::class

  override val idLayout: Int = R.layout.new_detail_order_fragment
  private var listenerChat: OnChatCallBack? = null
  var onActionListener: OnActionListener? = null
  private var deliveryMarker: MarkerView? = null
  private var pickMarker: MarkerView? = null
  private var driverMaker: MarkerView? = null
  private var driverLayout: MarkerViewDriverBinding? = null
  private var isCallBackTag = false
  var onDismiss: (() -> Unit)? = null
  lateinit var markerViewPick: MarkerViewPickBinding
  lateinit var markerViewDelivery: MarkerViewDeliveryBinding
  private var mCallbackSelect: onCallbackSelect? = null
  private var logOrderAdapter: LogOrderAdapter? = null
  private var reviewManager: ReviewManager? = null

  interface OnActionListener {
    fun onActionPrint()
    fun onActionTag(item: Package, tagSelect: JSONArray, list: List<Tag>)
  }

  interface OnChatCallBack {
    fun requestOrder(item: Package, position: Int)
  }

  interface onCallbackSelect {
    fun onActionChooseBill(item: Package, position: Int)
  }

  companion object {
    /**
     * Source screens read from KEY_FROM. FROM_OTHER equals the getInt default of 0, so it also
     * covers a missing key.
     */
    const val FROM_OTHER = 0
    const val FROM_PROFILE = 1
    const val FROM_LIST_ORDER = 2
    const val FROM_CHAT_GYC = 3
    const val FROM_OPTION_ORDER = 11
    private const val TYPE_OPM = 6
    private const val KEY_JSON = "KEY_JSON"
    private const val KEY_FROM = "KEY_FROM"
    private const val KEY_SELECT = "KEY_SELECT"
    private const val KEY_ORDER_ID = "KEY_ORDER_ID"
    private const val KEY_ALIAS = "KEY_ALIAS"
    private const val KEY_POSITION = "KEY_POSITION"
    private const val IS_FROM_LIVESTREAM = "IS_FROM_LIVESTREAM"
  }

  /**
   * Registered at property init because the result launcher must exist before the fragment reaches
   * STARTED. A cancelled pick or an empty image list does nothing.
   */
  private var mStartForResultImageProduct: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result !== null) {
        if (result.resultCode == Activity.RESULT_OK) {
          val imgLst: MutableList<Image> = ImagePicker.getImages(result!!.data)
          if (imgLst != null && imgLst.size > 0) {
            // Only the first picked image is used; any others are ignored.
            val img: Image = imgLst[0]
            var imageFile =
              FileData.instance(context).resizeFile(img.path)
            // Shop accounts upload the resized file against the current order id; other accounts
            // hand its path to the view model.
            if (SharedPrefGChat.isShopType()) {
              PackageController.instance(context).uploadImage(
                viewModel.orderData.value?.id,
                imageFile,
                UploadImageCallback(this)
              )
            } else {
              context?.let {
                viewModel.uploadImage(imageFile.path, it)
              }
            }
          }
        }
      }
    }


  /**
   * Returns this so the dismiss callback can be chained onto construction.
   */
  fun actionOnDisMiss(callback: () -> Unit): NewDetailOrderFragment {
    this.onDismiss = callback
    return this
  }

  /**
   * Arguments are read first so that initView and initObserve see the order id, alias and source
   * already set on the view model.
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
   * The content and action bar stay hidden while loading; hideShimmerPlaceholder reverses each of
   * these steps.
   */
  fun showShimmerPlaceholder() {
    binding.nessView.visibility = View.GONE
    binding.shimmerLayout.visibility = View.VISIBLE
    binding.llShimmer.visibility = View.VISIBLE
    binding.shimmerLayout.startShimmer()
    binding.llAction.visibility = View.GONE
  }

  fun hideShimmerPlaceholder() {
    // The placeholder stays for at least 500 ms. The context check skips the view swap if the
    // runnable fires after the dialog has gone.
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
   * Missing keys fall back to Bundle defaults: from becomes 0 (FROM_OTHER), position 0, and both
   * flags false. Absent string keys leave the view model values untouched.
   */
  private fun getArgumentParams(arguments: Bundle?) {
    if (arguments != null) {
      arguments.getString(KEY_ORDER_ID)?.let { viewModel.orderId = it }
      arguments.getString(KEY_ALIAS)?.let { viewModel.alias = it }
      arguments.getString(KEY_JSON)?.let { viewModel.jsonPackage = it }
      viewModel.from = arguments.getInt(KEY_FROM)
      viewModel.mPosition = arguments.getInt(KEY_POSITION)
      viewModel.mIsSelect = arguments.getBoolean(KEY_SELECT)
      viewModel.live = arguments.getBoolean(IS_FROM_LIVESTREAM)
    }

    // For MoShop the alias only fills the order id when none was passed. Otherwise the alias
    // resolves mOrder, and only when it is non-empty.
    if (SharedPrefGChat.isMoShop()) {
      if (viewModel.orderId.isNullOrEmpty()) viewModel.orderId = getOrderFromAlias()
    } else {
      if (!viewModel.alias.isNullOrEmpty()) viewModel.mOrder =
        getOrderFromAlias()
    }
  }

  private val mTelCustomerListener = object : OnSingleClickListener() {
    override fun onSingleClick(v: View) {
      // When the full number may be shown, the call dialog opens with it directly. Otherwise a
      // popup shows the masked number.
      if (viewModel.orderData.value?.isShowFullTel == true) CallPhoneNumberDialogFragment.instance(
        viewModel.orderData.value?.customerTel
      )
        .show(fragmentManager!!, "")
      else {
        // Null when no order is loaded yet, so the popup gets no number.
        val phone: String? =
          if (viewModel.orderData.value != null) getSecurityCustomerTelV3(
            viewModel.orderData.value!!,
            viewModel.orderData.value?.customerTel ?: ""
          )
          else null
        val infoTel =
          PopupOptionTel.newInstance(phone)
        infoTel.setOnClickOptionTel(object : PopupOptionTel.OnClickOptionTel {
          override fun onClickCall() {
            // Calling still uses the real number, while copying uses the masked one.
            onClickTel(viewModel.orderData.value?.customerTel)
          }

          override fun onClickCopy() {
            viewModel.orderData.value?.let {
              copyToClipboard(
                this@NewDetailOrderFragment.requireContext(),
                "",
                it.customerTelSecurity,
                "Đã sao chép số điện thoại."
              )
            }
          }
        })
        showDialogFragment(infoTel)
      }
    }
  }

  fun initEvent(mPackage: PackageDTO) {
    binding.viewInfoOrder.llInfo.setOnClickListener {
      showDialogFragment(
        InfoOrderFragment.newInstance(
          mPackage, viewModel.estimateTimePick,
          viewModel.estimateTimeDeliver,
          viewModel.orderCashAdvance.value
        )
      )
    }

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

    binding.tvChatRequest.setOnClickListener {
      // Opened from a chat request, so closing returns to that chat instead of starting a new one.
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
          // With no channel loaded yet, an empty channel id is passed.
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

    binding.viewCustomer.tvAddress.setOnClickListener {
      // One-way expand: this only runs while the short address is shown. With no order loaded,
      // nothing happens.
      if (viewModel.orderData.value?.isShowFull == false) {
        viewModel.orderData.value?.isShowFull = true
        binding.viewCustomer.tvAddress.visibility = View.GONE
        binding.viewCustomer.tvAddressFull.visibility = View.VISIBLE
        setupAddress(viewModel.orderData.value)
      }
    }

    binding.tvVerifyMoney.setOnClickListener {
      requestPermissionsIfNeeded(
        requireActivity() as ComponentActivity,
        createPermissionRequestConfig(
          context = requireContext(),
          permissions = listOf(
            Manifest.permission.CAMERA
          ),
          blockedTitle = "Cấp quyền ứng dụng",
          blockedDescription = "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
          noticeTitle = "Cấp quyền ứng dụng",
          noticeDescription = "Vui lòng cấp quyền truy cập camera để sử dụng chức năng này!",
          targetActivity = null
        )
      ).filter { it }
        .onEach(OnPermissionGranted(this))
        .launchIn(lifecycleScope)
    }

    binding.llMore.setOnClickListener {
      val fragment = PopupActionMore.instance()
      fragment.setTypeOPM(mPackage.isOPM() == true)
      fragment.setListener(object : PopupActionMore.SetOnClickListener {
        override fun onActionTag(
          item: Package,
          tagSelect: JSONArray,
          list: MutableList<Tag>?
        ) {
          // A null tag list is forwarded as an empty list, since the outer listener takes a
          // non-null list.
          onActionListener?.onActionTag(item, tagSelect, list ?: mutableListOf())
        }

        override fun onActionPrint() {
          onActionListener?.onActionPrint()
        }

        override fun onActionFakeLocation() {
          val dialog1 =
            PackageFakeLocationFragment.newInstance(mPackage)
          dialog1.setOnUpdateLocation(object : IFUpdateLocation {
            // The fake pick status is saved both in the cache and in shared prefs, then the local
            // log view is revealed.
            override fun updateFakeLocation() {
              context?.let {
                CacheManager.getInstance(it).setFakePickStatus(mPackage.trackingId)
              }
              SpUtils.saveFakeStatus(
                this@NewDetailOrderFragment.requireContext(),
                mPackage.trackingId
              )
              binding.logLocal.visibility = View.VISIBLE
            }
          })
          showDialogFragment(dialog1)
        }
      })
      showDialogFragment(fragment)
    }
  }
}
