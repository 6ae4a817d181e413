package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.createbbs.model.TypeVehicleWeight
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GServiceModel
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNote
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightBBS
import com.bradenex.sendrequireorder.gpackage.data.model.getWeightDefault
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.PkgDTO
import com.bradenex.sendrequireorder.utils.toDoubleDefault
import com.bradenex.sendrequireorder.utils.toIntDefault
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GCreateBbsOrderViewModel : BaseViewModel(), IBbsNcLocal, IBbsNcRemote {
    private lateinit var context: Context

    private lateinit var _servicePackageType: MutableStateFlow<GServiceModel>
    private lateinit var servicePackageType: StateFlow<GServiceModel>

    private lateinit var pickupState: StateFlow<GOrderPickup>


    lateinit var mPkgDTO: PkgDTO
    var sessionDetail: SessionBBSResponse? = null

    /**
     * Turns one package into a single expanded delivery plus its pickup, service and policy state.
     */
    internal fun setupData(data: PkgDTO) {
        mPkgDTO = data
        // Requires context, pickupState and _servicePackageType to be assigned first; reading an
        // unset lateinit property throws UninitializedPropertyAccessException.
        updatePickup(pickupState.value.copy(
            pickAddress = pickupState.value.pickAddress.copy(
                addressId = data.pickAddressId.toString(),
                postOffice = data.post_office ?: "",
                postOfficeName = data.postOfficeName ?: ""
            )
        ))

        // Weight is parsed from the package's totalWeight text. orderWeight is always the BBS_1_KG
        // weight here.
        _servicePackageType.value = servicePackageType.value.copy(
            transportType = TransportType.BBS_GHEP_CHUYEN,
            weight = data.totalWeight.toDoubleDefault(),
            orderWeight = TypeVehicleWeight.BBS_1_KG.weight
        )

        val list = mutableListOf<GOrderDeliver>()
        GOrderDeliver().also {
            it.orderShipMoney = it.orderShipMoney.copy(
                shipMoney = data.shipMoney.toLongDefault(),
                freeship = data.isFreeship?.toIntOrNull() ?: 0,
                pickMoneyAmount = data.pickMoney.toLongDefault(),
                pickMoneyActive = if (data.pickMoney.isNullOrEmpty() || data.pickMoney == "0") 0 else 1
            )
            data.orderDraft?.let { draft ->
                it.uId = draft
                it.idDraft = draft
            }
            it.requestBuyer = data.request_id
            it.expand = true
            it.clientId = data.client_id
            it.type = TransportType.BBS_GHEP_CHUYEN
            it.showCustomerName = true
            it.customer.apply {
                // Copies the uId assigned from orderDraft above. If there is no draft, the
                // GOrderDeliver default is kept.
                uId = it.uId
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
                // Null when the text is missing or does not parse as a number.
                customerCornerLat = data.customerCornerLat?.toDoubleOrNull()
                customerCornerLng = data.customerCornerLng?.toDoubleOrNull()
                customerCornerId = data.customerCornerId.toIntDefault()
                customerCornerAddress = data.customerCornerAddress

                // True only for a non-null, non-empty office id.
                receiveAtOffice =
                    data.desc_po_id?.isNotEmpty() == true
                receiveAtOfficeName = data.desc_po_name
                receiveAtOfficeId =
                    data.desc_po_id
            }
            it.packageValue = data.value.toLongDefault()
            it.productModel.products = data.order?.mapTo(mutableListOf(), {
                ProductModel().apply {
                    // A missing dimension defaults to "1", while a missing weight or quantity
                    // defaults to 0.
                    height = it.height ?: "1"
                    width = it.width ?: "1"
                    length = it.length ?: "1"
                    weight = it.weight ?: 0.0
                    productId = it.product_id ?: "0"
                    quantity = it.quantity ?: 0
                    images = it.images
                    price = it.price ?: ""
                    productName = it.productName ?: ""
                }
            }) ?: emptyList<ProductModel>().toMutableList()
            // Size is set only when all three dimensions are non-empty. Otherwise the existing
            // sizeModel stays.
            if (data.length.isNullOrEmpty().not()
                && data.width.isNullOrEmpty().not()
                && data.height.isNullOrEmpty().not()
            ) {
                it.productModel.sizeModel = SizeModel(
                    length = data.length,
                    width = data.width,
                    height = data.height
                )
            }
            // Reads _servicePackageType after the update above, so that copy must run before this
            // line. The original_weight value from the package takes precedence over the computed
            // default.
            it.productModel.originalWeight =
                data.original_weight ?: it.productModel.getWeightDefault(
                    _servicePackageType.value.transportOptionType
                )
                    .toString()

            getListNote(data.note, context).apply {
                it.note = first
                it.noteMapIds = second
            }

            // Keeps only pickup-done images that have a URL.
            it.listUri =
                data.images.filter { it.content == "cod_pickup_done" && !it.url.isNullOrEmpty() }
                    .map {
                        ImagePackageCrash().apply { image = it.url }
                    }
                    .toMutableList()
        }.run { list.add(this) }


        PolicyModel().also {
            it.tags = data.tags.toMutableList()
            it.notDeliverFee = data.notDeliveredFee
            it.createFromBBS = true
            // The filter drops empty URLs, so the "" fallback is never stored.
            it.imageHighValues = data.images.filter { it.content == "pkg_high_value" && !it.url.isNullOrEmpty() }
                .map { it.url ?: "" }
                .toMutableList()
            updatePolicy(it)
        }

        updateListDelivery(list)
    }

    /**
     * Replaces the delivery list with one entry per session package.
     */
    override fun setupSessionData(data: SessionBBSResponse) {
        sessionDetail = data
        val pickAddress = getPickAddress()

        // Only BBS_NGUYEN_TUYEN maps to the whole-vehicle type. Its orderWeight is sessionWeight
        // truncated to an Int, so 2.7 becomes 2. Weight is kept only for BBS_GHEP_TUYEN and is
        // null for every other type.
        _servicePackageType.value = servicePackageType.value.copy(
            transportType = if(data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) TransportType.BBS_NGUYEN_CHUYEN else TransportType.BBS_GHEP_CHUYEN,
            weight = if (data.bbsType == TypeBBS.BBS_GHEP_TUYEN.id) data.sessionWeight else null,
            orderWeight = if (data.bbsType == TypeBBS.BBS_NGUYEN_TUYEN.id) data.sessionWeight.toInt() else TypeVehicleWeight.BBS_1_KG.weight,
            isPickForShop = data.isPickForShop
        )

        // isPickForShop is read from the service state set just above, so that update must come
        // first.
        updatePickup(pickAddress.copy(
            addressId = data.pickAddressId.toString()
        ).run {
            pickupState.value.copy(
                pickAddress = this,
                isPickForShop = servicePackageType.value.isPickForShop
            )
        })

        val list = mutableListOf<GOrderDeliver>()
        data.packages.firstOrNull().also { session ->
            data.packages.forEachIndexed { index, pkgSession ->
                GOrderDeliver().also {
                    it.orderShipMoney = it.orderShipMoney.copy(
                        shipMoney = pkgSession.shipMoney,
                        freeship = pkgSession.isFreeship ?: 0,
                        pickMoneyAmount = pkgSession.pickMoney ?: 0L,
                        pickMoneyActive = pkgSession.isPickMoney ?: if (pkgSession.pickMoney != null) if (pkgSession.pickMoney != 0L) 1 else 0 else 0
                    )
                    it.order = pkgSession.order ?: 0L

                    pkgSession.pkgSessionId?.also {d->
                        it.uId = d
                    }

                    it.clientId = pkgSession.clientId
                    // Each session package is typed BBS, whatever service type was chosen above.
                    it.type = TransportType.BBS
                    it.showCustomerName = true
                    it.customer.apply {
                        // Copies the uId set from pkgSessionId above. A null session id leaves the
                        // GOrderDeliver default.
                        uId = it.uId
                        customerTel = pkgSession.customerTel
                        customerFullName = pkgSession.customerName
                        customerProvinceId = pkgSession.customerProvinceId ?: ""
                        customerProvinceName = pkgSession.customerProvince
                        customerDistrictId = pkgSession.customerDistrictId ?: ""
                        customerDistrictName = pkgSession.customerDistrict
                        customerWardName = pkgSession.customerWard
                        customerWardId = pkgSession.customerWardId ?: ""
                        customerStreetName = pkgSession.customerStreet
                        customerStreetId = pkgSession.customerStreetId ?: ""
                        customerSpecificId = pkgSession.customerHamletId ?: ""
                        customerSpecificName = pkgSession.customerHamlet
                        customerFirstAddress = pkgSession.customerFirstAddress
                        customerCornerLat = pkgSession.customerLat
                        customerCornerLng = pkgSession.customerLng
                        customerCornerId = pkgSession.customerCornerId ?: 0
                        customerCornerAddress = pkgSession.customerCornerName
                    }
                    it.packageValue = pkgSession.value ?: 0L
                    it.productModel.products =
                        pkgSession.products?.toMutableList() ?: mutableListOf()
                    // Sums getWeightBBS times quantity per product, e.g. 0.5 × 2 + 1.0 × 1 gives
                    // "2.0".
                    it.productModel.originalWeight =
                        pkgSession.products?.map { it.getWeightBBS() * it.quantity }?.sum()
                            .toString()

                    getListNote(pkgSession.message, context).apply {
                        it.note = first
                        // Ids sent with the session take precedence. The ids parsed from the
                        // message are used only when that list is empty.
                        it.noteMapIds = pkgSession.noteMapIds.takeIf { it.isEmpty().not() } ?: second
                    }

                    it.listUri =
                        pkgSession.listImageOrder?.map {
                            ImagePackageCrash().apply { image = it }
                        }
                            ?.toMutableList()
                            ?: mutableListOf()
                    // Only the last package starts expanded, so a single package is always
                    // expanded.
                    if(index == data.packages.size - 1){
                        it.expand = true
                    }
                    // Every package inherits the session's pick-for-shop flag.
                    it.pickForShop = servicePackageType.value.isPickForShop
                }.run { list.add(this) }
            }

            // Tags, fee and high-value images come from the first package only. With no packages,
            // no policy update is made and an empty list is delivered.
            data.packages.firstOrNull()?.also {
                PolicyModel().also {policy->
                    policy.tags = it.tags.toMutableList()
                    policy.notDeliverFee = it.notDeliveredFee
                    policy.createFromBBS = true
                    policy.imageHighValues = data.highValueUrl.toMutableList()
                    updatePolicy(policy)
                }
            }
        }

        updateListDelivery(list)
    }
}
