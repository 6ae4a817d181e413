package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.configservice.util.isSupportedService
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import gchat.ghtk.gservice.model.RequestParam
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlin.Result

@OptIn(ExperimentalCoroutinesApi::class)
public class CreateOrderBbsGCViewModel public constructor(
    internal val packageRepository: IGPackageRepository,
    internal val bbsRepository: IBbsRepository,
    internal val repository: BbsNewRepository,
    private val configProvider: ConfigServiceProvider,
    private val bbsPackageType: StateFlow<BbsService?>,
    private val _bbsPolicyState: MutableStateFlow<PolicyModel>
) : BaseViewModel(), IBbsGCRemote,
    IBbsGCLocal {

  /**
   * flowOf emits the StateFlow object once, so only its value at collection time is checked; a
   * later change of bbsPackageType does not restart this chain.
   */
  override fun getBbsRouting(): Flow<BbsRouting> = flowOf(bbsPackageType)
      .filter { it.value != null }
      .flatMapLatest {
        getValidOrderRouting()
      }.filter { validSpot ->
        validSpot?.pickup?.pickAddress != null
      }.map { validSpot ->
        validSpot?.pickup?.pickAddress
      }.filterNotNull()
      .flatMapLatest { pickAddress ->
        getBbsRoutingOrderRepository(
          pickAddressId = pickAddress.getPickAddressId() ?: "",
          from = pickAddress.city ?: ""
        )
      }.transformLatest<Result<BbsRouting>, BbsRouting?> {
        // A failure shows its message and becomes null, which the filter drops; callers only ever
        // receive successful routings.
        it.onSuccess { emit(it) }
            .onFailure {
              showMessageError(it.message)
              emit(null)
            }
      }.filterNotNull()

  override fun setDataImage(images: ArrayList<String>): Unit {
    val policy = _bbsPolicyState.value
    // Images are stored only when policy V3 is enabled; otherwise the call has no effect.
    if (SharedPrefOrder.isEnablePackagePolicyV3()) {
      _bbsPolicyState.value = policy.copy(images = images)
    }
  }

  internal fun searchOldPkgByTelFlow(term: String): Flow<Result<ArrayList<PackageModel>>> =
      flowFromSuspend { bbsRepository.searchOldPkgByTel(term) }

  internal var mShopId: String = ""

  internal var sessionDetail: SessionBBSResponse? = null

  override fun initBbsPackage(activity: FragmentActivity?): Unit {
    mShopId = SharedPrefOrder.getShopInfo(activity).id
    getPickAddressFlow(activity, 0)
        .transformLatest<Result<List<PickAddressModel>>, PickAddressModel> {
          if (it.isSuccess) {
            val pickAddressList = it.getOrThrow()
            // Prefer the address already chosen for the first point, else the first one loaded
            val pickAddress =
                pickAddressList.firstOrNull { item -> item.getPickAddressId() == getPickAddressId(0) }
                    ?: pickAddressList.firstOrNull()
            // An empty address list emits nothing, so the pickup is left unchanged and no routing
            // is requested.
            pickAddress?.let {
              val pickUp = getPointOrder(0).pickup.copy(
                  listPickAddress = pickAddressList,
                  pickAddress = pickAddress
              )
              updatePickup(0, pickUp)
              emit(pickAddress)
            }
          }
        }.onEach {
          // A null or non-positive session id is a new session; only then are the selected configs
          // and fee rebuilt from the config provider.
          val sessionId = sessionDetail?.sessionId ?: 0
          if (sessionId <= 0) {
            // Collect the selected configs supported by BBS; config 19 also sets the fee
            val listConfig = arrayListOf<Int>()
            var fee: String? = null
            configProvider.getListConfigSelectedByIds().forEach {
              if (it.id.isSupportedService("bbs_NC")) {
                // Duplicate ids are skipped, so fee comes from the first config 19 and stays null
                // when 19 is not selected.
                if (!listConfig.contains(it.id)) {
                  listConfig.add(it.id)
                  if (it.id == 19) fee = it.fee
                }
              }
            }
            // Overwrites listConfig and fee even when no config matched, clearing earlier values.
            _bbsPolicyState.value = _bbsPolicyState.value.copy(listConfig = listConfig, fee = fee)
          }
        }.filterNotNull()
        .filter { it.getPickAddressId() == getPickAddressId(0) }
        .flatMapLatest {
          getBbsRouting()
        }.launchIn(viewModelScopeExceptionHandler)
  }

  override fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> = flowFromSuspend {
    bbsRepository.getPickTimeBBS(params)
  }

  override fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO>> = flowFromSuspend {
    packageRepository.getDeliverTimeNormal(params, TransportType.BBS)
  }

  override fun getPickAddressFlow(activity: FragmentActivity?, position: Int):
      Flow<Result<List<PickAddressModel>>> {
    val pickAdrShop = getPointOrder(position).pickup.listPickAddress
    // Use the cached pick addresses when present, otherwise load them for the shop
    return flowOf(pickAdrShop).transformLatest<List<PickAddressModel>, Result<List<PickAddressModel>>> {
      if (it.isNotEmpty()) {
        emit(Result.success(it))
      } else {
        val params = RequestParam().apply {
          addParam("full", "1")
        }
        val getIShopResult = packageRepository.getPickAddressShop(params)
        if (getIShopResult.isSuccess) {
          val pickAddressesList = getIShopResult.getOrThrow()
          // Refills the list read from the pickup in place, and only on success, so failures keep
          // the old contents.
          pickAdrShop.clear()
          pickAdrShop += pickAddressesList
        }
        getIShopResult.exceptionOrNull()?.let {
          showMessageError(it.message)
        }
        emit(getIShopResult)
      }
    }.transformLatest<Result<List<PickAddressModel>>, Result<List<PickAddressModel>>?> {
      // A null or finishing activity drops the result, so nothing downstream runs for a closed
      // screen.
      emit(it.takeIf { activity?.isFinishing == false })
    }.filterNotNull()
  }

  override fun actionSaveOrder(activity: FragmentActivity): Unit {
    checkConditionSaveOrder().onEach {
      // first tells whether saving may go on; second is the message shown when it may not.
      if (!it.first) {
        showMessageError(it.second)
      }
    }.filter { it.first }
        .flatMapLatest { getOrderSuccessDTOFlow(activity) }
        .filterNotNull()
        .onEach {
          // The screen closes only after the order flow emits a non-null result.
          activity.finish()
        }
        .launchIn(viewModelScopeExceptionHandler)
  }
}
