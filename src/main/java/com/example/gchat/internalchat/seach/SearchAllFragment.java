/*
 * Drives a combined search screen that lists matching people, groups, messages and packages in
 * four stacked sections, each with its own RecyclerView and adapter. Edits in the search field are
 * debounced through a Handler and then sent to the presenter's doSearchChannel with the current
 * category code, and the presenter answers through bindSearchData, which refreshes all four
 * adapters and shows or hides each section. Tapping a section's "more" view narrows mCurrentType
 * to that one category and searches again; after that, scrolling to the bottom of the
 * NestedScrollView asks the presenter for the next page, which arrives in loadMoreSs. The adapters
 * are handed the presenter's result lists at setup, and pages are appended to those presenter
 * lists before each adapter's max count is raised.
 */
package com.example.gchat.internalchat.seach;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.example.gchat.internalchat.internalchatmodels.UserDTO;
import com.example.gchat.internalchat.seach.adapter.SearchChannelAdapter;
import com.example.gchat.internalchat.seach.adapter.SearchPersonAdapter;
import com.example.gchat.internalchat.seach.adapter.SearchSpinnerAdapter;
import com.example.gchat.internalchat.seach.model.SearchAllDTO;
import com.example.gchat.internalchat.seach.model.SearchChannelInforDTO;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.utils.RecyclerViewUtils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * View half of SearchAllContract; mPresenter comes from ViewFragment and must already be set when
 * initLayout runs, because initRecyclerView reads the presenter's result lists straight away.
 */
public class SearchAllFragment extends ViewFragment<SearchAllContract.Presenter> implements SearchAllContract.View {
    /**
     * Milliseconds the text watcher waits after the last edit before searching; every new edit
     * cancels the pending search and restarts this wait.
     */
    private static final int DELAY_TIME = 500;
    private SearchPersonAdapter mSearchPersonAdapter;
    private SearchSpinnerAdapter mSearchSpinnerAdapter;
    /**
     * The group, message and package sections share SearchChannelAdapter and are told apart by the
     * type code given to its constructor (2, 3 and 4), the same codes that mCurrentType uses.
     */
    private SearchChannelAdapter mSearchGroupAdapter;
    private SearchChannelAdapter mSearchMessageAdapter;
    private SearchChannelAdapter mSearchPackageAdapter;
    /**
     * Tapping this row opens the filter spinner's dropdown.
     */
    @BindView(R.id.ll_filter)
    View llFilter;
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_cancel)
    View tvCancel;
    @BindView(R.id.edt_search_all)
    EditText mSearchEdt;
    @BindView(R.id.filter_result_tv)
    TextView mFilterResultTv;
    /**
     * Holds the result sections; it is hidden while the shimmer placeholder plays before the first
     * results arrive.
     */
    @BindView(R.id.search_container_ll)
    View mSearchContainerLl;
    @BindView(R.id.iv_clear)
    ImageView mClearIv;

    /**
     * Outer scroller; reaching its bottom while a single category is selected triggers paging.
     */
    @BindView(R.id.svSearchAll)
    NestedScrollView mNestedScrollView;
    /**
     * Section wrappers, each hidden by bindSearchData when its category has no results.
     */
    @BindView(R.id.people_section_ll)
    View mPeopleSectionLl;
    @BindView(R.id.group_section_ll)
    View mGroupSectionLl;
    @BindView(R.id.message_section_ll)
    View mMessageSectionLl;
    @BindView(R.id.package_section_ll)
    View mPackageSectionLl;
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Section headers, shown only while mCurrentType is 0, the all-categories mode.
     */
    @BindView(R.id.people_section_header_ll)
    View mPeopleSectionHeaderLl;
    @BindView(R.id.group_section_header_ll)
    View mGroupSectionHeaderLl;
    @BindView(R.id.message_section_header_ll)
    View mMessageSectionHeaderLl;
    @BindView(R.id.package_section_header_ll)
    View mPackageSectionHeaderLl;

    @BindView(R.id.spn_search_filter)
    CustomSpinner mSearchFilterSpn;
    @BindView(R.id.people_section_rv)
    RecyclerView mPeopleRv;
    @BindView(R.id.group_section_rv)
    RecyclerView mGroupRv;
    @BindView(R.id.message_section_rv)
    RecyclerView mMessageRv;
    @BindView(R.id.package_section_rv)
    RecyclerView mPackageRv;

    /**
     * "More" views; clicking one narrows the search to its category, and showMoreAction and
     * hideMoreAction toggle all four together.
     */
    @BindView(R.id.load_more_group_tv)
    View mGroupLoadMoveView;
    @BindView(R.id.load_more_message_tv)
    View mMessageLoadMoveView;
    @BindView(R.id.load_more_people_tv)
    View mPeopleLoadMoveView;
    @BindView(R.id.load_more_package_tv)
    View mPackageLoadMoveView;

    private int visibleThreshold = 15;
    /**
     * Scratch values written by the scroll listener each time the bottom is reached; they are only
     * read within that same listener call.
     */
    private int pastVisiblesItems, visibleItemCount, totalItemCount;

    /**
     * Created with the fragment, so it posts to the looper of the thread that builds the fragment;
     * its queue holds at most one pending debounced search because each edit clears it first.
     */
    private Handler mHandler = new Handler();
    /**
     * Last keyword sent to the presenter; starting as empty means an empty field at startup
     * triggers no search.
     */
    private String mCurrentKeySearch = "";
    /**
     * 0 : All
     * 1 : People
     * 2 : Group
     * 3 : Message
     * 4 : Package
     */
    private int mCurrentType = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seach_all;
    }


    /**
     * Takes no arguments and returns a fresh fragment on every call.
     */
    public static SearchAllFragment getInstance() {
        return new SearchAllFragment();
    }

    /**
     * Maps the tapped "more" view to one category and reruns the last keyword restricted to it;
     * any other id falls to people (1), and a package tap is not logged. mCurrentType keeps this
     * value, so later scrolls page this category until the field is cleared.
     */
    @OnClick({R.id.load_more_people_tv, R.id.load_more_package_tv, R.id.load_more_group_tv, R.id.load_more_message_tv})
    void loadMoreSearch(View v) {
        int id = v.getId();
        if (id == R.id.load_more_group_tv) {
            mCurrentType = 2;
            OnSingleClickListener.addActionLog(v, 1, "list_chat_search_group_more");
        } else if (id == R.id.load_more_package_tv) {
            mCurrentType = 4;
        } else if (id == R.id.load_more_message_tv) {
            mCurrentType = 3;
            OnSingleClickListener.addActionLog(v, 1, "list_chat_search_message_more");
        } else {
            mCurrentType = 1;
            OnSingleClickListener.addActionLog(v, 1, "list_chat_search_user_more");
        }
        hideKeyboard();
        // Sends mCurrentKeySearch rather than the field's text, so unfinished typing that has not
        // passed the debounce is not searched.
        mPresenter.doSearchChannel(mCurrentKeySearch, mCurrentType);
    }

    /**
     * Reveals more rows by raising the adapter's max count by one LIMIT step, then notifies rows
     * from the old count up to totalItems; with a count of 5 and totalItems of 12 it reports 7
     * rows inserted at position 5. Both branches use SearchChannelAdapter's LIMIT.
     */
    private void loadMoreLocal(RecyclerView.Adapter rv, int totalItems) {
        if (rv instanceof SearchChannelAdapter) {
            SearchChannelAdapter singleAdapter = (SearchChannelAdapter) rv;
            int count = singleAdapter.getMaxCount();
            singleAdapter.increaseMaxCount(SearchChannelAdapter.getLIMIT());
            singleAdapter.notifyItemRangeInserted(count, totalItems - count);
        } else if (rv instanceof SearchPersonAdapter) {
            SearchPersonAdapter singleAdapter = (SearchPersonAdapter) rv;
            int count = singleAdapter.getMaxCount();
            singleAdapter.increateMaxCount(SearchChannelAdapter.getLIMIT());
            singleAdapter.notifyItemRangeInserted(count, totalItems - count);
        }

    }

    /**
     * The text listener is attached last, so the adapters already exist before any search result
     * can reach bindSearchData.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initSearch();
        initRecyclerView();
        initEvent();
    }

    /**
     * On Lollipop and later this finishes the host activity with its exit transition, which
     * requires the view context to be an Activity; older versions fall back to the presenter's
     * back. The keyboard is forced closed before either path.
     */
    @OnClick(R.id.tv_cancel)
    void finishSearchScreen(View v) {
        forceHideKeyboard(mSearchEdt);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ((Activity) getViewContext()).finishAfterTransition();
        } else {
            mPresenter.back();
        }
        OnSingleClickListener.addActionLog(v, 1, "list_chat_search_cancel");
    }

    /**
     * Delegates to the spinner's own click handling so the dropdown opens from the whole filter
     * row.
     */
    @OnClick(R.id.ll_filter)
    void showSearchSelection() {
        mSearchFilterSpn.performClick();
    }

    /**
     * Opens the keyboard on the search field as soon as the layout is set up.
     */
    private void initSearch() {
        showKeyboard(mSearchEdt);

    }


    private void initEvent() {
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Guards the null case before calling toString on the editable.
                if (s == null) {
                    return;
                }
                // Clearing the text hides the "more" views and resets mCurrentType to 0, so the
                // next search covers all categories again; any text shows them.
                if (s.toString().isEmpty()) {
                    mClearIv.setVisibility(View.GONE);
                    hideMoreAction();
                    mCurrentType = 0;
                } else {
                    mClearIv.setVisibility(View.VISIBLE);
                    showMoreAction();
                }
                // Debounce: search only after typing pauses
                mHandler.removeCallbacksAndMessages(null);
                // The delayed run compares case-insensitively with the last searched key: if "ana"
                // was searched, typing "Ana" sends nothing. The key is stored before the request,
                // so bindSearchData highlights with it.
                mHandler.postDelayed(() -> {
                    if (!mCurrentKeySearch.equalsIgnoreCase(s.toString())) {
                        OnSingleClickListener.addActionLog(mSearchEdt, 1,
                                "list_chat_search_text");
                        mCurrentKeySearch = s.toString();
                        mPresenter.doSearchChannel(s.toString(), mCurrentType);
                    }
                }, DELAY_TIME);
            }
        });

        mSearchEdt.requestFocus();
        // Without a host activity the scroll listener below is never installed, so paging stays
        // off.
        if (getActivity() == null)
            return;
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Skips the check when the scroll view has no child to measure.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Bottom reached means scrollY is at least content height minus viewport height,
                // and only while moving down; with content 2400 px and viewport 1800 px it fires
                // from scrollY 600.
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                        scrollY > oldScrollY) {
                    // Picks the layout manager of the current category; in mode 0 it stays null
                    // and the listener returns, so the all-categories view never pages. The casts
                    // rely on setupVerticalRecyclerView having installed a LinearLayoutManager.
                    LinearLayoutManager lm = null;
                    if (mCurrentType == 2) {
                        lm = (LinearLayoutManager) mGroupRv.getLayoutManager();
                    } else if (mCurrentType == 3) {
                        lm = (LinearLayoutManager) mMessageRv.getLayoutManager();
                    } else if (mCurrentType == 1) {
                        lm = (LinearLayoutManager) mPeopleRv.getLayoutManager();
                    } else if (mCurrentType == 4) {
                        lm = (LinearLayoutManager) mPackageRv.getLayoutManager();
                    }
                    if (lm == null) {
                        return;
                    }
                    visibleItemCount = lm.getChildCount();
                    totalItemCount = lm.getItemCount();
                    pastVisiblesItems = lm.findFirstVisibleItemPosition();
                    if (mCurrentType > 0) {
                        // The last row counts as reached when the first visible position plus
                        // laid-out children covers the item count; with 20 items, first visible 12
                        // and 8 children, 20 >= 20 asks the presenter for a page that comes back
                        // through loadMoreSs.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            mPresenter.loadMore(mCurrentType, mCurrentKeySearch);
                        }
                    }
                }
            }
        });
    }

    /**
     * setText("") fires afterTextChanged, which hides the "more" views, resets the type to 0 and
     * schedules an empty search.
     */
    @OnClick(R.id.iv_clear)
    void resetSearch() {
        mSearchEdt.setText("");
        OnSingleClickListener.addActionLog(mSearchEdt, 1,
                "list_chat_search_delete_text");
        showKeyboard(mSearchEdt);
    }

    private void initRecyclerView() {
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mPeopleRv);
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mGroupRv);
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mPackageRv);
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mMessageRv);
        // Section heights change with each result set, so none of the lists is given a fixed size.
        mPeopleRv.setHasFixedSize(false);
        mGroupRv.setHasFixedSize(false);
        mMessageRv.setHasFixedSize(false);
        mPackageRv.setHasFixedSize(false);

        // With nested scrolling off, the people list does not take part in nested scrolling and
        // the outer NestedScrollView handles those gestures.
        mPeopleRv.setNestedScrollingEnabled(false);
        mGroupRv.setHasFixedSize(false);
        mMessageRv.setHasFixedSize(false);
        mPackageRv.setHasFixedSize(false);


        // Each adapter is handed the presenter's list for its category; the group, package and
        // message adapters get the codes 2, 4 and 3.
        mSearchPersonAdapter = new SearchPersonAdapter(mPresenter.getSearchPersons());
        mSearchGroupAdapter = new SearchChannelAdapter(2);
        mSearchPackageAdapter = new SearchChannelAdapter(4);
        mSearchMessageAdapter = new SearchChannelAdapter(3);
        mSearchGroupAdapter.setConversations(mPresenter.getSearchGroups());
        mSearchMessageAdapter.setMessages(mPresenter.getSearchMessages());
        mSearchPackageAdapter.setPackages(mPresenter.getSearchPackages());
        mPeopleRv.setAdapter(mSearchPersonAdapter);
        mGroupRv.setAdapter(mSearchGroupAdapter);
        mPackageRv.setAdapter(mSearchPackageAdapter);
        mMessageRv.setAdapter(mSearchMessageAdapter);
        // A person with an existing conversation opens it; otherwise the presenter is asked to
        // create one from the user key. The log name depends on the mode: position 3 in mode 0
        // logs "list_chat_search_user_channel_3".
        mSearchPersonAdapter.setOnItemClickEventListener(new SearchPersonAdapter.OnItemClickEventListener() {
            @Override
            public void onItemClick(UserDTO userDTO, View view, int position) {
                if (userDTO.getConversation() != null)
                    mPresenter.showConversationDetails(userDTO.getConversation());
                else {
                    mPresenter.createNewConversation(userDTO.getUserKey());
                }
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search" + String.format("_user_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search_user_more" + String.format("_channel_%d", position));
                }

            }

            @Override
            public void onLoadMore() {
            }

            // Makes the people "more" view visible again.
            @Override
            public void onLoadLess() {
                mSearchPersonAdapter.getMaxCount();
                mPeopleLoadMoveView.setVisibility(View.VISIBLE);
            }

        });


        // One listener type covers conversation, message and package picks because
        // SearchChannelAdapter serves all three categories; a package pick opens its channel at
        // the model's id and is not logged.
        mSearchGroupAdapter.setOnItemClickEventListener(new SearchChannelAdapter.OnItemClickEventListener() {
            @Override
            public void onConversationSelected(Conversation conversation, View view, int position) {
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search" + String.format("_group_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search_group_more" + String.format("_channel_%d", position));
                }
                mPresenter.showConversationDetails(conversation);
            }


            // Opens the message's channel positioned at that message's id.
            @Override
            public void onMessageSelected(TextMessage message, View v, int position) {
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(v, 1,
                            "list_chat_search" + String.format("_message_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(v, 1,
                            "list_chat_search_message_more" + String.format("_channel_%d", position));
                }
                mPresenter.showConversationDetailsWithMessageId(message.getChanelID(), message.getId());

            }

            @Override
            public void onPackageSelected(SearchChannelInforDTO model) {
                mPresenter.showConversationDetailsWithMessageId(model.getChannelId(), model.getId());
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onLoadLess() {
                mSearchGroupAdapter.getMaxCount();
                mGroupLoadMoveView.setVisibility(View.VISIBLE);
            }
        });

        // Same handling as the group listener; conversation picks here are logged under the group
        // event names.
        mSearchMessageAdapter.setOnItemClickEventListener(new SearchChannelAdapter.OnItemClickEventListener() {
            @Override
            public void onConversationSelected(Conversation conversation, View view, int position) {
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search" + String.format("_group_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search_group_more" + String.format("_channel_%d", position));
                }
                mPresenter.showConversationDetails(conversation);
            }


            @Override
            public void onMessageSelected(TextMessage message, View view, int position) {
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search" + String.format("_message_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search_message_more" + String.format("_channel_%d", position));
                }
                mPresenter.showConversationDetailsWithMessageId(message.getChanelID(), message.getId());

            }

            @Override
            public void onPackageSelected(SearchChannelInforDTO model) {
                mPresenter.showConversationDetailsWithMessageId(model.getChannelId(), model.getId());
            }

            @Override
            public void onLoadMore() {
            }

            // Makes the message "more" view visible again.
            @Override
            public void onLoadLess() {
                mSearchMessageAdapter.getMaxCount();
                mMessageLoadMoveView.setVisibility(View.VISIBLE);
            }
        });

        // Same handling as the other channel listeners, attached to the package section.
        mSearchPackageAdapter.setOnItemClickEventListener(new SearchChannelAdapter.OnItemClickEventListener() {
            @Override
            public void onConversationSelected(Conversation conversation, View view, int position) {
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search" + String.format("_group_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search_group_more" + String.format("_channel_%d", position));
                }
                mPresenter.showConversationDetails(conversation);
            }


            @Override
            public void onMessageSelected(TextMessage message, View view, int position) {
                if (mCurrentType == 0) {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search" + String.format("_message_channel_%d", position));
                } else {
                    OnSingleClickListener.addActionLog(view, 1,
                            "list_chat_search_message_more" + String.format("_channel_%d", position));
                }
                mPresenter.showConversationDetailsWithMessageId(message.getChanelID(), message.getId());

            }

            @Override
            public void onPackageSelected(SearchChannelInforDTO model) {
                mPresenter.showConversationDetailsWithMessageId(model.getChannelId(), model.getId());
            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onLoadLess() {
                mSearchPackageAdapter.getMaxCount();
                mPackageLoadMoveView.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Clears any queued debounced search so it does not call the presenter after the view is torn
     * down, then closes the keyboard before the base teardown.
     */
    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        forceHideKeyboard(mSearchEdt);
        super.onDestroyView();
    }

    /**
     * Pushes the current keyword to every adapter before refreshing them, then for each category
     * hides the section when its result list is empty, or shows it with the max count set to that
     * list's size and the header shown only in mode 0. For example, 0 people and 3 groups in mode
     * 0 hide the people section and show the group section with its header and a max of 3.
     */
    @Override
    public void bindSearchData(SearchAllDTO searchAllDTO) {
        mSearchPersonAdapter.setSearchKey(mCurrentKeySearch);
        mSearchGroupAdapter.setSearchKey(mCurrentKeySearch);
        mSearchMessageAdapter.setSearchKey(mCurrentKeySearch);
        mSearchPackageAdapter.setSearchKey(mCurrentKeySearch);

        mSearchPersonAdapter.notifyDataSetChanged();
        mSearchGroupAdapter.notifyDataSetChanged();
        mSearchMessageAdapter.notifyDataSetChanged();
        mSearchPackageAdapter.notifyDataSetChanged();
        if (searchAllDTO.getSearchUserDTOS().isEmpty()) {
            mPeopleSectionLl.setVisibility(View.GONE);
        } else {
            mPeopleSectionLl.setVisibility(View.VISIBLE);
            mSearchPersonAdapter.setMaxCount(searchAllDTO.getSearchUserDTOS().size());
            mPeopleSectionHeaderLl.setVisibility(mCurrentType == 0 ? View.VISIBLE : View.GONE);
        }

        if (searchAllDTO.getSearchChannelInforDTOS().isEmpty()) {
            mGroupSectionLl.setVisibility(View.GONE);
        } else {
            mGroupSectionLl.setVisibility(View.VISIBLE);
            mSearchGroupAdapter.setMaxCount(searchAllDTO.getSearchChannelInforDTOS().size());
            mGroupSectionHeaderLl.setVisibility(mCurrentType == 0 ? View.VISIBLE : View.GONE);
        }

        if (searchAllDTO.getSearchMessageDTOs().isEmpty()) {
            mMessageSectionLl.setVisibility(View.GONE);
        } else {
            mMessageSectionLl.setVisibility(View.VISIBLE);
            mSearchMessageAdapter.setMaxCount(searchAllDTO.getSearchMessageDTOs().size());
            mMessageSectionHeaderLl.setVisibility(mCurrentType == 0 ? View.VISIBLE : View.GONE);
        }

        if (searchAllDTO.getSearchPackageDTOs().isEmpty()) {
            mPackageSectionLl.setVisibility(View.GONE);
        } else {
            mPackageSectionLl.setVisibility(View.VISIBLE);
            mSearchPackageAdapter.setMaxCount(searchAllDTO.getSearchPackageDTOs().size());
            mPackageSectionHeaderLl.setVisibility(mCurrentType == 0 ? View.VISIBLE : View.GONE);
        }
        // The empty view appears only when all four result lists are empty, and is hidden whenever
        // any one has results.
        if (searchAllDTO.getSearchUserDTOS().isEmpty() && searchAllDTO.getSearchChannelInforDTOS().isEmpty() &&
                searchAllDTO.getSearchMessageDTOs().isEmpty() && searchAllDTO.getSearchPackageDTOs().isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

    }

    /**
     * Stays false until the first hideShimmerLayout, so the shimmer placeholder only covers the
     * first load.
     */
    private boolean isNotFirstLoad;

    @BindView(R.id.shimmer_frame_layout)
    ShimmerFrameLayout mShimmerGroupFrameLayout;

    /**
     * After the first load this does nothing, so later searches keep the old results on screen
     * while loading.
     */
    @Override
    public void showShimmerLayout() {
        if (!isNotFirstLoad) {
            mSearchContainerLl.setVisibility(View.GONE);
            mShimmerGroupFrameLayout.setVisibility(View.VISIBLE);
            mShimmerGroupFrameLayout.startShimmer();
        }
    }

    /**
     * Stopping and hiding the shimmer is posted to the view's queue, while the container is made
     * visible on every call, so later results stay shown even though showShimmerLayout no longer
     * hides them.
     */
    @Override
    public void hideShimmerLayout() {
        if (!isNotFirstLoad) {
            isNotFirstLoad = true;
            mShimmerGroupFrameLayout.post(() -> {
                mShimmerGroupFrameLayout.setVisibility(View.GONE);
                mShimmerGroupFrameLayout.stopShimmer();
            });
        }
        mSearchContainerLl.setVisibility(View.VISIBLE);
    }

    /**
     * Appends a page to the presenter's list for that type, raises the adapter's max count by the
     * page size, and reports the range as inserted at the old count; with 10 groups shown and a
     * page of 10, rows 10 to 19 are inserted and the max becomes 20. An empty page or an unknown
     * type changes nothing.
     */
    @Override
    public void loadMoreSs(int type, SearchAllDTO dto) {
        if (type == 2) {
            if (!dto.getSearchChannelInforDTOS().isEmpty()) {
                int count = mSearchGroupAdapter.getMaxCount();
                mPresenter.getSearchGroups().addAll(dto.getSearchChannelInforDTOS());
                mSearchGroupAdapter.increaseMaxCount(dto.getSearchChannelInforDTOS().size());
                mSearchGroupAdapter.notifyItemRangeInserted(count, dto.getSearchChannelInforDTOS().size());
            }
        } else if (type == 1) {
            if (!dto.getSearchUserDTOS().isEmpty()) {
                int count = mSearchPersonAdapter.getMaxCount();
                mPresenter.getSearchPersons().addAll(dto.getSearchUserDTOS());
                mSearchPersonAdapter.increateMaxCount(dto.getSearchUserDTOS().size());
                mSearchPersonAdapter.notifyItemRangeInserted(count, dto.getSearchUserDTOS().size());
            }
        } else if (type == 3) {
            if (!dto.getSearchMessageDTOs().isEmpty()) {
                int count = mSearchMessageAdapter.getMaxCount();
                mPresenter.getSearchMessages().addAll(dto.getSearchMessageDTOs());
                mSearchMessageAdapter.increaseMaxCount(dto.getSearchMessageDTOs().size());
                mSearchMessageAdapter.notifyItemRangeInserted(count, dto.getSearchMessageDTOs().size());
            }
        } else if (type == 4) {
            if (!dto.getSearchPackageDTOs().isEmpty()) {
                int count = mSearchPackageAdapter.getMaxCount();
                mPresenter.getSearchPackages().addAll(dto.getSearchPackageDTOs());
                mSearchPackageAdapter.increaseMaxCount(dto.getSearchPackageDTOs().size());
                mSearchPackageAdapter.notifyItemRangeInserted(count, dto.getSearchPackageDTOs().size());
            }
        }
    }

    @Override
    public void hideSoftKeyboard() {
        hideKeyboard();
    }

    /**
     * The people view's visibility stands for all four, so later keystrokes return early instead
     * of setting every view again.
     */
    private void showMoreAction() {
        if (mPeopleLoadMoveView.getVisibility() == View.VISIBLE)
            return;
        mPeopleLoadMoveView.setVisibility(View.VISIBLE);
        mPackageLoadMoveView.setVisibility(View.VISIBLE);
        mGroupLoadMoveView.setVisibility(View.VISIBLE);
        mMessageLoadMoveView.setVisibility(View.VISIBLE);

    }

    /**
     * Mirrors showMoreAction, using the people view's GONE state to skip repeat work.
     */
    private void hideMoreAction() {
        if (mPeopleLoadMoveView.getVisibility() == View.GONE)
            return;
        mPeopleLoadMoveView.setVisibility(View.GONE);
        mPackageLoadMoveView.setVisibility(View.GONE);
        mGroupLoadMoveView.setVisibility(View.GONE);
        mMessageLoadMoveView.setVisibility(View.GONE);
    }


}
