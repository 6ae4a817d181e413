/*
 * Renders a fixed six-row summary from one HistoryManageShipmentsModel, one row each for its
 * picked, audited, returned, delivered, delivering and returning lists. Each row shows a
 * string-resource title, a status icon and a bold order count from the matching list. The audited
 * and delivered rows also show an income amount. Taps pass the row index to the SessionListener,
 * which must be set before any row is clicked.
 */
package com.bradenex.product.ui.home.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.ui.home.HistoryManageShipmentsModel;

import gchat.ghtk.gservice.utils.Utils;

public class ListSessionsAdapter extends RecyclerView.Adapter<ListSessionsAdapter.SessionHolder> {

    /**
     * May be null, in which case getItemCount reports no rows and onBindViewHolder is never
     * reached.
     */
    private HistoryManageShipmentsModel data;

    private SessionListener sessionListener;

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    /**
     * Only swaps the reference; this method makes no notify call.
     */
    public void setData(HistoryManageShipmentsModel data) {
        this.data = data;
    }

    public ListSessionsAdapter(HistoryManageShipmentsModel data) {
        this.data = data;
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_session_manage_shipment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SessionHolder holder, int position) {
        // Reset on every bind because holders are recycled: a holder last used for row 5, where
        // the divider is hidden, would otherwise keep it hidden in another row.
        holder.lineBottom.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                holder.titleTv.setText(R.string.p_dh_da_ban_giao_cho_ghtk);
                // Row 0 sets a transparent resource to clear any icon left over from a recycled
                // holder.
                holder.iconIv.setImageResource(android.R.color.transparent);
                // fromHtml renders the <b> tags as bold text; for example, three picked orders
                // show "3 ĐH" in bold.
                holder.numberCountTv.setText(Html.fromHtml("<b>" + data.picked.size() + " ĐH</b>"));
                break;
            case 1:
                holder.titleTv.setText(R.string.p_dh_da_doi_soat_ck);
                holder.iconIv.setImageResource(R.drawable.ic_green_round_tick);
                // Rows 1 and 3 append the formatted income to the order count, separated by " / ".
                holder.numberCountTv.setText(Html.fromHtml("<b>" + data.audited.size() + " ĐH / " + Utils.formatMoney(data.audited_income) + " đ</b>"));
                break;
            case 2:
                holder.titleTv.setText(R.string.p_dh_da_tra_hang);
                holder.iconIv.setImageResource(R.drawable.ic_green_round_tick);
                holder.numberCountTv.setText(Html.fromHtml("<b>" + data.returned.size() + " ĐH</b>"));
                break;
            case 3:
                holder.titleTv.setText(R.string.p_dh_da_giao_chua_ck);
                holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                holder.numberCountTv.setText(Html.fromHtml("<b>" + data.delivered.size() + " ĐH / " + Utils.formatMoney(data.delivered_income) + " đ</b>"));
                break;
            case 4:
                holder.titleTv.setText(R.string.p_dh_dang_giao_hang);
                holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                holder.numberCountTv.setText(Html.fromHtml("<b>" + data.delivering.size() + " ĐH</b>"));
                break;
            case 5:
                holder.titleTv.setText(R.string.p_dh_dang_tra_hang);
                holder.iconIv.setImageResource(R.drawable.ic_green_time_left);
                holder.numberCountTv.setText(Html.fromHtml("<b>" + data.returning.size() + " ĐH</b>"));
                // Row 5 is the last row, so its bottom divider is hidden.
                holder.lineBottom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at six whenever a model is present, matching cases 0 to 5 in
        // onBindViewHolder, whatever the list sizes.
        return data == null ? 0 : 6;
    }

    class SessionHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iconIv)
        ImageView iconIv;
        @BindView(R2.id.titleTv)
        TextView titleTv;
        @BindView(R2.id.numberCountTv)
        TextView numberCountTv;
        @BindView(R2.id.lineBottom)
        View lineBottom;

        SessionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // Reads the holder's position at tap time rather than bind time. sessionListener
                // must be non-null here or the tap throws.
                int sessionPosition = getAdapterPosition();
                sessionListener.onClick(sessionPosition);
            });
        }
    }

    public interface SessionListener {
        void onClick(int position);
    }

}
