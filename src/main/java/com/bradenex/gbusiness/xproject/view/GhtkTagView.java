/*
 * A LinearLayout that shows a list of Tag objects either as one comma-joined text label or, in
 * edit mode, as two TagView rows: one for selected tags and one for unselected tags. setData or
 * setDataWithSave load the list and clear both rows. The first show() into a non-show mode then
 * builds the rows through showEditModeData, and taps in either row move a tag to the other row
 * while keeping the selected and unSelected lists in step with the views. Without save mode, each
 * move refreshes the label and notifies OnTagClickListener at once. In save mode, edits happen on
 * a Gson copy and a trailing "save" tag is kept in the selected row. saveTags then hands the
 * edited list to OnSaveClickListener, and leaving edit mode without saving can reload originalTag.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bradenex.gbusiness.R;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GhtkTagView extends LinearLayout {
    /**
     * Both rows are looked up in setupViews during construction, so every method here can rely on
     * them once the view exists.
     */
    private TagView tagSelected, tagUnSelected;
    /**
     * allTag is the working list that the label and the edit rows read from; originalTag is the
     * list last passed to setDataWithSave, and show(SHOW_MODE) restores it when edits were not
     * saved.
     */
    private List<Tag> allTag, originalTag;
    /**
     * selected and unSelected mirror the contents of the two rows, including any trailing "save"
     * or "add_more" entries, so every insert into a list is paired with an insert into its row.
     */
    private List<Tag> selected = new ArrayList<>();
    private List<Tag> unSelected = new ArrayList<>();
    private boolean isPhone = false;
    private OnTagClickListener mOnTagClickListener;
    private OnSaveClickListener mOnSaveClickListener;
    private TagView.OnFocusChangeListener mOnFocusChangeListener;
    /**
     * Set by setDataWithSave and not reset by setData, so once save mode is on, later setData
     * calls keep the save-tag behaviour.
     */
    private boolean needSave = false;
    private GhtkTextView tvTagLabel;
    private String tagLabel = "";
    /**
     * Values for show(): SHOW_MODE shows only the text label; any other value shows the two
     * editable rows.
     */
    public static final int SHOW_MODE = 0;
    public static final int EDIT_MODE = 1;
    public static final int SHOW_TAG_MODE = 2;
    /**
     * Passed to the selected row through setTypeSelectUI when setData runs.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TAG_PRODUCT = 2;
    /**
     * When false, a newly typed tag is only reported to the listeners and never added to the rows
     * or to allTag.
     */
    private boolean isUpdateSelectTags = true; // add new tag into selected list
    private boolean isUsingProgress = false;
    private int currentMode = SHOW_MODE;
    /**
     * When true, the label omits the '#' prefix and the whole view is hidden in SHOW_MODE.
     */
    private boolean showShortTag = false;
    private boolean showAddMore = true;
    private boolean showAdd = true;
    private int mTypeSelectUI = TYPE_NORMAL;

    /**
     * Only applied when show() next switches to edit mode, where it is pushed to the unselected
     * row.
     */
    public void setUsingProgress(boolean usingProgress) {
        isUsingProgress = usingProgress;
    }

    /**
     * Installed on the unselected row only; returns this for chaining.
     */
    public GhtkTagView setOnFocusChangeListener(TagView.OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
        tagUnSelected.setOnFocusChangeListener(mOnFocusChangeListener);
        return this;
    }

    public GhtkTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // inflate with this as root attaches the layout's children directly to this LinearLayout
        // before setupViews binds them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.g_tab_layout, this);
        setupViews(view);
    }

    private void setupViews(View view) {
        tvTagLabel = view.findViewById(R.id.tvTagLabel);
        tagUnSelected = view.findViewById(R.id.tagUnSelected);
        tagSelected = view.findViewById(R.id.tagSelected);
        tagSelected.setOnClickListener(v -> {
        });
        tagUnSelected.setOnClickListener(v -> {

        });
    }

    public TagView getTagSelected() {
        return tagSelected;
    }

    public void setFontTagLabel(int font) {
        tvTagLabel.setFontForText(font);
    }

    /**
     * Centres the label text and both rows horizontally.
     */
    public void setTextCenter() {
        tvTagLabel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tagSelected.setGravity(Gravity.CENTER_HORIZONTAL);
        tagUnSelected.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Keeps the caller's list by reference, so tags added later through addNewTag or
     * addSelectedTag also land in the caller's list. Clearing both rows makes the next show() in
     * edit mode rebuild them from allTag.
     */
    public void setData(List<Tag> allTag) {
        tagSelected.setTypeSelectUI(mTypeSelectUI);
        this.allTag = allTag;
        selected.clear();
        unSelected.clear();
        tagSelected.removeAllViews();
        tagUnSelected.removeAllViews();
        updateSelectedText();
    }

    public void setDataWithSave(List<Tag> allTag) {
        // From here on, edits run against a copy and originalTag stays the list that a cancel
        // restores.
        needSave = true;
        originalTag = allTag;
        try {
            // The Gson round trip makes a deep copy, so selection changes during editing leave
            // originalTag untouched. If serialization throws, the caller's list is shared instead.
            Gson gson = new Gson();
            String json = gson.toJson(allTag);
            Type type = new TypeToken<List<Tag>>() {
            }.getType();
            List<Tag> deepCopyList = gson.fromJson(json, type);
            this.allTag = deepCopyList;
        } catch (Exception e) {
            this.allTag = allTag;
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
     * Joins the names of selected tags from allTag, prefixing '#' unless short tags are on or the
     * tag's isSpecial is 1. Example: A (selected, isSpecial 0), B (unselected) and C (selected,
     * isSpecial 1) give "#A, C", or "A, C" with short tags. Returns an empty string when allTag is
     * null or nothing is selected.
     */
    public String getSelectedText() {
        if (allTag == null) {
            return "";
        }
        StringBuilder finalText = new StringBuilder();
        for (Tag i : allTag) {
            if (!i.isSelected()) continue;
            // The separator goes in only once the builder already holds a name, so there is no
            // leading comma.
            if (!StringUtils.isEmpty(finalText.toString())) {
                finalText.append(", ");
            }
            if (!showShortTag && i.getIsSpecial() != 1) {
                finalText.append("#");
            }
            finalText.append(i.getName());
        }
        return finalText.toString();
    }

    public String getTagLabel() {
        return tagLabel;
    }

    public void show(int showMode) {
        currentMode = showMode;
        if (showMode == SHOW_MODE) {
            tvTagLabel.setVisibility(View.VISIBLE);
            tagSelected.setVisibility(View.GONE);
            tagUnSelected.setVisibility(View.GONE);

            // In show mode the whole view hides when the label is empty.
            if (!showShortTag) {
                String label = tvTagLabel.getText().toString();
                setVisibility(!StringUtils.isEmpty(label) ? VISIBLE : View.GONE);

                // A mismatch between the displayed label and the text computed from allTag is
                // taken as unsaved edits and triggers a reload of originalTag. Right after
                // saveTags, the saveData flag skips this reload once and is then cleared.
                if (needSave) {
                    String currentText = getSelectedText();
                    if (!saveData && originalTag != null && !label.equals(currentText)) { // Khi touch ra ngoi thi reset lai data khi khong save nua
                        setDataWithSave(originalTag);
                    } else {
                        saveData = false;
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
            // The rows are rebuilt only when both are empty, that is after setData,
            // setDataWithSave or saveTags cleared them; otherwise re-entering edit mode keeps the
            // current rows.
            if (tagUnSelected.getChildCount() == 0 && tagSelected.getChildCount() == 0) {
                showEditModeData();
            }
        }
    }

    /**
     * Splits allTag by isSelected into the two lists, hands them to the rows and wires a click
     * handler on each row. It does nothing while allTag is null.
     */
    public void showEditModeData() {
        if (allTag == null) {
            return;
        }
        selected.clear();
        unSelected.clear();
        for (Tag tag : allTag) {
            if (tag.isSelected()) {
                selected.add(tag);
            } else {
                unSelected.add(tag);
            }
        }
        tagSelected.setTagsSelected(selected);
        // Handler for taps in the selected row: the tapped tag moves back to the unselected row.
        tagSelected.setOnActionTagClick(new TagView.OnAddTagClickListener() {
            @Override
            public void onClickItem(Tag tag) {
                selected.remove(tag);

                // Inserts two places from the end. Example: [X, Y, add_more] (size 3) becomes [X,
                // tag, Y, add_more]; with size 0 or 1 it goes to the front.
                int size = unSelected.size();
                if (size >= 2) {
                    unSelected.add(size - 2, tag);
                } else {
                    unSelected.add(0, tag);
                }

                // The row gets the same move: its end tag is removed, the tag is appended, and the
                // end tag is added back so it stays last.
                tagUnSelected.removeEndUnselectedTag();
                tagUnSelected.addTag(tag);
                tagUnSelected.addEndUnselectedTag();

                if (!needSave) {
                    updateSelectedText();
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag);
                    }
                } else {
                    // In save mode, the last selected entry must be a "save" tag; one is appended
                    // only if it is not already there, and also when the selected list has become
                    // empty.
                    if (selected.size() > 0) {
                        Tag firstItem = selected.get(selected.size() - 1);
                        if (!firstItem.getName().equals("save")) {
                            firstItem = new Tag("save");
                            selected.add(firstItem);
                            tagSelected.addTag(firstItem);
                        }
                    } else {
                        Tag firstItem = new Tag("save");
                        selected.add(firstItem);
                        tagSelected.addTag(firstItem);
                    }
                }
            }

            @Override
            public void addNewTag(String tagName) {

            }

            @Override
            public void showAlert(String content) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.showAlert(content);
                }
            }

            @Override
            public void save() {
                saveTags();
            }
        });

        // An "add_more" entry ends the unselected list unless showAdd is false or short tags are
        // on without showAddMore. Example: showAdd true, showShortTag true and showAddMore false
        // give no entry.
        if (showAdd && (!showShortTag || showAddMore)) {
            Tag tagAdd = new Tag("add_more");
            unSelected.add(tagAdd);
        }
        tagUnSelected.setTagsUnSelected(unSelected);
        // Handler for taps in the unselected row: the tapped tag moves into the selected row.
        tagUnSelected.setOnActionTagClick(new TagView.OnAddTagClickListener() {
            @Override
            public void onClickItem(Tag tag) {
                unSelected.remove(tag);
                Tag saveObj = null;
                if (selected.size() == 0) {
                    selected.add(tag);
                    tagSelected.addTag(tag);
                } else {
                    // saveObj remembers the last selected entry before the move, so the save-mode
                    // check below knows whether a "save" tag already existed.
                    Tag firstItem = selected.get(selected.size() - 1);
                    saveObj = firstItem;
                    if (firstItem.getName().equals("save")) {
                        int size = selected.size();
                        // Inserts two places from the end of the selected list. Example: [A, B,
                        // save] (size 3) becomes [A, tag, B, save]. In the row, the tag goes just
                        // before the re-added save tag.
                        if (size >= 2) {
                            selected.add(size - 2, tag);
                        } else {
                            selected.add(0, tag);
                        }

                        tagSelected.removeEndSaveTag();
                        tagSelected.addTag(tag);
                        tagSelected.addEndSaveTag();

                    } else {
                        selected.add(tag);
                        tagSelected.addTag(tag);
                    }
                }

                if (!needSave) {
                    updateSelectedText();
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tag);
                    }
                } else {
                    // Adds a "save" tag only if the list was empty or did not already end with
                    // one, so repeated taps never stack save tags.
                    if (saveObj == null || !saveObj.getName().equals("save")) {
                        Tag firstItem = new Tag("save");
                        selected.add(firstItem);
                        tagSelected.addTag(firstItem);
                    }
                }
            }

            @Override
            public void addNewTag(String tagName) {
                // Duplicates are found by case-insensitive, trimmed name comparison against
                // allTag, and both listeners get the alert instead of a new tag.
                boolean isExists = checkExists(tagName);
                if (isExists) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.showAlert("Tag đã tồn tại!");
                    }
                    if (mOnSaveClickListener != null) {
                        mOnSaveClickListener.showAlert("Tag đã tồn tại!");
                    }
                } else {
                    Tag newTag = new Tag(tagName, true, "");
                    if (isUpdateSelectTags) {
                        int size = selected.size();
                        // In save mode the new tag goes at size - 1, directly ahead of the
                        // trailing "save" entry, so that entry stays last in both the list and the
                        // row.
                        if (needSave && size > 0 && selected.get(size - 1).getName().equals("save")) {
                            selected.add(size - 1, newTag);
                            tagSelected.removeEndSaveTag();
                            tagSelected.addTag(newTag);
                            tagSelected.addEndSaveTag();
                        } else {
                            selected.add(newTag);
                            tagSelected.addTag(newTag);
                        }
                        // Also appending to allTag makes the label and getSelectedTag include the
                        // new tag.
                        allTag.add(newTag);
                        updateSelectedText();
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.addNewTag(newTag);
                    }
                    if (mOnSaveClickListener != null) {
                        mOnSaveClickListener.addNewTag(newTag);
                    }
                }
            }

            @Override
            public void showAlert(String content) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.showAlert(content);
                }
            }

            @Override
            public void save() {
                saveTags();
            }
        });
    }

    /**
     * Set by saveTags so the next show(SHOW_MODE) does not treat the just-saved selection as
     * unsaved and reload originalTag.
     */
    private boolean saveData = false;

    /**
     * Refreshes the label from allTag first, so the later show-mode comparison matches. It then
     * drops the last selected entry, clears both rows for a rebuild, and makes the edited allTag
     * the new originalTag through setDataWithSave, which re-copies it. The listener receives that
     * list.
     */
    private void saveTags() {
        updateSelectedText();
        saveData = true;
        if (selected.size() > 0) {
            selected.remove(selected.size() - 1);
        }
        tagUnSelected.removeAllViews();
        tagSelected.removeAllViews();
        setDataWithSave(allTag);
        if (mOnSaveClickListener != null) {
            mOnSaveClickListener.saveTags(originalTag);
        }
    }

    /**
     * allTag and every tag name must be non-null here, or the loop throws.
     */
    private boolean checkExists(String tagName) {
        boolean isExists = false;
        for (Tag item : allTag) {
            String name1 = item.getName().trim().toLowerCase();
            String name2 = tagName.trim().toLowerCase();
            if (name1.equals(name2)) {
                isExists = true;
                break;
            }
        }
        return isExists;
    }

    public void setListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(Tag tag);

        void addNewTag(Tag tag);

        void showAlert(String content);
    }

    public void setSaveListener(OnSaveClickListener listener) {
        mOnSaveClickListener = listener;
    }

    public interface OnSaveClickListener {
        void saveTags(List<Tag> data);

        void addNewTag(Tag tag);

        void showAlert(String content);
    }

    public void setTextColor(int color) {
        tvTagLabel.setTextColor(color);
    }

    /**
     * Pushed to both rows at once; it also changes how getSelectedText formats the label.
     */
    public void setShowShortTag(boolean showShortTag) {
        this.showShortTag = showShortTag;
        tagUnSelected.setShowShortTag(showShortTag);
        tagSelected.setShowShortTag(showShortTag);
    }

    // Show the "Add more" tag even when short tags are shown
    public void showAddMore(boolean showAddMore) {
        this.showAddMore = showAddMore;
    }

    /**
     * Read only by showEditModeData, so it affects the next rebuild of the rows.
     */
    public void showAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    /**
     * Null checks let this run even if the rows were not found in the layout.
     */
    public void setTypePhone(boolean isPhone) {
        if (tagSelected != null) {
            tagSelected.setTypePhone(isPhone);
        }
        if (tagUnSelected != null) {
            tagUnSelected.setTypePhone(isPhone);
        }
        this.isPhone = isPhone;
    }

    /**
     * Builds a fresh list of allTag entries whose isSelected is true; allTag must already be set.
     */
    public ArrayList<Tag> getSelectedTag() {
        ArrayList<Tag> tagSelected = new ArrayList<>();
        for (Tag item : allTag) {
            if (item.isSelected()) {
                tagSelected.add(item);
            }
        }
        return tagSelected;
    }

    /**
     * Appends to the end of the selected list and row, after any trailing "save" entry, and
     * requires allTag to be non-null.
     */
    public void addSelectedTag(String tagName, String tagId) {
        Tag newTag = new Tag(tagName, true, "");
        newTag.setId(tagId);
        selected.add(newTag);
        tagSelected.addTag(newTag);
        allTag.add(newTag);
        updateSelectedText();
    }

    public GhtkTagView setUpdateSelectTags(boolean updateSelectTags) {
        isUpdateSelectTags = updateSelectTags;
        return this;
    }

    /**
     * Only applied by the next setData call; setDataWithSave does not pass it to the row.
     */
    public GhtkTagView setTypeSelectUI(int typeSelectUI) {
        mTypeSelectUI = typeSelectUI;
        return this;
    }

    /**
     * In save mode this is the working copy, not the list given to setDataWithSave.
     */
    public List<Tag> getDataTag() {
        return allTag;
    }
}
