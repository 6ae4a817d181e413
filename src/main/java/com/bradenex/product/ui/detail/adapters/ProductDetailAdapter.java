/*
 * Feeds a RecyclerView with one header row followed by one row per bill, so adapter position p
 * greater than 0 shows mBills index p-1. The header draws the product held in mProduct, fully
 * through bind, or partly by payload through bindImage, bindFollowing or bindDashboard alone.
 * Every click in both row kinds runs through a SingleClickListener that checks the
 * OnActionListener at click time, so nothing fires while it is null. The adapter keeps the list
 * and product object it was given, so changes made to them show only after a notify call.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PItemProductDetailLayoutBinding;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.shopbase.utils.Utils;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.SingleClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The product detail list (ProductDetailV3Fragment): position 0 is the product header with its
 * dashboard and filters, the bills of the product's history follow from position 1.
 */
public class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header type is returned only for position 0; every other position is a bill.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_BILL = 1;

    /** Payloads of notifyItemChanged(0, ...): the header's figures and follow switch, or its image. */
    public static final int CHANGE_STATUS_SUCESS = 1;
    public static final int CHANGE_STATUS_FAIL = 2;
    /**
     * Only UPDATE_IMAGE is told apart in the payload bind. Any other payload, including both
     * status values, redraws the follow switch and the figures.
     */
    public static final int UPDATE_IMAGE = 3;

    /**
     * Indexed at position-1 on bind. An empty list leaves the header as the only row.
     */
    private final List<BillCirculationProductsDTO> mBills;
    private final ProductObjDTO mProduct;
    /**
     * Written into the header's time text only on a full bind. setValueTime does not notify, so a
     * new value shows on the next full bind of position 0.
     */
    private String mValueTime = "";
    /**
     * May stay null; the click wrappers and the bill rows check it before each call, so clicks
     * before it is set are dropped.
     */
    private OnActionListener mOnActionListener;

    public ProductDetailAdapter(List<BillCirculationProductsDTO> bills, ProductObjDTO product) {
        mBills = bills;
        mProduct = product;
    }

    public void setValueTime(String valueTime) {
        mValueTime = valueTime;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_BILL;
    }

    @Override
    public int getItemCount() {
        // The +1 is the header row. For example, 3 bills give 4 items, and positions 1 to 3 show
        // bills 0 to 2.
        return mBills.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            // The header uses view binding, while bill rows inflate a layout and look their views
            // up by id in BillVH.
            return new HeaderVH(PItemProductDetailLayoutBinding.inflate(inflater, parent, false));
        }
        return new BillVH(inflater.inflate(R.layout.p_item_import_export_in_dashboard_product_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Bill rows have no partial update, so any
        // payload on them also falls back to the full bind.
        if (payloads.isEmpty() || !(holder instanceof HeaderVH)) {
            onBindViewHolder(holder, position);
            return;
        }
        HeaderVH header = (HeaderVH) holder;
        // RecyclerView can merge several notifyItemChanged payloads into one call, so each is
        // applied in turn. For example, [UPDATE_IMAGE, CHANGE_STATUS_FAIL] redraws the image, then
        // the switch and the figures.
        for (Object payload : payloads) {
            // The instanceof test comes before unboxing, so a non-Integer payload does not throw
            // and takes the else branch.
            if (payload instanceof Integer && (Integer) payload == UPDATE_IMAGE) {
                header.bindImage();
            } else {
                // CHANGE_STATUS_SUCESS and CHANGE_STATUS_FAIL: the switch goes back to what the
                // product holds and the figures are drawn again.
                header.bindFollowing();
                header.bindDashboard();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType makes only position 0 a header, so in the bill branch position-1 is
        // never negative.
        if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).bind();
        } else {
            ((BillVH) holder).bind(mBills.get(position - 1));
        }
    }

    class HeaderVH extends RecyclerView.ViewHolder {
        final PItemProductDetailLayoutBinding binding;

        HeaderVH(PItemProductDetailLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind() {
            binding.productNameTv.setText(mProduct.getFullName());
            binding.retailPriceTv.setText(Utils.formatMoney(mProduct.getRetailPrices()) + " đ");
            binding.weightProductTv.setText(String.format("KL %s kg", mProduct.getWeight()));
            binding.tagProductTv.setText(mProduct.getContentAllTag());
            binding.timePickedTv.setText(mValueTime);
            // A full bind draws through the same three methods the payloads use, so both paths
            // show the same values.
            bindImage();
            bindFollowing();
            bindDashboard();

            // Listeners are set again on each full bind. Because the lambdas read
            // mOnActionListener when clicked, a listener set after binding still receives clicks.
            binding.actionEditProductRl.setOnClickListener(click(() -> mOnActionListener.showEditProduct()));
            binding.rlProductImage.setOnClickListener(click(() -> mOnActionListener.showImages()));
            binding.chooseWarehouse.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mOnActionListener != null) mOnActionListener.onFilterByWarehouse(view);
                }
            });
            // Hands over the header's time text view itself, not its text.
            binding.actionPickTimeLl.setOnClickListener(click(() -> mOnActionListener.onFilterByTime(binding.timePickedTv)));
            binding.actionPickTypeBillLl.setOnClickListener(click(() -> mOnActionListener.onFilterListBill()));
            // The switch state is read at click time and not reverted here. The CHANGE_STATUS
            // payloads later make bindFollowing set it back to mProduct.isFollowing().
            binding.switchFollowStatusSb.setOnClickListener(click(() -> mOnActionListener.onCheck(binding.switchFollowStatusSb.isChecked())));
            // Each count box opens the bills of one type, identified by its type string together
            // with the product id.
            binding.rlImport.setOnClickListener(showBills("INPUT"));
            binding.rlExport.setOnClickListener(showBills("OUTPUT"));
            binding.rlTransfer.setOnClickListener(showBills("TRANSFER"));
            binding.rlBook.setOnClickListener(showBills("BOOKED"));
            binding.rlRefund.setOnClickListener(showBills("REFUND"));
            binding.rlRefundAPart.setOnClickListener(showBills("RETURN_PART_PACKAGE"));
        }

        void bindImage() {
            // The count badge shows only for more than one image: 1 image hides it, 3 images show
            // "3". The first image's path is loaded with Glide. An empty list sets the placeholder
            // explicitly, so an earlier image does not stay after an UPDATE_IMAGE rebind.
            int count = mProduct.getListImage().size();
            binding.countImageTv.setText(String.valueOf(count));
            binding.countImageTv.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
            if (count > 0) {
                Glide.with(binding.imageProductIv.getContext()).load(mProduct.getListImage().get(0).getPath()).into(binding.imageProductIv);
            } else {
                binding.imageProductIv.setImageResource(R.drawable.placeholder_image);
            }
        }

        void bindFollowing() {
            // One flag drives five views. Following shows the dashboard and history title and
            // hides the focus actions; not following does the opposite.
            boolean following = mProduct.isFollowing();
            binding.switchFollowStatusSb.setChecked(following);
            binding.statusTitleTv.setText(following ? "Đang theo dõi tồn kho" : "Không theo dõi tồn kho");
            binding.dashboardProductInfoLl.setVisibility(following ? View.VISIBLE : View.GONE);
            binding.focusActionsRl.setVisibility(following ? View.GONE : View.VISIBLE);
            binding.historyTitle.setVisibility(following ? View.VISIBLE : View.GONE);
        }

        void bindDashboard() {
            // Counts are written as plain integers, while revenue goes through Utils.formatMoney
            // with the currency suffix appended.
            binding.avaiNumberTv.setText(String.valueOf(mProduct.getInventory()));
            binding.totalNumberImportTv.setText(String.valueOf(mProduct.getTotalIn()));
            binding.totalNumberExportTv.setText(String.valueOf(mProduct.getTotalOut()));
            binding.deliverringNumberTv.setText(String.valueOf(mProduct.getTotalShipping()));
            binding.numberToOrderTv.setText(String.valueOf(mProduct.getTotalOrder()));
            binding.refundNumberTv.setText(String.valueOf(mProduct.getTotalRefund()));
            binding.partialRefundNumberTv.setText(String.valueOf(mProduct.getTotalPartialRefund()));
            binding.proceedsNumberTv.setText(Utils.formatMoney(mProduct.getMoneyRevenue()) + " đ");
        }

        private View.OnClickListener showBills(String typeName) {
            return click(() -> mOnActionListener.showListBills(typeName, mProduct.getId()));
        }

        /**
         * Wraps an action so the null check on mOnActionListener happens at click time rather than
         * when the header is bound.
         */
        private View.OnClickListener click(Runnable action) {
            return new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mOnActionListener != null) action.run();
                }
            };
        }
    }

    class BillVH extends RecyclerView.ViewHolder {
        final TextView codeTv, contentTv, statusTv, timeTv;

        BillVH(View view) {
            super(view);
            codeTv = view.findViewById(R.id.alias_dp_tv);
            contentTv = view.findViewById(R.id.product_itemtv);
            statusTv = view.findViewById(R.id.status_order_dp_tv);
            timeTv = view.findViewById(R.id.time_tv);
            // The customer info block is hidden once, at creation. bind never shows it, so it
            // stays hidden on recycled rows.
            view.findViewById(R.id.info_custmer_dp_ll).setVisibility(View.GONE);
        }

        void bind(BillCirculationProductsDTO dto) {
            // The bill texts are BillModel's (heading, status and time of a product's bill).
            BillModel bill = new BillModel();
            bill.setCode(dto.getCode());
            bill.setType(dto.getType());
            bill.setStatus(dto.getStatus());
            bill.setCreatedAt(dto.getCreateAt());
            bill.setNumberProducts(dto.getNummberProduct());
            bill.setTotalProducts(dto.getTotalProduct());
            bill.setSrcName(dto.getSrcName());
            // A limit of 2 splits only at the first newline. "A\nB\nC" gives code "A" and content
            // "B\nC", and text with no newline gives an empty content.
            String[] heading = bill.getHeaderBills().split("\n", 2);
            codeTv.setText(heading[0]);
            contentTv.setText(heading.length > 1 ? heading[1] : "");
            statusTv.setText(bill.getStatusText());
            timeTv.setText(bill.getTimeText());
            // Set again on each bind, so a recycled row reports the dto it currently shows, with
            // the first heading line passed as the type name.
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mOnActionListener != null) mOnActionListener.itemSelected(dto, heading[0]);
                }
            });
        }
    }

    public interface OnActionListener {
        void onFilterByWarehouse(View view);

        void onFilterByTime(GhtkTextView txt);

        void onFilterListBill();

        void onCheck(boolean isFollowingProduct);

        void itemSelected(BillCirculationProductsDTO dto, String typeName);

        void showListBills(String typeName, long fromDate);

        void showEditProduct();

        void showImages();
    }
}
