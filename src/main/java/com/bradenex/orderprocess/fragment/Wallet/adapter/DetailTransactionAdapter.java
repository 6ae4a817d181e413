/*
 * Shows a wallet transaction's details as a RecyclerView list. Each entry becomes either a header
 * row with the transaction's code, amount, parties, status and order link, or a card row with a
 * prepaid card's network, code, serial and value. getItemViewType picks the row kind from the
 * item's type, and onCreateViewHolder inflates the matching layout while capturing the Context and
 * shop info. onBindViewHolder fills the row and attaches click handlers. Clipboard copy of the
 * transaction code is handled here, and other actions are passed to the ActionItemClick listener,
 * which each header bind also tells whether the chat view should load.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.Wallet.object.CardPay;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.object.Shop;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Items are TransactionWallet objects. Those whose type is not TYPE_TRANSACTION_NORMAL must be
 * CardPay instances, because the card branch of onBindViewHolder casts them.
 */
public class DetailTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Fragment holderFragment;
    /**
     * Starts empty, so getItemCount returns 0 until a list is set.
     */
    List<TransactionWallet> listTransaction = new ArrayList<>();
    /**
     * Set only in onCreateViewHolder from the parent. Binding and the copy handler rely on it,
     * which works because RecyclerView creates a holder before it binds one.
     */
    Context context;
    ActionItemClick mListener;
    /**
     * Read from SharedPrefOrder when holders are created, and again at bind time while it is still
     * null. Its name fills the wallet side of the from/to labels.
     */
    public Shop shopInfo;

    public void setmListener(ActionItemClick mListener) {
        this.mListener = mListener;
    }

    /**
     * Stores the caller's list itself and calls no notify method, so the caller must tell the
     * RecyclerView that the data changed.
     */
    public void setListTransaction(List<TransactionWallet> listTransaction) {
        this.listTransaction = listTransaction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Re-read on every holder creation, so newly created rows pick up updated shop info.
        shopInfo = SharedPrefOrder.getShopInfo(context);

        View rootView = null;
        // Any view type other than TYPE_TRANSACTION_NORMAL gets the card layout, matching
        // getItemViewType.
        if (viewType == TYPE_TRANSACTION_NORMAL) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_detail_transaction, parent, false);
            return new DetailTransactionHeaderVH(rootView);
        } else {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_card_pay, parent, false);
            return new DetailTransactionCardVH(rootView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Covers the case where no shop info was stored yet when the holders were created.
        if (shopInfo == null) {
            shopInfo = SharedPrefOrder.getShopInfo(context);
        }
        if (holder instanceof DetailTransactionHeaderVH) {
            TransactionWallet transactionWallet = listTransaction.get(position);
            // A null entry is bound as an empty TransactionWallet.
            if (transactionWallet == null) transactionWallet = new TransactionWallet();
            DetailTransactionHeaderVH vh = (DetailTransactionHeaderVH) holder;
            String copyLabel = "Mã giao dịch";
            String copyValue = transactionWallet.getId();

            // The ecom_cod_withdrawal sub-type shows and copies the report id, hides the content
            // row and shows an unsigned amount. Every other transaction shows "GD " plus its id,
            // the description and a signed amount.
            if (transactionWallet.getSubTransCode() != null && transactionWallet.getSubTransCode().equals("ecom_cod_withdrawal")) {
                copyLabel = "Mã biên bản";
                copyValue = transactionWallet.getReportId();

                vh.tvTransactionTitle.setText("Mã biên bản");
                vh.textCodeTransaction.setText(transactionWallet.getReportId());
                vh.llContent.setVisibility(View.GONE);
                // Sign dropped: a payment value of -150000 passes through Math.abs, is formatted
                // from 150000, and gets " đ" appended.
                vh.textPickMoney.setText(Utils.formatMoney(Math.abs(transactionWallet.getPaymentValue())) + " đ");
            } else {
                vh.tvTransactionTitle.setText("Mã giao dịch");
                vh.textCodeTransaction.setText("GD " + transactionWallet.getId());
                vh.llContent.setVisibility(View.VISIBLE);
                vh.tvContent.setText(transactionWallet.getDescription());
                vh.textPickMoney.setText(Utils.formatMoneySign(transactionWallet.getPaymentValue()) + " đ");
            }
            // btnCopy
            String finalCopyLabel = copyLabel;
            // Effectively final copies for the listener, because copyLabel and copyValue are
            // reassigned above. The clipboard gets the raw id, so a row showing "GD 123" copies
            // "123".
            String finalCopyValue = copyValue;
            vh.btnCopy.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(finalCopyLabel, finalCopyValue);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Copy thành công", Toast.LENGTH_SHORT).show();
                }
            });

            // These eight payment keys show the status line with the transaction's status. Every
            // other key hides it, which also resets a recycled row.
            if (transactionWallet.getPaymentKey().equals("withdraw") || transactionWallet.getPaymentKey().equals("refer")
                    || transactionWallet.getPaymentKey().equals("utility") || transactionWallet.getPaymentKey().equals("revert")
                    || transactionWallet.getPaymentKey().equals("voucher_commission")
                    || transactionWallet.getPaymentKey().equals("loan_payment")
                    || transactionWallet.getPaymentKey().equals("order_advance_return")
                    || transactionWallet.getPaymentKey().equals("order_advance")) {
                vh.viewStatus.setVisibility(View.VISIBLE);
                vh.textStatus.setText(transactionWallet.getStatus());
            } else {
                vh.viewStatus.setVisibility(View.GONE);
            }
            vh.textNameTransaction.setText(transactionWallet.getPaymentName());
            vh.textCountOrder.setText("Số ĐH: " + 1);
            vh.textCountOrderDelivery.setText("Đã giao: " + 1);
            vh.textDateTime.setText(transactionWallet.formatPaidAt() + "");
            vh.textContent.setText(transactionWallet.getDescription());
            // Zero counts as incoming. For incoming money, an empty source defaults to a fixed
            // company label and an empty destination to "Ví " plus the shop name. Outgoing money
            // swaps these two defaults, and a non-empty value from the transaction is always used
            // as is. Example: -20000 with an empty source and destination and shop name "A" gives
            // from "Ví A" and to the company label.
            if (transactionWallet.getPaymentValue() >= 0) {
                vh.txtPickMoney.setText("Số tiền");
                vh.textNameFrom.setText(transactionWallet.getSource().isEmpty() ? "Giao Hang Tiet Kiem., JSC" : transactionWallet.getSource());
                vh.textNameTo.setText(transactionWallet.getDestination().isEmpty() ? "Ví " + (shopInfo == null ? "" : shopInfo.name) : transactionWallet.getDestination());
            } else {
                vh.txtPickMoney.setText("Số tiền");
                vh.textNameFrom.setText(transactionWallet.getSource().isEmpty() ? "Ví " + (shopInfo == null ? "" : shopInfo.name) : transactionWallet.getSource());
                vh.textNameTo.setText(transactionWallet.getDestination().isEmpty() ? "Giao Hang Tiet Kiem., JSC" : transactionWallet.getDestination());
            }
            // Runs on every header bind. It passes false only for loan_payment and true for every
            // other key.
            if (mListener != null) {
                mListener.updateViewChatCskh(!transactionWallet.getPaymentKey().equals("loan_payment"));
            }
            // Exactly one branch of this chain sets up the order link. loan_payment,
            // outstanding_debt and order_advance have their own branches, and every other key
            // falls through to the package-order and order-count checks.
            if (transactionWallet.getPaymentKey().equals("loan_payment")) {
                vh.viewLineOrder.setVisibility(View.VISIBLE);
                vh.viewOrder.setVisibility(View.VISIBLE);
                // Copied into a local so the click handler passes the period id read at bind time.
                int periodId = transactionWallet.getPeriodId();
                vh.textOrder.setText("Xem chi tiết " + transactionWallet.getPeriodTransCode());
                vh.viewOrder.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (mListener != null) {
                            mListener.showDetailAdvance(periodId);
                        }
                    }
                });
            } else if (transactionWallet.getPaymentKey().equals("outstanding_debt")) {
                // Shown only when there is at least one package and a debt-bill order list exists.
                // A count of 0 hides the link even if the list flag is set.
                if (transactionWallet.getCountPackage() > 0 && transactionWallet.isHasListOrderDebtBill()) {
                    vh.viewOrder.setVisibility(View.VISIBLE);
                } else {
                    vh.viewOrder.setVisibility(View.GONE);
                }
                vh.textOrder.setText("Xem chi tiết " + transactionWallet.getCountPackage() + " ĐH");
                // Captured copy, needed because transactionWallet may be reassigned above and so
                // is not effectively final.
                TransactionWallet finalTransactionWallet = transactionWallet;
                vh.viewOrder.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        if (mListener != null) {
                            mListener.showOrderListOfDebtBill(finalTransactionWallet);
                        }
                    }
                });
            }else if (transactionWallet.getPaymentKey().equals("order_advance")) {
                // Shown only for a positive total; a total of 4 reads "Xem chi tiết 4 ĐH".
                if (transactionWallet.getTotalOrderAdvance() > 0) {
                    vh.viewOrder.setVisibility(View.VISIBLE);
                } else {
                    vh.viewOrder.setVisibility(View.GONE);
                }
                vh.textOrder.setText("Xem chi tiết " +transactionWallet.getTotalOrderAdvance() + " ĐH");
                TransactionWallet finalTransactionWallet = transactionWallet;
                vh.viewOrder.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        if (mListener != null) {
                            mListener.showOrderListAdvanceMoney(finalTransactionWallet);
                        }
                    }
                });
            } else  if ((transactionWallet.getPackageOrder().isEmpty() && transactionWallet.getOrderCount() == 0))
            {
                // With no package order and an order count of 0 there is nothing to open, so both
                // the divider and the link are hidden.
                vh.viewLineOrder.setVisibility(View.GONE);
                vh.viewOrder.setVisibility(View.GONE);
            }
            else {
                vh.viewLineOrder.setVisibility(View.VISIBLE);
                vh.viewOrder.setVisibility(View.VISIBLE);
                // A package order takes priority over the order count when both are present.
                if (!transactionWallet.getPackageOrder().isEmpty()) {
                    vh.textOrder.setText("Xem chi tiết ĐH " + transactionWallet.getPackageOrder());
                    vh.viewOrder.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (mListener != null) {
                                // Passes the bound adapter position and the constant 2.
                                mListener.eventItemClick(position, 2);
                            }
                        }
                    });
                } else {
                    // Shown only when the count is positive and the status equals "đã hoàn thành"
                    // ignoring case. For example, a count of 3 with status "Đã hoàn thành" shows
                    // "Xem chi tiết 3 ĐH", while the same count with any other status hides the
                    // link.
                    vh.viewOrder.setVisibility(transactionWallet.getOrderCount() == 0 || !transactionWallet.getStatus().equalsIgnoreCase("đã hoàn thành") ? View.GONE : View.VISIBLE);
                    vh.textOrder.setText("Xem chi tiết " + transactionWallet.getOrderCount() + " ĐH");
                    TransactionWallet finalTransactionWallet1 = transactionWallet;
                    vh.viewOrder.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (mListener != null) {
                                // The ecom_cod_withdrawal sub-type opens its order list by bill id
                                // and order count. Every other transaction opens it by payment
                                // name and transaction id.
                                if (finalTransactionWallet1.getSubTransCode() != null && finalTransactionWallet1.getSubTransCode().equals("ecom_cod_withdrawal")) {
                                    mListener.onShowOrderListOfBill(position, finalTransactionWallet1.getBillId(), finalTransactionWallet1.getOrderCount());
                                } else {
                                    mListener.onShowDetailOrderList(position, finalTransactionWallet1.getPaymentName(), finalTransactionWallet1.getId());
                                }
                            }
                        }
                    });
                }
            }
        } else if (holder instanceof DetailTransactionCardVH) {
            // Cast relies on every item that is not of type 0 being a CardPay, since
            // getItemViewType sends only type-0 items to the header holder.
            CardPay cardPay = (CardPay) listTransaction.get(position);
            DetailTransactionCardVH vh = (DetailTransactionCardVH) holder;
            // An empty utility code fades the pay button to half opacity. A non-empty code
            // restores full opacity.
            if (cardPay.getUtilityCode().equals("")) {
                vh.icPayCard.setAlpha(0.5f);
                vh.icPayCard.setClickable(false);
            } else {
                vh.icPayCard.setAlpha(1f);
                vh.icPayCard.setClickable(true);
            }
            // Null fields show as empty text rather than the word null.
            vh.networkName.setText(cardPay.getProviderName() == null ? "" : cardPay.getProviderName());
            vh.cardCode.setText(cardPay.getSoftData() == null ? "" : cardPay.getSoftData());
            vh.seriNumber.setText(cardPay.getSerialCard() == null ? "" : cardPay.getSerialCard());
            // A product amount of 50000 is formatted by Utils.formatMoney and suffixed with " đ".
            // A null amount leaves the value blank.
            vh.tvCardValue.setText(cardPay.getProductAmount() == null ? "" : Utils.formatMoney(cardPay.getProductAmount()) + " đ");
            GlideHelper.loadUrl(cardPay.getLogoProvider(), vh.imgLogo);
            vh.icCopyCardCode.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onCopyCardCode(cardPay.getSoftData());
                }
            });
            vh.icCopySerialNumber.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onCopySerialNumber(cardPay.getSerialCard());
                }
            });
            vh.icShare.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onClickShareCode(cardPay.getSoftData(), cardPay.getSerialCard());
                }
            });
            vh.icPayCard.setOnClickListener(view -> {
                // Setting a click listener makes a view clickable again, so this empty-code check
                // is what keeps a faded button from reaching onClickPayCard.
                if (mListener != null && !cardPay.getUtilityCode().equals("")) {
                    mListener.onClickPayCard(cardPay);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only type TYPE_TRANSACTION_NORMAL (0) yields a header row. Every other type value, not
        // just 1, yields a card row.
        if (getItem(position).getType() == TYPE_TRANSACTION_NORMAL) {
            return TYPE_TRANSACTION_NORMAL;
        } else {
            return TYPE_CARD_PAY;
        }
    }

    private TransactionWallet getItem(int position) {
        return listTransaction.get(position);
    }

    @Override
    public int getItemCount() {
        return listTransaction.size();
    }

    class DetailTransactionHeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtPickMoney)
        GhtkTextView txtPickMoney;
        @BindView(R.id.textNameTransaction)
        GhtkTextView textNameTransaction;
        @BindView(R.id.tv_transaction_title)
        GhtkTextView tvTransactionTitle;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.textPickMoney)
        GhtkTextView textPickMoney;
        @BindView(R.id.textCountOrder)
        GhtkTextView textCountOrder;
        @BindView(R.id.textCountOrderDelivery)
        GhtkTextView textCountOrderDelivery;
        @BindView(R.id.imgCircleTop)
        ImageView imgCircleTop;
        @BindView(R.id.textNameFrom)
        GhtkTextView textNameFrom;
        @BindView(R.id.textNameTo)
        GhtkTextView textNameTo;
        @BindView(R.id.textDateTime)
        GhtkTextView textDateTime;
        @BindView(R.id.viewStatusOrder)
        View viewStatusOrder;
        @BindView(R.id.tvContent)
        GhtkTextView tvContent;
        @BindView(R.id.textCodeTransaction)
        GhtkTextView textCodeTransaction;
        @BindView(R.id.viewContent)
        View viewContent;
        @BindView(R.id.textContent)
        GhtkTextView textContent;
        @BindView(R.id.viewLineOrder)
        View viewLineOrder;
        @BindView(R.id.viewOrder)
        View viewOrder;
        @BindView(R.id.textOrder)
        GhtkTextView textOrder;
        @BindView(R.id.viewStatus)
        View viewStatus;
        @BindView(R.id.textStatus)
        GhtkTextView textStatus;
        @BindView(R.id.btn_copy)
        View btnCopy;

        public DetailTransactionHeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Card row holder. ButterKnife.bind fills its fields through
     * DetailTransactionAdapter$DetailTransactionCardVH_ViewBinding.
     */
    class DetailTransactionCardVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_network_name)
        GhtkTextView networkName;
        @BindView(R.id.tv_card_code)
        GhtkTextView cardCode;
        @BindView(R.id.tv_seri_number)
        GhtkTextView seriNumber;
        @BindView(R.id.ic_copy_card_code)
        ImageView icCopyCardCode;
        @BindView(R.id.ic_copy_serial_number)
        ImageView icCopySerialNumber;
        @BindView(R.id.ic_share)
        ImageView icShare;
        @BindView(R.id.tv_pay_card_now)
        GhtkTextView icPayCard;
        @BindView(R.id.img_logo_network)
        ImageView imgLogo;
        @BindView(R.id.tv_card_value)
        GhtkTextView tvCardValue;

        public DetailTransactionCardVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Actions the adapter raises but does not handle itself. Every call site checks for a null
     * listener first, so leaving it unset only disables those actions.
     */
    public interface ActionItemClick {
        /**
         * Called only from a header row that has a package order, always with 2 as the second
         * argument.
         */
        void eventItemClick(int position, int orderCount);

        void onCopyCardCode(String cardCode);

        void onCopySerialNumber(String serialNumber);

        void onClickShareCode(String cardCode, String serialNumber);

        void onClickPayCard(CardPay cardPay);

        void onShowDetailOrderList(int position, String paymentName, String idTransaction);

        void onShowOrderListOfBill(int position, String billId, int orderCount);

        void showDetailAdvance(int periodId);

        void showOrderListOfDebtBill(TransactionWallet transactionWallet);

        void showOrderListAdvanceMoney(TransactionWallet transactionWallet);

        /**
         * Receives false for loan_payment transactions and true for all others, once per header
         * bind.
         */
        void updateViewChatCskh(boolean isLoadChat);
    }

    /**
     * Compared against TransactionWallet.getType. TYPE_CARD_PAY is also returned as the view type
     * for any non-zero item type.
     */
    private static final int TYPE_TRANSACTION_NORMAL = 0;
    private static final int TYPE_CARD_PAY = 1;
}
