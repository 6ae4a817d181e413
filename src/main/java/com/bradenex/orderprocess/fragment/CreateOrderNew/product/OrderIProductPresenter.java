/*
 * Shows product suggestions in an autocomplete popup list and asks a listener for more data as the
 * user scrolls down. One lazily created Adapter holds the rows. onQuery and onAddQuery swap its
 * list and redraw it, while the scroll listener set up in the constructor reads the same adapter's
 * count to decide when half the rows have been passed. Loading state is shared with the caller:
 * after onLoadMore fires, no further request is made until setLoading(false) is called, and
 * nothing is requested unless setEnableLoadMore(true) was called. Each row shows a name, a price,
 * a combo mark, a selection mark and the first product image.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompletePresenter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.RecyclerViewPresenter;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.CircleImageView;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

public class OrderIProductPresenter extends RecyclerViewPresenter<Product> {

    protected Adapter adapter;
    OnActionListener onActionListener;
    private boolean isLoading = false, isEnableLoadMore = false;
    /**
     * Half-count threshold at the last request. A new request needs the last visible row to pass
     * it, so repeated scroll events at the same spot don't fire twice.
     */
    private int lastLoadPosition = 0;
    private ArrayList<Product> arrayList = new ArrayList<>();

    public OrderIProductPresenter(Context context) {
        super(context);
        getView();
        // If no recycler view exists at this point, no scroll listener is attached and load-more
        // never fires.
        if (getRecyclerView() != null) {
            getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Only downward scrolls (dy > 0) count, and only while no request is pending
                    // and load-more is enabled.
                    if (linearLayoutManager != null && !isLoading && isEnableLoadMore && dy > 0) {
                        int lastVisibleitem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        // Half the current row count; for example, 20 rows give 10.
                        int itemCountFrom50 = instantiateAdapter().getItemCount() / 2;
                        // Example: with 20 rows the threshold is 10. Once row 10 is fully visible
                        // and lastLoadPosition is still 0, a request fires and lastLoadPosition
                        // becomes 10. After the list grows to 40 rows, the next request needs row
                        // 20.
                        if (lastVisibleitem > lastLoadPosition && lastVisibleitem >= itemCountFrom50) {
                            lastLoadPosition = itemCountFrom50;
                            // Set before the callback so scroll events during the load are
                            // ignored; only the caller clears it, through setLoading(false).
                            isLoading = true;
                            if (onActionListener != null) {
                                onActionListener.onLoadMore();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies the elements of dataList into the held list, so later changes to the caller's list
     * are not seen here.
     */
    public OrderIProductPresenter setArrayList(ArrayList<Product> dataList) {
        arrayList.clear();
        arrayList.addAll(dataList);
        return this;
    }

    public OrderIProductPresenter setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return this;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        isEnableLoadMore = enableLoadMore;
    }

    /**
     * The popup sizes itself to its content in both directions.
     */
    @Override
    protected AutocompletePresenter.PopupDimensions getPopupDimensions() {
        AutocompletePresenter.PopupDimensions popupDimensions = new AutocompletePresenter.PopupDimensions();
        popupDimensions.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupDimensions.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return popupDimensions;
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        if (adapter == null) {
            adapter = new Adapter();
        }
        return adapter;
    }

    @Override
    protected void onQuery(CharSequence query, ArrayList<Product> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAddQuery(CharSequence query, ArrayList<Product> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public interface OnActionListener {
        void onLoadMore();

    }

    protected class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private ArrayList<Product> data = new ArrayList<>();

        public ArrayList<Product> getData() {
            return data;
        }

        protected void setData(ArrayList<Product> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // A null list passed to setData is replaced by an empty one, giving zero rows instead
            // of a crash.
            if (data == null) {
                data = new ArrayList<>();
            }
            return data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_suggestion_product_order_v2,
                    parent, false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            final Product item = data.get(position);
            holder.tvName.setText(String.format("%s", item.full_name));
            holder.tvName.setVisibility(View.VISIBLE);
            // Type 2 products get the combo mark. INVISIBLE rather than GONE keeps the row layout
            // the same for every item.
            holder.combo.setVisibility(item.getType() == 2 ? View.VISIBLE : View.INVISIBLE);
            holder.tvSelected.setVisibility(item.isSelected ? View.VISIBLE : View.INVISIBLE);
            // The price is formatted by Utils.formatMoney and placed inside a fixed template.
            holder.tvSubTitle.setText(String.format("Giá %s đ", Utils.formatMoney(item.retail_prices)));
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the bound product to the click handling inherited from the base
                    // presenter.
                    dispatchClick(item);
                }
            });
            // Uses the first image URL if there is one, otherwise a placeholder drawable;
            // product_images must not be null.
            if(item.product_images.size() > 0){
                GlideHelper.loadUrl(item.product_images.get(0), holder.avatar);
            }else{
                GlideHelper.loadUrl(R.drawable.ic_add_image_vector, holder.avatar);
            }
        }

        /**
         * Looks up the row views once when the holder is created, so binding doesn't search the
         * layout again.
         */
        protected class Holder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private TextView tvSubTitle;
            private View root, combo;
            private View tvSelected;
            private CircleImageView avatar;

            Holder(View convertView) {
                super(convertView);
                root = convertView;
                tvName = convertView.findViewById(R.id.tvName);
                tvSubTitle = convertView.findViewById(R.id.tvSubTitile);
                combo = convertView.findViewById(R.id.combo);
                tvSelected = convertView.findViewById(R.id.tvSelected);
                avatar = convertView.findViewById(R.id.avatar);

            }
        }
    }
}
