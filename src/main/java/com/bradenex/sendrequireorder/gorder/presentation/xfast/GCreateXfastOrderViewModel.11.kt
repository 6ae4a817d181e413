package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipRaw
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.model.BbsGhepChuyenBookingData
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.domain.GOrderShipMoney
import com.bradenex.sendrequireorder.gorder.presentation.mapper.getListNoteDefault
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import vn.bradenex.gmap.service.model.location.LatLng

class GCreateXfastOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {

	private lateinit var detailRepository: INewDetailsRepository
	internal lateinit var repository: BbsNewRepository
	internal lateinit var packageRepository: IGPackageRepository
	private lateinit var configProvider: ConfigServiceProvider
	internal lateinit var bbsGhepChuyenBooking: BbsGhepChuyenBookingData
	private lateinit var listLocation: ArrayList<LatLng>
	private val _mapRouteModel: MutableStateFlow<MapRouteDTO> = MutableStateFlow(MapRouteDTO())

	private lateinit var _searchOldPkgStateFlow: MutableStateFlow<Pair<Int, List<PackageModel>>>

	override fun submitRoutingBbs(newKey: String?, oldKey: String?): Flow<Result<Boolean>> {
		return flowFromSuspend {
			packageRepository.submitRoutingBbs(newKey, oldKey)
		}
	}

	override fun searchOldPkgByTelFlow(
		term: String,
		position: Int
	): Flow<Result<ArrayList<PackageModel>>> {
		// Wraps a single term, so flatMapLatest runs exactly one search per call.
		return flowOf(term)
			.flatMapLatest {
				flowFromSuspend {
					packageRepository.searchOldPkgByTel(term)
				}
			}
			.onEach {
				// Results are published with the row position so the collector knows which row
				// they belong to.
				it.getOrNull()?.let { listPkg ->
					_searchOldPkgStateFlow.value = position to listPkg
				}
				// On failure, offer a blank package that only carries the typed phone number
				if (it.exceptionOrNull() != null && term.length >= 3) {
					// Only for terms of at least 3 characters. A failed search on a shorter term
					// leaves the state unchanged.
					val listPKg = mutableListOf(
						PackageModel().copy(
							customer = CustomerModel().copy(tel = term)
						)
					)
					_searchOldPkgStateFlow.value = position to listPKg
				}
			}
	}

	val deliveryState: StateFlow<List<GOrderDeliver>> = MutableStateFlow(listOf())

	override fun checkPointError(): Flow<Pair<Int, CustomerModel>?> {
		return flowOf(deliveryState.value)
			.transformLatest { listDelivery ->
				val index = listDelivery.indexOfFirst { !it.customer.msgErrorAddress().isNullOrEmpty() }
				// Emits the first delivery whose address has an error, or null when every delivery
				// passes.
				emit(if (index >= 0) index to listDelivery[index].customer else null)
			}
			.onEach { pair ->
				collapseAll()
				pair?.let {
					sendEffect(GCreateXfastOrderContract.GOrderEffect.HideKeyboard)
					val msg: String? = it.second.msgErrorAddress()
					if (!msg.isNullOrEmpty()) {
						// Orders are numbered from 1 for the user, so index 0 shows "#1".
						val error = "Vui lòng nhập đầy đủ thông tin đơn hàng #${it.first + 1}:\n$msg"
						showMessageError(error)
					}
				} ?: run {
					// No invalid point: collapse the existing orders and append a new expanded one
					val list = deliveryState.value.toMutableList()
					list.forEachIndexed { index, deliver ->
						list[index] = deliver.copy(isExpand = false)
					}
					// The new order inherits the free-ship flag from the last order. With no
					// orders yet, it falls back to the config default.
					val lastDeliver = list.lastOrNull()
					val pickForShop = servicePackageType_2.value.isPickForShop
					val money = GOrderShipMoney(
						isFreeShip = if (lastDeliver != null) lastDeliver.orderShipMoney.isFreeShip
						else configProvider.isFreeShipConfig()
					)
					val transportType: TransportType = servicePackageType.transportType
					val listNoteDefault: List<PopupNoteModel> = getListNoteDefault(
						context,
						if (lastDeliver != null) lastDeliver.orderShipMoney.isFreeShip
						else configProvider.isFreeShipConfig()
					)
					val newDeliver = GOrderDeliver(
						orderShipMoney = money,
						listNote = listNoteDefault,
						isExpand = true,
						isFocus = false,
						transportType = transportType,
						isPickForShop = pickForShop
					)
					newDeliver.customer.receiveAtOffice =
						servicePackageType_2.value.isChooseOptionReceiveAtPostOffice
					list.add(newDeliver)
					val flowShiftNew = isFlowShiftNew()
					updateListDelivery(list)
					// Time and fee are fetched only when the list reaches exactly two orders, that
					// is, on adding the second one.
					if (list.size == 2 && flowShiftNew) {
						getPickTimeDeliveryTimeAndFeeShip(true).launchIn(viewModelScope)
					}
				}
			}
	}

	override fun checkColorPhone(position: Int): Flow<Map<String, String>> {
		// This snapshot is taken when the flow is built. The result replaces only the entry at
		// position in this copy.
		val listDelivery = deliveryState.value.toMutableList()
		// A delivery with an empty phone is filtered out, so no color check is requested and
		// nothing is emitted.
		return flowOf(deliveryState.value[position]).filterNotNull().filter {
			!it.customer.tel.isNullOrEmpty()
		}.flatMapLatest { deliver ->
			packageRepository.checkColorPhone(deliver.customer.tel.orEmpty())
		}.onEach { mapColor ->
			listDelivery[position] = listDelivery[position].copy(
				customer = listDelivery[position].customer.copy(colorTelCheckDelay = mapColor)
			)
			updateListDelivery(listDelivery)
		}.catch { e ->
			LogUtilsOrder.logFirebaseEvent(
				TAG,
				Bundle().apply {
					putString("key", "checkColorPhone: ${e.message}")
				},
				context
			)
			val message: String? = "checkColorPhone: ${e.message}"
			showMessageError(message ?: " Có lỗi xảy ra")
		}
	}

	override fun getShipMoneyNormal(param: FeeShipRaw): Flow<Result<FeeShipItemModel>> {
		return flowFromSuspend {
			packageRepository.getFeeShipNormal(param)
		}
	}

	override fun getMapLocation(pickup: GOrderPickup, route: RoutesItem) {
		// The list is rebuilt on each call: the pickup point first, then the route packages in
		// reverse order.
		listLocation.clear()
		listLocation.add(LatLng().apply {
			pickup.pickAddress.pickLat.also {
				latitude = it
			}
			pickup.pickAddress.pickLng.also {
				longitude = it
			}
		})
		route.packages.reversed().forEach {
			listLocation.add(LatLng().apply {
				it.customerLat.also {
					latitude = it
				}
				it.customerLong.also {
					longitude = it
				}
			})
		}
		// A route is requested only when there is at least one point besides the pickup, and only
		// for the connect-point type.
		if (listLocation.size > 1 && isTypeXfastConnectPoint()) {
			getMapRoute(listLocation)
		}
	}

	override fun getMapRoute(listPoint: ArrayList<LatLng>) {
		detailRepository.getRouteMap(
			listPoint.map { LatLng(it.latitude, it.longitude) }
		) { mapRoute ->
			if (mapRoute != null) {
				// A null route is ignored, so the last drawn route stays.
				_mapRouteModel.value = mapRoute
			}
		}
	}

	override fun updateBookingBbsNormal(timeSelectedModel: TimeSelectedModel) {
		// The new key is always stored, even when no submit follows.
		bbsGhepChuyenBooking.keyId = timeSelectedModel.keyId
		// This skips when both keys are null or empty. For example, keyId null and oldId "" sends
		// nothing.
		if (!timeSelectedModel.keyId.isNullOrEmpty() || !bbsGhepChuyenBooking.oldId.isNullOrEmpty()) {
			if (timeSelectedModel.keyId != bbsGhepChuyenBooking.oldId) {
				submitRoutingBbs(
					newKey = timeSelectedModel.keyId,
					oldKey = bbsGhepChuyenBooking.oldId
				).launchIn(viewModelScopeExceptionHandler)
				// oldId advances as soon as the request is launched, without waiting for its
				// result. The next change then sends this key as the old one.
				bbsGhepChuyenBooking.oldId = timeSelectedModel.keyId
			}
		}
	}

}
