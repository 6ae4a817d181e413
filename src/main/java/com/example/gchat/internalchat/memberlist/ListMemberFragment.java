/*
 * Displays a channel's members in a pull-to-refresh, paged list and forwards each user action to
 * the presenter, which owns the adapter and the data. initLayout wires the list's refresh and
 * load-more gestures to refreshData and loadMore. The presenter calls showShimmerLayout while the
 * first page loads and hideProgress when a request ends, which clears all three loading
 * indicators. Removals are confirmed through a two-button popup, and member-count changes are sent
 * to other screens as a local broadcast.
 */
package com.example.gchat.internalchat.memberlist;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.channeldetails.dto.UpdateChannelDTO;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class ListMemberFragment extends ViewFragment<ListMemberContract.Presenter>
        implements ListMemberContract.View {

    @BindView(R2.id.members_rv)
    SuperRecyclerView mMembersRv;
    @BindView(R2.id.shimmerLayout)
    ShimmerFrameLayout mShimmerFrameLayout;

    @OnClick(R2.id.back_iv)
    public void back() {
        mPresenter.back();
    }

    public static ListMemberFragment getInstance() {
        return new ListMemberFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_member;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The vertical layout is set on the inner RecyclerView before the adapter is attached; the
        // adapter comes from the presenter, so the presenter's list is the one shown.
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mMembersRv.getRecyclerView());
        mMembersRv.setAdapter(mPresenter.getMemberAdapter());
        mMembersRv.setRefreshListener(() -> {
            mPresenter.refreshData();
        });
        // loadMore is requested as scrolling nears the end, with 20 passed as the item threshold;
        // the presenter itself ignores the call once it has seen a short page.
        mMembersRv.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            mPresenter.loadMore();
        }, 20);
    }

    @Override
    public void showShimmerLayout() {
        mShimmerFrameLayout.setVisibility(android.view.View.VISIBLE);
        mShimmerFrameLayout.startShimmer();
    }

    @Override
    public void showRemoveDialog(UserDTO dto, int index) {
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setTouchOutSide(false);
        popupDefaultIOS.setmTitle("Thông báo");
        // The content string is formatted with the member's full name. The left button dismisses
        // first and only then asks the presenter to remove the member at the given index; the
        // right button only dismisses.
        popupDefaultIOS.setContent(String.format(getString(R.string.remove_member), dto.getFullname()));
        popupDefaultIOS.setOnClickButtonLeft("Xo\u00e1", popupSelf -> {
            popupSelf.dismissAllowingStateLoss();
            mPresenter.removeMember(dto, index);
        });
        popupDefaultIOS.setOnClickButtonRight("H\u1ee7y", popupSelf -> {
            popupSelf.dismissAllowingStateLoss();
        });
        popupDefaultIOS.setOnClickOutSide(DialogFragment::dismiss);
        showDialogFragment(popupDefaultIOS);
    }

    @Override
    public void updateChannelInfor(UpdateChannelDTO dto) {
        Intent intent = new Intent("gcall.ghtk.vn.UPDATE_CHANNEL_INFOR");
        // The DTO travels as a JSON string under this extra key, so any receiver registered for
        // this action must parse it with the same field layout.
        intent.putExtra("UPDATE_CHANNEL_DTO", new Gson().toJson(dto));
        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        mMembersRv.setRefreshing(false);
        mMembersRv.hideMoreProgress();
        // Hiding the shimmer is posted to the view's message queue, so it runs after the current
        // work on the UI thread rather than in the middle of it.
        mShimmerFrameLayout.post(() -> {
            mShimmerFrameLayout.setVisibility(android.view.View.GONE);
            mShimmerFrameLayout.stopShimmer();
        });
    }

    @OnClick(R2.id.add_member_iv)
    void addMember(){
        mPresenter.addMember();
    }
}
