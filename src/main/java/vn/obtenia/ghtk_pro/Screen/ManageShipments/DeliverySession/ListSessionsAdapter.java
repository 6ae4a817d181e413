/*
 * Shows one summary row per shipment session, each with a title, an icon and a bold order count
 * taken from the size of one list in a HistoryManageShipmentsModel. The shop-type flag from
 * SharedPref picks one of two layouts: five rows for marketplace shops, six for the others. That
 * flag is read separately by getItemCount, onBindViewHolder and the click handler, so all three
 * must see the same value for rows and indexes to line up. A tap is reported through
 * SessionListener as an index in the six-row order, so callers can handle both shop types with one
 * switch.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments.DeliverySession;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.HistoryManageShipmentsModel;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.databinding.SessionManageShipmentItemBinding;

public class ListSessionsAdapter extends RecyclerView.Adapter<ListSessionsAdapter.SessionHolder> {
    /**
     * Receives the session index of a tapped row, already mapped to the six-row order.
     */
    private SessionListener sessionListener;
    /**
     * Holds the lists whose sizes become the row counts; when it is null the adapter reports no
     * rows.
     */
    private HistoryManageShipmentsModel data;

    public ListSessionsAdapter(HistoryManageShipmentsModel data, SessionListener sessionListener) {
        this.data = data;
        this.sessionListener = sessionListener;
    }

    @NonNull
    @Override
    public SessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new SessionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.session_manage_shipment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SessionHolder holder, int position) {
        // Marketplace order is picked, delivered, returned, delivering, returning; there is no
        // audited row here.
        if (SharedPref.isTypeMarketPlaceShop()) {
            switch (position) {
                case 0:
                    holder.titleTv.setText(R.string.dh_da_ban_giao_cho_ghtk);
                    // A transparent image clears any icon left on a recycled holder by another
                    // row.
                    holder.iconIv.setImageResource(android.R.color.transparent);
                    // The count is wrapped in bold tags and followed by a fixed suffix, so 7
                    // picked orders show as a bold 7.
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.picked.size() + "</b> ĐH"));
                    break;
                case 1:
                    holder.titleTv.setText(R.string.da_giao_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_round_tick);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.delivered.size() + "</b> ĐH"));
                    break;
                case 2:
                    holder.titleTv.setText(R.string.dh_da_tra_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_round_tick);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.returned.size() + "</b> ĐH"));
                    break;
                case 3:
                    holder.titleTv.setText(R.string.dh_dang_giao_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.delivering.size() + "</b> ĐH"));
                    break;
                case 4:
                    holder.titleTv.setText(R.string.dh_dang_tra_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.returning.size() + "</b> ĐH"));
                    break;
            }
        } else {
            // Non-marketplace order is picked, audited, returned, delivered, delivering,
            // returning, and these six positions are the shared session indexes.
            switch (position) {
                case 0:
                    holder.titleTv.setText(R.string.dh_da_ban_giao_cho_ghtk);
                    holder.iconIv.setImageResource(android.R.color.transparent);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.picked.size() + "</b> ĐH"));
                    break;
                case 1:
                    holder.titleTv.setText(R.string.dh_da_doi_soat_ck);
                    holder.iconIv.setImageResource(R.drawable.ic_green_round_tick);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.audited.size() + "</b> ĐH"));
                    break;
                case 2:
                    holder.titleTv.setText(R.string.dh_da_tra_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_round_tick);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.returned.size() + "</b> ĐH"));
                    break;
                case 3:
                    holder.titleTv.setText(R.string.dh_da_giao_chua_ck);
                    holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.delivered.size() + "</b> ĐH"));
                    break;
                case 4:
                    holder.titleTv.setText(R.string.dh_dang_giao_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.delivering.size() + "</b> ĐH"));
                    break;
                case 5:
                    holder.titleTv.setText(R.string.dh_dang_tra_hang);
                    holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                    holder.numberCountTv.setText(Html.fromHtml("<b>" + data.returning.size() + "</b> ĐH"));
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for null data means onBindViewHolder never runs, so its data.* reads cannot
        // meet a null model.
        if (data == null) return 0;
        // These counts must match the highest switch case plus one in onBindViewHolder, or rows
        // appear with stale or empty content.
        return SharedPref.isTypeMarketPlaceShop() ? 5 : 6;
    }


    /**
     * Implemented by the screen that owns the list; only onClick is called, from SessionHolder.
     */
    public interface SessionListener {
        void onClick(int position);
    }

    /**
     * Inner (non-static) class, so its click handler can reach sessionListener on the enclosing
     * adapter.
     */
    class SessionHolder extends RecyclerView.ViewHolder {
        SessionManageShipmentItemBinding binding;
        ImageView iconIv;
        TextView titleTv;
        TextView numberCountTv;

        SessionHolder(View itemView) {
            super(itemView);
            // Binds the generated view binding to the inflated row and caches its three views for
            // onBindViewHolder.
            binding = SessionManageShipmentItemBinding.bind(itemView);
            iconIv = binding.iconIv;
            titleTv = binding.titleTv;
            numberCountTv = binding.numberCountTv;
            // The listener is set once per holder, and the position is read at tap time so a
            // recycled holder reports its current row.
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // Marketplace shops show fewer rows; map the row to the shared session index
                if (SharedPref.isTypeMarketPlaceShop()) {
                    // Example: a marketplace tap on row 1 (delivered) becomes 3, the delivered
                    // index in the six-row order, while rows 0 and 2 keep their index.
                    if(position == 1) position = 3;
                    else if(position == 3) position = 4;
                    else if(position == 4) position = 5;
                }
                sessionListener.onClick(position);
            });
        }
    }
}
