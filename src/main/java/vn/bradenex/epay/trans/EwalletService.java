/*
 * Declares the asynchronous wallet operations the app calls. These cover balance and transaction
 * lookups, utility and telecom detail queries, mobile top-ups, card downloads, car-ticket, bill,
 * TV, voucher and advance payments, and auto-payment registration. Every method returns void and
 * delivers its outcome through the OnLoadDataCompleted callback typed with the expected response
 * DTO, so callers act inside that callback rather than on a return value. Payment methods take an
 * OTP or smart OTP string with the order data. Several also take a refCode, which
 * EwalletServiceImpl omits when it is null or empty.
 */
package vn.bradenex.epay.trans;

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

import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public interface EwalletService {
    void getBalance(OnLoadDataCompleted<BalanceWalletDto> onLoadDataCompleted);

    /**
     * The transaction supplies the id used in the request path and the three trans codes sent as
     * parameters; createDate is sent beside them.
     */
    void getDetailTransactionOnline(Transaction transaction, String createDate, OnLoadDataCompleted<TransactionRequestDto> onLoadDataCompleted);

    void paymentUtilities(String accountNo,String utilitiesCode,OnLoadDataCompleted<PaymentUtilityDto> onLoadDataCompleted);

    void getDetailTelecomService(String utilitiesCode,String phoneNumber,OnLoadDataCompleted<DetailTelecomServiceDto> onLoadDataCompleted);

    void getVoucherList(String utilitiesCode,String phoneNumber,String refCode,OnLoadDataCompleted<DetailTelecomServiceDto> onLoadDataCompleted);

    void getListProvinceTelecom(OnLoadDataCompleted<ProviderTelecomDto> onLoadDataCompleted);

    /**
     * The fourth String, named code here, is sent by EwalletServiceImpl under the key targetName,
     * and only when it is non-empty.
     */
    void extensionTopUp(int mobileAccountType, String mobile, String code, String productCode, String refCode, String otp, OnLoadDataCompleted<ExtensionTopUpDto> completed);

    void extensionDownloadCard(String utilitiesCode, String quantity, String productCode, String refCode, String otp, OnLoadDataCompleted<ExtensionDownloadCardDto> completed);

    /**
     * A transId of 0 or an empty identityCode is left out of the query, so either one alone can
     * identify the ticket.
     */
    void getDetailTicketCar(Long transId, String identityCode, OnLoadDataCompleted<TicketCarDto> onLoadDataCompleted);

    void getCouponCar(String couponCode, String ticketId, OnLoadDataCompleted<TicketCarDto> onLoadDataCompleted);

    void getDetailTransactionPayment(Long id, OnLoadDataCompleted<DetailTransactionDto> onLoadDataCompleted);

    void getDetailBillMobile(String phoneNumber, String code, Long provider, OnLoadDataCompleted<BillingMobileDto> onLoadDataCompleted);

    void payTicketCar(String ticketCode, String couponCode, String otp, OnLoadDataCompleted<ExtensionTopUpDto> onLoadDataCompleted);

    void payBillMobile(String billingCode, String productCode, Long provinceId, String mobile, Long amount, String refCode, String otp, OnLoadDataCompleted<ExtensionTopUpDto> onLoadDataCompleted);

    /**
     * Takes the same arguments as payBillMobile plus billIds, which are sent as a JSON array of
     * strings.
     */
    void payBillTV(String billingCode, String productCode, Long provinceId, String mobile, Long amount, String refCode, String otp, List<String> billIds,OnLoadDataCompleted<ExtensionTopUpDto> onLoadDataCompleted);

    void getPackageOrder(long packageId,OnLoadDataCompleted<ReceiveOrderResponseDto> responseData);

    void payVoucher(String productCode,String otp,OnLoadDataCompleted<ExtensionVoucherDto> completed);

    /**
     * Bill ids here are Integers, unlike the String ids of payBillTV, and the code is a smart OTP.
     */
    void payAdvanceCoD(List<Integer> billIds, String smartOtp, OnLoadDataCompleted<AdvancePaymentTransactionDataResponse> completed);

    void getListAutoPayment(OnLoadDataCompleted<PaymentAutoBillListResponse> completed);

    void registerAutoPayment(String productCode, String customerId, OnLoadDataCompleted<PaymentAutoBillResponse> completed);

    void unregisterAutoPayment(String productCode, String customerId, OnLoadDataCompleted<PaymentAutoBillResponse> completed);

}
