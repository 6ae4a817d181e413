/*
 * Shows an editable list of products as RecyclerView rows, each with a number, a name field with a
 * suggestion dropdown, a weight button and an add-or-remove button. Binding copies each Product's
 * state into its row's views. Typing and dropdown picks write back into the same Product objects
 * in mProduct, so the list passed to the constructor is edited in place. Add, remove and weight
 * clicks go to an OnClickItem listener set by the host; the adapter itself never adds or removes
 * rows.
 */
package com.bradenex.orderprocess.fragment.listxfast.createXfast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ProductArrayAdapter;
import com.bradenex.orderprocess.addressLV4.AddressAutoCompleteComSuggestAdapter;
import com.bradenex.orderprocess.fragment.AutoCompleteTextViewShowAll;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class ProductXfastAdapter extends RecyclerView.Adapter<ProductXfastAdapter.VH> {

    /**
     * Paints the name and weight hints red while true. onBindViewHolder clears it when it binds
     * the last row, so a warning lasts one pass over the list until setShowWarning(true) is called
     * again.
     */
    private boolean isShowWarning = false;

    public List<Product> mProduct;
    OnClickItem onClickItem;
    Context mContext;
    public ProductXfastAdapter(List<Product> mProduct) {
        this.mProduct = mProduct;
    }

    public void setShowWarning(boolean showWarning) {
        this.isShowWarning = showWarning;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_xfast,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {

        final Product item = mProduct.get(position);
        // A recycled holder may still hold focus in its name field from the row it showed before,
        // so focus is dropped before new content is bound.
        holder.editName.clearFocus();

        if(isShowWarning) {
            holder.editName.setHint("Tên sản phẩm ");
            holder.editName.setHintTextColor(Color.RED);
            holder.textSelectWeight.setHint("KL (kg)");
            holder.textSelectWeight.setHintTextColor(Color.RED);
        }else  {
            holder.editName.setHint("Nhập tên SP");
            holder.editName.setHintTextColor(Color.parseColor("#b2b2b2"));
            holder.textSelectWeight.setHint("KL (kg)");
            holder.textSelectWeight.setHintTextColor(Color.parseColor("#b2b2b2"));
        }

        // The last row, including a sole row, gets a green plus button, and every other row gets a
        // red close button. isItemRemove records which one the row has, so the click handler knows
        // what to call. For example, with 3 items, positions 0 and 1 remove and position 2 adds.
        if(getItemCount() == 1) {
            item.isItemRemove = false;
            holder.btnAddOrDel.setBackgroundResource(R.drawable.rectangle_bg_border_green);
            holder.btnAddOrDel.setImageResource(R.drawable.ic_plus_symbol);
            holder.btnAddOrDel.setPadding(15,15,15,15);
        }else if(position == getItemCount()-1) {
            item.isItemRemove = false;
            holder.btnAddOrDel.setBackgroundResource(R.drawable.rectangle_bg_border_green);
            holder.btnAddOrDel.setImageResource(R.drawable.ic_plus_symbol);
            holder.btnAddOrDel.setPadding(15,15,15,15);
        }else {
            item.isItemRemove = true;
            holder.btnAddOrDel.setBackgroundResource(R.drawable.rectangle_bg_border_red);
            holder.btnAddOrDel.setImageResource(R.drawable.ic_close_red_full);
            holder.btnAddOrDel.setPadding(15,15,15,15);
        }

        // Binding the last row ends the warning pass started by setShowWarning(true); rows bound
        // after this point get grey hints.
        if(position == getItemCount()-1) {
            isShowWarning = false;
        }

        // The listener reads isItemRemove when clicked and passes the position captured at bind
        // time to onRemoveItem.
        holder.btnAddOrDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(item.isItemRemove) {
                    if(onClickItem != null) {
                        onClickItem.onRemoveItem(position);
                    }
                }else {
                    if (onClickItem != null) {
                        onClickItem.onAddItem();
                    }
                }
            }
        });

        holder.binView(position);
    }

    @Override
    public int getItemCount() {
        return mProduct.size();
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * Holds one row's views plus its own suggestion list and text watcher; both are created once
     * per holder and reused on every bind.
     */
    class VH extends RecyclerView.ViewHolder {

        final ArrayList<Product> productAdapterData = new ArrayList<>();
        @BindView(R.id.textNumber)
        GhtkTextView textNumber;

        @BindView(R.id.textSelectWeight)
        GhtkTextView textSelectWeight;

        @BindView(R.id.btnSelectWeight)
        LinearLayout btnSelectWeight;

        @BindView(R.id.viewEditName)
        LinearLayout viewEditName;

        @BindView(R.id.editName)
        AutoCompleteTextViewShowAll editName;

        @BindView(R.id.btnAddOrDel)
        ImageView btnAddOrDel;

        @BindView(R.id.btnClearName)
        ImageView btnClearName;

        @BindView(R.id.viewIndex)
        LinearLayout viewIndex;

        AddressAutoCompleteComSuggestAdapter addressAutoCompleteComSuggestAdapter;
        MyCustomEditTextListener myCustomEditTextListener;

        VH(View v) {
            super(v);
            // The view fields must be bound before the watcher and the suggestion adapter are
            // attached to editName below.
            ButterKnife.bind(this,v);

            myCustomEditTextListener = new MyCustomEditTextListener();

            editName.addTextChangedListener(myCustomEditTextListener);


            ProductArrayAdapter productArrayAdapter = new ProductArrayAdapter(v.getContext(), R.layout.row_customer, productAdapterData);
            editName.setAdapter(productArrayAdapter);
            // AutoCompleteTextView treats a threshold of zero or less as 1, so suggestions are
            // filtered from the first typed character.
            editName.setThreshold(-1);
        }

        /**
         * updatePosition and setImageViewClear must run before editName.setText below. That call
         * fires afterTextChanged, which writes the name into mProduct at the watcher's position
         * and toggles the clear button, and that button is unset on a holder's first bind.
         */
        void binView(final  int position){

            myCustomEditTextListener.updatePosition(position);
            myCustomEditTextListener.setImageViewClear(btnClearName);

            btnClearName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editName.setText("");
                }
            });

            editName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    // The clicked index points into productAdapterData, the same list that backs
                    // the dropdown adapter. The setText call fires the watcher, which stores the
                    // picked name, while weight and product_id are copied here directly.
                    Product product =  productAdapterData.get(index);
                    editName.setText(product.full_name);
                    editName.setSelection(product.full_name.length());
                    mProduct.get(position).weight = product.weight;
                    mProduct.get(position).product_id = product.product_id;
                    if(mProduct.get(position).weight > 0) {
                        textSelectWeight.setText(mProduct.get(position).weight + " kg");
                    }else {
                        textSelectWeight.setText("");
                    }
                }
            });

            ArrayList<Product> productModels = new ArrayList<>();

            // Addition runs before string concatenation, so position 0 shows "1", not "01".
            textNumber.setText(position + 1 + "");

            // A weight of zero or less shows empty text, so the weight hint appears instead.
            if(mProduct.get(position).weight > 0) {
                textSelectWeight.setText(mProduct.get(position).weight + " kg");
            }else {
                textSelectWeight.setText("");
            }

            btnSelectWeight.setFocusable(true);
            btnSelectWeight.setFocusableInTouchMode(true);
            editName.setText(mProduct.get(position).full_name);
            editName.clearFocus();

            viewIndex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // Choosing a weight is left to the host, which receives this row's bound position.
            btnSelectWeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onClickItem != null) {
                        onClickItem.selectWeight(position);
                    }
                }
            });


        }
    }

    /**
     * One instance belongs to each holder and is attached once. position says which Product in
     * mProduct receives the edits, and it changes on every bind.
     */
    private class MyCustomEditTextListener implements TextWatcher {

        private int position;

        ImageView imageViewClear;

        NumberTextWatcher numberTextWatcher;

        public void setImageViewClear(ImageView imageViewClear) {
            this.imageViewClear = imageViewClear;
        }

        public void updatePosition(int position) {

            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void afterTextChanged(Editable s) {

            // An empty name hides the clear button; any text shows it.
            if(s.toString().isEmpty()) {
                imageViewClear.setVisibility(View.GONE);
            }else {
                imageViewClear.setVisibility(View.VISIBLE);
            }

            // Each keystroke is stored straight into the bound Product, so mProduct holds the
            // typed name with no separate save step.
            mProduct.get(position).full_name = s.toString();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    }

    /**
     * Callbacks the host implements. selectWeight and onRemoveItem receive the row position, and
     * onAddItem receives none.
     */
    public interface OnClickItem {

        void selectWeight(int position);
        void onAddItem();
        void updateMoney();
        void onRemoveItem(int position);
    }

}
