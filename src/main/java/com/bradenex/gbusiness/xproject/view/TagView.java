/*
 * Shows a list of tags as clickable chips in a flow layout, and moves a tag out of the view when
 * it is tapped. setTagsSelected and setTagsUnSelected rebuild the whole view from a list, and
 * addTag appends one item. A tag named "save" becomes a save button and one named "add_more"
 * becomes an input row for a new tag; their holders stay in fields so the addEnd/removeEnd methods
 * can detach and reattach them later. Every action goes out through OnAddTagClickListener.
 * showShortTag and mTypeSelectUI are read when chips are inflated, so they must be set before
 * building; isPhone and isUsingProgress are read when a tap happens.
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

import java.util.List;

public class TagView extends FlowLayout {
    /**
     * Only TYPE_NORMAL picks the general selected layout; any other value, TYPE_TAG_PRODUCT
     * included, picks the product selected layout.
     */
    public static final int TYPE_NORMAL = 1, TYPE_TAG_PRODUCT = 2;
    /**
     * Holds the input row from the latest setTagsUnSelected that had an "add_more" tag.
     * removeAllViews does not clear it, so a rebuild without that tag leaves the old holder here.
     */
    private ViewHolderAdd addViewHolder;
    /**
     * Holds the most recent save button built by addTag or setTagsSelected, and is overwritten on
     * each one.
     */
    private ViewHolderSave saveViewHolder;
    private OnAddTagClickListener mOnAddTagClickListener;
    /**
     * When isPhone is true, chips built by setTagsSelected or setTagsUnSelected and the input
     * row's save area only raise showAlert. Chips built by addTag ignore this flag.
     */
    private boolean isPhone = false, isUsingProgress = false, showShortTag = false;
    private OnFocusChangeListener mOnFocusChangeListener;
    private int mTypeSelectUI = TYPE_NORMAL;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsingProgress(boolean usingProgress) {
        isUsingProgress = usingProgress;
    }

    /**
     * The tag name must not be null, because equals is called on it. A "save" name adds a save
     * button and no chip. Any other tag becomes a chip whose layout follows its current selected
     * flag.
     */
    public void addTag(final Tag tag) {
        if (tag.getName().equals("save")) {
            saveViewHolder = new TagView.ViewHolderSave();
            saveViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.save_tag_item, null);
            addView(saveViewHolder.tagView);
            saveViewHolder.tagView.setOnClickListener(v -> {
                if (mOnAddTagClickListener != null) {
                    mOnAddTagClickListener.save();
                }
            });
        } else {
            final ViewHolderSE viewHolderSE = new ViewHolderSE();
            if (tag.isSelected())
                viewHolderSE.tagView = LayoutInflater.from(getContext()).inflate(mTypeSelectUI == TYPE_NORMAL ? R.layout.ghtkui_item_tag_selected : R.layout.gbusiness_item_tag_product_selected, null);
            else
                viewHolderSE.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_normal, null);
            viewHolderSE.tagTv = viewHolderSE.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
            // For example, the name "sale" is shown as "#sale", and as "sale" when showShortTag is
            // on or the tag is special (getIsSpecial() == 1).
            String tagName = String.format((showShortTag || tag.getIsSpecial() == 1) ? "%s" : "#%s", tag.getName());
            viewHolderSE.tagTv.setText(tagName);
            // Special tags go to index 0, so the most recently added special tag ends up first.
            if (tag.getIsSpecial() == 1) {
                addView(viewHolderSE.tagView, 0);
            } else {
                addView(viewHolderSE.tagView);
            }

            // The tap hides and detaches the chip before the listener runs, then flips the
            // selected flag on the captured Tag. The caller therefore gets the same object back
            // with its state inverted.
            viewHolderSE.tagView.setOnClickListener(v -> {
                viewHolderSE.tagView.setVisibility(View.GONE);
                removeView(viewHolderSE.tagView);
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

    public void removeEndUnselectedTag() {
        if (addViewHolder != null) {
            removeView(addViewHolder.tagView);
        }
    }

    /**
     * Call removeEndUnselectedTag first. Android's addView throws IllegalStateException if the row
     * still has a parent.
     */
    public void addEndUnselectedTag() {
        if (addViewHolder != null) {
            addView(addViewHolder.tagView);
        }
    }

    public void removeEndSaveTag() {
        if (saveViewHolder != null) {
            removeView(saveViewHolder.tagView);
        }
    }

    /**
     * The same parent rule applies here: removeEndSaveTag must have run before this call.
     */
    public void addEndSaveTag() {
        if (saveViewHolder != null) {
            addView(saveViewHolder.tagView);
        }
    }

    public void setTypePhone(boolean typePhone) {
        isPhone = typePhone;
    }

    public void setShowShortTag(boolean showShortTag) {
        this.showShortTag = showShortTag;
    }

    public TagView setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.mOnFocusChangeListener = onFocusChangeListener;
        return this;
    }

    /**
     * Removes every child, then builds one chip per tag in list order. Every chip uses the
     * selected layout whatever its isSelected value, and special tags are not moved to the front
     * here.
     */
    public void setTagsSelected(List<Tag> tags) {
        this.removeAllViews();

        for (final Tag tag : tags) {
            if (tag.getName().equals("save")) {
                saveViewHolder = new TagView.ViewHolderSave();
                saveViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.save_tag_item, null);
                addView(saveViewHolder.tagView);
                saveViewHolder.tagView.setOnClickListener(v -> {
                    if (mOnAddTagClickListener != null) {
                        mOnAddTagClickListener.save();
                    }
                });
            } else {
                final ViewHolderSE viewHolderSE = new ViewHolderSE();
                viewHolderSE.tagView = LayoutInflater.from(getContext()).inflate(mTypeSelectUI == TYPE_NORMAL ? R.layout.ghtkui_item_tag_selected : R.layout.gbusiness_item_tag_product_selected, null);
                viewHolderSE.tagTv = viewHolderSE.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                String tagName = String.format((showShortTag || tag.getIsSpecial() == 1) ? "%s" : "#%s", tag.getName());
                viewHolderSE.tagTv.setText(tagName);
                addView(viewHolderSE.tagView);

                viewHolderSE.tagView.setOnClickListener(v -> {
                    // In phone mode the chip stays in place and its state is left unchanged.
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Không phải số điện thoaị");
                        }
                    } else {
                        viewHolderSE.tagView.setVisibility(View.GONE);
                        removeView(viewHolderSE.tagView);
                        // This sets the flag to false instead of toggling it, because every chip
                        // in this list counts as selected.
                        tag.setSelected(false);
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.onClickItem(tag);
                        }
                    }
                });
            }
        }
        this.invalidate();
    }

    /**
     * Removes every child, then builds the list in order. "add_more" becomes the input row at its
     * position in the list, and every other tag becomes a normal chip that marks its tag selected
     * when tapped.
     */
    public void setTagsUnSelected(List<Tag> tags) {
        this.removeAllViews();
        for (final Tag tag : tags) {
            if (tag.getName().equals("add_more")) {
                addViewHolder = new ViewHolderAdd();
                addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.add_tag_item, null);
                addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
                addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
                // Starts in the same gray state that afterTextChanged uses for an empty field.
                addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                addViewHolder.clearTag = addViewHolder.tagView.findViewById(R.id.clearTag);
                addViewHolder.progressNewTag = addViewHolder.tagView.findViewById(R.id.progressNewTag);
                addViewHolder.rlSave = addViewHolder.tagView.findViewById(R.id.rlSave);
                addViewHolder.progressNewTag.setVisibility(View.GONE);

                addViewHolder.etAddTag.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The save area turns green with white text once the field has any
                        // content, and gray whenever it is empty again.
                        if (StringUtils.isEmpty(s.toString())) {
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
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The clear icon shows only while the field has focus, and each focus
                        // change is also sent to the listener set through
                        // setOnFocusChangeListener.
                        addViewHolder.clearTag.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                        if (mOnFocusChangeListener != null) {
                            mOnFocusChangeListener.onFocus(hasFocus);
                        }
                    }
                });

                addViewHolder.clearTag.setOnClickListener(v -> {
                    addViewHolder.etAddTag.setText("");
                });

                // A tap with empty text returns early. If no action listener is set, nothing
                // happens either: no progress is shown and the field is not cleared.
                addViewHolder.rlSave.setOnClickListener(v -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Không phải số điện thoaị");
                        }
                    } else {
                        Editable texNewTag = addViewHolder.etAddTag.getText();
                        if (texNewTag == null || StringUtils.isEmpty(texNewTag.toString())) {
                            return;
                        }
                        if (mOnAddTagClickListener != null) {
                            // With progress on, a spinner takes the place of the Save label and
                            // the text stays in the field until the delayed reset. With progress
                            // off, the field is cleared right away.
                            if (isUsingProgress) {
                                addViewHolder.progressNewTag.setVisibility(View.VISIBLE);
                                addViewHolder.progressNewTag.setImageDrawable(addViewHolder.mProgress);
                                addViewHolder.tvSave.setVisibility(View.GONE);

                                addViewHolder.mProgress.start();
                            } else {
                                addViewHolder.etAddTag.setText("");
                            }
                            mOnAddTagClickListener.addNewTag(texNewTag.toString());
                            // Restore the input and hide the progress shortly after submitting
                            final ViewHolderAdd holder = addViewHolder;
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the main thread 500 ms after the tap, whether or not
                                    // addNewTag has finished. Without progress the field was
                                    // cleared at the tap, so text typed since then stays.
                                    holder.progressNewTag.setVisibility(View.GONE);
                                    holder.tvSave.setVisibility(View.VISIBLE);
                                    holder.mProgress.stop();
                                    // The field is cleared here only in progress mode, because in
                                    // the other mode it was already cleared at the tap.
                                    if (isUsingProgress) holder.etAddTag.setText("");
                                }
                            }, 500);
                        }
                    }
                });
                addView(addViewHolder.tagView);
            } else {
                final ViewHolderSE viewHolderSE = new ViewHolderSE();
                viewHolderSE.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_normal, null);
                viewHolderSE.tagTv = (GhtkTextView) viewHolderSE.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                String tagName = String.format((showShortTag || tag.getIsSpecial() == 1) ? "%s" : "#%s", tag.getName());
                viewHolderSE.tagTv.setText(tagName);
                addView(viewHolderSE.tagView);

                // A tapped unselected chip leaves the view and is passed on with selected set to
                // true. The caller must re-add it elsewhere for it to appear again.
                viewHolderSE.tagView.setOnClickListener(v -> {
                    if (isPhone) {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.showAlert("Không phải số điện thoaị");
                        }
                    } else {
                        viewHolderSE.tagView.setVisibility(View.GONE);
                        removeView(viewHolderSE.tagView);
                        tag.setSelected(true);
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.onClickItem(tag);
                        }
                    }
                });
            }
        }
        // Requests a redraw after the children change. Adding and removing views already triggers
        // layout, so this only adds an extra invalidate.
        this.invalidate();

    }

    public void setOnActionTagClick(OnAddTagClickListener onActionTagClickListener) {
        this.mOnAddTagClickListener = onActionTagClickListener;
    }

    /**
     * Returns this so it can be chained with setOnFocusChangeListener. Chips built before the call
     * keep the layout they were inflated with.
     */
    public TagView setTypeSelectUI(int typeSelectUI) {
        this.mTypeSelectUI = typeSelectUI;
        return this;
    }

    /**
     * save fires from the save button. onClickItem fires after a chip has left the view, with its
     * flag already updated. addNewTag receives the typed text, and showAlert fires in place of
     * those actions when isPhone is set.
     */
    public interface OnAddTagClickListener {
        void save();

        void onClickItem(Tag tag);

        void addNewTag(String content);

        void showAlert(String message);
    }

    public interface OnFocusChangeListener {
        void onFocus(boolean isFocus);
    }

    /**
     * Each input row gets its own ProgressDrawable. The delayed reset can therefore stop the
     * spinner of the row that was tapped, even if that row has since been replaced.
     */
    private static class ViewHolderAdd {
        View tagView;
        GhtkEditText etAddTag;
        GhtkTextView tvSave;
        ImageView clearTag;
        public ImageView progressNewTag;
        ProgressDrawable mProgress = new ProgressDrawable();
        RelativeLayout rlSave;
    }

    private static class ViewHolderSave {
        View tagView;
    }

    /**
     * A new holder is made for each chip and kept only by that chip's click lambda, which uses it
     * to hide and remove its own view.
     */
    private static class ViewHolderSE {
        View tagView;
        GhtkTextView tagTv;
    }
}
