/*
 * Shows a list of Tag objects in one of two ways. In show mode it is one comma-separated label. In
 * edit mode it is two rows of TagViewV2, one for selected and one for unselected tags, and the
 * user moves tags between them. allTag holds every tag and is the source for the label, while the
 * selected and unSelected lists follow the two rows and are rebuilt from allTag whenever edit mode
 * opens with both rows empty. After setDataWithSave the view edits a Gson copy and adds a "save"
 * pseudo-tag after changes. saveTags hands allTag to OnSaveClickListener, and returning to show
 * mode unsaved reloads the kept original. An "add_more" pseudo-tag can end the unselected list.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GhtkTagView extends LinearLayout {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TAG_PRODUCT = 2;
    public static final int SHOW_MODE = 0;
    public static final int EDIT_MODE = 1;
    public static final int SHOW_TAG_MODE = 2;

    /**
     * Only EDIT_MODE installs a click handler on the unselected row in showEditModeData; other
     * values install none there.
     */
    private int enableSelected = EDIT_MODE;
    private Gson gson;
    /**
     * These two lists hold the same order as the rows on screen, pseudo-tags included, so the
     * index arithmetic in the click handlers depends on them staying in step.
     */
    private List<Tag> selected = new ArrayList<>();
    private List<Tag> unSelected = new ArrayList<>();
    /**
     * In save mode this is a deep copy of the caller's list; after setData it is the caller's own
     * list, which addSelectedTag and addNewTag append to.
     */
    private List<Tag> allTag;
    private boolean isPhone = false;
    /**
     * Set by setDataWithSave and never cleared in this class. Clicks then append a "save"
     * pseudo-tag instead of refreshing the label and calling onTagClick.
     */
    private boolean needSave = false;
    private boolean isManageTag = false;
    private String tagLabel = "";
    private boolean isUpdateSelectTags = true;
    private boolean isUsingProgress = false;

    public void setUsingProgress(boolean usingProgress) {
        isUsingProgress = usingProgress;
    }

    /**
     * Stores the listener and hands it to the unselected row; returns this for chaining.
     */
    public GhtkTagView setOnFocusChangeListener(TagViewV2.OnFocusChangeListener onFocusChangeListener) {
        this.mOnFocusChangeListener = onFocusChangeListener;
        tagUnSelected.setOnFocusChangeListener(mOnFocusChangeListener);
        return this;
    }

    private TagViewV2.OnFocusChangeListener mOnFocusChangeListener;

    /**
     * Only SHOW_MODE is handled on its own in show; every other value is treated as edit mode.
     */
    private int currentMode = SHOW_MODE;
    /**
     * When true, show mode hides the whole view, and "add_more" is added only if showAddMore is
     * also true.
     */
    private boolean showShortTag = false;
    private boolean showAddMore = true;
    private boolean showAdd = true;

    private GhtkTextView tvTagLabel;
    private TagViewV2 tagSelected;
    private TagViewV2 tagUnSelected;

    /**
     * Inflates the layout into this view and looks up its three children, so the setters below can
     * use them right away.
     */
    public GhtkTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gson = new Gson();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.gchat_tab_layout, this);
        setupViews(rootView);

    }

    private void setupViews(View view) {
        tvTagLabel = (GhtkTextView) view.findViewById(R.id.tvTagLabel);
        tagUnSelected = (TagViewV2) view.findViewById(R.id.tagUnSelected);
        tagSelected = (TagViewV2) view.findViewById(R.id.tagSelected);
        // Empty listeners make both rows clickable without any action at this level.
        tagSelected.setOnClickListener(v -> {

        });
        tagUnSelected.setOnClickListener(v -> {

        });
    }

    public TagViewV2 getTagSelected() {
        return tagSelected;
    }

    public void setFontTagLabel(int profilePhoneSetting) {
        this.tvTagLabel.setFontForText(profilePhoneSetting);
    }

    public void setTextCenter() {
        tvTagLabel.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        tagSelected.setGravity(Gravity.CENTER_HORIZONTAL);
        tagUnSelected.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Keeps the list without copying it and empties both rows, so the next edit-mode show rebuilds
     * them from the new data.
     */
    public void setData(List<Tag> data) {
        this.allTag = data;
        selected.clear();
        unSelected.clear();
        tagSelected.removeAllViews();
        tagUnSelected.removeAllViews();
        updateSelectedText();
    }

    /**
     * The given list is kept as originalTag, and edits go to a copy made by a Gson round trip, so
     * the caller's objects are untouched until save. If that round trip throws, the list itself is
     * used.
     */
    public void setDataWithSave(List<Tag> data) {
        needSave = true;
        originalTag = data;
        try {
            String jsonData = gson.toJson(data);
            allTag = gson.fromJson(jsonData, new TypeToken<List<Tag>>() {
            }.getType());
        } catch (Exception ex) {
            allTag = data;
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
     * Joins the names of selected tags in allTag order. For example A (selected), B, C (selected)
     * gives "A, C". Null data gives an empty string.
     */
    public String getSelectedText() {
        if (allTag == null) return "";
        StringBuilder strBuilder = new StringBuilder();
        for (Tag tag : allTag) {
            if (tag.isSelected()) {
                if (!StringUtils.isEmpty(strBuilder.toString()))
                    strBuilder.append(", ");
                strBuilder.append(tag.getTagName());
            }
        }

        return strBuilder.toString();
    }

    public String getTagLabel() {
        return tagLabel;
    }

    public void show(int mode) {
        currentMode = mode;
        if (currentMode == SHOW_MODE) {
            tvTagLabel.setVisibility(VISIBLE);
            tagSelected.setVisibility(GONE);
            tagUnSelected.setVisibility(GONE);
            // Without short tags the view is visible only when the label has text.
            if (!showShortTag) {
                String tag = tvTagLabel.getText().toString();
                this.setVisibility(!StringUtils.isEmpty(tag) ? VISIBLE : GONE);

                // In save mode the label is not refreshed on clicks, so a label that differs from
                // the current selection means unsaved edits, and the original data is reloaded.
                // Right after saveTags, saveData skips this once and is then reset.
                if (needSave) {
                    String allTag = getSelectedText();
                    if (!saveData && originalTag != null && !tag.equals(allTag)) {
                        setDataWithSave(originalTag);
                    } else saveData = false;
                }
            } else {
                this.setVisibility(GONE);
            }
        } else {
            this.setVisibility(VISIBLE);
            tvTagLabel.setVisibility(GONE);
            tagSelected.setVisibility(VISIBLE);
            tagUnSelected.setVisibility(VISIBLE);
            tagUnSelected.setUsingProgress(isUsingProgress);
            // Rows are built only when both are empty, which holds after setData, setDataWithSave
            // or saveTags. Otherwise switching modes keeps the user's current arrangement.
            if (tagUnSelected.getChildCount() == 0 && tagSelected.getChildCount() == 0)
                showEditModeData();
        }

    }

    /**
     * Splits allTag by each tag's selected flag into the two lists, fills both rows and installs
     * the handlers. The selected row's handler moves a clicked tag back to unselected, and the
     * unselected row's handler moves a tag to selected and also handles new and removed tags.
     */
    public void showEditModeData() {

        if (allTag == null) return;
        selected.clear();
        unSelected.clear();
        for (final Tag tag : allTag) {
            if (tag.isSelected()) selected.add(tag);
            else unSelected.add(tag);
        }
        tagSelected.setTagsSelected(selected);
        tagSelected.setOnActionTagClick(new TagViewV2.OnAddTagClickListener() {
            @Override
            public void onClickItem(Tag obj) {
                // A moved tag is inserted at size minus 2, ahead of the last two entries, or at
                // index 0 when the list has fewer than two. On screen the row's end tag is taken
                // off and put back around addTag.
                selected.remove(obj);
                int lengthUnSelect = unSelected.size();
                if (lengthUnSelect >= 2) {
                    //Thêm trước tag "add_more"
                    unSelected.add(lengthUnSelect - 2, obj);
                } else {
                    unSelected.add(0, obj);
                }
                tagUnSelected.removeEndUnselectedTag();
                tagUnSelected.addTag(obj);
                tagUnSelected.addEndUnselectedTag();
                // Without save mode the label and listener are updated at once. In save mode one
                // "save" pseudo-tag is appended unless the selected list already ends with one.
                if (!needSave) {
                    updateSelectedText();
                    if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(obj);
                } else {
                    if (selected.size() > 0) {
                        Tag tagCheckSave = selected.get(selected.size() - 1);
                        if (!tagCheckSave.getTagName().equals("save")) {
                            Tag tag = new Tag(null, "save", false);
                            selected.add(tag);
                            tagSelected.addTag(tag);
                        }
                    } else {
                        Tag tag = new Tag(null, "save", false);
                        selected.add(tag);
                        tagSelected.addTag(tag);
                    }
                }
            }

            @Override
            public void addNewTag(String name) {

            }

            @Override
            public void showAlert(String msg) {
                if (mOnTagClickListener != null) mOnTagClickListener.showAlert(msg);
            }

            @Override
            public void save() {
                saveTags();
            }

            @Override
            public void remove(final Tag obj) {

            }

            @Override
            public void saveTag(final Tag obj) {

            }
        });

        // The condition reduces to showAdd && (!showShortTag || showAddMore); for example, with
        // showAdd true and showShortTag false, "add_more" is always appended last.
        if (showAdd && (!showShortTag || (showShortTag && showAddMore)))
            unSelected.add(new Tag(null, "add_more", false));
        tagUnSelected.setTagsUnSelected(unSelected);

        if (enableSelected == EDIT_MODE) {
            tagUnSelected.setOnActionTagClick(new TagViewV2.OnAddTagClickListener() {
                @Override
                public void onClickItem(Tag obj) {
                    // If the selected list already ends in "save", the tag goes at size minus 2,
                    // so [A, B, save] becomes [A, X, B, save]. With "save" as the only entry it
                    // goes to index 0.
                    unSelected.remove(obj);
                    Tag tagCheckSave = null;

                    if (selected.size() == 0) {
                        selected.add(obj);
                        tagSelected.addTag(obj);
                    } else {
                        tagCheckSave = selected.get(selected.size() - 1);
                        if (!tagCheckSave.getTagName().equals("save")) {
                            selected.add(obj);
                            tagSelected.addTag(obj);
                        } else {
                            int lengthSelect = selected.size();
                            if (lengthSelect >= 2) {
                                selected.add(lengthSelect - 2, obj);
                            } else {
                                selected.add(0, obj);
                            }
                            tagSelected.removeEndSaveTag();
                            tagSelected.addTag(obj);
                            tagSelected.addEndSaveTag();
                        }
                    }

                    if (!needSave) {
                        updateSelectedText();
                        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(obj);
                    } else {
                        // tagCheckSave stays null when the list started empty, so in that case a
                        // "save" pseudo-tag is appended after the first tag.
                        if(null==tagCheckSave || !tagCheckSave.getTagName().equals("save")) {
                        Tag tag = new Tag(null, "save", false);
                        selected.add(tag);
                        tagSelected.addTag(tag);
                    }
                    }
                }

                @Override
                public void addNewTag(String name) {
                    if (checkExists(name)) {
                        if (mOnTagClickListener != null)
                            mOnTagClickListener.showAlert("Tag đã tồn tại!");
                        if (mOnSaveClickListener != null)
                            mOnSaveClickListener.showAlert("Tag đã tồn tại!");
                        return;
                    }
                    // A new tag starts selected unless this is a tag-management view, where it
                    // joins the unselected row instead.
                    Tag tag = new Tag(null, name, !isManageTag);
                    // With isUpdateSelectTags off the view and allTag stay as they are, and only
                    // the listeners receive the new tag.
                    if (isUpdateSelectTags) {
                        if (!isManageTag) {
                            int lengthSelect = selected.size();
                            // In save mode the new tag goes just before a trailing "save", so [A,
                            // save] becomes [A, X, save].
                            if (needSave && lengthSelect > 0
                                    && selected.get(lengthSelect - 1).getTagName().equals("save")) {
                                selected.add(lengthSelect - 1, tag);
                                tagSelected.removeEndSaveTag();
                                tagSelected.addTag(tag);
                                tagSelected.addEndSaveTag();
                            } else {
                                selected.add(tag);
                                tagSelected.addTag(tag);
                            }
                        } else {
                            //Thêm tag mới vào trước "add_more"
                            int lengthUnSelect = unSelected.size();
                            if (lengthUnSelect >= 2) {
                                unSelected.add(lengthUnSelect - 2, tag);
                            } else {
                                unSelected.add(0, tag);
                            }
                            tagUnSelected.removeEndUnselectedTag();
                            tagUnSelected.addTag(tag);
                            tagUnSelected.addEndUnselectedTag();
                        }

                        allTag.add(tag);
                        updateSelectedText();
                    }

                    if (mOnTagClickListener != null)
                        mOnTagClickListener.addNewTag(tag);

                    if (mOnSaveClickListener != null)
                        mOnSaveClickListener.addNewTag(tag);
                }

                @Override
                public void showAlert(String msg) {
                    if (mOnTagClickListener != null) mOnTagClickListener.showAlert(msg);
                }

                @Override
                public void save() {
                    saveTags();
                }

                @Override
                public void remove(final Tag obj) {
                    // Drops the tag from the unselected list and tells the listener; allTag still
                    // holds it.
                    unSelected.remove(obj);
                    if (mOnTagClickListener != null) mOnTagClickListener.removeTag(obj);
                }

                @Override
                public void saveTag(final Tag obj) {
                    if (mOnTagClickListener != null) mOnTagClickListener.saveTag(obj);
                }
            });
        }
    }

    private boolean saveData = false;
    private List<Tag> originalTag;

    /**
     * Refreshes the label and sets saveData so the next show(SHOW_MODE) skips the reload. It then
     * drops the last selected entry, empties both rows so they are rebuilt from allTag, and makes
     * allTag the new original passed to the save listener.
     */
    private void saveTags() {
        updateSelectedText();
        saveData = true;

        if (selected.size() > 0) selected.remove(selected.size() - 1);
        tagUnSelected.removeAllViews();
        tagSelected.removeAllViews();
        originalTag = allTag;
        if (mOnSaveClickListener != null) {
            mOnSaveClickListener.saveTags(originalTag);
        }
    }

    /**
     * Names are compared trimmed and lower-cased, so " Foo" matches "foo". The handler that calls
     * this exists only when allTag is non-null.
     */
    private boolean checkExists(String tagName) {
        boolean exist = false;
        for (Tag item : allTag) {
            if (item.getTagName().trim().toLowerCase().equals(tagName.trim().toLowerCase())) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    private OnTagClickListener mOnTagClickListener;
    private OnSaveClickListener mOnSaveClickListener;

    public void setListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public void setSaveListener(OnSaveClickListener onSaveClickListener) {
        this.mOnSaveClickListener = onSaveClickListener;
    }

    public void setTextColor(int color) {
        tvTagLabel.setTextColor(color);
    }

    public void setShowShortTag(boolean showShortTag) {
        this.showShortTag = showShortTag;
        tagUnSelected.setShowShortTag(showShortTag);
        tagSelected.setShowShortTag(showShortTag);
    }

    public void showAddMore(boolean showAddMore) {
        this.showAddMore = showAddMore;
    }

    public void showAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void setTypePhone(boolean typePhone) {
        if (tagSelected != null) tagSelected.setTypePhone(typePhone);
        if (tagUnSelected != null) tagUnSelected.setTypePhone(typePhone);
        this.isPhone = typePhone;
    }

    /**
     * Returns a new list of the tags whose selected flag is set, in allTag order; it is empty when
     * no data is set.
     */
    public ArrayList<Tag> getSelectedTag() {
        ArrayList<Tag> result = new ArrayList<>();
        if (allTag != null) {
            for (final Tag tag : allTag) {
                if (tag.isSelected()) {
                    result.add(tag);
                }
            }
        }
        return result;
    }

    /**
     * Needs setData or setDataWithSave to have run first, since the tag is appended to allTag
     * directly.
     */
    public void addSelectedTag(String tagName, String tagId) {
        Tag tag = new Tag(tagId, tagName, true);
        selected.add(tag);
        tagSelected.addTag(tag);
        allTag.add(tag);
        updateSelectedText();
    }

    public GhtkTagView setUpdateSelectTags(boolean updateSelectTags) {
        isUpdateSelectTags = updateSelectTags;
        return this;
    }

    private int mTypeSelectUI = TYPE_NORMAL;

    public GhtkTagView setTypeSelectUI(int typeSelectUI) {
        mTypeSelectUI = typeSelectUI;
        return this;
    }

    public List<Tag> getDataTag() {
        return allTag;
    }

    /**
     * onTagClick fires only outside save mode; addNewTag, removeTag, saveTag and showAlert can
     * fire in both modes.
     */
    public interface OnTagClickListener {
        void addNewTag(Tag tag);

        void onTagClick(Tag tag);

        void removeTag(Tag tag);

        void saveTag(Tag tag);

        void showAlert(String msg);
    }

    /**
     * Receives the full tag list from saveTags, plus each new tag and the duplicate-name alert
     * from the add handler.
     */
    public interface OnSaveClickListener {
        void addNewTag(Tag tag);

        void saveTags(List<Tag> tags);

        void showAlert(String msg);
    }

    public void enableSelected(int enableSelected) {
        this.enableSelected = enableSelected;
    }

    /**
     * Also decides in addNewTag whether a new tag joins the selected row or the unselected row.
     */
    public void setManageTag(boolean manageTag) {
        this.isManageTag = manageTag;
        this.tagUnSelected.setManageTag(isManageTag);
    }
}
