/*
 * Feeds a wallet screen's RecyclerView. Position 0 is a header with the balance, in/out totals, a
 * dashboard list, three tag filter rows, a search box and an optional advance panel; positions 1
 * onward are transaction rows taken from lists. The owner hands in data through the constructor
 * and setters, and the holders read those fields only inside onBindViewHolder, so new values
 * appear only after a notify call. Taps in the header flip selection flags in place on the shared
 * ItemAction lists, log an action and report to OnClickItemListener.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagActionWalletAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.fragment.moneymanager.MoneyDashboard;
import com.bradenex.orderprocess.fragment.moneymanager.MoneyQLDTAdapter;
import com.bradenex.orderprocess.object.AmountAdvance;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Transaction rows: adapter position p shows lists.get(p - 1). The constructor swaps this
     * default for the caller's list.
     */
    List<TransactionWallet> lists = new ArrayList<>();
    /**
     * Dashboard entries for the header's inner adapter. The dashboard click handler indexes into
     * this same list by the clicked position.
     */
    List<MoneyDashboard> moneyDashboards = new ArrayList<>();
    /**
     * The header's tag adapters wrap whichever lists these three fields hold when HeaderVH is
     * constructed. The tap handlers, however, read the fields themselves at tap time.
     */
    List<ItemAction> listTagsAction = new ArrayList<>();
    List<ItemAction> listFilter1 = new ArrayList<>();
    List<ItemAction> listFilter2 = new ArrayList<>();
    /**
     * Printed on every header bind: the balance in tvBalance, filter total 1 in tvMoneyIn and
     * filter total 2 in tvMoneyOut.
     */
    double mBalance = 0;
    double mTotalFilter1 = 0;
    double mTotalFilter2 = 0;
    /**
     * Optional. While it is null, the date label keeps whatever text it already had.
     */
    SelectTimeModel selectTimeModel;
    OnClickItemListener mListener;
    /**
     * Taken from the parent in onCreateViewHolder. It stays null until the first holder is
     * created, and the header constructor and every action log depend on it.
     */
    Context context;
    /**
     * Only position 0 gets TYPE_HEADER; every other position is TYPE_ITEM.
     */
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_ITEM = 1;

    /**
     * Keeps both caller lists by reference without copying them, so later edits to them show up
     * after a notify call.
     */
    public TransactionAdapter(List<MoneyDashboard> moneyDashboards, List<TransactionWallet> omManagements, OnClickItemListener listener) {
        this.lists = omManagements;
        this.mListener = listener;
        this.moneyDashboards = moneyDashboards;

    }

    public void setSelectTimeModel(SelectTimeModel selectTimeModel) {
        this.selectTimeModel = selectTimeModel;
    }

    public void setmBalance(double mBalance) {
        this.mBalance = mBalance;
    }

    /**
     * Neither value is shown until the header is bound again.
     */
    public void setTotalFilter(double totalFilter1, double totalFilter2) {
        this.mTotalFilter1 = totalFilter1;
        this.mTotalFilter2 = totalFilter2;
    }

    public void setListTagsAction(List<ItemAction> items) {
        this.listTagsAction = items;
    }

    /**
     * Shares its name with the one-list overload but sets the two filter-row lists, the in row and
     * the out row.
     */
    public void setListTagsAction(List<ItemAction> listFilter1, List<ItemAction> listFilter2) {
        this.listFilter1 = listFilter1;
        this.listFilter2 = listFilter2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int view_type) {
        // context is refreshed before the holders are built because the HeaderVH constructor,
        // called just below, reads it.
        context = parent.getContext();
        if (view_type == TYPE_HEADER) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_header, parent, false);

            return new HeaderVH(view);
        }
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_wallet, parent, false);

        return new TransactionVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderVH) {
            HeaderVH headerVH = ((HeaderVH) holder);
            // Hands the current dashboard list to the inner adapter on every bind, so a replaced
            // moneyDashboards field still reaches it.
            headerVH.qldtAdapter.setData(moneyDashboards);
            headerVH.qldtAdapter.notifyDataSetChanged();

            // Each amount is formatted by Utils.formatMoney with " đ" appended.
            headerVH.tvBalance.setText(Utils.formatMoney(mBalance) + " đ");
            headerVH.tvMoneyIn.setText(Utils.formatMoney(mTotalFilter1) + " đ");
            headerVH.tvMoneyOut.setText(Utils.formatMoney(mTotalFilter2) + " đ");
            if (selectTimeModel != null) {
                headerVH.tvFilterDate.setText(selectTimeModel.textShow);
            }
            // The filter adapters only need a redraw here, because they already wrap the lists
            // whose flags the tap handlers change.
            if (headerVH.tagActionFilter1Adapter != null) {
                headerVH.tagActionFilter1Adapter.notifyDataSetChanged();
            }
            if (headerVH.tagActionFilter2Adapter != null) {
                headerVH.tagActionFilter2Adapter.notifyDataSetChanged();
            }
            // Puts back the text saved in searchKey so a rebound header keeps the typed query.
            // Setting the text also fires the watcher, which writes the same value back and
            // updates the clear icon.
            headerVH.edtSearch.setText(searchKey);
            // The advance panel shows only when amountAdvance is set and its debt amount is
            // non-null; either null hides it. A debt of 0 still shows the panel.
            if (amountAdvance != null) {
                Long debtAmount = amountAdvance.getDebtAmount();
                if (debtAmount != null) {
                    headerVH.llAdvanceContent.setVisibility(View.VISIBLE);
                    // These listeners are attached again on every header bind, replacing the
                    // earlier ones, and they read amountAdvance at tap time.
                    headerVH.icInfo.setOnClickListener(v -> {
                        if (mListener != null) mListener.onClickIconInfo();
                    });
                    headerVH.tvAmount.setText(Utils.formatMoney(debtAmount) + " đ");
                    headerVH.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));

                    headerVH.llAdvanceContent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            if (mListener != null) mListener.onActionAdvanceAmount(amountAdvance);
                        }
                    });
                } else {
                    headerVH.llAdvanceContent.setVisibility(View.GONE);
                }
            } else {
                headerVH.llAdvanceContent.setVisibility(View.GONE);
            }
        } else {
            // The header takes position 0, so position 1 maps to lists.get(0), position 2 to
            // lists.get(1), and so on.
            final TransactionWallet item = lists.get(position - 1);
            TransactionVH vh = ((TransactionVH) holder);
            // A row with a non-empty package order shows only the payment name. Any other row gets
            // the id as a prefix: id 42 with payment name X shows "GD 42 / X".
            if (item.getPackageOrder() != null && !item.getPackageOrder().isEmpty()) {
                vh.textTitleFee.setText(item.getPaymentName());
            } else {
                vh.textTitleFee.setText("GD " + item.getId() + " / " + item.getPaymentName());
            }
            // The amount is formatted from the absolute value and the sign comes from the raw
            // value. -5000 shows "- " plus formatted 5000, 5000 shows "+ " plus formatted 5000,
            // and 0 shows no sign.
            String money = Utils.formatMoney(Math.abs(item.getPaymentValue())) + " đ";
            if (item.getPaymentValue() > 0) {
                money = "+ " + money;
            }
            if (item.getPaymentValue() < 0) {
                money = "- " + money;
            }

            // The status label appears for any non-empty withdraw status except one fixed value,
            // compared ignoring case. An empty status or that value hides the label.
            if (!TextUtils.isEmpty(item.getWithdrawStatus()) && !item.getWithdrawStatus().equalsIgnoreCase("Đã hoàn thành")) {
                vh.tv_status.setVisibility(View.VISIBLE);
                vh.tv_status.setText(item.getWithdrawStatus());
            } else {
                vh.tv_status.setVisibility(View.GONE);
            }

            vh.textMoney.setText(money);
            vh.textDateTime.setText(item.formatPaidAt());

            // The listener captures this bind's position and reports position - 1, the index into
            // lists.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onCLickItem(position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header.
        return lists.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * Header holder. It builds its inner adapters and every header listener once, in its
     * constructor; the values it displays are refreshed in onBindViewHolder.
     */
    public class HeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.listViewMoney)
        RecyclerView listViewMoney;
        @BindView(R.id.listTagsFilter1)
        RecyclerView listTagsFilter1;
        @BindView(R.id.listTagsFilter2)
        RecyclerView listTagsFilter2;
        @BindView(R.id.btnFilter)
        View btnFilter;
        @BindView(R.id.btnExcel)
        View btnExcel;
        @BindView(R.id.btnFilterPickAddress)
        View btnFilterPickAddress;
        @BindView(R.id.btnFilterDate)
        View btnFilterDate;
        @BindView(R.id.tvFilterDate)
        TextView tvFilterDate;
        @BindView(R.id.tvMoneyIn)
        TextView tvMoneyIn;
        @BindView(R.id.tvMoneyOut)
        TextView tvMoneyOut;
        @BindView(R.id.tvBalance)
        GhtkTextView tvBalance;
        @BindView(R.id.listTags)
        RecyclerView listTags;
        @BindView(R.id.edtSearch)
        GhtkEditText edtSearch;
        @BindView(R.id.imageClearTextSearch)
        ImageView imageClearTextSearch;
        @BindView(R.id.ll_advance)
        LinearLayout llAdvanceContent;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.ic_info)
        ImageView icInfo;

        /**
         * qldtAdapter shows the dashboards, tagAdapter shows listTagsAction, and the two filter
         * adapters show the in and out filter lists.
         */
        MoneyQLDTAdapter qldtAdapter;
        TagActionWalletAdapter tagAdapter;
        TagActionWalletAdapter tagActionFilter1Adapter;
        TagActionWalletAdapter tagActionFilter2Adapter;

        /**
         * Record whether each filter row has any tag selected. Each row's handler reads the other
         * row's flag, so the two rows are never both left empty. Both start true.
         */
        Boolean isFilter1Select = true;
        Boolean isFilter2Select = true;

        public HeaderVH(@NonNull View itemView) {
            super(itemView);
            // Binding has to run first, because every line below uses the bound views.
            ButterKnife.bind(this, itemView);
            qldtAdapter = new MoneyQLDTAdapter(moneyDashboards);
            qldtAdapter.setIsFromWallet(true);
            // Built with the list the field holds right now. If the field is reassigned later,
            // this adapter keeps showing the list it was given.
            tagAdapter = new TagActionWalletAdapter(listTagsAction);
            listViewMoney.setAdapter(qldtAdapter);
            listTags.setAdapter(tagAdapter);
            // Uses the adapter's context, which onCreateViewHolder set just before this
            // constructor ran.
            RecyclerUtils.setupVerticalRecyclerView(context, listViewMoney);
            RecyclerUtils.setupHorizontalRecyclerView(context, listTags);
            RecyclerUtils.setupHorizontalRecyclerView(context, listTagsFilter1);
            RecyclerUtils.setupHorizontalRecyclerView(context, listTagsFilter2);

            qldtAdapter.setOnClickItem(new MoneyQLDTAdapter.OnClickItem() {
                @Override
                public void onClickItem(int position, boolean isShow) {
                    // Clicks with isShow false are ignored. Otherwise the position and the
                    // dashboard entry at that position go to the listener.
                    if (mListener != null && isShow) {
                        mListener.onCLickMoneyItem(position, moneyDashboards.get(position));
                    }
                }
            });

            // The tap is logged first and only then passed on, so the log is written even when
            // there is no listener.
            btnExcel.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActionLogModel logModel = new ActionLogModel(
                            "ghtkpay",
                            "view_profile_ghtkpay_excel_export",
                            "Ví GHTKPay"
                    );
                    OnSingleClickListener.addActionLog(context, logModel);

                    if (mListener != null) {
                        mListener.onActionExcel(view);
                    }
                }
            });

            // Tag 0 works as "all". Picking it clears every other tag, picking any other tag
            // clears tag 0, and removing the last selection selects tag 0 again. Example: with
            // [all✓, A, B], tapping A gives tt=2 and index=1, which clears "all" and leaves [A].
            // Tapping A again gives tt=0, so "all" comes back. Tapping "all" while it is selected
            // turns it off, then tt=0 turns it back on.
            tagAdapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
                @Override
                public void onSelectItem(View view, int position) {
                    int tt = 0;
                    int index = 0;

                    final ItemAction itemAction = listTagsAction.get(position);
                    // The tapped tag is flipped first; the branches below then bring the whole
                    // list into line with that change.
                    itemAction.setSelected(!itemAction.isSelected());
                    if (position == 0 && itemAction.isSelected()) {
                        for (ItemAction i : listTagsAction) {
                            i.setSelected(false);
                        }
                        itemAction.setSelected(true);
                    } else {
                        // Count selected tags and remember the position of the last selected one
                        int current = 0;
                        for (ItemAction i : listTagsAction) {

                            if (i.isSelected()) {
                                tt += 1;
                                index = current;
                            }
                            current++;
                        }
                        if (tt == 0) {
                            listTagsAction.get(0).setSelected(true);
                        } else {
                            // If index is 0 while tt > 0, then tag 0 is the only tag selected, so
                            // it stays.
                            if (index != 0) {
                                listTagsAction.get(0).setSelected(false);
                            }
                        }
                    }
                    tagAdapter.notifyDataSetChanged();
                    if (mListener != null) mListener.onChangedFilter();
                }
            });

            tagActionFilter1Adapter = new TagActionWalletAdapter(listFilter1);
            tagActionFilter1Adapter.isSelectAllWhite = true;

            tagActionFilter2Adapter = new TagActionWalletAdapter(listFilter2);
            tagActionFilter2Adapter.isSelectAllWhite = true;

            // Follows the same "all" rule as the tag row, with one difference when this row would
            // be emptied. In that case "all" is selected again only if the out row is already
            // empty; otherwise the row is left with nothing selected and isFilter1Select becomes
            // false. Example: the in row is [all✓] and the out row has a selection; tapping "all"
            // leaves the in row empty. Every change is logged with the tapped tag's type, or with
            // "tat_ca_in" when "all" is chosen.
            tagActionFilter1Adapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
                @Override
                public void onSelectItem(View view, int position) {
                    final ItemAction itemAction = listFilter1.get(position);
                    itemAction.setSelected(!itemAction.isSelected());
                    if (position == 0 && itemAction.isSelected()) {
                        isFilter1Select = true;
                        for (ItemAction i : listFilter1) {
                            i.setSelected(false);
                        }
                        // Logged before "all" is selected again; the log does not depend on the
                        // flags.
                        setLogAction("tat_ca_in");
                        itemAction.setSelected(true);
                    } else {
                        int index = 0;
                        int tt = 0;
                        int current = 0;
                        for (ItemAction i : listFilter1) {
                            if (i.isSelected()) {
                                tt += 1;
                                index = current;
                            }
                            current++;
                        }

                        if (tt == 0) {
                            // Reading the other row's flag here is what keeps both rows from being
                            // empty at the same time.
                            if (!isFilter2Select) {
                                isFilter1Select = true;
                                listFilter1.get(0).setSelected(true);
                            } else {
                                isFilter1Select = false;
                            }
                        } else {
                            isFilter1Select = true;
                            if (index != 0) {
                                listFilter1.get(0).setSelected(false);
                            }
                        }
                        setLogAction(itemAction.getType());
                    }
                    tagActionFilter1Adapter.notifyDataSetChanged();

                    if (mListener != null) mListener.onChangedFilter();
                }
            });

            // Mirrors the in-row handler with the two rows and their flags swapped, and logs
            // "tat_ca_out" when "all" is chosen.
            tagActionFilter2Adapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
                @Override
                public void onSelectItem(View view, int position) {
                    final ItemAction itemAction = listFilter2.get(position);
                    itemAction.setSelected(!itemAction.isSelected());
                    if (position == 0 && itemAction.isSelected()) {
                        isFilter2Select = true;
                        for (ItemAction i : listFilter2) {
                            i.setSelected(false);
                        }
                        setLogAction("tat_ca_out");
                        itemAction.setSelected(true);
                    } else {
                        int index = 0;
                        int tt = 0;
                        int current = 0;
                        for (ItemAction i : listFilter2) {
                            if (i.isSelected()) {
                                tt += 1;
                                index = current;
                            }
                            current++;
                        }
                        // If the in row is already empty, this row falls back to "all" instead of
                        // emptying as well.
                        if (tt == 0) {
                            if (!isFilter1Select) {
                                isFilter2Select = true;
                                listFilter2.get(0).setSelected(true);
                            } else {
                                isFilter2Select = false;
                            }
                        } else {
                            isFilter2Select = true;
                            if (index != 0) {
                                listFilter2.get(0).setSelected(false);
                            }
                        }
                        setLogAction(itemAction.getType());
                    }
                    tagActionFilter2Adapter.notifyDataSetChanged();

                    if (mListener != null) mListener.onChangedFilter();
                }
            });


            listTagsFilter1.setAdapter(tagActionFilter1Adapter);
            listTagsFilter2.setAdapter(tagActionFilter2Adapter);
            // This button and the address button both call onActionFilter. Only the view passed in
            // tells the two apart, and only the address button logs.
            btnFilter.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mListener != null) mListener.onActionFilter(view);
                }
            });

            btnFilterPickAddress.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActionLogModel logModel = new ActionLogModel(
                            "ghtkpay",
                            "view_profile_ghtkpay_filter_package_address",
                            "Ví GHTKPay"
                    );
                    OnSingleClickListener.addActionLog(context, logModel);

                    if (mListener != null) mListener.onActionFilter(view);
                }
            });

            btnFilterDate.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    ActionLogModel logModel = new ActionLogModel(
                            "ghtkpay",
                            "view_profile_ghtkpay_filter_timeframe",
                            "Ví GHTKPay"
                    );
                    OnSingleClickListener.addActionLog(context, logModel);

                    if (mListener != null) mListener.onActionFilterDate(view);
                }
            });

            // Only afterTextChanged does any work. It shows the clear icon when the text is
            // non-empty, hides it otherwise, and copies the text into searchKey so the query
            // survives rebinding.
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().length() > 0) {
                        imageClearTextSearch.setVisibility(View.VISIBLE);
                    } else {
                        imageClearTextSearch.setVisibility(View.GONE);
                    }
                    searchKey = s.toString();
                }
            });

            // The search is sent when the field loses focus, not on every keystroke. Gaining focus
            // only logs.
            edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (mListener != null) mListener.onSearchOrder(searchKey);
                    } else {
                        ActionLogModel logModel = new ActionLogModel(
                                "ghtkpay",
                                "view_profile_ghtkpay_search_package",
                                "Ví GHTKPay"
                        );
                        OnSingleClickListener.addActionLog(context, logModel);
                    }
                }
            });

            // Done on the keyboard clears focus, and that focus loss fires the search above.
            // Returning true consumes the action; any other action returns false and is handled
            // elsewhere.
            edtSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    edtSearch.clearFocus();
                    return true;
                }
                return false;
            });

            // Setting empty text runs the watcher, which hides the icon and empties searchKey. An
            // empty search is then reported directly, since focus may not change here.
            imageClearTextSearch.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    edtSearch.setText("");
                    if (mListener != null) mListener.onSearchOrder("");
                }
            });
        }
    }

    /**
     * Callbacks to the owner. Every call site in this adapter checks mListener for null first, so
     * a null listener just drops events.
     */
    public interface OnClickItemListener {
        /**
         * pos already has the header removed: it indexes the transaction list, not the adapter.
         */
        public void onCLickItem(int pos);

        public void onSearchOrder(String q);

        /**
         * pos indexes moneyDashboards, and dashboard is the entry at that position.
         */
        public void onCLickMoneyItem(int pos, MoneyDashboard dashboard);

        public void onActionFilter(View view);

        public void onActionExcel(View view);

        public void onChangedFilter();

        public void onActionFilterDate(View view);

        public void onActionAdvanceAmount(AmountAdvance amountAdvance);

        void onClickIconInfo();
    }

    /**
     * Row holder. It only binds views; text, visibility and the click listener are all set in
     * onBindViewHolder.
     */
    public class TransactionVH extends RecyclerView.ViewHolder {

        @BindView(R.id.textTitleFee)
        GhtkTextView textTitleFee;
        @BindView(R.id.textMoney)
        GhtkTextView textMoney;
        @BindView(R.id.textDateTime)
        GhtkTextView textDateTime;
        @BindView(R.id.tv_status)
        GhtkTextView tv_status;
        @BindView(R.id.imv_arrow)
        ImageView imv_arrow;

        public TransactionVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The current search text. The header's text watcher keeps it updated, and every header bind
     * writes it back into the field.
     */
    String searchKey = "";
    /**
     * When null, the next header bind hides the advance panel.
     */
    private AmountAdvance amountAdvance;

    public void setAmountAdvance(AmountAdvance amountAdvance) {
        this.amountAdvance = amountAdvance;
    }

    /**
     * Maps a filter tag type to an analytics action name and logs it with a fixed category and
     * label. The in row's types and "tat_ca_in" map to receipt names, and most out-row types map
     * to payment names. A type that matches no case leaves action empty and is still logged.
     */
    private void setLogAction(String type) {
        String action = "";
        // A switch on a String throws NullPointerException for null, so every tag passed here
        // needs a non-null type.
        switch (type) {
            case "tat_ca_in":
                action = "view_profile_ghtkpay_filter_receipt_all";
                break;
            case "deposit":
                action = "view_profile_ghtkpay_filter_receipt_recharge";
                break;
            case "document_fee_in":
                action = "view_profile_ghtkpay_filter_receipt_document_fee";
                break;
            case "refer":
                action = "view_profile_ghtkpay_filter_receipt_recommend_fee";
                break;
            case "insurance_in":
                action = "view_profile_ghtkpay_filter_receipt_insurance";
                break;
            case "collab":
                action = "view_profile_ghtkpay_filter_receipt_bonus";
                break;
            case "refund":
                action = "view_profile_ghtkpay_filter_receipt_refund";
                break;
            case "revert":
                action = "view_profile_ghtkpay_filter_receipt_cashback";
                break;
            case "discount":
                action = "view_profile_ghtkpay_filter_receipt_promotion";
                break;
            case "ship_money_in":
                action = "view_profile_ghtkpay_filter_receipt_delivery_fee";
                break;
            case "deductions":
                action = "view_profile_ghtkpay_filter_receipt_discount";
                break;
            case "reinforced_fee_in":
                action = "view_profile_ghtkpay_filter_receipt_reinforced_fee";
                break;
            case "fragile_fee_in":
                action = "view_profile_ghtkpay_filter_receipt_fragile_fee";
                break;
            case "food_fee_in":
                action = "view_profile_ghtkpay_filter_receipt_food_fee";
                break;
            case "try_on_fee_in":
                action = "view_profile_ghtkpay_filter_receipt_cocheck_fee";
                break;
            case "voucher_commission":
                action = "view_profile_ghtkpay_filter_receipt_commission";
                break;
            case "fullbox_fee_in":
                action = "view_profile_ghtkpay_filter_receipt_fullbox_fee";
                break;

            case "tat_ca_out":
                action = "view_profile_ghtkpay_filter_payment_all";
                break;
            case "loan_payment":
                action = "view_profile_ghtkpay_filter_payment_cod_loan";
                break;
            case "ship_money_out":
                action = "view_profile_ghtkpay_filter_payment_delivery_fee";
                break;
            case "withdraw_cod":
                action = "view_profile_ghtkpay_filter_payment_withdraw";
                break;
            case "utility":
                action = "view_profile_ghtkpay_filter_payment_bills";
                break;
            case "pick_money":
                action = "view_profile_ghtkpay_filter_receipt_cod_payment";
                break;
            case "document_fee_out":
                action = "view_profile_ghtkpay_filter_payment_document_fee";
                break;
            case "insurance_out":
                action = "view_profile_ghtkpay_filter_payment_insurance";
                break;
            case "tip_cod":
                action = "view_profile_ghtkpay_filter_payment_tip_cod";
                break;
            case "fragile_fee_out":
                action = "view_profile_ghtkpay_filter_payment_fragile_fee";
                break;
            case "return_fee":
                action = "view_profile_ghtkpay_filter_payment_return_fee";
                break;
            case "re_return_fee":
                action = "view_profile_ghtkpay_filter_payment_re_return_fee";
                break;
            case "re_delivery_fee":
                action = "view_profile_ghtkpay_filter_payment_redelivery_fee";
                break;
            case "change_return_add_fee":
                action = "view_profile_ghtkpay_filter_payment_change_return_add_fee";
                break;
            case "store_fee":
                action = "view_profile_ghtkpay_filter_payment_store_fee";
                break;
            case "reinforced_fee_out":
                action = "view_profile_ghtkpay_filter_payment_reinforced_fee";
                break;
            case "fullbox_fee_out":
                action = "view_profile_ghtkpay_filter_payment_fullbox_fee";
                break;
            case "change_address_fee":
                action = "view_profile_ghtkpay_filter_payment_change_add_fee";
                break;
            case "food_fee_out":
                action = "view_profile_ghtkpay_filter_payment_food_fee";
                break;
            case "try_on_fee_out":
                action = "view_profile_ghtkpay_filter_payment_cocheck_fee";
                break;
            case "materials_fee":
                action = "view_profile_ghtkpay_filter_payment_materials_fee";
                break;
            case "withdraw_schedule":
                action = "view_profile_ghtkpay_filter_payment_auto_withdraw";
                break;
            case "outstanding_debt":
                action = "view_profile_ghtkpay_filter_payment_debt_bill";
                break;
        }

        ActionLogModel logModel = new ActionLogModel(
                "ghtkpay",
                action,
                "Ví GHTKPay"
        );
        // Relies on context being set, which onCreateViewHolder does before any header exists to
        // be tapped.
        OnSingleClickListener.addActionLog(context, logModel);
    }

}
