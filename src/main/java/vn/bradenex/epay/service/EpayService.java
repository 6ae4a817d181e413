/*
 * Static client calls for wallet work against the server at AuthenConstants.serverUrl(): balances
 * and fees, transfers to other users and between the user's own accounts, bank withdrawals, phone
 * top-ups, cards and bills, transaction history and virtual accounts. Every method reaches the
 * inherited verifyEpayRefreshToken, directly or through doWalletRequest. The request is sent only
 * from that check's onFinish, and a failure of the check goes straight to the caller's onError.
 * Requests go through AuthenServiceImp.getInstance(), as query or form requests with doRequest or
 * as JSON bodies with doJsonRequest. When a request fails with code 401 or a message containing
 * "session_expired", the method writes empty strings to both stored tokens and calls itself again
 * with the same arguments. Several flows come in pairs: a verify call returns a numeric id from
 * the reply, and a confirm call sends an id, usually with an OTP, to the matching confirm path.
 */
package vn.bradenex.epay.service;

import android.text.TextUtils;
import android.util.Pair;

import com.bradenex.id.AuthenConstants;
import com.bradenex.internal.logger.LogUtils;
import com.bradenex.model.remote.BaseRemoteObject;
import com.bradenex.model.remote.ewallet.transaction.Transaction;
import com.bradenex.model.remote.ewallet.transaction.TransactionResponseDto;
import com.bradenex.model.remote.ewallet.utilities.UtilDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.bradenex.epay.active.EKycNavigateController;
import vn.bradenex.epay.active.model.EPayPromotionListDto;
import vn.bradenex.epay.active.model.EpayBankListDto;
import vn.bradenex.epay.model.AccountTypeConfigDto;
import vn.bradenex.epay.model.PaymentOnlineDTO;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.BillData;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.BillDto;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.PayChargeData;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.PayChargeDto;
import vn.bradenex.epay.utilities.mobile.model.card_response.MobileCardResponseData;
import vn.bradenex.epay.utilities.mobile.model.card_response.MobileCardResponseDto;
import vn.bradenex.epay.utilities.mobile.model.history.FinanceHistoryDetailData;
import vn.bradenex.epay.utilities.mobile.model.history.FinanceHistoryDetailDto;
import vn.bradenex.epay.utilities.mobile.model.history.MobileHistoryDetailData;
import vn.bradenex.epay.utilities.mobile.model.history.MobileHistoryDetailDto;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentDto;
import vn.bradenex.epay.utilities.mobile.model.specification.ServiceSpecificationData;
import vn.bradenex.epay.utilities.mobile.model.specification.SpecificationDto;
import vn.bradenex.epay.utilities.mobile.model.topup.TopupData;
import vn.bradenex.epay.utilities.mobile.model.topup.TopupDto;
import vn.bradenex.epay.wallet.home.model.TransactionHistory;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.epay.wallet.home.model.WalletResponse;
import vn.bradenex.epay.wallet.recharge.model.BankDetailData;
import vn.bradenex.epay.wallet.recharge.model.BankDetailDto;
import vn.bradenex.epay.wallet.recharge.model.ListVirtualAccount;
import vn.bradenex.epay.wallet.recharge.model.ListVirtualAccountDto;
import vn.bradenex.epay.wallet.recharge.model.TransferResultDto;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccountInfo;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccountInfoDto;
import vn.bradenex.epay.wallet.withdraw.model.BankLinkedDto;
import vn.bradenex.epay.wallet.withdraw.model.WithdrawSuccessDto;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService.TypeRequest;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.repository.local.auth.remote.RequestParams;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;
import vn.bradenex.sotp.NativeLib;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;
import vn.bradenex.sotp.service.SOtpService;

public class EpayService extends SOtpService {
    /**
     * Each path here is joined to AuthenConstants.serverUrl() by plain string concatenation, so it
     * starts with a slash. The public ones can also be read from other classes.
     */
    public static final String LOGIN_EPAY = "/admin/AdEwallet/eWalletLogin";
    /**
     * WITHDRAW_GET_BANK_LIST and GET_BANK_LIST both lead to EpayBankListDto replies, but
     * getBankListWithDraw and getBankList read them from these two different paths.
     */
    private static final String WITHDRAW_GET_BANK_LIST = "/finance/transfer/bank/list";
    /**
     * WITHDRAW_CREATE and WITHDRAW_CONFIRM form one verify and confirm pair, used by
     * withdrawCreate and withdrawConfirm. WITHDRAW_VERIFY and WITHDRAW_BANK_CONFIRM form a second
     * pair, used by withdrawBankCreate and withdrawBankConfirm.
     */
    private static final String WITHDRAW_CREATE = "/finance/transfer-bank/verify";
    private static final String WITHDRAW_VERIFY = "/finance/partner/withdraw/verify";
    private static final String WITHDRAW_CONFIRM = "/finance/transfer-bank/confirm";
    private static final String WITHDRAW_BANK_CONFIRM = "/finance/partner/withdraw/confirm";
    /**
     * The fund-transfer pair serves fundTransferUser and fundTransferUserConfirm. The self pair
     * below serves transferMoneyWallet and transferMoneyWalletConfirm.
     */
    private static final String FUND_TRANSFER_USER = "/finance/fund-transfer/verify";
    private static final String FUND_TRANSFER_USER_CONFIRM = "/finance/fund-transfer/confirm";
    private static final String GET_FEE = "/finance/fee";
    private static final String NAME_BY_MOBILE = "/user/check-name-by-mobile";
    private static final String TRANSFER_MONEY_WALLET = "/finance/fund-transfer/self/verify";
    private static final String TRANSFER_MONEY_WALLET_CONFIRM = "/finance/fund-transfer/self/confirm";
    private static final String GET_BANK_LIST = "/finance/bank/list";
    /**
     * The trailing slash lets getDetailBank append the bank id directly. An id of "12" gives the
     * path "/finance/bank/12".
     */
    private static final String GET_DETAIL_BANK = "/finance/bank/";
    private static final String GET_BANK_LIST_ACOUNT = "/finance/link-account/list";
    private static final String GET_BALANCE = "/finance/account/balance";
    /**
     * The plural path is used by getListVirtualAccount and the singular one by getVirtualAccount.
     * Both send accType as a query parameter.
     */
    public static final String API_VIRTUAL_ACCOUNTS = "/finance/virtual-accounts";
    private static final String GET_VIRTUAL_ACCOUNT_PATH = "/finance/virtual-account";
    private static final String GET_TRANSACTION = "/finance/transaction/list";
    private static final String GET_ACC_NAME = "/finance/transfer-bank/account/name";
    /**
     * payAndCompletePackage posts to PAY_AND_COMPLETE.
     */
    private static final String PAY_AND_COMPLETE = "/finance/delivery/pay-and-complete";
    private static final String PAY_AND_COMPLETE_XTEAM = "/finance/delivery/xfast/pay-and-complete";
    private static final String GET_BALANCE_WALLET = "/finance/account/detail";
    private static final String PAYMENT_LOCK_SHIFT = "/finance/cod-settlement/payment/payment-lock-shift";
    public static final String MOBILE_CARD = "mobile_card";
    public static final String MOBILE_TOPUP = "mobile_topup";
    public static final String MOBILE_PAYMENT = "payment";
    /**
     * MOBILE_DOWNLOAD_CARD and MOBILE_TOPUP_API are the paths posted to by mobileDownloadCard and
     * mobileTopup.
     */
    public static final String MOBILE_DOWNLOAD_CARD = "/merchant/api/download-card";
    public static final String MOBILE_TOPUP_API = "/merchant/api/v1/top-up";
    public static final String MOBILE_DATA_CARD = "data_card";
    public static final String MOBILE_DATA_TOPUP = "data_topup";
    public static final String MOBILE_BILL = "bill_mobile";
    public static final String FEE_TYPE_SWITCH = "chuyen_tien";
    public static final String FEE_TYPE_WITHDRAW = "rut_tien_cod";
    public static final String FEE_TYPE_SELF_SWITCH = "chuyen_tien_self";
    public static final String FAVORITE_CATEGORY = "favorite";


    /**
     * getPromotions reads this path with a plain GET and no parameters.
     */
    private static final String API_GET_PROMOTIONS = "/merchant/api/promotions";

    public static final int MOBILE_PAY_BEFORE = 0;
    public static final int MOBILE_PAY_AFTER = 1;
    /**
     * payFinishShift posts to this path through the Gson variant of the JSON request.
     */
    private static final String PAY_FINISH_SHIFT = "/finance/cod/pay-finish-shift";

    /**
     * Sends a PUT_JSON request to "/finance/account/config". accountType is fixed to the string
     * "4" and notiBalance carries the on flag. The reply is parsed into AccountTypeConfigDto and
     * handed to the caller unchanged. The parameters are built before the token check, and a
     * session retry runs the whole method again, so a fresh RequestParams is built for the second
     * attempt.
     */
    public static void putAccountTypeGHTKPayNotificationSetting(Boolean on, OnLoadDataCompleted<AccountTypeConfigDto> onLoadDataCompleted) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("accountType", "4");
        requestParams.addParam("notiBalance", on);
        // Nothing is sent until this check calls onFinish. The loginResponse it delivers is not
        // read; only the fact that the check finished matters here.
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                // The URL is formed at request time from AuthenConstants.serverUrl(), so a retry
                // picks up the current server URL as well.
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/finance/account/config", TypeRequest.PUT_JSON, requestParams, new OnLoadDataCompleted<AccountTypeConfigDto>() {
                    @Override
                    public void onFinish(AccountTypeConfigDto bankResponseDto) {
                        onLoadDataCompleted.onFinish(bankResponseDto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A session error is either code 401 or "session_expired" anywhere in the
                        // message. The code writes empty strings to both stored tokens and then
                        // calls this method again with the same on flag. The new call goes through
                        // verifyEpayRefreshToken again before the second PUT, and its success and
                        // error both reach the original callback. Because message.contains runs
                        // before the code test, a null message throws NullPointerException here.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            putAccountTypeGHTKPayNotificationSetting(on, new OnLoadDataCompleted<AccountTypeConfigDto>() {
                                @Override
                                public void onFinish(AccountTypeConfigDto bankResponseDto) {
                                    onLoadDataCompleted.onFinish(bankResponseDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            // Any other failure, such as a 500, is passed on with its code and
                            // message untouched.
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        // onLogout comes from the request layer and is not forwarded to the
                        // caller. Instead, the navigation controller singleton's logout is called,
                        // so the caller may receive neither onFinish nor onError in that case.
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, AccountTypeConfigDto.class);
            }

            // This is a failure of the token check itself. No request was made, and its code and
            // message go straight to the caller.
            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }


    /**
     * Reads the same config resource with a GET. The accountType filter is written into the URL as
     * "?accountType=4", not added through RequestParams, so an empty RequestParams is passed. The
     * reply is AccountTypeConfigDto, as in the PUT above.
     */
    public static void getAccountTypeGHTKPayNotificationSetting(OnLoadDataCompleted<AccountTypeConfigDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/finance/account/config?accountType=4", TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<AccountTypeConfigDto>() {
                    @Override
                    public void onFinish(AccountTypeConfigDto bankResponseDto) {
                        onLoadDataCompleted.onFinish(bankResponseDto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This uses the same session rule as the PUT. After the tokens are
                        // emptied, the method calls itself with a wrapper that forwards both
                        // outcomes, so the caller gets exactly one of onFinish or onError from the
                        // second attempt, unless that attempt hits a session error too and repeats
                        // the cycle.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getAccountTypeGHTKPayNotificationSetting(new OnLoadDataCompleted<AccountTypeConfigDto>() {
                                @Override
                                public void onFinish(AccountTypeConfigDto bankResponseDto) {
                                    onLoadDataCompleted.onFinish(bankResponseDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, AccountTypeConfigDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Looks up a user profile by phone number with a GET, sending the number as the "mobile" query
     * parameter. The string is sent as given, with no formatting or empty check here. The reply is
     * parsed into EpayUserProfileDto and passed on as is.
     */
    public static void checkUserByPhone(String phone, OnLoadDataCompleted<EpayUserProfileDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                // The params are built inside the callback, so each run, including a session
                // retry, builds them again from the captured phone.
                RequestParams params = new RequestParams();
                params.addParam("mobile", phone);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + NAME_BY_MOBILE, TypeRequest.GET, params, new OnLoadDataCompleted<EpayUserProfileDto>() {
                    @Override
                    public void onFinish(EpayUserProfileDto epayUserProfileDto) {
                        onLoadDataCompleted.onFinish(epayUserProfileDto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the tokens are emptied and the lookup runs again with
                        // the same phone. The wrapper relays the retry's result and error to the
                        // original callback.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            checkUserByPhone(phone, new OnLoadDataCompleted<EpayUserProfileDto>() {
                                @Override
                                public void onFinish(EpayUserProfileDto epayUserProfileDto) {
                                    onLoadDataCompleted.onFinish(epayUserProfileDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, EpayUserProfileDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });

    }

    /**
     * Starts a transfer to another user. amount, mobile, content and accountType go in a JSON
     * body, and the reply's data value comes back as a Long. fundTransferUserConfirm takes its id
     * as a String, so a caller passing this value on must turn it into text, for example 12345L
     * into "12345".
     */
    public static void fundTransferUser(int accountType, String phone, long amount, String content, OnLoadDataCompleted<Long> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                // The body is built inside the callback, so each run, a session retry included,
                // builds it again from the same four arguments.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("amount", amount);
                    jsonObject.put("mobile", phone);
                    jsonObject.put("content", content);
                    jsonObject.put("accountType", accountType);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                // BaseRemoteObject is requested here, and its getDataString text is parsed a
                // second time as JSON to reach the numeric "data" field.
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + FUND_TRANSFER_USER, jsonObject.toString(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject response) {
                        try {
                            JSONObject object = new JSONObject(response.getDataString());
                            // The data string is parsed as an object whose "data" field is a long.
                            // If the field is missing or not numeric, the exception is logged and
                            // reported to the caller as error 400.
                            loadDataCompleted.onFinish(object.getLong("data"));
                        } catch (JSONException e) {
                            LogUtils.e(e.toString());
                            loadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the method runs again with the same amount, phone,
                        // content and account type. This repeats the verify step, so the server
                        // sees a second verify request.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            fundTransferUser(accountType, phone, amount, content, new OnLoadDataCompleted<Long>() {
                                @Override
                                public void onFinish(Long response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        // onLogout ends the session through the navigation controller, and
                        // loadDataCompleted gets no callback for it.
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }


    /**
     * Second step of the user transfer. fundTransferId and otp are posted as JSON, and the reply
     * is parsed into TransferResultDto. Since id is a String, org.json writes it as a JSON string,
     * so the body holds "12345" in quotes rather than the number 12345.
     */
    public static void fundTransferUserConfirm(String id, String otp, OnLoadDataCompleted<TransferResultDto> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("fundTransferId", id);
                    jsonObject.put("otp", otp);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + FUND_TRANSFER_USER_CONFIRM, jsonObject.toString(), new OnLoadDataCompleted<TransferResultDto>() {
                    @Override
                    public void onFinish(TransferResultDto response) {
                        loadDataCompleted.onFinish(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A session retry sends the same id and the same otp again after the token
                        // check runs once more.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            fundTransferUserConfirm(id, otp, new OnLoadDataCompleted<TransferResultDto>() {
                                @Override
                                public void onFinish(TransferResultDto response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, TransferResultDto.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Asks for the fee on an amount, sending amount and transCode (the type argument) as query
     * parameters. No class argument is passed to doRequest, and the callback is typed to String,
     * so the raw body is parsed here to read "data".
     */
    public static void getFee(long amount, String type, OnLoadDataCompleted<String> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams params = new RequestParams();
                params.addParam("amount", amount);
                params.addParam("transCode", type);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_FEE, TypeRequest.GET, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String responseString) {
                        try {
                            JSONObject object = new JSONObject(responseString);
                            // The fee arrives as a JSON number. It is rounded half up to a whole
                            // value before being turned into text, so 1500.5 gives "1501" and
                            // 1500.49 gives "1500". A body without a numeric data field is logged
                            // and reported as error 400.
                            onLoadDataCompleted.onFinish(String.valueOf(Math.round(object.getDouble("data"))));
                        } catch (JSONException e) {
                            LogUtils.e(e.toString());
                            onLoadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the method runs again with the same amount and type.
                        // The retry's fee text, or its error, is relayed to the original callback.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getFee(amount, type, new OnLoadDataCompleted<String>() {
                                @Override
                                public void onFinish(String fee) {
                                    onLoadDataCompleted.onFinish(fee);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Confirms a bank-account withdrawal. This is a form POST of withdrawTransId and otp through
     * RequestParams, not a JSON body, unlike fundTransferUserConfirm, withdrawBankConfirm and
     * paymentLockShift. The reply is parsed into TransferResultDto.
     */
    public static void withdrawConfirm(long id, String otp, OnLoadDataCompleted<TransferResultDto> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("withdrawTransId", id);
                requestParams.addParam("otp", otp);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + WITHDRAW_CONFIRM, TypeRequest.POST, requestParams, new OnLoadDataCompleted<TransferResultDto>() {
                    @Override
                    public void onFinish(TransferResultDto response) {
                        loadDataCompleted.onFinish(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the tokens are emptied and the same id and otp are
                        // posted again after a fresh token check. Both outcomes of that second
                        // attempt go to the original callback.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            withdrawConfirm(id, otp, new OnLoadDataCompleted<TransferResultDto>() {
                                @Override
                                public void onFinish(TransferResultDto response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, TransferResultDto.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Starts a transfer to a bank account given by its number, holder name, bank name and bank
     * code, and yields the Long in the reply's "data" field. Two type fields are sent.
     * ewalletAccountType is written as a JSON number from the int. accountType is written as the
     * string given.
     */
    public static void withdrawCreate(int ewalletAccountType, long amount, String toBankAccount, String toBankAccountName, String toBankName, String toBankCode, String accountType, String transferMessage, OnLoadDataCompleted<Long> loadDataCompleted) {
        // The body is built before the token check and captured by the callback. A session retry
        // calls the method again, which builds a new body from the same arguments rather than
        // reusing this one.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("toBankAccount", toBankAccount);
            jsonObject.put("toBankAccountName", toBankAccountName);
            jsonObject.put("toBankName", toBankName);
            jsonObject.put("toBankCode", toBankCode);
            jsonObject.put("accountType", accountType);
            jsonObject.put("message", transferMessage);
            jsonObject.put("ewalletAccountType", ewalletAccountType);
        } catch (JSONException e) {
            LogUtils.e(e.toString());
        }
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + WITHDRAW_CREATE, jsonObject.toString(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject response) {
                        try {
                            JSONObject object = new JSONObject(response.getDataString());
                            loadDataCompleted.onFinish(object.getLong("data"));
                        } catch (JSONException e) {
                            LogUtils.e(e.toString());
                            // A JSONException is turned into error 400 with the exception's
                            // message. The caller therefore still gets a callback when the body
                            // cannot be read.
                            loadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the whole method runs again with all eight values,
                        // and the wrapper relays the retry's id or error to the caller.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            withdrawCreate(ewalletAccountType, amount, toBankAccount, toBankAccountName, toBankName, toBankCode, accountType, transferMessage, new OnLoadDataCompleted<Long>() {
                                @Override
                                public void onFinish(Long response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Confirms a move between the user's own accounts. Only the id is posted, with no OTP, and the
     * BaseRemoteObject reply is handed back without any fields being read. The id goes in as a
     * long, so it is a JSON number in the body.
     */
    public static void transferMoneyWalletConfirm(long id, OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            LogUtils.e(e.toString());
        }
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + TRANSFER_MONEY_WALLET_CONFIRM, jsonObject.toString(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject response) {
                        loadDataCompleted.onFinish(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same id is posted again after the tokens are
                        // emptied and checked anew, and both outcomes reach the caller.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            transferMoneyWalletConfirm(id, new OnLoadDataCompleted<BaseRemoteObject>() {
                                @Override
                                public void onFinish(BaseRemoteObject response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });

    }

    /**
     * Moves money between the user's two account types. fromAccountType is walletType read as an
     * int, and toAccountType is the other type: "4" sends to 5 and any other value sends to 4, so
     * "5" gives 5 to 4. walletType must be numeric text. Integer.valueOf throws
     * NumberFormatException for "abc" or null, and only JSONException is caught, so the exception
     * leaves this method before any request is made.
     */
    public static void transferMoneyWallet(long amount, String content, String walletType, OnLoadDataCompleted<Long> loadDataCompleted) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("content", content);
            jsonObject.put("fromAccountType", Integer.valueOf(walletType));
            // TextUtils.equals compares by content. A walletType of "4" built at run time still
            // matches, and "04" parses to 4 above but fails this test, giving from 4 to 4.
            if (TextUtils.equals(walletType, "4")) {
                jsonObject.put("toAccountType", Integer.valueOf("5"));
            } else {
                jsonObject.put("toAccountType", Integer.valueOf("4"));
            }
        } catch (JSONException e) {
            LogUtils.e(e.toString());
        }
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + TRANSFER_MONEY_WALLET, jsonObject.toString(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject response) {
                        try {
                            // Here the id sits one level deeper than in fundTransferUser or
                            // withdrawCreate. The parsed data string must look like { "data": {
                            // "id": <long> } }. If data is not an object, or id is missing or not
                            // numeric, the JSONException is logged and reported as error 400.
                            JSONObject object = new JSONObject(response.getDataString());
                            JSONObject objectData = object.getJSONObject("data");
                            loadDataCompleted.onFinish(objectData.getLong("id"));
                        } catch (JSONException e) {
                            LogUtils.e(e.toString());
                            loadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the method rebuilds the body from amount, content and
                        // walletType and sends it again. The wrapper passes the retry's id or
                        // error to the caller.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            transferMoneyWallet(amount, content, walletType, new OnLoadDataCompleted<Long>() {
                                @Override
                                public void onFinish(Long response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Posts a JSON string built by the caller as is, and returns the order codes listed under
     * "data.successOrder". The String variant of doJsonRequest is used, so the whole body arrives
     * here and its "success" flag is checked in this method rather than by the request layer.
     */
    public static void payAndCompletePackage(String params, OnLoadDataCompleted<List<String>> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + PAY_AND_COMPLETE, params, new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String stringResponse) {
                        try {
                            JSONObject object = new JSONObject(stringResponse);
                            boolean success = object.getBoolean("success");
                            // If success is false, the server's "message" text is reported as
                            // error 400. A missing "success", "data", "successOrder" or "message"
                            // field throws JSONException, which is also reported as 400 with the
                            // parser's text.
                            if (success) {
                                JSONObject objectData = object.getJSONObject("data");
                                JSONArray jsonArray = objectData.getJSONArray("successOrder");
                                List<String> successOrders = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String order = jsonArray.getString(i);
                                    // Null and empty entries are dropped, so ["A1", "", "B2"]
                                    // yields [A1, B2]. An empty array yields an empty list through
                                    // onFinish, not an error.
                                    if (order != null && !order.isEmpty()) {
                                        successOrders.add(order);
                                    }
                                }
                                onLoadDataCompleted.onFinish(successOrders);
                            } else {
                                String message = object.getString("message");
                                onLoadDataCompleted.onError(400, message);
                            }
                        } catch (JSONException e) {
                            LogUtils.e(e.toString());
                            onLoadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same params string is posted again once the token
                        // check has run, and the retry's list or error goes to the caller.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            payAndCompletePackage(params, new OnLoadDataCompleted<List<String>>() {
                                @Override
                                public void onFinish(List<String> strings) {
                                    onLoadDataCompleted.onFinish(strings);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });

    }

    /**
     * Reads the balance with a GET and no parameters. The number in "data" is rounded and returned
     * as text. No class argument is given, so the body is parsed here.
     */
    public static void getBalance(OnLoadDataCompleted<String> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_BALANCE, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String responseString) {
                        try {
                            JSONObject object = new JSONObject(responseString);
                            // This uses the same rounding as getFee: 2500.5 becomes "2501", and
                            // -2.5 becomes "-2" because Math.round rounds halves toward positive
                            // infinity. A body without a numeric data field is logged and reported
                            // as error 400.
                            onLoadDataCompleted.onFinish(String.valueOf(Math.round(object.getDouble("data"))));
                        } catch (JSONException e) {
                            LogUtils.e(e.toString());
                            onLoadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the tokens are emptied and the balance is read again.
                        // The wrapper forwards the retry's text or error.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getBalance(new OnLoadDataCompleted<String>() {
                                @Override
                                public void onFinish(String s) {
                                    onLoadDataCompleted.onFinish(s);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Lists the linked bank accounts with a GET and returns the parsed BankLinkedDto unchanged.
     */
    public static void getBankLinkedList(OnLoadDataCompleted<BankLinkedDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_BANK_LIST_ACOUNT, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<BankLinkedDto>() {
                    @Override
                    public void onFinish(BankLinkedDto bankResponseDto) {
                        onLoadDataCompleted.onFinish(bankResponseDto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the list is requested again after the token check,
                        // and both outcomes of the retry reach the caller.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getBankLinkedList(new OnLoadDataCompleted<BankLinkedDto>() {
                                @Override
                                public void onFinish(BankLinkedDto bankResponseDto) {
                                    onLoadDataCompleted.onFinish(bankResponseDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BankLinkedDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Lists banks from GET_BANK_LIST and passes the parsed EpayBankListDto on unchanged.
     */
    public static void getBankList(OnLoadDataCompleted<EpayBankListDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_BANK_LIST, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<EpayBankListDto>() {
                    @Override
                    public void onFinish(EpayBankListDto bankResponseDto) {
                        onLoadDataCompleted.onFinish(bankResponseDto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getBankList(new OnLoadDataCompleted<EpayBankListDto>() {
                                @Override
                                public void onFinish(EpayBankListDto bankResponseDto) {
                                    onLoadDataCompleted.onFinish(bankResponseDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, EpayBankListDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Lists banks from the withdraw path instead, and passes the parsed EpayBankListDto on
     * unchanged.
     */
    public static void getBankListWithDraw(OnLoadDataCompleted<EpayBankListDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + WITHDRAW_GET_BANK_LIST, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<EpayBankListDto>() {
                    @Override
                    public void onFinish(EpayBankListDto bankResponseDto) {
                        onLoadDataCompleted.onFinish(bankResponseDto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the tokens are emptied and the list is requested
                        // again. A success from that retry reaches the caller, but an error from
                        // it calls logout through the navigation controller instead of the
                        // caller's onError.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getBankListWithDraw(new OnLoadDataCompleted<EpayBankListDto>() {
                                @Override
                                public void onFinish(EpayBankListDto bankResponseDto) {
                                    onLoadDataCompleted.onFinish(bankResponseDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, EpayBankListDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads one account's detail, sending accountType as the "type" query value. Only the
     * WalletDTO inside the WalletResponse wrapper is returned, so a reply whose wrapper holds no
     * WalletDTO hands the caller whatever getWalletDTO returns.
     */
    public static void getBalanceWallet(String accountType, OnLoadDataCompleted<WalletDTO> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("type", accountType);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_BALANCE_WALLET, TypeRequest.GET, requestParams, new OnLoadDataCompleted<WalletResponse>() {
                    @Override
                    public void onFinish(WalletResponse response) {
                        onLoadDataCompleted.onFinish(response.getWalletDTO());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the detail is read again with the same type, and the
                        // wrapper relays the retry's WalletDTO or error.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getBalanceWallet(accountType, new OnLoadDataCompleted<WalletDTO>() {
                                @Override
                                public void onFinish(WalletDTO walletDTO) {
                                    onLoadDataCompleted.onFinish(walletDTO);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, WalletResponse.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Fetches one page of transactions for an account number, 20 per page, through
     * doWalletRequest, which supplies the token check and the session retry. page is sent exactly
     * as given.
     */
    public static void getTransaction(int page, String code, OnLoadDataCompleted<List<Transaction>> completed) {
        RequestParams params = new RequestParams();
        params.addParam("page", page);
        params.addParam("pageSize", 20);
        params.addParam("accountNo", code);
        // Only onFinish is supplied here. The caller's completed receives the transaction list,
        // and none of the error paths in doWalletRequest call it. A null completed lets the
        // request run and drops the result.
        doWalletRequest(TypeRequest.GET, AuthenConstants.serverUrl() + GET_TRANSACTION, params, dto -> {
            if (completed == null) {
                return;
            }
            completed.onFinish(dto.getData());
        }, TransactionResponseDto.class);
    }

    /**
     * Looks up the holder name of a bank account from its number and bank code by posting JSON.
     * The type argument is sent as accountType. The reply is read as raw text, and the name comes
     * from "data.name".
     */
    public static void getAccName(String bankAcc, String bankCode, String type, OnLoadDataCompleted<String> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("toBankAccount", bankAcc);
                    jsonObject.put("toBankCode", bankCode);
                    jsonObject.put("accountType", type);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + GET_ACC_NAME, jsonObject.toString(), new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String name = dataObject.getString("name");
                            onLoadDataCompleted.onFinish(name);
                        } catch (Exception jsonException) {
                            onLoadDataCompleted.onFinish("");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the lookup runs again with the same three values. A
                        // name from the retry reaches the caller, while an error from it calls
                        // logout instead.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getAccName(bankAcc, bankCode, type, new OnLoadDataCompleted<String>() {
                                @Override
                                public void onFinish(String s) {
                                    onLoadDataCompleted.onFinish(s);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }

                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Starts a withdrawal to a linked bank account given by linkAccountId, posting amount and
     * linkAccountId as JSON numbers. It yields the Long in the reply's "data" field.
     * withdrawBankConfirm posts to the matching partner confirm path.
     */
    public static void withdrawBankCreate(long amount, long linkAccountId, OnLoadDataCompleted<Long> loadDataCompleted) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
            jsonObject.put("linkAccountId", linkAccountId);
        } catch (JSONException e) {
            LogUtils.e(e.toString());
        }
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + WITHDRAW_VERIFY, jsonObject.toString(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject response) {
                        try {
                            JSONObject object = new JSONObject(response.getDataString());
                            loadDataCompleted.onFinish(object.getLong("data"));
                        } catch (JSONException e) {
                            // A body that cannot be read is logged and reported as error 400.
                            LogUtils.e(e.toString());
                            loadDataCompleted.onError(400, e.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This session test also matches "(401)" inside the message. An error
                        // reported with another code but a message such as "Unauthorized (401)" is
                        // retried too. code is tested first, so a 401 with a null message is
                        // retried without reaching contains.
                        if (code == 401 || message.contains("session_expired") || message.contains("(401)")) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            withdrawBankCreate(amount, linkAccountId, new OnLoadDataCompleted<Long>() {
                                @Override
                                public void onFinish(Long response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }


    /**
     * Confirms a linked-account withdrawal with the link id, the transaction id and an OTP.
     * ewalletAccountType is fixed to the string "4". The reply is parsed into WithdrawSuccessDto
     * and passed on.
     */
    public static void withdrawBankConfirm(long accId, long id, String otp, OnLoadDataCompleted<WithdrawSuccessDto> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("linkAccountId", accId);
                    jsonObject.put("transactionId", id);
                    jsonObject.put("otp", otp);
                    jsonObject.put("ewalletAccountType", "4");
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + WITHDRAW_BANK_CONFIRM, jsonObject.toString(), new OnLoadDataCompleted<WithdrawSuccessDto>() {
                    @Override
                    public void onFinish(WithdrawSuccessDto response) {
                        loadDataCompleted.onFinish(response);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The same three-way session test as withdrawBankCreate applies. A retry
                        // posts the same ids and otp again after the token check.
                        if (code == 401 || message.contains("session_expired") || message.contains("(401)")) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            withdrawBankConfirm(accId, id, otp, new OnLoadDataCompleted<WithdrawSuccessDto>() {
                                @Override
                                public void onFinish(WithdrawSuccessDto response) {
                                    loadDataCompleted.onFinish(response);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, WithdrawSuccessDto.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Sends a bank transaction id and an OTP to PAYMENT_LOCK_SHIFT and returns the
     * BaseRemoteObject reply without reading it. The id is a String, so it is written as a JSON
     * string under "bankTransactionId".
     */
    public static void paymentLockShift(String id, String otp, OnLoadDataCompleted<BaseRemoteObject> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("bankTransactionId", id);
                    jsonObject.put("otp", otp);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + PAYMENT_LOCK_SHIFT, jsonObject.toString(), new OnLoadDataCompleted<BaseRemoteObject>() {
                    @Override
                    public void onFinish(BaseRemoteObject result) {
                        loadDataCompleted.onFinish(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Code 401, "session_expired" or "(401)" in the message triggers a fresh
                        // run with the same id and otp, and both outcomes of that run reach the
                        // caller.
                        if (code == 401 || message.contains("session_expired") || message.contains("(401)")) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            paymentLockShift(id, otp, new OnLoadDataCompleted<BaseRemoteObject>() {
                                @Override
                                public void onFinish(BaseRemoteObject result) {
                                    loadDataCompleted.onFinish(result);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BaseRemoteObject.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads a utility's specification with a GET whose path is built from shortName, so "abc"
     * gives "/merchant/api/v1/utilities/abc/root-leaf/detail". shortName is concatenated as is.
     * Only the ServiceSpecificationData inside the DTO is returned.
     */
    public static void getSpecification(String shortName, OnLoadDataCompleted<ServiceSpecificationData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/merchant/api/v1/utilities/" + shortName + "/root-leaf/detail", TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<SpecificationDto>() {
                    @Override
                    public void onFinish(SpecificationDto bankResponseDto) {
                        onLoadDataCompleted.onFinish(bankResponseDto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same shortName is requested again. A result from
                        // the retry reaches the caller, and an error from it calls logout instead
                        // of onError.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getSpecification(shortName, new OnLoadDataCompleted<ServiceSpecificationData>() {
                                @Override
                                public void onFinish(ServiceSpecificationData dto) {
                                    onLoadDataCompleted.onFinish(dto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, SpecificationDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Buys a phone top-up from the fixed accountType "4". The body holds requestId from
     * reference_code, mobile, productCode and otp, plus targetName only when name is non-empty, so
     * both null and "" leave it out. Only the TopupData inside TopupDto is returned.
     */
    public static void mobileTopup(String mobile, String name, String product, String reference_code, String otp, OnLoadDataCompleted<TopupData> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("accountType", "4");
                    if (!TextUtils.isEmpty(name)) {
                        jsonObject.put("targetName", name);
                    }
                    jsonObject.put("requestId", reference_code);
                    jsonObject.put("mobile", mobile);
                    jsonObject.put("productCode", product);
                    jsonObject.put("otp", otp);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + MOBILE_TOPUP_API, jsonObject.toString(), new OnLoadDataCompleted<TopupDto>() {
                    @Override
                    public void onFinish(TopupDto dto) {
                        loadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A session retry posts the same requestId and otp again, because both
                        // come from the caller. payFinishShift, by contrast, creates a new
                        // requestId on every run.
                        if (code == 401 || message.contains("session_expired") || message.contains("(401)")) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            mobileTopup(mobile, name, product, reference_code, otp, new OnLoadDataCompleted<TopupData>() {
                                @Override
                                public void onFinish(TopupData data) {
                                    loadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, TopupDto.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Buys quantity cards of productCode from the fixed accountType "4", sending categoryCode
     * under "utilitiesCode" and reference_code under "requestId". quantity is a JSON number. Only
     * the MobileCardResponseData inside the DTO is returned.
     */
    public static void mobileDownloadCard(String categoryCode, String productCode, int quantity, String reference_code, String otp, OnLoadDataCompleted<MobileCardResponseData> loadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("accountType", "4");
                    jsonObject.put("requestId", reference_code);
                    jsonObject.put("productCode", productCode);
                    jsonObject.put("utilitiesCode", categoryCode);
                    jsonObject.put("quantity", quantity);
                    jsonObject.put("otp", otp);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + MOBILE_DOWNLOAD_CARD, jsonObject.toString(), new OnLoadDataCompleted<MobileCardResponseDto>() {
                    @Override
                    public void onFinish(MobileCardResponseDto dto) {
                        loadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Code 401, "session_expired" and "(401)" in the message all count as a
                        // session error.
                        if (code == 401 || message.contains("session_expired") || message.contains("(401)")) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            // The retry reuses reference_code, quantity and otp unchanged, and the
                            // wrapper hands the retry's data or error to the original callback.
                            mobileDownloadCard(categoryCode, productCode, quantity, reference_code, otp, new OnLoadDataCompleted<MobileCardResponseData>() {
                                @Override
                                public void onFinish(MobileCardResponseData data) {
                                    loadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    loadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            loadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, MobileCardResponseDto.class);
            }

            @Override
            public void onError(int code, String message) {
                loadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads a utility category with a GET whose path embeds categoryCode, so "xyz" gives
     * "/merchant/api/v1/utilities-category/xyz/detail". The whole UtilDto is passed on, not just
     * its data.
     */
    public static void getCategory(String categoryCode, OnLoadDataCompleted<UtilDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/merchant/api/v1/utilities-category/" + categoryCode + "/detail", TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<UtilDto>() {
                    @Override
                    public void onFinish(UtilDto dto) {
                        onLoadDataCompleted.onFinish(dto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the category is read again. A success from the retry
                        // reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getCategory(categoryCode, new OnLoadDataCompleted<UtilDto>() {
                                @Override
                                public void onFinish(UtilDto dto) {
                                    onLoadDataCompleted.onFinish(dto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, UtilDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Generic form of the pattern used across this class. It runs the token check, sends doRequest
     * with the given type, path and params, parses the reply into classType and passes it on. path
     * must already be a full URL, because the callers here prepend AuthenConstants.serverUrl()
     * themselves. T is bounded by BaseRemoteObject, so TransactionResponseDto qualifies for
     * getTransaction and getDetailTransactions.
     */
    public static <T extends BaseRemoteObject> void doWalletRequest(TypeRequest type, String path, RequestParams params, OnLoadDataCompleted<T> onLoadDataCompleted, Class<T> classType) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(path, type, params, new OnLoadDataCompleted<T>() {
                    @Override
                    public void onFinish(T result) {
                        onLoadDataCompleted.onFinish(result);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same params object and classType are sent again
                        // after the tokens are emptied. A success reaches the caller, while an
                        // error in the retry calls logout rather than the caller's onError.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            doWalletRequest(type, path, params, new OnLoadDataCompleted<T>() {
                                @Override
                                public void onFinish(T dto) {
                                    onLoadDataCompleted.onFinish(dto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            }, classType);
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();

                    }
                }, classType);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads one merchant transaction with the id appended to "/merchant/api/transactions/", so
     * "T1" gives "/merchant/api/transactions/T1". Only the MobileHistoryDetailData inside the DTO
     * is returned.
     */
    public static void getHistoryDetail(String transaction, OnLoadDataCompleted<MobileHistoryDetailData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/merchant/api/transactions/" + transaction, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<MobileHistoryDetailDto>() {
                    @Override
                    public void onFinish(MobileHistoryDetailDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the detail is requested again. A success from the
                        // retry reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getHistoryDetail(transaction, new OnLoadDataCompleted<MobileHistoryDetailData>() {
                                @Override
                                public void onFinish(MobileHistoryDetailData dto) {
                                    onLoadDataCompleted.onFinish(dto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, MobileHistoryDetailDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads one finance transaction by id. createDate, transCode, subTransCode and subTransCode2
     * come from the TransactionHistory and are sent as query parameters. The getters run inside
     * the callback, so a null transaction throws only after the token check has finished.
     */
    public static void getFinanceDetail(TransactionHistory transaction, OnLoadDataCompleted<FinanceHistoryDetailData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("createDate", transaction.getCreatedAt());
                requestParams.addParam("transCode", transaction.getTransCode());
                requestParams.addParam("subTransCode", transaction.getSubTransCode());
                requestParams.addParam("subTransCode2", transaction.getSubTransCode2());
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/finance/transaction/" + transaction.getId(), TypeRequest.GET, requestParams, new OnLoadDataCompleted<FinanceHistoryDetailDto>() {
                    @Override
                    public void onFinish(FinanceHistoryDetailDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same TransactionHistory is used again. A success
                        // from the retry reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getFinanceDetail(transaction, new OnLoadDataCompleted<FinanceHistoryDetailData>() {
                                @Override
                                public void onFinish(FinanceHistoryDetailData dto) {
                                    onLoadDataCompleted.onFinish(dto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, FinanceHistoryDetailDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads a bill for value and product. The path appends "_S" to value, so "ABC" with product
     * "P1" gives "/merchant/api/v1/bill/ABC_S/product/P1". The same suffix is added to billingCode
     * in payChargeMobile. Only the BillData inside BillDto is returned.
     */
    public static void getBillPhoneCharge(String value, String product, OnLoadDataCompleted<BillData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/merchant/api/v1/bill/" + value + "_S/product/" + product, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<BillDto>() {
                    @Override
                    public void onFinish(BillDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the bill is read again. A success from the retry
                        // reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getBillPhoneCharge(value, product, new OnLoadDataCompleted<BillData>() {
                                @Override
                                public void onFinish(BillData data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, BillDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Pays a bill from the fixed accountType "4". billingCode is value with "_S" appended,
     * contractCode goes under "referenceCode", and amount is a String, so the body carries it as a
     * JSON string, for example "50000" in quotes. Only the PayChargeData inside the DTO is
     * returned.
     */
    public static void payChargeMobile(String requestId, String productCode, String value, String contractCode, String amount, String otp, OnLoadDataCompleted<PayChargeData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("requestId", requestId);
                    jsonObject.put("productCode", productCode);
                    jsonObject.put("billingCode", value + "_S");
                    jsonObject.put("referenceCode", contractCode);
                    jsonObject.put("accountType", "4");
                    jsonObject.put("amount", amount);
                    jsonObject.put("otp", otp);
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
                AuthenServiceImp.getInstance().doJsonRequest(AuthenConstants.serverUrl() + "/merchant/api/v1/bill/pay", jsonObject.toString(), new OnLoadDataCompleted<PayChargeDto>() {
                    @Override
                    public void onFinish(PayChargeDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A session retry posts the same requestId, amount and otp again, and both
                        // outcomes of that retry reach the original callback.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            payChargeMobile(requestId, productCode, value, contractCode, amount, otp, new OnLoadDataCompleted<PayChargeData>() {
                                @Override
                                public void onFinish(PayChargeData data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, PayChargeDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads a transaction by id with only createDate as a query parameter and returns the
     * DetailHistoryDiffPaymentData inside the DTO. The overload below takes a Transaction and also
     * sends its trans codes.
     */
    public static void getDetailsTransaction(String id, String createDate, OnLoadDataCompleted<DetailHistoryDiffPaymentData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("createDate", createDate);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/finance/transaction/" + id, TypeRequest.GET, requestParams, new OnLoadDataCompleted<DetailHistoryDiffPaymentDto>() {
                    @Override
                    public void onFinish(DetailHistoryDiffPaymentDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same id and createDate are requested again. A
                        // success from the retry reaches the caller, and an error from it calls
                        // logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getDetailsTransaction(id, createDate, new OnLoadDataCompleted<DetailHistoryDiffPaymentData>() {
                                @Override
                                public void onFinish(DetailHistoryDiffPaymentData data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }
                }, DetailHistoryDiffPaymentDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Overload that takes the id, createDate and the three trans codes from a Transaction, like
     * getFinanceDetail, but parses into DetailHistoryDiffPaymentDto. A null trans throws inside
     * the callback, after the token check.
     */
    public static void getDetailsTransaction(Transaction trans, OnLoadDataCompleted<DetailHistoryDiffPaymentData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("createDate", trans.getCreatedAt());
                requestParams.addParam("transCode", trans.getTransCode());
                requestParams.addParam("subTransCode", trans.getSubTransCode());
                requestParams.addParam("subTransCode2", trans.getSubTransCode2());
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + "/finance/transaction/" + trans.getId(), TypeRequest.GET, requestParams, new OnLoadDataCompleted<DetailHistoryDiffPaymentDto>() {
                    @Override
                    public void onFinish(DetailHistoryDiffPaymentDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same Transaction is used again. A success from
                        // the retry reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getDetailsTransaction(trans, new OnLoadDataCompleted<DetailHistoryDiffPaymentData>() {
                                @Override
                                public void onFinish(DetailHistoryDiffPaymentData data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }
                }, DetailHistoryDiffPaymentDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads transactions from the same path as getTransaction, but 40 per page and limited to
     * createdAtFrom and createdAtTo. The two dates are sent exactly as the strings given, with no
     * format or order check here.
     */
    public static void getDetailTransactions(String startDate, String endDate, int page, String code, OnLoadDataCompleted<List<Transaction>> onLoadDataCompleted) {
        RequestParams params = new RequestParams();
        params.addParam("page", page);
        params.addParam("pageSize", 40);
        params.addParam("accountNo", code);
        params.addParam("createdAtFrom", startDate);
        params.addParam("createdAtTo", endDate);
        doWalletRequest(TypeRequest.GET, AuthenConstants.serverUrl() + GET_TRANSACTION, params, new OnLoadDataCompleted<TransactionResponseDto>() {
            @Override
            public void onFinish(TransactionResponseDto dto) {
                // A null callback still lets the request run, and the list is simply dropped. Only
                // onFinish is implemented, so this callback never sees an error.
                if (onLoadDataCompleted == null) {
                    return;
                }
                onLoadDataCompleted.onFinish(dto.getData());
            }
        }, TransactionResponseDto.class);
    }

    /**
     * Reads one bank's detail by appending id to GET_DETAIL_BANK and returns the BankDetailData
     * inside the DTO.
     */
    public static void getDetailBank(String id, OnLoadDataCompleted<BankDetailData> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_DETAIL_BANK + id, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<BankDetailDto>() {
                    @Override
                    public void onFinish(BankDetailDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same id is requested again. A success from the
                        // retry reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getDetailBank(id, new OnLoadDataCompleted<BankDetailData>() {
                                @Override
                                public void onFinish(BankDetailData data) {
                                    onLoadDataCompleted.onFinish(data);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }
                }, BankDetailDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Settles a shift. The body holds a generated requestId, codId, the OTP as "otp", userId as
     * "codUserId" and userName. It also holds one entry per order in ordersMap, and the
     * PaymentOnlineDTO reply is passed on unchanged. The map and each Pair must be non-null, since
     * their members are read while the body is built.
     */
    public static void payFinishShift(String sotp, String userId, String userName, String codId, HashMap<String, Pair<Integer, Boolean>> ordersMap, OnLoadDataCompleted<PaymentOnlineDTO> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object t) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // The requestId is created inside the callback, so each run, a session retry
                    // included, sends a new value from NativeLib.genRandomKey().
                    jsonObject.put("requestId", NativeLib.genRandomKey());
                    jsonObject.put("codId", codId);
                    jsonObject.put("otp", sotp);
                    jsonObject.put("codUserId", userId);
                    jsonObject.put("userName", userName);

                    JSONArray jsonArray = new JSONArray();
                    // Each entry becomes {packageOrder: key, amount: first, buyerPaid: second}, so
                    // "ORD1" mapped to (150000, true) gives
                    // {"packageOrder":"ORD1","amount":150000,"buyerPaid":true}. ordersMap is a
                    // HashMap, so the array follows its iteration order, not the order the entries
                    // were added. An empty map sends an empty array.
                    for (Map.Entry<String, Pair<Integer, Boolean>> entry : ordersMap.entrySet()) {
                        JSONObject pkgObject = new JSONObject();
                        pkgObject.put("packageOrder", entry.getKey());
                        pkgObject.put("amount", entry.getValue().first);
                        pkgObject.put("buyerPaid", entry.getValue().second);
                        jsonArray.put(pkgObject);
                    }
                    jsonObject.put("packageOrders", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // The Gson variant of the JSON request is used here, where the other JSON posts in
                // this class use doJsonRequest.
                AuthenServiceImp.getInstance().doJsonRequestGson(AuthenConstants.serverUrl() + PAY_FINISH_SHIFT, jsonObject.toString(), new OnLoadDataCompleted<PaymentOnlineDTO>() {
                    @Override
                    public void onFinish(PaymentOnlineDTO dto) {
                        onLoadDataCompleted.onFinish(dto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The retry passes the same map, user values and OTP, while the requestId
                        // comes out new as noted above. Both outcomes of the retry reach the
                        // original callback.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            payFinishShift(sotp, userId, userName, codId, ordersMap, new OnLoadDataCompleted<PaymentOnlineDTO>() {
                                @Override
                                public void onFinish(PaymentOnlineDTO dto) {
                                    onLoadDataCompleted.onFinish(dto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, PaymentOnlineDTO.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads the virtual account for an account type, sent as the "accType" query value, and
     * returns only the VirtualAccountInfo inside the DTO.
     */
    public static void getVirtualAccount(String accType, OnLoadDataCompleted<VirtualAccountInfo> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("accType", accType);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + GET_VIRTUAL_ACCOUNT_PATH, TypeRequest.GET, requestParams, new OnLoadDataCompleted<VirtualAccountInfoDto>() {
                    @Override
                    public void onFinish(VirtualAccountInfoDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same accType is requested again. A success from
                        // the retry reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getVirtualAccount(accType, new OnLoadDataCompleted<VirtualAccountInfo>() {
                                @Override
                                public void onFinish(VirtualAccountInfo info) {
                                    onLoadDataCompleted.onFinish(info);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }
                }, VirtualAccountInfoDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });

    }

    /**
     * Reads the promotion list with a GET and no parameters, and passes the whole
     * EPayPromotionListDto on.
     */
    public static void getPromotions(OnLoadDataCompleted<EPayPromotionListDto> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + API_GET_PROMOTIONS, TypeRequest.GET, new RequestParams(), new OnLoadDataCompleted<EPayPromotionListDto>() {
                    @Override
                    public void onFinish(EPayPromotionListDto dto) {
                        onLoadDataCompleted.onFinish(dto);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the list is requested again, and the retry's list or
                        // error is relayed to the original callback.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getPromotions(new OnLoadDataCompleted<EPayPromotionListDto>() {
                                @Override
                                public void onFinish(EPayPromotionListDto ePayPromotionListDto) {
                                    onLoadDataCompleted.onFinish(ePayPromotionListDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    onLoadDataCompleted.onError(code, message);
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }

                    @Override
                    public void onLogout() {
                        EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                    }
                }, EPayPromotionListDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });
    }

    /**
     * Reads the list of virtual accounts for an account type from the plural path and returns the
     * ListVirtualAccount inside the DTO.
     */
    public static void getListVirtualAccount(String accType, OnLoadDataCompleted<ListVirtualAccount> onLoadDataCompleted) {
        verifyEpayRefreshToken(new OnLoadDataCompleted() {
            @Override
            public void onFinish(Object loginResponse) {
                RequestParams requestParams = new RequestParams();
                requestParams.addParam("accType", accType);
                AuthenServiceImp.getInstance().doRequest(AuthenConstants.serverUrl() + API_VIRTUAL_ACCOUNTS, TypeRequest.GET, requestParams, new OnLoadDataCompleted<ListVirtualAccountDto>() {
                    @Override
                    public void onFinish(ListVirtualAccountDto dto) {
                        onLoadDataCompleted.onFinish(dto.getData());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On a session error the same accType is requested again. A success from
                        // the retry reaches the caller, and an error from it calls logout.
                        if (message.contains("session_expired") || code == 401) {
                            GHTKSharePreferences.putEpayToken("");
                            GHTKSharePreferences.putEpayRefreshToken("");
                            getListVirtualAccount(accType, new OnLoadDataCompleted<ListVirtualAccount>() {
                                @Override
                                public void onFinish(ListVirtualAccount responseDto) {
                                    onLoadDataCompleted.onFinish(responseDto);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    EKycNavigateController.getInstance().geteKycNavigateApi().logout();
                                }
                            });
                        } else {
                            onLoadDataCompleted.onError(code, message);
                        }
                    }
                }, ListVirtualAccountDto.class);
            }

            @Override
            public void onError(int code, String message) {
                onLoadDataCompleted.onError(code, message);
            }
        });

    }

}
