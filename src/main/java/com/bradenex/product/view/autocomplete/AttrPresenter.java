/*
 * Suggestion popup for product attributes, built on RecyclerViewPresenter. instantiateAdapter
 * creates the adapter, and each onQuery call then hands it a new data list and redraws it. Each
 * row shows "name : title" and passes the clicked item to dispatchClick. An empty or missing list
 * shows a single placeholder row that ignores clicks.
 */
package com.bradenex.product.view.autocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.RecyclerViewPresenter;

import java.util.ArrayList;

public class AttrPresenter extends RecyclerViewPresenter<AttrObj> {
    protected Adapter adapter;
    private ArrayList<AttrObj> arrayList = new ArrayList<>();

    /**
     * Clears the list before copying, so each call replaces the previous entries instead of
     * appending to them.
     */
    public AttrPresenter setArrayList(ArrayList<AttrObj> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        return this;
    }

    public AttrPresenter(Context context) {
        super(context);
    }

    @Override
    protected PopupDimensions getPopupDimensions() {
        final PopupDimensions dims = new PopupDimensions();
        // Fixed popup width of 800 px; the height wraps the rows.
        dims.width = 800;
        dims.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return dims;
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        adapter = new Adapter();
        return adapter;
    }

    @Override
    protected void onAddQuery(CharSequence query, ArrayList<AttrObj> data) {


    }

    @Override
    protected void onQuery(CharSequence query, ArrayList<AttrObj> data) {
        // The list is stored by reference, and adapter must already exist, so instantiateAdapter
        // has to run before any query.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    protected class Adapter extends RecyclerView.Adapter<Adapter.Holder> {
        private ArrayList<AttrObj> data;

        protected void setData(ArrayList<AttrObj> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            // One placeholder row is shown when there is nothing to list
            return isEmpty() ? 1 : data.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.p_item_attr_suggestion, viewGroup, false));
        }

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Placeholder row: clears any click listener left on a recycled holder, so tapping it
            // does nothing.
            if (isEmpty()) {
                holder.content.setText("Không có đặc tính");
                holder.root.setOnClickListener(null);
                return;
            }
            final AttrObj item = data.get(position);
            // For example, name "Color" and title "Red" display as "Color : Red".
            holder.content.setText(String.format("%s : %s", item.getName(), item.getTitle()));
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchClick(item);
                }
            });
        }

        protected class Holder extends RecyclerView.ViewHolder {
            private View root;
            private TextView content;

            Holder(View view) {
                super(view);
                this.root = view;
                content = view.findViewById(R.id.info_customer_tv);
            }
        }
    }
}
