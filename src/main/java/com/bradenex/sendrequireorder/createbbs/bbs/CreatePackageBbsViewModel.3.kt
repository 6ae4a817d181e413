package com.bradenex.sendrequireorder.createbbs.bbs

import android.content.Context
import com.bradenex.orderprocess.PickOptionType
import com.bradenex.orderprocess.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsMoneyActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPackageTypeActionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsMoneyState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsPackageTypeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderFeeShip
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickAddressDetail
import com.bradenex.sendrequireorder.gpackage.utils.showPickValueDialog
import com.bradenex.sendrequireorder.utils.toLongDefault
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Flow subscriptions for fee, package type and pickup actions, plus the
// insurance fee dialog action. Members used here that are declared elsewhere
// in the class:
//   val bbsPackageType: StateFlow<BbsService>
//   val bbsDeliveryState: StateFlow<List<OrderDelivery>>
//   fun isValidForRouting(bbsPickup: BbsPickup, listDelivery: List<OrderDelivery>): Boolean
//   fun getPickAddressId(position: Int): String (position has a default value)
//   fun isTypeNC(): Boolean
//   fun showPickTimeGC(context: Context, listPickTime: List<TimeModel>, pickAddressId: String, anchorPoint: Point)
//   fun showEstPickTimeNC(context: Context?, anchorPoint: Point)
//   fun showPickTimeNC(context: Context?, bbsRouting: BbsRouting?, anchorPoint: Point)
//   fun actionSelectVehicleWeight(view: View)
//   fun collapseAll()
//   fun updateListDelivery(items: List<OrderDelivery>)
class CreatePackageBbsViewModel() :
    BaseViewModel(),
    IBbsRemote,
    IBbsLocal {

  /**
   * Reading either list before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var pickTimeModels: MutableList<TimeModel>
  lateinit var listPickAddress: MutableList<PickAddressModel>

  /**
   * Private writable sources. Outside code reads them through the read-only StateFlow views.
   */
  private lateinit var _bbsPickupState: MutableStateFlow<BbsPickup>
  private lateinit var _bbsPackageType: MutableStateFlow<BbsService>

  lateinit var bbsPickupState: StateFlow<BbsPickup>
    private set

  var mBbsRouting: BbsRouting? = null

  private fun subscribeFeeService() {
    actionBbsMoneyState
        .onEach {
          // Works on a copy so the list held by bbsDeliveryState is not changed in place, and only
          // updateListDelivery publishes the edit. A position outside the list throws here.
          val newList = bbsDeliveryState.value.toMutableList()
          val delivery: OrderDelivery = newList[it.position]
          val orderFeeShip: OrderFeeShip = delivery.orderFeeShip

          when (it.action) {
            BbsMoneyActionType.CHANGE_PICK_MONEY -> {
              // A null autoSetValueMoney counts as false, so pickMoney then comes from the stored
              // packageValue, not from term.
              var autoSetPickValueByProductValue = it.autoSetValueMoney
              val strValue =
                  if (autoSetPickValueByProductValue == true) {
                    it.term
                  } else {
                    newList[it.position].packageValue.toString()
                  }
              // sellerCollectAmount always takes term, whichever source pickMoney used.
              newList[it.position] =
                  delivery.copy(
                      orderFeeShip =
                          orderFeeShip.copy(sellerCollectAmount = it.term.toLongDefault()),
                      pickMoney = strValue.toLongDefault(),
                  )
              updateListDelivery(
                  newList,
              )
              // Of the three money actions, only this one recomputes the total ship fee.
              updateTotalFeeShip(newList)
            }
            BbsMoneyActionType.SELECT_PERSON_PAY_SHIP -> {
              val term = it.term
              // A term other than these two leaves the item as it was, but the list is still
              // republished.
              if (term == "KHACH_TRA_SHIP") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(payShipMethodId = 0),
                    )
              } else if (term == "SHOP_TRA_SHIP") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(payShipMethodId = 1),
                    )
              }
              updateListDelivery(
                  newList,
              )
            }
            BbsMoneyActionType.SELECT_CONFIG_SHOP_OFF_COD -> {
              val term = it.term
              // Turning collection off zeroes both the collected amount and codFee. Turning it on
              // only sets codFee and keeps the collected amount.
              if (term == "KHONG_THU_HO") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(sellerCollectAmount = 0, codFee = 0),
                    )
              } else if (term == "THU_HO") {
                newList[it.position] =
                    delivery.copy(
                        orderFeeShip = orderFeeShip.copy(codFee = 1),
                    )
              }
              updateListDelivery(
                  newList,
              )
            }
            else -> {}
          }
        }
        .launchIn(viewModelScopeExceptionHandler)
  }

  private fun subscribePackageType() {
    actionBbsPackageTypeState
        .onEach { state ->
          var finalWeight: ProductModel? = null
          when (state.action) {
            BbsPackageTypeActionType.SELECT_WEIGHT -> {
              // A missing view or context ends handling with no change.
              val view = state.view ?: return@onEach
              val context = view.context ?: return@onEach
              val oldProductModelDialog =
                  ProductModel().also { product ->
                    product.weight = bbsPackageType.value.weight ?: 0.0
                  }
              finalWeight =
                  context.showPickValueDialog(
                      hasAnimation = true,
                      needSetData = false,
                      type = TransportOptionType.TYPE_BBS,
                      buttonLeftString = "TYPE_WEIGHT",
                      oldProductModel = oldProductModelDialog,
                  )
            }
            BbsPackageTypeActionType.SELECT_VEHICLE_WEIGHT -> {
              val view = state.view ?: return@onEach
              actionSelectVehicleWeight(view)
              // Returning here skips the weight update below, which only SELECT_WEIGHT can feed.
              return@onEach
            }
            BbsPackageTypeActionType.SELECT_NGUYEN_TUYEN -> {
              _bbsPackageType.value =
                  bbsPackageType.value.copy(
                      type = TypeBBS.BBS_NGUYEN_TUYEN.id,
                  )
              return@onEach
            }
            BbsPackageTypeActionType.SELECT_GHEP_TUYEN -> {
              _bbsPackageType.value =
                  bbsPackageType.value.copy(
                      type = TypeBBS.BBS_GHEP_TUYEN.id,
                  )
              return@onEach
            }
            else -> {}
          }

          // A null dialog result leaves the stored weight unchanged.
          finalWeight?.let {
            _bbsPackageType.value =
                bbsPackageType.value.copy(
                    weight = it.weight,
                )
          }
        }
        .launchIn(viewModelScopeExceptionHandler)
  }

  private fun subscribePickup() {
    bbsPickupActionState
        .onEach { state ->
          when (state) {
            is BbsPickupActionState.PickupExpandCollapse -> {
              _bbsPickupState.value =
                  _bbsPickupState.value.copy(
                      isExpand = !_bbsPickupState.value.isExpand,
                  )
              // The pickup flag is toggled before collapseAll runs.
              collapseAll()
            }
            is BbsPickupActionState.PickupSelectTime -> {
              if (isTypeNC()) {
                // Routing-based pick times are used only when pickup and deliveries pass
                // isValidForRouting. Otherwise an estimate is shown.
                if (isValidForRouting(bbsPickupState.value, bbsDeliveryState.value)) {
                  showPickTimeNC(
                      context = state.context,
                      bbsRouting = mBbsRouting,
                      anchorPoint = state.anchorPoint,
                  )
                } else showEstPickTimeNC(state.context, state.anchorPoint)
              } else {
                // This path needs a context, so a null one ends handling silently. Unlike the NC
                // paths, it uses the default position for the address id.
                showPickTimeGC(
                    context = state.context ?: return@onEach,
                    listPickTime = pickTimeModels,
                    pickAddressId = getPickAddressId(),
                    anchorPoint = state.anchorPoint,
                )
              }
            }
            is BbsPickupActionState.SelectPickAddress -> {
              val old = _bbsPickupState.value
              // An index at or past the list size is ignored and the pickup keeps its address.
              if (listPickAddress.size > state.indexPickAddress) {
                val address = listPickAddress[state.indexPickAddress]
                _bbsPickupState.value =
                    old.copy(
                        pickAddress = address,
                    )
              }
            }
            is BbsPickupActionState.UpdatePickAddress -> {
              val pickup = _bbsPickupState.value
              // A null context or a null dialog result leaves the pickup and the list untouched.
              val newPickAddress = state.context?.showPickAddressDetail(pickup.pickAddress)
              if (newPickAddress != null) {
                _bbsPickupState.value =
                    pickup.copy(
                        pickAddress = newPickAddress,
                    )
                // Every entry with the same id is replaced, so a later SelectPickAddress picks up
                // the edited address. Setting an element is not a structural change, so it is
                // allowed while iterating.
                listPickAddress.forEachIndexed { index, pickAddressModel ->
                  if (pickAddressModel.pickAddressId == newPickAddress.pickAddressId) {
                    listPickAddress[index] = newPickAddress
                  }
                }
              }
            }
            else -> {}
          }
        }
        .launchIn(viewModelScopeExceptionHandler)
  }

  override fun actionShowInsuranceFeeDialog(context: Context?) {
    // The province comes from the matching entry in listPickAddress, not from the pickup's own
    // address. With no match, an empty string is passed.
    val provinceId =
        listPickAddress
            .firstOrNull {
              it.pickAddressId == bbsPickupState.value.pickAddress.pickAddressId
            }
            ?.provinceId
    // Only POST_OFFICE maps to "buu-cuc". Every other option type falls back to "kho".
    val targetType =
        if (bbsPickupState.value.pickAddress.pickOptionType == PickOptionType.POST_OFFICE) {
          "buu-cuc"
        } else "kho"

    context?.showInsuranceFeeExplainDialog(
        provinceId.orEmpty(),
        targetType,
    )
  }
}
