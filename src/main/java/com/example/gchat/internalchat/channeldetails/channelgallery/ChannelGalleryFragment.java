/*
 * Shows a channel's gallery behind three tabs (media, link, documents) and swaps the matching
 * sub-screen into the container below them. On layout it asks the presenter to build a map from
 * tab number to gallery presenter, then shows tab 1. Each later tab click restyles the tabs, logs
 * the tap and replaces the child fragment. The tab number kept in mCurrentType is the same key the
 * presenter's map uses, and the presenter reaches this fragment's child fragment manager through
 * getManager.
 */
package com.example.gchat.internalchat.channeldetails.channelgallery;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.base.viper.ViewFragment;

import gchat.ghtk.gservice.utils.AppUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ChannelGalleryFragment extends ViewFragment<ChannelGalleryContract.Presenter> implements ChannelGalleryContract.View {
    @BindView(R.id.tv_channel_gallery_tab_media)
    TextView mTabMedia;
    @BindView(R.id.tv_channel_gallery_tab_link)
    TextView mTabLink;
    @BindView(R.id.tv_channel_gallery_tab_doc)
    TextView mTabDoc;
    // Gallery type: 1 = media, 2 = link, 3 = docs
    private int mCurrentType = 1;

    public static ChannelGalleryFragment getInstance() {
        return new ChannelGalleryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel_gallery;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        if(getActivity() != null) {
            AppUtils.setLightStatusBar(getActivity().getWindow().getDecorView(), getActivity());
        }
        // setupFragment must run first because it creates the map the next line reads; until then
        // getGalleryPresenterMap returns null.
        mPresenter.setupFragment();
        // Shows the media page at start, matching the initial mCurrentType of 1; nothing is shown
        // if the map has no entry for 1.
        if (mPresenter.getGalleryPresenterMap().get(1) != null)
            addFragment(1);
    }

    /**
     * All three tab views share this handler and the view id picks the branch. A click on the tab
     * already selected returns before any restyle, log or reload. Any id other than media or link
     * falls to the doc branch.
     */
    @OnClick({R.id.tv_channel_gallery_tab_media, R.id.tv_channel_gallery_tab_link, R.id.tv_channel_gallery_tab_doc})
    void onShowGalleryType(View view) {
        if (view.getId() == R.id.tv_channel_gallery_tab_media) { // MEDIA
            if (mCurrentType == 1) return;
            // Clears the highlight on all three tabs so that only the tab styled next stays
            // highlighted.
            resetTab();
            mCurrentType = 1;
            mTabMedia.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            mTabMedia.setBackgroundResource(R.drawable.shape_bg_color_green_selected_corner_5);
            // Records the tap with a label per tab; the numeric argument is passed through as
            // given.
            OnSingleClickListener.addActionLog(view, 3, "info_media_media");
        } else if (view.getId() == R.id.tv_channel_gallery_tab_link) { // LINK
            if (mCurrentType == 2) return;
            resetTab();
            mCurrentType = 2;
            mTabLink.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            mTabLink.setBackgroundResource(R.drawable.shape_bg_color_green_selected_corner_5);
            OnSingleClickListener.addActionLog(view, 3, "info_media_link");
        } else { // DOC
            if (mCurrentType == 3) return;
            resetTab();
            mCurrentType = 3;
            mTabDoc.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            mTabDoc.setBackgroundResource(R.drawable.shape_bg_color_green_selected_corner_5);
            OnSingleClickListener.addActionLog(view, 3, "info_media_docs");
        }
        // Reached only after a real change of tab, so going from media to link does one replace,
        // with the link gallery's fragment.
        addFragment(mCurrentType);
    }

    @OnClick(R.id.action_back_iv)
    void onBack(View view) {
        OnSingleClickListener.addActionLog(view, 3, "info_media_cancel");
        // The fragment only logs the tap; the presenter handles leaving the screen.
        mPresenter.back();
    }

    @Override
    public FragmentManager getManager() {
        return getChildFragmentManager();
    }

    /**
     * Looks up the gallery presenter for the tab number and puts its fragment into
     * container_frame. A number with no entry does nothing. setupFragment must already have run,
     * because the map is null before that.
     */
    private void addFragment(int type) {
        if (mPresenter.getGalleryPresenterMap().get(type) == null) {
            return;
        }
        Fragment f = mPresenter.getGalleryPresenterMap().get(type).getFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_frame, f);
        // Each tab switch pushes one entry onto the child manager's back stack.
        fragmentTransaction.addToBackStack(null);
        // Commits even if this fragment's state was already saved; in that case the change may not
        // survive a restore, but no exception is thrown.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Gives all three tabs the unselected look: black text on a transparent background (colour 0).
     */
    private void resetTab() {
        mTabMedia.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        mTabMedia.setBackgroundColor(0);
        mTabDoc.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        mTabDoc.setBackgroundColor(0);
        mTabLink.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        mTabLink.setBackgroundColor(0);
    }
}
