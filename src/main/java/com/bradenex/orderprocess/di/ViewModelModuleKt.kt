package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.Wallet.withdraw.detail.DetailWithdrawTransactionViewModel
import com.bradenex.orderprocess.fragment.operatorfragment.detailslinkreferral.DetailsLinkReferralViewModel
import com.bradenex.orderprocess.fragment.operatorfragment.network.ReferralNetworkViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.address.WarehouseManagementMpViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.detail.DetailOrderMarketplaceViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceViewModel
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.OrderReturnSettingViewModel
import com.bradenex.orderprocess.fragment.returnorder.ReturnOrderListViewModel
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnByBarcodeViewModel
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnViewModel
import com.bradenex.orderprocess.fragment.weeklyreview.WeeklyReviewViewModel
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforVM
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.CustomerAddressVM
import com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter.GratitudeLetterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Takes effect only once loaded into Koin. Each get() resolves one constructor argument by type;
 * if no loaded module supplies it, resolution fails when that ViewModel is first requested, not at
 * startup.
 */
val viewModelModuleOrderProcess: Module = module {
    // viewModel keeps each instance in the requester's ViewModelStore, so it survives
    // configuration changes and is cleared with its owner.
    viewModel { OrderReturnByBarcodeViewModel(get()) }
    viewModel { WeeklyReviewViewModel(get()) }

    viewModel { TotalAmountWithdrawnViewModel(get()) }
    viewModel { DetailWithdrawTransactionViewModel(get()) }
    viewModel { OrderReturnSettingViewModel(get()) }
    viewModel { OrderMarketPlaceViewModel(get()) }
    viewModel { DetailOrderMarketplaceViewModel(get()) }
    viewModel { WarehouseManagementMpViewModel(get()) }
    viewModel { ReturnOrderListViewModel(get()) }
    // Takes no dependencies, so nothing is resolved.
    viewModel { GratitudeLetterViewModel() }
    viewModel { ReferralNetworkViewModel(get()) }
    viewModel { DetailsLinkReferralViewModel(get()) }
    viewModel { CustomerAddressVM(get()) }
    viewModel { AddressInforVM(get()) }
    viewModel(definition = NewDetailOrderViewModelFactory)
    viewModel(definition = MapDetailOrderViewModelFactory)
    viewModel(definition = InfoOrderViewModelFactory)
    viewModel(definition = ListOrderOperatorViewModelDefinition)
    viewModel(definition = FilterOrderViewModelDefinition)
}
