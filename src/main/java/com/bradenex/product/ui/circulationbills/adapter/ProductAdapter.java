/*
 * Shows a list of ProductObjDTO items in a RecyclerView, one row per item, with name, code, a
 * stock figure, a frozen-stock figure, a following icon and a shortfall warning. Which stock
 * figure appears depends on typeQuantity, and the icon depends on isShowFollowing. Both are set
 * through chained setters and read only at bind time, so a change shows after the rows are
 * rebound. A full bind fills every view, while a bind with Integer payloads refreshes only the
 * stock figure and the click handler. Row clicks reach the OnItemSelect listener when one is set.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.VH> {
    /**
     * Payload value given to notifyItemChanged to ask for a partial rebind handled in the
     * three-argument onBindViewHolder.
     */
    public static final int UPDATE_QUANTITY = 1;
    public static final int UPDATE_POSITION_ITEM = 1;
    /**
     * Values for typeQuantity that choose the stock figure in txtTon; with any other value, a
     * followed item leaves txtTon's old text in place.
     */
    public static final int TYPE_AVAI = 1;
    public static final int TYPE_FREEZE = 2;
    public static final int TYPE_TOTAL = 3;
    private OnItemSelect mOnItemSelectListener;
    private List<ProductObjDTO> listProd = new ArrayList<>();
    private int typeQuantity = TYPE_TOTAL;
    private boolean isShowFollowing = false;

    public ProductAdapter setTypeQuantity(int typeQuantity) {
        this.typeQuantity = typeQuantity;
        return this;
    }

    public ProductAdapter setShowFollowing(boolean showFollowing) {
        this.isShowFollowing = showFollowing;
        return this;
    }

    /**
     * Keeps the given list itself, so the caller's later changes to it show once the adapter is
     * notified.
     */
    public ProductAdapter(List<ProductObjDTO> listProd) {
        this.listProd = listProd;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are resolved.
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_product_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, or for each payload that is not an Integer, the base implementation
        // runs, and it performs the full two-argument bind.
        if (payloads.size() > 0) {
            ProductObjDTO data = listProd.get(position);
            for (int i = 0; i < payloads.size(); i++) {

                Object payload = payloads.get(i);
                if (payload instanceof Integer) {
                    int type = (int) payload;
                    if (type == UPDATE_QUANTITY) {
                        if (data.isFollowing()) {
                            if (typeQuantity == TYPE_TOTAL) {
                                // Total stock is available plus frozen minus the count still
                                // needed for sale: 10 available, 3 frozen and 2 needed gives 11.
                                holder.txtTon.setText(String.valueOf(data.getTotalAvailable() + data.getTotalFreeze() - data.getLeftOverForSale()));
                            } else if (typeQuantity == TYPE_AVAI) {
                                holder.txtTon.setText(String.valueOf(data.getTotalAvailable()));
                            } else if (typeQuantity == TYPE_FREEZE) {
                                holder.txtTon.setText(String.valueOf(data.getTotalFreeze()));
                            }
                        } else {
                            // Items that are not followed show the literal text "Null" instead of
                            // a number.
                            holder.txtTon.setText("Null");
                        }
                    }
                    if (type == UPDATE_POSITION_ITEM) {
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mOnItemSelectListener != null) {
                                    // The item and position are the values captured when this
                                    // payload bind ran.
                                    mOnItemSelectListener.OnSelectProduct(data, position);
                                }
                            }
                        });
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }

            }

        } else super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ProductObjDTO data = listProd.get(position);
        holder.txtNameProduct.setText(data.getFullName());
        holder.txtIdProduct.setText(String.valueOf(data.getCode()));

        // Same stock selection as the payload path, so a partial and a full bind show the same
        // figure.
        if (data.isFollowing()) {
            if (typeQuantity == TYPE_TOTAL) {
                holder.txtTon.setText(String.valueOf(data.getTotalAvailable() + data.getTotalFreeze() - data.getLeftOverForSale()));
            } else if (typeQuantity == TYPE_AVAI) {
                holder.txtTon.setText(String.valueOf(data.getTotalAvailable()));
            } else if (typeQuantity == TYPE_FREEZE) {
                holder.txtTon.setText(String.valueOf(data.getTotalFreeze()));
            }
        } else {
            holder.txtTon.setText("Null");
        }


        // This column always shows the frozen total, whatever typeQuantity is.
        holder.txtDangChuyen.setText(String.valueOf(data.getTotalFreeze()));

        // The listener is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.OnSelectProduct(data, position);
                }
            }
        });
        // The icon needs both a followed item and showing enabled on the adapter; otherwise it is
        // GONE and takes no space.
        if (data.isFollowing() && isShowFollowing) {
            holder.mIsFollowingIV.setVisibility(View.VISIBLE);
        } else {
            holder.mIsFollowingIV.setVisibility(View.GONE);
        }

        // The warning appears only for followed items with a positive count, which is written into
        // the message through %d.
        if (data.getLeftOverForSale() > 0 && data.isFollowing()) {
            holder.mWarningLeftOverProductTV.setVisibility(View.VISIBLE);
            holder.mWarningLeftOverProductTV.setText(String.format("! Thi\u1ebfu %d SP \u0111\u1ec3 xu\u1ea5t", data.getLeftOverForSale()));
        } else {
            holder.mWarningLeftOverProductTV.setVisibility(View.GONE);
            // Hiding and clearing the text together keeps a recycled row from showing a previous
            // item's warning.
            holder.mWarningLeftOverProductTV.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return listProd.size();
    }

    /**
     * Fields are package-visible so ProductAdapter$VH_ViewBinding, in the same package, can assign
     * and clear them.
     */
    public class VH extends RecyclerView.ViewHolder {
        @BindView(R2.id.txt_name_product)
        GhtkTextView txtNameProduct;
        @BindView(R2.id.txt_id_product)
        GhtkTextView txtIdProduct;
        @BindView(R2.id.txt_ton)
        GhtkTextView txtTon;
        @BindView(R2.id.txt_dang_chuyen)
        GhtkTextView txtDangChuyen;
        @BindView(R2.id.warning_leftover_produc_tv)
        GhtkTextView mWarningLeftOverProductTV;
        @BindView(R2.id.is_following_iv)
        ImageView mIsFollowingIV;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields; the returned Unbinder is not kept, so unbind is never
            // called from here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns this so it can be chained with the other setters after construction.
     */
    public ProductAdapter setOnItemSelectListener(OnItemSelect mOnItemSelectListener) {
        this.mOnItemSelectListener = mOnItemSelectListener;
        return this;
    }


    /**
     * Receives the clicked item and the position it had when its row was bound.
     */
    public interface OnItemSelect {
        void OnSelectProduct(ProductObjDTO productObjDTO, int pos);
    }

    /**
     * Callback that receives only the selected item, without a position.
     */
    public interface OnSelectProduct {
        void onSelect(ProductObjDTO productObjDTO);
    }

}
