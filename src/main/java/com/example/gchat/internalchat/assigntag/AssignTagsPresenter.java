/*
 * Presenter for a tag-assignment screen on one channel. It loads private tags through the
 * interactor, splits them into selected and unselected lists, and assigns or removes tags using a
 * shared ChannelActionDTO. Callers configure it with setChannelAction, setSelectedTags and
 * setOnAssignTagEventListener before start runs. setChannelAction must come before insertTag,
 * removeTagSelected or assignTags, because each writes tag ids into that DTO. The view changes
 * only in success callbacks, and the registered listener then receives the selected collection.
 */
package com.example.gchat.internalchat.assigntag;

import android.text.TextUtils;

import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.example.gchat.internalchat.actionschat.ChannelActionDTO;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.interfaces.ContainerView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AssignTagsPresenter extends Presenter<AssignTagsContract.View, AssignTagsContract.Interactor>
        implements AssignTagsContract.Presenter {

    /**
     * Unselected tags from the last load; the view reads them through getTags, and they are
     * rebuilt on every successful load.
     */
    private List<Tag> mTags;
    /**
     * Tags already on the channel. setSelectedTags replaces this with the caller's own list
     * object, so the load below clears and refills that caller's list.
     */
    private List<Tag> mSelectedTags;
    private OnAssignTagEventListener mOnAssignTagEventListener;
    private ChannelActionDTO mChannelActionDTO;

    public AssignTagsPresenter(ContainerView containerView) {
        super(containerView);
        mTags = new ArrayList<>();
        mSelectedTags = new ArrayList<>();
    }

    @Override
    public List<Tag> getSelectedTags() {
        return mSelectedTags;
    }

    @Override
    public void insertTag(Tag tag) {
        // The one DTO carries a single tag id here but a comma-joined id list in assignTags, so it
        // holds whatever the latest call wrote.
        mChannelActionDTO.setTagsId(tag.getTagId());
        mInteractor.assignTagToChannel(mChannelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                // The view changes only after the server confirms. The listener gets mSelectedTags
                // as the presenter holds it, and neither insertTag nor removeTagSelected changes
                // that list.
                mView.insertTag(tag);
                if (mOnAssignTagEventListener != null) {
                    mOnAssignTagEventListener.onAssignTagComplete(mSelectedTags);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void removeTagSelected(Tag tag) {
        mChannelActionDTO.setTagsId(tag.getTagId());
        mInteractor.removeTagFromChannel(mChannelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.removeTag(tag);
                if (mOnAssignTagEventListener != null) {
                    mOnAssignTagEventListener.onAssignTagComplete(mSelectedTags);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public List<Tag> getTags() {
        return mTags;
    }

    @Override
    public void assignTags(final Collection<Tag> selectedTags) {
        List<String> list = new ArrayList<>();
        for (Tag tag : selectedTags) {
            list.add(tag.getTagId());
        }
        // Ids "a", "b" and "c" become "a,b,c"; an empty collection gives an empty string.
        String tagId = TextUtils.join(",", list);
        mChannelActionDTO.setTagsId(tagId);
        mView.showProgress();
        mInteractor.assignTags(mChannelActionDTO, new CallbackObj<String>() {
            @Override
            public void onSuccess(String data) {
                mView.hideProgress();
                // Here the listener gets the collection passed to assignTags, not mSelectedTags.
                // The dialog is dismissed only when a listener is registered.
                if (mOnAssignTagEventListener != null) {
                    mOnAssignTagEventListener.onAssignTagComplete(selectedTags);
                    mView.dimissDialog();
                }
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public void saveTag(String tagname) {
        mView.showProgress();
        mInteractor.saveNewTag(tagname, new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag data) {
                mView.hideProgress();
                mView.updateNewTag(data);
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public AssignTagsContract.View onCreateView() {
        return AssignTagsFragment.getInstance();
    }

    @Override
    public void start() {
        getPrivateTags();
    }

    private void getPrivateTags() {
        mView.showProgress();
        mInteractor.getPrivateTags(new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> data) {
                mTags.clear();
                // Flags each fetched tag whose id matches a previously selected tag. Matching is
                // by id, comparing every fetched tag against every selected one.
                if (!mSelectedTags.isEmpty()) {
                    for (Tag t : data) {
                        for (Tag selectedTag : mSelectedTags) {
                            if (t.getTagId().equals(selectedTag.getTagId())) {
                                t.setSelected(true);
                            }
                        }
                    }
                }
                // The old selection is dropped only after the flags are copied onto the fetched
                // objects. For example, selected {A} and fetched A, B, C give mSelectedTags [A]
                // and mTags [B, C]. A tag the server already flags as selected also lands in
                // mSelectedTags.
                mSelectedTags.clear();
                for (Tag t : data) {
                    if (t.isSelected()) {
                        mSelectedTags.add(t);
                    } else {
                        mTags.add(t);
                    }
                }
                mView.hideProgress();
                mView.updatePrivateTags();
            }

            @Override
            public void onError(String message) {
                mView.hideProgress();
            }
        });
    }

    @Override
    public AssignTagsContract.Interactor onCreateInteractor() {
        return new AssignTagsInteractor(this);
    }

    public AssignTagsPresenter setIsAllChannel() {
        return this;
    }

    /**
     * Must be set before any tag action, since those methods write into this object without a null
     * check.
     */
    public AssignTagsPresenter setChannelAction(ChannelActionDTO channelAction) {
        mChannelActionDTO = channelAction;
        return this;
    }

    public AssignTagsPresenter setOnAssignTagEventListener(OnAssignTagEventListener onAssignTagEventListener) {
        mOnAssignTagEventListener = onAssignTagEventListener;
        return this;
    }

    public AssignTagsPresenter setSelectedTags(List<Tag> selectedTags) {
        this.mSelectedTags = selectedTags;
        return this;
    }

    /**
     * Receives the selection after an assign, insert or remove succeeds.
     */
    public interface OnAssignTagEventListener {
        void onAssignTagComplete(Collection<Tag> selectedTags);
    }
}
