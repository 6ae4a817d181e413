/*
 * Implements IFancyRepository by wrapping each IFancyService call, which yields an RxJava Single,
 * in a map step that checks the response's isSuccess flag and turns the body into the type the
 * caller asked for. A failed check throws ServiceException inside map, and RxJava delivers that as
 * the Single's error instead of a value. Conversion is done inline or by UtilsMapper,
 * ProductMapper and KycMapper. The mapped Single and the caller's IServiceCallback then go to
 * RxUtils.singleObserver, and the DisposableSingleObserver it builds is returned so the caller can
 * dispose it. The class stores nothing but the injected service, so its methods need no particular
 * call order.
 */
package com.bradenex.shopservice.data.repository.impl

import android.text.TextUtils
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.EKYCStatuses
import com.bradenex.shopservice.data.mapper.product.ProductMapper
import com.bradenex.shopservice.data.mapper.wallet.KycMapper
import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.product.DetailsReportDayModel
import com.bradenex.shopservice.data.model.product.ReportDayModel
import com.bradenex.shopservice.data.model.tnc.TncPublicRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyModel
import com.bradenex.shopservice.data.model.wallet.Balance
import com.bradenex.shopservice.data.model.wallet.BalanceModel
import com.bradenex.shopservice.data.model.wallet.ConfigShopDTO
import com.bradenex.shopservice.data.model.wallet.DebtModel
import com.bradenex.shopservice.data.model.wallet.KycDataModel
import com.bradenex.shopservice.data.model.wallet.MoneyFlowNextModel
import com.bradenex.shopservice.data.model.wallet.OrderWDModel
import com.bradenex.shopservice.data.model.wallet.PrepaidModel
import com.bradenex.shopservice.data.model.wallet.PrepaidRequest
import com.bradenex.shopservice.data.model.wallet.ShopInfo
import com.bradenex.shopservice.data.model.wallet.TipCodRequest
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherEzModel
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherPackageModel
import com.bradenex.shopservice.data.model.wallet.ezshop.request.VoucherRequest
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.request.register.ForgetPasswordEventRequest
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.UpdateKycRequest
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.repository.IFancyRepository
import com.bradenex.shopservice.data.utils.RxUtils
import com.bradenex.shopservice.data.utils.StringUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

/**
 * Receives the service through constructor injection, and every method reads from this single
 * field.
 */
class FancyRepository @Inject constructor(private val service: IFancyService) : IFancyRepository {

    override fun getMoneyFlow(param: Map<String, String>, callback: IServiceCallback<MoneyFlowNextModel>): DisposableSingleObserver<MoneyFlowNextModel> {
        // A fresh RxUtils is created per call, and run makes its singleObserver callable without a
        // qualifier; the block's last expression is what the method returns.
        return RxUtils().run {
            // Only a response with isSuccess true reaches the conversion; otherwise the
            // ServiceException carries just the message, with no status.
            singleObserver(service.getMoneyFlow(param)
                    .map { response ->
                        if (!response.isSuccess) throw ServiceException(message = response.message)

                        // The raw data is handed to UtilsMapper, which builds the
                        // MoneyFlowNextModel the callback receives.
                        return@map UtilsMapper.parserMoneyFlowModel(response.data)
                    }, callback)
        }
    }

    /**
     * Reads service.debtMoney as a property and converts its data with the same UtilsMapper parser
     * that getMoneyFlow uses.
     */
    override fun getDebtMoney(callback: IServiceCallback<DebtModel>): DisposableSingleObserver<DebtModel> {
        return RxUtils().run {
            singleObserver(service.debtMoney
                    .map { response ->
                        if (!response.isSuccess) throw ServiceException(message = response.message)

                        return@map UtilsMapper.parserMoneyFlowModel(response.data)
                    }, callback)
        }
    }

    /**
     * Only isSuccess is checked here, and the data is returned as received; getBalance, by
     * contrast, also rejects a null data body.
     */
    override fun getBalanceWallet(callback: IServiceCallback<BalanceModel>): DisposableSingleObserver<BalanceModel> {
        return RxUtils().run {
            singleObserver(service.balanceWallet
                    .map { response ->
                        if (!response.isSuccess) throw ServiceException(message = response.message)

                        return@map response.data
                    }, callback)
        }
    }

    /**
     * The call fails with status and message when it is unsuccessful or has no data, so the inner
     * check below only separates an empty report from a filled one.
     */
    override fun getListReportDay(param: Map<String, String>, callback: IServiceCallback<List<ReportDayModel>>): DisposableSingleObserver<List<ReportDayModel>> {
        return RxUtils().run {
            singleObserver(service.getListReportDay(param)
                    .map { response ->
                        if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)

                        // When the nested data is null the callback gets an empty list rather than
                        // an error; otherwise ProductMapper receives the whole response, not just
                        // its data. For example, a successful response whose data.data is null
                        // yields an empty ArrayList.
                        return@map if (response.data.data != null){
                            ProductMapper.parserReportDayDTOToModel(response)
                        } else {
                            ArrayList()
                        }

                    }, callback)
        }
    }

    /**
     * The id goes to the service as its own argument alongside the query map, and a missing data
     * body is treated as failure.
     */
    override fun getDetailsReportDay(id: String, param: Map<String, String>, callback: IServiceCallback<DetailsReportDayModel>): DisposableSingleObserver<DetailsReportDayModel> {
        return RxUtils().run {
            singleObserver(service.getDetailsReportDay(id, param)
                    .map { response ->
                        if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)

                        // ProductMapper is given the whole response and builds the
                        // DetailsReportDayModel from it.
                        return@map ProductMapper.parserDetailsReportDTOToModel(response)
                    }, callback)
        }
    }

    /**
     * Only the success flag, status and message are read, so on success the callback learns just
     * true; on failure it gets a ServiceException with status and message.
     */
    override fun exportExcelReport(param: Map<String, Any?>, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        return RxUtils().run {
            singleObserver(service.exportExcelReport(param)
                    .map { validToken ->
                        if (!validToken.isSuccess) throw ServiceException(validToken.status, validToken.message)

                        true
                    }, callback)
        }
    }

    /**
     * Returns the full CommonResponse on success so the caller can read its message or other
     * fields.
     */
    override fun sendOTP(param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.sendOTP(param)
                    .map { response ->
                        if (!response.isSuccess) throw ServiceException(message = response.message)

                        return@map response
                    }, callback)
        }
    }

    /**
     * No map step is applied here, so an unsuccessful CommonResponse reaches singleObserver as a
     * normal value rather than as an error; compare confirmOtp below, which throws on failure.
     */
    override fun confirmOTP(param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.confirmOTP(param), callback)
        }
    }

    /**
     * An empty voucher list counts as failure: a successful response with zero items still throws
     * ServiceException with the response status and message.
     */
    override fun getVoucherListEzShop(param: Map<String, String>, callback: IServiceCallback<List<VoucherEzModel>>): DisposableSingleObserver<List<VoucherEzModel>> {
        return RxUtils().run {
            singleObserver(service.getVoucherListEzShop(param)
                    .map { response ->
                        if (!response.isSuccess || response.data.isEmpty())
                            throw ServiceException(response.status, response.message)

                        // Each DTO is converted in order with convertToVoucherModel, so the result
                        // keeps the server's ordering with one model per item.
                        val list = ArrayList<VoucherEzModel>()
                        response.data.forEach {
                            list.add(it.convertToVoucherModel())
                        }

                        return@map list
                    }, callback)
        }
    }

    /**
     * A successful response without data is treated as failure; otherwise the data is converted
     * with convertToModel into a VoucherPackageModel.
     */
    override fun requestBuyVoucherWithCash(param: VoucherRequest, callback: IServiceCallback<VoucherPackageModel>): DisposableSingleObserver<VoucherPackageModel> {
        return RxUtils().run {
            singleObserver(service.requestBuyVoucherWithCash(param).map { response ->
                if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)
                return@map response.data.convertToModel()
            }, callback)
        }
    }

    /**
     * Takes a HashMap rather than the Map the other methods use, and passes it straight to the
     * service.
     */
    override fun getListOrder(request: HashMap<String, String>, callback: IServiceCallback<List<OrderWDModel>>): DisposableSingleObserver<List<OrderWDModel>> {
        return RxUtils().run {
            singleObserver(service.getListOrder(request).map { base ->
                val listOrder = ArrayList<OrderWDModel>()

                // A null or empty pkgs list leaves the result empty, so a successful call with no
                // packages yields an empty list.
                if (base.pkgs != null && base.pkgs.size > 0) {
                    base.pkgs.forEach { orderDto ->
                        listOrder.add(UtilsMapper.parserPkgDTOToModel(orderDto))
                    }
                }
                // The success check runs after the conversion, so pkgs on a failed response are
                // still passed through UtilsMapper before the ServiceException is thrown and the
                // list is dropped.
                if (!base.isSuccess) throw ServiceException(message = base.message)

                return@map listOrder
            }, callback)
        }
    }

    /**
     * Only isSuccess is checked, and the ServiceException carries no status; when data is present
     * it is mapped with KycMapper.
     */
    override fun uploadIDCard(request: UpdateKycRequest, callback: IServiceCallback<KycDataModel>): DisposableSingleObserver<KycDataModel> {
        return RxUtils().run {
            singleObserver(service.uploadIDCard(request).map { kycDataResponse ->
                if (!kycDataResponse.isSuccess) throw ServiceException(message = kycDataResponse.message)

                return@map if (kycDataResponse.data != null)
                    KycMapper.parserDTOToModel(kycDataResponse.data)
                else null
            }, callback)
        }
    }

    /**
     * Unlike uploadIDCard, this passes response.data to KycMapper without first testing it for
     * null.
     */
    override fun updateProfile(request: UpdateKycRequest, callback: IServiceCallback<KycDataModel>): DisposableSingleObserver<KycDataModel> {
        return RxUtils().run {
            singleObserver(service.updateProfile(request)
                    .map { response ->
                        if (!response.isSuccess) throw ServiceException(message = response.message)
                        return@map KycMapper.parserDTOToModel(response.data)
                    }, callback)
        }
    }

    /**
     * Builds a ShopInfo from the eKYC confirmation, covering the selfie avatar, the card images,
     * the eKYC id and the status.
     */
    override fun confirmProfile(request: ConfirmKycRequest, callback: IServiceCallback<ShopInfo>): DisposableSingleObserver<ShopInfo> {
        return RxUtils().run {
            singleObserver(service.confirmProfile(request)
                    .map { response ->
                        if (!response.isSuccess) {
                            // errorCode travels in the exception with the message; no other method
                            // here passes it.
                            throw ServiceException(message = response.message, errorCode = response.errorCode)
                        }
                        val shopInfo = ShopInfo()
                        // Scans every face entry, and the first image of each entry typed selfie
                        // becomes the avatar, so with two selfie entries the later one wins.
                        if (response.data.listFaceData != null && response.data.listFaceData.size > 0) {
                            for (item in response.data.listFaceData) {
                                if (item.type == "selfie") {
                                    shopInfo.avatarUrl = item.images[0].imageUrl
                                }
                            }
                        }
                        // Card URLs are set only when there are exactly two images, index 0 as the
                        // front and index 1 as the back; with one or three images both stay at
                        // ShopInfo's defaults.
                        if (response.data.listCardImage != null && response.data.listCardImage.size == 2) {
                            shopInfo.cardFrontUrl = response.data.listCardImage[0].url
                            shopInfo.cardBackUrl = response.data.listCardImage[1].url
                        }
                        shopInfo.ekycId = response.data.ekycId
                        // An empty status from the server is replaced by
                        // EKYCStatuses.CONFIRM_MATCHED, so a successful confirmation without a
                        // status reads as matched.
                        shopInfo.ekycStatus = if (StringUtils.isEmpty(response.data.status)) EKYCStatuses.CONFIRM_MATCHED.value else response.data.status
                        // hasKycData follows ekycId alone: a null or empty id gives false even
                        // though the confirmation succeeded.
                        shopInfo.hasKycData = !TextUtils.isEmpty(response.data.ekycId)

                        return@map shopInfo
                    }, callback)
        }
    }

    /**
     * Reads service.shopProfile as a property; unlike uploadIDCard the failure keeps the status,
     * and when data is present it is mapped with KycMapper.
     */
    override fun getShopProfile(callback: IServiceCallback<KycDataModel>): DisposableSingleObserver<KycDataModel> {
        return RxUtils().run {
            singleObserver(service.shopProfile.map { kycDataResponse ->
                if (!kycDataResponse.isSuccess) throw ServiceException(kycDataResponse.status, kycDataResponse.message)

                return@map if (kycDataResponse.data != null)
                    KycMapper.parserDTOToModel(kycDataResponse.data)
                else null
            }, callback)
        }
    }

    /**
     * On success the callback receives the server's message string, not a flag or the full
     * response.
     */
    override fun updateReceiveSmsCod(param: Map<String, String>, callback: IServiceCallback<String>): DisposableSingleObserver<String> {
        return RxUtils().run {
            singleObserver(service.receiveSmsCod(param).map { commonResponse ->
                if (!commonResponse.isSuccess) throw ServiceException(commonResponse.status, commonResponse.message)

               return@map commonResponse.message
            }, callback)
        }
    }

    /**
     * Same shape as updateReceiveSmsCod, sent through service.receiveEmailReport; the success
     * result is again the response message.
     */
    override fun updateReceiveEmailReport(param: Map<String, String>, callback: IServiceCallback<String>): DisposableSingleObserver<String> {
        return RxUtils().run {
            singleObserver(service.receiveEmailReport(param).map { commonResponse ->
                if (!commonResponse.isSuccess) throw ServiceException(commonResponse.status, commonResponse.message)

                return@map commonResponse.message
            }, callback)
        }
    }

    /**
     * A missing data body is an error, but a null bank list inside it becomes an empty list, so
     * failure stays separate from a successful reply with no banks.
     */
    override fun getBankList(param: Map<String, String>, callback: IServiceCallback<List<Bank>>): DisposableSingleObserver<List<Bank>> {
        return RxUtils().run {
            singleObserver(service.getListBank(param).map { response ->
                if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)

                return@map if (response.data.bank!=null) response.data.bank else ArrayList()
            }, callback)
        }
    }

    /**
     * Returns the full CommonResponse on success; failure carries both status and message.
     */
    override fun updateShopProfile(param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.updateShopProfile(param).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map response
            }, callback)
        }
    }

    /**
     * The ConfigShopDTO is returned as received, with no mapping to a model.
     */
    override fun getConfigShop(callback: IServiceCallback<ConfigShopDTO>): DisposableSingleObserver<ConfigShopDTO> {
        return RxUtils().run {
            singleObserver(service.configShop.map { response ->
                if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)

                return@map response.data
            }, callback)
        }
    }

    /**
     * The callback receives true on success, and nothing in the body beyond the flag, status and
     * message is read.
     */
    override fun updateForgetPasswordEvent(request: ForgetPasswordEventRequest, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        return RxUtils().run {
            singleObserver(service.updateForgetPasswordEvent(request).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map true
            }, callback)
        }
    }

    /**
     * Each DTO in data is converted with convertToModel, and the safe call skips the conversion
     * when data is null.
     */
    override fun getTncConsentVerify(params: TncPublicRequest, callback: IServiceCallback<List<TncVerifyModel>>): DisposableSingleObserver<List<TncVerifyModel>> {
        return RxUtils().run {
            singleObserver(service.getTncConsentVerify(params)
                    .map { response ->
                        if (!response.isSuccess) throw ServiceException(message = response.message)
                        response.data?.map { it.convertToModel() }
                    }, callback)
        }
    }

    /**
     * Both an unsuccessful response and a null data body fail with status and message, and the
     * PrepaidModel is returned unconverted.
     */
    override fun getPrepaid(param: Map<String, String>, callback: IServiceCallback<PrepaidModel>): DisposableSingleObserver<PrepaidModel> {
        return RxUtils().run {
            singleObserver(service.getPrepaid(param).map { response ->
                if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)
                return@map response.data
            }, callback)
        }
    }

    /**
     * Applies the same checks as getPrepaid to service.balance, read as a property.
     */
    override fun getBalance(callback: IServiceCallback<Balance>): DisposableSingleObserver<Balance> {
        return RxUtils().run {
            singleObserver(service.balance.map { response ->
                if (!response.isSuccess || response.data == null) throw ServiceException(response.status, response.message)
                return@map response.data
            }, callback)
        }
    }

    /**
     * paidModel is passed to the service unchanged. Headers are supplied by the caller, not built
     * here.
     */
    override fun paymentPillar(headers: Map<String, String>, paidModel: PrepaidRequest, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        // Success yields true, and nothing in the response beyond its flag, status and message is
        // read.
        return RxUtils().run {
            singleObserver(service.paymentPillar(headers, paidModel).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map true
            }, callback)
        }
    }

    /**
     * Delegates to service.tipCode with the caller's headers, mapping success to true and failure
     * to a ServiceException with status and message.
     */
    override fun tipCod(headers: Map<String, String>, request: TipCodRequest, callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        return RxUtils().run {
            singleObserver(service.tipCode(headers, request).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map true
            }, callback)
        }
    }

    /**
     * changePassword, changePasswordStaff, confirmOtp and resendOtp share one shape: throw with
     * status and message on failure, otherwise hand back the whole CommonResponse.
     */
    override fun changePassword(param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.changePassword(param).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map response
            }, callback)
        }
    }

    /**
     * staffId goes to the service as its own argument next to the parameter map.
     */
    override fun changePasswordStaff(staffId: String, param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.changePasswordStaff(staffId, param).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map response
            }, callback)
        }
    }

    /**
     * Differs from confirmOTP above, since here an unsuccessful response becomes a
     * ServiceException instead of reaching singleObserver as a value.
     */
    override fun confirmOtp(param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.confirmOtp(param).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map response
            }, callback)
        }
    }

    /**
     * Uses the same success handling as confirmOtp, sent through service.resendOtp.
     */
    override fun resendOtp(param: Map<String, String>, callback: IServiceCallback<CommonResponse>): DisposableSingleObserver<CommonResponse> {
        return RxUtils().run {
            singleObserver(service.resendOtp(param).map { response ->
                if (!response.isSuccess) throw ServiceException(response.status, response.message)

                return@map response
            }, callback)
        }
    }

}
