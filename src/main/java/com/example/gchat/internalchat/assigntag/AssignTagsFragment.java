/*
 * Dialog that lets the user move tags between an available list and a selected list, create a new
 * tag, and close. Both recycler views use the same adapter class, each backed directly by one of
 * the presenter's two lists. Tapping an available tag asks the presenter to insert it, and tapping
 * a selected tag asks it to remove it. insertTag and removeTag, called back through the view
 * interface, move the tag between the lists and notify both adapters. initLayout must run before
 * any of those callbacks because it creates the adapters they use.
 */
package com.example.gchat.internalchat.assigntag;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.ListConversation.model.Tag;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class AssignTagsFragment extends ViewDialogFragment<AssignTagsContract.Presenter> implements AssignTagsContract.View {
    @BindView(R.id.tags_rv)
    RecyclerView mTagsRv;
    @BindView(R.id.selected_tags_rv)
    RecyclerView mSelectedTagRv;
    @BindView(R.id.tag_et)
    EditText mTagEt;
    @BindView(R.id.save_tag_tv)
    View mSaveTagTv;
    /**
     * Both adapters share their lists with the presenter, so every list change in this class is
     * followed by a notify call on the matching adapter.
     */
    private AssignTagAdapter mFilterTagAdapter;
    private AssignTagAdapter mSelectedTagAdapter;

    @OnClick({R.id.assign_tag_tv, R.id.close_iv})
    void closeDialog(View v) {
        OnSingleClickListener.addActionLog(v, 2, "chat_options_add_tag_cancel");
        mPresenter.back();
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.save_tag_tv)
    void saveTag(View v) {
        OnSingleClickListener.addActionLog(v, 2, "chat_options_add_tag_create");
        String tagName = mTagEt.getText().toString();
        // Input that StringUtils.isEmpty rejects sends no request; the gray button color set by
        // the text watcher reflects the same condition.
        if (StringUtils.isEmpty(tagName)) {
            return;
        }
        mPresenter.saveTag(tagName);
    }

    public static AssignTagsFragment getInstance() {
        return new AssignTagsFragment();
    }

    @Override
    public void dimissDialog() {
        mPresenter.back();
        dismissAllowingStateLoss();
    }

    @Override
    public void updateNewTag(Tag newTag) {
        // Appends the created tag to the available list and notifies only that slot; for example,
        // with 3 tags present the new one goes in at index 3. The list view is shown again because
        // it may have been hidden when the list became empty.
        mFilterTagAdapter.getMap().put(newTag.getTagId(), newTag);
        mTagEt.setText("");
        mPresenter.getTags().add(newTag);
        mFilterTagAdapter.notifyItemInserted(mPresenter.getTags().size() - 1);
        mTagsRv.setVisibility(View.VISIBLE);
        // Other screens learn of the new tag through a local broadcast that carries it as JSON
        // under the key new_tag.
        Intent intent = new Intent("gcall.ghtk.vn.UPDATE_NEW_TAG_INTENT");
        intent.putExtra("new_tag", (new Gson()).toJson(newTag));
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
    }

    @Override
    protected float setHeight() {
        return 0.7F;
    }

    @Override
    protected float setWidth() {
        return 0.9F;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assign_tags;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mTagsRv);
        mFilterTagAdapter = new AssignTagAdapter(mPresenter.getTags());
        mTagEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) {
                    mSaveTagTv.setBackgroundResource(R.drawable.bg_dark_gray_round_radius_nostroke_10dp);
                } else {
                    mSaveTagTv.setBackgroundResource(R.drawable.bg_green_round_radius_nostroke_10dp);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A tap in the available list only forwards the tag to the presenter; the lists are
        // rearranged when insertTag is called back.
        mFilterTagAdapter.setOnTagsItemSelectedEventListener((v, tag, position) -> {
            mPresenter.insertTag(tag);
            OnSingleClickListener.addActionLog(v, 2, "chat_options_add_tag_save");
        });
        mTagsRv.setAdapter(mFilterTagAdapter);

        RecyclerViewUtils.setupFlexboxRecyclerView(getViewContext(), mSelectedTagRv);
        // The selected list starts hidden when the presenter holds no selected tags; insertTag
        // shows it again.
        mSelectedTagRv.setVisibility(mPresenter.getSelectedTags().isEmpty() ? View.GONE : View.VISIBLE);
        mSelectedTagAdapter = new AssignTagAdapter(mPresenter.getSelectedTags());
        mSelectedTagAdapter.setOnTagsItemSelectedEventListener((v, tag, position) -> {
            mPresenter.removeTagSelected(tag);
            OnSingleClickListener.addActionLog(v, 2, "chat_options_add_tag_save");
        });
        mSelectedTagRv.setAdapter(mSelectedTagAdapter);
    }

    @Override
    public void insertTag(Tag tag) {
        // indexOf relies on Tag's equals; a tag that is not in the list returns early, so a
        // repeated or stale tap changes nothing.
        int index = mPresenter.getTags().indexOf(tag);
        if (index < 0) return;
        mPresenter.getTags().remove(index);
        // The available list is hidden once it empties, for example after its last tag has been
        // moved to the selected list.
        mFilterTagAdapter.notifyItemRemoved(index);
        if (mPresenter.getTags().isEmpty()) {
            mTagsRv.setVisibility(View.GONE);
        }
        mSelectedTagRv.setVisibility(View.VISIBLE);
        // Appended to the end of the selected list, whose adapter is fully refreshed rather than
        // notified for a single item.
        mPresenter.getSelectedTags().add(tag);
        mSelectedTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeTag(Tag tag) {
        // Mirror of insertTag: it moves the tag from the selected list back to the end of the
        // available list and hides the selected list when it becomes empty.
        int index = mPresenter.getSelectedTags().indexOf(tag);
        if (index < 0) return;
        mPresenter.getSelectedTags().remove(index);
        mSelectedTagAdapter.notifyItemRemoved(index);
        if (mPresenter.getSelectedTags().isEmpty()) {
            mSelectedTagRv.setVisibility(View.GONE);
        }
        mTagsRv.setVisibility(View.VISIBLE);
        mPresenter.getTags().add(tag);
        mFilterTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePrivateTags() {
        // Redraws both lists entirely from the presenter's current contents, since no per-item
        // change is known here.
        mFilterTagAdapter.notifyDataSetChanged();
        mSelectedTagAdapter.notifyDataSetChanged();
    }

}
