package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsService
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRootModel
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.RoutesItem
import com.bradenex.sendrequireorder.createbbs.mapper.toMapBbsFeeShip
import com.bradenex.sendrequireorder.createbbs.mapper.toUpdateBbsTotalFee
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class CreatePackageBbsViewModel :
	BaseViewModel(),
	IBbsRemote,
	IBbsLocal {

	private val _bbsDeliveryState: MutableStateFlow<List<OrderDelivery>> =
		MutableStateFlow<List<OrderDelivery>>(listOf(OrderDelivery()))
	private val bbsDeliveryState: StateFlow<List<OrderDelivery>> = _bbsDeliveryState.asStateFlow()

	private val bbsPickupState: StateFlow<BbsPickup> = _bbsPickupState.asStateFlow()
	private val _bbsTotalFee: MutableStateFlow<GTotalFee> = MutableStateFlow(GTotalFee())
	private val bbsPolicyState: StateFlow<PolicyModel> = _bbsPolicyState.asStateFlow()
	private val bbsRouteState: StateFlow<RoutesItem> = _bbsRouteState.asStateFlow()
	private val bbsPackageType: StateFlow<BbsService> = _bbsPackageType.asStateFlow()


	@OptIn(ExperimentalCoroutinesApi::class)
	override fun getFeeShipNC() =
		flowOf(
			BbsRootModel(
				iRouterPick = bbsRouteState.value,
				listDeliveryOrder = bbsDeliveryState.value,
				iPolicyLevel = bbsPolicyState.value,
				packageModel = bbsPackageType.value,
				pickupPackageModel = bbsPickupState.value
			)
		)
			.filter { it.isValidFeeBbs() }
			.onStart { updateTotalFeeShip() }
			.filter { it.getFeeShipRequest().isSuccess }
			.flatMapLatest {
				flowOf(bbsRepository.getFeeShipNC(it.getFeeShipRequest().getOrThrow()))
			}
			.transformLatest {
				// A failed fee result ends this step without emitting, so the collector receives
				// nothing and the delivery list is left unchanged.
				if (!it.isSuccess) return@transformLatest
				val response = it.getOrThrow()
				val listDelivery = getBbsDeliveryState().value.toMutableList()
				updateListDelivery(
					toMapBbsFeeShip(
						listDelivery,
						response?.pkgFeeShipList
					)
				)
				updateTotalFeeShip(
					listDelivery,
					response?.totalDistance ?: 0.0
				)
				// A null response is emitted here but dropped by the filterNotNull below.
				emit(response)
			}
			.filterNotNull()

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun getFeeShipGC(
		position: Int,
		pickAddress: PickAddressModel?,
		listTag: List<Int>,
	) = flowOf(pickAddress)
		.filter { it.validPickAddressGc() }
		.onStart { updateTotalFeeShip() }
		.filterNotNull()
		.filter { pickAddress?.isIsPickupPrepay == true || isValidCoD() }
		.filter { it.isIsPickupPrepay || !isValidInfoNgayHenHoan(position) }
		.flatMapLatest {
			val response = bbsRepository.getFeeShipGc(
				packages = listOf(
					OrderPackage(
						price = bbsPackageType.value.convertPackageSize(position),
						position = position
					)
				),
				orderDeliveries = listOf(getOrderDeliveries(position, listTag)),
				pickAddress = it
			)
			flowOf(response)
		}
		.transform {
			// Failures are swallowed here, so no fee item reaches onEach.
			it.fold(
				onFailure = {},
				onSuccess = { response -> emit(response.toFeeShipItemModel()) }
			)
		}
		.filterNotNull()
		.onEach {
			val listDeliveryOrder = getBbsDeliveryState().value.toMutableList()
			// position must index an existing delivery, or this throws IndexOutOfBoundsException.
			val orderModel = listDeliveryOrder[position]
			val orderFeeShip = orderModel.orderFeeShip
			val codFee = it.totalFee
			val insurance = it.insurance
			// Extra fees are summed, e.g. amounts 5000 and 3000 give 8000. An empty list gives 0.
			val extFee = it.getExtFee().sumOf { fee -> fee.amount }
			val totalFeeShip = it.onlyShipFee

			listDeliveryOrder[position] =
				orderModel.copy(
					orderFeeShip = orderFeeShip.copy(
						postageFee = codFee,
						insuranceFee = insurance,
						extFeeShip = extFee,
						totalFeeShip = totalFeeShip
					)
				)

			updateListDelivery(listDeliveryOrder)
			updateTotalFeeShip(listDeliveryOrder)
		}

	override suspend fun updateTotalFeeShip(
		listDelivery: MutableList<OrderDelivery>?,
		totalDistance: Double?,
	) {
		// The base total is read before the delay, so the result builds on the fee as it was when
		// this call started.
		val totalFee = _bbsTotalFee.value
		if (listDelivery != null) {
			_bbsTotalFee.value = listDelivery.toUpdateBbsTotalFee(
				totalFee,
				totalDistance,
				bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
			)
		} else {
			// No list given: wait briefly, then recompute from the current delivery state
			delay(500)
			val listDeliveryOrder = _bbsDeliveryState.value.toMutableList()
			_bbsTotalFee.value = listDeliveryOrder.toUpdateBbsTotalFee(
				totalFee,
				totalDistance,
				bbsPackageType.value.type == TypeBBS.BBS_NGUYEN_TUYEN.id
			)
		}
	}

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun parseCustomer(position: Int): Flow<Result<CustomerModel>> {
		// The customer is read once at call time, and position must be a valid index.
		return flowOf(bbsDeliveryState.value.toMutableList()[position].customer)
			.filter { it.validCustomer(false) }
			.transformLatest {
				emit(it.toAddressParse())
			}
			.filter { it.isSuccess }
			.flatMapLatest {
				val customer = it.getOrThrow()
				val request = IParseAddressRequest(
					addressInput = customer.getDefaultAddress() ?: "",
					provinceId = customer.province?.getId(),
					districtId = customer.district?.getId()
				)
				flowOf(
					gOrderRepository.parseAddress(request)
				)
			}.onEach {
				if (it.isSuccess) {
					val customerParse = it.getOrThrow()
					// The list is re-read when the parse result arrives, so other entries changed
					// in the meantime are kept.
					val listDelivery = _bbsDeliveryState.value.toMutableList()
					val deliveryOrder = listDelivery[position]
					val customerModel =
						deliveryOrder.customer.cloneNewParseCustomer(customerParse)
					listDelivery[position] = deliveryOrder.copy(customer = customerModel)
					updateListDelivery(listDelivery)
				}
			}
	}
}
