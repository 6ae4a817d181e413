/*
 * Shows one expandable row per shipment-history entry: a dd/MM date, a shift label, and the size
 * of one of the entry's package lists with a matching title. The adapter-wide `type` string picks
 * which list is counted and which title is shown. Each row holds a nested RecyclerView of sessions
 * built from the same model, and it is hidden until the row is tapped. Row taps and session taps
 * go back through DetailManageShipmentsListener, and session taps report both the row position and
 * the session index.
 */
package vn.obtenia.ghtk_pro.Screen.ManageShipments.DetailManageShipments;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Objects.ManageShipmentsModel.HistoryManageShipmentsModel;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.DeliverySession.ListSessionsAdapter;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import com.bradenex.utils.DateTimeUtils;
import vn.obtenia.ghtk_pro.Utils.FabricUtils;
import com.bradenex.utils.ViewUtils;
import vn.obtenia.ghtk_pro.databinding.DetailManageShipmentsItemBinding;

/**
 * The adapter reads `data` in place, so the owner must call the notify methods after changing the
 * list.
 */
public class ListDetailManageShipmentsAdapter extends RecyclerView.Adapter<ListDetailManageShipmentsAdapter.DetailManageShipMentHolder> {
    private Context context;
    private ArrayList<HistoryManageShipmentsModel> data;
    private DetailManageShipmentsListener detailManageShipmentsListener;
    /**
     * Fixed for the adapter's lifetime. It must be one of "picked", "delivering", "delivered",
     * "audited", "returned" or "returning" to fill the count and title texts.
     */
    private String type;


    public interface DetailManageShipmentsListener {
        void onClick(int position);

        void onClickItemSession(int historyPosition, int position);
    }

    /**
     * Package-private, so only code in this package can build the adapter.
     */
    ListDetailManageShipmentsAdapter(Context context, ArrayList<HistoryManageShipmentsModel> data,
                                     DetailManageShipmentsListener detailManageShipmentsListener, String type) {
        this.context = context;
        this.data = data;
        this.detailManageShipmentsListener = detailManageShipmentsListener;
        this.type = type;
    }

    @Override
    public DetailManageShipMentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View viewItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_manage_shipments_item, parent, false);
        return new DetailManageShipMentHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(DetailManageShipMentHolder holder, int position) {
        HistoryManageShipmentsModel model = data.get(position);
        // Reformats the model's yyyy-MM-dd date string as day/month, so 2024-03-07 shows as 07/03.
        holder.timeTv.setText(DateTimeUtils.
                convertDateStringToDateString(model.date, "yyyy-MM-dd",
                        "dd/MM"));

        // A shift value outside the three cases leaves typeTv unchanged, so a recycled holder
        // keeps its earlier label.
        switch (model.type) {
            case "AFTERNOON":
                holder.typeTv.setText(R.string.ca_chieu);
                break;
            case "MORNING":
                holder.typeTv.setText(R.string.ca_sang);
                break;
            case "EVENING":
                holder.typeTv.setText(R.string.ca_toi);
                break;

        }
        // Each case counts the matching list on the model and renders the number in bold: three
        // picked packages become "<b>3</b> ĐH", with only the 3 in bold.
        switch (type) {
            case "picked":
                holder.inforTv.setText(Html.fromHtml("<b>" + model.picked.size() + "</b> ĐH"));
                holder.titleTv.setText(R.string.da_ban_giao_cho_ghtk);
                break;
            case "delivering":
                holder.inforTv.setText(Html.fromHtml("<b>" + model.delivering.size() + "</b> ĐH"));
                holder.titleTv.setText(R.string.dang_giao_hang);
                break;
            case "delivered":
                holder.inforTv.setText(Html.fromHtml("<b>" + model.delivered.size() + "</b> ĐH"));
                // The delivered title depends on a shop-type flag read from SharedPref on every
                // bind.
                holder.titleTv.setText(SharedPref.isTypeMarketPlaceShop() ? R.string.da_giao_hang : R.string.da_giao_chua_ck);
                break;
            case "audited":
                holder.inforTv.setText(Html.fromHtml("<b>" + model.audited.size() + "</b> ĐH"));
                holder.titleTv.setText(R.string.da_doi_soat_ck);
                break;
            case "returned":
                holder.inforTv.setText(Html.fromHtml("<b>" + model.returned.size() + "</b> ĐH"));
                holder.titleTv.setText(R.string.da_tra_hang);
                break;
            case "returning":
                holder.inforTv.setText(Html.fromHtml("<b>" + model.returning.size() + "</b> ĐH"));
                holder.titleTv.setText(R.string.dang_tra_hang);
                break;

        }
        // These five steps match the collapse branch of the holder's click listener, so a recycled
        // holder that was expanded shows collapsed again.
        holder.listSessions.setVisibility(View.GONE);
        holder.moreIv.setImageResource(R.drawable.ic_black_right_arrow_line);
        holder.titleTv.setVisibility(View.VISIBLE);
        holder.inforTv.setVisibility(View.VISIBLE);
        holder.titleExpandTv.setVisibility(View.GONE);
        // A new animator, layout manager and ListSessionsAdapter are created on every bind, so the
        // nested list always reflects the current model.
        holder.listSessions.setItemAnimator(new DefaultItemAnimator());
        holder.listSessions.setLayoutManager(new LinearLayoutManager(context));
        // The lambda captures the position given to this bind, so the listener gets the row index
        // as of the last bind together with the session index.
        ListSessionsAdapter adapter = new ListSessionsAdapter(model, index -> detailManageShipmentsListener.onClickItemSession(position, index));
        holder.listSessions.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Caches the bound views once per inflated row and installs the expand/collapse toggle, which
     * does not depend on position.
     */
    class DetailManageShipMentHolder extends RecyclerView.ViewHolder {
        TextView timeTv, typeTv, inforTv, titleTv;
        View itemLayout;
        RecyclerView listSessions;
        ImageView moreIv;
        TextView titleExpandTv;
        DetailManageShipmentsItemBinding binding;

        DetailManageShipMentHolder(View itemView) {
            super(itemView);
            binding = DetailManageShipmentsItemBinding.bind(itemView);
            timeTv = binding.timeTv;
            typeTv = binding.typeTv;
            listSessions = binding.listSessions;
            titleTv = binding.titleTv;
            itemLayout = binding.itemLayout;
            inforTv = binding.inforTv;
            moreIv = binding.moreIv;
            titleExpandTv = binding.titleExpandTv;
            // Expanded state is kept only in this holder's views, not in the model, so each bind
            // resets the holder to collapsed.
            itemLayout.setOnClickListener(v -> {
                // Visibility of the session list is the only expanded flag. GONE means collapsed,
                // so a tap expands it; any other state collapses it.
                if (listSessions.getVisibility() == View.GONE) {
                    ViewUtils.expand(listSessions);
                    moreIv.setImageResource(R.drawable.ic_black_down_arrow_line);
                    titleTv.setVisibility(View.GONE);
                    inforTv.setVisibility(View.GONE);
                    titleExpandTv.setVisibility(View.VISIBLE);
                    // Sends a fixed label through FabricUtils.answerFabric only when the row
                    // expands, not when it collapses.
                    FabricUtils.answerFabric(null, "Xem 1 lượt xuất hàng");
                }
                else {
                    ViewUtils.collapse(listSessions);
                    moreIv.setImageResource(R.drawable.ic_black_right_arrow_line);
                    titleTv.setVisibility(View.VISIBLE);
                    inforTv.setVisibility(View.VISIBLE);
                    titleExpandTv.setVisibility(View.GONE);
                }
            });
        }
    }
}
