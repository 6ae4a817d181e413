/*
 * Shows a wrapping row of selectable tag chips followed by an input row for adding a tag. setTags
 * rebuilds every child from the list and records the tags in allTag. A click on an unselected chip
 * clears one previously selected tag and selects the clicked one, with highlighted chips tracked
 * by tag id in selectedMap. The add row hands typed text to the listener's addNewTag.
 * getSelectedTag and getSelectedText read the selection flags back from allTag.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bradenex.gbusiness.R;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagViewV2 extends FlowLayout {

    /**
     * Tags from the latest setTags, including the add_more sentinel; empty after a null or empty
     * list.
     */
    List<Tag> allTag = new ArrayList<>();

    private ViewHolderAdd addViewHolder;

    /**
     * May stay null; each handler checks it first, and the save button does nothing without it.
     */
    private OnAddTagClickListener mOnAddTagClickListener;

    public interface OnAddTagClickListener {

        void onClickItem(Tag tag);

        void save();

        void addNewTag(String text);

        void showAlert(String content);
    }

    /**
     * Maps a tag id to the holder of a highlighted chip so a later click can restyle it back to
     * normal.
     */
    private Map<String, ViewHolderSE> selectedMap = new HashMap<>();
    private boolean showAddMore = true;

    public TagViewV2(Context context) {
        super(context);
    }

    public TagViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null or empty list removes every view and leaves allTag empty, so not even the add row is
     * shown. Otherwise a Tag named add_more is appended to the caller's list when its last item is
     * not one. For example, [A, B] becomes [A, B, add_more] and gives two chips and the add row.
     */
    public void setTags(List<Tag> list) {
        this.removeAllViews();
        allTag.clear();
        if (list != null && list.size() != 0) {
            if (!list.get(list.size() - 1).getName().equals("add_more"))
                list.add(new Tag("add_more"));
            // allTag is cleared above, so getSelectedTag only sees tags from this call.
            allTag.addAll(list);

            // Holders from the previous build are dropped; only chips whose tag arrives selected
            // are put back below.
            selectedMap.clear();
            for (final Tag tag : list) {
                if (!tag.getName().equals("add_more")) {
                    final ViewHolderSE viewHolder = new ViewHolderSE();
                    viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_normal, null);
                    viewHolder.tagMain = viewHolder.tagView.findViewById(R.id.ll_main_tag);
                    viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                    viewHolder.tagTv.setText(String.format("%s", tag.getName()));
                    this.addView(viewHolder.tagView);

                    // Selecting a chip first clears the first selected tag found in the list and
                    // restyles it via selectedMap, then marks this chip green. Clicking a selected
                    // chip just clears it. The listener hears about the click after the flags
                    // change.
                    viewHolder.tagView.setOnClickListener(view -> {
                        if (!tag.isSelected()) {
                            // Stops at the first selected tag, so with several preselected tags
                            // one click clears only one of them.
                            for (final Tag tag2 : list) {
                                if (tag2.isSelected()) {
                                    ViewHolderSE holderUn = selectedMap.get(tag2.getId());
                                    if (holderUn != null) {
                                        holderUn.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag);
                                        holderUn.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                                    }
                                    tag2.setSelected(false);
                                    break;
                                }
                            }

                            // Cleared before the put, so after a selecting click the map holds
                            // only the new chip.
                            selectedMap.clear();
                            tag.setSelected(true);
                            viewHolder.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
                            viewHolder.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            selectedMap.put(tag.getId(), viewHolder);
                        } else {
                            tag.setSelected(false);
                            viewHolder.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag);
                            viewHolder.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                        }

                        if (mOnAddTagClickListener != null)
                            mOnAddTagClickListener.onClickItem(tag);
                    });

                    // Preselected tags get the green style and a selectedMap entry so a later
                    // click can restyle them.
                    if (tag.isSelected()) {
                        selectedMap.put(tag.getId(), viewHolder);
                        viewHolder.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
                        viewHolder.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    } else {
                        viewHolder.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag);
                        viewHolder.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    }
                } else {
                    // Add row; showAddMore is read here, so it only matters if set before setTags.
                    addViewHolder = new ViewHolderAdd();
                    addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.add_tag_item, null);
                    if (showAddMore) {
                        addViewHolder.tagView.setVisibility(View.VISIBLE);
                    } else {
                        addViewHolder.tagView.setVisibility(View.GONE);
                    }

                    addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
                    addViewHolder.etAddTag.setHint("+ Nhập");

                    addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
                    addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));

                    addViewHolder.clearTag = addViewHolder.tagView.findViewById(R.id.clearTag);

                    addViewHolder.progressNewTag = addViewHolder.tagView.findViewById(R.id.progressNewTag);
                    addViewHolder.rlSave = addViewHolder.tagView.findViewById(R.id.rlSave);
                    addViewHolder.progressNewTag.setImageDrawable(addViewHolder.mProgress);
                    addViewHolder.progressNewTag.setVisibility(View.GONE);
                    addViewHolder.etAddTag.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Save is gray on empty input and white on green once text exists,
                            // matching its gray starting color.
                            if (StringUtils.isEmpty(editable.toString())) {
                                addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                                addViewHolder.rlSave.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                            } else {
                                addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                            }
                        }
                    });

                    // The clear icon shows whenever the field gains focus, even if it is empty,
                    // and hides when focus leaves.
                    addViewHolder.etAddTag.setOnFocusChangeListener((v, hasFocus) ->
                            addViewHolder.clearTag.setVisibility(hasFocus ? View.VISIBLE : View.GONE));

                    addViewHolder.clearTag.setOnClickListener(view -> addViewHolder.etAddTag.setText(""));

                    // Ignores empty input and a missing listener. Otherwise it clears the field,
                    // swaps Save for the spinner and calls addNewTag, then restores Save after 500
                    // ms whatever the result.
                    addViewHolder.rlSave.setOnClickListener(view -> {
                        Editable text = addViewHolder.etAddTag.getText();
                        if (text == null || StringUtils.isEmpty(text.toString()))
                            return;

                        if (mOnAddTagClickListener == null)
                            return;

                        addViewHolder.progressNewTag.setVisibility(View.VISIBLE);
                        addViewHolder.mProgress.start();
                        addViewHolder.etAddTag.setText("");
                        addViewHolder.tvSave.setVisibility(View.GONE);
                        mOnAddTagClickListener.addNewTag(text.toString());
                        // A local copy lets the delayed runnable restore the clicked row even if
                        // setTags replaces addViewHolder within the 500 ms.
                        final ViewHolderAdd holder = addViewHolder;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.progressNewTag.setVisibility(View.GONE);
                                holder.mProgress.stop();
                                holder.tvSave.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    });
                    this.addView(addViewHolder.tagView);
                }
            }
            invalidate();
        }
    }

    /**
     * Only stored; applied when the next setTags builds the add row.
     */
    public void showAddMore(boolean showAddMore) {
        this.showAddMore = showAddMore;
    }

    /**
     * Scans allTag, so its result includes only tags from the latest setTags call.
     */
    public ArrayList<Tag> getSelectedTag() {
        ArrayList<Tag> selectedTag = new ArrayList<>();
        for (final Tag tag : allTag) {
            if (tag.isSelected()) {
                selectedTag.add(tag);
            }
        }
        return selectedTag;
    }

    /**
     * Joins the names of selected tags in allTag order with ", " between them; for example, A and
     * C selected give "A, C", and none selected gives "".
     */
    public String getSelectedText() {
        if (allTag == null)
            return "";
        StringBuilder builder = new StringBuilder();
        for (final Tag tag : allTag) {
            if (tag.isSelected()) {
                if (!StringUtils.isEmpty(builder.toString()))
                    builder.append(", ");
                builder.append(tag.getName());
            }
        }
        return builder.toString();
    }

    public void setOnActionTagClick(OnAddTagClickListener onAddTagClickListener) {
        this.mOnAddTagClickListener = onAddTagClickListener;
    }

    private static class ViewHolderSE {
        GhtkTextView tagTv;
        View tagView;
        View tagMain;
    }

    /**
     * Views of the add row; each holder creates its own ProgressDrawable.
     */
    private static class ViewHolderAdd {
        ImageView clearTag;
        GhtkTextView tvSave;
        public ImageView progressNewTag;
        RelativeLayout rlSave;
        GhtkEditText etAddTag;
        View tagView;
        ProgressDrawable mProgress = new ProgressDrawable();
    }
}
