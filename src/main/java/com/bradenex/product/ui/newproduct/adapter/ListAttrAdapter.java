/*
 * Shows a product's attributes as a list, where each AttrObj carries a name and a list of value
 * items. When the last item is not marked isSelectedToConfig, it appears as an editable add row
 * with title autocomplete; every other item appears as a read-only row. The adapter changes the
 * caller's list in place (autocomplete fills an item, and a row whose values are all unselected is
 * removed) and reports each change through OnActionItemListener. Typing in the add row's title, or
 * giving it focus, starts a suggestion lookup after a 500 ms pause. Call setOnActionItemListener
 * before rows are bound, because that is the only place isAppShop is set.
 */
package com.bradenex.product.ui.newproduct.adapter;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.ui.newproduct.custom.CustomTagProduct;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.product.view.autocomplete.AttrPresenter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompleteCallback;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListAttrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type codes; ADD_NEW is used only for the trailing editable row.
     */
    private final static int NORMAL = 1;
    private final static int ADD_NEW = 2;
    /**
     * The caller's own list reference is stored and mutated directly, so the caller sees every
     * removal and autocomplete fill.
     */
    private ArrayList<AttrObj> arrayList;

    /**
     * Integer payload codes read by the partial bind: UPDATE_SEARCH refreshes the add row's values
     * and title, and UPDATE_ERROR refreshes its error highlighting.
     */
    public static final int UPDATE_SEARCH = 3;

    public static final int UPDATE_ERROR = 4;

    /**
     * Decides whether delete buttons are shown; it stays false until setOnActionItemListener reads
     * the shop-type preference.
     */
    public boolean isAppShop = false;


    public ListAttrAdapter(ArrayList<AttrObj> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Returns the adapter so the call can be chained, and reads the shop type at this moment
     * rather than at each bind.
     */
    public ListAttrAdapter setOnActionItemListener(OnActionItemListener mOnActionItemListener) {
        isAppShop = SharedPrefGChat.isShopType();
        this.mOnActionItemListener = mOnActionItemListener;
        return this;
    }

    private OnActionItemListener mOnActionItemListener;


    public interface OnActionItemListener {
        void onAddNewAttr(AttrObj item);

        /**
         * Receives the position captured when the row was last bound, not the holder's current
         * adapter position.
         */
        void removeItem(int position);

        void checkEnableAddNewAttr(int currentPosition);
        void updateCountBottom();
        void removePostionSearch(int position);
        void searchAttr(String key, int currentPosition, GhtkEditText tvTitle, AttrObj attrObj, Autocomplete actv);
        void showAlertMessage(String message);
    }

    /**
     * Only the first payload is inspected. An Integer payload refreshes part of the row, rewires
     * the delete button and returns, which skips the full bind. Any other payload, or no payload,
     * falls through to the default, which performs a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            Object o = payloads.get(0);

            if (o instanceof Integer) {
                int action = (int) o;
                if (action == UPDATE_SEARCH) {
                    updateSearch(holder, position, arrayList.get(position));
                } else if(action == UPDATE_ERROR) {
                    updateError(holder, position, arrayList.get(position));
                }
                // The delete button is rewired for any Integer payload, including codes other than
                // the two named ones.
                if (holder instanceof AddVH) {
                    AddVH addVH = (AddVH) holder;
                    if (isAppShop) {
                        addVH.btnDelete.setVisibility(View.VISIBLE);
                        addVH.btnDelete.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                if (mOnActionItemListener != null) {
                                    mOnActionItemListener.removeItem(position);
                                }
                            }
                        });
                    } else addVH.btnDelete.setVisibility(View.GONE);
                }
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * An empty value list puts the tag view into its error state. An empty name turns the title
     * hint red, and a non-empty name sets it back to gray. For example, a name of "Size" with no
     * values shows the tag error and a gray hint.
     */
    private void updateError(RecyclerView.ViewHolder holder, int position, AttrObj attrObj) {
        if(holder instanceof AddVH) {
            AddVH addVH = (AddVH) holder;
            if (attrObj.getValues().size() < 1) {
                addVH.newAttrs.setShowError();
            }
            if (StringUtils.isEmpty(attrObj.getName())) {
                addVH.tvTitle.setHintTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red));
            } else
                addVH.tvTitle.setHintTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.order_text_gray));
        }
    }

    /**
     * Pushes the item's current values and name into the add row, which is used after a search has
     * changed the item.
     */
    private void updateSearch(RecyclerView.ViewHolder holder, int position, AttrObj attrObj) {
        if (holder instanceof AddVH) {
            AddVH addVH = (AddVH) holder;
            addVH.newAttrs.setData(attrObj.getValues());
            addVH.tvTitle.setText(attrObj.getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position can be ADD_NEW. For example, with three items, position 2 is the
        // add row when its item is not isSelectedToConfig; positions 0 and 1 stay NORMAL whatever
        // their flag.
        if (getItemCount() == position + 1 && !arrayList.get(position).isSelectedToConfig()) {
            return ADD_NEW;
        }
        return NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADD_NEW) {
            return new AddVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_add_new_attr, parent, false));
        } else
            return new NorMalVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_normal_attr, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind. Every click and tag listener below captures the position passed in here, so a
        // later shift in positions needs another bind to correct it.
        AttrObj item = arrayList.get(position);
        if (holder instanceof AddVH) {
            AddVH addVH = (AddVH) holder;
            if (isAppShop) {
                addVH.btnDelete.setVisibility(View.VISIBLE);
                addVH.btnDelete.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (mOnActionItemListener != null) {
                            mOnActionItemListener.removeItem(position);
                        }
                    }
                });
            } else addVH.btnDelete.setVisibility(View.GONE);

            // Caps the list: with four or more items, the add row sits at index 3 or later and is
            // hidden. Its listeners and data are then not refreshed.
            if(position >= 3) addVH.itemView.setVisibility(View.GONE);
            else {
                addVH.itemView.setVisibility(View.VISIBLE);
                // The text watcher and focus listener are created once per holder, so they are
                // re-pointed here. Without this they would keep writing to the item the recycled
                // holder showed before.
                addVH.editTextListener.updateData(position, addVH);
                addVH.mEditTextOnFocusChangeListener.updateData(position, addVH);

                addVH.newAttrs.setData(item.getValues());

                // When the tag view reports a change and checkRemoveAttr finds no selected value,
                // the item is removed. Otherwise only the count and the add-button state are
                // refreshed.
                addVH.newAttrs.setOnlistener(new GhtkAttrs.Onlistener() {
                    @Override
                    public void onAddNewAttr() {
                        if (checkRemoveAttr(item)) {
                            if (mOnActionItemListener != null)
                                mOnActionItemListener.removePostionSearch(position);
                            if (arrayList.size() > 0) {

                                // If the item is the only entry, a blank AttrObj is appended first
                                // so the list never becomes empty. For example, size 1 becomes 2
                                // and then 1 again, leaving a fresh blank add row.
                                if (arrayList.indexOf(item) == arrayList.size() - 1 && arrayList.size() == 1)

                                    arrayList.add(new AttrObj());
                                arrayList.remove(item);
                                // The full refresh after the removal rebinds the remaining rows,
                                // which updates the positions their listeners captured.
                                notifyItemRemoved(position);
                                notifyDataSetChanged();

                            }
                            if (mOnActionItemListener != null)
                                mOnActionItemListener.updateCountBottom();
                            if (arrayList.size() > 0) {
                                if (mOnActionItemListener != null)
                                    mOnActionItemListener.checkEnableAddNewAttr(arrayList.size() - 1);
                            }
                        } else {
                            if (mOnActionItemListener != null)
                                mOnActionItemListener.updateCountBottom();
                            if (mOnActionItemListener != null)
                                mOnActionItemListener.checkEnableAddNewAttr(position);
                        }

                    }

                    @Override
                    public void showAlert(String message) {
                        if (mOnActionItemListener != null) mOnActionItemListener.showAlertMessage(message);
                    }

                    @Override
                    public void onUnSelectAttr(AttrItem attrItem) {

                    }
                });
                // The title is set last because setText fires the already re-pointed text watcher.
                // With the field unfocused, the watcher closes any popup, stores the same name and
                // notifies the listener.
                addVH.tvTitle.setText(item.getName());
            }

        } else if (holder instanceof NorMalVH) {
            NorMalVH norMalVH = (NorMalVH) holder;
            if (isAppShop) {
                norMalVH.btnDelete.setVisibility(View.VISIBLE);
                norMalVH.btnDelete.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (mOnActionItemListener != null) {
                            mOnActionItemListener.removeItem(position);
                        }
                    }
                });
            } else norMalVH.btnDelete.setVisibility(View.GONE);
            norMalVH.listAttr.setData(item.getValues());
            // The read-only title gets a trailing colon; for example, the name "Color" is shown as
            // "Color:".
            norMalVH.tvTitle.setText(String.format("%s:", item.getName()));
            norMalVH.listAttr.setOnlistener(new GhtkAttrs.Onlistener() {
                @Override
                public void onAddNewAttr() {
                    if (checkRemoveAttr(item)) {
                        if (mOnActionItemListener != null)
                            mOnActionItemListener.removePostionSearch(position);
                        if (arrayList.size() > 0) {

                            // This follows the same removal rule as the add row, but it checks the
                            // add-button state before updating the count, and in the keep branch
                            // it only updates the count.
                            if (arrayList.indexOf(item) == arrayList.size() - 1 && arrayList.size() == 1) {
                                arrayList.add(new AttrObj());
                            }
                            arrayList.remove(item);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();

                        }
                        if (mOnActionItemListener != null)
                            mOnActionItemListener.checkEnableAddNewAttr(arrayList.size() - 1);
                        if (mOnActionItemListener != null)
                            mOnActionItemListener.updateCountBottom();
                    } else {
                        if (mOnActionItemListener != null)
                            mOnActionItemListener.updateCountBottom();
                    }

                }

                @Override
                public void showAlert(String message) {
                    if (mOnActionItemListener != null) mOnActionItemListener.showAlertMessage(message);
                }

                @Override
                public void onUnSelectAttr(AttrItem attrItem) {

                }
            });
        }
    }

    /**
     * Returns true when no value is selected, including when the value list is empty. For example,
     * values with one selected item return false and keep the row.
     */
    private boolean checkRemoveAttr(AttrObj attrObj) {
        for (AttrItem item : attrObj.getValues()) {
            if (item.isSelected())
                return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * This holder is an inner class because its autocomplete callback reads the list and notifies
     * the adapter.
     */
    public class AddVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tagContent)
        GhtkAttrs newAttrs;

        @BindView(R.id.tvTitle)
        GhtkEditText tvTitle;

        @BindView(R.id.btnDelete)
        ImageView btnDelete;

        EditTextListener editTextListener;
        EditTextOnFocusChangeListener mEditTextOnFocusChangeListener;
        /**
         * Holds the pending delayed lookup. The text watcher and the focus listener share it, so
         * each one cancels the other's pending run.
         */
        Runnable mRunnableGetSuggestionAttr = null;
        /**
         * Bound to the main looper, so the delayed lookups run on the UI thread.
         */
        Handler mHandler = new Handler(Looper.getMainLooper());
        Autocomplete userAutocomplete;

        AddVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            editTextListener = new EditTextListener();
            mEditTextOnFocusChangeListener = new EditTextOnFocusChangeListener();
            tvTitle.addTextChangedListener(editTextListener);
            tvTitle.setOnFocusChangeListener(mEditTextOnFocusChangeListener);

            Drawable mDrawable = Utils.getDrawable(itemView.getContext(), R.drawable.round_border_white_bg_padding_2_radius_5dp);
            AttrPresenter mAddressPresenter = new AttrPresenter(itemView.getContext());
            AutocompleteCallback<AttrObj> callback;


            callback = new AutocompleteCallback<AttrObj>() {
                @Override
                public boolean onPopupItemClicked(Editable editable, AttrObj attrObj) {
                    // The adapter position can be out of range, for example -1 while the holder is
                    // not attached to a position, so the pick is ignored then.
                    if (getAdapterPosition() >= 0 && getAdapterPosition() < arrayList.size()) {

                        AttrObj lastItem = arrayList.get(getAdapterPosition());
                        lastItem.setName(attrObj.getName());
                        lastItem.setNameHint(attrObj.getName());
                        lastItem.setId(attrObj.getId());
                        // Replaces the row's values with the suggestion's own value objects, each
                        // marked selected first. After that, checkRemoveAttr returns false for
                        // this item, so the row is kept.
                        lastItem.getValues().clear();
                        for(AttrItem item : attrObj.getValues()) item.setSelected(true);
                        lastItem.getValues().addAll(attrObj.getValues());
                        notifyDataSetChanged();
                        // Focus is put back on the title and the soft keyboard is hidden after a
                        // suggestion is picked.
                        tvTitle.requestFocus();
                        if (itemView.getContext() != null) {
                            InputMethodManager imm = (InputMethodManager) itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(itemView.getWindowToken(), 0);
                        }

                        if (mOnActionItemListener != null) {
                            mOnActionItemListener.onAddNewAttr(lastItem);
                        }
                    }

                    return true;
                }

                @Override
                public void onPopupVisibilityChanged(boolean shown) {

                }
            };
            userAutocomplete = Autocomplete.<AttrObj>on(tvTitle)
                    .with(6f)
                    .with(mDrawable)
                    .with(mAddressPresenter)
                    .with(callback)
                    .build();
            // The popup is shifted 4 dp below the title, converted to pixels for this screen.
            userAutocomplete.setOffsetFromAnchor((int) Device.convertDpToPixel(4, itemView.getContext()));

        }
    }

    /**
     * Static because the read-only row needs no adapter state.
     */
    public static class NorMalVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tagContent)
        GhtkAttrs listAttr;

        @BindView(R.id.tagContentOnlyshow)
        CustomTagProduct mCustomTagProduct;

        @BindView(R.id.tvTitle)
        GhtkTextView tvTitle;
        @BindView(R.id.btnDelete)
        ImageView btnDelete;

        NorMalVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Shows the editable tag list and hides the display-only tag view in every read-only
            // row.
            listAttr.setVisibility(View.VISIBLE);
            mCustomTagProduct.setVisibility(View.GONE);
        }
    }

    private class EditTextListener implements TextWatcher {
        /**
         * Pause in milliseconds before a suggestion lookup runs.
         */
        private static final long DELAY = 500;
        private AddVH mViewHolder;
        private int position;

        public EditTextListener() {

        }

        public void updateData(int position, AddVH mViewHolder) {
            this.position = position;
            this.mViewHolder = mViewHolder;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Ignores edits for a position that no longer exists in the list, for example after a
            // removal shortened it.
            if (editable == null || position < 0 || position >= arrayList.size()) return;
            // When the title is unfocused, for example during setText in bind, any popup is closed
            // and no lookup runs. When focused, the hint returns to gray and a lookup is scheduled
            // only if the text differs from the stored name.
            if (!mViewHolder.tvTitle.isFocused()) {
                if (mViewHolder.userAutocomplete != null) mViewHolder.userAutocomplete.dismissPopup();
            } else {
                mViewHolder.tvTitle.setHintTextColor(ContextCompat.getColor(mViewHolder.itemView.getContext(), R.color.order_text_gray));
                // This comparison runs before the name is stored below, so it checks against the
                // previous name.
                if (!arrayList.get(position).getName().equals(editable.toString())) {
                    if (mViewHolder.mRunnableGetSuggestionAttr != null) {
                        mViewHolder.mHandler.removeCallbacks(mViewHolder.mRunnableGetSuggestionAttr);
                    }

                    // debounce the suggestion lookup while the user is typing
                    mViewHolder.mRunnableGetSuggestionAttr = new Runnable() {
                        @Override
                        public void run() {
                            // Bounds are checked again at run time, because the list may have
                            // shrunk during the delay.
                            if (mOnActionItemListener != null && position >= 0 && position < arrayList.size()) {
                                mOnActionItemListener.searchAttr(editable.toString(), position, mViewHolder.tvTitle, arrayList.get(position),mViewHolder.userAutocomplete);
                            }
                        }
                    };
                    // Each change cancels the earlier runnable. For example, typing "red" quickly
                    // runs one search for "red" 500 ms after the last key.
                    mViewHolder.mHandler.postDelayed(mViewHolder.mRunnableGetSuggestionAttr, DELAY);
                }
            }

            // The name is stored on every change, whether or not the field is focused.
            arrayList.get(position).setName(editable.toString());

            // The add-button check and the count update run after every change, including the
            // programmatic setText done during bind.
            if (mOnActionItemListener != null)
                mOnActionItemListener.checkEnableAddNewAttr(arrayList.size() - 1);
            if (mOnActionItemListener != null) mOnActionItemListener.updateCountBottom();
        }
    }


    /**
     * Gaining focus cancels any pending lookup and schedules one for the current text after the
     * delay. Losing focus does nothing, so a lookup already pending still runs.
     */
    private class EditTextOnFocusChangeListener implements View.OnFocusChangeListener {
        private static final long DELAY = 500;
        private AddVH mViewHolder;
        private int position;

        public EditTextOnFocusChangeListener() {

        }

        public void updateData(int position, AddVH mViewHolder) {
            this.position = position;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                if (mViewHolder.mRunnableGetSuggestionAttr != null) {
                    mViewHolder.mHandler.removeCallbacks(mViewHolder.mRunnableGetSuggestionAttr);
                }

                mViewHolder.mRunnableGetSuggestionAttr = new Runnable() {
                    @Override
                    public void run() {
                        if (mOnActionItemListener != null && position >= 0 && position < arrayList.size()) {
                            // Reads the field's text when the runnable runs, not when focus was
                            // gained.
                            mOnActionItemListener.searchAttr(mViewHolder.tvTitle.getText().toString(), position, mViewHolder.tvTitle, arrayList.get(position),mViewHolder.userAutocomplete);
                        }
                    }
                };
                mViewHolder.mHandler.postDelayed(mViewHolder.mRunnableGetSuggestionAttr, DELAY);
            }
        }
    }
}
