package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.data.paramNormal
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.presentation.action.PickupOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionPickupOrderState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.isSupportXfast
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.hashCodePickAddress
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip

class GCreateXfastOrderViewModel(
  private val packageRepository: IGPackageRepository,
  private val repository: BbsNewRepository
) : BaseViewModel(), IXfastLocal, IXfastRemote {
  private val pickTimeModels = mutableListOf<TimeModel>()

  private var mSavePickAndDeliverAddress = Pair(PickAddressModel(), listOf<CustomerModel>())
  private var mTransportModel = TransportModel()

  /**
   * Returns a failure without a request when the xfast option is off, so the zip in
   * checkTransportAndXfast reads xfast as disabled.
   */
  override fun checkEnableOptionXfast(param: RequestParam) = flowFromSuspend {
    if (!isOptionXFast) return@flowFromSuspend Result.failure(Throwable(""))
    packageRepository.checkAreaXFast(param)
  }

  override fun getRouteTransportType(param: RequestParam) = flowFromSuspend {
    // Mirror of the check above: route types are fetched only when the xfast option is off, so a
    // delivery never has both xfast and fly/road enabled.
    if (isOptionXFast) return@flowFromSuspend Result.failure(Throwable(""))
    packageRepository.getRouteTransportType(param)
  }

  // Reuses the last transport result while the pickup and delivery addresses stay unchanged.
  private fun checkTransportAndXfast(pickAddress: PickAddressModel, deliverData: List<GOrderDeliver>): Flow<TransportModel> {
    val deliver = deliverData.toMutableList()
    val transportList: MutableList<TransportModel> = mutableListOf()

      val isEqualPickAddress =
      mSavePickAndDeliverAddress.first.hashCodePickAddress() == pickAddress.hashCodePickAddress()
      val addressCustomer = mSavePickAndDeliverAddress.second.map { it.hashCodePickAddress() }
      val isEqualDeliveryAddress = addressCustomer == deliverData.map { it.customer.hashCodePickAddress() }
      // The snapshot is replaced before the early return, so the next call compares against these
      // addresses. Copies are stored so the comparison is not against the caller's own objects.
      mSavePickAndDeliverAddress = Pair(
          pickAddress.copy(),
          deliverData.map { it.customer.copy() }
      )
      // Order matters: the same delivery addresses in a different order count as a change.
      if (isEqualPickAddress && isEqualDeliveryAddress) {
        return flowOf(mTransportModel)
      }

      return deliver.asFlow().transform {
          if (it.isValid) emit(Triple(it.uIdOrder, true, it))
          else emit(Triple(it.uIdOrder, false, it))
        }.flatMapMerge {
        // An invalid delivery makes no request and gets every option enabled, with validate set to
        // false.
        if (!it.second) {
          val transportModel = TransportModel()
          transportModel.uId = it.first
          transportModel.validate = false
          transportModel.enableXfast6h = true
          transportModel.enableXfastNow = true
          transportModel.enableFly = true
          transportModel.enableRoad = true
          return@flatMapMerge flowOf(transportModel)
        }
        checkEnableOptionXfast(paramNormal(it.third, pickAddress, isPickForShop)).zip(
          getRouteTransportType(
            paramNormal(it.third, pickAddress, isPickForShop)
          )
        ) { enableXfast, routeTransport ->
          val transportModel = TransportModel()
          transportModel.uId = it.first
          transportModel.validate = true
          transportModel.enableXfast6h = enableXfast.isSuccess
          transportModel.enableXfastNow = enableXfast.isSuccess
          transportModel.enableFly = routeTransport.isSuccess
          transportModel.enableRoad = routeTransport.isSuccess
          transportModel
        }
      }.onEach {
        transportList.add(it)
      }.transform {
        emit(transportList)
      }.filter {
        it.size == deliverData.size
      }.flatMapLatest {
        mTransportModel = it[0]
        flowOf(mTransportModel)
      }.onEach {
        // Asks the screen to switch to express when the selected package type does not support
        // xfast for this result.
        if (!isSupportXfast(servicePackageType_2.value, it)) sendEffect(GCreateXfastOrderContract.GOrderEffect.SwitchExpress)
      }
  }

  private fun subscribePickup() {
    // flatMapConcat handles one action at a time, so a dialog flow must complete before the next
    // action runs.
    actionPickupOrderState.flatMapConcat {
      when (it.type) {
        PickupOrderActionType.SELECT_PICK_ADDRESS_AND_TIME -> {
          // An action without a point emits null and opens nothing.
          it.point?.run {
            showPickAddressAndTime(it.context, pickTimeModels, pickAddressId, this)
          } ?: flowOf(null)
        }

        PickupOrderActionType.SELECT_PICK_TIME -> {
          it.point?.run {
            return@run if (!isPickForShop) {
              showPickTimeNormal(it.context, pickTimeModels, pickAddressId, this)
            } else {
              showDeliveryTimeNormal(it.context, 0, this)
            }
          } ?: flowOf(null)
        }

        PickupOrderActionType.UPDATE_PICK_ADDRESS -> {
          showPickAddressDetail(it.context)
        }

        PickupOrderActionType.SHOW_PICK_ADDRESS_LIST -> {
          it.point?.run {
            showPickOptionDialogNew(it.context, this)
          } ?: flowOf(null)
        }

        PickupOrderActionType.UPDATE_EXPAND -> {
          updatePickup(gOrderPickup.copy(isExpand = !gOrderPickup.isExpand))
          // Once the last customer's info is filled in, expanding the pickup section also
          // collapses all other sections.
          if (isValidFillInfoLastCustomer) collapseAll()
          flowOf(null)
        }
      }
    }.launchIn(viewModelScopeExceptionHandler)
  }
}
