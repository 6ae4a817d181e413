/*
 * Renders a wallet's transaction history in a RecyclerView. A row whose id is "-1" becomes a
 * balance-and-actions header, and every other row becomes a transaction item. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout into a HeaderVH or ItemVH,
 * and onBindViewHolder fills those views from the same list. Taps go to one shared
 * OnActionClickListener, which is read when the tap happens rather than at bind time, so it can be
 * set before or after the data.
 */
package com.bradenex.shopwallet.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.HeaderWalletBinding;
import com.bradenex.shopwallet.databinding.ItemHistoryWalletBinding;
import com.bradenex.shopwallet.utils.Utils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

import java.util.List;

public class ListTransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_NORMAL = 1;

    /**
     * Backing rows, with the header (if any) being the entry whose id is "-1"; a null list is
     * reported by getItemCount as zero rows.
     */
    private List<WalletHistoryModel> list;
    /**
     * Receiver of every header and item tap; while it is null, taps do nothing because each click
     * handler checks it first.
     */
    OnActionClickListener onActionClickListener;

    public ListTransactionHistoryAdapter(List<WalletHistoryModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only a row with id "-1" gets the header layout
        // and everything else falls through to the item layout.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopwallet_header_wallet, parent, false);
            return new HeaderVH(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_wallet, parent, false);
        return new ItemVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both row kinds read the same model type: for the header it supplies the activation flag
        // and balance, for an item the single transaction.
        WalletHistoryModel walletHistoryModel = list.get(position);

        if (holder instanceof HeaderVH) {
            HeaderVH headerVH = (HeaderVH) holder;

            // Activation drives the header look: an inactive wallet shows the activate button and
            // grays the withdraw tile and top-up text and icon, while the payment and transfer
            // tiles are gray in both states.
            headerVH.bind.btActiveWallet.setVisibility(walletHistoryModel.isActivated() ? View.GONE : View.VISIBLE);
            headerVH.bind.llThanhtoanB.setBackgroundResource(R.drawable.wl_bg_light_gray_round_radius_16dp);
            headerVH.bind.llThanhtoan.setBackgroundResource(R.drawable.w_bg_light_gray_round_radius_16dp);

            headerVH.bind.llRutTienB.setBackgroundResource(walletHistoryModel.isActivated() ? R.drawable.wl_bg_light_green_round_radius_16dp : R.drawable.wl_bg_light_gray_round_radius_16dp);
            headerVH.bind.llRutTien.setBackgroundResource(walletHistoryModel.isActivated() ? R.drawable.w_bg_light_green_round_radius_16dp : R.drawable.w_bg_light_gray_round_radius_16dp);

            headerVH.bind.llChuyenTienB.setBackgroundResource(R.drawable.wl_bg_light_gray_round_radius_16dp);
            headerVH.bind.llChuyenTien.setBackgroundResource(R.drawable.w_bg_light_gray_round_radius_16dp);

            headerVH.bind.tvTopup.setTextColor(ContextCompat.getColor(headerVH.bind.tvTopup.getContext(), walletHistoryModel.isActivated() ? R.color.colorPrimary : R.color.w_clr_gray_button));
            headerVH.bind.ivTopUp.setImageResource(walletHistoryModel.isActivated() ? R.drawable.w_ic_add_24dp : R.drawable.w_ic_add_24dp_gray);

            // The balance is the formatted amount followed by a " đ" suffix.
            String txt = Utils.formatMoney(walletHistoryModel.getAmount()) + " đ";
            headerVH.bind.tvBalance.setText(txt);

            // Holders are reused, so the inactive branch clears every tile listener a previous
            // active binding may have set; without that, a recycled header for an inactive wallet
            // would still fire withdraw or topUp.
            if (walletHistoryModel.isActivated()) {
                headerVH.bind.llRutTien.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionClickListener != null) {
                            onActionClickListener.withdraw();
                        }
                    }
                });

                headerVH.bind.llTopUp.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionClickListener != null) {
                            onActionClickListener.topUp();
                        }
                    }
                });
            } else {
                headerVH.bind.llThanhtoan.setOnClickListener(null);
                headerVH.bind.llRutTien.setOnClickListener(null);
                headerVH.bind.llChuyenTien.setOnClickListener(null);
                headerVH.bind.llTopUp.setOnClickListener(null);
                headerVH.bind.btActiveWallet.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionClickListener != null) {
                            onActionClickListener.active();
                        }
                    }
                });
            }

            // With more than one row, the history link is enabled and noResult hidden; with one
            // row, for example the header alone, the link listener is removed and noResult shown.
            if (list.size() > 1) {
                headerVH.bind.rlWalletHistory.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onActionClickListener != null) {
                            onActionClickListener.showHistory();
                        }
                    }
                });
                headerVH.bind.noResult.setVisibility(View.GONE);
            } else {
                headerVH.bind.rlWalletHistory.setOnClickListener(null);
                headerVH.bind.noResult.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ItemVH) {
            ItemVH itemVH = (ItemVH) holder;
            itemVH.bind.tvDescription.setText(walletHistoryModel.getDescription());
            // Sign and color come from the amount: a positive value gets a "+ " prefix and
            // colorPrimary, while zero or negative gets no added prefix and w_red. For example,
            // 5000 becomes "+ " + formatMoney(5000) + " đ".
            String unit = "";
            if (walletHistoryModel.getAmount() > 0){
                itemVH.bind.tvTransactionMoney.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.colorPrimary));
                unit = "+ ";
            }
            else {
                itemVH.bind.tvTransactionMoney.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.w_red));
            }
            String amount = unit +Utils.formatMoney(walletHistoryModel.getAmount()) + " đ";
            String amountStr;
            // An empty creation time hides the time view; the other branch sets it VISIBLE again
            // because a recycled holder may have been hidden by an earlier row.
            if (StringUtils.isEmpty(walletHistoryModel.getCreate())){
                itemVH.bind.tvTimeHistoryWallet.setVisibility(View.GONE);
            }else {
                // The creation time is parsed with a millisecond ISO-style pattern and shown as
                // hour:minute followed by day/month/year, with a trailing space.
                amountStr = DateTimeUtils.formatDate(walletHistoryModel.getCreate(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "HH:mm dd/MM/yyyy ");

                itemVH.bind.tvTimeHistoryWallet.setText(amountStr);
                itemVH.bind.tvTimeHistoryWallet.setVisibility(View.VISIBLE);
            }
            // Every item row shows the same fixed status text, whatever the model holds.
            itemVH.bind.tvHistoryStatus.setText("Đã hoàn thành");
            itemVH.bind.tvTransactionMoney.setText(amount);

            // The tap reports the position captured at bind time together with that row's model.
            holder.itemView.setOnClickListener(v -> {
                if (onActionClickListener != null) {
                    onActionClickListener.onItemSelected(position, walletHistoryModel);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only an id equal to the string "-1" marks the header; any other id yields a normal item.
        if (!list.get(position).getId().equals("-1")) {
            return TYPE_NORMAL;
        }
        return TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no rows and the list.get calls in
        // the other methods are not reached.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces only the backing list reference; no change notification is sent from this method.
     */
    public void setData(List<WalletHistoryModel> list) {
        this.list = list;
    }


    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    /**
     * Actions raised by header tiles and item rows; item taps also pass the row position and
     * model.
     */
    public interface OnActionClickListener {
        void onItemSelected(int pos, WalletHistoryModel data);

        void showHistory();
        void payment();
        void withdraw();
        void transfer();
        void topUp();
        void active();
    }

    /**
     * Holds the data binding for the header layout, attached to the inflated view in the
     * constructor.
     */
    public class HeaderVH extends RecyclerView.ViewHolder {
        HeaderWalletBinding bind;

        public HeaderVH(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the data binding for a transaction row, attached to the inflated item view in the
     * constructor.
     */
    public class ItemVH extends RecyclerView.ViewHolder {
        ItemHistoryWalletBinding bind;

        public ItemVH(@NonNull View itemView) {
            super(itemView);
            bind = DataBindingUtil.bind(itemView);
        }
    }
}
