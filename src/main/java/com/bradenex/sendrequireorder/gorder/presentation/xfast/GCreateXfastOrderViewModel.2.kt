package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNote
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightDefault
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge

class GCreateXfastOrderViewModel(
    private val context: Context,
    private val configProvider: ConfigServiceProvider
) : BaseViewModel(), IXfastLocal, IXfastRemote {

    /**
     * Reading this before setupData runs throws UninitializedPropertyAccessException.
     */
    lateinit var mPkgDTO: PkgDTO
    private val _servicePackageType = MutableStateFlow(GServiceModel())
    private val _pickupState = MutableStateFlow(GOrderPickup())
    private val deliveryState: StateFlow<List<GOrderDeliver>> = MutableStateFlow(emptyList())

    fun setupData(data: PkgDTO) {
        mPkgDTO = data
        // pickupState update
        val newPickup = getPickAddress().copy(
            pickAddressId = data.pickAddressId.toString(),
            postOfficeId = data.post_office ?: "",
            postOfficeName = data.postOfficeName ?: ""
        )
        _pickupState.value = getGOrderPickup().copy(pickAddress = newPickup)

        val sourceOrder = mutableListOf<GOrderDeliver>()

        // The label lets the nested customer.apply below read this delivery's uId rather than the
        // customer's own.
        val orderDeliver = GOrderDeliver().apply deliver@{
            orderShipMoney = orderShipMoney.copy(
                orderFee = data.shipMoney.toLongDefault(),
                orderCod = data.pickMoney.toLongDefault(),
                isFreeShip = data.isFreeship.toIntDefault(configProvider.isFreeShipConfig()),
                // COD only when a non-zero pick money is given
                isCod = if (data.pickMoney.isNullOrEmpty() || data.pickMoney == "0") 0 else 1
            )
            // uId and idDraft keep their defaults when there is no draft. This must run before
            // customer.uId is copied from uId.
            data.orderDraft?.let {
                uId = it
                idDraft = it
            }
            requestBuyer = data.request_id
            expand = true
            clientId = data.client_id
            type = getServicePackageType().transportType
            showCustomerName = true
            customer.apply {
                uId = this@deliver.uId
                customerTel = data.customerTel
                customerFullName = data.customerFullname
                customerProvinceId = data.customerProvinceId ?: ""
                customerProvinceName = data.customerProvince
                customerDistrictId = data.customerDistrictId ?: ""
                customerDistrictName = data.customerDistrict
                customerWardName = data.customerWard
                customerWardId = data.customerWardId ?: ""
                customerStreetName = data.customerStreet
                customerStreetId = data.customerStreetId ?: ""
                customerSpecificId = data.customerSpecificId ?: ""
                customerSpecificName = data.customerSpecific ?: ""
                customerFirstAddress = data.customerFirstAddress
                // Coordinates that cannot be parsed become null.
                customerCornerLat = data.customerCornerLat.toDoubleOrNull()
                customerCornerLng = data.customerCornerLng.toDoubleOrNull()
                customerCornerId = data.customerCornerId.toIntDefault()
                customerCornerAddress = data.customerCornerAddress
                // Whether the order is received at a post office depends only on desc_po_id being
                // non-empty. The same check sets the service option below.
                receiveAtOffice = data.desc_po_id.isNotEmpty()
                receiveAtOfficeName = data.desc_po_name
                receiveAtOfficeId = data.desc_po_id
            }
            getServicePackageType().apply {
                chooseOptionReceiveAtPostOffice = data.desc_po_id.isNotEmpty()
            }
            packageValue = data.value.toLongDefault()
            // A null order list becomes an empty mutable list. A missing dimension defaults to "1"
            // and a missing weight to 0.0.
            productModel.products = data.order?.map { order ->
                ProductModel().apply {
                    height = order.height ?: "1"
                    width = order.width ?: "1"
                    length = order.length ?: "1"
                    weight = order.weight ?: 0.0
                    productId = order.product_id ?: "0"
                    quantity = order.quantity ?: 0
                    images = order.images
                    price = order.price ?: ""
                    productName = order.productName ?: ""
                }
            }?.toMutableList() ?: mutableListOf()

            // The size is replaced only when all three dimensions are present. Otherwise the
            // default SizeModel is kept.
            if (!data.length.isNullOrEmpty() && !data.width.isNullOrEmpty() && !data.height.isNullOrEmpty()) {
                productModel.sizeModel = SizeModel(
                    data.length,
                    data.width,
                    data.height
                )
            }
            // Without original_weight, the default weight for the current transport option type is
            // used, as a string.
            productModel.originalWeight = data.original_weight
                ?: productModel.getWeightDefault(_servicePackageType.value.transportOptionType).toString()
            data.let {
                val listNote = getListNote(it.note, context)
                note = listNote.first
                noteMapIds = listNote.second
            }
            // Only images tagged cod_pickup_done and having a non-empty url are kept.
            listUri = data.images.filter {
                it.content == "cod_pickup_done" && !it.url.isNullOrEmpty()
            }.map {
                ImagePackageCrash().apply { image = it.url }
            }.toMutableList()
        }
        sourceOrder.add(orderDeliver)

        val policy = PolicyModel().apply {
            tags = data.tags.toMutableList()
            notDeliverFee = data.notDeliveredFee
            imageHighValues = data.images.filter {
                it.content == "pkg_high_value" && !it.url.isNullOrEmpty()
            }.map {
                // The fallback is never reached, because the filter above already drops null urls.
                it.url ?: ""
            }.toMutableList()
        }

        updatePolicy(policy, false)

        updateListDelivery(sourceOrder)
    }

    /**
     * Emits only after every delivery's product list has been copied, because the filter waits
     * until count equals the number of deliveries. For example, with 3 deliveries only the third
     * completed copy passes. With no deliveries, or if any copy fails (count is not incremented
     * then), nothing is emitted.
     */
    override fun initProducts(): Flow<Any> {
        // Number of deliveries whose products have been loaded
        var count = 0
        return deliveryState.value.withIndex().asFlow()
            .flatMapMerge { value ->
                flowFromSuspend {
                    runCatching {
                        // Copies the list so that later edits to productModel do not change the
                        // emitted value. The item is wrapped in a Result by runCatching.
                        ArrayList(value.value.productModel.products).also { count++ }
                    }
                }
            }
            .filter { count == deliveryState.value.size }
    }

}
