/*
 * Shows a bottom-sheet panel of saved quick replies, with a horizontal row of subject filters
 * above a vertical list of replies. On view creation it builds both adapters, then requests the
 * shop's subjects and the replies for the current pid from two GET endpoints; both responses are
 * written into the lists the adapters were built from. Picking a subject cancels any pending
 * reload and schedules a new one that refetches replies with that subject's id and records it in
 * currentId. The host configures the fragment through chained setters before its view is created,
 * receives taps, edits and scroll or touch events through two listener interfaces, and drives the
 * list height by calling updateHeightList with the sheet's slide offset.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.constant.SocialType;
import com.bradenex.gbusiness.xproject.messenger.adapter.QuickResponseMessageAdapter;
import com.bradenex.gbusiness.xproject.messenger.adapter.ReplyFilterAdapter;
import com.bradenex.gbusiness.xproject.model.QuickAnswerData;
import com.bradenex.gbusiness.xproject.model.QuickAnswerResponse;
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO;
import com.bradenex.gbusiness.xproject.model.SubjectData;
import com.bradenex.gbusiness.xproject.model.SubjectResponse;
import com.bradenex.gbusiness.xproject.model.Subjects;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.utils.WrapContentLinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class QuickReplyBodyFragment extends BaseFragment {

    @BindView(R.id.quick_response_ll)
    View mQuickResponseLl;
    @BindView(R.id.quick_response_rv)
    RecyclerView mQuickResponseRv;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;
    @BindView(R.id.body_introduce_ll)
    NestedScrollView mBodyIntroduceLL;
    @BindView(R.id.action_create_new_quick_reply_bt)
    GhtkButton mActionCreateNewQuickReplyBT;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;


    ReplyFilterAdapter adapter;
    BaseController baseControllerX;

    private int type = 0;
    String mPid = "";
    /**
     * A new Timer is made on every subject selection, and the previous one is cancelled first, so
     * a quick run of taps leaves only the last selection's reload pending.
     */
    private Timer timer = new Timer();

    /**
     * The filter adapter is built from whatever list this field holds when
     * setupRecyclerViewSunjects runs, and getListObj clears and refills that same list in place,
     * so setListSubjects only matters before the view is set up.
     */
    private ArrayList<Subjects> listSubjects = new ArrayList<Subjects>();
    /**
     * Shared with quickResponseMessageAdapter in the same way: filterData clears and refills this
     * list, then notifies that adapter.
     */
    private ArrayList<QuickResponseDTO> mQuickResponseDTOS = new ArrayList<>();

    OnActionsListener mOnActionsListener;
    private OnItemTouchEventListener mOnItemTouchEventListener;
    private BottomSheetBehavior mBottomSheetBehavior;
    private QuickResponseMessageAdapter quickResponseMessageAdapter;
    /**
     * firstVisibleInListview keeps the previous first visible row so the scroll listener can tell
     * direction; currentId is the selected subject id, where 0 means no subject filter.
     */
    private int maxHeight, firstVisibleInListview, currentId = 0;

    /**
     * Created lazily on first use, so both requests share one controller bound to the hosting
     * activity.
     */
    public BaseController getBasControllerX(){
        if(baseControllerX == null){
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    /**
     * Logs the settings tap and asks the host to open the quick-reply screen with isCreate false
     * and the current subject id.
     */
    public void openQuickReply(int typeAction) {
        OnSingleClickListener.addActionLog(getView(),new ActionLogModel(
                "4",
                "",
                "chat",
                "chat_quick_reply_settings"));
        if (mOnActionsListener != null)
            mOnActionsListener.showQuickreply(typeAction, false, currentId);
    }

    /**
     * The stored value is compared with the Instagram social type in filterData to drop replies
     * that carry images.
     */
    public QuickReplyBodyFragment setTypePlatform(int type) {
        this.type = type;
        return this;
    }

    @Override
    protected boolean needTranslationAnimation(){
        return false;
    }

    public static QuickReplyBodyFragment newInstance() {
        return new QuickReplyBodyFragment();
    }


    public QuickReplyBodyFragment setOnItemTouchEventListener(OnItemTouchEventListener onItemTouchEventListener) {
        mOnItemTouchEventListener = onItemTouchEventListener;
        return this;
    }

    public QuickReplyBodyFragment setOnActionsListener(OnActionsListener onActionsListener) {
        mOnActionsListener = onActionsListener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // maxHeight is read here, so setMaxHeight has to be called before the view is created;
        // minHeightRcv is the list height applied when updateHeightList receives an offset of 0.
        maxHeightRcv = (int) (maxHeight - Device.convertPixelsToDp(121, getContext()));
        minHeightRcv = (int) (Device.convertDpToPixel(123, getContext()));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_quick_reply_body_layout;
    }

    /**
     * The adapters must exist before the two requests start, because both response handlers call
     * notifyDataSetChanged on them; filterData(0) loads replies for every subject.
     */
    private void setupViews() {
        setupRecyclerViewSunjects();
        getListObj();
        filterData(0);
    }

    private void setupRecyclerViewSunjects() {
        // Guards the adapter setup, which needs a context and requireActivity, against running on
        // a fragment no longer attached.
        if (!isAdded()) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvFilter.setLayoutManager(linearLayoutManager);
        adapter = new ReplyFilterAdapter(listSubjects,
                true,
                requireActivity(),
                new ReplyFilterAdapter.OnItemEventListener() {
                    @Override
                    public void onItemSelected(Subjects selected) {
                        OnSingleClickListener.addActionLog(getView(),new ActionLogModel(
                                "4",
                                "",
                                "chat",
                                "chat_quick_reply_topic"));
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // TimerTask runs on the Timer's background thread, so the reload
                                // and the currentId update are posted to the UI thread through the
                                // filter RecyclerView.
                                rvFilter.post(() -> {
                                    filterData(selected.getId());
                                    currentId = selected.getId();
                                });
                            }
                        }, 10);

                        // The host is told immediately on selection, about 10 ms before the reload
                        // starts and well before its response arrives.
                        if (mOnActionsListener != null) {
                            mOnActionsListener.filterData();
                        }
                    }

                });
        rvFilter.setAdapter(adapter);

        quickResponseMessageAdapter = new QuickResponseMessageAdapter(mQuickResponseDTOS);
        quickResponseMessageAdapter.setOnItemSelectedEventListener(new QuickResponseMessageAdapter.OnItemSelectedEventListener() {
            @Override
            public void onItemSelected(QuickResponseDTO item) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.onItemQuickReplySelect(item);
                }
            }

            @Override
            public void onEditItem(QuickResponseDTO id, int position) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.onItemQuickReplyEdit(id, position);
                }
            }
        });
        final LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        mQuickResponseRv.setLayoutManager(layoutManager);
        mQuickResponseRv.setClipToPadding(false);
        // Fixed size lets item changes skip relayout of the RecyclerView itself, which fits the
        // explicit height handling in updateHeightList.
        mQuickResponseRv.setHasFixedSize(true);
        mQuickResponseRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Compares with the position seen at the previous state change: for example a move
                // from first visible row 3 to row 5 gives isScrollToNext true, and 5 to 2 gives
                // false.
                int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();
                boolean isScrollToNext = false;
                if (currentFirstVisible > firstVisibleInListview) {
                    isScrollToNext = true;
                }
                firstVisibleInListview = currentFirstVisible;
                // canScrollVertically(-1) is false only when the list cannot scroll further up, so
                // the host learns whether the list sits at its top.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (mOnItemTouchEventListener != null) {
                        mOnItemTouchEventListener.onScrollToTop(true, isScrollToNext);
                    }
                } else {
                    if (mOnItemTouchEventListener != null) {
                        mOnItemTouchEventListener.onScrollToTop(false, isScrollToNext);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mQuickResponseRv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // While the sheet is being dragged or is settling, every event is intercepted so
                // list items receive no gesture; this reads mBottomSheetBehavior, which
                // setBottomSheetBehavior must have supplied before the first touch.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING || mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    return true;
                }
                if (mOnItemTouchEventListener != null) {
                    // Every event that reaches this point, not only the down event, is passed to
                    // the host before the list handles it.
                    mOnItemTouchEventListener.onActionDown(motionEvent);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mQuickResponseRv.setAdapter(quickResponseMessageAdapter);
        // The create button asks the host to open the reply editor in create mode (typeAction 1,
        // isCreate true) for the current subject.
        mActionCreateNewQuickReplyBT.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mOnActionsListener != null) {
                    mOnActionsListener.showQuickreply(1, true, currentId);
                }
            }
        });
    }

    public int getCurrentId() {
        return currentId;
    }

    public QuickReplyBodyFragment setListSubjects(ArrayList<Subjects> listSubjects) {
        this.listSubjects = listSubjects;
        return this;
    }

    public QuickReplyBodyFragment setQuickResponseDTOS(ArrayList<QuickResponseDTO> quickResponseDTOS) {
        mQuickResponseDTOS = quickResponseDTOS;
        return this;
    }

    /**
     * Marks entry 0 selected and every other subject unselected; the list must hold at least one
     * entry, and currentId is left unchanged.
     */
    public void backQuick(boolean isCheck) {
        if (isCheck) {
            listSubjects.get(0).setSelected(true);
            for (int i = 1; i < listSubjects.size(); i++) {
                listSubjects.get(i).setSelected(false);

            }
            adapter.notifyDataSetChanged();
        }
    }
    float currentOffset = -1;
    boolean isScrollUp = false;
    boolean isChangeScrollDirection = false;
    boolean isUpdatedHeight = false;
    private int maxHeightRcv;
    private int minHeightRcv;
    /**
     * On a successful response the subject list is cleared and rebuilt; if data is null the list
     * stays empty and the adapter is not notified, while parse errors and request failures leave
     * the list as it was.
     */
    private void getListObj() {
        RequestParam requestParam = new RequestParam();
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "/api/fulfilment/v3/subjects/list-by-shop-code", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    final Gson gson = new Gson();
                    SubjectResponse subjectResponse = gson.fromJson(result.jsonObject.toString(), SubjectResponse.class);
                    if (subjectResponse.getSuccess()) {
                        listSubjects.clear();
                        if (subjectResponse.getData() != null) {
                            // A leading entry built from a label and a true flag is put at index
                            // 0, the position backQuick reselects.
                            listSubjects.add(new Subjects("Tất cả", true));
                            for (SubjectData subjectData : subjectResponse.getData()) {
                                Subjects subjects = new Subjects(subjectData);
                                listSubjects.add(subjects);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception ignored) {

                }

            }

            @Override
            public void onFailure(String msg) {


            }
        });
    }

    /**
     * pid is always sent; subject_id is added only for a positive id, so 0 requests the replies of
     * every subject.
     */
    private void filterData(int id) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("pid", mPid);
        if (id > 0) {
            requestParam.addParam("subject_id", id);
        }
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "/api/fulfilment/v3/quick-replies/list-by-pid", requestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    final Gson gson = new Gson();
                    QuickAnswerResponse quickAnswerResponse = gson.fromJson(result.jsonObject.toString(), QuickAnswerResponse.class);
                    if (quickAnswerResponse.getSuccess()) {
                        mQuickResponseDTOS.clear();
                        // For Instagram only replies with an empty image list are kept, so for
                        // example three replies of which one has an image show as two.
                        for (QuickAnswerData quickAnswerData : quickAnswerResponse.getData()) {
                            QuickResponseDTO quickResponseDTO = new QuickResponseDTO(quickAnswerData);
                            // Instagram only gets replies without images
                            if (type == SocialType.TYPE_INSTAGRAM.getValue()) {
                                if (type == SocialType.TYPE_INSTAGRAM.getValue()) {
                                    if (quickResponseDTO.getUriImages().isEmpty()) {
                                        mQuickResponseDTOS.add(quickResponseDTO);
                                    }
                                }
                            } else {
                                mQuickResponseDTOS.add(quickResponseDTO);
                            }
                        }
                        // An empty result shows the introduction panel; its description is shown
                        // only when no subject filter is applied, and any non-empty result hides
                        // the whole panel.
                        if (mQuickResponseDTOS.isEmpty() && id == 0) {
                            mBodyIntroduceLL.setVisibility(View.VISIBLE);
                            ll_description.setVisibility(View.VISIBLE);
                        } else if (mQuickResponseDTOS.isEmpty() && id != 0) {
                            mBodyIntroduceLL.setVisibility(View.VISIBLE);
                            ll_description.setVisibility(View.GONE);
                        } else {
                            mBodyIntroduceLL.setVisibility(View.GONE);
                        }

                        quickResponseMessageAdapter.notifyDataSetChanged();
                    }
                    // Clears the bottom padding when nothing is listed, matching the empty case in
                    // updateHeightList.
                    if (getContext() != null && mQuickResponseDTOS.isEmpty()) {
                        mQuickResponseLl.setPadding(0, 0, 0, (int) Device.convertDpToPixel(0, getContext()));
                    }
                } catch (Exception ignored) {
                    // The reply list may already have been cleared or partly refilled when a
                    // failure occurs, so the adapter is still told to redraw from it.
                    quickResponseMessageAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public QuickReplyBodyFragment setPid(String pid) {
        this.mPid = pid;
        return this;
    }

    /**
     * Tracks slide direction by comparing with the previous offset (for example 0.4 then 0.6 sets
     * isScrollUp true, and a flip from the previous direction sets isChangeScrollDirection); at 0
     * the list shrinks to minHeightRcv, at 1 it wraps its content, and in between it returns to
     * wrap-content once when sliding up after a height change.
     */
    public void updateHeightList(float positionOffset) {
        if (currentOffset >= positionOffset) {
            if (isScrollUp) {
                isChangeScrollDirection = true;
            } else {
                isChangeScrollDirection = false;
            }
            isScrollUp = false;
        } else if (currentOffset < positionOffset) {
            if (!isScrollUp) {
                isChangeScrollDirection = true;
            } else {
                isChangeScrollDirection = false;
            }
            isScrollUp = true;
        }

        if (positionOffset > 1) {
            // Offsets above 1 return before currentOffset is stored, so the next call compares
            // against the last offset at or below 1.
            return;
        } else if (positionOffset <= 0) {
            if (positionOffset == 0) {
                isUpdatedHeight = true;
                ViewGroup.LayoutParams params = mQuickResponseRv.getLayoutParams();
                params.height = minHeightRcv;
                mQuickResponseRv.setLayoutParams(params);
            }
        } else if (positionOffset == 1) {
            ViewGroup.LayoutParams params = mQuickResponseRv.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mQuickResponseRv.setLayoutParams(params);
            if (getContext() != null && !mQuickResponseDTOS.isEmpty()) {
                // At full expansion a non-empty list gets 60 dp of bottom padding.
                mQuickResponseLl.setPadding(0, 0, 0, (int) Device.convertDpToPixel(60, getContext()));
            } else {
                if (getContext() != null && mQuickResponseDTOS.isEmpty()) {
                    mQuickResponseLl.setPadding(0, 0, 0, (int) Device.convertDpToPixel(0, getContext()));
                }
            }
            isUpdatedHeight = true;
        } else {
            // isUpdatedHeight makes the reset happen once per fixed-height state instead of on
            // every offset between 0 and 1.
            if (isScrollUp && isUpdatedHeight) {
                ViewGroup.LayoutParams params = mQuickResponseRv.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mQuickResponseRv.setLayoutParams(params);
                isUpdatedHeight = false;
            }
        }
        currentOffset = positionOffset;
    }

    /**
     * Read only in onCreateView, so calling this later has no effect on the computed heights.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setBottomSheetBehavior(GhtkBottomSheetBehavior bottomSheetBehavior) {
        this.mBottomSheetBehavior = bottomSheetBehavior;
    }

    public boolean isEmptyListReply() {
        // Also true when setQuickResponseDTOS was given null.
        return (mQuickResponseDTOS == null || mQuickResponseDTOS.isEmpty());
    }

    public void refreshListReply() {
        // Reloads the replies for the last selected subject, or for all subjects when currentId is
        // 0.
        filterData(currentId);
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Host callbacks for reply taps, edits, subject changes and opening the reply editor.
     */
    public interface OnActionsListener {
        void onItemQuickReplySelect(QuickResponseDTO item);

        void onGetEmptyListReply(boolean isShow);

        void showQuickreply(int typeAction, boolean isCreate, int currentId);

        void filterData();

        void onItemQuickReplyEdit(QuickResponseDTO id, int position);
    }

    /**
     * Host callbacks that let the enclosing sheet react to touches and to the list reaching its
     * top.
     */
    public interface OnItemTouchEventListener {
        void onActionDown(MotionEvent motionEvent);

        void onScrollToTop(boolean isScrollToTop, boolean isScrollToNext);
    }

}
