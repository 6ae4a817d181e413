package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.neworderv3.connectpoint.AddresPointModel
import com.bradenex.orderprocess.neworderv3.connectpoint.PointXfastModel
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToCustomer
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToPickModel
import com.bradenex.sendrequireorder.gpackage.data.model.ColorModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.ModeAdapter
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.OpmModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.shopbase.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.apache.commons.lang3.math.NumberUtils

class CreatePackageViewModel : BaseViewModel(), ILocalCallback, IRemoteCallBack {

    private val listPickAddress: List<PickAddressModel>
    private val deliveryTimeXfastLinkPoint: ArrayList<TimeModel>
    private val _packageStateFlow: MutableStateFlow<List<PackageModel>>
    private val pickAddressStateFlow: StateFlow<PickModel>
    private val _deliverAddressStateFlow: MutableStateFlow<CustomerModel>
    private val _productsStateFlow: MutableStateFlow<ProductServiceModel>
    private val xfastModelList: XfastLinkPointModel
    private val _moneyServiceStateFlow: MutableStateFlow<MoneyServiceModel>
    private val _colorCustomerStateFlow: MutableStateFlow<Pair<Int, String>?>

    private var _policyStateFlow: MutableStateFlow<PolicyModel>

    private var _checkChangeTimeStateFlow: MutableStateFlow<Pair<Int, PackageModel>?>

    private var _checkChangeTransportStateFlow: MutableStateFlow<Pair<Int, PackageModel>?>

    fun setDataPackage(
        newPickAddress: PickModel?,
        newCustomer: CustomerModel?,
        newProductModel: ProductServiceModel?,
        newTransportService: TransportServiceModel?,
        newCouponModel: MoneyServiceModel?,
        newPolicyModel: PolicyModel?,
        newNoteModel: NoteModel?,
        newOnlyPickMoneyModel: OpmModel?,
    ) {
        // Work on a new list so that assigning it to the StateFlow is a new value and always
        // emits; mutating the current list in place would leave observers with no update.
        val currentList = _packageStateFlow.value.toMutableList()
        val activePackageIndex = currentList.indexOfFirst {
            it.isActive() == true
        }
        // indexOfFirst gives -1 when no package is active, and then the whole update is skipped.
        if (activePackageIndex in 0..<currentList.size) {
            currentList[activePackageIndex].run {
                // A null argument keeps the package's current value, so a caller passes only the
                // parts that changed.
                val finalPickModel = newPickAddress ?: pickModel
                val finalCurrentCustomer = newCustomer ?: customer
                val finalProductModel = newProductModel ?: productServiceModel
                val finalTransportService = newTransportService ?: serviceModel
                val finalPCouponModel = newCouponModel ?: moneyModel
                val finalOnlyPickMoneyModel = newOnlyPickMoneyModel ?: this.onlyPickMoneyModel
                val finalPolicyModel = newPolicyModel ?: policyModel
                val finalNoteModel = newNoteModel ?: noteModel

                // True when the phone differs from the last one recorded in
                // _colorCustomerStateFlow. On the first call that value is null, so any non-null
                // phone counts as changed.
                val isCheckPhoneColorNumber = run {
                    var check = false
                    if (finalCurrentCustomer.customerTel != _colorCustomerStateFlow.value?.second) {
                        check = true
                    }
                    check
                }
                val isChangeWeight =
                    finalProductModel.originalWeight != productServiceModel.originalWeight


                val isChangeLV4Address = finalCurrentCustomer.isChangeLV4AddressData(customer)
                val isChangeAddressPickWhichModel =
                    finalPickModel.pickAddressId != pickModel.pickAddressId || finalPickModel.address != pickModel.address

                val isCheckChangeOptionService =
                    finalTransportService.transportOptionType != serviceModel.transportOptionType

                // Elvis binds tighter than <, so a null phone counts as length 0. A changed phone
                // shorter than 9 characters gets its color reset.
                if (isCheckPhoneColorNumber
                    && finalCurrentCustomer.customerTel?.length ?: 0 < 9
                ) {
                    finalCurrentCustomer.colorModel = ColorModel()
                }
                // Tag 2 is flagged for removal when isValidAddTag returns a non-empty result.
                // Weight and money are read from the shared state flows, not from
                // finalProductModel, and a money string that does not parse becomes 0 through
                // NumberUtils.toLong.
                val isChangeUnbroken = finalPolicyModel.tags.any {
                    it == 2
                } && isValidAddTag(
                    2,
                    _productsStateFlow.value.originalWeight.convertToDouble(),
                    UtilsCreateOrder.isShopB2C(),
                    NumberUtils.toLong(_moneyServiceStateFlow.value.valueMoney)
                ).isNotEmpty()

                val isChangeReturnDocument = finalPolicyModel.tags.any {
                    it == 40
                } && isValidAddTag(
                    40,
                    _productsStateFlow.value.originalWeight.convertToDouble(),
                    UtilsCreateOrder.isShopB2C(),
                    NumberUtils.toLong(_moneyServiceStateFlow.value.valueMoney)
                ).isNotEmpty()

                // The rebuilt package replaces the active entry at the same index, so its position
                // and the index sent to observers stay aligned.
                currentList[activePackageIndex] = copy(
                    pickModel = finalPickModel.copy(),
                    customer = finalCurrentCustomer.copy(),
                    productServiceModel = finalProductModel,
                    onlyPickMoneyModel = finalOnlyPickMoneyModel.copy(),
                    serviceModel = finalTransportService.copy(),
                    policyModel = finalPolicyModel.copy(),
                    moneyModel = finalPCouponModel,
                    noteModel = finalNoteModel
                )

                // Publish the list before the triggers below, so anything reacting to them reads
                // the updated package.
                _packageStateFlow.value = currentList

                // Flagged tags are removed from _policyStateFlow, not from the policy just stored
                // in the package. remove() drops only the first matching entry.
                if (isChangeUnbroken || isChangeReturnDocument) {
                    val listNoteCoupon = _policyStateFlow.value.tags.toMutableList()
                    if (isChangeUnbroken) {
                        listNoteCoupon.remove(2)
                    }
                    if (isChangeReturnDocument) {
                        listNoteCoupon.remove(40)
                    }
                    _policyStateFlow.value =
                        _policyStateFlow.value.copy(tags = listNoteCoupon)
                }

                // An address change takes priority. The time check fires only when neither address
                // changed, so at most one of the two flows is set on each call.
                if (isChangeLV4Address || isChangeAddressPickWhichModel) {
                    _checkChangeTransportStateFlow.value =
                        Pair(
                            activePackageIndex,
                            currentList[activePackageIndex]
                        )
                } else if (isCheckChangeOptionService || isChangeWeight) {
                    _checkChangeTimeStateFlow.value =
                        Pair(
                            activePackageIndex,
                            currentList[activePackageIndex]
                        )
                }
                // The order of these branches matters. The XFAST transport types are checked
                // before the option type, so an XFAST package never maps to OPM.
                _modeAdapterStateFlow.value = when {
                    finalTransportService.transportType == TransportType.XFAST_NOI_DIEM -> ModeAdapter.XFAST_POINT
                    finalTransportService.transportType == TransportType.XFAST_NOW -> ModeAdapter.XFAST_NOW
                    finalTransportService.transportOptionType == TransportOptionType.TYPE_ONLY_PICK_MONEY -> ModeAdapter.OPM
                    else -> ModeAdapter.NORMAL
                }
                // Record the phone so the same number does not trigger the color reset or the
                // duplicate check again on the next call.
                if (isCheckPhoneColorNumber) {
                    _colorCustomerStateFlow.value =
                        Pair(
                            activePackageIndex,
                            finalCurrentCustomer.customerTel.toString()
                        )
                    // A failed duplicate check stores null through getOrNull(), which clears any
                    // earlier result.
                    finalCurrentCustomer.customerTel?.let { tel ->
                        callCheckOrderDuplicate(tel).onEach { result ->
                            _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(
                                orderDuplicate = result.getOrNull()
                            )
                        }.launchIn(viewModelScope)
                    }
                }
            }
        }
    }

    private val _modeAdapterStateFlow = MutableStateFlow(ModeAdapter.NORMAL)

    fun initDataXFastPoint() {
        // A pick address with a null id never matches, even if the selected id is also null.
        val namePick =
            listPickAddress.firstOrNull { it.pickAddressId != null && it.pickAddressId == pickAddressStateFlow.value.pickAddressId }
                ?.copy()
        xfastModelList.pickModel = covertToPickModel(namePick)
        // Clear first so the model holds exactly one delivery point, the single point "1" built
        // below.
        xfastModelList.deliverXfastPoints.clear()
        xfastModelList.batchId =
            _packageStateFlow.value.find { mPackage -> mPackage.isActive() == true }?.batchId
        val xfastPoint = PointXfastModel("1")
        xfastPoint.addresPointModel = AddresPointModel().apply {
            _deliverAddressStateFlow.value?.let { deliverAddress ->
                fullName = deliverAddress.customerFullName ?: ""
                tel = deliverAddress.customerTel ?: ""
                freeShip = _moneyServiceStateFlow.value.isFreeShip()
                weight = NumberUtils.toDouble(_productsStateFlow.value.originalWeight)
                address = covertToCustomer(deliverAddress)
            }
        }

        xfastModelList.deliverXfastPoints.add(xfastPoint)

        xfastModelList.deliveryTimeList =
            deliveryTimeXfastLinkPoint
        getPickTimeXfastLinkPoint(true)
    }
}
