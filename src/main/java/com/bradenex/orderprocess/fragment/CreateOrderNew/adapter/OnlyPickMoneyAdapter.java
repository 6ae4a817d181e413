/*
 * Shows an editable list of entries in a RecyclerView, one row per OnlyPickMoneyDTO holding a
 * note, a date and an amount. onBindViewHolder fills a row and attaches its listeners. Text
 * watchers owned by each ViewHolder write the typed note and amount back into the item that row
 * was bound to last. A spinner of four fixed options sets the item's optionID and may prefill the
 * note. The last row's button appends an empty entry only when valid() finds every entry complete;
 * any other row's button removes its entry. Effects outside the list go through an optional
 * OnClickItem listener.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.UtilsCreateOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.OnlyPickMoneyDTO;
import com.bradenex.orderprocess.view.MarkSpinnerAdapter;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.view.SingleClickListener;

import gchat.ghtk.gservice.utils.StringUtils;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class OnlyPickMoneyAdapter extends RecyclerView.Adapter<OnlyPickMoneyAdapter.ViewHolder> {

    /**
     * Shared with the caller by reference. Rows are appended and removed on this same list object,
     * so the caller's list changes too.
     */
    private List<OnlyPickMoneyDTO> onlyPickMoneyList;
    /**
     * Taken from the parent in onCreateViewHolder before the ViewHolder is built. The holder
     * constructor and the color and drawable lookups rely on it already being set.
     */
    private Context mContext;
    private OnClickItem listener;

    /**
     * Fixed spinner options whose ids equal their index here. updateName treats id 3 as the
     * free-text option.
     */
    private ArrayList<ItemAction> listOptions = new ArrayList<>();
    /**
     * A single main-thread handler for all rows. A new focus event clears whatever spinner-open is
     * still pending before posting its own.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Marker for a partial update: notifyItemChanged with SHOW_ERROR only recolors hints instead
     * of rebinding the whole row.
     */
    public enum PAYLOADS {
        SHOW_ERROR
    }

    /**
     * Replaces the list reference without notifying; the caller must trigger a notify for the rows
     * to change.
     */
    public void seData(ArrayList<OnlyPickMoneyDTO> onlyPickMoneyList) {
        this.onlyPickMoneyList = onlyPickMoneyList;
    }

    public OnlyPickMoneyAdapter(ArrayList<OnlyPickMoneyDTO> onlyPickMoneyList) {
        this.onlyPickMoneyList = onlyPickMoneyList;

        listOptions.add(new ItemAction("Doanh thu", 0));
        listOptions.add(new ItemAction("Payoo", 1));
        listOptions.add(new ItemAction("Nợ phải trả", 2));
        listOptions.add(new ItemAction("Khác", 3));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.only_pick_money_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * With no payloads, or with a payload that is not a PAYLOADS value, this falls through to the
     * full bind. SHOW_ERROR only refreshes the hint colors and leaves the fields' text untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object obj : payloads) {
                if (obj instanceof PAYLOADS) {
                    if (obj == PAYLOADS.SHOW_ERROR) {
                        updateShowError(holder, position, onlyPickMoneyList.get(position));
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The watchers are pointed at this item before the setText calls below, so the change
        // events those calls fire land on the current item.
        OnlyPickMoneyDTO item = onlyPickMoneyList.get(position);

        holder.nameEditTextListener.updateData(item, position, holder);
        holder.moneyEditTextListener.updateData(item, position, holder);

        // With isClick false this applies optionID to the spinner and, for a preset option, writes
        // the option text into the note. The nameEt.setText further down then replaces that text
        // with the stored note.
        holder.updateName(item, false);
        // A new callback is made on each bind so that it captures this row's item. Picking the
        // second option, for example, stores optionID 1 and fills the note with that option's
        // text.
        holder.filterHubAdapter.setCallback(new MarkSpinnerAdapter.CallbackSpinnerAdapter() {
            @Override
            public void onSelectItem(int position) {
                item.optionID = position;
                holder.updateName(item, true);
            }
        });

        holder.filterHubAdapter.setSelectedPosition(item.optionID);

        // Rows are numbered from 1, so position 0 shows "1. ".
        holder.CountTv.setText((position + 1) + ". ");
        holder.tvTime.setText(item.getDateShow());
        holder.nameEt.setText(item.getNote());
        // An amount of 0 leaves the field empty so that the hint is shown instead of a zero.
        holder.moneyEt.setText(item.getValue() == 0 ? "" : Utils.formatMoney(item.getValue()));

        // Only the last row offers add (plus icon, green border); every other row offers remove
        // (close icon, red border).
        if (position == getItemCount() - 1) {
            holder.icPlus.setVisibility(View.VISIBLE);
            holder.icClose.setVisibility(View.GONE);
            holder.rowOrderTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_green));
        } else {
            holder.icPlus.setVisibility(View.GONE);
            holder.icClose.setVisibility(View.VISIBLE);
            holder.rowOrderTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rectangle_bg_border_red));
        }

        holder.tvTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(listener != null) {
                    listener.hideKeyboard();
                    listener.onSelectDate(position, item);
                }
            }
        });

        holder.clearNameEt.setOnClickListener(v -> holder.nameEt.setText(""));

        // Position is the value captured at bind time. notifyDataSetChanged after each add or
        // remove rebinds every row, which refreshes the captured positions and the last-row
        // styling.
        holder.rowOrderTv.setOnClickListener(v -> {
            if(listener != null) {
                listener.hideKeyboard();
            }
            if (position == getItemCount() - 1) {
                // Adding needs every existing entry to be complete. valid() also flags the
                // incomplete entries so their hints turn red.
                if(valid()) {
                    onlyPickMoneyList.add(new OnlyPickMoneyDTO());
                    notifyDataSetChanged();
                } else {
                    if(listener != null) {
                        listener.showMsg("Vui lòng nhập đầy đủ thông tin khoản thu");
                    }
                }
            } else {
                onlyPickMoneyList.remove(position);
                notifyDataSetChanged();
            }
        });

        // On gaining focus, the clear icon appears only when a note exists, and the spinner opens
        // after 500 ms. On losing focus, the icon is hidden.
        holder.nameEt.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                holder.clearNameEt.setVisibility(View.INVISIBLE);
            } else {
                if (!StringUtils.isEmpty(item.getNote())) {
                    holder.clearNameEt.setVisibility(View.VISIBLE);
                }
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(() -> holder.spinner.performClick(), 500);
            }
        });

        // Runs last so that the hint colors match the item's error flag after the fields have been
        // refilled.
        updateShowError(holder, position, item);
    }

    /**
     * With the error flag set, only the empty fields get a red hint: an empty note, an empty date,
     * or an amount of 0. Filled fields keep their current hint color. Without the flag, all three
     * hints reset to gray.
     */
    private void updateShowError(ViewHolder holder, int position, OnlyPickMoneyDTO item) {
        if (item.isShowError()) {
            if (StringUtils.isEmpty(item.getNote())) {
                holder.nameEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
            if (StringUtils.isEmpty(item.getDateShow())) {
                holder.tvTime.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
            if (item.getValue() == 0) {
                holder.moneyEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.red));
            }
        } else {
            holder.nameEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            holder.moneyEt.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
            holder.tvTime.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorgray));
        }
    }

    /**
     * Walks every entry instead of stopping at the first gap, so each incomplete row gets flagged
     * and refreshed. Complete rows have their flag cleared but are not refreshed. For example,
     * [complete, missing date] sets the flags to [false, true], notifies row 1 and returns false.
     */
    private boolean valid() {
        boolean result = true;
        for(int i = 0; i < onlyPickMoneyList.size(); i++) {
            OnlyPickMoneyDTO item = onlyPickMoneyList.get(i);
            if(StringUtils.isEmpty(item.getNote())  || StringUtils.isEmpty(item.getDateShow()) || item.getValue() == 0) {
                item.setShowError(true);
                //update null data
                notifyItemChanged(i, PAYLOADS.SHOW_ERROR);
                result = false;
            } else {
                item.setShowError(false);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return onlyPickMoneyList.size();
    }

    public void setOnItemClickListener(OnClickItem listener) {
        this.listener = listener;
    }

    /**
     * Created once per holder and reused across binds. The watchers and the spinner adapter stay
     * the same, and onBindViewHolder only changes which item they point at.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_order_info_package_bt_delete) View rowOrderTv;
        @BindView(R.id.icPlus) ImageView icPlus;
        @BindView(R.id.icClose) ImageView icClose;
        @BindView(R.id.edit_name) GhtkEditText nameEt;
        @BindView(R.id.tvTime) TextView tvTime;
        @BindView(R.id.editMoney) GhtkEditText moneyEt;
        @BindView(R.id.txt_order) GhtkTextView CountTv;
        @BindView(R.id.rootView) View rootView;
        @BindView(R.id.rlOrderName) View rlOrderName;
        @BindView(R.id.clearName) ImageView clearNameEt;

        @BindView(R.id.spinner) CustomSpinner spinner;
        @BindView(R.id.txt_name) GhtkTextView txt_name;
        @BindView(R.id.iconArrow) ImageView iconArrow;

        /**
         * Retargeted on each bind through updateData, so edits go into whichever item the holder
         * currently shows.
         */
        CustomerNameEditTextListener nameEditTextListener;
        MoneyEditTextListener moneyEditTextListener;
        private MarkSpinnerAdapter filterHubAdapter = null;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            nameEditTextListener = new CustomerNameEditTextListener();
            nameEt.addTextChangedListener(nameEditTextListener);

            // Tapping the label opens the spinner if the note field already has focus. Otherwise
            // it focuses the note, whose focus listener opens the spinner after a delay.
            txt_name.setOnClickListener(v -> {
                if (nameEt.isFocused()) spinner.performClick();
                else nameEt.requestFocus();
            });

            iconArrow.setOnClickListener(view -> {
                spinner.performClick();
            });

            // Starts on index 3 until onBindViewHolder applies the item's optionID.
            filterHubAdapter = new MarkSpinnerAdapter<>(mContext, listOptions);
            filterHubAdapter.setSelectedPosition(3);
            spinner.setAdapter(filterHubAdapter);
            spinner.setSelection(3);

            moneyEditTextListener = new MoneyEditTextListener(moneyEt, new NumberTextWatcher.NumberTextWatcherListener() {
                @Override
                public void numberBeforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void numberOnTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void numberAfterTextChanged(Editable editable) {
                    // Both separators are stripped before parsing, so "1,500,000" and "1.500.000"
                    // both give 1500000. Text that cannot be parsed gives 0.
                    String moneyNumber = editable.toString().replace(",", "").replace(".", "");
                    long totalMoney = NumberUtils.toLong(moneyNumber, 0);

                    long maxNormal = UtilsCreateOrder.getMaxMoneyNormal(true);
                    // Above the cap from UtilsCreateOrder, the field is rewritten to the cap. The
                    // watcher is removed first so that this setText does not re-enter this
                    // callback, and it is added back afterwards.
                    if (totalMoney > maxNormal) {
                        //remove listen
                        moneyEt.removeTextChangedListener(moneyEditTextListener);
                        //update edittext
                        moneyEt.setText(Utils.formatMoney(maxNormal));
                        //set focus on end
                        Editable etText = moneyEt.getText();
                        if (!StringUtils.isEmpty(etText)) {
                            moneyEt.setSelection(etText.length());
                        }
                        // update value obj
                        if (moneyEditTextListener.item != null) {
                            moneyEditTextListener.item.setValue(maxNormal);
                        }
                        // update money total
                        if (listener != null) listener.updateMoney();
                        // add listen to show number
                        moneyEt.addTextChangedListener(moneyEditTextListener);

                        if (listener != null)
                            listener.showMsg("Tiền thu hộ tối đa " + Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true)) + " VNĐ. " +
                                    "Vui lòng nhập tiền thu hộ thỏa mãn");
                    } else {
                        // Within the cap, the parsed amount becomes the item's value (0 for empty
                        // text), and the host total is refreshed.
                        if (moneyEditTextListener.item != null) {
                            moneyEditTextListener.item.setValue(totalMoney);
                        }
                        if (listener != null) listener.updateMoney();
                    }

                }
            });
            moneyEt.addTextChangedListener(moneyEditTextListener);
        }

        /**
         * optionID must be 0 to 3, or listOptions.get throws. Option id 3 hides the label and, on
         * a user pick, clears the note and label for free entry. Any other option copies its text
         * into both the note and the label. isClick marks a user pick, which also calls
         * spinner.onDetachedFromWindow, and for preset options hides the keyboard.
         */
        void updateName(OnlyPickMoneyDTO item, boolean isClick) {
            filterHubAdapter.setSelectedPosition(item.optionID);

            ItemAction actionItem = listOptions.get(item.optionID);

            if (listOptions.get(item.optionID).getmId() == 3) {
                txt_name.setVisibility(View.GONE);

                if (isClick) {
                    spinner.onDetachedFromWindow();
                    nameEt.setText("");
                    txt_name.setText("");
                }
            } else {
                if (isClick) {
                    spinner.onDetachedFromWindow();
                    if(listener != null) {
                        listener.hideKeyboard();
                    }
                }

                nameEt.setText(actionItem.toString());
                txt_name.setText(actionItem.toString());
                txt_name.setVisibility(View.VISIBLE);
            }
        }
        /**
         * One per holder. It must receive updateData before any text change, because
         * afterTextChanged uses item and mViewHolder.
         */
        private class CustomerNameEditTextListener implements TextWatcher {
            int mPosition;
            OnlyPickMoneyDTO item;
            private ViewHolder mViewHolder;

            public void updateData(OnlyPickMoneyDTO item, int position, ViewHolder viewHolder) {
                this.item = item;
                mPosition = position;
                mViewHolder = viewHolder;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {

            }

            /**
             * Copies each edit into the item's note and recolors the hints. It shows the clear
             * icon only while the field has both text and focus, then asks the host to refresh its
             * button.
             */
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    item.setNote(editable.toString());

                    // This only clears the flag; emptying the note does not raise it again until
                    // valid() runs.
                    if (!StringUtils.isEmpty(item.getNote())) {
                        item.setShowError(false);
                    }

                    updateShowError(mViewHolder, mPosition, item);

                    if (!StringUtils.isEmpty(editable) && mViewHolder.nameEt.isFocused()) {
                        mViewHolder.clearNameEt.setVisibility(View.VISIBLE);
                    } else {
                        mViewHolder.clearNameEt.setVisibility(View.INVISIBLE);
                    }

                    if (listener != null)
                        listener.updateButton();
                }
            }
        }

        /**
         * Formatting watcher that also carries the row's item, so the callback built in the
         * ViewHolder constructor can store the parsed amount into it.
         */
        public class MoneyEditTextListener extends NumberTextWatcher {
            int mPosition;
            public OnlyPickMoneyDTO item;
            private ViewHolder mViewHolder;

            public void updateData(OnlyPickMoneyDTO item, int position, ViewHolder viewHolder) {
                this.item = item;
                mPosition = position;
                mViewHolder = viewHolder;
            }

            public MoneyEditTextListener(EditText editText, NumberTextWatcherListener listener) {
                super(editText, listener);
            }
        }
    }

    /**
     * Host callbacks: updateMoney after an amount change, updateButton after a note edit,
     * onSelectDate when the date is tapped, plus hideKeyboard and showMsg.
     */
    public interface OnClickItem {
        void updateMoney();
        void updateButton();
        void onSelectDate(int position, OnlyPickMoneyDTO item);
        void hideKeyboard();
        void showMsg(String msg);
    }

}
