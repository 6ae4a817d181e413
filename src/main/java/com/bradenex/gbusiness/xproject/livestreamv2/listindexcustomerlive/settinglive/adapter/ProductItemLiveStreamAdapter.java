/*
 * Drives a RecyclerView of editable live-stream product rows, each bound to an OrderItem in a
 * shared list that the adapter edits in place. A full bind attaches per-row listeners and
 * re-points the holder's text watchers at the current item. Partial binds take an Integer payload
 * (SHOW_ERROR, UPDATE_ITEM, UPDATE_LOADING, UPDATE_IMAGE_PRODUCT) and refresh only the error
 * hints, the field text, the search spinner or the thumbnail. Typing in the name field is
 * debounced and handed to OnActionItemListener.searchProduct, and a suggestion picked from the
 * row's autocomplete is copied into the item by updateDataSelect. Each item holds product fields
 * and combo fields side by side, and a non-empty combo id decides which set a row reads and
 * writes.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.databinding.ProductInfoLivestreamLayoutBinding;
import com.bradenex.gbusiness.utils.GlideHelper;
import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipPopup;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.ProductDTOV2;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.PickerDialogWeight;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompleteCallback;
import com.bradenex.gbusiness.xproject.model.ImageProductInLiveStream;
import com.bradenex.gbusiness.xproject.model.OrderItem;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.StringUtils;

import java.util.List;
import java.util.Locale;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The list passed in is held by reference, so the caller's list sees every add, remove and field
 * edit made here.
 */
public class ProductItemLiveStreamAdapter extends RecyclerView.Adapter<ProductItemLiveStreamAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder; error colors, row backgrounds and the weight
     * picker read it, so those paths work only once a view holder has been created.
     */
    private Context mContext;
    private List<OrderItem> orderItems;
    private OnActionItemListener mOnActionItemListener;

    /**
     * Payload codes passed to notifyItemChanged and decoded by the payload overload of
     * onBindViewHolder; each one selects a narrow refresh instead of a full rebind.
     */
    public static int SHOW_ERROR = 1;
    public static int UPDATE_ITEM = 2;
    public static int UPDATE_LOADING = 3;
    public static int UPDATE_IMAGE_PRODUCT = 4;
    
    public ProductItemLiveStreamAdapter(List<OrderItem> dataList) {
        this.orderItems = dataList;
    }

    /**
     * Returns the adapter so the call can be chained after construction; the listener may be left
     * null.
     */
    public ProductItemLiveStreamAdapter setOnActionItemListener(OnActionItemListener onActionItemListener) {
        this.mOnActionItemListener = onActionItemListener;
        return this;
    }

    /**
     * Inserting at index 0 shifts every position, and row lambdas capture their bind-time
     * position, so a full refresh rebinds them all.
     */
    public void addNewItem(OrderItem orderItem) {
        orderItems.add(0, orderItem);
        notifyDataSetChanged();
    }

    public void addNewItemToLast(OrderItem orderItem) {
        orderItems.add(orderItem);
        notifyDataSetChanged();
    }

    /**
     * Removes by index and redraws everything, so the remaining rows rebind with their new
     * positions.
     */
    public void removeOrderItem(int position) {
        orderItems.remove(position);
        notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached here because this adapter has no other source of a Context.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_info_livestream_layout, parent, false));
    }

    /**
     * Walks the payloads in order and applies each known Integer code. A payload that is not a
     * known Integer goes to the base class, which does a full bind, and the loop stops because the
     * full bind covers the rest. An empty list also gets a full bind. Example: [SHOW_ERROR,
     * UPDATE_ITEM] runs updateError then updateItem; [UPDATE_ITEM, "x"] runs updateItem and then a
     * full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size()>0){
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof Integer) {
                    if ((Integer) payload == SHOW_ERROR){
                        updateError(holder, orderItems.get(position));
                    } else if ((Integer) payload == UPDATE_ITEM){
                        updateItem(holder, orderItems.get(position), position);
                    } else if ((Integer) payload == UPDATE_LOADING){
                        updateLoading(holder);
                    } else if ((Integer) payload == UPDATE_IMAGE_PRODUCT){
                        updateImageProduct(holder,orderItems.get(position));
                    } else {
                        super.onBindViewHolder(holder, position, payloads);
                        return;
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                    return;
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Counterpart of the search runnable in CustomerNameEditTextListener, which shows this spinner
     * and starts mProgress.
     */
    private void updateLoading(ViewHolder holder) {
        holder.binding.ivLoadingNameEt.setVisibility(View.GONE);
        holder.mProgress.stop();
    }

    /**
     * Copies the item into the row's views. A non-empty combo id selects the combo name, code,
     * weight and money and shows the combo badge; otherwise the product fields are used and the
     * badge is hidden. The row number is one-based, so position 0 shows "1.".
     */
    private void updateItem(ViewHolder holder, OrderItem orderItem, int position) {
        holder.binding.txtOrder.setText(String.format("%s.", (position + 1)));
        // The weight field cannot take focus, so a tap runs the picker click listener set in the
        // full bind instead of opening the keyboard.
        holder.binding.editWeight.setFocusable(false);
        holder.binding.editWeight.setCursorVisible(false);
        if (!StringUtils.isEmpty(orderItem.getComboId())) {
            holder.binding.editName.setText(!StringUtils.isEmpty(orderItem.getComboName()) ? orderItem.getComboName() : "");
            holder.binding.editCode.setText(!StringUtils.isEmpty(orderItem.getComboCode()) ? orderItem.getComboCode() : "");
            holder.binding.editWeight.setText(!StringUtils.isEmpty(orderItem.getComboWeight()) ? orderItem.getComboWeight() : "");
            holder.binding.combo.setVisibility(View.VISIBLE);
            holder.binding.etPickMoney.setText(!StringUtils.isEmpty(orderItem.getComboMoney()) ? Utils.formatMoney(orderItem.getComboMoney()) : "");
        } else {
            holder.binding.editName.setText(!StringUtils.isEmpty(orderItem.getProductName()) ? orderItem.getProductName() : "");
            holder.binding.editCode.setText(!StringUtils.isEmpty(orderItem.getCode()) ? orderItem.getCode() : "");
            holder.binding.editWeight.setText(!StringUtils.isEmpty(orderItem.getWeight()) ? orderItem.getWeight() : "");
            holder.binding.combo.setVisibility(View.GONE);
            holder.binding.etPickMoney.setText(!StringUtils.isEmpty(orderItem.getMoney()) ? Utils.formatMoney(orderItem.getMoney()) : "");
        }
        // A tap on the badge lists the combo's contents in a tooltip; the listener is set on every
        // row but can only be reached while the badge is visible.
        holder.binding.combo.setOnClickListener(v -> TooltipPopup.forTarget(holder.binding.combo).setListText(orderItem.getListProductInComboToString()).show(0));
        // The cursor is placed after the last character of the name and code so further typing
        // appends.
        Editable token = holder.binding.editName.getText();
        if (token != null) {
            holder.binding.editName.setSelection(token.length());
        }

        Editable tokenCode = holder.binding.editCode.getText();
        if (tokenCode != null) {
            holder.binding.editCode.setSelection(tokenCode.length());
        }
        // An item already linked to a product counts as not auto-coded; the code watcher clears
        // the same flag when the user types into the focused code field.
        if (!StringUtils.isEmpty(orderItem.getProduct_id())) {
            holder.isGenCode = false;
        }

        // Only the first image is shown. Type 1 images carry a remote url and other types a local
        // path (setImagesProduct adds type 0 with a path); an empty source or an empty image list
        // falls back to the placeholder.
        if (!orderItem.getListImageProduct().isEmpty()) {
            String urlImage = "";
            ImageProductInLiveStream image = orderItem.getListImageProduct().get(0);
            if (image.getType() == 1) {
                urlImage = image.getUrl();
            } else {
                urlImage = image.getPath();
            }
            if (!StringUtils.isEmpty(urlImage)) {
                GlideHelper.loadUrl(urlImage, holder.binding.ivProduct);
            } else {
                holder.binding.ivProduct.setImageResource(R.drawable.placeholder_image);
            }
        } else {
            holder.binding.ivProduct.setImageResource(R.drawable.placeholder_image);
        }
    }

    /**
     * Applies or clears the validation look. With the error flag set, only fields that are still
     * empty get a red hint: the name, the code, and the money when it is empty or exactly "0"
     * (combo money if the item has a combo id); the no-image label shows when the item has no
     * images. Without the flag, hints turn grey, the money text turns black and the label hides.
     */
    private void updateError(ViewHolder holder, OrderItem orderItem) {
        if (orderItem.isShowError()){
            if (TextUtils.isEmpty(holder.binding.editName.getText())) {
                holder.binding.editName.setHint("Nhập tên sản phẩm");
                holder.binding.editName.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }

            String money = !StringUtils.isEmpty(orderItem.getComboId()) ? orderItem.getComboMoney() : orderItem.getMoney();
            // The money watcher refills an emptied field with "0", so "0" is treated the same as
            // no amount.
            if (StringUtils.isEmpty(money) || money.equals("0")) {
                holder.binding.etPickMoney.setText("");
                // The money watcher compares the hint with this exact string to know when to
                // restore the normal colors, so the two strings must stay identical.
                holder.binding.etPickMoney.setHint("Nhập tiền CoD SP");
                holder.binding.etPickMoney.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
                holder.binding.etPickMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            }

            if (StringUtils.isEmpty(holder.binding.editCode.getText())) {
                holder.binding.editCode.setHint("Mã sản phẩm");
                holder.binding.editCode.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
            if (orderItem.getListImageProduct().isEmpty()){
                holder.binding.tvNoImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvNoImage.setVisibility(View.GONE);
            }
        } else {
            holder.binding.editName.setHint("Nhập tên sản phẩm");
            holder.binding.editName.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));

            holder.binding.editCode.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));

            holder.binding.etPickMoney.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            holder.binding.etPickMoney.setTextColor(Color.BLACK);
            holder.binding.tvNoImage.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes only the thumbnail for UPDATE_IMAGE_PRODUCT, with the same first-image rule as
     * updateItem, and hides the no-image label because this refresh follows an image being added.
     */
    private void updateImageProduct(ViewHolder holder, OrderItem orderItem){
        if (!orderItem.getListImageProduct().isEmpty()) {
            String urlImage = "";
            ImageProductInLiveStream image = orderItem.getListImageProduct().get(0);
            if (image.getType() == 1) {
                urlImage = image.getUrl();
            } else {
                urlImage = image.getPath();
            }
            if (!StringUtils.isEmpty(urlImage)) {
                GlideHelper.loadUrl(urlImage, holder.binding.ivProduct);
            } else {
                holder.binding.ivProduct.setImageResource(R.drawable.placeholder_image);
            }
        } else {
            holder.binding.ivProduct.setImageResource(R.drawable.placeholder_image);
        }
        holder.binding.tvNoImage.setVisibility(View.GONE);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderItem orderItem = orderItems.get(position);
        // Views and watchers are reused across items, so each watcher is pointed at this
        // position's item first. This must happen before updateItem below, whose setText calls
        // fire the watchers and would otherwise write into the previously bound item.
        holder.nameEditTextListener.updateData(orderItems.get(position), position, holder);
        holder.codeEditTextListener.updateData(orderItems.get(position), position, holder);
        holder.moneyEditTextListener.updateData(orderItems.get(position), position, holder);

        // The clear buttons for code and money show only while their field has focus.
        holder.binding.editCode.setOnFocusChangeListener((view, hasFocus) -> {
            holder.binding.clearcode.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        });
        holder.binding.etPickMoney.setOnFocusChangeListener((view, hasFocus) -> {
            holder.binding.ivClearPickMoney.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        });
        holder.binding.clearcode.setOnClickListener(view -> {
            holder.binding.editCode.setText("");
        });
        holder.binding.ivClearPickMoney.setOnClickListener(view -> {
            holder.binding.etPickMoney.setText("");
        });
        
        holder.binding.clearName.setOnClickListener(view -> {
            holder.binding.editName.setText("");
        });

        // The spinner drawable belongs to the holder; the search runnable starts it and
        // updateLoading stops it.
        holder.binding.ivLoadingNameEt.setImageDrawable(holder.mProgress);

        // updateError runs before updateItem. updateItem's setText on the name fires the name
        // watcher, which clears the item's error flag and calls updateError again, so a full bind
        // leaves the row in its non-error look. Only the SHOW_ERROR payload path refreshes the
        // error look alone and keeps it.
        updateError(holder, orderItem);
        updateItem(holder, orderItem, position);
        // The position and item passed to showSelectImage are those captured at this bind; inserts
        // and removes rebind through notifyDataSetChanged.
        holder.binding.ivProduct.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionItemListener!= null){
                    mOnActionItemListener.showSelectImage(position, orderItem);
                } 
            }
        });

        // Focus toggles the name clear button. Gaining focus on an item that has no name yet (the
        // combo name if it has a combo id, else the product name) passes the row's autocomplete,
        // row view, item and name field to the listener's scrollView.
        holder.binding.editName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                holder.binding.clearName.setVisibility(View.INVISIBLE);
            } else {
                holder.binding.clearName.setVisibility(View.VISIBLE);
                String productName = "";
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    if (!StringUtils.isEmpty(orderItem.getComboName())) {
                        productName = orderItem.getComboName();
                    }
                } else {
                    if (!StringUtils.isEmpty(orderItem.getProductName())) {
                        productName = orderItem.getProductName();
                    }
                }
                if (mOnActionItemListener != null && StringUtils.isEmpty(productName)){
                    mOnActionItemListener.scrollView(holder.userAutocomplete, holder.itemView, orderItem, holder.binding.editName);
                }
            }
        });
        
        // Opens the weight picker with the values from initWeight and preselects the current
        // weight (the combo weight for combo items). A choice is written to the field and to the
        // matching item field, the ship money is recalculated, and then the dialog closes.
        holder.binding.editWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogWeight pickerDialog = new PickerDialogWeight(mContext, "Chọn khối lượng", initWeight());
                pickerDialog.setType(1);
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    if (!StringUtils.isEmpty(orderItem.getComboWeight())) {
                        pickerDialog.setWeight(orderItem.getComboWeight());
                    }
                } else {
                    if (!StringUtils.isEmpty(orderItem.getWeight())) {
                        pickerDialog.setWeight(orderItem.getWeight());
                    }
                }
                pickerDialog.setmOnchooseClickListener(new PickerDialogWeight.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String weight) {
                        holder.binding.editWeight.setText(weight);
                        if (!StringUtils.isEmpty(orderItem.getComboId())) {
                            orderItem.setComboWeight(weight);
                        } else {
                            orderItem.setWeight(weight);
                        }
                        if (mOnActionItemListener != null){
                            mOnActionItemListener.calculateShipMoney();
                        }
                        pickerDialog.dismiss();
                    }
                });
                pickerDialog.show();
            }
        });

        // Only the last row shows the plus icon with a green border; every other row shows the
        // close icon with a red border. The same button adds or removes, and the choice is made
        // again at click time.
        if (position == orderItems.size() - 1) {
            holder.binding.icPlus.setVisibility(View.VISIBLE);
            holder.binding.icClose.setVisibility(View.GONE);
            holder.binding.rowOrderInfoPackageBtDelete.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_green));
        } else {
            holder.binding.icPlus.setVisibility(View.GONE);
            holder.binding.icClose.setVisibility(View.VISIBLE);
            holder.binding.rowOrderInfoPackageBtDelete.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_red));
        }

        // On the last row the button adds a row, but only after each item passes the same checks
        // as validateProducts: a non-empty name, code, weight and money and at least one image.
        // The scan stops at the first failing item and flags only that row with SHOW_ERROR.
        // Example: with items 0, 1 and 2, where item 1 lacks a code, item 1 is flagged, item 2 is
        // not checked, and no row is added. On any other row the button removes that row through
        // the listener.
        holder.binding.rowOrderInfoPackageBtDelete.setOnClickListener(view -> {
            boolean isHasPosition = position == getItemCount() - 1;
            if (isHasPosition) {
                if (mOnActionItemListener != null) {
                    boolean isHasValidItem = true;
                    for (int i = 0; i < orderItems.size(); i++){
                        OrderItem item = orderItems.get(i);
                        // Picks the field set to check: type 1 with no combo contents reads the
                        // product fields, anything else reads the combo fields.
                        boolean isSwapType = item.getType() == 1 && (item.getItemProductInCombo() == null || item.getItemProductInCombo().isEmpty());
                        String name = isSwapType ? item.getProductName() : item.getComboName();
                        String weight = isSwapType ? item.getWeight() : item.getComboWeight();
                        String code = isSwapType ? item.getCode() : item.getComboCode();
                        String money = isSwapType ? item.getMoney() : item.getComboMoney();
                        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(code) || StringUtils.isEmpty(weight) || StringUtils.isEmpty(money) || item.getListImageProduct().isEmpty()) {
                            item.setShowError(true);
                            notifyItemChanged(i, SHOW_ERROR);
                            isHasValidItem = false;
                            break;
                        }
                    }
                    // When all items pass, this row takes the close style at once, which matches
                    // what the last-row check gives once another row follows it; focus leaves the
                    // name before the listener adds the row.
                    if (isHasValidItem) {
                        holder.binding.icPlus.setVisibility(View.GONE);
                        holder.binding.icClose.setVisibility(View.VISIBLE);
                        holder.binding.rowOrderInfoPackageBtDelete.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_red));
                        holder.binding.editName.clearFocus();
                        mOnActionItemListener.addItem(position, orderItems);
                    }
                }
            } else {
                if (mOnActionItemListener != null) {
                    holder.binding.editName.clearFocus();
                    mOnActionItemListener.removeItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    /**
     * Builds the picker values 0.5 to 100 in steps of 0.5 with two decimals: i=1 gives "0.50", i=3
     * gives "1.50" and i=200 gives "100.00". Locale.ROOT keeps a dot as the decimal separator
     * whatever the device locale.
     */
    private String[] initWeight() {
        String listWight[] = new String[200];
        for (int i = 1; i <= 200; i++) {
            listWight[i - 1] = String.format(Locale.ROOT, "%.2f", ((float) i / 2));
        }
        return listWight;
    }

    /**
     * Swaps the list reference without notifying; the caller must call a notify method to redraw.
     */
    public void setData(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Removes only when pos is within the list (size 3 accepts pos 2 and rejects pos 3) and
     * returns whether it did. Unlike removeOrderItem, it does not notify.
     */
    public boolean removeItem(int pos) {
        if (orderItems.size() >= pos + 1) {
            orderItems.remove(pos);
            return true;
        }
        return false;
    }

    /**
     * Replaces the images of the first item whose product id equals productId with type 1 url
     * images taken from listUri in order, and returns that item. Returns null when no item
     * matches. No row is notified here.
     */
    public OrderItem updateImageItemAdapter(List<String> listUri, String productId) {
        for (OrderItem orderItem : orderItems) {
            if (orderItem.getProduct_id() != null && orderItem.getProduct_id().equals(productId)) {
                orderItem.getListImageProduct().clear();
                for (String item : listUri) {
                    ImageProductInLiveStream imageProduct = new ImageProductInLiveStream();
                    imageProduct.setType(1);
                    imageProduct.setUrl(item);
                    orderItem.getListImageProduct().add(imageProduct);
                }
                return orderItem;
            }
        }
        return null;
    }
    
    /**
     * Holds the row binding, its autocomplete popup and one instance of each text watcher. The
     * watchers are attached once here and re-pointed at the current item in each full bind, so a
     * recycled row never gets a second watcher.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ProductInfoLivestreamLayoutBinding binding;
        Autocomplete<ProductDTOV2> userAutocomplete;
        CustomerNameEditTextListener nameEditTextListener;
        CustomerCodeEditTextListener codeEditTextListener;
        CustomerMoneyEditTextListener moneyEditTextListener;

        /**
         * Starts true for a new holder; cleared when the row is bound to an item with a product id
         * or when the user types in the code field while it has focus.
         */
        private boolean isGenCode = true;

        private ProgressDrawable mProgress = new ProgressDrawable();

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            isGenCode = true;
            ButterKnife.bind(this, itemView);
            nameEditTextListener = new CustomerNameEditTextListener();
            binding.editName.addTextChangedListener(nameEditTextListener);
            Drawable drawable  = getDrawable(itemView.getContext(), R.drawable.gui_ms__drawable_order);
            OrderItemPresenter presenter = new OrderItemPresenter(binding.rlOrderName.getContext());
            // A suggestion click reads the holder's current layout position and ignores it when it
            // is out of range, as with NO_POSITION (-1). Otherwise it copies the suggestion into
            // that item and hides the keyboard.
            AutocompleteCallback<ProductDTOV2> callbacks = new AutocompleteCallback<ProductDTOV2>() {

                @Override
                public boolean onPopupItemClicked(Editable editable, ProductDTOV2 item) {
                    final int position = getLayoutPosition();
                    if (position >= 0 && position < getItemCount()) {
                        updateDataSelect(orderItems.get(position), position, item);
                        hideKeyBoard(itemView);
                    }
                    return true;
                }

                @Override
                public void onPopupVisibilityChanged(boolean shown) {

                }
            };

            // The autocomplete is attached to the name field; searchProduct and scrollView receive
            // this same instance from the holder.
            userAutocomplete = (Autocomplete<ProductDTOV2>) Autocomplete.<ProductDTOV2>on(binding.editName)
                    .with(20.0F)
                    .with(drawable)
                    .with(presenter)
                    .with(callbacks)
                    .with(itemView)
                    .build();
            codeEditTextListener = new CustomerCodeEditTextListener();
            binding.editCode.addTextChangedListener(codeEditTextListener);
            moneyEditTextListener = new CustomerMoneyEditTextListener();
            binding.etPickMoney.addTextChangedListener(moneyEditTextListener);
        }

    }
    
    /**
     * Writes each code edit into the combo code when the item has a combo id, otherwise into the
     * product code. An edit made while the field is focused clears isGenCode; edits made while it
     * is unfocused leave the flag as it is.
     */
    private class CustomerCodeEditTextListener implements TextWatcher {
        OrderItem orderItem;
        int mPosition;
        private ViewHolder mViewHolder;
        
        public void updateData(OrderItem orderItem, int position, ViewHolder holder) { 
            this.orderItem = orderItem;
            this.mPosition = position;
            this.mViewHolder = holder;
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null){
                if (mViewHolder.binding.editCode.isFocused()) {
                    mViewHolder.isGenCode = false;
                }
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    orderItem.setComboCode(s.toString());
                } else {
                    orderItem.setCode(s.toString());
                }
            }
        }
    }
    
    /**
     * Keeps the money field formatted while the item's money holds the amount with commas and dots
     * removed.
     */
    private class CustomerMoneyEditTextListener implements TextWatcher {
        OrderItem orderItem;
        int mPosition;
        private ViewHolder mViewHolder;

        public void updateData(OrderItem orderItem, int position, ViewHolder holder) {
            this.orderItem = orderItem;
            this.mPosition = position;
            this.mViewHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
        }

        /**
         * An emptied field is refilled with "0" and the cursor moved to the end, so the field does
         * not stay empty. Otherwise the red error hint, if set, is reset to the normal colors.
         * Then, when the text differs from the stored money, the stripped value is stored (for
         * example "1,500" becomes "1500") and the field is rewritten with Utils.formatMoney of it.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 0) {
                mViewHolder.binding.etPickMoney.setText("0");
                Editable etable = mViewHolder.binding.etPickMoney.getText();
                if (etable != null) {
                    mViewHolder.binding.etPickMoney.setSelection(etable.length());
                }
            } else {
                // Matches the exact hint set by updateError.
                if (mViewHolder.binding.etPickMoney.getHint().equals("Nhập tiền CoD SP")) {
                    mViewHolder.binding.etPickMoney.setHint("");
                    mViewHolder.binding.etPickMoney.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
                    mViewHolder.binding.etPickMoney.setTextColor(Color.BLACK);
                }
                String proName = "";
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    if (!StringUtils.isEmpty(orderItem.getComboMoney())) {
                        proName = orderItem.getComboMoney();
                    }
                } else {
                    if (!StringUtils.isEmpty(orderItem.getMoney())) {
                        proName = orderItem.getMoney();
                    }
                }
                // When the text already equals the stored money the rewrite is skipped. During the
                // rewrite the watcher is detached, so the setText below does not re-enter this
                // method.
                if (!s.toString().equals(proName)) {
                    mViewHolder.binding.etPickMoney.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,.]", "");
                    String money = s.toString().replaceAll("[,.]", "");

                    if (cleanString.length() > 0) {
                        cleanString = Utils.formatMoney(cleanString);
                    }
                    if (!StringUtils.isEmpty(orderItem.getComboId())) {
                        orderItem.setComboMoney(money);
                    } else {
                        orderItem.setMoney(money);
                    }
                    mViewHolder.binding.etPickMoney.setText(cleanString);
                    Editable etable = mViewHolder.binding.etPickMoney.getText();
                    if (etable != null) {
                        mViewHolder.binding.etPickMoney.setSelection(etable.length());
                    }
                    mViewHolder.binding.etPickMoney.addTextChangedListener(this);
                }
            }
        }

        /**
         * Strips commas and dots from the text after each change and stores the result in the
         * combo money or the product money.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                String money = s.toString().replaceAll("[,.]", "");
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    orderItem.setComboMoney(money);
                } else {
                    orderItem.setMoney(money);
                }
            }
        }
    }

    /**
     * Handles name edits: clears the error look, debounces a product search, unlinks a chosen
     * product or combo once its name is edited, and stores the name with a MANUAL_CREATED or
     * EXIST_PRODUCT marker.
     */
    private class CustomerNameEditTextListener implements TextWatcher {
        OrderItem orderItem;
        int mPosition;
        /**
         * Main-thread handler that delays the search; keeping the pending runnable lets a newer
         * edit cancel it.
         */
        Handler mHandlerSecond = new Handler(Looper.getMainLooper());
        Runnable mRunnableGetSuggestionCustomer = null;
        private ViewHolder mViewHolder;
        
        public void updateData(OrderItem orderItem, int position, ViewHolder holder) {
            this.orderItem = orderItem;
            this.mPosition = position;
            this.mViewHolder = holder;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                orderItem.setShowError(false);
                updateError(mViewHolder, orderItem);
                // itemName is the name stored before this edit, because the new text is written
                // only at the end of the method, so comparing with it tells whether the name
                // really changed.
                String itemName = "";
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    if (!StringUtils.isEmpty(orderItem.getComboName())) {
                        itemName = orderItem.getComboName();
                    }
                } else {
                    if (!StringUtils.isEmpty(orderItem.getProductName())) {
                        itemName = orderItem.getProductName();
                    }
                }
                // Searches when the text is 1 to 19 characters and differs from the stored name,
                // or when it is empty. Each qualifying edit cancels the pending search and
                // schedules a new one 500 ms later, so typing "ab" within 500 ms sends one search.
                if ((s.length() > 0 && s.length() < 20 && !itemName.equals(s.toString())) || s.length() == 0) {
                    if (mRunnableGetSuggestionCustomer != null) {
                        mHandlerSecond.removeCallbacks(mRunnableGetSuggestionCustomer);
                    }
                    mRunnableGetSuggestionCustomer = new Runnable() {
                        @Override
                        public void run() {
                            if (mOnActionItemListener != null){
                                // The spinner takes the place of the clear button while the
                                // listener searches; updateLoading hides the spinner again.
                                mViewHolder.binding.ivLoadingNameEt.setVisibility(View.VISIBLE);
                                mViewHolder.mProgress.start();
                                mViewHolder.binding.clearName.setVisibility(View.INVISIBLE);
                                mOnActionItemListener.searchProduct(orderItem, mPosition, s.toString(), mViewHolder.binding.editName, mViewHolder.binding.ivLoadingNameEt, mViewHolder.mProgress, mViewHolder.userAutocomplete, mViewHolder.itemView);
                            }
                        }
                    };
                    mHandlerSecond.postDelayed(mRunnableGetSuggestionCustomer, 500);
                }
                if ((!StringUtils.isEmpty(orderItem.getComboId()) || !StringUtils.isEmpty(orderItem.getProduct_id())) && !itemName.equals(s.toString())) {
                    //clear khi chọn sản phẩm có sẵn và tên sau khi chỉnh sửa so id gợi ý thì xoá id đi.
                    clearIdItem(mViewHolder, mPosition, orderItem);
                }
                // Text equal to the name recorded when a suggestion was chosen (the primary name)
                // keeps EXIST_PRODUCT; any other text, or no primary name, marks the item
                // MANUAL_CREATED. Example: with primary name "Tea", typing "Teas" gives
                // MANUAL_CREATED.
                if (!StringUtils.isEmpty(orderItem.getComboId())) {
                    orderItem.setComboName(s.toString());
                    if (StringUtils.isEmpty(orderItem.getPrimaryComboName()) || !orderItem.getComboName().equals(orderItem.getPrimaryComboName())){
                        orderItem.setTypeProduct("MANUAL_CREATED");
                    } else {
                        orderItem.setTypeProduct("EXIST_PRODUCT");
                    }
                } else {
                    orderItem.setProductName(s.toString());
                    if (StringUtils.isEmpty(orderItem.getPrimaryName()) || !orderItem.getProductName().equals(orderItem.getPrimaryName())){
                        orderItem.setTypeProduct("MANUAL_CREATED");
                    } else {
                        orderItem.setTypeProduct("EXIST_PRODUCT");
                    }
                }
            }
        }
    }

    /**
     * Copies a chosen suggestion into the item. The weight falls back to 0.01 when it does not
     * parse or is not positive: "0.5" gives 0.5, while "0" or "abc" gives 0.01. Type 2 fills the
     * combo fields and the combo contents; any other type fills the product fields with quantity
     * 1. The item's images are replaced only when the suggestion brings some, and the primary name
     * records the suggested name so later edits can be compared with it.
     */
    private void updateDataSelect(OrderItem orderItem, int pos, ProductDTOV2 productDTO) {
        float mWeight = 0.01f;
        try {
            mWeight = Float.parseFloat(productDTO.getmWeight());
            if (mWeight <= 0){
                mWeight = 0.01f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Wiping both field sets stops a product chosen after a combo, or a combo chosen after a
        // product, from keeping the other set's values.
        clearOrder(true, true, orderItem);
        if (productDTO.getType() != 2) {
            orderItem.setProductName(productDTO.getmName());
            orderItem.setPrimaryName(productDTO.getmName());
            orderItem.setWeight(String.valueOf(mWeight));
            orderItem.setMoney(productDTO.getRetail_prices());
            orderItem.setProduct_id(String.valueOf(productDTO.getId()));
            orderItem.setCode(productDTO.getmCode());
            orderItem.setQuantity("1");
            orderItem.setRtPrice(productDTO.getRetail_prices());
            if (productDTO.getImagesList() != null && !productDTO.getListImageProduct().isEmpty()) {
                orderItem.getListImageProduct().clear();
                for (String urlImage : productDTO.getListImageProduct()){
                    ImageProductInLiveStream imageProduct = new ImageProductInLiveStream();
                    imageProduct.setType(1);
                    imageProduct.setUrl(urlImage);
                    orderItem.getListImageProduct().add(imageProduct);
                }
            }
        } else { //Product Combo 
            orderItem.setComboWeight(String.valueOf(mWeight));
            orderItem.setComboId(String.valueOf(productDTO.getId()));
            orderItem.setComboQuantity("1");
            orderItem.setComboName(productDTO.getmName());
            orderItem.setPrimaryComboName(productDTO.getmName());
            orderItem.setComboCode(productDTO.getmCode());
            orderItem.setComboMoney(productDTO.getRetail_prices());

            // Combo contents are appended only when the item already has a contents list, and null
            // entries are skipped.
            if (productDTO.getListItemCombo() != null && productDTO.getListItemCombo().size() > 0) {
                for (int i = 0; i < productDTO.getListItemCombo().size(); i++) {
                    ProductInComboDTO item = productDTO.getListItemCombo().get(i);
                    if (item != null) {
                        OrderItemInComboMoshop orderItemInCombo = new OrderItemInComboMoshop();
                        orderItemInCombo.setQuantity(String.valueOf(item.getNumber()));
                        orderItemInCombo.setProduct_code(String.valueOf(item.getProductId()));
                        orderItemInCombo.setWeight(String.valueOf(item.getWeigh()));
                        orderItemInCombo.setProductName(item.getFullName());
                        orderItemInCombo.setProduct_id(String.valueOf(item.getProductId()));
                        if (orderItem.getItemProductInCombo() != null) {
                            orderItem.getItemProductInCombo().add(orderItemInCombo);
                        }
                    }
                }
            }

            if (productDTO.getImagesList() != null && !productDTO.getListImageProduct().isEmpty()) {
                orderItem.getListImageProduct().clear();
                for (String urlImage : productDTO.getListImageProduct()){
                    ImageProductInLiveStream imageProduct = new ImageProductInLiveStream();
                    imageProduct.setType(1);
                    imageProduct.setUrl(urlImage);
                    orderItem.getListImageProduct().add(imageProduct);
                }
            }
        }
        orderItem.setClickItem(true);
        orderItem.setType(productDTO.getType());
        orderItem.setTypeProduct("EXIST_PRODUCT");
        // UPDATE_ITEM rewrites the fields. The name setText fires the name watcher, but because
        // the text now equals the stored name, no search runs, no id is cleared and EXIST_PRODUCT
        // is kept.
        notifyItemChanged(pos, UPDATE_ITEM);
    }
    
    /**
     * Nulls the combo fields when typeCombo is true and the product fields when typeProduct is
     * true; the product code, the images and the type are left as they are.
     */
    private void clearOrder(boolean typeProduct, boolean typeCombo, OrderItem orderItem) {
        if (typeCombo) {
            orderItem.setComboCode(null);
            orderItem.setComboWeight(null);
            orderItem.setComboName(null);
            orderItem.setComboId(null);
            orderItem.setItemProductInCombo(null);
            orderItem.setComboMoney(null);
            orderItem.setComboMoney(null);
        }
        if (typeProduct) {
            orderItem.setMoney(null);
            orderItem.setProductName(null);
            orderItem.setProduct_id(null);
            orderItem.setPrice(null);
            orderItem.setQuantity(null);
            orderItem.setWeight(null);
        }
    }
    
    /**
     * Hides the soft keyboard for the window that holds the view; any exception is printed and
     * ignored.
     */
    private void hideKeyBoard(View view) {
        try {
            if (view.getContext() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlinks an item whose name no longer matches its suggestion. A combo becomes a plain
     * product: its code, weight and money move into the product fields (with fallbacks when
     * empty), the combo fields are cleared, the views are rewritten and the badge is hidden. A
     * linked product only loses its id. Both cases set type 1.
     */
    private void clearIdItem(ViewHolder ViewHolder, int mPosition, OrderItem item_orderItem) {
        if (!StringUtils.isEmpty(item_orderItem.getComboId())) {
            item_orderItem.setWeight(!StringUtils.isEmpty(item_orderItem.getComboWeight()) ? item_orderItem.getComboWeight() : "0.1");
            item_orderItem.setCode(!StringUtils.isEmpty(item_orderItem.getComboCode()) ? item_orderItem.getComboCode() : "0.1");
            item_orderItem.setMoney(!StringUtils.isEmpty(item_orderItem.getComboMoney()) ? item_orderItem.getComboMoney() : "0");
            item_orderItem.setType(1);
            clearOrder(false, true, item_orderItem);
            // These setText calls fire the code and money watchers; the combo id is already
            // cleared, so they write into the product fields.
            ViewHolder.binding.editWeight.setText(item_orderItem.getWeight());
            ViewHolder.binding.editCode.setText(item_orderItem.getCode());
            ViewHolder.binding.etPickMoney.setText(Utils.formatMoney(item_orderItem.getMoney()));
            ViewHolder.binding.combo.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(item_orderItem.getProduct_id())) {
            item_orderItem.setProduct_id("");
            item_orderItem.setType(1);
        }
    }

    /**
     * Thin wrapper over Context.getDrawable; the ViewHolder passes its result to the autocomplete
     * builder.
     */
    public static Drawable getDrawable(@NonNull Context context, int id) {
        return context.getDrawable(id);
    }

    /**
     * Appends a local image (type 0, stored as a path) to the item at the given position and
     * refreshes only its thumbnail. An item marked EXIST_PRODUCT is then passed to updateProduct;
     * the item's typeProduct must not be null here.
     */
    public void setImagesProduct(String imageUri, int mPositionItemAdapter) {
        OrderItem item = orderItems.get(mPositionItemAdapter);
        ImageProductInLiveStream imageProduct = new ImageProductInLiveStream();
        imageProduct.setType(0);
        imageProduct.setPath(imageUri);
        item.getListImageProduct().add(imageProduct);
        notifyItemChanged(mPositionItemAdapter, UPDATE_IMAGE_PRODUCT);
        if (item.getTypeProduct().equals("EXIST_PRODUCT") && mOnActionItemListener != null){
            mOnActionItemListener.updateProduct(item);
        }
    }

    /**
     * Checks every item, unlike the add button, which stops at the first failure. Each item
     * missing a name, code, weight, money or image is flagged and refreshed with SHOW_ERROR, and
     * the result is true only when none failed. A type 1 item that has combo contents is retyped
     * to 2, which matches the combo fields it is checked against. Example: when items 0 and 2 are
     * invalid, both are flagged and the method returns false.
     */
    public boolean validateProducts() {
        boolean isHasValidItem = true;
        int pos = 0;
        for (OrderItem item : orderItems) {
            boolean isSwapType = item.getType() == 1 && (item.getItemProductInCombo() == null || item.getItemProductInCombo().isEmpty());
            String name = isSwapType ? item.getProductName() : item.getComboName();
            String weight = isSwapType ? item.getWeight() : item.getComboWeight();
            String code = isSwapType ? item.getCode() : item.getComboCode();
            String money = isSwapType ? item.getMoney() : item.getComboMoney();
            if (item.getType() == 1 && !isSwapType) {
                item.setType(2);
            }
            if (StringUtils.isEmpty(name) || StringUtils.isEmpty(code) || StringUtils.isEmpty(weight) || StringUtils.isEmpty(money) || item.getListImageProduct().isEmpty()) {
                item.setShowError(true);
                notifyItemChanged(pos, SHOW_ERROR);
                isHasValidItem = false;
            } 
            pos++;
        }
        return isHasValidItem;
    }

    /**
     * Returns the live list; edits made through it change the adapter's data but do not redraw any
     * row.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void updateItemAdapter(OrderItem item) {

    }

    /**
     * Callbacks supplied by the host. Every call site in this adapter checks for a null listener
     * first, so rows still bind and respond without one.
     */
    public interface OnActionItemListener{
        void searchProduct(OrderItem orderItem, int pos, String key, GhtkEditText editText, ImageView ivLoading, ProgressDrawable mProgress,  Autocomplete<ProductDTOV2> popup, View itemView);
        void addItem(int pos, List<OrderItem> list);
        void removeItem(int pos);
        void calculateShipMoney();
        void showSelectImage(int positionItemAdapter, OrderItem item);
        void updateEnableAddOrder();
        void updateProduct(OrderItem item);
        void scrollView(Autocomplete<ProductDTOV2> popup, View itemView, OrderItem orderItem, GhtkEditText editText);
    }
}
