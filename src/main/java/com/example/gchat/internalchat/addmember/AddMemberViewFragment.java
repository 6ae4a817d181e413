/*
 * Runs the screen for picking users to share a contact with, add to a conversation or start a new
 * chat with, depending on the presenter's current state. Text typed in the search box waits 500 ms
 * after the last keystroke. It then goes to the presenter as a buyer search in shop mode or a
 * member search otherwise, and scrolling to the end requests the next page the same way. The two
 * adapters hold the presenter's result and selected lists by reference, so each tap edits those
 * lists and then notifies the matching adapter. In shop mode at most one user stays selected.
 */
package com.example.gchat.internalchat.addmember;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.addmember.adapter.AddMemberAdapter;
import com.example.gchat.internalchat.addmember.adapter.MemberSelectedAdapter;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.sos.me.view.CreateSOSMeFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.VerticalDividerItemDecoration;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;

import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.AppUtils;

import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class AddMemberViewFragment extends ViewFragment<AddMemberContract.Presenter> implements AddMemberContract.View {
	@BindView(R.id.member_rv) RecyclerView mMemberRv;
	@BindView(R.id.member_selected_rv) RecyclerView mMemberSelectedRv;
	@BindView(R.id.edit_message_etd) EditText mSearchMemberEt;
	@BindView(R.id.clear_iv) ImageView mClearIv;
	@BindView(R.id.shimmerLayout) ShimmerFrameLayout mShimmerGroupFrameLayout;
	@BindView(R.id.done_tv) TextView mDoneTv;
	@BindView(R.id.tv_add_member_title) TextView tvTitle;
	@BindView(R.id.create_ticket_sos_me_ll) android.view.View mCreateTicketSosMeLl;
	@BindView(R.id.nested_scroll) NestedScrollView mNestedScrollView;

	private RecyclerViewLoadMoreScroll mScrollListener;
	private int visibleItemCount, pastVisiblesItems, totalItemCount;
	/**
	 * Debounces search input. Each text change clears its pending callbacks before posting a new
	 * one, and onDestroyView clears it too.
	 */
	private Handler mHandler = new Handler();
	private MemberSelectedAdapter mMemberSelectedAdapter;
	private static final int DELAY_TIME = 500;
	/**
	 * Last query sent to the presenter. The debounced watcher compares against it
	 * case-insensitively, so retyping the same text or changing only its case sends no new search.
	 */
	private String mCurrentKeySearch = "";
	private boolean mIsLoadMore = false;
	private boolean mIsLoadingMember = false;
	/**
	 * Becomes true at the first hideShimmerLayout and stays true for the fragment's life, so later
	 * searches and pages show no shimmer.
	 */
	private boolean isNotFirstLoad;
	private AddMemberAdapter mAddMemberAdapter;

	public static AddMemberViewFragment getInstance() {
		return new AddMemberViewFragment();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_add_member;
	}

	private void initScrollListener() {
		// The cast needs a LinearLayoutManager, so initRecyclerView sets up the vertical list
		// before calling this.
		mScrollListener = new RecyclerViewLoadMoreScroll((LinearLayoutManager) mMemberRv.getLayoutManager());
		mScrollListener.setOnLoadMoreListener(() -> {
			// Paging uses the same shop/member split as the search watcher. It reuses
			// mCurrentKeySearch rather than the live text, so the next page matches the query
			// whose results are on screen.
			if (SharedPrefGChat.isShopType()) {
				mPresenter.loadMoreBuyer(mCurrentKeySearch);
			} else {
				mPresenter.loadMore(mCurrentKeySearch);
			}
		});
		mMemberRv.addOnScrollListener(mScrollListener);
	}

	@OnClick(R.id.clear_iv)
	void clearSearch() {
		mSearchMemberEt.setText("");
	}

	@OnClick(R.id.iv_add_member_back)
	void onCancel(android.view.View view) {
		// The view is passed along for the action log before the presenter navigates back.
		OnSingleClickListener.addActionLog(view, 2, "chat_options_share_contact_cancel");
		mPresenter.back();
		hideKeyboard(mSearchMemberEt);
	}

	@OnClick(R.id.done_tv)
	void onDoneSelectedUser(android.view.View v) {
		hideKeyboard(mSearchMemberEt);
		mPresenter.doneSelectedUser(v);
	}

	@OnClick(R.id.create_ticket_sos_me_ll)
	void onOpenCreateSOSMe() {
		// The SOS form is added over this screen in the activity's container and put on the back
		// stack, so back returns here. It receives backCallback so it can also close this screen
		// through the presenter.
		CreateSOSMeFragment fragment = CreateSOSMeFragment.Companion.newInstance(backCallback);
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.container_frame_activity, fragment);
		transaction.addToBackStack(fragment.getClass().getSimpleName());
		transaction.commit();
	}

	@Override
	public void initLayout() {
		super.initLayout();
		if (getActivity() != null) {
			AppUtils.setLightStatusBar(getActivity().getWindow().getDecorView(), getActivity());
		}
		if (!SharedPrefGChat.isInternalType()) {
			mCreateTicketSosMeLl.setVisibility(android.view.View.GONE);
		} else {
			mCreateTicketSosMeLl.setVisibility(android.view.View.VISIBLE);
		}
		// Both initRecyclerView and showToolbar read from mPresenter, so it must be set before
		// initLayout runs.
		initRecyclerView();
		showToolbar();
	}

	@Override
	public boolean isLoadMore() {
		return mIsLoadMore;
	}

	@Override
	public void setLoadMore(boolean isLoadMore) {
		// The scroll listener is told the load finished even when isLoadMore is false, before the
		// flag is stored.
		mScrollListener.setLoaded();
		this.mIsLoadMore = isLoadMore;
	}

	@Override
	public void showShimmerLayout() {
		// The shimmer only shows before the first results arrive; once isNotFirstLoad is set, this
		// does nothing.
		if (!isNotFirstLoad) {
			mShimmerGroupFrameLayout.setVisibility(android.view.View.VISIBLE);
			mShimmerGroupFrameLayout.startShimmer();
		}
	}

	@Override
	public void setLoadingMembers(boolean isLoadingMember) {
		this.mIsLoadingMember = isLoadingMember;
	}

	@Override
	public void hideShimmerLayout() {
		if (!isNotFirstLoad) {
			isNotFirstLoad = true;
			// The flag flips at once, but View.post runs the hide later on the UI thread.
			mShimmerGroupFrameLayout.post(() -> {
				mShimmerGroupFrameLayout.setVisibility(android.view.View.GONE);
				mShimmerGroupFrameLayout.stopShimmer();
			});
		}
	}

	public interface AddMemberFragmentCallback {
		void onBack();
	}

	/**
	 * Given to the SOS fragment so it can leave this screen through the presenter's back.
	 */
	private AddMemberFragmentCallback backCallback = new AddMemberFragmentCallback() {
		@Override
		public void onBack() {
			mPresenter.back();
		}
	};

	@Override
	public void bindSearchData(List<UserDTO> userDTOS) {
		// The adapter holds the presenter's result list, so that list must already contain the new
		// results. userDTOS is only checked for emptiness, and an empty result hides the list.
		mAddMemberAdapter.notifyDataSetChanged();
		if (userDTOS.isEmpty()) {
			mMemberRv.setVisibility(android.view.View.GONE);
		} else {
			mMemberRv.setVisibility(android.view.View.VISIBLE);
		}

		markSelectedPartner();
	}

	/**
	 * For each selected user, the first result with the same id (case-insensitive) is flagged and
	 * redrawn with the user payload. For example, 2 selected users and 50 results take up to 100
	 * comparisons. Flags are only set here, never cleared.
	 */
	private void markSelectedPartner() {
		//Đánh dấu các contact đã chọn trong danh sách thành viên vừa tìm.
		//Mark the selected contacts in the list of members just found.
		if (!mPresenter.getSelectedMembers().isEmpty()) {
			for (UserDTO userDTO : mPresenter.getSelectedMembers()) {
				for (int i = 0; i < mPresenter.getAddMembers().size(); i++) {
					if (userDTO.getUserId().equalsIgnoreCase(mPresenter.getAddMembers().get(i).getUserId())) {
						mPresenter.getAddMembers().get(i).setSelected(true);
						mAddMemberAdapter.notifyItemChanged(i, "PAYLOAD_UPDATE_USER_SELECTED");
						break;
					}
				}
			}
		}
	}

	@Override
	public void bindLoadMoreData(int offset, List<UserDTO> users) {
		// With 20 users at offset 40, rows 40 to 59 are inserted. Selection marks are applied
		// again because the new rows may contain selected users.
		mAddMemberAdapter.notifyItemRangeInserted(offset, users.size());
		markSelectedPartner();
	}

	private void initRecyclerView() {
		RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mMemberRv, true);
		RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), mMemberSelectedRv);
		mMemberRv.setNestedScrollingEnabled(false);
		initScrollListener();
		mMemberRv.addItemDecoration(new VerticalDividerItemDecoration(getViewContext()));

		// A partner supplied by the presenter is preselected before the strip adapter is built, so
		// it shows in the selected strip from the start.
		if (mPresenter.getPartner() != null) {
			mPresenter.getSelectedMembers().add(mPresenter.getPartner());
			mMemberSelectedRv.setVisibility(android.view.View.VISIBLE);
		}
		mMemberSelectedAdapter = new MemberSelectedAdapter(mPresenter.getSelectedMembers());
		// Removing a user from the strip unflags it and finds the matching result row by id to
		// unflag that too. Shop mode also keeps selection in the adapter's map, so the map is
		// cleared and every row is redrawn with the buyer payload. Otherwise only the matching row
		// is redrawn, if one was found.
		mMemberSelectedAdapter.setOnRemoveUserEventListener((user, position) -> {
			user.setSelected(false);
			mPresenter.getSelectedMembers().remove(position);
			mMemberSelectedAdapter.notifyItemRemoved(position);
			if (mPresenter.getSelectedMembers().size() == 0) {
				mMemberSelectedRv.setVisibility(android.view.View.GONE);
			}

			int indexRemoved = -1;
			for (int i = 0; i < mPresenter.getAddMembers().size(); i++) {
				if (user.getUserId().equals(mPresenter.getAddMembers().get(i).getUserId())) {
					mPresenter.getAddMembers().get(i).setSelected(false);
					indexRemoved = i;
					break;
				}
			}
			activeActionDone(!mPresenter.getSelectedMembers().isEmpty());
			if (SharedPrefGChat.isShopType()) {
				mAddMemberAdapter.getSelectedUsersHashMap().clear();
				mAddMemberAdapter.notifyItemRangeChanged(
						0, mAddMemberAdapter.getItemCount(), "PAYLOAD_UPDATE_BUYER_SELECTED");
			} else {
				if (indexRemoved > -1) {
					mAddMemberAdapter.notifyItemChanged(indexRemoved, "PAYLOAD_UPDATE_USER_SELECTED");
				}
			}
		});

		mAddMemberAdapter = new AddMemberAdapter(mPresenter.getAddMembers());
		// Toggles a result row. On deselect, the user is found in the selected list by id and
		// removed. On select, shop mode first empties the list so only this buyer stays selected.
		// In share-contact state the strip is neither notified nor shown or hidden; only the list
		// changes.
		mAddMemberAdapter.setOnMemberSelectedEventListener((userDTO, position) -> {
			userDTO.setSelected(!userDTO.isSelected());
			if (!userDTO.isSelected()) {
				int index = -1;
				//Find the position of the contact in the selected list
				for (int i = 0; i < mPresenter.getSelectedMembers().size(); i++) {
					if (userDTO.getUserId().equals(mPresenter.getSelectedMembers().get(i).getUserId())) {
						index = i;
						break;
					}
				}
				if (index >= 0) {
					mPresenter.getSelectedMembers().remove(index);
					//Tùy thuộc theo repy hay share, method notify item Changed khác nhau
					//Depending on the repy or share, the notify item changed method is different
					if (!mPresenter.getCurrentState().equals(AddMemberPresenter.SHARE_CONTACT_STATE)) {
						mMemberSelectedAdapter.notifyItemRemoved(index);
					}
				}
				if (!mPresenter.getCurrentState().equals(AddMemberPresenter.SHARE_CONTACT_STATE)) {
					if (mPresenter.getSelectedMembers().size() > 0) {
						mMemberSelectedRv.setVisibility(android.view.View.VISIBLE);
					} else {
						mMemberSelectedRv.setVisibility(android.view.View.GONE);
					}
				}
			} else {
				if (SharedPrefGChat.isShopType()) {
					mPresenter.getSelectedMembers().clear();
				}

				mPresenter.getSelectedMembers().add(userDTO);
				//Tùy thuộc theo repy hay share, method notify item Changed khác nhau
				//Depending on the repy or share, the notify item changed method is different
				if (!mPresenter.getCurrentState().equals(AddMemberPresenter.SHARE_CONTACT_STATE)) {
					// Going from 0 to 1 selected needs a full refresh and shows the hidden strip.
					// Later picks insert at the end, so the third pick inserts at index 2.
					if (mPresenter.getSelectedMembers().size() == 1) {
						mMemberSelectedAdapter.notifyDataSetChanged();
						mMemberSelectedRv.setVisibility(android.view.View.VISIBLE);
					} else {
						mMemberSelectedAdapter.notifyItemInserted(mPresenter.getSelectedMembers().size() - 1);
					}
				}
			}
			OnSingleClickListener.addActionLog(
					mSearchMemberEt,
					2,
					"chat_options_share_contact" + String.format("_select_%d", position));

			activeActionDone(!mPresenter.getSelectedMembers().isEmpty());

			// In shop mode every other result row is unflagged to match the single-entry selected
			// list, and all rows are redrawn. Otherwise only the tapped row is redrawn.
			if (SharedPrefGChat.isShopType()) {
				for (UserDTO addMemberPartner: mPresenter.getAddMembers()) {
					if (!addMemberPartner.getUserId().equals(userDTO.getUserId())) {
						addMemberPartner.setSelected(false);
					}
				}

				mAddMemberAdapter.notifyItemRangeChanged(
						0, mAddMemberAdapter.getItemCount(), "PAYLOAD_UPDATE_BUYER_SELECTED");
			} else {
				mAddMemberAdapter.notifyItemChanged(position, "PAYLOAD_UPDATE_USER_SELECTED");
			}
		});
		mMemberRv.setAdapter(mAddMemberAdapter);
		mMemberSelectedRv.setAdapter(mMemberSelectedAdapter);
		mSearchMemberEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (editable != null) {
					if (editable.toString().isEmpty()) {
						mClearIv.setVisibility(android.view.View.GONE);
					} else {
						mClearIv.setVisibility(android.view.View.VISIBLE);
					}
					// Each keystroke cancels the pending search and restarts the 500 ms wait, so
					// typing "abc" quickly sends one search, for "abc".
					mHandler.removeCallbacksAndMessages(null);
					mHandler.postDelayed(() -> {
						// The editable is read when the delay fires, so the search uses the text
						// as it is at that moment.
						if (!mCurrentKeySearch.equalsIgnoreCase(editable.toString())) {
							OnSingleClickListener.addActionLog(mSearchMemberEt, 2, "chat_options_share_contact_search");
							mCurrentKeySearch = editable.toString();
							if (SharedPrefGChat.isShopType()) {
								mPresenter.doSearchBuyer(editable.toString());
							} else {
								mPresenter.doSearchMember(editable.toString());
							}
						}
					}, DELAY_TIME);
				}
			}
		});
		mSearchMemberEt.requestFocus();
		showKeyboard(mSearchMemberEt);
	}

	@Override
	public void onDestroyView() {
		// Drops any pending search so none fires after the views are released.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	private void showToolbar() {
		// Any state other than share-contact or add-member gets the create-chat labels.
		if (mPresenter.getCurrentState().equals(AddMemberPresenter.SHARE_CONTACT_STATE)) {
			tvTitle.setText(getString(R.string.share_contact_title));
			mDoneTv.setText(getString(R.string.internal_send));
		} else if (mPresenter.getCurrentState().equals(AddMemberPresenter.ADD_MEMBER_STATE)) {
			tvTitle.setText(getString(R.string.select_people));
			mDoneTv.setText(getString(R.string.add));
		} else {
			tvTitle.setText(getString(R.string.create_chat_title));
			mDoneTv.setText(getString(R.string.create));
		}
	}

	/**
	 * Callers pass whether the selected list is non-empty, so the done button is enabled and
	 * coloured only while someone is selected.
	 */
	private void activeActionDone(boolean isActive) {
		if (isActive) {
			mDoneTv.setEnabled(true);
			mDoneTv.setTextColor(getResources().getColor(R.color.colorPrimary));
		} else {
			mDoneTv.setEnabled(false);
			mDoneTv.setTextColor(getResources().getColor(R.color.tag_gray));
		}
	}
}
