/*
 * Dialog for choosing the tags of one channel. onCreate parses the channel JSON from the arguments
 * and picks up the parent fragment as a listener when it implements one. setupViews then creates
 * the presenter and passes both to it. When the presenter calls updatePrivateTags, the tag view is
 * filled, and clicks keep a local list of chosen tags while new tags and deselections go to the
 * presenter. The assign button sends removals, then assignments, then closes the dialog.
 */
package com.bradenex.gbusiness.xproject.assigntag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.assigntag.model.ChannelActionDTO;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.gbusiness.xproject.view.GhtkTagView;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class AssignTagsFragment extends BaseDialogFragment2 implements AssignTagsContract.View {

    @BindView(R.id.tagView)
    GhtkTagView tagView;

    @BindView(R.id.save_tag_tv)
    View mSaveTagTv;

    @BindView(R.id.ivLoading)
    ImageView ivLoading;

    private ChannelActionDTO channelActionDTO;
    private AssignTagsPresenter mPresenter;
    private AssignTagsPresenter.OnAssignTagEventListener mOnAssignTagEventListener;
    /**
     * Tags chosen in this dialog, matched by name through checkTag; tags are added when selected
     * or created and removed when deselected.
     */
    private List<Tag> tagSel = new ArrayList<>();
    /**
     * Set to true when the last click deselected a tag, and to false when one is selected or
     * created.
     */
    private boolean isRemove = false;
    private ProgressDrawable mProgress = new ProgressDrawable();

    /**
     * Puts the raw string under "channel", which onCreate parses with Gson as a ChannelActionDTO,
     * so the string must be JSON of that shape; it returns a new fragment and leaves this one
     * unchanged.
     */
    public AssignTagsFragment newInstance(String channel) {
        AssignTagsFragment fragment = new AssignTagsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String dta = getArguments().getString("channel");
            // When the "channel" key is absent, getString gives null and Gson returns null for
            // null input, so channelActionDTO stays null.
            channelActionDTO = new Gson().fromJson(dta, ChannelActionDTO.class);
        }
        // If the parent does not implement the listener, the cast throws and is ignored, leaving
        // the field null; a null parent also leaves it null.
        try {
            mOnAssignTagEventListener = (AssignTagsPresenter.OnAssignTagEventListener) getParentFragment();
        } catch (ClassCastException ignored) {}
    }

    /**
     * The binding runs this before closeDialog on the same button. It relies on setupViews having
     * created mPresenter, and it sends pending removals before new assignments.
     */
    @OnClick(R.id.assign_tag_tv)
    void assignTags() {
        if (!mPresenter.getTagRemove().isEmpty())
            mPresenter.removeTag();
        if (!tagView.getSelectedTag().isEmpty())
            mPresenter.assignTags(tagView.getSelectedTag());

    }

    /**
     * Handles both the close icon and the assign button, and logs the same action name for either.
     */
    @OnClick({R.id.close_iv, R.id.assign_tag_tv})
    void closeDialog(View view) {
        OnSingleClickListener.addActionLog(view, 2, "chat_options_add_tag_cancel");
        dismissDialog();
    }

    /**
     * Creates a fragment with no arguments, so onCreate leaves channelActionDTO null.
     */
    public static AssignTagsFragment getInstance() {
        return new AssignTagsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ms_fragment_assign_tags;
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected void setupViews(View view) {
        // The presenter is made here and not in onCreate. Because onCreate runs first, the parsed
        // channel is already set when it is handed over.
        startAnimation();
        mPresenter = AssignTagsPresenter.newInstance(this);
        mPresenter.setChannelAction(channelActionDTO);

        // Only called when the parent implemented the listener; otherwise this fragment never sets
        // one on the presenter.
        if (mOnAssignTagEventListener != null)
            mPresenter.setOnAssignTagEventListener(mOnAssignTagEventListener);
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Every close goes through the base class's dismiss animation.
     */
    @Override
    public void dismissDialog() {
        dismissAnimation();
    }

    /**
     * Compares names only, so distinct Tag objects with equal names count as the same tag; with
     * tagSel holding a tag named "vip", checkTag("vip") returns true.
     */
    private boolean checkTag(String name) {
        if (tagSel.isEmpty()) return false;
        for (Tag tag : tagSel) {
            if (tag.getName().equals(name)) return true;
        }
        return false;
    }

    @Override
    public void updatePrivateTags() {
        // Each call reloads the tag view from the presenter's current list and installs a fresh
        // listener.
        tagView.setData(mPresenter.getTags());
        tagView.show(1);
        tagView.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void addNewTag(Tag tag) {
                // A name already in tagSel is ignored. Otherwise the tag is added and the creation
                // is logged even for an empty name, but only a non-empty name reaches saveTag.
                if (!checkTag(tag.getName())) {
                    tagSel.add(tag);
                    OnSingleClickListener.addActionLog(tagView, 2, "chat_options_add_tag_create");
                    if (StringUtils.isEmpty(tag.getName())) return;
                    mPresenter.saveTag(tag);
                    isRemove = false;
                }
            }

            @Override
            public void onTagClick(Tag tag) {
                // Branches on the tag's current flag: a selected tag is added once, and a
                // deselected one is dropped from tagSel and passed to the presenter's
                // removeTagSelected.
                if (tag.isSelected()) {
                    if (!checkTag(tag.getName()))
                        tagSel.add(tag);
                    isRemove = false;
                } else {
                    if (checkTag(tag.getName()))
                        tagSel.remove(tag);
                    isRemove = true;
                    mPresenter.removeTagSelected(tag);
                }
            }

            @Override
            public void showAlert(String content) {
                showMessageError(content);
            }

        });
    }

    @Override
    public void showLoading(boolean b) {
        // Showing tints the drawable, attaches it, makes it visible and starts it; hiding stops
        // the animation before hiding the view. requireContext throws if the fragment is detached.
        if (b) {
            mProgress.setColor(ContextCompat.getColor(requireContext(), R.color.color_A2A2A5));
            ivLoading.setImageDrawable(mProgress);
            ivLoading.setVisibility(View.VISIBLE);
            mProgress.start();
        } else {
            mProgress.stop();
            ivLoading.setVisibility(View.GONE);
        }
    }
}
