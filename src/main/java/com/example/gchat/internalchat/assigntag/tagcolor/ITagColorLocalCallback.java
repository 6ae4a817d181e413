/*
 * Contract for the local tag-colour logic: callers start work through the action methods (assign,
 * set up selections, add a colour, select a colour) and read results through the MutableLiveData
 * getters, which they observe. Each action therefore reports back through a stream rather than a
 * return value, except getListColorTag, which returns its list directly.
 */
package com.example.gchat.internalchat.assigntag.tagcolor;

import androidx.lifecycle.MutableLiveData;

import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.assigntag.tagcolor.model.ColorTag;
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel;

import java.util.ArrayList;
import java.util.List;

public interface ITagColorLocalCallback {
    void assignTag();

    void setupTagAction(TagColorModel tag);

    void setupTagSelect(List<Tag> listTagSelect, List<TagColorModel> mListColor, List<TagColorModel> mListReport);

    ArrayList<ColorTag> getListColorTag();

    void addTagColor(String tagValue);

    void updateSelectColor(ColorTag color, int position);

    MutableLiveData<List<Tag>> getSuccessAssignData();

    MutableLiveData<ArrayList<TagColorModel>> getDataActionTagColor();

    MutableLiveData<ArrayList<TagColorModel>> getDataTagColor();

    MutableLiveData<TagColorModel> getDataInsertTagColor();

    MutableLiveData<ArrayList<ColorTag>> getDataColor();

    MutableLiveData<Boolean> getDataHaveTagColor();
}
