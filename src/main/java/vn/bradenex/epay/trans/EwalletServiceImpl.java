/*
 * Implements EwalletService by turning calls into requests to the wallet gateway through
 * EpayService.doWalletRequest. A method builds a fresh RequestParams and fills it from its
 * arguments. It then joins BASE_URL with a path constant or a literal path, sometimes with path
 * segments or a query string appended, and picks GET, POST, POST_JSON or DELETE_JSON. The caller's
 * callback and the response DTO class are passed straight through. Payment calls add a fresh
 * random UUID requestId, and many send a fixed accountType of 3. Optional fields are left out when
 * null, empty, zero or not positive. The class keeps no instance state, so the methods need no
 * particular call order.
 */
package vn.bradenex.epay.trans;

import com.bradenex.id.AuthenConstants;
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionDataResponse;
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto;
import com.bradenex.model.remote.ewallet.ticketcar.TicketCarDto;
import com.bradenex.model.remote.ewallet.transaction.DetailTransactionDto;
import com.bradenex.model.remote.ewallet.transaction.ReceiveOrderResponseDto;
import com.bradenex.model.remote.ewallet.transaction.Transaction;
import com.bradenex.model.remote.ewallet.transaction.TransactionRequestDto;
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomServiceDto;
import com.bradenex.model.remote.ewallet.utilities.ExtensionDownloadCardDto;
import com.bradenex.model.remote.ewallet.utilities.ExtensionTopUpDto;
import com.bradenex.model.remote.ewallet.utilities.ExtensionVoucherDto;
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecomDto;
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingMobileDto;
import com.bradenex.model.remote.ewallet.utilities.payment.PaymentUtilityDto;
import com.bradenex.model.remote.ewallet.utilities.registerbill.PaymentAutoBillListResponse;
import com.bradenex.model.remote.ewallet.utilities.registerbill.PaymentAutoBillResponse;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

import vn.bradenex.epay.service.EpayService;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;

/**
 * Holds only static final strings, and nothing is cached between calls.
 */
public class EwalletServiceImpl implements EwalletService {
    // Wallet gateway host that every endpoint below is appended to
    private static final String BASE_URL = AuthenConstants.serverUrl();

    /**
     * Paths are joined to BASE_URL by plain string concatenation, so each one starts with a slash
     * and none ends with one.
     */
    private static final String NAME_BY_MOBILE = "/user/check-name-by-mobile";
    private static final String GET_BALANCE = "/finance/account/balance";
    private static final String BANK_TRANSFER = "/finance/transfer/bank/list";
    private static final String VERIFY_TRANSFER = "/finance/transfer-bank/verify";
    private static final String VERIFY_TRANSFER_MOBILE = "/finance/fund-transfer/verify";
    private static final String CONFIRM_TRANSFER = "/finance/transfer-bank/confirm";
    private static final String CONFIRM_TRANSFER_GHTK = "/finance/fund-transfer/confirm";
    private static final String USER_PROFILE = "/user/profile";
    private static final String SEND_OTP = "/user/otp/send";
    private static final String DELIVERY_COD_INFO = "/api/v1/packages/deliver-cod-info";
    private static final String NAME_BY_ACCOUNT = "/finance/transfer-bank/account/name";
    private static final String GET_BANK_INFO = "/finance/bank/list";
    private static final String TOPUP_DIRECT = "/finance/partner/topup/verify";
    private static final String CONFIRM_TOPUP_DIRECT = "/finance/partner/topup/confirm";
    private static final String WITHDRAW_DIRECT = "/finance/partner/withdraw/verify";
    private static final String CONFIRM_WITHDRAW_DIRECT = "/finance/partner/withdraw/confirm";
    private static final String WITHDRAW_CONFIRM = "/finance/bank/withdraw/verify";
    private static final String CONFIRM_WITHDRAW_BANK = "/finance/bank/withdraw/confirm";
    private static final String FEE_TRANSACTION = "/finance/fee";
    private static final String STATE_WALLET = "/api/v1/e-wallets/activate";
    private static final String GET_ACCESS_TOKEN = "/api/v1/e-wallets/access-token";
    private static final String PAYMENT = "/finance/bill/mocoll/verify";
    private static final String CONFIRM_PAYMENT = "/finance/bill/mocoll/confirm";
    private static final String GET_LINK_ACCOUNT = "/finance/link-account/list";
    private static final String UN_LINK_ACCOUNT = "/finance/partner";
    private static final String DEFAULT_LINK_ACCOUNT = "/finance/link-account/default";
    private static final String GET_KYC_DATA = "/api/v1/user/kyc/card-data";
    private static final String CONFIRM_KYC_DATA = "/api/v1/user/kyc/confirm-card";
    private static final String UPLOAD_SELFIE = "/api/v1/user/kyc/face-selfie";
    private static final String CHECK_SOTP_STATUS = "/user/sotp/check-status";
    private static final String CHANGE_SMART_OTP = "/user/sotp/change-pin";
    private static final String REGISTER_SOTP = "/user/sotp/register";
    private static final String GET_COD_UNFINISHED = "/api/v1/packages/unfinished-receiver-packages-cod";
    private static final String GET_EXTENSION = "/merchant/api/v1/utilities-category";
    private static final String GET_PROVINCE_LIST_TELECOM = "/merchant/api/province";
    private static final String EXTENSION_TOP_UP = "/merchant/api/v1/top-up";
    private static final String EXTENSION_DOWNLOAD_CARD = "/merchant/api/download-card";
    private static final String GET_COUNT_TRANSACTION_ONLINE = "/finance/transaction/count";

    //Transaction
    private static final String GET_TRANSACTION_ONLINE_LIST = "/finance/transaction/list";
    /**
     * Used as a prefix: getDetailTransactionOnline appends a slash and the transaction id, e.g. id
     * 42 gives /finance/transaction/42.
     */
    private static final String GET_DETAIL_TRANSACTION_ONLINE = "/finance/transaction";

    //Deposit Money
    private static final String GET_TOPUP_CASH_LIST = "/finance/cash/topup/list";
    /**
     * GET_DETAIL_TOPUP_CASH and CANCEL_TOPUP_CASH hold the same string.
     */
    private static final String GET_DETAIL_TOPUP_CASH = "/finance/cash/topup";
    private static final String DEPOSIT_MONEY = "/finance/cash/topup/create";
    private static final String CONFIRM_TOPUP_CASH = "/finance/cash/topup/confirm";
    private static final String CANCEL_TOPUP_CASH = "/finance/cash/topup";

    //Withdrawal Money
    private static final String WITHDRAW = "/finance/cash/withdrawal/create";
    private static final String GET_WITHDRAWAL_CASH_LIST = "/finance/cash/withdrawal/list";
    /**
     * GET_DETAIL_WITHDRAWAL_CASH and CANCEL_WITHDRAWAL_CASH hold the same string.
     */
    private static final String GET_DETAIL_WITHDRAWAL_CASH = "/finance/cash/withdrawal";
    private static final String CONFIRM_WITHDRAW = "/finance/cash/withdrawal/confirm";
    private static final String CANCEL_WITHDRAWAL_CASH = "/finance/cash/withdrawal";
    private static final String GET_BILL_REMIND = "/merchant/api/v1/bill/remind";

    private static final String GET_COUPON_CAR = "/merchant/api/ticket/car/coupon";
    /**
     * getDetailTicketCar looks tickets up on this path; the coupon and pay paths above and below
     * extend it with a further segment.
     */
    private static final String GET_TICKET_CAR = "/merchant/api/ticket/car";

    private static final String PAY_TICKET_CAR = "/merchant/api/ticket/car/pay";

    private static final String GET_PAYMENT_INFO_COD_DETAILS = "/api/v1/payments/cod-details";
    private static final String GET_PAYMENT_CASH_DETAILS = "/api/v1/payments/cash-details";
    private static final String GET_PAYMENT_STATUS_CONFIRM = "/api/v1/payments/status-confirm";

    private static final String GET_PAYMENT_WITHDRAWAL_ENCODE_QR = "/api/v1/payments/withdrawal";

    //CASH PACKAGE
    private static final String CASH_PACKAGE = "/api/v1/cash/packages";

    @Override
    public void getBalance(OnLoadDataCompleted<BalanceWalletDto> onLoadDataCompleted) {
        // Balance takes no arguments, so an empty RequestParams goes with the GET.
        RequestParams params = new RequestParams();
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, BASE_URL + GET_BALANCE, params, onLoadDataCompleted, BalanceWalletDto.class);
    }

    @Override
    public void getDetailTransactionOnline(Transaction transaction, String createDate, OnLoadDataCompleted<TransactionRequestDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // The three trans codes and createDate travel as request parameters, while the id goes
        // into the path below.
        params.addParam("createDate", createDate);
        params.addParam("transCode", transaction.getTransCode());
        params.addParam("subTransCode", transaction.getSubTransCode());
        params.addParam("subTransCode2", transaction.getSubTransCode2());
        String endpoint = BASE_URL + GET_DETAIL_TRANSACTION_ONLINE + "/" + transaction.getId();
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, endpoint, params, onLoadDataCompleted, TransactionRequestDto.class);
    }

    @Override
    public void paymentUtilities(String accountNo, String utilitiesCode, OnLoadDataCompleted<PaymentUtilityDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // targetAccount is added only for a non-null, non-empty accountNo; without an account the
        // GET carries no parameters.
        if (accountNo != null && !accountNo.isEmpty()) {
            params.addParam("targetAccount", accountNo);
        }
        // utilitiesCode becomes a path segment, e.g. code TV gives
        // /merchant/api/v1/utilities/TV/root-leaf/detail.
        String endpoint = BASE_URL + "/merchant/api/v1/utilities/" + utilitiesCode + "/root-leaf/detail";
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, endpoint, params, onLoadDataCompleted, PaymentUtilityDto.class);
    }

    @Override
    public void getDetailTelecomService(String utilitiesCode, String phoneNumber, OnLoadDataCompleted<DetailTelecomServiceDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // targetAccount is written into the URL's query string instead of into params, so params
        // stays empty; e.g. code X and phone 0900 give
        // /merchant/api/v1/utilities/X/detail?targetAccount=0900.
        String endpoint = BASE_URL + "/merchant/api/v1/utilities/" + utilitiesCode + "/detail?targetAccount=" + phoneNumber;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, endpoint, params, onLoadDataCompleted, DetailTelecomServiceDto.class);
    }


    @Override
    public void getVoucherList(String utilitiesCode, String phoneNumber, String refCode, OnLoadDataCompleted<DetailTelecomServiceDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Same endpoint as getDetailTelecomService with refCode appended to the query; both values
        // are concatenated exactly as given.
        String endpoint = BASE_URL + "/merchant/api/v1/utilities/" + utilitiesCode + "/detail?targetAccount=" + phoneNumber + "&refCode=" + refCode;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, endpoint, params, onLoadDataCompleted, DetailTelecomServiceDto.class);
    }

    @Override
    public void getListProvinceTelecom(OnLoadDataCompleted<ProviderTelecomDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Same path as GET_PROVINCE_LIST_TELECOM, written out; the province list is requested with
        // a POST carrying an empty RequestParams.
        String endpoint = BASE_URL + "/merchant/api/province";
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST, endpoint, params, onLoadDataCompleted, ProviderTelecomDto.class);
    }

    @Override
    public void extensionTopUp(int mobileAccountType, String mobile, String targetName, String productCode, String refCode, String otp, OnLoadDataCompleted<ExtensionTopUpDto> completed) {
        RequestParams requestParams = new RequestParams();
        // accountType is fixed at 3 here, as in the other payment and auto-payment calls that send
        // it.
        requestParams.addParam("accountType", 3);
        requestParams.addParam("mobileAccountType", mobileAccountType);
        requestParams.addParam("mobile", mobile);
        requestParams.addParam("otp", otp);
        requestParams.addParam("productCode", productCode);
        // A new random UUID is made on every call, so calling again to retry sends a different
        // requestId.
        requestParams.addParam("requestId", UUID.randomUUID().toString());
        // targetName is sent only when non-empty; unlike refCode below it has no null check, so
        // callers pass an empty string rather than null.
        if (!targetName.isEmpty()) {
            requestParams.addParam("targetName", targetName);
        }
        if (refCode != null && !refCode.isEmpty()) {
            requestParams.addParam("refCode", refCode);
        }
        // Sent as a JSON body via POST_JSON, unlike the lookup calls above, which use GET.
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + EXTENSION_TOP_UP, requestParams, completed, ExtensionTopUpDto.class);
    }

    @Override
    public void extensionDownloadCard(String utilitiesCode, String quantity, String productCode, String refCode, String otp,
                                      OnLoadDataCompleted<ExtensionDownloadCardDto> completed) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("accountType", 3);
        requestParams.addParam("utilitiesCode", utilitiesCode);
        // quantity is forwarded as the caller's string without conversion to a number.
        requestParams.addParam("quantity", quantity);
        requestParams.addParam("productCode", productCode);
        requestParams.addParam("requestId", UUID.randomUUID().toString());
        requestParams.addParam("otp", otp);
        // refCode is optional here too: null or empty leaves the key out of the body.
        if (refCode != null && !refCode.isEmpty()) {
            requestParams.addParam("refCode", refCode);
        }
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + EXTENSION_DOWNLOAD_CARD, requestParams, completed, ExtensionDownloadCardDto.class);
    }

    @Override
    public void getDetailTicketCar(Long transId, String identityCode, OnLoadDataCompleted<TicketCarDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // transId is unboxed for this comparison, so it must be non-null; zero means no
        // transaction and leaves transId out.
        if (transId != 0) {
            params.addParam("transId", transId);
        }

        // ticketCode is sent only for a non-empty identityCode; with transId 0 and an empty code
        // the GET carries no parameters.
        if (!identityCode.isEmpty()) {
            params.addParam("ticketCode", identityCode);
        }

        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, BASE_URL + GET_TICKET_CAR, params, onLoadDataCompleted, TicketCarDto.class);
    }

    @Override
    public void getCouponCar(String couponCode, String ticketId, OnLoadDataCompleted<TicketCarDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Both values are added as given, with no empty checks, unlike getDetailTicketCar.
        params.addParam("couponCode", couponCode);
        params.addParam("ticketCode", ticketId);
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, BASE_URL + GET_COUPON_CAR, params, onLoadDataCompleted, TicketCarDto.class);
    }

    @Override
    public void getDetailTransactionPayment(Long id, OnLoadDataCompleted<DetailTransactionDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // id becomes the last path segment, e.g. 7 gives /merchant/api/transactions/7.
        String endpoint = BASE_URL + "/merchant/api/transactions/" + id;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, endpoint, params, onLoadDataCompleted, DetailTransactionDto.class);
    }

    @Override
    public void getDetailBillMobile(String phoneNumber, String code, Long provider, OnLoadDataCompleted<BillingMobileDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // provinceId is sent only for a positive provider; provider is unboxed here, so it must be
        // non-null.
        if (provider > 0) {
            params.addParam("provinceId", provider);
        }

        // Phone number and product code go into the path, e.g. 0900 and P1 give
        // /merchant/api/v1/bill/0900/product/P1.
        String endpoint = BASE_URL + "/merchant/api/v1/bill/" + phoneNumber + "/product/" + code;
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, endpoint, params, onLoadDataCompleted, BillingMobileDto.class);
    }

    @Override
    public void payTicketCar(String ticketCode, String couponCode, String otp, OnLoadDataCompleted<ExtensionTopUpDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("accountType", 3);
        params.addParam("requestId", UUID.randomUUID().toString());
        // ticketCode, couponCode and otp are added without any empty checks.
        params.addParam("ticketCode", ticketCode);
        params.addParam("couponCode", couponCode);
        params.addParam("otp", otp);
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + PAY_TICKET_CAR, params, onLoadDataCompleted, ExtensionTopUpDto.class);
    }

    @Override
    public void payBillMobile(String billingCode, String productCode, Long provinceId, String mobile, Long amount, String refCode, String otp, OnLoadDataCompleted<ExtensionTopUpDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("requestId", UUID.randomUUID().toString());
        params.addParam("productCode", productCode);
        params.addParam("billingCode", billingCode);
        // provinceId is unboxed, so it must be non-null; zero or negative leaves it out of the
        // body.
        if (provinceId > 0) {
            params.addParam("provinceId", provinceId);
        }
        // The mobile argument is sent under the key referenceCode, which is separate from the
        // optional refCode below.
        params.addParam("referenceCode", mobile);
        params.addParam("accountType", 3);
        params.addParam("amount", amount);
        if (refCode != null && !refCode.isEmpty()) {
            params.addParam("refCode", refCode);
        }
        params.addParam("otp", otp);

        // payBillTV posts to this same path, with a billIds array added.
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + "/merchant/api/v1/bill/pay", params, onLoadDataCompleted, ExtensionTopUpDto.class);
    }

    @Override
    public void payVoucher(String productCode, String otp, OnLoadDataCompleted<ExtensionVoucherDto> completed) {
        RequestParams params = new RequestParams();
        // Only requestId, productCode and otp are sent; this call has no accountType.
        params.addParam("requestId", UUID.randomUUID().toString());
        params.addParam("productCode", productCode);
        params.addParam("otp", otp);

        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + "/merchant/api/vendor/cs-voucher", params, completed, ExtensionVoucherDto.class);
    }

    @Override
    public void payAdvanceCoD(List<Integer> billIds, String smartOtp, OnLoadDataCompleted<AdvancePaymentTransactionDataResponse> completed) {
        RequestParams params = new RequestParams();
        // Bill ids are copied into a JSONArray so that the JSON body carries them as an array,
        // e.g. [12, 15]; an empty list sends [].
        JSONArray data = new JSONArray();
        for (Integer billId : billIds) {
            data.put(billId);
        }
        params.addParam("requestId", UUID.randomUUID().toString());
        params.addParam("billIds", data);
        // This call names the code field smartOTP, whereas the other payment calls use otp.
        params.addParam("smartOTP", smartOtp);
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + "/merchant/shop/debt-payoff", params, completed, AdvancePaymentTransactionDataResponse.class);
    }

    @Override
    public void getListAutoPayment(OnLoadDataCompleted<PaymentAutoBillListResponse> completed) {
        RequestParams params = new RequestParams();
        // The GET carries only the fixed accountType 3.
        params.addParam("accountType", 3);
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.GET, BASE_URL + "/merchant/api/auto-payment/bill", params, completed, PaymentAutoBillListResponse.class);
    }

    @Override
    public void registerAutoPayment(String productCode, String customerId, OnLoadDataCompleted<PaymentAutoBillResponse> completed) {
        RequestParams params = new RequestParams();
        params.addParam("accountType", 3);
        params.addParam("productCode", productCode);
        params.addParam("customerId", customerId);
        // Register and unregister send identical fields and differ only in path and in using
        // POST_JSON rather than DELETE_JSON.
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + "/merchant/api/auto-payment/bill/register", params, completed, PaymentAutoBillResponse.class);
    }

    @Override
    public void unregisterAutoPayment(String productCode, String customerId, OnLoadDataCompleted<PaymentAutoBillResponse> completed) {
        RequestParams params = new RequestParams();
        params.addParam("accountType", 3);
        params.addParam("productCode", productCode);
        params.addParam("customerId", customerId);
        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.DELETE_JSON, BASE_URL + "/merchant/api/auto-payment/bill/unregister", params, completed, PaymentAutoBillResponse.class);
    }

    @Override
    public void payBillTV(String billingCode, String productCode, Long provinceId, String mobile, Long amount, String refCode, String otp, List<String> billIds, OnLoadDataCompleted<ExtensionTopUpDto> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        // Builds the same fields as payBillMobile, except that otp is added before the optional
        // refCode and a billIds array is included.
        params.addParam("requestId", UUID.randomUUID().toString());
        params.addParam("productCode", productCode);
        params.addParam("billingCode", billingCode);
        if (provinceId > 0) {
            params.addParam("provinceId", provinceId);
        }
        params.addParam("referenceCode", mobile);
        params.addParam("accountType", 3);
        params.addParam("amount", amount);
        params.addParam("otp", otp);
        //Bill ids as JSON array
        JSONArray jsonArray = new JSONArray();
        // Copies the string ids in order, e.g. B1 and B2 give ["B1","B2"]; an empty list still
        // sends billIds as [].
        for (int index = 0; index < billIds.size(); index++) {
            jsonArray.put(billIds.get(index));
        }

        params.addParam("billIds", jsonArray);
        if (refCode != null && !refCode.isEmpty()) {
            params.addParam("refCode", refCode);
        }

        EpayService.doWalletRequest(BaseRetrofitService.TypeRequest.POST_JSON, BASE_URL + "/merchant/api/v1/bill/pay", params, onLoadDataCompleted, ExtensionTopUpDto.class);
    }

    @Override
    public void getPackageOrder(long packageId, OnLoadDataCompleted<ReceiveOrderResponseDto> responseData) {

    }

}
