/*
 * Shows a wrapping row of tag chips followed by an input row for adding a tag, in one of two modes
 * chosen by type before setTags is called. With type 0 each chip toggles a selected flag, and a
 * click on an unselected chip first clears one previously selected tag. Any other type makes each
 * chip an editable text field with a close button. setTags rebuilds every child view from the
 * list, keeps the tags in allTag and wires click, focus and IME handlers that report through the
 * listener given to setOnActionTagClick. getSelectedTag and getSelectedText read the selected
 * flags back from allTag, so they reflect clicks made since the last setTags.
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
import com.bradenex.gbusiness.utils.ImeHelper;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.ProgressDrawable;
import com.bradenex.utils.StringUtils;
import com.nex3z.flowlayout.FlowLayout;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagViewAutoReply extends FlowLayout {

    /**
     * Holds the tags from the latest non-null setTags call, including the trailing add_more
     * sentinel; a successful delete removes entries from it.
     */
    List<Tag> allTag = new ArrayList<>();

    /**
     * Holder of the add row built by the latest setTags; each rebuild replaces it.
     */
    private ViewHolderAdd addViewHolder;

    /**
     * May stay null; every handler checks it before calling, and the save button of the add row
     * does nothing while it is null.
     */
    private OnAddTagClickListener mOnAddTagClickListener;

    /**
     * Callbacks raised by the chips and the add row; deleteTag and onEditTag take a callback whose
     * onSuccess lets this view update its own state.
     */
    public interface OnAddTagClickListener {
        void onClickItem(Tag tag);

        void save();

        void addNewTag(String text);

        void deleteTag(String tagId, CallbackObj<String> callbackObj);

        void onEditTag(String tagId, String newContent, CallbackObj<String> callbackObj);

        void showAlert(String content);
    }

    /**
     * Maps a tag id to the holder of a highlighted chip so a click can restyle the previously
     * selected one; filled only in type 0 mode, and tags sharing an id share one entry.
     */
    private final Map<String, TagViewAutoReply.ViewHolderSE> selectedMap = new HashMap<>();
    private boolean showAddMore = true;
    private int type = 0; // 0 : selectable tags, otherwise : editable, deletable tags

    public TagViewAutoReply(Context context) {
        super(context);
    }

    public TagViewAutoReply(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getType() {
        return type;
    }

    /**
     * Takes effect only on the next setTags call; chips already built keep their mode.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Appends a Tag named add_more to the caller's list when its last item is not one, so the list
     * passed in is changed. For example, [A, B] becomes [A, B, add_more] and yields two chips plus
     * the add row. The sentinel is matched by name in the loop, so an add_more anywhere in the
     * list yields an add row. A null list only removes the views and returns before allTag is
     * cleared, so the previous tags still count for getSelectedTag.
     */
    public void setTags(List<Tag> list) {
        this.removeAllViews();
        if (list == null) return;
        // An empty list gets the sentinel here so the check below can read its last item without
        // going out of range; the result is just the add row.
        if (list.size() == 0) {
            list.add(new Tag("add_more"));
        }

        if (!list.get(list.size() - 1).getName().equals("add_more"))
            list.add(new Tag("add_more"));

        // allTag is replaced with this list, so getSelectedTag sees only the tags passed to the
        // latest call.
        allTag.clear();
        allTag.addAll(list);

        // Holders from the previous build are dropped; the loop refills the map with chips whose
        // tag arrives already selected.
        selectedMap.clear();
        for (final Tag tag : list) {
            if (!tag.getName().equals("add_more")) {
                if (type == 0) {
                    final TagViewAutoReply.ViewHolderSE viewHolder = new TagViewAutoReply.ViewHolderSE();

                    viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.ghtkui_item_tag_normal, null);
                    viewHolder.tagMain = viewHolder.tagView.findViewById(R.id.ll_main_tag);
                    viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                    viewHolder.tagTv.setText(String.format("%s", tag.getName()));
                    this.addView(viewHolder.tagView);

                    // Selecting a chip first clears the first selected tag found in the list and
                    // restyles its chip through selectedMap, then marks this one green. Clicking a
                    // selected chip just clears it. In both cases the listener hears about it
                    // after the flags have changed.
                    viewHolder.tagView.setOnClickListener(view -> {
                        if (!tag.isSelected()) {
                            // Stops after the first selected tag, so if setTags received several
                            // preselected tags, one click clears only one of them.
                            for (final Tag tag2 : list) {
                                if (tag2.isSelected()) {
                                    TagViewAutoReply.ViewHolderSE holderUn = selectedMap.get(tag2.getId());
                                    if (holderUn != null) {
                                        holderUn.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag);
                                        holderUn.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                                    }
                                    tag2.setSelected(false);
                                    break;
                                }
                            }

                            // Cleared before the put, so after a selecting click the map holds
                            // only the newly selected chip.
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

                    // Initial styling matches the click handler, so preselected tags show green
                    // and are registered in selectedMap to be restyled on a later click.
                    if (tag.isSelected()) {
                        selectedMap.put(tag.getId(), viewHolder);
                        viewHolder.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag_green);
                        viewHolder.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    } else {
                        viewHolder.tagMain.setBackgroundResource(R.drawable.bg_round_radius_tag);
                        viewHolder.tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    }
                } else {
                    // Editable mode: the chip is a text field holding the tag name plus a close
                    // button, and edits and deletes change local state only when the listener's
                    // callback reports success.
                    final ViewHolderUnSE viewHolder = new ViewHolderUnSE();
                    viewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_selected_auto_reply, null);

                    viewHolder.tagTv = viewHolder.tagView.findViewById(com.bradenex.ui.R.id.content_tv);
                    viewHolder.ivClose = viewHolder.tagView.findViewById(R.id.ivClose);
                    viewHolder.tagTv.setText(String.format("%s", tag.getName()));
                    // On the IME done action, the edit is sent only when the text is non-empty and
                    // differs from the tag's current name. onSuccess stores the new name in the
                    // Tag, so later comparisons and getSelectedText use it. onError leaves the
                    // field showing the edited text.
                    ImeHelper.setImeOnDoneListener(viewHolder.tagTv, () -> {
                        if ((mOnAddTagClickListener != null) && !StringUtils.isEmpty(viewHolder.tagTv.getText().toString()) && !viewHolder.tagTv.getText().toString().equals(tag.getName())) {
                            mOnAddTagClickListener.onEditTag(tag.getId(), viewHolder.tagTv.getText().toString(), new CallbackObj<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    tag.setName(viewHolder.tagTv.getText().toString());
                                }

                                @Override
                                public void onError(String error) {
                                }
                            });
                        }
                    });

                    // When the field loses focus while empty, the stored name is put back so a
                    // chip does not stay blank.
                    viewHolder.tagTv.setOnFocusChangeListener((view, b) -> {
                        if (!b) {
                            if (StringUtils.isEmpty(viewHolder.tagTv.getText().toString()) && !viewHolder.tagTv.isFocused()) {
                                viewHolder.tagTv.setText(String.format("%s", tag.getName()));
                            }
                        }
                    });
                    // Deletion waits for the listener's callback; on success the chip is removed
                    // and the tag is dropped from allTag so the getters no longer report it.
                    viewHolder.ivClose.setOnClickListener(view -> {
                        if (mOnAddTagClickListener != null) {
                            mOnAddTagClickListener.deleteTag(tag.getId(), new CallbackObj<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    removeView(viewHolder.tagView);
                                    allTag.remove(tag);
                                }

                                @Override
                                public void onError(String error) {
                                }
                            });
                        }
                    });
                    this.addView(viewHolder.tagView);
                }

            } else {
                // Add row with an input field, a clear icon, a save button and a progress spinner;
                // showAddMore is read here, so it must be set before setTags to matter.
                addViewHolder = new TagViewAutoReply.ViewHolderAdd();

                addViewHolder.tagView = LayoutInflater.from(getContext()).inflate(R.layout.add_tag_item, null);
                if (showAddMore) {
                    addViewHolder.tagView.setVisibility(View.VISIBLE);
                } else {
                    addViewHolder.tagView.setVisibility(View.GONE);
                }

                addViewHolder.etAddTag = addViewHolder.tagView.findViewById(R.id.etAddTag);
                addViewHolder.etAddTag.setHint("+ Nhập");

                addViewHolder.tvSave = addViewHolder.tagView.findViewById(R.id.tvSave);
                // Save starts gray because the field starts empty; afterTextChanged turns it white
                // on green once there is text.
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
                        if (StringUtils.isEmpty(editable.toString())) {
                            addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
                            addViewHolder.rlSave.setBackgroundResource(R.drawable.round_border_gray_5dp_bg);
                        } else {
                            addViewHolder.tvSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            addViewHolder.rlSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                        }
                        // The clear icon shows only while the field has focus and holds text; the
                        // focus listener below applies the same rule when focus changes.
                        if (addViewHolder.etAddTag.isFocused() && editable.length() > 0) {
                            addViewHolder.clearTag.setVisibility(View.VISIBLE);
                        } else {
                            addViewHolder.clearTag.setVisibility(View.GONE);
                        }
                    }
                });

                addViewHolder.etAddTag.setOnFocusChangeListener((v, hasFocus) ->
                        addViewHolder.clearTag.setVisibility(hasFocus && !StringUtils.isEmpty(addViewHolder.etAddTag.getText()) ? View.VISIBLE : View.GONE));

                addViewHolder.clearTag.setOnClickListener(view -> addViewHolder.etAddTag.setText(""));

                // Ignores empty input and a missing listener. Otherwise it clears the field, swaps
                // Save for the spinner and hands the text to addNewTag. Save comes back after 500
                // ms however the add turns out.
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
                    // Copied to a local so the delayed runnable restores the row that was clicked,
                    // even if setTags replaces addViewHolder within the 500 ms.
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

    /**
     * Only stored; applied when the next setTags builds the add row.
     */
    public void showAddMore(boolean showAddMore) {
        this.showAddMore = showAddMore;
    }

    /**
     * Scans allTag, so its result includes tags from the latest setTags call that have not been
     * deleted.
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
     * Joins the names of selected tags in allTag order, adding ", " only once the builder already
     * holds text. For example, selected A and C give "A, C", and no selection gives an empty
     * string.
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

    /**
     * Views of a selectable chip; tagMain carries the background that marks selection.
     */
    private static class ViewHolderSE {
        GhtkTextView tagTv;
        View tagView;
        View tagMain;
    }

    /**
     * Views of an editable chip, used when type is not 0.
     */
    private static class ViewHolderUnSE {
        GhtkEditText tagTv;
        ImageView ivClose;
        View tagView;
    }

    /**
     * Views of the add row; each holder creates its own ProgressDrawable, so spinners from
     * separate builds do not share state.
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
