package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/**
 * Pieces that CreatePackageBbsViewModel carried from another design of the BBS screen: the promo
 * policy (bbsPayload, bookPackageRepo.getPromoPolicy/initPromoPolicy, _promoOrder, run after each
 * routing and on each change of the service's typeId) and the routing through bbsHelper/BbsHelper and
 * bookPackageRepo.getBbsRouting. None of bbsPayload, bookPackageRepo, bbsHelper, BbsHelper,
 * _promoOrder nor BbsService.typeId/serviceIds stands anywhere; the view model routes through the
 * GetBbsRoutingInlined* steps and IBbsRepository.getRoutingBBS. Kept here, out of the build (see
 * build/left-out.txt).
 */
internal fun CreatePackageBbsViewModel.subscribePromoPolicyOtherVersion(routing: Flow<com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting>) {
    routing
            .flatMapLatest {
                if (bbsPayload.promoPolicyV3.isEnable()) {
                    flowOf(it)
                } else flowOf(null)
            }
            .flatMapLatest {
                //hú api
                flowOf(bookPackageRepo.getPromoPolicy(bbsPayload.toPriceIsPackage))
            }
            .flatMapLatest {
                // A failed promo call leaves _promoOrder as it was and emits nothing further.
                it.getOrNull() ?: return@flatMapLatest emptyFlow<Unit>()
                _promoOrder.value = it.getOrNull()!!
                emptyFlow<Unit>()
            }
            .launchIn(viewModelScopeExceptionHandler)

        // Promo policy is set up again only when typeId changes; first() throws if orderInfo has
        // no packages.
        bbsPackageType.distinctUntilChangedBy {
            it.typeId
        }.flatMapLatest {
            //init lại promoPolicy
            flowOf(bookPackageRepo.initPromoPolicy(it.serviceIds, bbsPayload.orderInfo.packages.first()))
        }.launchIn(viewModelScopeExceptionHandler)
}

internal fun CreatePackageBbsViewModel.getBbsRoutingOtherVersion(upstream: Flow<Any>) = upstream
            .flatMapLatest {
                flowOf(
                    bbsHelper.getBbsRouting(
                        it.value.typeId.toLong(),
                        bbsPickup = bbsPickupState.value,
                        listDelivery = bbsDeliveryState.value
                    )
                )
            }
            .filter {
                // Results rejected by checkErrorMessage are dropped.
                BbsHelper.checkErrorMessage(it.getOrNull()?.bookingFeeCheckout?.shipFee)
            }
            .map {
                it.getOrNull()
            }
            .filterNotNull()
            .flatMapLatest {
                flowOf(
                    bookPackageRepo.getBbsRouting(
                        ship = it,
                        pickAddress = bbsPickupState.value.pickAddressModel as PickAddressModel
                    )
                )
            }

/**
 * A piece of CreatePackageBbsFragment.subscribeObserver of the same other design: it read
 * packageModelStateFlow as a Resource (Resource.Success closes the screen, anything else shows an
 * error popup) and hid the host's loading overlay through BaseActivity.hideLoadingOverlay. Neither
 * shopbase.base.mm.data.Resource nor hideLoadingOverlay stands anywhere, and packageModelStateFlow
 * holds a BBSSessionModel that nothing sets; kept here, out of the build.
 */
internal fun CreatePackageBbsFragment.subscribePackageModelOtherVersion() {
        viewModel.packageModelStateFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            (requireActivity() as? BaseActivity<*>).let { act ->
                act?.hideLoadingOverlay()
                // Success closes the screen; any other Resource shows the error popup, but only
                // when the host is a BaseActivity.
                if (it is Resource.Success) {
                    Toast.makeText(
                        requireContext(),
                        "Tạo phiếu gửi hàng thành công",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().finish()
                } else {
                    act?.let {
                        showPopupMessage(
                            "Lỗi",
                            "Tạo phiếu gửi hàng không thành công",
                            DialogMessageGchatType.ERROR,
                            DialogMessageGchatAction("Thử lại") {}
                        )
                    }
                }
            }
        }.launchIn(viewModel.viewModelScopeExceptionHandler)

}
