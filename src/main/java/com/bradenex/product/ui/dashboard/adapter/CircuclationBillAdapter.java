/*
 * Binds each BillCirculationProductsDTO to one row and picks the row's heading, summary and status
 * from the bill's type. Stock-check session and in-stock report rows format their counts directly,
 * and every other type takes BillModel's heading and status texts. A tap goes to the listener set
 * through setOnActionItemListener, routed by the same type check used in binding. The list is held
 * by reference, so it must not be changed without the usual RecyclerView notify calls.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.view.SingleClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The bill history lists (home dashboard, a product's bills, the in-stock screen): one row a
 * bill; the stock-check session (type 31) and in-stock report (type 41) rows open their reports.
 */
public class CircuclationBillAdapter extends RecyclerView.Adapter<CircuclationBillAdapter.BillVH> {
    /**
     * These aliases of BillModel's codes are compared only with mTypeScreen, to choose the
     * warehouse label.
     */
    public static final int TYPE_IMPORT = BillModel.TYPE_IMPORT;
    public static final int TYPE_EXPORT = BillModel.TYPE_EXPORT;

    private final List<BillCirculationProductsDTO> mBills;
    /**
     * Defaults to export, so rows show the export label until setTypeScreen passes TYPE_IMPORT;
     * any other value also gives the export label.
     */
    private int mTypeScreen = TYPE_EXPORT;
    /**
     * May stay null, in which case taps do nothing.
     */
    private OnActionItemListener mOnActionItemListener;

    /**
     * The list is kept, not copied, so the rows reflect the caller's own list.
     */
    public CircuclationBillAdapter(List<BillCirculationProductsDTO> bills) {
        mBills = bills;
    }

    public void setTypeScreen(int typeScreen) {
        mTypeScreen = typeScreen;
    }

    public void setOnActionItemListener(OnActionItemListener onActionItemListener) {
        mOnActionItemListener = onActionItemListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mBills == null ? 0 : mBills.size();
    }

    @NonNull
    @Override
    public BillVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BillVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_import_export_in_dashboard_product_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillVH holder, int position) {
        holder.bind(mBills.get(position));
    }

    class BillVH extends RecyclerView.ViewHolder {
        final TextView codeTv, contentTv, statusTv, timeTv;

        BillVH(View view) {
            super(view);
            codeTv = view.findViewById(R.id.alias_dp_tv);
            contentTv = view.findViewById(R.id.product_itemtv);
            statusTv = view.findViewById(R.id.status_order_dp_tv);
            timeTv = view.findViewById(R.id.time_tv);
            // The shared row layout's customer block is hidden on every bill row.
            view.findViewById(R.id.info_custmer_dp_ll).setVisibility(View.GONE);
        }

        void bind(BillCirculationProductsDTO dto) {
            String title;
            // Session rows date the heading from createAt as day-month-year and list the less,
            // over and break counts, each as product number then quantity.
            if (dto.getType() == BillCirculationProductsDTO.TYPE_OVERVIEW_SESSION) {
                title = String.format("Báo cáo kiểm kho %s", new SimpleDateFormat("dd-MM-yyyy").format(new Date(dto.getCreateAt())));
                contentTv.setText(String.format("Thiếu %s SP / SL: %s | Thừa %s SP / SL: %s | Hỏng %s SP / SL: %s",
                        dto.getLessNumber(), dto.getLessTotal(), dto.getOverNumber(), dto.getOverTotal(), dto.getBreakNumber(), dto.getBreakTotal()));
                statusTv.setText(dto.getSrcName());
            } else if (dto.getType() == BillCirculationProductsDTO.TYPE_REPORT_INSTOCK) {
                // Report rows date the heading from reportAt instead of createAt, though the time
                // line below still uses createAt.
                title = String.format("Báo cáo tồn kho %s", new SimpleDateFormat("dd-MM-yyyy").format(new Date(dto.getReportAt())));
                contentTv.setText(String.format("Nhập %s SP / SL: %s | Xuất %s SP / SL: %s | Tồn %s SP / SL: %s",
                        dto.getImportNumber(), dto.getImportTotal(), dto.getExportNumber(), dto.getExportTotal(), dto.getInventoryNumber(), dto.getInventoryTotal()));
                statusTv.setText(dto.getSrcName());
            } else {
                // Bills take BillModel's texts (heading, status).
                BillModel bill = new BillModel();
                bill.setCode(dto.getCode());
                bill.setType(dto.getType());
                bill.setStatus(dto.getStatus());
                bill.setNumberProducts(dto.getNummberProduct());
                bill.setTotalProducts(dto.getTotalProduct());
                // Splits only at the first line break: a header "A\nB\nC" gives the title A and
                // keeps "B\nC" above the warehouse line. A header with no break leaves the summary
                // as the warehouse line alone.
                String[] heading = bill.getHeaderBills().split("\n", 2);
                title = heading[0];
                // The warehouse label follows the adapter's screen type, not the bill's own type.
                String source = String.format(mTypeScreen == TYPE_IMPORT ? "Kho nhập: %s" : "Kho xuất: %s", dto.getSrcName());
                contentTv.setText(heading.length > 1 ? heading[1] + "\n" + source : source);
                statusTv.setText(bill.getStatusText());
            }
            codeTv.setText(title);
            timeTv.setText(new SimpleDateFormat("HH:mm dd/MM/yyyy").format(new Date(dto.getCreateAt())));
            // The listener is set again on every bind and captures this row's dto and title, so a
            // recycled holder acts on the bill it now shows.
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The field is read at tap time, so a listener set after binding is still
                    // used.
                    if (mOnActionItemListener == null) return;
                    if (dto.getType() == BillCirculationProductsDTO.TYPE_OVERVIEW_SESSION) {
                        mOnActionItemListener.showOverviewSession(dto.getId());
                    } else if (dto.getType() == BillCirculationProductsDTO.TYPE_REPORT_INSTOCK) {
                        mOnActionItemListener.showDetailReport(dto.getStatus(), dto.getShopWarehouseId(), dto.getReportAt());
                    } else {
                        // Plain bills pass the title computed in bind, so the listener gets the
                        // same heading the row shows.
                        mOnActionItemListener.itemSelected(dto, title);
                    }
                }
            });
        }
    }

    /**
     * One callback for each row kind that the click handler separates.
     */
    public interface OnActionItemListener {
        void itemSelected(BillCirculationProductsDTO dto, String title);

        void showOverviewSession(int sessionId);

        void showDetailReport(int status, int stockId, long timeReport);
    }
}
