/*
 * Shows a wrapping row of attribute value chips followed by an input chip for adding a new value.
 * setListAttr clears the layout and renders one tappable chip per AttrItem. addAttrEnd must come
 * after it, because setListAttr removes every child, and this order keeps the input chip last.
 * Chip taps and saves never restyle existing chips: they change the shared AttrItem list and
 * report through Onlistener, and GhtkAttrs reacts by calling both methods again. showError works
 * only after addAttrEnd has created the input row.
 */
package com.bradenex.product.ui.newproduct.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bradenex.product.R;
import com.bradenex.product.model.product.AttrItem;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class AttrsSettingSEView extends FlowLayout {
    /**
     * Receives selection changes, new values and duplicate alerts; every call site checks for
     * null, so the view works without a listener.
     */
    Onlistener onlistener;
    /**
     * Holds the latest input row. The listeners created in addAttrEnd read this field rather than
     * a local, so they always act on the row made by the most recent call.
     */
    private ViewHolderAdd addViewHolder;

    public AttrsSettingSEView(Context context) {
        super(context);
    }

    public AttrsSettingSEView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the input chip, wires its editing and save behaviour, and appends it as the last
     * child. The save handler adds straight into listAttr, so the caller sees new values in its
     * own list object.
     */
    public void addAttrEnd(List<AttrItem> listAttr) {
        addViewHolder = new ViewHolderAdd();
        addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.p_add_attr_item, null);
        addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
        addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
        // The save text starts gray because the field starts empty; afterTextChanged keeps it in
        // step from then on.
        addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        addViewHolder.clearTag = addViewHolder.tagView.findViewById(R.id.clearTag);
        addViewHolder.rlSave = addViewHolder.tagView.findViewById(R.id.rlSave);
        addViewHolder.progressNewTag = addViewHolder.tagView.findViewById(R.id.progressNewTag);
        addViewHolder.progressNewTag.setVisibility(View.GONE);
        addViewHolder.tvSave.setVisibility(View.VISIBLE);
        addViewHolder.etAddTag.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text greys out the save button and hides the clear icon. Any text turns
                // the button green, shows the icon and resets the red hint from showError(true)
                // back to gray.
                if (StringUtils.isEmpty(s.toString())) {
                    addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                    addViewHolder.rlSave.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                    addViewHolder.clearTag.setVisibility(View.INVISIBLE);
                } else {
                    showError(false);
                    addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                    addViewHolder.clearTag.setVisibility(View.VISIBLE);
                }
            }
        });
        // On gaining focus the clear icon appears only if there is text; losing focus always hides
        // it.
        addViewHolder.etAddTag.setOnFocusChangeListener((view, b) -> addViewHolder.clearTag.setVisibility(b && !StringUtils.isEmpty(addViewHolder.etAddTag.getText().toString()) ? View.VISIBLE : View.INVISIBLE));
        addViewHolder.clearTag.setOnClickListener(view -> {
            addViewHolder.etAddTag.setText("");
        });

        addViewHolder.rlSave.setOnClickListener(view -> {
            // Ignores taps while the field is empty or while the spinner is visible, so quick
            // repeated taps during the delay add nothing.
            if (addViewHolder.etAddTag.getText() == null || addViewHolder.etAddTag.getText().toString().isEmpty()
                    || addViewHolder.progressNewTag.getVisibility() == View.VISIBLE)
                return;
            // The duplicate check uses exact, case-sensitive equality, so "Red" and "red" count as
            // different values.
            if (checkFeature(addViewHolder.etAddTag.getText().toString(), listAttr)) {
                if (onlistener != null)
                    onlistener.showAlert("Giá trị đặc tính đã tồn tại");
            } else {
                addViewHolder.progressNewTag.setVisibility(View.VISIBLE);
                addViewHolder.progressNewTag.setImageDrawable(addViewHolder.mProgress);
                addViewHolder.tvSave.setVisibility(View.GONE);
                addViewHolder.mProgress.start();
                // After a 500 ms spinner on the main thread, the runnable restores the save button
                // and reads the field text as it is at that moment. The new item is added as
                // selected, then onAddNewAttr lets the owner redraw.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addViewHolder.progressNewTag.setVisibility(View.GONE);
                        addViewHolder.tvSave.setVisibility(View.VISIBLE);
                        addViewHolder.mProgress.stop();
                        AttrItem item = new AttrItem();
                        item.setSelected(true);
                        item.setValue(addViewHolder.etAddTag.getText().toString());
                        listAttr.add(item);
                        if (onlistener != null)
                            onlistener.onAddNewAttr();
                    }
                }, 500);

            }
        });
        addView(addViewHolder.tagView);
    }

    /**
     * true paints the hint red to flag the field; false restores the normal gray. It uses
     * addViewHolder, so addAttrEnd must have run first.
     */
    public void showError(boolean is) {
        if (is) {
            addViewHolder.etAddTag.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            addViewHolder.etAddTag.setHintTextColor(ContextCompat.getColor(getContext(), R.color.order_text_gray));
        }
    }

    /**
     * Rebuilds all chips from list and also removes the input chip. Selected items get a filled
     * green background and white text; the others get a green outline and primary-colour text.
     */
    public void setListAttr(List<AttrItem> list) {
        removeAllViews();
        for (AttrItem item : list) {
            ViewHolderSE viewHolder = new ViewHolderSE();
            viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.p_item_attr_normal, null);
            viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
            viewHolder.tagTv.setText(String.format("%s", item.getValue()));
            viewHolder.rootView = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.rootView);
            if (item.isSelected()) {
                viewHolder.tagTv.setTextColor(Color.WHITE);
                viewHolder.rootView.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
            } else {
                viewHolder.tagTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                viewHolder.rootView.setBackgroundResource(R.drawable.round_border_green_bg_width_0_5dp);
            }
            // A tap only flips the item's selected flag and notifies; the chip keeps its old
            // colours until the owner rebuilds the view. Selecting reports onAddNewAttr, and
            // deselecting reports onUnSelect with the item.
            viewHolder.tagView.setOnClickListener(view -> {
                if (!item.isSelected()) {
                    item.setSelected(true);
                    if (onlistener != null)
                        onlistener.onAddNewAttr();
                } else {
                    item.setSelected(false);
                    if (onlistener != null)
                        onlistener.onUnSelect(item);
                }
            });
            addView(viewHolder.tagView);

        }
        invalidate();
    }


    /**
     * Returns true at the first existing item whose value equals input; an empty list yields
     * false.
     */
    private boolean checkFeature(String input, List<AttrItem> listAttr) {
        for (AttrItem attr : listAttr) {
            if (attr.getValue().equals(input))
                return true;
        }
        return false;
    }

    /**
     * Returns this so the call can be chained.
     */
    public AttrsSettingSEView setOnlistener(Onlistener onlistener) {
        this.onlistener = onlistener;
        return this;
    }

    public interface Onlistener {
        void onItemClick();

        void onAddNewAttr();

        void showAlert(String content);

        void onUnSelect(AttrItem item);
    }

    private static class ViewHolderSE {
        View tagView;
        GhtkTextView tagTv;
        LinearLayout rootView;
    }

    private static class ViewHolderAdd {
        View tagView;
        GhtkEditText etAddTag;
        GhtkTextView tvSave;
        ImageView clearTag;
        RelativeLayout rlSave;
        /**
         * Each input row gets its own spinner drawable, which is started and stopped around the
         * save delay.
         */
        ProgressDrawable mProgress = new ProgressDrawable();
        ImageView progressNewTag;
    }
}
