/*
 * Registers a fixed set of screen view models with a Koin module so that each can be resolved by
 * its class. A single object acts as the module's declaration function: invoking it with a Module
 * runs one private extension per view model class, and each extension is called exactly once.
 * Every extension builds a Koin bean definition by hand in the same steps. It sets a builder
 * lambda that calls the no-argument constructor, marks the definition as a factory, adds it to the
 * module and then flags it as a view model. The extensions share no state beyond the module they
 * write into.
 */
package com.bradenex.orderprocess.di

import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExportExcelV4ViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExportExcelV3ViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawViewModel
import com.bradenex.orderprocess.fragment.ExportExcel.marketplace.ExcelMarketPlaceViewModel
import com.bradenex.orderprocess.fragment.VAT.PopupViewPDFV2ViewModel
import com.bradenex.orderprocess.fragment.Wallet.withdraw.WithdrawTransactionViewModel
import com.bradenex.orderprocess.fragment.Wallet.withdraw.detail.DetailWithdrawTransactionViewModel
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckViewModel
import com.bradenex.orderprocess.fragment.historylinemoney.HistoryLineMoneyViewModel
import com.bradenex.orderprocess.fragment.invoice.InvoiceListViewModel
import com.bradenex.orderprocess.fragment.invoice.detail.DetailInvoiceViewModel
import com.bradenex.orderprocess.fragment.listorder.FilterOrderViewModel
import com.bradenex.orderprocess.fragment.listorder.ListOrderOperatorViewModel
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.ListBillDebtViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.detailproduct.DetailsProductViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.infoorder.InfoOrderViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.newmapdetail.MapDetailOrderViewModel
import com.bradenex.orderprocess.fragment.operatorfragment.detailslinkreferral.DetailsLinkReferralViewModel
import com.bradenex.orderprocess.fragment.operatorfragment.network.ReferralNetworkViewModel
import com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney.ViewLineMoneySortViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.address.WarehouseManagementMpViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.detail.DetailOrderMarketplaceViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.list.OrderMarketPlaceViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard.OrderMarketPlaceDashboardViewModel
import com.bradenex.orderprocess.fragment.pickaddress.returnorder.OrderReturnSettingViewModel
import com.bradenex.orderprocess.fragment.returnorder.ReturnOrderListViewModel
import com.bradenex.orderprocess.fragment.sessionorder.orderreturn.DetailOrderReturnViewModel
import com.bradenex.orderprocess.fragment.sessionorder.scanbarcode.OrderReturnByBarcodeViewModel
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPViewModel
import com.bradenex.orderprocess.fragment.sosnow.SosNowViewModel
import com.bradenex.orderprocess.fragment.sosnow.call.PopupCallViewModel
import com.bradenex.orderprocess.fragment.sosnow.request.SendRequestViewModel
import com.bradenex.orderprocess.fragment.transaction.advancemoney.OrderAdvanceMoneyModel
import com.bradenex.orderprocess.fragment.transaction.debtbil.ListOrderDebtBillViewModel
import com.bradenex.orderprocess.fragment.transaction.withdraw.TotalAmountWithdrawnViewModel
import com.bradenex.orderprocess.fragment.weeklyreview.WeeklyReviewViewModel
import com.bradenex.orderprocess.neworderv3.connectpoint.product.DialogXfastLinkPointProductViewModel
import com.bradenex.orderprocess.neworderv3.connectpoint.selectpostoffice.SelectPostOfficeViewModel
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforVM
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.CustomerAddressVM
import com.bradenex.orderprocess.neworderv3.fragment.gratitudeletter.GratitudeLetterViewModel
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.RemindLetterViewModel

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Function1<Module, Unit>, the same shape as a Koin module declaration, so the object
 * itself can be handed to the module builder or called with an existing Module. It holds no fields
 * and does all of its registration when invoke runs. Running it twice on the same module would
 * declare each class a second time, while overriding is switched off in every definition.
 */
internal object ViewModelModuleOrderProcess : Function1<Module, Unit> {
    // Registers every view model of this module as a factory definition, in a fixed order.
    override fun invoke(module: Module) {
        // Call order only decides the order in which definitions are added. Each call declares a
        // different class with no qualifier, so no definition replaces another, and reordering
        // these calls does not change which classes can be resolved.
        module.declareOrderReturnByBarcode()
        module.declareWeeklyReview()
        module.declareEditProfileShopMkp()
        module.declareHistoryLineMoney()
        module.declareDetailOrderReturn()
        module.declareExportExcelV3()
        module.declareExportExcelWithdraw()
        module.declareWithdrawTransaction()
        module.declareExportExcelV4()
        module.declareTotalAmountWithdrawn()
        module.declareDetailWithdrawTransaction()
        module.declareOrderReturnSetting()
        module.declareOrderMarketPlace()
        module.declareDetailOrderMarketplace()
        module.declareWarehouseManagementMp()
        module.declareReturnOrderList()
        module.declareGratitudeLetter()
        module.declareReferralNetwork()
        module.declareDetailsLinkReferral()
        module.declareCustomerAddress()
        module.declareAddressInfor()
        module.declareSelectPostOffice()
        module.declareOrderMarketPlaceDashboard()
        module.declareInvoiceList()
        module.declareDetailInvoice()
        module.declareExcelMarketPlace()
        module.declareViewLineMoneySort()
        module.declareSosNow()
        module.declarePopupCall()
        module.declareSendRequest()
        module.declareRemindLetter()
        module.declareListOrderOperator()
        module.declareFilterOrder()
        module.declareListOrderDebtBill()
        module.declareOrderAdvanceMoney()
        module.declarePopupViewPdfV2()
        module.declareNewDetailOrder()
        module.declareMapDetailOrder()
        module.declareInfoOrder()
        module.declareDetailsProduct()
        module.declareListBillDebt()
        module.declareDialogXfastLinkPointProduct()
        // Last registration. A new view model needs its own helper in the form below and a
        // matching call in this list, or it cannot be resolved from this module.
        module.declareConditionCheck()
    }

    /**
     * Declares OrderReturnByBarcodeViewModel from the sessionorder scanbarcode package. Every
     * helper in this object repeats these steps verbatim, so the comments on this one apply to all
     * of them.
     */
    private fun Module.declareOrderReturnByBarcode() {
        // The builder ignores both the scope and any parameters passed at injection time. Values
        // given with parametersOf never reach the view model, and it is always created through its
        // no-argument constructor.
        val lambda: Function2<Scope, DefinitionParameters, OrderReturnByBarcodeViewModel> = { _, _ -> OrderReturnByBarcodeViewModel() }
        // The two flags are Koin's create-at-start and override options. Both are false, so
        // nothing is built eagerly when the module loads, and a second definition for the same
        // class and qualifier may not replace this one.
        val options = Options(false, false)
        // Null qualifier and null scope name make this an unnamed root definition keyed only by
        // the class, so callers resolve it by type alone.
        val definition = BeanDefinition<OrderReturnByBarcodeViewModel>(null, null, OrderReturnByBarcodeViewModel::class)
        // The builder and the kind are filled in before the definition is handed to the module, so
        // the module never holds this definition without them.
        definition.definition = lambda
        // Factory kind keeps no instance inside Koin. Every resolution runs the lambda again and
        // returns a new object, leaving retention to whatever ViewModel store receives it.
        definition.kind = Kind.Factory
        // Applies the options above to the definition and adds it to the module. With override
        // false, adding a second definition for the same class and qualifier fails at this point.
        declareDefinition(definition, options)
        // Flags the definition as a view model after it has been added, the same order Koin's own
        // viewModel DSL uses. The flag is written on the definition object the module now holds.
        definition.setIsViewModel()
    }

    /**
     * Registers WeeklyReviewViewModel from the weeklyreview package as an unnamed factory, so each
     * injection constructs a fresh instance through its empty constructor.
     */
    private fun Module.declareWeeklyReview() {
        val lambda: Function2<Scope, DefinitionParameters, WeeklyReviewViewModel> = { _, _ -> WeeklyReviewViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<WeeklyReviewViewModel>(null, null, WeeklyReviewViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers EditProfileShopMKPViewModel from the shopinfo package. Koin resolves by the class,
     * not by the helper name, so renaming this helper changes nothing for callers.
     */
    private fun Module.declareEditProfileShopMkp() {
        val lambda: Function2<Scope, DefinitionParameters, EditProfileShopMKPViewModel> = { _, _ -> EditProfileShopMKPViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<EditProfileShopMKPViewModel>(null, null, EditProfileShopMKPViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers HistoryLineMoneyViewModel from the historylinemoney package. Like every helper
     * here it discards the Scope and DefinitionParameters, so it receives no other Koin
     * dependencies through its constructor.
     */
    private fun Module.declareHistoryLineMoney() {
        val lambda: Function2<Scope, DefinitionParameters, HistoryLineMoneyViewModel> = { _, _ -> HistoryLineMoneyViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<HistoryLineMoneyViewModel>(null, null, HistoryLineMoneyViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DetailOrderReturnViewModel from the sessionorder orderreturn package as its own
     * factory. It is separate from the barcode view model registered first, even though both sit
     * under sessionorder.
     */
    private fun Module.declareDetailOrderReturn() {
        val lambda: Function2<Scope, DefinitionParameters, DetailOrderReturnViewModel> = { _, _ -> DetailOrderReturnViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DetailOrderReturnViewModel>(null, null, DetailOrderReturnViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ExportExcelV3ViewModel from the exportv3 package. It and ExportExcelV4ViewModel
     * are distinct classes, so both definitions coexist without tripping the disabled override
     * flag.
     */
    private fun Module.declareExportExcelV3() {
        val lambda: Function2<Scope, DefinitionParameters, ExportExcelV3ViewModel> = { _, _ -> ExportExcelV3ViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ExportExcelV3ViewModel>(null, null, ExportExcelV3ViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ExportExcelWithdrawViewModel from the exportv3 withdraw subpackage as another
     * unnamed factory keyed by its own class.
     */
    private fun Module.declareExportExcelWithdraw() {
        val lambda: Function2<Scope, DefinitionParameters, ExportExcelWithdrawViewModel> = { _, _ -> ExportExcelWithdrawViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ExportExcelWithdrawViewModel>(null, null, ExportExcelWithdrawViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers WithdrawTransactionViewModel from the Wallet withdraw package. Its detail
     * counterpart is declared separately a few helpers later, and each resolves independently.
     */
    private fun Module.declareWithdrawTransaction() {
        val lambda: Function2<Scope, DefinitionParameters, WithdrawTransactionViewModel> = { _, _ -> WithdrawTransactionViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<WithdrawTransactionViewModel>(null, null, WithdrawTransactionViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ExportExcelV4ViewModel from the excelv4 package. Because create-at-start is off,
     * no instance is built until something first asks for the class.
     */
    private fun Module.declareExportExcelV4() {
        val lambda: Function2<Scope, DefinitionParameters, ExportExcelV4ViewModel> = { _, _ -> ExportExcelV4ViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ExportExcelV4ViewModel>(null, null, ExportExcelV4ViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers TotalAmountWithdrawnViewModel from the transaction withdraw package. Because the
     * kind is Factory, two requests for it, for example from two screens, produce two separate
     * objects.
     */
    private fun Module.declareTotalAmountWithdrawn() {
        val lambda: Function2<Scope, DefinitionParameters, TotalAmountWithdrawnViewModel> = { _, _ -> TotalAmountWithdrawnViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<TotalAmountWithdrawnViewModel>(null, null, TotalAmountWithdrawnViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DetailWithdrawTransactionViewModel, the detail class under Wallet withdraw.
     * Through this module it shares no instance or state with WithdrawTransactionViewModel.
     */
    private fun Module.declareDetailWithdrawTransaction() {
        val lambda: Function2<Scope, DefinitionParameters, DetailWithdrawTransactionViewModel> = { _, _ -> DetailWithdrawTransactionViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DetailWithdrawTransactionViewModel>(null, null, DetailWithdrawTransactionViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers OrderReturnSettingViewModel from the pickaddress returnorder package. The
     * definition has no qualifier, so it is found by requesting the class itself.
     */
    private fun Module.declareOrderReturnSetting() {
        val lambda: Function2<Scope, DefinitionParameters, OrderReturnSettingViewModel> = { _, _ -> OrderReturnSettingViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<OrderReturnSettingViewModel>(null, null, OrderReturnSettingViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers OrderMarketPlaceViewModel from the ordermarketplace list package. It is the first
     * of the marketplace view models; the detail, warehouse and dashboard ones are declared in
     * separate helpers.
     */
    private fun Module.declareOrderMarketPlace() {
        val lambda: Function2<Scope, DefinitionParameters, OrderMarketPlaceViewModel> = { _, _ -> OrderMarketPlaceViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<OrderMarketPlaceViewModel>(null, null, OrderMarketPlaceViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DetailOrderMarketplaceViewModel from the ordermarketplace detail package. It is
     * built fresh per request, and this module passes nothing to it from the list view model
     * above.
     */
    private fun Module.declareDetailOrderMarketplace() {
        val lambda: Function2<Scope, DefinitionParameters, DetailOrderMarketplaceViewModel> = { _, _ -> DetailOrderMarketplaceViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DetailOrderMarketplaceViewModel>(null, null, DetailOrderMarketplaceViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers WarehouseManagementMpViewModel from the ordermarketplace address package, declared
     * as an unnamed factory like the rest.
     */
    private fun Module.declareWarehouseManagementMp() {
        val lambda: Function2<Scope, DefinitionParameters, WarehouseManagementMpViewModel> = { _, _ -> WarehouseManagementMpViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<WarehouseManagementMpViewModel>(null, null, WarehouseManagementMpViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ReturnOrderListViewModel from the returnorder package. It is distinct from
     * OrderReturnSettingViewModel, whose package is also named returnorder but sits under
     * pickaddress.
     */
    private fun Module.declareReturnOrderList() {
        val lambda: Function2<Scope, DefinitionParameters, ReturnOrderListViewModel> = { _, _ -> ReturnOrderListViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ReturnOrderListViewModel>(null, null, ReturnOrderListViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers GratitudeLetterViewModel from the neworderv3 gratitudeletter package. It is one of
     * several neworderv3 fragment view models registered here, with RemindLetterViewModel declared
     * near the end.
     */
    private fun Module.declareGratitudeLetter() {
        val lambda: Function2<Scope, DefinitionParameters, GratitudeLetterViewModel> = { _, _ -> GratitudeLetterViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<GratitudeLetterViewModel>(null, null, GratitudeLetterViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ReferralNetworkViewModel from the operatorfragment network package. Its definition
     * fields and steps match the first helper exactly.
     */
    private fun Module.declareReferralNetwork() {
        val lambda: Function2<Scope, DefinitionParameters, ReferralNetworkViewModel> = { _, _ -> ReferralNetworkViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ReferralNetworkViewModel>(null, null, ReferralNetworkViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DetailsLinkReferralViewModel from the operatorfragment detailslinkreferral
     * package. Like its neighbours, it is marked as a view model only after being added to the
     * module.
     */
    private fun Module.declareDetailsLinkReferral() {
        val lambda: Function2<Scope, DefinitionParameters, DetailsLinkReferralViewModel> = { _, _ -> DetailsLinkReferralViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DetailsLinkReferralViewModel>(null, null, DetailsLinkReferralViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers CustomerAddressVM from the neworderv3 deliveryaddress package. Its name ends in VM
     * instead of ViewModel, but it is registered and flagged exactly like the others, because the
     * key is the KClass.
     */
    private fun Module.declareCustomerAddress() {
        val lambda: Function2<Scope, DefinitionParameters, CustomerAddressVM> = { _, _ -> CustomerAddressVM() }
        val options = Options(false, false)
        val definition = BeanDefinition<CustomerAddressVM>(null, null, CustomerAddressVM::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers AddressInforVM from the neworderv3 addaddress package. As with CustomerAddressVM,
     * the suffix does not affect how the definition is keyed or flagged.
     */
    private fun Module.declareAddressInfor() {
        val lambda: Function2<Scope, DefinitionParameters, AddressInforVM> = { _, _ -> AddressInforVM() }
        val options = Options(false, false)
        val definition = BeanDefinition<AddressInforVM>(null, null, AddressInforVM::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers SelectPostOfficeViewModel from the neworderv3 connectpoint selectpostoffice
     * package. Its builder drops any parameters given at the injection site.
     */
    private fun Module.declareSelectPostOffice() {
        val lambda: Function2<Scope, DefinitionParameters, SelectPostOfficeViewModel> = { _, _ -> SelectPostOfficeViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<SelectPostOfficeViewModel>(null, null, SelectPostOfficeViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers OrderMarketPlaceDashboardViewModel from the ordermarketplace list dashboard
     * subpackage. It is separate from OrderMarketPlaceViewModel, so a screen asking for one does
     * not receive the other.
     */
    private fun Module.declareOrderMarketPlaceDashboard() {
        val lambda: Function2<Scope, DefinitionParameters, OrderMarketPlaceDashboardViewModel> = { _, _ -> OrderMarketPlaceDashboardViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<OrderMarketPlaceDashboardViewModel>(null, null, OrderMarketPlaceDashboardViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers InvoiceListViewModel from the invoice package as an unnamed factory built through
     * its empty constructor.
     */
    private fun Module.declareInvoiceList() {
        val lambda: Function2<Scope, DefinitionParameters, InvoiceListViewModel> = { _, _ -> InvoiceListViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<InvoiceListViewModel>(null, null, InvoiceListViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DetailInvoiceViewModel from the invoice detail package. Every resolution gives a
     * new object, so the list and detail view models share nothing through Koin.
     */
    private fun Module.declareDetailInvoice() {
        val lambda: Function2<Scope, DefinitionParameters, DetailInvoiceViewModel> = { _, _ -> DetailInvoiceViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DetailInvoiceViewModel>(null, null, DetailInvoiceViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ExcelMarketPlaceViewModel from the ExportExcel marketplace package. It is a fourth
     * export-related class alongside the V3, withdraw and V4 ones, and each has its own
     * definition.
     */
    private fun Module.declareExcelMarketPlace() {
        val lambda: Function2<Scope, DefinitionParameters, ExcelMarketPlaceViewModel> = { _, _ -> ExcelMarketPlaceViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ExcelMarketPlaceViewModel>(null, null, ExcelMarketPlaceViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ViewLineMoneySortViewModel from the operatorfragment viewlinemoney package.
     * Nothing in this module ties it to HistoryLineMoneyViewModel.
     */
    private fun Module.declareViewLineMoneySort() {
        val lambda: Function2<Scope, DefinitionParameters, ViewLineMoneySortViewModel> = { _, _ -> ViewLineMoneySortViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ViewLineMoneySortViewModel>(null, null, ViewLineMoneySortViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers SosNowViewModel from the sosnow package. The call and request view models from its
     * subpackages follow in the next two helpers.
     */
    private fun Module.declareSosNow() {
        val lambda: Function2<Scope, DefinitionParameters, SosNowViewModel> = { _, _ -> SosNowViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<SosNowViewModel>(null, null, SosNowViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers PopupCallViewModel from the sosnow call package, declared as its own factory
     * rather than shared with SosNowViewModel.
     */
    private fun Module.declarePopupCall() {
        val lambda: Function2<Scope, DefinitionParameters, PopupCallViewModel> = { _, _ -> PopupCallViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<PopupCallViewModel>(null, null, PopupCallViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers SendRequestViewModel from the sosnow request package, following the same
     * definition steps as every helper here.
     */
    private fun Module.declareSendRequest() {
        val lambda: Function2<Scope, DefinitionParameters, SendRequestViewModel> = { _, _ -> SendRequestViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<SendRequestViewModel>(null, null, SendRequestViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers RemindLetterViewModel from the neworderv3 remindletter package. Its registration
     * is independent of GratitudeLetterViewModel despite the parallel package layout.
     */
    private fun Module.declareRemindLetter() {
        val lambda: Function2<Scope, DefinitionParameters, RemindLetterViewModel> = { _, _ -> RemindLetterViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<RemindLetterViewModel>(null, null, RemindLetterViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ListOrderOperatorViewModel from the listorder package. Create-at-start is false,
     * so loading the module does not construct it.
     */
    private fun Module.declareListOrderOperator() {
        val lambda: Function2<Scope, DefinitionParameters, ListOrderOperatorViewModel> = { _, _ -> ListOrderOperatorViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ListOrderOperatorViewModel>(null, null, ListOrderOperatorViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers FilterOrderViewModel from the listorder package, a separate definition from
     * ListOrderOperatorViewModel in the same package.
     */
    private fun Module.declareFilterOrder() {
        val lambda: Function2<Scope, DefinitionParameters, FilterOrderViewModel> = { _, _ -> FilterOrderViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<FilterOrderViewModel>(null, null, FilterOrderViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ListOrderDebtBillViewModel from the transaction debtbil package. It is a different
     * class from ListBillDebtViewModel in moneytransfer billdebt, which is registered further
     * down.
     */
    private fun Module.declareListOrderDebtBill() {
        val lambda: Function2<Scope, DefinitionParameters, ListOrderDebtBillViewModel> = { _, _ -> ListOrderDebtBillViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ListOrderDebtBillViewModel>(null, null, ListOrderDebtBillViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers OrderAdvanceMoneyModel from the transaction advancemoney package. Despite the
     * Model suffix, it goes through setIsViewModel like every other class here.
     */
    private fun Module.declareOrderAdvanceMoney() {
        val lambda: Function2<Scope, DefinitionParameters, OrderAdvanceMoneyModel> = { _, _ -> OrderAdvanceMoneyModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<OrderAdvanceMoneyModel>(null, null, OrderAdvanceMoneyModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers PopupViewPDFV2ViewModel from the VAT package as an unnamed factory with override
     * disabled.
     */
    private fun Module.declarePopupViewPdfV2() {
        val lambda: Function2<Scope, DefinitionParameters, PopupViewPDFV2ViewModel> = { _, _ -> PopupViewPDFV2ViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<PopupViewPDFV2ViewModel>(null, null, PopupViewPDFV2ViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers NewDetailOrderViewModel from the newdetailorder package. The map, info and product
     * view models of the same package tree follow in the next three helpers, each with its own
     * definition.
     */
    private fun Module.declareNewDetailOrder() {
        val lambda: Function2<Scope, DefinitionParameters, NewDetailOrderViewModel> = { _, _ -> NewDetailOrderViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<NewDetailOrderViewModel>(null, null, NewDetailOrderViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers MapDetailOrderViewModel from the newdetailorder newmapdetail package. It gets a
     * fresh instance per request, not shared with NewDetailOrderViewModel.
     */
    private fun Module.declareMapDetailOrder() {
        val lambda: Function2<Scope, DefinitionParameters, MapDetailOrderViewModel> = { _, _ -> MapDetailOrderViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<MapDetailOrderViewModel>(null, null, MapDetailOrderViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers InfoOrderViewModel from the newdetailorder infoorder package. Its builder ignores
     * scope and parameters like the rest.
     */
    private fun Module.declareInfoOrder() {
        val lambda: Function2<Scope, DefinitionParameters, InfoOrderViewModel> = { _, _ -> InfoOrderViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<InfoOrderViewModel>(null, null, InfoOrderViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DetailsProductViewModel from the newdetailorder detailproduct package, declared as
     * a factory keyed by its class.
     */
    private fun Module.declareDetailsProduct() {
        val lambda: Function2<Scope, DefinitionParameters, DetailsProductViewModel> = { _, _ -> DetailsProductViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DetailsProductViewModel>(null, null, DetailsProductViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ListBillDebtViewModel from the moneytransfer billdebt package. It and
     * ListOrderDebtBillViewModel above are separate classes with separate definitions.
     */
    private fun Module.declareListBillDebt() {
        val lambda: Function2<Scope, DefinitionParameters, ListBillDebtViewModel> = { _, _ -> ListBillDebtViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ListBillDebtViewModel>(null, null, ListBillDebtViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers DialogXfastLinkPointProductViewModel from the neworderv3 connectpoint product
     * package, also built through its no-argument constructor.
     */
    private fun Module.declareDialogXfastLinkPointProduct() {
        val lambda: Function2<Scope, DefinitionParameters, DialogXfastLinkPointProductViewModel> = { _, _ -> DialogXfastLinkPointProductViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<DialogXfastLinkPointProductViewModel>(null, null, DialogXfastLinkPointProductViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }

    /**
     * Registers ConditionCheckViewModel from the atnc package, the last helper that invoke calls.
     */
    private fun Module.declareConditionCheck() {
        val lambda: Function2<Scope, DefinitionParameters, ConditionCheckViewModel> = { _, _ -> ConditionCheckViewModel() }
        val options = Options(false, false)
        val definition = BeanDefinition<ConditionCheckViewModel>(null, null, ConditionCheckViewModel::class)
        definition.definition = lambda
        definition.kind = Kind.Factory
        declareDefinition(definition, options)
        definition.setIsViewModel()
    }
}
