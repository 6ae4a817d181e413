package com.bradenex.orderprocess.fragment.newdetailorder

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.esafirm.imagepicker.features.ImagePicker
import com.bradenex.base.mvvm.BottomSheetBaseDialogFragment
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.databinding.NewDetailOrderFragmentBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.ProductDTO
import com.bradenex.orderprocess.fragment.newdetailorder.mapper.covertPackage
import com.bradenex.orderprocess.fragment.rateorder.RateServiceFragment2021Dialog
import com.bradenex.orderprocess.fragment.tags.PopupActionAddTagV2
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.shopbase.utils.PermissionUtil
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.model.Tag
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray

class NewDetailOrderFragment :
    BottomSheetBaseDialogFragment<NewDetailOrderViewModel, NewDetailOrderFragmentBinding>() {

    lateinit var mStartForResultImageProduct: ActivityResultLauncher<Intent>
    private var isCallBackTag :Boolean = false
    private var onActionListener: OnActionListener? = null
    interface OnActionListener {
        fun onActionPrint()
        fun onActionTag(item: Package,tagArray: JSONArray,listTag: List<Tag>?)
    }
    internal fun onActionCopyPkg() {
        val intent = Intent(
            if (SharedPrefGChat.isMoShop()) {
                "OPEN_CREATE_NO_CHECK_DATA_ORDER"
            } else {
                "CREATE_ODER"
            }
        )
        // Without order data, an empty PackageItemMoshop is serialized, so the receiver always
        // gets a "package" extra.
        intent.putExtra(
            "package",
            Gson().toJson(viewModel.orderData.value?.let { covertPackage(it) } ?: PackageItemMoshop())
        )
        intent.putExtra("type", FillPkgType.COPY_PKG.value)
        // True only when isXfast is exactly 1; a null value counts as false.
        intent.putExtra("is_xfast", viewModel.orderData.value?.isXfast == 1)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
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
                // mStartForResultImageProduct must be assigned before this runs, or the lateinit
                // access throws.
                ImagePicker.cameraOnly().start(this, mStartForResultImageProduct)
            }.launchIn(lifecycleScope)
    }
    private fun getChannelFromPackageOrder(
        pkg: Package,
        channelId: String
    ) {

        // Both onFinish and onError hide this dialog, so it never stays on screen after the
        // request ends.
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
                object : OnCompleted<EComRequestResult>() {

                    // On success, only the "data" object is forwarded as JSON text. On failure the
                    // text is empty, so showChatCSKH leaves out package_channel but still opens
                    // the chat.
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

    fun showChatCSKH(
        channelId: String?,
        jsonConversation: String?
    ) {
        val intent = Intent()

        // TextUtils.isEmpty is true for both null and "", so in either case the extra is left out.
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
        // This key is sent in both modes. MoShop also sends the same id under "order".
        intent.putExtra("ORDER_COD", viewModel.orderId)

        // Once the fragment is detached, context is null and the broadcast is silently skipped.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }
    internal fun shareBill(mPackage: PackageDTO){
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val pkg :Package = convertPackage(mPackage)
        // MoShop orders are identified by order code, all others by alias.
        val packageInfoText =  """Mã ĐH: ${if(SharedPrefGChat.isMoShop()) pkg.order else pkg.alias}
        Người nhận: ${pkg.customer_fullname}, ${pkg.customer_tel}
        Địa chỉ: ${pkg.detailAddressSecurity}, ${pkg.customer_last_address}
        Thu của khách: ${pkg.pick_money} 
        LH dự kiến: ${pkg.date_to_delay_pick}
        GH dự kiến: ${pkg.date_to_delay_deliver}
        ${getPackageStatus(mPackage)}"""

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "GHTK")
        shareIntent.putExtra(Intent.EXTRA_TEXT, packageInfoText)

        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(shareIntent, "Chia sẻ qua "))
    }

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
        // A null DTO or a null tipCod gives 0.0. Elsewhere a nullable value passed through
        // toString() becomes the text "null", not an empty string.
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
        // A null property compares unequal to "bbs", so bigsize is false.
        data.setBigsize(mPackage?.property=="bbs")
        data.is_economy = if (mPackage != null && mPackage.isEconomy != null) mPackage.isEconomy!! else 0
        // Tags are cleared first so that only the DTO's tags remain, each stored as its string
        // form.
        data.tags.clear()
        data.tags.addAll(mPackage?.tags?.map {it.toString()} ?: arrayListOf())
        return data
    }
    private fun convertProduct(
        data: List<ProductDTO>
   ):ArrayList<Product>{
        val arr = arrayListOf<Product>()
        data.forEach {
            val product = Product()
            product.id = it.id ?: ""
            product.productName = it.productName
            // The product name is copied into all three name fields so every reader sees the same
            // name.
            product.fullName = it.productName
            product.full_name = it.productName
            product.images = it.imageUrls
            // A null weight or price becomes 0.0, and a null quantity or price text becomes "".
            product.weight = it.weight?.toDouble() ?: 0.0
            product.quantity = it.quantity?.toString() ?: ""
            product.retail_prices = it.retailPrices?.toDouble() ?: 0.0
            product.retailPrice = it.retailPrices?.toString() ?: ""
            product.money = it.itemMoney
            arr.add(product)
        }
        return arr
    }

    fun addTag(mPackage: PackageDTO) {
        if (SharedPrefGChat.isMoShop()) {
            // addTag does nothing outside MoShop mode. When isCallBackTag is true, tagging is
            // handed to the listener instead of the popup being shown.
            if (isCallBackTag) {
                onActionListener?.onActionTag(convertPackage(mPackage),viewModel.getTagArray(),viewModel.listTagSelect.value)
            }else {
                val popupActionAddTagV2 = PopupActionAddTagV2.newInstance()
                try {
                    // Parsing the tag array's text builds a separate JSONArray for the popup. If
                    // parsing fails, the stack trace is printed and the popup still opens, just
                    // without preselected tags.
                    val tagArray = JSONArray(viewModel.getTagArray().toString())
                    popupActionAddTagV2.setTagOrder(tagArray, viewModel.listTagSelect.value ?: arrayListOf())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val list = arrayListOf<Package>()
                list.add(convertPackage(mPackage))
                popupActionAddTagV2.setType(true)
                val listId = arrayListOf<String>()
                val listPackageId = arrayListOf<String>()
                for (`package` in list) {
                    // A package whose pkg_draft_id equals "0" is sent to the popup by its id. Any
                    // other package is sent by its draft id instead. convertPackage never sets
                    // pkg_draft_id, so the value comes from Package's own default.
                    if ((`package`.pkg_draft_id == "0")) {
                        listId.add(`package`.id.toString())
                    } else {
                        listPackageId.add(`package`.pkg_draft_id.toString())
                    }
                }
                // After the popup is dismissed, the order and its tag list are reloaded so the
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

    internal fun viewStar(mPackage : PackageDTO){
        val pkg :Package = convertPackage(mPackage)
        val dialogFragment =
            RateServiceFragment2021Dialog.instance(
                pkg,
                object :
                    RateServiceFragment2021Dialog
                    .OnCallbackFragmentReview {
                    override fun onRateFinnish(rate: Int) {
                        // Only a 5-star rating leads to the app rating prompt. Every other score
                        // just logs an event.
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
        // Marks this rating as an order rating.
        dialogFragment.setmTypeRate(RateServiceFragment2021Dialog.TYPE_RATE.ORDER)
        showDialogFragment(
            dialogFragment
        )
    }

}
