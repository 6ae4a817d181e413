/*
 * Shows product suggestions in an autocomplete popup whose width and height wrap their content.
 * onQuery passes the matching products to the one cached Adapter and redraws it. Each row shows a
 * product's name, its combo and selected markers, a stock and price line, and its first image.
 * Tapping a row sends that product to dispatchClick. onQuery reads the adapter field with no null
 * check, so instantiateAdapter must have run first or onQuery throws a NullPointerException.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductDTOV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompletePresenter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.RecyclerViewPresenter;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;

public class OrderItemPresenter extends RecyclerViewPresenter<ProductDTOV2> {

    private ArrayList<ProductDTOV2> arrayList = new ArrayList<>();

    /**
     * Copies the elements into the presenter's own list, so later changes to the caller's list do
     * not show up here. A null argument makes addAll throw. Returns this so calls can chain.
     */
    public OrderItemPresenter setArrayList(ArrayList<ProductDTOV2> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        return this;
    }

    public OrderItemPresenter(Context context) {
        super(context);
    }

    @Override
    protected AutocompletePresenter.PopupDimensions getPopupDimensions() {
        // Both sides are WRAP_CONTENT, so the popup takes the size its rows need.
        AutocompletePresenter.PopupDimensions popupDimensions = new AutocompletePresenter.PopupDimensions();
        popupDimensions.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupDimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return popupDimensions;
    }

    /**
     * Created lazily by instantiateAdapter and kept afterwards; onQuery pushes new data into this
     * same instance.
     */
    protected Adapter adapter;

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        // Building the adapter only once means repeated calls return the instance that onQuery
        // later updates, not a fresh empty one.
        if (this.adapter == null) {
            this.adapter = new Adapter();
        }
        return this.adapter;
    }

    @Override
    protected void onAddQuery(CharSequence constraint, ArrayList<ProductDTOV2> suggestions) {
    }

    @Override
    protected void onQuery(CharSequence constraint, ArrayList<ProductDTOV2> suggestions) {
        // The adapter stores the suggestions list itself, not a copy, and every row is then
        // redrawn.
        this.adapter.setData(suggestions);
        this.adapter.notifyDataSetChanged();
    }

    protected class Adapter extends RecyclerView.Adapter<OrderItemPresenter.Adapter.Holder> {

        private ArrayList<ProductDTOV2> data = new ArrayList<>();

        protected void setData(ArrayList<ProductDTOV2> data) {
            // Keeps the caller's reference. A null value is replaced with an empty list the next
            // time getItemCount runs.
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // Turns a null list into an empty one, so the count is 0 and does not throw.
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            return this.data.size();
        }

        @Override
        public OrderItemPresenter.Adapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(OrderItemPresenter.this.getContext());
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return new OrderItemPresenter.Adapter.Holder(inflater.inflate(R.layout.gbusiness_item_suggestion_product_order, parent, false));
        }

        @Override
        public void onBindViewHolder(OrderItemPresenter.Adapter.Holder holder, int position) {
            final ProductDTOV2 item = this.data.get(position);
            // Formatting with "%s" turns a null name into the text "null" and does not throw.
            holder.tvName.setText(String.format("%s", item.getmName()));
            holder.tvName.setVisibility(View.VISIBLE);
            // Only type 2 shows the combo marker. INVISIBLE keeps the marker's space, so rows stay
            // aligned.
            holder.combo.setVisibility((item.getType() == 2) ? View.VISIBLE : View.INVISIBLE);
            holder.tvSelected.setVisibility((item.isSelected()) ? View.VISIBLE : View.INVISIBLE);
            // The subtitle joins the stock quantity with the retail price formatted by
            // Utils.formatMoney, followed by the currency sign.
            holder.tvSubTitle.setText("Có thể bán: " + item.getQuantity() + " | Giá bán: " + Utils.formatMoney(item.getRetail_prices()) + "đ");
            // Image choice: no images, or an empty first URL, shows the local add-image drawable.
            // Otherwise Glide loads the first URL, with a black drawable as its loading and error
            // image. Images after the first are never used.
            if (item.getListImageProduct().isEmpty()) {
                holder.imageProductIV.setImageResource(R.drawable.gbusiness_ic_add_image_vector);
            } else {
                String imageUrl = item.getListImageProduct().get(0);
                if (!StringUtils.isEmpty(imageUrl)) {
                    GlideHelper.loadUrl(imageUrl, holder.imageProductIV, R.drawable.ic_add_image_vector_black, R.drawable.ic_add_image_vector_black);
                } else {
                    holder.imageProductIV.setImageResource(R.drawable.gbusiness_ic_add_image_vector);
                }
            }
            // item is final, so each listener captures the product bound at this position and
            // passes it to dispatchClick.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderItemPresenter.this.dispatchClick(item);
                }
            });
        }

        /**
         * Looks up its child views once at creation, so binding a row does no view searches.
         */
        protected class Holder extends RecyclerView.ViewHolder {

            private View root;
            private TextView tvName;
            private TextView tvSubTitle;
            private View combo;
            private View tvSelected;
            private CircleImageView imageProductIV;

            Holder(View v) {
                super(v);
                this.root = v;
                tvName = v.findViewById(R.id.tvName);
                tvSubTitle = v.findViewById(R.id.tvSubTitile);
                combo = v.findViewById(R.id.combo);
                tvSelected = v.findViewById(R.id.tvSelected);
                imageProductIV = v.findViewById(R.id.imageProductIV);
            }

        }

    }

}
