/*
 * Shows the product detail screen as one list mixing four kinds of rows: a product header, event
 * headers, event items and bills. getItemViewType picks the row kind from the item's class,
 * onCreateViewHolder inflates the matching layout, and the two-argument onBindViewHolder casts the
 * item back to that class and binds it. The payload overload lets callers refresh only part of the
 * header row instead of rebinding it fully. Every holder gets the same OnActionListener, which
 * must be set before rows are bound for their callbacks to reach it.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.shopservice.data.model.product.BillModel;
import com.bradenex.shopservice.data.model.product.ProductModel;
import com.bradenex.shopservice.data.model.product.detail.AbsProductInfo;
import com.bradenex.shopservice.data.model.product.event.EventHeaderModel;
import com.bradenex.shopservice.data.model.product.event.EventModel;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; TYPE_HEADER also doubles as a payload code for
     * a full header rebind.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EVENT = 1;
    public static final int TYPE_BILL = 2;
    /**
     * The value 4 skips 3 because 3 is already used by the payload code UPDATE_STATUS_LIST.
     */
    public static final int TYPE_EVENT_HEADER = 4;

    /**
     * Payload code only, never a view type: when passed to notifyItemChanged it tells
     * onBindViewHolder to redraw just the header's event-mode display.
     */
    public static final int UPDATE_STATUS_LIST = 3;

    OnActionListener mOnActionListener;
    /**
     * The caller's list is stored as given, so the caller must send notify calls after changing
     * it.
     */
    List<AbsProductInfo> mListInfos;

    public ProductAdapter(List<AbsProductInfo> listInfos) {
        mListInfos = listInfos;
    }

    public ProductAdapter setOnActionListener(OnActionListener onActionListener) {
        mOnActionListener = onActionListener;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than header, event or event header falls through to the bill layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_product_detail_header, parent, false);
            return new HeaderVH(view);
        } else if (viewType == TYPE_EVENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_product_event_item, parent, false);
            return new EventVH(view);
        } else if (viewType == TYPE_EVENT_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_product_event_header, parent, false);
            return new EventHeaderVH(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_detail_order_item, parent, false);
        return new BillVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the default implementation runs, and it calls the two-argument
        // onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is handled on its own, so a non-Integer or unknown code triggers one
            // full rebind per such payload.
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    int payLoadType = (int) object;
                    if (payLoadType == TYPE_HEADER) {
                        //update info product detail item
                        if ((mListInfos.get(position) instanceof ProductModel)) {
                            ProductModel productModel = (ProductModel) mListInfos.get(position);
                            ((HeaderVH) holder).bind(productModel, mOnActionListener);
                        } else {
                            super.onBindViewHolder(holder, position, payloads);
                        }
                    } else if (payLoadType == UPDATE_STATUS_LIST) {
                        //update event mode display of the header item
                        if ((mListInfos.get(position) instanceof ProductModel)) {
                            ProductModel productModel = (ProductModel) mListInfos.get(position);
                            ((HeaderVH) holder).displayEventMode(productModel);
                        } else {
                            super.onBindViewHolder(holder, position, payloads);
                        }
                    } else {
                        super.onBindViewHolder(holder, position, payloads);
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class was chosen from this item's class, so each cast below matches. The
        // exception is bills: an item of any other subtype reaches the BillModel cast and throws
        // ClassCastException.
        AbsProductInfo absProductInfo = mListInfos.get(position);
        if (holder instanceof HeaderVH) {
            ProductModel productModel = (ProductModel) absProductInfo;
            ((HeaderVH) holder).bind(productModel, mOnActionListener);
        } else if (holder instanceof BillVH) {
            BillModel billModel = (BillModel) absProductInfo;
            ((BillVH) holder).bind(billModel, position, mOnActionListener);
        } else if (holder instanceof EventVH) {
            EventModel eventModel = (EventModel) absProductInfo;
            ((EventVH) holder).bind(eventModel, position, mOnActionListener);
        } else if (holder instanceof EventHeaderVH) {
            EventHeaderModel eventHeaderModel = (EventHeaderModel) absProductInfo;
            ((EventHeaderVH) holder).bind(eventHeaderModel, position, mOnActionListener);
        }
    }

    @Override
    public int getItemCount() {
        return mListInfos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order, and anything that is not a product, event or event header
        // counts as a bill.
        AbsProductInfo productInfo = mListInfos.get(position);
        if (productInfo instanceof ProductModel) {
            return TYPE_HEADER;
        } else if (productInfo instanceof EventModel) {
            return TYPE_EVENT;
        } else if (productInfo instanceof EventHeaderModel) {
            return TYPE_EVENT_HEADER;
        }
        return TYPE_BILL;
    }

    public interface OnActionListener {
        void expand(boolean isExpand);

        void editProduct();

        void onChangeMode(boolean isEnableEventMode);

        void onBillClick(BillModel model, int type);

        void onItemSelected(AbsProductInfo productModel);
    }
}
