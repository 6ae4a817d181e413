/*
 * Registers, in one Koin module, how each order-process repository interface is built, plus a
 * ConfigServiceProvider tied to the Android context. Every definition is a single. A local
 * provider function receives a controller that Koin resolves with get() from the parameter's type,
 * wraps it in the concrete implementation, and returns it under the interface type, so consumers
 * never name the implementation class. Thirty of the thirty-two repositories take
 * BaseControllerV2, and EditProfileShopMKPRepository and ViewLineMoneySortRepository take
 * BaseController. Both controller types must be defined in another module loaded into the same
 * Koin application, and androidContext must be set at start, or the first lookup of a dependent
 * definition fails.
 */
package com.bradenex.orderprocess.di

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4Repository
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4RepositoryImpl
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3Repository
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3RepositoryImpl
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawRepository
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawRepositoryImpl
import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceRepository
import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceRepositoryImpl
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionRepository
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionRepositoryImpl
import com.bradenex.orderprocess.fragment.Wallet.withdraw.detail.DetailWithdrawTransactionRepository
import com.bradenex.orderprocess.fragment.Wallet.withdraw.detail.DetailWithdrawTransactionRepositoryImpl
import com.bradenex.orderprocess.fragment.atnc.VerifyTncRepository
import com.bradenex.orderprocess.fragment.atnc.VerifyTncRepositoryImpl
import com.bradenex.orderprocess.fragment.historylinemoney.HistoryLineMoneyRepository
import com.bradenex.orderprocess.fragment.historylinemoney.HistoryLineMoneyRepositoryImpl
import com.bradenex.orderprocess.fragment.invoice.InvoiceListRepository
import com.bradenex.orderprocess.fragment.invoice.InvoiceListRepositoryImpl
import com.bradenex.orderprocess.fragment.listorder.ListOrderOperatorRepository
import com.bradenex.orderprocess.fragment.listorder.ListOrderOperatorRepositoryImpl
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.ListBillDebtRepository
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.ListBillDebtRepositoryImpl
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.orderprocess.fragment.operatorfragment.network.ReferralNetworkRepository
import com.bradenex.orderprocess.fragment.operatorfragment.network.ReferralNetworkRepositoryImpl
import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortRepository
import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortRepositoryImpl
import com.bradenex.orderprocess.fragment.ordermarketplace.address.WarehouseManagementMpRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.address.WarehouseManagementMpRepositoryImpl
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceRepositoryImpl
import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardRepository
import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardRepositoryImpl
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.OrderReturnSettingRepository
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.OrderReturnSettingRepositoryImpl
import com.bradenex.orderprocess.fragment.returnorder.ReturnOrderListRepository
import com.bradenex.orderprocess.fragment.returnorder.ReturnOrderListRepositoryImpl
import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnRepository
import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnRepositoryImpl
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnRepository
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnRepositoryImpl
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPRepository
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPRepositoryImpl
import com.bradenex.orderprocess.fragment.sosnow.SOSRepository
import com.bradenex.orderprocess.fragment.sosnow.SoSRepositoryImpl
import com.bradenex.orderprocess.fragment.transaction.advancemoney.AdvanceMoneyRepository
import com.bradenex.orderprocess.fragment.transaction.advancemoney.AdvanceMoneyRepositoryImpl
import com.bradenex.orderprocess.fragment.transaction.debtbil.DebtBillTransactionRepository
import com.bradenex.orderprocess.fragment.transaction.debtbil.DebtBillTransactionRepositoryImpl
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnRepository
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnRepositoryImpl
import com.bradenex.orderprocess.fragment.weeklyreview.WeeklyReviewRepository
import com.bradenex.orderprocess.fragment.weeklyreview.WeeklyReviewRepositoryImpl
import com.bradenex.orderprocess.neworderv3.connectpoint.IXfastRepository
import com.bradenex.orderprocess.neworderv3.connectpoint.XfastRepositoryImpl
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.IRequestRepository
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.RequestRepositoryImpl
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddWareHouseRepositoryImpl
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.IAddWareHouseRepository
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.CustomerAddressRepository
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.CustomerAddressRepositoryImpl
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindRepository
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindRepositoryImpl

import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.v2.BaseControllerV2

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The lambda runs when Koin loads the module, so the provider functions are locals visible only
 * inside it. The definitions are recipes, and no single here asks for eager creation, so each
 * instance is built on its first lookup and then kept until the Koin application is stopped. Each
 * of the thirty-three types is bound exactly once in this module, so a lookup by any of them
 * reaches one recipe.
 */
val repositoryModuleOrderProcess = module {

    // Built on the application context Koin was started with. Being a single, every consumer
    // shares the same ConfigServiceProvider instance in this container.
    single { ConfigServiceProvider(androidContext()) }

    // region OrderReturnRepository
    fun providerOrderReturnRepository(service: BaseControllerV2): OrderReturnRepository {
        // The declared return type widens the implementation to the interface, so the single below
        // is keyed by OrderReturnRepository. Asking Koin for OrderReturnRepositoryImpl directly
        // finds no definition.
        return OrderReturnRepositoryImpl(service)
    }
    // get() takes its type from the provider's parameter, so Koin looks up BaseControllerV2. The
    // built repository is cached, and every consumer that injects OrderReturnRepository receives
    // the same object along with any state the implementation keeps.
    single<OrderReturnRepository> { providerOrderReturnRepository(get()) }
    // endregion

    // region WeeklyReviewRepository
    fun providerWeeklyReviewRepository(service: BaseControllerV2): WeeklyReviewRepository {
        // Building the implementation inside a named function keeps the single's lambda to one
        // call, so changing which class backs WeeklyReviewRepository only touches this return
        // line.
        return WeeklyReviewRepositoryImpl(service)
    }
    // The explicit type argument fixes the key to WeeklyReviewRepository even if the provider's
    // return type were later narrowed to the implementation.
    single<WeeklyReviewRepository> { providerWeeklyReviewRepository(get()) }
    // endregion

    // region EditProfileShopMKPRepository
    fun providerEditProfileShopMKPRepository(service: BaseController): EditProfileShopMKPRepository {
        // This takes BaseController, not BaseControllerV2, so the get() below resolves a different
        // definition. If none is loaded, the compiler cannot catch it, and the failure appears
        // only when EditProfileShopMKPRepository is first requested.
        return EditProfileShopMKPRepositoryImpl(service)
    }

    single<EditProfileShopMKPRepository> { providerEditProfileShopMKPRepository(get()) }
    // endregion

    // region HistoryLineMoneyRepository
    fun providerHistoryLineMoneyRepository(service: BaseControllerV2):
            HistoryLineMoneyRepository {
        return HistoryLineMoneyRepositoryImpl(service)
    }

    // Injection points must ask for HistoryLineMoneyRepository. The implementation type is not
    // registered.
    single<HistoryLineMoneyRepository> { providerHistoryLineMoneyRepository(get()) }
    // endregion

    // region ExportExcelV3Repository
    fun providerExportExcelV3Repository(service: BaseControllerV2):
            ExportExcelV3Repository {
        return ExportExcelV3RepositoryImpl(service)
    }

    // Consumers of ExportExcelV3Repository and of ExportExcelV4Repository further down get
    // separate singles, each built around its own lookup of BaseControllerV2.
    single<ExportExcelV3Repository> { providerExportExcelV3Repository(get()) }
    // endregion

    // region Referral Network Repository
    fun providerReferralNetworkRepository(service: BaseControllerV2)
            : ReferralNetworkRepository {
        return ReferralNetworkRepositoryImpl(service)
    }

    // There is no type argument here, so Koin takes the key from the lambda's result type. That
    // type is ReferralNetworkRepository only because the provider declares it. Changing the
    // provider to return the implementation type would silently change the key and break injection
    // by interface.
    single { providerReferralNetworkRepository(get()) }
    // endregion Referral Network Repository

    // region ViewLineMoneySortRepository
    fun providerViewLineMoneySortRepository(service: BaseController): ViewLineMoneySortRepository {
        // This is the second of the two providers on BaseController. Like
        // EditProfileShopMKPRepository, it depends on a BaseController definition being loaded and
        // fails on first lookup without one.
        return ViewLineMoneySortRepositoryImpl(service)
    }

    single<ViewLineMoneySortRepository> { providerViewLineMoneySortRepository(get()) }
    // endregion ViewLineMoneySortRepository

    //region DetailOrderReturnRepository
    fun provideDetailOrderReturnRepository(service: BaseControllerV2): DetailOrderReturnRepository {
        return DetailOrderReturnRepositoryImpl(service)
    }

    // Only the interface key is registered, so asking for DetailOrderReturnRepositoryImpl finds
    // nothing.
    single<DetailOrderReturnRepository> { provideDetailOrderReturnRepository(get()) }
    //endregion DetailOrderReturnRepository

    //region ExportExcelWithdrawRepository
    fun provideExportExcelWithdrawRepository(service: BaseControllerV2): ExportExcelWithdrawRepository {
        return ExportExcelWithdrawRepositoryImpl(service)
    }

    single<ExportExcelWithdrawRepository> { provideExportExcelWithdrawRepository(get()) }
    //endregion ExportExcelWithdrawRepository

    //region WithdrawTransactionRepository
    fun provideWithdrawTransactionRepository(service: BaseControllerV2):
            WithdrawTransactionRepository {
        return WithdrawTransactionRepositoryImpl(service)
    }

    // Resolution of this single, like the others, happens on the thread that first requests it, so
    // the first screen that injects WithdrawTransactionRepository pays the construction cost.
    single<WithdrawTransactionRepository> { provideWithdrawTransactionRepository(get()) }
    // endregion WithdrawTransactionRepository

    //region Excel V4 Repository
    fun provideExportExcelV4Repository(service: BaseControllerV2):
            ExportExcelV4Repository {
        return ExportExcelV4RepositoryImpl(service)
    }

    single<ExportExcelV4Repository> { provideExportExcelV4Repository(get()) }
    // endregion Excel V4 Repository

    //region TotalAmountWithdrawnRepository
    fun provideTotalAmountWithdrawnRepository(service: BaseControllerV2):
            TotalAmountWithdrawnRepository {
        return TotalAmountWithdrawnRepositoryImpl(service)
    }

    single<TotalAmountWithdrawnRepository> { provideTotalAmountWithdrawnRepository(get()) }
    // endregion TotalAmountWithdrawnRepository


    //region DetailWithdrawTransactionRepository
    fun provideDetailWithdrawTransactionRepository(service: BaseControllerV2):
            DetailWithdrawTransactionRepository {
        return DetailWithdrawTransactionRepositoryImpl(service)
    }

    // Keyed by DetailWithdrawTransactionRepository, which is a separate key from
    // WithdrawTransactionRepository above, so the two never resolve to each other.
    single<DetailWithdrawTransactionRepository> { provideDetailWithdrawTransactionRepository(get()) }
    // endregion DetailWithdrawTransactionRepository

    //region OrderReturnSettingRepository
    fun provideOrderReturnSettingRepository(service: BaseControllerV2): OrderReturnSettingRepository {
        return OrderReturnSettingRepositoryImpl(service)
    }
    single<OrderReturnSettingRepository> { provideOrderReturnSettingRepository(get()) }
    //endregion OrderReturnSettingRepository

    //region OrderMarketPlaceRepository
    fun provideOrderMarketPlaceRepository(service: BaseControllerV2): OrderMarketPlaceRepository {
        return OrderMarketPlaceRepositoryImpl(service)
    }
    // OrderMarketPlaceRepository and OrderMarketPlaceDashboardRepository are independent singles,
    // and neither is built from the other.
    single<OrderMarketPlaceRepository> { provideOrderMarketPlaceRepository(get()) }
    // endregion OrderMarketPlaceRepository

    //region WarehouseManagementMpRepository
    fun provideWarehouseManagementMpRepository(service: BaseControllerV2): WarehouseManagementMpRepository {
        return WarehouseManagementMpRepositoryImpl(service)
    }
    single<WarehouseManagementMpRepository> { provideWarehouseManagementMpRepository(get()) }
    //endregion WarehouseManagementMpRepository

    //region ReturnOrderListRepository
    fun provideReturnOrderListRepository(service: BaseControllerV2): ReturnOrderListRepository {
        return ReturnOrderListRepositoryImpl(service)
    }
    single<ReturnOrderListRepository> { provideReturnOrderListRepository(get()) }
    //endregion ReturnOrderListRepository

    //region OrderMarketPlaceDashboardRepository
    fun provideOrderMarketPlaceDashboardRepository(service: BaseControllerV2): OrderMarketPlaceDashboardRepository {
        return OrderMarketPlaceDashboardRepositoryImpl(service)
    }
    single<OrderMarketPlaceDashboardRepository> { provideOrderMarketPlaceDashboardRepository(get()) }
    //endregion OrderMarketPlaceDashboardRepository

    //region InvoiceListRepository
    fun provideInvoiceListRepository(service: BaseControllerV2): InvoiceListRepository {
        return InvoiceListRepositoryImpl(service)
    }
    // The binding key is InvoiceListRepository.
    single<InvoiceListRepository> { provideInvoiceListRepository(get()) }
    //endregion InvoiceListRepository

    //region ExcelMarketPlaceRepository
    fun provideExcelMarketPlaceRepository(service: BaseControllerV2): ExcelMarketPlaceRepository {
        return ExcelMarketPlaceRepositoryImpl(service)
    }
    single<ExcelMarketPlaceRepository> { provideExcelMarketPlaceRepository(get()) }
    //endregion ExcelMarketPlaceRepository

    //region CustomerAddressRepository
    fun providerCustomerAddressRepository(service: BaseControllerV2): CustomerAddressRepository {
        return CustomerAddressRepositoryImpl(service)
    }
    single<CustomerAddressRepository> { providerCustomerAddressRepository(get()) }
    //endregion CustomerAddressRepository

    //region SOSRepository
    fun providerSoSRepository(service: BaseControllerV2): SOSRepository {
        // The implementation class is spelled SoSRepositoryImpl, but the lookup key is the
        // interface SOSRepository. Injection must use that exact spelling.
        return SoSRepositoryImpl(service)
    }
    single<SOSRepository> { providerSoSRepository(get()) }
    //endregion SOSRepository

    //region RemindRepository
    fun providerRemindRepository(service: BaseControllerV2): RemindRepository {
        return RemindRepositoryImpl(service)
    }
    // Keyed by RemindRepository and backed by RemindRepositoryImpl.
    single<RemindRepository> { providerRemindRepository(get()) }
    //endregion RemindRepository

    //region List order Operator
    fun providerListOrderOperatorRepository(
        baseController: BaseControllerV2,
    ): ListOrderOperatorRepository {
        // The parameter here is named baseController instead of service, but Koin resolves by type
        // alone, so it still receives BaseControllerV2.
        return ListOrderOperatorRepositoryImpl(baseController)
    }
    single<ListOrderOperatorRepository> { providerListOrderOperatorRepository(get()) }
    //endregion List order Operator

    //region DebtBillTransactionRepository
    fun providerDebtBillTransactionRepository(
        baseController: BaseControllerV2,
    ): DebtBillTransactionRepository {
        return DebtBillTransactionRepositoryImpl(baseController)
    }
    // Keyed by DebtBillTransactionRepository, which is distinct from ListBillDebtRepository bound
    // further down.
    single<DebtBillTransactionRepository> { providerDebtBillTransactionRepository(get()) }
    //endregion DebtBillTransactionRepository

    //region AdvanceMoneyRepository
    fun providerAdvanceMoneyRepository(baseController: BaseControllerV2): AdvanceMoneyRepository {
        return AdvanceMoneyRepositoryImpl(baseController)
    }
    // Keyed by AdvanceMoneyRepository.
    single<AdvanceMoneyRepository> { providerAdvanceMoneyRepository(get()) }
    //endregion AdvanceMoneyRepository

    //region AddressInfoRepository
    fun providerAddressInfoRepository(baseController: BaseControllerV2): IAddWareHouseRepository {
        // The function is named for address info, but what it builds is
        // AddWareHouseRepositoryImpl, and the key is IAddWareHouseRepository. Only the type
        // matters for injection.
        return AddWareHouseRepositoryImpl(baseController)
    }
    // Consumers must request IAddWareHouseRepository, because no key carries the AddressInfo name.
    single<IAddWareHouseRepository> { providerAddressInfoRepository(get()) }
    //endregion AddressInfoRepository

    //region SelectPostOfficeRepository
    fun providerSelectPostOfficeRepository(baseController: BaseControllerV2): IRequestRepository {
        return RequestRepositoryImpl(baseController)
    }
    // Registered under IRequestRepository, not under the select post office name used by the
    // provider.
    single<IRequestRepository> { providerSelectPostOfficeRepository(get()) }
    //endregion SelectPostOfficeRepository

    //region NewDetails
    fun providerNewDetailRepository(baseController: BaseControllerV2): INewDetailsRepository {
        return NewDetailOrderRepositoryImpl(baseController)
    }
    // NewDetailOrderRepositoryImpl is exposed only as INewDetailsRepository.
    single<INewDetailsRepository> { providerNewDetailRepository(get()) }
    //endregion  NewDetails

    //region XfastRepository
    fun providerXfastRepository(baseController: BaseControllerV2): IXfastRepository {
        return XfastRepositoryImpl(baseController)
    }
    // Keyed by IXfastRepository and backed by XfastRepositoryImpl.
    single<IXfastRepository> { providerXfastRepository(get()) }
    // endregion XfastRepository

    //region BillDeptRepository
    fun providerListBillDebtRepository(baseController: BaseControllerV2): ListBillDebtRepository {
        return ListBillDebtRepositoryImpl(baseController)
    }
    // The region is titled BillDept, but the key is ListBillDebtRepository, and that spelling is
    // what injection points must use.
    single<ListBillDebtRepository> { providerListBillDebtRepository(get()) }
    // endregion BillDeptRepository

    //region Verify
    fun providerVerifyTncRepository(baseController: BaseControllerV2): VerifyTncRepository {
        return VerifyTncRepositoryImpl(baseController)
    }
    // This is the last definition in the module. Like every repository above, it is built once on
    // first lookup of VerifyTncRepository from a BaseControllerV2 resolved by get().
    single<VerifyTncRepository> { providerVerifyTncRepository(get()) }
    // endregion Verify
}
