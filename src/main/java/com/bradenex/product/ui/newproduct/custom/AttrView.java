/*
 * Shows selected Features as removable chips followed by an input row for adding a new feature
 * name, all inside a wrapping flow layout. setListAttr keeps the caller's list as data, rebuilds
 * the chips, and calls addTagEnd to append the input row last. Selected names are also collected
 * in listSelected, which outlives rebuilds and is handed to the listener whenever a chip is
 * removed or a name is added. Saving a new name adds a selected Feature to data and rebuilds the
 * whole view, which also makes a fresh, empty input row.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bradenex.product.R;
import com.bradenex.product.model.product.Feature;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AttrView extends FlowLayout {

    private static class ViewHolderSE {
        View tagView;
        GhtkTextView tagTv;
    }

    private static class ViewHolderAdd {
        View tagView;
        GhtkEditText etAddTag;
        ImageView clearTag;
        GhtkTextView tvSave;
        RelativeLayout rlSave;

    }

    public AttrView(Context context) {
        super(context);
    }

    /**
     * Holds the list from the latest setListAttr call; saving a new name appends to this same
     * list, so the caller's list grows too.
     */
    private List<Feature> data = new ArrayList<>();
    /**
     * Not cleared by setListAttr; names leave it only when their chip is tapped.
     */
    private List<String> listSelected = new ArrayList<>();

    public AttrView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListAttr(List<Feature> list) {
        data = list;
        this.removeAllViews();
        for (Feature item : list) {
            if (item.isSelected()) {
                // The contains check keeps each name once across repeated rebuilds.
                if (!listSelected.contains(item.getName())) listSelected.add(item.getName());
                ViewHolderSE viewHolderSE = new ViewHolderSE();
                viewHolderSE.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_selected,
                        null);
                viewHolderSE.tagTv = viewHolderSE.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                viewHolderSE.tagTv.setText(String.format(" %s", item.getName()));
                // The tap clears the item's selection flag, drops its name from listSelected and
                // passes the updated list to the listener before removing the chip.
                viewHolderSE.tagView.setOnClickListener(v -> {
                    item.setSelected(false);
                    listSelected.remove(item.getName());
                    if (this.onlistener != null) onlistener.onAddNewAttr(listSelected);
                    removeView(viewHolderSE.tagView);
                });
                addView(viewHolderSE.tagView);

            }
        }
        // Appended after the chips so the input row is always the last child.
        addTagEnd();
    }

    /**
     * Replaced on each rebuild, so the text watcher and click handlers always act on the current
     * input row.
     */
    private ViewHolderAdd addViewHolder;

    private void addTagEnd() {
        addViewHolder = new ViewHolderAdd();
        addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.p_add_attr_item, null);
        addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
        addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
        addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        addViewHolder.clearTag = addViewHolder.tagView.findViewById(R.id.clearTag);
        addViewHolder.rlSave = addViewHolder.tagView.findViewById(R.id.rlSave);
        addViewHolder.etAddTag.requestFocus();
        addViewHolder.etAddTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: an empty field shows a gray Save button on a gray border; typing "Red"
                // turns it white on green.
                if (StringUtils.isEmpty(editable.toString())) {
                    addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                    addViewHolder.rlSave.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                } else {
                    addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                }
            }
        });

        // The clear button is only visible while the input field has focus.
        addViewHolder.etAddTag.setOnFocusChangeListener((view, isFocus) -> {
            addViewHolder.clearTag.setVisibility(isFocus ? View.VISIBLE : View.GONE);
        });
        addViewHolder.clearTag.setOnClickListener(view -> {
            addViewHolder.etAddTag.setText("");
        });
        addViewHolder.rlSave.setOnClickListener(view -> {
            if (addViewHolder.etAddTag.getText() != null && !addViewHolder.etAddTag.getText().toString().isEmpty()) {
                // Duplicates are checked against every name in data, selected or not, so a name
                // that exists but is unselected is rejected as well.
                if (checkFeature(addViewHolder.etAddTag.getText().toString())) {
                    if (onlistener != null) onlistener.showAlert("Giá trị đặc tính đã tồn tại");
                    return;
                }
                Feature item = new Feature();
                item.setSelected(true);
                item.setName(addViewHolder.etAddTag.getText().toString());
                data.add(item);
                if (!listSelected.contains(item.getName())) listSelected.add(item.getName());
                if (this.onlistener != null) onlistener.onAddNewAttr(listSelected);
                // The rebuild adds a chip for the new item and a new empty input row. Example:
                // with data [Red (selected), Blue (unselected)], saving "Blue" shows the alert,
                // while saving "Green" gives listSelected [Red, Green] and the chips Red and Green
                // before the input row.
                setListAttr(data);
            }
        });
        addView(addViewHolder.tagView);
    }

    private boolean checkFeature(String nameFeature) {
        for (Feature item : data) {
            // The comparison uses String.equals, so it is exact and case-sensitive: "red" and
            // "Red" count as different names.
            if (item.getName().equals(nameFeature)) return true;
        }
        return false;
    }

    public interface Onlistener {
        void onAddNewAttr(List<String> listSelected);

        void showAlert(String message);

    }

    /**
     * Returns this so the call can be chained.
     */
    public AttrView setOnlistener(Onlistener onlistener) {
        this.onlistener = onlistener;
        return this;
    }

    Onlistener onlistener;
}
