/*
 * A wrapping row of tag chips with two separate ways to build it. setTagsSelected shows a list as
 * selected chips that vanish and are reported when tapped. setTagsUnSelected shows chips that are
 * either removed and reported or, in manage mode, switched into an inline editor, plus an input
 * row for creating a tag; addTag appends one chip at a time. Every user action goes to the single
 * OnAddTagClickListener, each callback is null-guarded, and close and add-tag Save do nothing at
 * all without a listener. The phone flag turns taps into an alert, and the input row and save
 * button are kept in fields so callers can move them to the end.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.Tag;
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
    private ViewHolderAdd addViewHolder;
    private ViewHolderSave saveViewHolder;
    private OnAddTagClickListener mOnAddTagClickListener;
    private boolean isPhone = false;
    private boolean isUsingProgress = false;
    private boolean showShortTag = false;
    /**
     * Hex colour used for a chip background whenever its tag's own background colour is empty; it
     * must stay parseable by Color.parseColor.
     */
    private String defaultBg = "#DA49A0";
    private boolean isManageTag = false;
    /**
     * addTag appends unselected tags here; setTagsUnSelected replaces it with the caller's own
     * list, so a close tap also removes the tag from that caller's list.
     */
    private List<Tag> unSelectedTags = new ArrayList<>();
    private OnFocusChangeListener mOnFocusChangeListener;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TAG_PRODUCT = 2;

    /**
     * Chips whose inline editor is open, keyed by tag through Tag's equals and hashCode;
     * updateSelectedTag empties it before every put, so it holds at most one entry.
     */
    private final HashMap<Tag, View> selectedTags = new HashMap<>();

    public TagViewV2(Context context) {
        super(context);
    }

    public TagViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setManageTag(boolean manageTag) {
        isManageTag = manageTag;
    }

    public void setUsingProgress(boolean usingProgress) {
        isUsingProgress = usingProgress;
    }

    /**
     * The name "save" builds the save button and replaces saveViewHolder instead of making a chip.
     * Other tags get the selected or normal layout from their current flag, and only unselected
     * ones are added to unSelectedTags.
     */
    public void addTag(Tag tag){
        if (tag.getTagName().equals("save")) {
            saveViewHolder = new ViewHolderSave();
            saveViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.save_tag_item, null);
            addView(saveViewHolder.tagView);
            saveViewHolder.tagView.setOnClickListener(view -> {
                if (mOnAddTagClickListener != null) {
                    mOnAddTagClickListener.save();
                }
            });
        }else {
            ViewHolderSE viewHolder = new ViewHolderSE();
            if (tag.isSelected()) {
                viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_selected, null);
            } else {
                unSelectedTags.add(tag);
                viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_normal, null);
            }

            viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
            viewHolder.tagTv.setText(tag.getTagName());

            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a
            // non-empty colour must be valid, e.g. "#FF0000".
            if (!StringUtils.isEmpty(tag.getTagColor())) {
                viewHolder.tagTv.setTextColor(Color.parseColor(tag.getTagColor()));
            }

            addView(viewHolder.tagView);
            // A tap removes the chip, flips the flag as it is at tap time and reports the tag,
            // e.g. a selected tag reaches onClickItem with isSelected() false; redisplaying it is
            // up to the caller.
            viewHolder.tagView.setOnClickListener(view -> {
                viewHolder.tagView.setVisibility(View.GONE);
                removeView(viewHolder.tagView);
                if (tag.isSelected()) {
                    tag.setSelected(false);
                } else {
                    tag.setSelected(true);
                }
                if (mOnAddTagClickListener != null) {
                    mOnAddTagClickListener.onClickItem(tag);
                }
            });
        }
    }

    /**
     * The four end methods keep the input row or save button last: remove it, append chips, then
     * add it back, since addView without an index appends. Re-adding a view that still has a
     * parent throws IllegalStateException, so each add must follow its remove.
     */
    public void removeEndUnselectedTag(){
        if(addViewHolder != null) {
            removeView(addViewHolder.tagView);
        }

    }

    public void addEndUnselectedTag(){
        if(addViewHolder != null) {
            addView(addViewHolder.tagView);
        }

    }

    public void removeEndSaveTag(){
        if(saveViewHolder != null) {
            removeView(saveViewHolder.tagView);
        }

    }

    public void addEndSaveTag(){
        if(saveViewHolder != null) {
            addView(saveViewHolder.tagView);
        }

    }


    public void setTypePhone(boolean typePhone) {
        isPhone = typePhone;
    }

    public void setShowShortTag(boolean showShortTag) {
        this.showShortTag = showShortTag;
    }

    /**
     * Overloads View's method with this class's own listener type and returns this view for
     * chaining; it only receives focus changes of the add-tag input.
     */
    public TagViewV2 setOnFocusChangeListener(OnFocusChangeListener listener) {
        mOnFocusChangeListener = listener;
        return this;
    }

    /**
     * Clears every child and rebuilds from the list; non-save tags always get the selected layout
     * whatever their flag.
     */
    public void setTagsSelected(List<Tag> tags) {
        removeAllViews();
        for (Tag tag : tags) {
            if (tag.getTagName().equals("save")) {
                saveViewHolder = new ViewHolderSave();
                saveViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.save_tag_item, null);
                addView(saveViewHolder.tagView);
                saveViewHolder.tagView.setOnClickListener(view -> {
                    if (mOnAddTagClickListener != null) {
                        mOnAddTagClickListener.save();
                    }
                });
            } else {
                ViewHolderSE viewHolder = new ViewHolderSE();
                viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_selected, null);

                viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                viewHolder.tagTv.setText(tag.getTagName());

                if (!StringUtils.isEmpty(tag.getTagColor())) {
                    viewHolder.tagTv.setTextColor(Color.parseColor(tag.getTagColor()));
                }

                addView(viewHolder.tagView);
                viewHolder.tagView.setOnClickListener(view -> {
                    // In phone mode the chip stays and only an alert is raised; otherwise it is
                    // removed, marked unselected and reported.
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Không phải số điện thoaị");
                        }
                    } else {
                        viewHolder.tagView.setVisibility(View.GONE);
                        removeView(viewHolder.tagView);
                        tag.setSelected(false);
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.onClickItem(tag);
                        }
                    }
                });
            }
        }
        invalidate();

    }

    /**
     * Linear search of unSelectedTags by tag id, returning the first match's position or -1 when
     * none matches; e.g. ids [a, b, c] and b give 1.
     */
    private int getCurrentTagIndex(Tag tag) {
        int index = -1;
        for (int i = 0; i < unSelectedTags.size(); i++) {
            if (tag.getTagId().equals(unSelectedTags.get(i).getTagId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Closes every open inline editor: clears the tag's selected flag, repaints the background
     * with its own or the default colour, swaps the editor back for the label and hands the
     * possibly renamed tag to saveTag before emptying the map.
     */
    private void updateSelectedTag(){
        if(selectedTags.isEmpty()){
            return;
        }
        for(Map.Entry<Tag, View> entry : selectedTags.entrySet()){
            entry.getKey().setSelected(false);
            View parent = entry.getValue();
            View mainView = parent.findViewById(R.id.ll_main_tag);
            View editView = parent.findViewById(R.id.rlSelected);

            // The cast needs the ll_main_tag background to be a GradientDrawable, else
            // ClassCastException; setColor then repaints the chip.
            GradientDrawable scrollBarDrawable = (GradientDrawable) mainView.getBackground();
            String color = "";
            if(StringUtils.isEmpty(entry.getKey().getBackgroundTagColor())){
                color = defaultBg;
            }else{
                color = entry.getKey().getBackgroundTagColor();
            }
            scrollBarDrawable.setColor(Color.parseColor(color));

            editView.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);

            if(mOnAddTagClickListener != null){
                mOnAddTagClickListener.saveTag(entry.getKey());
            }
        }
        selectedTags.clear();

    }

    /**
     * Rebuilds from scratch and drops any open editor without calling saveTag. Entries with an
     * empty name or the name "add_more" become the add-tag input row; all others become chips.
     */
    public void setTagsUnSelected(List<Tag> tags) {
        removeAllViews();
        selectedTags.clear();
        unSelectedTags = tags;
        for (Tag tag : tags) {
            if (!TextUtils.isEmpty(tag.getTagName()) && !tag.getTagName().equals("add_more")) {
                ViewHolderSE viewHolder = new ViewHolderSE();
                viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_normal, null);

                viewHolder.editTag = viewHolder.tagView.findViewById(R.id.tvSelected);
                viewHolder.closeEditTag = viewHolder.tagView.findViewById(R.id.ivClose);
                viewHolder.mainView = viewHolder.tagView.findViewById(R.id.ll_main_tag);
                viewHolder.editView = viewHolder.tagView.findViewById(R.id.rlSelected);

                viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                viewHolder.tagTv.setText(tag.getTagName());


                if (!StringUtils.isEmpty(tag.getTagColor())) {
                    viewHolder.tagTv.setTextColor(Color.parseColor(tag.getTagColor()));
                }

                GradientDrawable scrollBarDrawable = (GradientDrawable) viewHolder.mainView.getBackground();
                String color = "";
                if(StringUtils.isEmpty(tag.getBackgroundTagColor())){
                    color = defaultBg;
                }else{
                    color = tag.getBackgroundTagColor();
                }
                scrollBarDrawable.setColor(Color.parseColor(color));

                addView(viewHolder.tagView);

                // Removal runs only with a listener: remove() is told first, then the tag leaves
                // unSelectedTags and its chip leaves the layout.
                viewHolder.closeEditTag.setOnClickListener(view -> {
                    if (mOnAddTagClickListener != null) {
                        mOnAddTagClickListener.remove(tag);
                        unSelectedTags.remove(tag);
                        viewHolder.tagView.setVisibility(View.GONE);
                        removeView(viewHolder.tagView);
                    }
                });

                viewHolder.tagView.setOnClickListener(view -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Không phải số điện thoaị");
                        }
                    } else {
                        tag.setSelected(true);
                        // In manage mode any chip already being edited is closed and saved first,
                        // so only this chip shows the editor, which starts with the name and the
                        // cursor at its end.
                        if (isManageTag) {
                            updateSelectedTag();
                            selectedTags.put(tag, viewHolder.tagView);
                            viewHolder.editView.setVisibility(View.VISIBLE);
                            viewHolder.mainView.setVisibility(View.GONE);
                            viewHolder.editTag.setText(tag.getTagName());
                            viewHolder.editTag.setSelection(tag.getTagName().length());

                            viewHolder.editTag.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Empty input keeps the last non-empty name; otherwise the tag
                                    // is renamed live and the label shows a leading # unless
                                    // showShortTag is set, e.g. typing "vip" shows "#vip".
                                    if (!StringUtils.isEmpty(editable.toString())) {
                                        tag.setTagName(editable.toString());
                                        viewHolder.tagTv.setText(String.format(showShortTag ? "%s" : "#%s", tag.getTagName()));
                                    }

                                }
                            });
                        }else{
                            // Outside manage mode the tap acts as a selection: the chip is removed
                            // and the now-selected tag is reported.
                            viewHolder.tagView.setVisibility(View.GONE);
                            removeView(viewHolder.tagView);
                            if (mOnAddTagClickListener != null) {
                                mOnAddTagClickListener.onClickItem(tag);
                            }
                        }

                    }
                });

            } else {
                // Each such entry replaces addViewHolder, so the end-row methods act on the last
                // input row built.
                addViewHolder = new ViewHolderAdd();
                addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.add_tag_item, null);
                addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
                addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
                // Save starts gray for an empty field; the watcher below turns it white on green
                // once text exists and back to gray when cleared.
                addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));

                addViewHolder.clearTag = addViewHolder.tagView.findViewById(R.id.clearTag);
                addViewHolder.progressNewTag = addViewHolder.tagView.findViewById(R.id.progressNewTag);
                addViewHolder.rlSave = addViewHolder.tagView.findViewById(R.id.rlSave);
                addViewHolder.progressNewTag.setVisibility(GONE);

                addViewHolder.etAddTag.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (StringUtils.isEmpty(editable.toString())) {
                            addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                            addViewHolder.rlSave.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        } else {
                            addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                        }
                    }
                });

                addViewHolder.etAddTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        // Focus toggles the clear icon and is passed on to the listener set
                        // through setOnFocusChangeListener.
                        addViewHolder.clearTag.setVisibility(b ? View.VISIBLE : View.GONE);
                        if(mOnFocusChangeListener != null){
                            mOnFocusChangeListener.onFocus(b);
                        }
                    }
                });

                addViewHolder.clearTag.setOnClickListener(view -> {
                    addViewHolder.etAddTag.setText("");
                });

                // Nothing is sent for empty text or without a listener. In progress mode the
                // spinner replaces the Save label while addNewTag runs; without it the field is
                // cleared at once.
                addViewHolder.rlSave.setOnClickListener(view -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Không phải số điện thoaị");
                        }
                    } else {
                        Editable editable = addViewHolder.etAddTag.getText();

                        if (editable != null && !StringUtils.isEmpty(editable.toString())) {
                            if (mOnAddTagClickListener != null) {
                                if (isUsingProgress) {
                                    addViewHolder.progressNewTag.setVisibility(VISIBLE);
                                    addViewHolder.progressNewTag.setImageDrawable(addViewHolder.mProgress);
                                    addViewHolder.tvSave.setVisibility(GONE);
                                    addViewHolder.mProgress.start();
                                } else {
                                    addViewHolder.etAddTag.setText("");
                                }

                                mOnAddTagClickListener.addNewTag(editable.toString());
                                // This reset runs in both modes. After 500 ms it hides the
                                // spinner, shows Save again and, with progress, clears the field,
                                // whether or not addNewTag has finished its work.
                                final ViewHolderAdd holder = addViewHolder;
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.progressNewTag.setVisibility(GONE);
                                        holder.tvSave.setVisibility(VISIBLE);
                                        holder.mProgress.stop();
                                        // isUsingProgress is read when the reset runs, not when
                                        // Save was tapped.
                                        if (isUsingProgress) holder.etAddTag.setText("");
                                    }
                                }, 500);
                            }

                        }
                    }


                });
                addView(addViewHolder.tagView);
            }
        }
        invalidate();
    }

    public void setOnActionTagClick(OnAddTagClickListener clickListener) {
        mOnAddTagClickListener = clickListener;
    }

    public interface OnFocusChangeListener{
        void onFocus(boolean hasFocus);
    }

    /**
     * The save button fires save, the input row addNewTag, a chip's close icon remove, taps in
     * phone mode showAlert, chip taps that remove the chip onClickItem, and closing an inline
     * editor saveTag.
     */
    public interface OnAddTagClickListener {
        void save();

        void addNewTag(String tag);

        void remove(Tag tag);

        void showAlert(String s);

        void onClickItem(Tag tag);
        void saveTag(Tag tag);

    }

    /**
     * Views of the input row; mProgress is the row's own spinner drawable, started on Save and
     * stopped by the delayed reset.
     */
    private static class ViewHolderAdd {
        View tagView;
        GhtkEditText etAddTag;
        GhtkTextView tvSave;
        ImageView clearTag;
        public ImageView progressNewTag;
        RelativeLayout rlSave;

        ProgressDrawable mProgress = new ProgressDrawable();
    }

    /**
     * Views of one chip; editTag, closeEditTag, mainView and editView are looked up only by
     * setTagsUnSelected and stay null for chips built by addTag or setTagsSelected.
     */
    private static class ViewHolderSE {
        View tagView;
        EditText editTag;
        View closeEditTag;
        GhtkTextView tagTv;
        View mainView;
        View editView;
    }

    private static class ViewHolderSave {
        View tagView;
    }
}
