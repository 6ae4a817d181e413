package com.bradenex.orderprocess.di

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4Repository
import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceRepository
import com.bradenex.orderprocess.fragment.Wallet.withdraw.detail.DetailWithdrawTransactionRepository
import com.bradenex.orderprocess.fragment.invoice.InvoiceListRepository
import com.bradenex.orderprocess.fragment.operatorfragment.network.ReferralNetworkRepository
import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.address.WarehouseManagementMpRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardRepository
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.OrderReturnSettingRepository
import com.bradenex.orderprocess.fragment.returnorder.ReturnOrderListRepository
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnRepository
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnRepository
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Definitions are keyed by their declared type, so the order of entries inside this block does not
 * change which instance a consumer receives.
 */
val repositoryModuleOrderProcess = module {
    // Factory helpers; each repository is built on the controller resolved from the scope
    fun providerOrderReturnRepository(controller: BaseControllerV2): OrderReturnRepository =
        OrderReturnRepository(controller)

    fun provideExportExcelV4Repository(controller: BaseControllerV2): ExportExcelV4Repository =
        ExportExcelV4Repository(controller)

    fun provideTotalAmountWithdrawnRepository(controller: BaseControllerV2): TotalAmountWithdrawnRepository =
        TotalAmountWithdrawnRepository(controller)

    fun provideDetailWithdrawTransactionRepository(controller: BaseControllerV2): DetailWithdrawTransactionRepository =
        DetailWithdrawTransactionRepository(controller)

    fun provideOrderMarketPlaceRepository(controller: BaseControllerV2): OrderMarketPlaceRepository =
        OrderMarketPlaceRepository(controller)

    fun provideOrderReturnSettingRepository(controller: BaseControllerV2): OrderReturnSettingRepository =
        OrderReturnSettingRepository(controller)

    fun provideWarehouseManagementMpRepository(controller: BaseControllerV2): WarehouseManagementMpRepository =
        WarehouseManagementMpRepository(controller)

    fun provideReturnOrderListRepository(controller: BaseControllerV2): ReturnOrderListRepository =
        ReturnOrderListRepository(controller)

    fun providerReferralNetworkRepository(controller: BaseControllerV2): ReferralNetworkRepository =
        ReferralNetworkRepository(controller)

    // This is the only helper taking BaseController rather than BaseControllerV2, so the get() at
    // its call site resolves a different controller binding.
    fun providerViewLineMoneySortRepository(controller: BaseController): ViewLineMoneySortRepository =
        ViewLineMoneySortRepository(controller)

    fun provideOrderMarketPlaceDashboardRepository(controller: BaseControllerV2): OrderMarketPlaceDashboardRepository =
        OrderMarketPlaceDashboardRepository(controller)

    fun provideInvoiceListRepository(controller: BaseControllerV2): InvoiceListRepository =
        InvoiceListRepository(controller)

    fun provideExcelMarketPlaceRepository(controller: BaseControllerV2): ExcelMarketPlaceRepository =
        ExcelMarketPlaceRepository(controller)

    // androidContext() throws unless the Koin application was started with an Android context, so
    // this module must be loaded from a start that supplies one.
    single { ConfigServiceProvider(androidContext()) }

    // Each single is built once per Koin application, on first request, and that instance is then
    // shared by every consumer, so repositories must not hold per-screen state.
    single<OrderMarketPlaceRepository> { provideOrderMarketPlaceRepository(get()) }

    // The get() here is typed by the helper's parameter and resolves BaseControllerV2, which must
    // be registered in a module loaded alongside this one.
    single<WarehouseManagementMpRepository> {
        provideWarehouseManagementMpRepository(
            get()
        )
    }

    single<ReturnOrderListRepository> {
        provideReturnOrderListRepository(
            get()
        )
    }

    single<InvoiceListRepository> {
        provideInvoiceListRepository(
            get()
        )
    }


    single<ReferralNetworkRepository> {
        providerReferralNetworkRepository(
            get()
        )
    }

    // get() is typed by the helper's parameter, so this definition needs a BaseController binding
    // in the same Koin application; without it, resolution fails with an exception when the
    // repository is first requested.
    single<ViewLineMoneySortRepository> {
        providerViewLineMoneySortRepository(
            get()
        )
    }


    single<OrderMarketPlaceDashboardRepository> {
        provideOrderMarketPlaceDashboardRepository(
            get()
        )
    }


    single<OrderReturnSettingRepository> {
        provideOrderReturnSettingRepository(
            get()
        )
    }

    single<DetailWithdrawTransactionRepository> {
        provideDetailWithdrawTransactionRepository(
            get()
        )
    }

    single<TotalAmountWithdrawnRepository> {
        provideTotalAmountWithdrawnRepository(
            get()
        )
    }

    single<ExportExcelV4Repository> {
        provideExportExcelV4Repository(
            get()
        )
    }

    single<ExcelMarketPlaceRepository> {
        provideExcelMarketPlaceRepository(
            get()
        )
    }

    single<OrderReturnRepository> {
        providerOrderReturnRepository(
            get()
        )
    }
}
