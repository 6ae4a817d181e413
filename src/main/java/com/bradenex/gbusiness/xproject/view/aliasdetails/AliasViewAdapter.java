/*
 * Shows a list of order previews, each with a map image, order code, first product's picture, a
 * count of extra products, collected money with product names and status. Row clicks go to an
 * OnActionListener. With more than one order, the adapter reports two extra positions and folds
 * every position back onto the list with a modulo, so scrolling can wrap from the last order to
 * the first. getRealPosition does that mapping for binding, and callers can use getLoopPosition
 * and getRealItemCount to work with the wrapped positions.
 */
package com.bradenex.gbusiness.xproject.view.aliasdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductData;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

public class AliasViewAdapter extends RecyclerView.Adapter<AliasViewAdapter.VH> {

    /**
     * The empty list is replaced by the constructor argument. The adapter keeps the caller's list
     * reference, so outside changes to it show up here.
     */
    private List<OrderDTO> list = new ArrayList<>();
    private Context mContext;
    /**
     * May stay null. Every click handler checks it before calling.
     */
    private AliasViewAdapter.OnActionListener onActionListener;

    public AliasViewAdapter(List<OrderDTO> data) {
        list = data;
    }

    @NonNull
    @Override
    public AliasViewAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new AliasViewAdapter.VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_alias_view, parent, false));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
    }


    @Override
    public void onBindViewHolder(@NonNull AliasViewAdapter.VH holder, final int position) {
        // The adapter position can exceed the list size because of the extra wrap positions, so it
        // is mapped back to a real index first.
        final OrderDTO model = list.get(getRealPosition(position));

        GlideHelper.loadUrl(model.getLinkMap(), holder.ivMap);
        holder.tvAlias.setText(String.format("ĐH %s", model.getOrder()));

        // Yields "SP: A B" for products A and B, and stays "SP:" when there are none.
        StringBuilder productName = new StringBuilder("SP:");

        for (ProductData productData : model.getProducts()) {
            productName.append(" ").append(productData.getProductName());
        }

        if (!model.getProducts().isEmpty()) {
            // Only the first image of the first product is shown. An empty URL is passed where
            // there is none.
            if (model.getProducts().get(0).getImageUrls().size() > 0) {
                GlideHelper.loadUrl(model.getProducts().get(0).getImageUrls().get(0), holder.ivImageProduct);
            } else {
                GlideHelper.loadUrl("", holder.ivImageProduct);
            }

            // The badge counts products beyond the first, so three products show "+2". Visibility
            // is set in every branch because holders are reused across rows.
            if (model.getProducts().size() > 1) {
                holder.tvImageCount.setVisibility(View.VISIBLE);
                holder.tvImageCount.setText("+" + ((model.getProducts().size() - 1)));
            } else {
                holder.tvImageCount.setVisibility(View.GONE);
            }
        } else {
            GlideHelper.loadUrl("", holder.ivImageProduct);
            holder.tvImageCount.setVisibility(View.GONE);
        }

        // intValue drops any fraction and can overflow for very large amounts before formatting.
        holder.tvPickMoney.setText(String.format("Thu tiền: %sđ / %s", Utils.formatMoney(model.getPickMoney().intValue()), productName));
        holder.tvStatus.setText(String.format("Trạng thái: %s", model.getPackageStatusString()));

        // Listeners are reassigned on every bind so each captures the order now shown in this
        // reused holder. The log entry is written even when no listener is set.
        holder.itemView.setOnClickListener(v -> {
            LogUserUtils.setLog(new ActionLogModel("chat_details", "preview_pk_detail_enter",
                    "Màn chats details", "Click vào preview ĐH đã gửi"), v);
            if (onActionListener != null)
                onActionListener.onItemClick(model);
        });

        holder.tvNameAndTel.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.showPhoneHint(model, holder.tvNameAndTel);
            }
        });

        holder.tvAddress.setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.showAddressHint(model, holder.tvAddress);
            }
        });
    }

    // With more than one item, two extra positions are reported so the list can wrap around
    @Override
    public int getItemCount() {
        // Three orders report five positions. Zero or one order report no extra ones, so a single
        // item does not wrap.
        if (list.size() > 1) return list.size() + 2;
        else return list.size();
    }


    public int getRealItemCount() {
        return list.size();
    }

    /**
     * Same mapping as getRealPosition, but index 0 is reported as list.size(). With three orders,
     * position 3 gives 3 and position 4 gives 1.
     */
    public int getLoopPosition(int position) {
        int positionTmp = getRealPosition(position);
        if (positionTmp == 0) {
            return list.size();
        } else {
            return positionTmp;
        }
    }

    public int getRealPosition(int position) {
        // Covers the empty list too. getItemCount is then 0, so binding never asks for index 0.
        if (list.size() <= 1) {
            return 0;
        } else {
            // With three orders, position 4 maps to 1 and position 3 back to 0.
            return position % list.size();
        }
    }


    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.ivMap)
        ImageView ivMap;
        @BindView(R.id.ivImageProduct)
        ImageView ivImageProduct;
        @BindView(R.id.tvImageCount)
        GhtkTextView tvImageCount;
        @BindView(R.id.tvAlias)
        GhtkTextView tvAlias;
        @BindView(R.id.tvNameAndTel)
        GhtkTextView tvNameAndTel;
        @BindView(R.id.tvAddress)
        GhtkTextView tvAddress;
        @BindView(R.id.tvPickMoney)
        GhtkTextView tvPickMoney;
        @BindView(R.id.tvStatus)
        GhtkTextView tvStatus;


        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only swaps the list reference. No change notification is sent from here.
     */
    public void setData(List<OrderDTO> data) {
        list = data;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * The phone and address callbacks also receive the text view that was tapped.
     */
    public interface OnActionListener {

        void onItemClick(OrderDTO item);

        void showPhoneHint(OrderDTO item, GhtkTextView textView);

        void showAddressHint(OrderDTO item, GhtkTextView textView);
    }
}
