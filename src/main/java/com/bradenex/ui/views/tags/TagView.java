/*
 * A FlowLayout that lays out tags as inflated chip views which wrap across lines. setTagsSelected
 * and setTagsUnSelected clear the layout and rebuild it from a list, while addTag appends one
 * chip. Tags named "save" and "add_more" are markers that produce a save button and a text-entry
 * row instead of a chip. Tapping a chip removes it from this layout, changes its selected flag and
 * passes it to the listener, so the caller can show it in another TagView. showShortTag and
 * mTypeSelectUI are read while chips are built, so set them before filling; isPhone and
 * isUsingProgress are read only when a tap happens.
 */
package com.bradenex.ui.views.tags;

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

import com.bradenex.ui.R;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ProgressDrawable;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

public class TagView extends FlowLayout {

    /**
     * TYPE_NORMAL picks the ghtkui_item_tag_selected layout for selected chips, and any other
     * value picks item_tag_product_selected. TYPE_TAG_FILTER_PRODUCT also makes unselected chip
     * text black instead of the primary color.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TAG_PRODUCT = 2;
    public static final int TYPE_TAG_FILTER_PRODUCT = 3;

    private OnAddTagClickListener mOnAddTagClickListener;
    /**
     * Set only when setTagsUnSelected meets an "add_more" tag. It outlives removeAllViews, so
     * addEndUnselectedTag can put the same row back later.
     */
    private ViewHolderAdd addViewHolder;
    private OnFocusChangeListener mOnFocusChangeListener;
    /**
     * Set by any "save" tag in addTag or setTagsSelected, each time replacing the earlier holder.
     */
    private ViewHolderSave saveViewHolder;
    /**
     * When true, chip taps in the two list builders and the entry row's save tap only raise
     * showAlert; chips made by addTag ignore it.
     */
    private boolean isPhone = false;
    private boolean isUsingProgress = false;
    /**
     * When true, chip text is the bare name; otherwise a "#" is prefixed unless the tag is
     * special.
     */
    private boolean showShortTag = false;
    private int mTypeSelectUI = TYPE_NORMAL;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsingProgress(boolean usingProgress) {
        this.isUsingProgress = usingProgress;
    }


    /**
     * Example: name "red", not special, showShortTag false, gives "#red" appended at the end; with
     * getIsSpecial() == 1 it shows "red" and goes to index 0. A null name throws at the equals
     * call.
     */
    public void addTag(final Tag tag) {
        if (tag.getName().equals("save")) {
            saveViewHolder = new ViewHolderSave();
            saveViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.save_tag_item, null);
            addView(saveViewHolder.tagView);
            saveViewHolder.tagView.setOnClickListener(view -> {
                if (mOnAddTagClickListener != null) {
                    mOnAddTagClickListener.save();
                }
            });
        } else {
            final ViewHolderSE vh = new ViewHolderSE();
            if (tag.isSelected()) {
                // Only selected tags use a layout chosen by mTypeSelectUI; unselected ones always
                // use the normal layout.
                vh.tagView = LayoutInflater.from(getContext()).inflate(mTypeSelectUI == TYPE_NORMAL ? R.layout.ghtkui_item_tag_selected : R.layout.item_tag_product_selected, null);
            } else {
                vh.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_normal, null);
            }
            vh.tagTv = vh.tagView.findViewById(R.id.content_tv);

            if (mTypeSelectUI == TYPE_TAG_FILTER_PRODUCT) {
                vh.tagTv.setTextColor(getResources().getColor(R.color.black));
            } else {
                vh.tagTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
            vh.tagTv.setText(String.format(showShortTag || tag.getIsSpecial() == 1 ? "%s" : "#%s", tag.getName()));
            if (tag.getIsSpecial() == 1) {
                addView(vh.tagView, 0);
            } else {
                addView(vh.tagView);
            }
            // The tap toggles selection in both directions, so the listener receives the tag in
            // its new state after its chip has already left this layout.
            vh.tagView.setOnClickListener((View view) -> {
                vh.tagView.setVisibility(GONE);
                removeView(vh.tagView);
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
     * addView always appends, so removing and then re-adding moves the entry row to the last
     * position, e.g. after addTag calls. Re-adding without removing first throws, because the view
     * still has a parent.
     */
    public void removeEndUnselectedTag() {
        if (addViewHolder != null) {
            removeView(addViewHolder.tagView);
        }
    }

    public void addEndUnselectedTag() {
        if (addViewHolder != null) {
            addView(addViewHolder.tagView);
        }
    }

    /**
     * Same remove-then-re-add pattern as the entry row, applied to the save button.
     */
    public void removeEndSaveTag() {
        if (saveViewHolder != null) {
            removeView(saveViewHolder.tagView);
        }
    }

    public void addEndSaveTag() {
        if (saveViewHolder != null) {
            addView(saveViewHolder.tagView);
        }
    }

    public void setTypePhone(boolean typePhone) {
        isPhone = typePhone;
    }
    /**
     * Affects only chips built after the call; existing chip text is not rewritten.
     */
    public void setShowShortTag(boolean typePhone) {
        showShortTag = typePhone;
    }

    /**
     * Overloads rather than overrides View's setter, since it takes this class's own interface; it
     * is fired from the entry row's focus changes and returns this for chaining.
     */
    public TagView setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
        return this;
    }

    /**
     * Every tag is drawn with the selected layout whatever its isSelected() returns, and no text
     * color is set here. A "save" tag becomes the save button at its place in the list.
     */
    public void setTagsSelected(List<Tag> tags) {
        removeAllViews();
        for (final Tag tag: tags) {
            if (tag.getName().equals("save")) {
                saveViewHolder = new ViewHolderSave();
                saveViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.save_tag_item, null);
                addView(saveViewHolder.tagView);
                saveViewHolder.tagView.setOnClickListener(view -> {
                    if (mOnAddTagClickListener != null) {
                        mOnAddTagClickListener.save();
                    }
                });
            } else {
                final ViewHolderSE vh = new ViewHolderSE();
                vh.tagView = LayoutInflater.from(getContext()).inflate(mTypeSelectUI == TYPE_NORMAL ? R.layout.ghtkui_item_tag_selected : R.layout.item_tag_product_selected, null);
                vh.tagTv = vh.tagView.findViewById(R.id.content_tv);
                vh.tagTv.setText(String.format(showShortTag || tag.getIsSpecial() == 1 ? "%s" : "#%s", tag.getName()));
                addView(vh.tagView);
                vh.tagView.setOnClickListener((View view) -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Kh\u00f4ng ph\u1ea3i s\u1ed1 \u0111i\u1ec7n thoa\u1ecb");
                        }
                    } else {
                        vh.tagView.setVisibility(GONE);
                        removeView(vh.tagView);
                        // The flag is forced to false rather than toggled, since every chip here
                        // counts as selected.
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
     * Mirror of setTagsSelected: chips use the normal layout and a tap marks the tag selected,
     * while an "add_more" tag builds the text-entry row at its place in the list.
     */
    public void setTagsUnSelected(List<Tag> tags) {
        removeAllViews();
        for (Tag tag: tags) {
            if (tag.getName().equals("add_more")) {
                addViewHolder = new ViewHolderAdd();
                addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.add_tag_item, null);
                addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
                addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
                // Starts gray to match the empty field; the watcher below keeps it in step
                // afterwards.
                addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                addViewHolder.clearTag = addViewHolder.tagView.findViewById(R.id.clearTag);
                addViewHolder.progressNewTag = addViewHolder.tagView.findViewById(R.id.progressNewTag);
                addViewHolder.rlSave = addViewHolder.tagView.findViewById(R.id.rlSave);
                addViewHolder.progressNewTag.setVisibility(GONE);

                addViewHolder.etAddTag.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only the look changes: an empty field gives a gray label on a gray
                        // background, and any text gives white on green. The button is never
                        // disabled here; the click handler checks for empty text itself.
                        if (StringUtils.isEmpty(s.toString())) {
                            addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                            addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_gray_round_radius_10dp_order);
                        } else {
                            addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                        }
                    }
                });

                addViewHolder.etAddTag.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The clear icon is visible only while the field has focus.
                        addViewHolder.clearTag.setVisibility(hasFocus ? VISIBLE : GONE);
                        if (mOnFocusChangeListener != null) {
                            mOnFocusChangeListener.onFocus(hasFocus);
                        }
                    }
                });

                addViewHolder.clearTag.setOnClickListener(v -> {
                    // Clearing fires afterTextChanged, which turns the save button back to gray.
                    addViewHolder.etAddTag.setText("");
                });
                addViewHolder.rlSave.setOnClickListener(v -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Kh\u00f4ng ph\u1ea3i s\u1ed1 \u0111i\u1ec7n thoa\u1ecb");
                        }
                    } else {
                        Editable e = addViewHolder.etAddTag.getText();
                        // A tap does nothing if the field is empty or no listener is set, so
                        // addNewTag never receives an empty string.
                        if (e != null && !StringUtils.isEmpty(e.toString()) && mOnAddTagClickListener != null) {
                            // With progress on, a spinner replaces the label and the button is
                            // disabled until the delayed task re-enables it, which blocks repeat
                            // taps for 500 ms.
                            if(isUsingProgress) {
                                addViewHolder.progressNewTag.setVisibility(VISIBLE);
                                addViewHolder.progressNewTag.setImageDrawable(addViewHolder.mProgress);

                                addViewHolder.tvSave.setVisibility(GONE);
                                addViewHolder.rlSave.setEnabled(false);
                                addViewHolder.mProgress.start();
                            }else{
                                addViewHolder.etAddTag.setText("");
                            }
                            mOnAddTagClickListener.addNewTag(e.toString());
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            // Runs 500 ms later on the main thread whether or not progress is
                            // used, and whatever addNewTag did. It restores the save label, stops
                            // the spinner and, with progress, clears the field.
                            final ViewHolderAdd holder = addViewHolder;
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // holder is the row captured at tap time, so a rebuild that
                                    // replaces addViewHolder within the delay does not send this
                                    // reset to the new row.
                                    holder.progressNewTag.setVisibility(GONE);
                                    holder.tvSave.setVisibility(VISIBLE);
                                    holder.mProgress.stop();
                                    holder.rlSave.setEnabled(true);

                                    // isUsingProgress is read when the task runs, not when the tap
                                    // happened.
                                    if (isUsingProgress) holder.etAddTag.setText("");
                                }
                            }, 500);
                        }
                    }
                });
                addView(addViewHolder.tagView);
            } else {
                final ViewHolderSE vh = new ViewHolderSE();
                vh.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_normal, null);
                vh.tagTv = vh.tagView.findViewById(R.id.content_tv);
                vh.tagTv.setText(String.format(showShortTag || tag.getIsSpecial() == 1 ? "%s" : "#%s", tag.getName()));

                if (mTypeSelectUI == TYPE_TAG_FILTER_PRODUCT) {
                    vh.tagTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    vh.tagTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                addView(vh.tagView);
                vh.tagView.setOnClickListener((View view) -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Kh\u00f4ng ph\u1ea3i s\u1ed1 \u0111i\u1ec7n thoa\u1ecb");
                        }
                    } else {
                        vh.tagView.setVisibility(GONE);
                        removeView(vh.tagView);
                        // Unlike addTag, this always sets the flag to true rather than toggling
                        // it.
                        tag.setSelected(true);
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
     * There is one listener, and a new call replaces it; every call site checks for null, so
     * passing null just silences the callbacks.
     */
    public void setOnActionTagClick(final OnAddTagClickListener onActionTagClick) {
        mOnAddTagClickListener = onActionTagClick;
    }


    /**
     * Returns this for chaining and changes only chips built afterwards.
     */
    public TagView setTypeSelectUI(int typeSelect) {
        this.mTypeSelectUI = typeSelect;
        return this;
    }

    private static class ViewHolderSE {
        View tagView;
        GhtkTextView tagTv;
    }

    /**
     * Each holder owns its own ProgressDrawable, which is attached to progressNewTag only when a
     * save with progress starts.
     */
    private static class ViewHolderAdd {
        View tagView;
        GhtkEditText etAddTag;
        ImageView clearTag;
        public ImageView progressNewTag;
        RelativeLayout rlSave;
        GhtkTextView tvSave;
        ProgressDrawable mProgress = new ProgressDrawable();
    }


    private static class ViewHolderSave {
        View tagView;
    }

    public interface OnFocusChangeListener {
        void onFocus(boolean hasFocus);
    }

    /**
     * onClickItem gets a tag whose selected flag has already changed; save comes from the save
     * button; addNewTag receives the non-empty field text; showAlert gets a fixed message when
     * isPhone is set.
     */
    public interface OnAddTagClickListener {
        void onClickItem(Tag tag);

        void save();

        void addNewTag(String message);

        void showAlert(String message);

    }
}
