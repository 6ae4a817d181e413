/*
 * Defines the three roles of the add-member screen as nested interfaces. The view renders search
 * results and loading state. The presenter takes search and paging requests from the view and owns
 * the result and selected lists. The interactor runs the remote searches, adds members and creates
 * groups, and each interactor call reports back through a CallbackObj.
 */
package com.example.gchat.internalchat.addmember;

import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.bradenex.base.viper.interfaces.IInteractor;
import com.bradenex.base.viper.interfaces.IPresenter;
import com.bradenex.base.viper.interfaces.PresentView;

import gchat.ghtk.gservice.service.CallbackObj;

import java.util.List;

interface AddMemberContract {
	interface View extends PresentView<Presenter> {
		/**
		 * Sử dụng để kiểm tra xem có đang ở trang tiếp theo của danh sách tìm kiếm không
		 *
		 * @return
		 */
		boolean isLoadMore();

		void showShimmerLayout();

		void setLoadingMembers(boolean isLoadingMember);

		void hideShimmerLayout();

		/**
		 * Hiển thị danh sách sau khi tìm
		 *
		 * Show the list after searching
		 *
		 * @param userDTOS
		 */
		void bindSearchData(List<UserDTO> userDTOS);

		/**
		 * offset is where the new users begin in the presenter's result list. The fragment passes
		 * it with users.size() to notifyItemRangeInserted, so the users must already be appended
		 * to that list when this is called.
		 */
		void bindLoadMoreData(int offset, List<UserDTO> users);

		void setLoadMore(boolean isLoadMore);

	}

	interface Presenter extends IPresenter<View, Interactor> {
		void loadMore(String keySearch);

		void loadMoreBuyer(String keySearch);

		void doSearchMember(String keySearch);

		void doSearchBuyer(String keySearch);

		String getCurrentState();

		void doneSelectedUser(android.view.View view);

		UserDTO getPartner();

		/**
		 * The fragment adds, removes and clears entries through this and getAddMembers. Both must
		 * return the same live lists the adapters were built on, or the adapters and the presenter
		 * drift apart.
		 */
		List<UserDTO> getSelectedMembers();

		List<UserDTO> getAddMembers();
	}

	interface Interactor extends IInteractor<Presenter> {
		void doSearchChannel(String keySearch, int offSet, String channelType, int sort, CallbackObj<SearchAllDTO> callbackObj);

		void doSearchBuyer(String keySearch, int offSet, int sort, CallbackObj<List<UserDTO>> callbackObj);

		void doAddMember(List<String> members, String conversationId, CallbackObj<String> callbackObj);

		void createNewGroup(List<String> members, CallbackObj<Conversation> callbackObj);
	}
}
