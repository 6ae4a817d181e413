/*
 * Drives a RecyclerView of product attributes in which row 0 is a form for adding a new attribute,
 * and every later row shows one existing attribute that can be opened for editing, picked, deleted
 * or dragged. The adapter holds the caller's AttrObj list and changes it in place: title edits,
 * edit-mode flags, picked flags and reordering all write to those objects. Submit, delete, add and
 * pick events go out through OnItemClickEventListener for the host to act on. currentPosition
 * marks the row last opened for editing, and the picked map tracks up to three picked attributes
 * by id.
 */
package com.bradenex.product.ui.newproduct.listattrs.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.product.model.product.AttrObj;
import com.bradenex.product.ui.newproduct.custom.GhtkAttrs;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ListAttrsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the list given to the constructor; whatever object sits at index 0 is drawn as
     * the add form.
     */
    private ArrayList<AttrObj> featureDTOS = new ArrayList<>();
    private OnItemClickEventListener mOnItemClickEventListener;

    /**
     * Payload for partial rebinds that only hides the remove icon on normal rows; it is sent to
     * every row when the add form is first opened.
     */
    public static final int HIDE_TOUCH_REMOVE = 3;
    private static final int NORMAL = 1;
    private static final int ADD_NEW = 2;
    /**
     * Index of the row last opened for editing, or -1 when none; moves and removals keep it in
     * step so that opening another row can close this one.
     */
    private int currentPosition = -1;
    /**
     * Picked attributes keyed by their id as a string, capped at three entries by the pick click
     * handler.
     */
    private HashMap<String, AttrObj> listIdAtrrPicked = new HashMap<>();

    public ListAttrsAdapter setOnItemClickEventListener(OnItemClickEventListener l) {
        this.mOnItemClickEventListener = l;
        return this;
    }

    /**
     * Handles each payload in turn: a HIDE_TOUCH_REMOVE integer only hides the remove icon, while
     * any other payload, or an empty payload list, falls back to a full bind through the
     * two-argument method.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.size() > 0) {
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                if (payload instanceof Integer) {
                    int type = (int) payload;
                    if (type == HIDE_TOUCH_REMOVE) {
                        updateHideTouchRemove(holder);
                    } else {
                        super.onBindViewHolder(holder, position, payloads);
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads);
                }
            }

        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Add-form holders have no remove icon, so they are left as they are.
     */
    private void updateHideTouchRemove(RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.ivActionRemove.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so the caller and the adapter see the
     * same changes.
     */
    public ListAttrsAdapter(ArrayList<AttrObj> featureDTOS) {
        this.featureDTOS = featureDTOS;
    }

    /**
     * Row 0 gets the add-form layout and holder, and every other row gets the attribute row
     * layout; see getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ADD_NEW) {
            View contact_layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_attr_end, parent, false);
            holder = new ADDVH(contact_layoutView);
        } else {
            View contact_layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_attr, parent, false);
            holder = new ViewHolder(contact_layoutView);
        }

        return holder;
    }

    /**
     * Reattaches every listener on each bind because the listeners capture this position and this
     * row's object.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        AttrObj featureDTO = featureDTOS.get(position);

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Must run before tvTitleEdit.setText below: the watcher fires on setText too and
            // would otherwise copy this name into the row the holder showed before.
            viewHolder.editTextListener.updateData(position);
            viewHolder.tvTitle.setText(String.format("%s : %s", featureDTO.getName(), featureDTO.getTitle()));

            // Opens this row for editing, then closes the previously open row by clearing its flag
            // and rebinding it, and records this row as current.
            viewHolder.ivEditItem.setOnClickListener(view -> {
                viewHolder.viewEditItem.setVisibility(View.VISIBLE);
                viewHolder.viewShowItem.setVisibility(View.GONE);

                featureDTO.setSelectedToConfig(true);

                // The range check skips -1 and any index left past the end of a shrunk list.
                if (currentPosition >= 0 && currentPosition < getItemCount()) {
                    featureDTOS.get(currentPosition).setSelectedToConfig(false);
                    notifyItemChanged(currentPosition);
                }

                this.currentPosition = position;
                viewHolder.tagContent.setVisibility(View.VISIBLE);
                viewHolder.tagContent.setListItem(featureDTO.getValues());

            });
            viewHolder.mPickedIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking is refused once three are picked, but unpicking always works. For
                    // example, with ids 4, 7 and 9 picked, a tap on an unpicked row returns at
                    // once, while a tap on row 7 removes it and leaves two.
                    if (!featureDTO.isPicked() && listIdAtrrPicked.size() >= 3) {
                        return;
                    }
                    featureDTO.setPicked(!featureDTO.isPicked());
                    if (featureDTO.isPicked()) {
                        listIdAtrrPicked.put(String.valueOf(featureDTO.getId()), featureDTO);
                    } else {
                        listIdAtrrPicked.remove(String.valueOf(featureDTO.getId()));
                    }
                    if (mOnItemClickEventListener != null) {
                        // Tells the host only whether at least one attribute is now picked.
                        mOnItemClickEventListener.onPickItem(!listIdAtrrPicked.isEmpty());
                    }
                }
            });
            // Chooses between the edit and show layouts from the stored flag, so a recycled holder
            // matches its row.
            if (featureDTO.isSelectedToConfig()) {
                viewHolder.tagContent.setVisibility(View.VISIBLE);
                viewHolder.tagContent.setListItem(featureDTO.getValues());
                viewHolder.viewEditItem.setVisibility(View.VISIBLE);
                viewHolder.viewShowItem.setVisibility(View.GONE);
            } else {
                viewHolder.tagContent.setVisibility(View.GONE);
                viewHolder.viewEditItem.setVisibility(View.GONE);
                viewHolder.viewShowItem.setVisibility(View.VISIBLE);
            }
            // The watcher already points at this position, so setting the text writes the same
            // name back into this row.
            viewHolder.tvTitleEdit.setText(featureDTO.getName());

            // Checks the name, then the current tags, and sends the host a new AttrObj built from
            // the name, id, order and those tags.
            viewHolder.tvSubmitEdit.setOnClickListener(view -> {
                if (mOnItemClickEventListener != null) {
                    if (StringUtils.isEmpty(featureDTO.getName())) {
                        mOnItemClickEventListener.showError("Vui lòng nhập tên đặc tính");
                    } else if (viewHolder.tagContent.getItem().isEmpty()) {

                        mOnItemClickEventListener.showError("Vui lòng nhập giá trị đặc tính");
                    } else {
                        AttrObj attrObj = new AttrObj();
                        attrObj.setName(featureDTO.getName());
                        attrObj.setId(featureDTO.getId());
                        attrObj.setOrder(featureDTO.getOrder());
                        attrObj.getValues().addAll(viewHolder.tagContent.getItem());
                        mOnItemClickEventListener.editItem(attrObj, position);
                    }
                }
            });

            viewHolder.tvDelete.setOnClickListener(view -> {
                if (mOnItemClickEventListener != null) {
                    mOnItemClickEventListener.deleteItem(featureDTO, position);
                }
            });
            // Only alerts are forwarded to the host; adding and unselecting tags are not handled
            // here.
            viewHolder.tagContent.setOnlistener(new GhtkAttrs.Onlistener() {
                @Override
                public void showAlert(String str) {
                    if (mOnItemClickEventListener != null) {
                        mOnItemClickEventListener.showError(str);
                    }
                }

                @Override
                public void onAddNewAttr() {


                }

                @Override
                public void onUnSelectAttr(AttrItem item) {

                }
            });
        } else {
            if (holder instanceof ADDVH) {
                ADDVH addvh = (ADDVH) holder;
                addvh.editTextListener.updateData(position);


                // On the first open, when no row is current, a HIDE_TOUCH_REMOVE payload goes to
                // every row so normal rows hide their remove icon without a full rebind. The row
                // then becomes current in the same way as an edited row.
                addvh.viewShowItem.setOnClickListener(view -> {
                    if (currentPosition == -1) {
                        notifyItemRangeChanged(0, getItemCount(), HIDE_TOUCH_REMOVE);
                    }
                    addvh.viewEditItem.setVisibility(View.VISIBLE);

                    featureDTO.setSelectedToConfig(true);

                    if (currentPosition >= 0 && currentPosition < getItemCount()) {
                        featureDTOS.get(currentPosition).setSelectedToConfig(false);
                        notifyItemChanged(currentPosition);
                    }

                    this.currentPosition = position;

                });
                if (featureDTO.isSelectedToConfig()) {
                    addvh.viewEditItem.setVisibility(View.VISIBLE);
                    addvh.viewShowItem.setVisibility(View.GONE);
                } else {
                    addvh.viewEditItem.setVisibility(View.GONE);
                    addvh.viewShowItem.setVisibility(View.VISIBLE);
                }

                addvh.tvTitleEdit.setText(featureDTO.getName());
                addvh.tagContent.setData(featureDTO.getValues());
                addvh.tagContent.setOnlistener(new GhtkAttrs.Onlistener() {
                    @Override
                    public void showAlert(String str) {
                        if (mOnItemClickEventListener != null) {
                            mOnItemClickEventListener.showError(str);
                        }
                    }

                    @Override
                    public void onAddNewAttr() {


                    }

                    @Override
                    public void onUnSelectAttr(AttrItem item) {

                    }
                });
                // Passes the row's own object, with the name typed into it through the watcher,
                // without the name and tag checks done for edits.
                addvh.tvSubmit.setOnClickListener(view -> {
                    if (mOnItemClickEventListener != null) {
                        mOnItemClickEventListener.addNewAttr(featureDTO, position);
                    }
                });
            }
        }
    }

    /**
     * Host callbacks; the positions passed are the ones each row had when it was last bound.
     */
    public interface OnItemClickEventListener {
        void selectedItem(AttrObj featureDTO, int position);

        void deleteItem(AttrObj featureDTO, int position);

        void editItem(AttrObj featureDTO, int position);

        void addNewAttr(AttrObj featureDTO, int position);

        void onPickItem(boolean check);

        void showError(String str);
    }

    /**
     * Exchanges two rows directly, unlike onMove, which shifts the rows between them, and does not
     * hold back row 0.
     */
    public void swap(int from, int to) {
        Collections.swap(featureDTOS, from, to);
        notifyItemMoved(from, to);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return featureDTOS.size();
    }

    /**
     * Moves a dragged row by repeated adjacent swaps, which shifts every row in between by one.
     * For example, moving 2 to 5 turns rows 3, 4 and 5 into 2, 3 and 4; a current row at 4 becomes
     * 3, and the dragged row, if current, becomes 5.
     */
    public void onMove(int fromPosition, int toPosition) {
        // Position 0 holds the add-new row and never moves.
        if (fromPosition != 0 && toPosition != 0) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(featureDTOS, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(featureDTOS, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            if (currentPosition == fromPosition) {
                currentPosition = toPosition;
            } else if (fromPosition < toPosition && currentPosition > fromPosition && currentPosition <= toPosition) {
                currentPosition--;
            } else if (fromPosition > toPosition && currentPosition >= toPosition && currentPosition < fromPosition) {
                currentPosition++;
            }
            // A payload lets the shifted rows rebind in place, so the dragged row keeps its holder.
            notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1, Boolean.TRUE);
        }
    }

    /**
     * Removes the swiped row and moves a current row that came after it up by one. Rows from pos
     * to the end are rebound so their listeners capture the new positions; for example, with five
     * rows, removing row 2 rebinds rows 2 and 3.
     */
    public void swipe(int pos, int direction) {
        featureDTOS.remove(pos);
        notifyItemRemoved(pos);
        if (currentPosition > pos) {
            currentPosition--;
        }
        notifyItemRangeChanged(pos, getItemCount() - pos);
    }

    /**
     * Holder for the add-form row; its watcher is created once and retargeted on each bind.
     */
    public class ADDVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitleEdit)
        GhtkEditText tvTitleEdit;
        @BindView(R.id.tagContent)
        GhtkAttrs tagContent;
        @BindView(R.id.tvSubmit)
        GhtkTextView tvSubmit;
        @BindView(R.id.viewShowItem)
        View viewShowItem;
        @BindView(R.id.viewEditItem)
        View viewEditItem;
        EditTextListener editTextListener;

        public ADDVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            editTextListener = new EditTextListener();
            tvTitleEdit.addTextChangedListener(editTextListener);
        }
    }

    /**
     * Holder for an attribute row, with both its read-only and its edit layouts; each holder owns
     * one watcher on its title field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        GhtkTextView tvTitle;
        @BindView(R.id.tvTitleEdit)
        GhtkEditText tvTitleEdit;
        @BindView(R.id.tagContent)
        GhtkAttrs tagContent;
        @BindView(R.id.viewShowItem)
        View viewShowItem;
        @BindView(R.id.viewEditItem)
        View viewEditItem;
        @BindView(R.id.ivEditItem)
        ImageView ivEditItem;
        @BindView(R.id.tvDelete)
        GhtkTextView tvDelete;
        @BindView(R.id.tvSubmitEdit)
        GhtkTextView tvSubmitEdit;
        @BindView(R.id.ivActionRemove)
        ImageView ivActionRemove;

        @BindView(R.id.picked_iv)
        ImageView mPickedIV;

        EditTextListener editTextListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            editTextListener = new EditTextListener();
            tvTitleEdit.addTextChangedListener(editTextListener);

        }
    }

    /**
     * Copies each edit of the title field into the name of the row that the holder was last bound
     * to.
     */
    private class EditTextListener implements TextWatcher {
        private int position;

        public void updateData(int pos) {
            position = pos;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The bounds check drops text changes aimed at a position the list no longer has, for
            // example after a removal.
            if (editable != null && position >= 0 && position < featureDTOS.size()) {
                featureDTOS.get(position).setName(editable.toString());
            }
        }
    }

    /**
     * Both this and setCurrentPosition overwrite the edit-row index without changing any row's
     * flags; -1 means no row is current.
     */
    public void setPosition(int position) {
        currentPosition = position;
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Returns the live map, not a copy, so the host sees later picks and any change it makes
     * affects the pick cap.
     */
    public HashMap<String, AttrObj> getListIdAtrrPicked() {
        return listIdAtrrPicked;
    }

    /**
     * Only position 0 is the add form, whatever object it holds.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return ADD_NEW;
        return NORMAL;
    }
}
