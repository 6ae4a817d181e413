/*
 * Drives a tag-assignment screen. newInstance wires the view and interactor, then start posts a
 * private-tag fetch that runs 500 ms later. When the fetch returns, handleTagSelected marks the
 * preselected tags and appends them to mTags, and then the view refreshes. assignTags either hands
 * the selection back to the listener when there is no channel, or writes the joined IDs and names
 * into the channel action and sends them through the interactor. handleTagSelected reads
 * mChannelActionDTO and mSelectedTags only when the fetch returns, so the chained setters called
 * after newInstance take effect only if they run before that.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionDTO;
import gchat.ghtk.gservice.model.Tag;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class AssignTagsPresenter implements AssignTagsContract.Presenter {
    private AssignTagsFragment mView;
    /**
     * Same list instance for the presenter's whole life: start clears it, handleTagSelected fills
     * it, and getTags hands out this live reference.
     */
    private final List<Tag> mTags = new ArrayList<>();

    /**
     * setSelectedTags can replace this with the caller's list, which may be null;
     * handleTagSelected may also rebuild it from the channel action.
     */
    private List<Tag> mSelectedTags = new ArrayList<>();
    private ChannelActionDTO mChannelActionDTO;
    private AssignTagsInteractor mInteractor;
    private String mChannelMode;
    /**
     * Tags removed by the user, kept until removeTag succeeds while a listener is set.
     */
    private ArrayList<Tag> mSelectedTagsRemove = new ArrayList<>();

    public static AssignTagsPresenter newInstance(AssignTagsFragment view) {
        AssignTagsPresenter presenter = new AssignTagsPresenter();
        presenter.mView = view;
        // The interactor is built from the view's context, so the fragment must already be
        // attached.
        presenter.mInteractor = AssignTagsInteractor.newInstance(view.getContext());
        presenter.start();
        return presenter;
    }

    @Override
    public void removeTagSelected(Tag tag) {
        // When the new-chat flag is off, a removal is neither recorded nor applied.
        if (!SharedPrefGChat.isEnableNewChat())
            return;

        int index = -1;
        for (int i = 0; i < mSelectedTags.size(); i++) {
            if (mSelectedTags.get(i).getId().equals(tag.getId())) {
                index = i;
                break;
            }
        }
        // Recorded even when the tag is not in the selection: a tag with ID "9" missing from the
        // selection leaves index at -1, is still added here, and then the method returns.
        mSelectedTagsRemove.add(tag);
        if (index < 0)
            return;
        mSelectedTags.remove(index);
    }

    @Override
    public List<Tag> getSelectedTags() {
        return mSelectedTags;
    }

    @Override
    public List<Tag> getTagRemove() {
        return mSelectedTagsRemove;
    }

    @Override
    public List<Tag> getTags() {
        return mTags;
    }

    @Override
    public void assignTags(List<Tag> values) {
        // With no channel ID, the values go straight to the listener. If no listener is set,
        // nothing happens and the dialog stays open.
        if (mChannelActionDTO == null || StringUtils.isEmpty(mChannelActionDTO.getChannelsId())) {
            // No channel to assign to: just hand the selection back
            if (mOnAssignTagEventListener != null) {
                mOnAssignTagEventListener.onSelectedTag(values);
                mView.dismissDialog();
            }
            return;
        }

        // Progress is hidden in both callbacks below.
        mView.showProgress();
        ArrayList<String> tagIds = new ArrayList<>();
        List<String> tagNames = new ArrayList<>();
        for (Tag value : values) {
            tagIds.add(value.getId());
            tagNames.add(value.getName());
        }

        // Writes into the shared channel action object, so the caller's DTO also changes; IDs "3"
        // and "7" become "3,7".
        mChannelActionDTO.setTagsId(TextUtils.join(",", tagIds));
        mChannelActionDTO.setTagNames(TextUtils.join(",", tagNames));

        mInteractor.assignTags(mChannelActionDTO, mChannelMode, tagIds, new CallbackObj<String>() {
            @Override
            public void onSuccess(String obj) {
                // The dialog closes only when a listener is set, but progress is hidden either
                // way.
                if (mOnAssignTagEventListener != null) {
                    mOnAssignTagEventListener.onAssignTagComplete(values);
                    mView.dismissDialog();
                }
                mView.hideProgress();
            }

            @Override
            public void onError(String message) {
                mView.showMessageError(message);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void saveTag(Tag tag) {
        // On success only the ID from the server is copied into the caller's tag object; the name
        // stays as given.
        mInteractor.saveNewTag(tag.getName(), new CallbackObj<Tag>() {
            @Override
            public void onSuccess(Tag obj) {
                tag.setId(obj.getId());
            }

            @Override
            public void onError(String message) {
                mView.showMessageError(message);
            }
        });
    }

    public void start() {
        mTags.clear();
        mView.showLoading(true);
        // The fetch runs on the calling thread's looper after 500 ms, which gives the chained
        // setters time to run first.
        new Handler(Looper.myLooper()).postDelayed(this::getPrivateTags, 500);
    }

    private void handleTagSelected(List<Tag> tags) {
        // The null check matters because setSelectedTags may store null.
        if (mSelectedTags == null || mSelectedTags.isEmpty()) {
            if (mChannelActionDTO != null) {
                // In new-chat mode, matching is by exact ID strings: "3,7" splits into "3" and
                // "7", so "3, 7" would give " 7" and miss ID 7.
                if (SharedPrefGChat.isEnableNewChat() && !StringUtils.isEmpty(mChannelActionDTO.getTagsId())) {
                    mSelectedTags = new ArrayList<>();
                    List<String> tns = Arrays.asList(mChannelActionDTO.getTagsId().split(","));
                    for (Tag tag : tags) {
                        if (tns.contains(tag.getId())) {
                            tag.setSelected(true);
                            mSelectedTags.add(tag);
                        }
                    }
                } else if (!StringUtils.isEmpty(mChannelActionDTO.getTagNames())) {
                    mSelectedTags = new ArrayList<>();
                    List<String> tns = Arrays.asList(mChannelActionDTO.getTagNames().split(","));
                    for (Tag tag : tags) {
                        if (tns.contains(tag.getName())) {
                            tag.setSelected(true);
                            mSelectedTags.add(tag);
                        }
                    }
                }
            }
        } else {
            // With a preselection, only the selected flag is set on the fetched tags;
            // mSelectedTags keeps the caller's objects, not the ones in mTags.
            for (Tag tag : tags) {
                for (Tag tag1 : mSelectedTags) {
                    if (tag.getId().equals(tag1.getId())) {
                        tag.setSelected(true);
                    }
                }
            }
        }

        // Appends rather than replaces, which relies on start having cleared mTags.
        mTags.addAll(tags);
    }

    private void getPrivateTags() {
        mInteractor.getPrivateTags(new CallbackObj<List<Tag>>() {
            @Override
            public void onSuccess(List<Tag> obj) {
                handleTagSelected(obj);
                mView.showLoading(false);
                mView.updatePrivateTags();
            }

            @Override
            public void onError(String message) {
                // The progress indicator is hidden as well as the loading state, so a stray
                // spinner does not stay up.
                mView.hideProgress();
                mView.showLoading(false);
                mView.showMessageError(message);
            }
        });
    }

    public AssignTagsPresenter setChannelAction(ChannelActionDTO channelActionDTO) {
        mChannelActionDTO = channelActionDTO;
        return this;
    }

    private OnAssignTagEventListener mOnAssignTagEventListener;

    public AssignTagsPresenter setOnAssignTagEventListener(OnAssignTagEventListener onAssignTagEventListener) {
        mOnAssignTagEventListener = onAssignTagEventListener;
        return this;
    }

    public AssignTagsPresenter setSelectedTags(List<Tag> tags) {
        mSelectedTags = tags;
        return this;
    }

    public AssignTagsPresenter setChannelMode(String channelMode) {
        mChannelMode = channelMode;
        return this;
    }

    public AssignTagsPresenter setIsAllChannel() {
        return this;
    }

    /**
     * onSelectedTag fires only when there is no channel to assign to; onAssignTagComplete fires
     * after a server success from assignTags or removeTag.
     */
    public interface OnAssignTagEventListener {
        void onAssignTagComplete(Collection<Tag> assignedTags);

        void onSelectedTag(List<Tag> assignedTags);
    }

    public void removeTag() {
        // Builds a comma list with no leading comma: removed IDs "3" and "7" give "3,7". With no
        // removals the request is still sent, with "" and an empty list.
        StringBuilder stringBuilder = new StringBuilder();
        ArrayList<String> tagIds = new ArrayList<>();
        if (!mSelectedTagsRemove.isEmpty()) {
            for (Tag value : mSelectedTagsRemove) {
                if (!stringBuilder.toString().isEmpty()) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(value.getId());
                tagIds.add(value.getId());
            }
        }
        // Overwrites any tagsId left by assignTags on the same DTO.
        mChannelActionDTO.setTagsId(stringBuilder.toString());
        mInteractor.removeTagFromChannel(mChannelActionDTO, mChannelMode, tagIds, new CallbackObj<String>() {
            @Override
            public void onSuccess(String obj) {
                if (mOnAssignTagEventListener != null) {
                    // Reports the remaining selection, not the removed tags; the remove list is
                    // cleared only when a listener is set.
                    mOnAssignTagEventListener.onAssignTagComplete(mSelectedTags);
                    mSelectedTagsRemove.clear();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }
}
