/*
 * A tag picker with two modes: a text label for viewing, and two TagView rows for editing, one for
 * selected tags and one for unselected tags. show(SHOW_MODE) displays only the label, which lists
 * the names of every tag in allTag whose selected flag is set. Any other mode fills the two rows
 * from allTag, and the OnAddTagClickListener callbacks move tags between the lists and the rows.
 * After setDataWithSave the view edits a Gson copy and keeps a trailing "save" pseudo-tag in the
 * selected row. Returning to show mode without saving reloads the original list, and results go
 * out through OnTagClickListener or OnSaveClickListener.
 */
package com.bradenex.ui.views.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.ui.R;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GhtkTagView extends LinearLayout {
    private GhtkTextView tvTagLabel;

    /**
     * tagSelected shows the selected list; tagUnSelected shows the unselected list plus the
     * optional trailing "add_more" entry.
     */
    private TagView tagSelected;
    private TagView tagUnSelected;
    private TagView.OnFocusChangeListener mOnFocusChangeListener;

    /**
     * Working lists that mirror the two rows and are rebuilt by showEditModeData; they can hold
     * the "save" and "add_more" pseudo-tags, which never go into allTag.
     */
    private List<Tag> selected = new ArrayList<>();
    private List<Tag> unSelected = new ArrayList<>();

    private boolean isPhone = false;
    /**
     * needSave is set by setDataWithSave, and from then on originalTag holds the caller's list
     * that show(SHOW_MODE) reloads when edits were not saved.
     */
    private boolean needSave = false;
    private List<Tag> originalTag;

    private String tagLabel = "";
    private List<Tag> allTag;
    /**
     * When false, addNewTag only notifies the listeners and leaves the lists, rows and label
     * unchanged.
     */
    private boolean isUpdateSelectTags = true;

    private OnTagClickListener mOnTagClickListener;
    private OnSaveClickListener mOnSaveClickListener;
    private boolean isUsingProgress = false;
    private int currentMode = SHOW_MODE;

    /**
     * Drops the "#" prefix from the label, hides the whole view in show mode and is forwarded to
     * both rows.
     */
    private boolean showShortTag = false;
    private boolean showAddMore = true;
    private boolean showAdd = true;
    /**
     * show() checks only for SHOW_MODE and treats every other value as editing.
     */
    public static final int SHOW_MODE = 0;
    public static final int EDIT_MODE = 1;
    public static final int SHOW_TAG_MODE = 2;

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TAG_PRODUCT = 2;
    /**
     * In unselected-row clicks this type makes the selection single-choice: picking a tag first
     * sends every previously selected real tag back to the unselected row.
     */
    public static final int TYPE_TAG_FILTER_PRODUCT = 3;

    private int mTypeSelectUI = TYPE_NORMAL;

    /**
     * Set by saveTags and consumed by the next show(SHOW_MODE), so a saved result is kept rather
     * than reverted.
     */
    private boolean saveData = false;

    /**
     * The layout is inflated with this view as its root, and setupViews must run before any setter
     * that touches the child views.
     */
    public GhtkTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.ghtk_tag_view, this);
        setupViews(v);
    }

    public void setUsingProgress(boolean usingProgress) {
        this.isUsingProgress = usingProgress;
    }

    /**
     * Only the unselected row receives the listener; the view is returned for chaining.
     */
    public GhtkTagView setOnFocusChangeListener(TagView.OnFocusChangeListener listener) {
        this.mOnFocusChangeListener = listener;
        tagUnSelected.setOnFocusChangeListener(mOnFocusChangeListener);
        return this;
    }

    private void setupViews(View v) {
        tvTagLabel = (GhtkTextView) v.findViewById(R.id.tvTagLabel);
        tagUnSelected = (TagView) v.findViewById(R.id.tagUnSelected);
        tagSelected = (TagView) v.findViewById(R.id.tagSelected);
        tagSelected.setOnClickListener(view -> {

        });
        tagUnSelected.setOnClickListener(view -> {

        });
    }

    public TagView getTagSelected() {
        return tagSelected;
    }

    public void setFontTagLabel(int fontStyle) {
        tvTagLabel.setFontForText(fontStyle);
    }

    public void setTextCenter() {
        tvTagLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tagSelected.setGravity(Gravity.CENTER_HORIZONTAL);
        tagUnSelected.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Keeps the caller's list object itself, so addNewTag and addSelectedTag later append to it.
     * Clearing both rows makes the next edit-mode show() rebuild them, because show() rebuilds
     * only when both rows are empty.
     */
    public void setData(List<Tag> _allTag) {
        // The selected row always gets the current type, and the unselected row gets it only in
        // filter mode, so setTypeSelectUI has to come before this call.
        tagSelected.setTypeSelectUI(mTypeSelectUI);
        if (mTypeSelectUI == TYPE_TAG_FILTER_PRODUCT) {
            tagUnSelected.setTypeSelectUI(mTypeSelectUI);
        }
        allTag = _allTag;
        selected.clear();
        unSelected.clear();
        tagSelected.removeAllViews();
        tagUnSelected.removeAllViews();
        updateSelectedText();
    }

    public void setDataWithSave(List<Tag> _allTag) {
        needSave = true;
        originalTag = _allTag;
        // Work on a deep copy so unsaved edits can be discarded
        try {
            String json = new Gson().toJson(_allTag);
            allTag = new Gson().fromJson(json, new TypeToken<List<Tag>>() {
            }.getType());
        } catch (Exception e) {
            allTag = _allTag;
        }

        selected.clear();
        unSelected.clear();
        tagSelected.removeAllViews();
        tagUnSelected.removeAllViews();
        updateSelectedText();
    }

    public void updateSelectedText() {
        tvTagLabel.setText(getSelectedText());
    }

    /**
     * Joins the names of flagged tags in allTag order with ", ", prefixing "#" unless showShortTag
     * is on or the tag's special value is 1. For example, A selected, B not, and C selected with
     * special 1 gives "#A, C". It reads the Tag flag, not the selected list, and returns "" when
     * no data has been set.
     */
    public String getSelectedText() {
        if (allTag == null) return "";
        StringBuilder tag = new StringBuilder();
        for (Tag t : allTag) {
            if (t.isSelected()) {
                if (!StringUtils.isEmpty(tag.toString())) {
                    tag.append(", ");
                }
                if (!showShortTag && t.getIsSpecial() != 1) tag.append("#");
                tag.append(t.getName());
            }
        }

        return tag.toString();
    }

    public String getTagLabel() {
        return tagLabel;
    }

    /**
     * The label text read below is whatever updateSelectedText last wrote, so comparing it with
     * freshly computed text detects edits that were never written to the label.
     */
    public void show(int mode) {
        currentMode = mode;
        if (mode == SHOW_MODE) {
            tvTagLabel.setVisibility(View.VISIBLE);
            tagSelected.setVisibility(View.GONE);
            tagUnSelected.setVisibility(View.GONE);
            if (!showShortTag) {
                String text = tvTagLabel.getText().toString();
                setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

                if (needSave) {
                    // Revert unsaved changes when leaving edit mode without saving
                    String newText = getSelectedText();
                    // The edit is kept in three cases: it was just saved (the flag is reset here),
                    // there is no original, or the label text is unchanged. Otherwise
                    // setDataWithSave reloads the original and rewrites the label.
                    if (saveData || originalTag == null || text.equals(newText)) {
                        saveData = false;
                    } else {
                        setDataWithSave(originalTag);
                    }
                }
            } else {
                setVisibility(View.GONE);
            }
        } else {
            setVisibility(View.VISIBLE);
            tvTagLabel.setVisibility(View.GONE);
            tagSelected.setVisibility(View.VISIBLE);
            tagUnSelected.setVisibility(View.VISIBLE);
            tagUnSelected.setUsingProgress(isUsingProgress);
            // Re-entering edit mode keeps the rows' current arrangement; they are rebuilt only
            // after setData, setDataWithSave or saveTags has emptied both.
            if (tagUnSelected.getChildCount() == 0 && tagSelected.getChildCount() == 0) {
                showEditModeData();
            }
        }
    }

    /**
     * Does nothing before data is set. It splits allTag by selected flag into the two lists, then
     * installs the click handlers that keep the lists and rows in step.
     */
    public void showEditModeData() {
        if (allTag == null) return;

        selected.clear();
        unSelected.clear();
        for (Tag t : allTag) {
            if (t.isSelected()) {
                selected.add(t);
            } else {
                unSelected.add(t);
            }
        }
        tagSelected.setTagsSelected(selected);
        tagSelected.setOnActionTagClick(new TagView.OnAddTagClickListener() {
            @Override
            public void onClickItem(Tag tag) {
                // Sends the tag back two places before the end of the unselected list: size 3
                // gives index 1, and size 1 or 0 gives index 0. In the row, the end entry is
                // removed and re-added so it stays after the moved tag.
                selected.remove(tag);
                int size = unSelected.size();
                if (size >= 2) {
                    unSelected.add(size - 2, tag);
                } else {
                    unSelected.add(0, tag);
                }
                tagUnSelected.removeEndUnselectedTag();
                tagUnSelected.addTag(tag);
                tagUnSelected.addEndUnselectedTag();

                // Without save mode the label and listener are updated at once. In save mode the
                // label waits for saveTags, and a "save" pseudo-tag is appended unless one is
                // already last.
                if (!needSave) {
                    updateSelectedText();
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag);
                    }
                } else {
                    // Ensure the "save" pseudo-tag is the last selected entry
                    if (selected.size() > 0) {
                        if (!selected.get(selected.size() - 1).getName().equals("save")) {
                            Tag saveTag = new Tag("save");
                            selected.add(saveTag);
                            tagSelected.addTag(saveTag);
                        }
                    } else {
                        Tag saveTag = new Tag("save");
                        selected.add(saveTag);
                        tagSelected.addTag(saveTag);
                    }
                }
            }

            @Override
            public void addNewTag(String tagName) {

            }

            @Override
            public void showAlert(String message) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.showAlert(message);
                }
            }

            @Override
            public void save() {
                saveTags();
            }
        });

        // The "add_more" entry is added to unSelected only, so it never reaches allTag or the
        // label.
        if (showAdd && (!showShortTag || showAddMore)) {
            unSelected.add(new Tag("add_more"));
        }
        tagUnSelected.setTagsUnSelected(unSelected);
        tagUnSelected.setOnActionTagClick(new TagView.OnAddTagClickListener() {
            @Override
            public void onClickItem(Tag tag) {
                unSelected.remove(tag);
                // Clearing selected here also drops a trailing "save" entry, so tagLast below
                // stays null and a new save entry gets appended.
                if (mTypeSelectUI == TYPE_TAG_FILTER_PRODUCT){
                    for (Tag mTag : selected){
                        if (mTag.getName().equals("save")) continue;
                        mTag.setSelected(false);
                        unSelected.add(mTag);
                        tagUnSelected.addTag(mTag);
                    }
                    selected.clear();
                    tagSelected.setTagsSelected(selected);
                }
                Tag tagLast = null;
                // There are three placements: an empty list or a last entry that is not "save"
                // means append. A last "save" entry means inserting at size-2 (size 3 gives 1,
                // size 1 gives 0), while the row's save entry is removed and re-added after the
                // new tag.
                if (selected.size() == 0) {
                    selected.add(tag);
                    tagSelected.addTag(tag);
                } else {
                    tagLast = selected.get(selected.size() - 1);
                    if (!tagLast.getName().equals("save")) {
                        selected.add(tag);
                        tagSelected.addTag(tag);
                    } else {
                        int size = selected.size();
                        if (size >= 2) {
                            selected.add(size - 2, tag);
                        } else {
                            selected.add(0, tag);
                        }
                        tagSelected.removeEndSaveTag();
                        tagSelected.addTag(tag);
                        tagSelected.addEndSaveTag();
                    }
                }

                if (!needSave) {
                    updateSelectedText();
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag);
                    }
                } else {
                    // tagLast was read before the insert, so a save entry is appended only when
                    // one was not already last.
                    if (tagLast == null || !tagLast.getName().equals("save")) {
                        Tag saveTag = new Tag("save");
                        selected.add(saveTag);
                        tagSelected.addTag(saveTag);
                    }
                }
            }

            @Override
            public void addNewTag(String name) {
                // Duplicates are judged by checkExists, and both listeners get the same alert.
                if (checkExists(name)) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.showAlert("Tag đã tồn tại!");
                    }
                    if (mOnSaveClickListener != null) {
                        mOnSaveClickListener.showAlert("Tag đã tồn tại!");
                    }
                } else {
                    Tag tag = new Tag(name, true, "");
                    if (isUpdateSelectTags) {
                        int size = selected.size();
                        // In save mode the new tag goes just before the trailing save entry, so
                        // [A, save] becomes [A, New, save].
                        if (needSave && size > 0 && selected.get(size - 1).getName().equals("save")) {
                            selected.add(size - 1, tag);
                            tagSelected.removeEndSaveTag();
                            tagSelected.addTag(tag);
                            tagSelected.addEndSaveTag();
                        } else {
                            selected.add(tag);
                            tagSelected.addTag(tag);
                        }
                        // allTag is non-null here because showEditModeData returns early without
                        // it. Appending makes getSelectedText include the new tag.
                        allTag.add(tag);
                        updateSelectedText();
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.addNewTag(tag);
                    }
                    if (mOnSaveClickListener != null) {
                        mOnSaveClickListener.addNewTag(tag);
                    }
                }
            }

            @Override
            public void showAlert(String message) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.showAlert(message);
                }
            }

            @Override
            public void save() {
                saveTags();
            }
        });
    }

    /**
     * Drops the last selected entry, which in save mode is the save pseudo-tag. Then allTag is
     * reloaded through setDataWithSave, so the saved working list becomes originalTag and a fresh
     * copy is edited next. The listener receives that same list object.
     */
    private void saveTags() {
        updateSelectedText();
        saveData = true;
        if (selected.size() > 0) {
            selected.remove(selected.size() - 1);
        }
        tagUnSelected.removeAllViews();
        tagSelected.removeAllViews();
        List<Tag> newTags = allTag;
        setDataWithSave(newTags);
        if (mOnSaveClickListener != null) {
            mOnSaveClickListener.saveTags(newTags);
        }
    }


    /**
     * Compares trimmed names ignoring case, so " Red" matches "red"; with no data it reports
     * false.
     */
    private boolean checkExists(String name) {
        if (allTag == null) return false;

        for (Tag tag : allTag) {
            if (tag.getName().trim().equalsIgnoreCase(name.trim())) return true;
        }
        return false;
    }

    public void setListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setSaveListener(OnSaveClickListener listener) {
        mOnSaveClickListener = listener;
    }

    public void setTextColor(int textColor) {
        tvTagLabel.setTextColor(textColor);
    }

    public void setShowShortTag(boolean show) {
        showShortTag = show;
        tagUnSelected.setShowShortTag(show);
        tagSelected.setShowShortTag(show);
    }

    /**
     * Read only when showEditModeData builds the unselected list.
     */
    public void showAddMore(boolean show) {
        this.showAddMore = show;
    }
    public void showAdd(boolean show) {
        this.showAdd = show;
    }
    /**
     * The rows are null-checked before the flag is passed on.
     */
    public void setTypePhone(boolean _isPhone) {
        if (tagSelected != null) {
            tagSelected.setTypePhone(_isPhone);
        }
        if (tagUnSelected != null) {
            tagUnSelected.setTypePhone(_isPhone);
        }
        isPhone = _isPhone;
    }


    /**
     * Builds a new list from the selected flags on each call, and returns it empty when no data is
     * set.
     */
    public ArrayList<Tag> getSelectedTag() {
        ArrayList<Tag> listSelected = new ArrayList<>();
        if (allTag != null) {
            for (Tag t : allTag) {
                if (t.isSelected()) listSelected.add(t);
            }
        }
        return listSelected;
    }


    /**
     * Appends to the end of the selected list and row, and to allTag when data is set, then
     * refreshes the label.
     */
    public void addSelectedTag(String value, String id) {
        Tag tag = new Tag(value, true, "");
        tag.setId(id);
        selected.add(tag);
        tagSelected.addTag(tag);
        if (allTag != null) {
            allTag.add(tag);
        }
        updateSelectedText();
    }

    public interface OnTagClickListener {
        void onTagClick(Tag tag);

        void addNewTag(Tag newTag);

        void showAlert(String message);
    }

    public interface OnSaveClickListener {
        void addNewTag(Tag newTag);

        void saveTags(List<Tag> tags);

        void showAlert(String message);
    }

    public GhtkTagView setUpdateSelectTags(boolean isUpdateSelectTags) {
        this.isUpdateSelectTags = isUpdateSelectTags;
        return this;
    }

    /**
     * The rows pick this up at the next setData, while the filter behaviour in unselected-row
     * clicks reads it directly.
     */
    public GhtkTagView setTypeSelectUI(int typeUI){
        this.mTypeSelectUI = typeUI;
        return this;
    }

    /**
     * Returns the live working list, which after setDataWithSave is the copy rather than the
     * caller's list.
     */
    public List<Tag> getDataTag(){
        return this.allTag;
    }
}
