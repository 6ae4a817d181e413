/*
 * Shows the products of an order as editable RecyclerView rows and keeps each row's Product in
 * step with what the user enters. A full bind fills a row from orderItems, and notifyItemChanged
 * payloads redraw only parts of it, such as the loading spinner, the error colours, the avatar or
 * the whole item. Input flows back through the name TextWatcher, the quantity and weight pickers
 * and the search popup. These write into the Product and then call OnActionItemListener so the
 * host can recount weight and refresh its order button. The last row's button appends a new
 * Product once every row is valid, and every other row's button deletes that row.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CategoryMorePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipPopup;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.CategoryObj;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompleteCallback;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder, and every colour and drawable lookup during
     * binding relies on it, so it stays null until the first row is created.
     */
    private Context mContext;
    /**
     * Only its typeTranspost is read here. TYPE_BIGSIZE switches the weight field to
     * weightBigSize, the big-size popup and big-size validation, and any other value uses the
     * plain weight picker.
     */
    public TransportType transportType = new TransportType();
    private OnActionItemListener mOnActionItemListener;

    /**
     * Passed as notifyItemChanged payloads so that the three-argument onBindViewHolder refreshes
     * just one part of a row instead of rebinding all of it.
     */
    public enum PAYLOADS {UPDATE_SHOW_LOADING, UPDATE_HIDE_LOADING, UPDATE_ITEM, SHOW_ERROR, UPDATE_AVATAR, SHOW_ERROR_WEIGHT, UPDATE_TAG_CATEGORY}

    /**
     * Held by reference, so adding, removing or replacing rows here changes the caller's list too,
     * and getItemCount reads its size.
     */
    private List<Product> orderItems;
    // The v3 create screen's fill type, its order's local id and the shop's product categories.
    private int type;
    private String mIdLocal = "";
    private List<CategoryObj> listCategorySuggestAll;

    public OrderProductAdapter(List<Product> orderItems) {
        this.orderItems = orderItems;
    }

    public OrderProductAdapter(List<Product> orderItems, int type) {
        this(orderItems);
        this.type = type;
    }

    public void setTransportType(TransportType transportType) {
        this.transportType = transportType;
    }

    /** The v3 screen's option: BBS products are weighed as big size. */
    public void setTransportType(TransportOptionType optionType) {
        // The empty strings and true go straight to TransportType's constructor; only the
        // TYPE_BIGSIZE or TYPE_ROAD choice is read by this adapter.
        this.transportType = new TransportType("", "", optionType == TransportOptionType.TYPE_BBS
                ? TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE : TransportType.TYPE_TRANSPOST.TYPE_ROAD, true);
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Shows another list (the caller refreshes the rows). */
    public void setData(List<Product> orderItems) {
        this.orderItems = orderItems;
    }

    public void setListCategorySuggestAll(List<CategoryObj> listCategorySuggestAll) {
        this.listCategorySuggestAll = listCategorySuggestAll;
    }

    public void setmIdLocal(String mIdLocal) {
        this.mIdLocal = mIdLocal;
    }

    /**
     * Returns the adapter so the call can be chained. Every callback site checks for null, so rows
     * still work without a listener but report nothing.
     */
    public OrderProductAdapter setOnActionItemListener(OnActionItemListener mOnActionItemListener) {
        this.mOnActionItemListener = mOnActionItemListener;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_order_product, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The spinner is shown only while the name field has focus, and the clear button is hidden
     * meanwhile. Every other case stops the ProgressDrawable and brings the clear button back when
     * the focused field holds a name. For example, if enable is true but focus has moved away, the
     * else branch stops the spinner.
     */
    private void updateLoading(ViewHolder viewHolder, Product orderItem, boolean enable) {
        if (enable && viewHolder.nameEt.isFocused()) {
            viewHolder.ivLoadingNameEt.setVisibility(View.VISIBLE);
            viewHolder.clearNameEt.setVisibility(View.INVISIBLE);
            viewHolder.mProgress.start();
        } else {
            viewHolder.ivLoadingNameEt.setVisibility(View.GONE);
            viewHolder.mProgress.stop();
            if (viewHolder.nameEt.isFocused() && !StringUtils.isEmpty(orderItem.full_name)) {
                viewHolder.clearNameEt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty payload list, or any payload that is not a PAYLOADS value, falls back to the base
     * class, which runs the full two-argument bind. Several PAYLOADS values in one batch are
     * applied in order.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Iterator<Object> iterator = payloads.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof PAYLOADS) {
                    Product orderItem = orderItems.get(position);
                    if (object == PAYLOADS.UPDATE_HIDE_LOADING) {
                        updateLoading(holder, orderItem, false);
                    } else if (object == PAYLOADS.UPDATE_SHOW_LOADING) {
                        updateLoading(holder, orderItem, true);
                    } else if (object == PAYLOADS.SHOW_ERROR) {
                        updateError(holder, orderItem, position);
                    } else if (object == PAYLOADS.SHOW_ERROR_WEIGHT) {
                        updateShowErrorWeight(holder, orderItem, position);
                    } else if (object == PAYLOADS.UPDATE_AVATAR) {
                        updateAvatar(holder, orderItem, position, false);
                    } else if (object == PAYLOADS.UPDATE_ITEM) {
                        // The watcher is detached while the stored name is written back. Otherwise
                        // setText would run afterTextChanged, clearing the error flag and, for an
                        // empty name, scheduling a search as if the user had typed.
                        holder.nameEt.removeTextChangedListener(holder.nameEditTextListener);
                        updateDataItem(holder, orderItem, position);
                        updateUIComboItem(holder, orderItem, position);
                        holder.nameEt.addTextChangedListener(holder.nameEditTextListener);
                        // initUIItem runs after the text is set, to point the watcher and the
                        // click and focus listeners at this item and position.
                        initUIItem(holder, orderItem, position);
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    /**
     * Recolours only the weight text red; hint colours and the avatar are left to updateError.
     */
    private void updateShowErrorWeight(ViewHolder holder, Product product, int position) {
        holder.weightEt.setTextColor(ContextCompat.getColor(mContext, R.color.red));
    }

    /**
     * Order matters here. initUIItem first hands the watcher this row's item, and updateError sets
     * the colours and avatar. The name is then written with the watcher detached, so the bind
     * neither clears the error flag nor starts a search.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Product item = orderItems.get(position);
        // update Ui Item
        initUIItem(holder, item, position);
        updateError(holder, item, position);
        holder.nameEt.removeTextChangedListener(holder.nameEditTextListener);
        updateDataItem(holder, item, position);
        holder.nameEt.addTextChangedListener(holder.nameEditTextListener);
        updateUIComboItem(holder, item, position);
        // Setting the weight text black last overrides the red that updateError sets for an
        // invalid size, so a full rebind shows black weight text. The SHOW_ERROR and
        // SHOW_ERROR_WEIGHT payloads are what paint it red.
        holder.weightEt.setTextColor(ContextCompat.getColor(mContext,R.color.black));
    }

    private void updateUIComboItem(ViewHolder holder, Product orderItem, int position) {
        // Type 2 shows the combo badge. The tooltip listener is attached only when the product
        // carries combo items, and it lists them through getListProductInComboToString.
        holder.rlCombo.setVisibility(orderItem.getType() == 2 ? View.VISIBLE : View.GONE);
        if (orderItem.getItemInComboMoshop() != null && orderItem.getItemInComboMoshop().size() > 0) {
            holder.rlCombo.setOnClickListener(v -> {
                TooltipPopup.forTarget(holder.rlCombo)
                        .setListText(orderItem.getListProductInComboToString())
                        .show(0);
            });
        }
    }

    private void updateAvatar(ViewHolder holder, Product orderItem, int position, boolean noImage) {
        // The image comes from the first product_images entry, or else the first
        // product_images_path entry. With neither, noImage chooses between the error-state
        // add-image icon with the no-image label and the plain black icon.
        String imagePath = null;
        holder.tvNoImage.setVisibility(View.GONE);
        if (orderItem.product_images.size() > 0) {
            imagePath = orderItem.product_images.get(0);
        } else if (orderItem.product_images_path.size() > 0) {
            imagePath = orderItem.product_images_path.get(0);
        }
        if (!StringUtils.isEmpty(imagePath)) {
            GlideHelper.loadUrl(imagePath, holder.ivProduct);
        } else if (noImage) {
            GlideHelper.loadUrl(R.drawable.ic_add_image_vector, holder.ivProduct);
            holder.tvNoImage.setVisibility(View.VISIBLE);
        } else {
            GlideHelper.loadUrl(R.drawable.ic_add_image_vector_black, holder.ivProduct);
        }
        // Tapping opens the add-image popup when there are no product_images or no product_id, so
        // a row with only a local path still asks for an image. Otherwise it opens the product
        // detail.
        holder.ivProduct.setOnClickListener(v -> {
            if (orderItem.product_images.isEmpty() || StringUtils.isEmpty(orderItem.product_id)) {
                if (mOnActionItemListener == null) return;
                mOnActionItemListener.showPopupAddImage(orderItem, position);
                return;
            }
            if (mOnActionItemListener == null) return;
            mOnActionItemListener.showProductDetail(orderItem, position);
        });
    }

    private void updateError(ViewHolder holder, Product item, int position) {
        // The error state paints both hints red and shows the no-image avatar. The weight text
        // turns red only when isValidateSize fails, so a missing weight shows through its red hint
        // rather than its text.
        if (item.isShowError()) {
            holder.nameEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            updateAvatar(holder, item, position, true);
            holder.weightEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            if (!item.isValidateSize()) {
                holder.weightEt.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                holder.weightEt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
        } else {
            updateAvatar(holder, item, position, false);
            holder.weightEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            holder.nameEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            holder.weightEt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }

    // update Item
    private void updateDataItem(ViewHolder holder, Product item, int position) {
        holder.nameEt.setText(item.full_name);
        // Zero or negative weights leave the field empty so the hint stays visible; for example, a
        // weight of 0 shows nothing.
        if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
            holder.weightEt.setText(item.weightBigSize > 0 ? String.valueOf(item.weightBigSize) : "");
        } else {
            holder.weightEt.setText(item.weight > 0 ? String.valueOf(item.weight) : "");
        }
        holder.quantityEt.setText(String.valueOf(item.getCount()));
        updateAvatar(holder, item, position, false);
        // Puts the cursor after the name so that further typing appends to it.
        if (holder.nameEt.getText() != null) {
            holder.nameEt.setSelection(holder.nameEt.getText().length());
        }
        // The row label is the one-based position with a dot, so position 0 shows "1.".
        holder.CountTv.setText(String.format("%s.", position + 1));
    }

    private void initUIItem(ViewHolder holder, Product item, int position) {
        // Points the row's single watcher at this item and position. The watcher is reused across
        // rebinds and reads these fields on every keystroke.
        holder.nameEditTextListener.updateData(item, position, holder);
        holder.clearNameEt.setOnClickListener(v -> {
            holder.nameEt.setText("");
        });
        holder.ivLoadingNameEt.setImageDrawable(holder.mProgress);
        // On gaining focus with an empty name and no popup open, asks the host for suggestions
        // with an empty query, so choices appear before any typing.
        holder.nameEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                holder.clearNameEt.setVisibility(View.INVISIBLE);
            } else {
                if (!StringUtils.isEmpty(item.full_name)) {
                    holder.clearNameEt.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(item.full_name) && !holder.userAutocomplete.isPopupShowing()) {
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.showAutocomplete(holder.userAutocomplete, holder.rootView, holder.nameEt, "", false, position);
                    }
                }
            }
        });
        if (holder.nameEt.getText() != null) {
            holder.nameEt.setSelection(holder.nameEt.getText().length());
        }
        // Quantity and weight cannot be typed into. They are not focusable and act as buttons that
        // open pickers.
        holder.quantityEt.setFocusable(false);
        holder.quantityEt.setCursorVisible(false);
        holder.quantityEt.setOnClickListener(view -> showProductQuantityPopup(holder, item, position));
        holder.weightEt.setFocusable(false);
        holder.weightEt.setCursorVisible(false);
        holder.weightEt.setOnClickListener(view -> {
            // Clearing the error flag here changes only the model. The colours change when a
            // picker result or a later bind redraws the row.
            item.setShowError(false);
            if (transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                showProductWeightBigSize(holder, item, position);
            } else {
                showProductWeightPopup(holder, item, position);
            }
        });
        // Only the last row shows the plus icon with a green border. Every other row shows the
        // close icon with a red border, and the same button adds or removes a row to match.
        if (position == getItemCount() - 1) {
            holder.icPlus.setVisibility(View.VISIBLE);
            holder.icClose.setVisibility(View.GONE);
            holder.rowOrderTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_green));
        } else {
            holder.icPlus.setVisibility(View.GONE);
            holder.icClose.setVisibility(View.VISIBLE);
            holder.rowOrderTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_red));
        }
        holder.rowOrderTv.setOnClickListener(view -> {
            // nếu la dong cuoi cung
            if (position == getItemCount() - 1) {
                // bắn sự kiện them dòng +
                if (validProduct()) { // check xem 1 san pham da valid chua
                    // notifyDataSetChanged rebinds all rows. This moves the plus icon to the new
                    // last row and refreshes the positions captured by each row's listeners.
                    Product product = new Product();
                    orderItems.add(product);
                    notifyDataSetChanged();
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.updateBtnOrder();
                        mOnActionItemListener.updateTotalWeight();
                    }
                } else {
                    if (mOnActionItemListener != null)
                        mOnActionItemListener.showMsg("Vui lòng nhập đầy đủ thông tin sản phẩm");
                }
            } else {
                // The removed Product is handed to onDeletedProduct after the host has recomputed
                // its button state and total weight.
                Product removed = orderItems.remove(position);
                notifyDataSetChanged();
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.updateBtnOrder();
                    mOnActionItemListener.updateTotalWeight();
                    mOnActionItemListener.onDeletedProduct(removed);
                }
            }
        });
    }

    /**
     * Checks every row, including the empty last one, and flags each invalid row with the
     * SHOW_ERROR payload instead of stopping at the first. For example, with three rows where only
     * the second is invalid, the second turns red and the result is false, so no new row is added.
     */
    private boolean validProduct() {
        boolean isSaveSuccess = true;
        for (int i = 0; i < orderItems.size(); i++) {
            Product shipOrderItem = orderItems.get(i);
            boolean isValid = shipOrderItem.isValid(transportType.typeTranspost == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE);
            if (!isValid) {
                shipOrderItem.setShowError(true);
                isSaveSuccess = false;
                notifyItemChanged(i, PAYLOADS.SHOW_ERROR);
            }
        }
        return isSaveSuccess;
    }


    private void showProductQuantityPopup(ViewHolder holder, Product item, int position) {
        String title = "Chọn số lượng ";
        PickerDialogV2 pickerDialog = new PickerDialogV2(title, numberHub());
        pickerDialog.setMinMax(1.0, 1000.0);
        pickerDialog.setmWeight("" + item.getCount());
        pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
            @Override
            public void onChooseClick(String data) {
                if (!StringUtils.isEmpty(data)) {
                    item.setShowError(false);
                    // A choice that cannot be parsed falls back to 1, while "07" becomes 7. The
                    // count is then shown and the host recounts weight.
                    item.setCount(NumberUtils.toInt(data, 1));
                    updateDataItem(holder, item, position);
                    pickerDialog.dissmisDialog();
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.updateTotalWeight();
                        mOnActionItemListener.logProduct(2);
                    }
                }
            }
        });
        if (mOnActionItemListener != null) mOnActionItemListener.showPopup(pickerDialog);
    }

    /**
     * Builds the 100 quantity labels, zero-padding single digits: 7 becomes "07", 42 stays "42"
     * and 100 stays "100".
     */
    private String[] numberHub() {
        String[] a = new String[100];
        for (int i = 1; i < 101; i++) {
            a[i - 1] = i < 10 ? "0" + i : String.valueOf(i);
        }
        return a;
    }

    /**
     * Builds 400 weight labels in steps of 0.05 kg through format2Digit, from 0.05 at i = 1 up to
     * 20 at i = 400.
     */
    private String[] initWeight() {
        String[] a = new String[400];
        for (int i = 1; i <= 400; i++) {
            a[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.05f * (i));
        }

        return a;
    }

    private void showProductWeightPopup(ViewHolder holder, Product item, int position) {
        String title = "Chọn khối lượng (kg)";
        PickerDialogV2 pickerDialog = new PickerDialogV2(title, initWeight());
        pickerDialog.setMinMax(0.05, 1000.0);
        // The current weight is preselected as its plain double text, for example "0.0" for a new
        // product.
        pickerDialog.setmWeight("" + item.weight);
        pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
            @Override
            public void onChooseClick(String data) {
                if (!StringUtils.isEmpty(data)) {
                    holder.weightEt.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                    // A choice that cannot be parsed is stored as 0.1 kg.
                    item.weight = NumberUtils.toDouble(data, 0.1);
                    updateDataItem(holder, item, position);
                    pickerDialog.dissmisDialog();
                    if (mOnActionItemListener != null) {
                        mOnActionItemListener.logProduct(2);
                        mOnActionItemListener.updateBtnOrder();
                        mOnActionItemListener.updateTotalWeight();
                    }
                }
            }
        });
        if (mOnActionItemListener != null) mOnActionItemListener.showPopup(pickerDialog);
    }

    private void showProductWeightBigSize(ViewHolder holder, Product item, int position) {
        // On update, the weight, the big-size weight and the three dimensions are copied from the
        // popup's Product into this row's Product before the row is redrawn.
        SelectWeightBigSizePopup popup = SelectWeightBigSizePopup.newInstance(item, new SelectWeightBigSizePopup.OnCallback() {
            @Override
            public void onUpdated(Product orderItem) {
                holder.weightEt.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                item.weight = orderItem.weight;
                item.weightBigSize = orderItem.weightBigSize;
                item.mHeight = orderItem.mHeight;
                item.mLong = orderItem.mLong;
                item.mWidth = orderItem.mWidth;
                updateDataItem(holder, item, position);
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.updateBtnOrder();
                    mOnActionItemListener.updateTotalWeight();
                }
            }
        });
        // Without a listener the popup is built but never shown. The default listener method
        // forwards it to showPopup.
        if (mOnActionItemListener != null) {
            mOnActionItemListener.showPopupSizeBBS(popup);
        }
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_order_info_package_bt_delete)
        View rowOrderTv;
        @BindView(R.id.icPlus)
        ImageView icPlus;
        @BindView(R.id.icClose)
        ImageView icClose;
        @BindView(R.id.edit_name)
        GhtkEditText nameEt;
        @BindView(R.id.edit_weight)
        GhtkEditText weightEt;
        @BindView(R.id.edit_quantity)
        GhtkEditText quantityEt;
        @BindView(R.id.txt_order)
        GhtkTextView CountTv;
        @BindView(R.id.ivLoadingNameEt)
        ImageView ivLoadingNameEt;
        @BindView(R.id.clearName)
        ImageView clearNameEt;
        @BindView(R.id.rootView)
        View rootView;
        @BindView(R.id.rlOrderName)
        View rlOrderName;
        @BindView(R.id.combo)
        View rlCombo;
        @BindView(R.id.ivProduct)
        CircleImageView ivProduct;
        @BindView(R.id.tvNoImage)
        GhtkTextView tvNoImage;
        // adapter loading
        private ProgressDrawable mProgress = new ProgressDrawable();

        // search product
        Autocomplete<Product> userAutocomplete;
        CustomerNameEditTextListener nameEditTextListener;

        /**
         * Each holder builds its own watcher and product search once. Binding later re-targets the
         * watcher with updateData rather than creating a new one.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            nameEditTextListener = new CustomerNameEditTextListener();
            nameEt.addTextChangedListener(nameEditTextListener);
            Drawable drawableResponse = Utils.getDrawable(itemView.getContext(), R.drawable.ms__drawable_order_v2);
            // The search popup takes its results from this presenter and is anchored to
            // rlOrderName through the builder below.
            OrderIProductPresenter autocompletePresenter = new OrderIProductPresenter(rlOrderName.getContext());
            AutocompleteCallback<Product> mAutocompleteCallback = new AutocompleteCallback<Product>() {
                @Override
                public boolean onPopupItemClicked(Editable editable, Product item) {
                    // Reads the holder's adapter position at click time rather than the bound
                    // position. If the position is -1 or out of range, nothing changes, but the
                    // method still returns true.
                    int pos = ViewHolder.this.getAdapterPosition();
                    if (pos >= 0 && pos < getItemCount()) {
                        // The picked Product is not stored directly. A fresh Product receives its
                        // id, name, sku, count, weight, type, combo items, images, retail price
                        // and clone, and it replaces the row's entry at the same index.
                        orderItems.remove(pos);
                        Product shipOrderItem = new Product();
                        shipOrderItem.product_id = item.product_id;
                        shipOrderItem.full_name = item.full_name;
                        shipOrderItem.sku = item.sku;
                        shipOrderItem.setCount(item.getCount());
                        shipOrderItem.weight = item.weight;
                        shipOrderItem.setType(item.getType());
                        shipOrderItem.getItemInComboMoshop().addAll(item.getItemInComboMoshop());
                        shipOrderItem.product_images.addAll(item.product_images);
                        shipOrderItem.retail_prices = item.retail_prices;
                        shipOrderItem.setProductClone(item.getProductClone());
                        orderItems.add(pos, shipOrderItem);
                        // The UPDATE_ITEM payload rewrites the name with the watcher detached, so
                        // filling in the picked name does not start another search.
                        notifyItemChanged(pos, PAYLOADS.UPDATE_ITEM);
                        hideKeyBoard(itemView);
                        if (mOnActionItemListener != null) {
                            mOnActionItemListener.updateTotalWeight();
                            mOnActionItemListener.updateBtnOrder();
                            mOnActionItemListener.selectedProduct(item);
                        }
                    }
                    return true;
                }

                @Override
                public void onPopupVisibilityChanged(boolean shown) {

                }
            };
            userAutocomplete = Autocomplete.<Product>on(nameEt)
                    .with(20.0F)
                    .with(drawableResponse)
                    .with(autocompletePresenter)
                    .with(mAutocompleteCallback)
                    .with(rlOrderName)
                    .build();

            // Load-more requests are forwarded only while the popup is open, with isLoadMore set
            // and an empty query.
            autocompletePresenter.setOnActionListener(new OrderIProductPresenter.OnActionListener() {
                @Override
                public void onLoadMore() {
                    if (userAutocomplete.isPopupShowing()) {
                        if (mOnActionItemListener != null) {
                            mOnActionItemListener.showAutocomplete(userAutocomplete, rootView, nameEt, "", true, getAdapterPosition());
                        }
                    }
                }
            });

        }

        /**
         * There is one watcher per holder. It keeps the last bound item, position and holder, and
         * it debounces searches on a main-thread Handler.
         */
        private class CustomerNameEditTextListener implements TextWatcher {

            private ViewHolder mViewHolder;
            int mPosition;
            Product orderItem;

            Handler mHandlerSecond = new Handler(Looper.getMainLooper());
            /**
             * Holds the pending search so that the next keystroke can cancel it.
             */
            Runnable mRunnableGetSuggestionCustomer = null;

            public void updateData(Product orderItem, int position, ViewHolder holder) {
                this.orderItem = orderItem;
                this.mPosition = position;
                mViewHolder = holder;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable text) {
                if (text == null) return;
                // Any edit clears the row's error state and redraws its colours and avatar at
                // once.
                orderItem.setShowError(false);
                updateError(mViewHolder, orderItem, mPosition);
                // A search runs for 1 to 11 characters that differ from the stored name, or for an
                // emptied field; 12 or more characters never search. Each keystroke cancels the
                // pending search and posts a new one 500 ms later. For example, typing a then b
                // quickly sends a single search, for "ab".
                if ((text.length() >= 1 && text.length() < 12 && !orderItem.full_name.equals(text.toString())) || text.length() == 0) {
                    if (mRunnableGetSuggestionCustomer != null) {
                        mHandlerSecond.removeCallbacks(mRunnableGetSuggestionCustomer);
                    }
                    mRunnableGetSuggestionCustomer = new Runnable() {
                        @Override
                        public void run() {
                            // When the timer fires, this recounts the weight, shows the spinner
                            // and asks the host for suggestions. text.toString() is read at that
                            // moment, so the query holds the field's contents at that time.
                            if (mOnActionItemListener != null) {
                                mOnActionItemListener.updateTotalWeight();
                                updateLoading(mViewHolder, orderItem, true);
                                mOnActionItemListener.showAutocomplete(
                                        userAutocomplete,
                                        rootView,
                                        nameEt,
                                        text.toString(),
                                        false,
                                        mPosition);
                            }
                        }
                    };
                    mHandlerSecond.postDelayed(mRunnableGetSuggestionCustomer, 500);
                }
                // Editing the name of a catalogue product while the field has focus detaches the
                // product: its id and combo items are cleared and its type is set to 1. This must
                // run before full_name is overwritten, because it compares against the previous
                // name.
                if (!StringUtils.isEmpty(orderItem.product_id) && !orderItem.full_name.equals(text.toString()) && mViewHolder.nameEt.isFocused()) {
                    orderItem.product_id = "";
                    orderItem.getItemInComboMoshop().clear();
                    orderItem.setType(1);
                    updateUIComboItem(mViewHolder, orderItem, mPosition);
                }
                orderItem.full_name = text.toString();
                // May reattach the product when the new name matches its saved clone.
                checkEqualsProduct(mViewHolder, orderItem, mPosition);
                if (mOnActionItemListener != null) {
                    mOnActionItemListener.updateBtnOrder();
                    mOnActionItemListener.onChangeProductName();
                }
                if (!StringUtils.isEmpty(text) && mViewHolder.nameEt.isFocused()) {
                    mViewHolder.clearNameEt.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.clearNameEt.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Hides the soft keyboard for the view's window; any failure is printed and ignored.
         */
        private void hideKeyBoard(View view) {
            try {
                if (view.getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-links a row to the product it was picked from when the typed name equals the clone's name
     * again and the clone has an id. For example, after picking Tea the user types Tea1, which
     * detaches it, and deleting the 1 restores the id, combo items and type. Images are replaced
     * only when the clone has some, and local image paths are then dropped. The watcher is
     * detached while updateDataItem rewrites the text, because that would otherwise re-enter
     * afterTextChanged.
     */
    private void checkEqualsProduct(ViewHolder holder, Product item, int position) {
        if (item.getProductClone() != null) {
            Product productClone = item.getProductClone();
            if (item.full_name.equals(productClone.full_name)) {
                if (!StringUtils.isEmpty(productClone.product_id)) {
                    holder.nameEt.removeTextChangedListener(holder.nameEditTextListener);
                    item.product_id = productClone.product_id;
                    item.getItemInComboMoshop().clear();
                    item.getItemInComboMoshop().addAll(productClone.getItemInComboMoshop());
                    item.setType(productClone.getType());
                    if (productClone.product_images.size() > 0) {
                        item.product_images.clear();
                        item.product_images.addAll(productClone.product_images);
                        item.product_images_path.clear();
                    }
                    updateUIComboItem(holder, item, position);
                    updateDataItem(holder, item, position);
                    holder.nameEt.addTextChangedListener(holder.nameEditTextListener);
                }
            }

        }
    }

    /**
     * The adapter reports edits, additions and removals through these callbacks, and it hands over
     * the pickers and popups for the host to show.
     */
    public interface OnActionItemListener {

        void showFullImage(Product item, int position);

        void showProductDetail(Product item, int position);

        /**
         * isLoadMore separates a next-page request from a fresh query, and position is the row the
         * search is for.
         */
        void showAutocomplete(Autocomplete<Product> mAutocomplete,
                              View rootView, View grou_context,
                              String text, boolean isLoadMore, int position);

        void calculateShipMoney();

        void updateBtnOrder();

        void updateTotalWeight();

        void showPopupAddImage(Product item, int position);

        void logProduct(int total);

        void showPopup(BaseDialogFragment2 fragment2);

        void showMsg(String msg);

        /**
         * Falls back to showPopup unless it is overridden.
         */
        default void showPopupSizeBBS(SelectWeightBigSizePopup popup) {
            showPopup(popup);
        }

        /** A product picked from the search list. */
        default void selectedProduct(Product product) {
        }

        default void onChangeProductName() {
        }

        default void onDeletedProduct(Product product) {
        }

        /** For rows with category chips (the v3 row's); these rows have none. */
        default void showPopupCategoryMore(View view, CategoryMorePopup popup) {
        }
    }
}
