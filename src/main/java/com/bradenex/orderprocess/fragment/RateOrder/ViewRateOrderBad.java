/*
 * A LinearLayout that collects a negative rating for one package. The user picks a root complaint
 * cause, may drill into sub-causes, may pick a post office and staff, attaches photos for the
 * fragile cause, and then submits. onStart stores the package and loads the root causes and the
 * post office list through FeedBackController. Every tap in the action list goes through
 * actionSelectedAction, which moves between levels stored in kmListActionsPre and opens the post
 * office picker or the staff list. saveRate builds the request through isValidateData from the
 * shared selection state: actionRequestObjCurrent, mPostOfficeSelect, mUserSelected and
 * imageDataList. onStart must run before saving, because the request fields are read from its
 * package, and the view needs setBaseFragment, since every dialog goes through that host.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.ListBCAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.PackageCrashImageAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.RateBadAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.StaffAdapterV2;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Each constructor inflates view_rate_order_bad directly into this layout and binds the annotated
 * views before initView runs, because initView uses those bound views.
 */
public class ViewRateOrderBad extends LinearLayout {
    /**
     * Cause ids from the server are compared as strings against these constants to decide which
     * branch a selected action takes.
     */
    private static final String ID_FRAGILE = "28";
    public static final String ID_EMPLOYEE_ATTITUDE = "31";
    public static final String ID_INEFFECTIVE_HANDLING = "251";
    public static final String ID_SLOW_SHIPPING_PROCESS = "252";
    public static final String ID_POST_OFFICE_MESS = "253";

    @BindView(R.id.list_action)
    RecyclerView listAction;
    @BindView(R.id.edit_search_bc)
    GhtkEditText editSearchBC;
    @BindView(R.id.list_bc)
    RecyclerView listBC;
    @BindView(R.id.btn_save)
    View btnSave;
    @BindView(R.id.edit_search_user_bad)
    GhtkEditText editSearchUserBad;
    @BindView(R.id.list_user_bad)
    RecyclerView listUserBad;
    @BindView(R.id.view_search_bc)
    View viewSearchBC;
    @BindView(R.id.text_notify_list_user_bad)
    TextView textNotifyListUserBad;
    @BindView(R.id.view_list_user_bad)
    View viewListUserBad;
    @BindView(R.id.text_content_bc)
    TextView textContentBC;
    @BindView(R.id.view_search_SearchUserBad)
    View viewSearchSearchUserBad;
    @BindView(R.id.text_content_list_user_bad)
    TextView textContentListUserBad;
    @BindView(R.id.view_bc)
    View viewBC;
    @BindView(R.id.text_notify_list_bc)
    TextView textNotifyListBC;
    @BindView(R.id.view_feedback_and_save)
    View viewFeedbackAndSave;
    @BindView(R.id.edtFeedback)
    GhtkEditText edtFeedback;
    @BindView(R.id.linear_attemtion)
    LinearLayout linearAttemtion;
    @BindView(R.id.ll_get_image)
    LinearLayout llGetImage;
    @BindView(R.id.recyclerViewImage)
    RecyclerView imageCrashList;
    @BindView(R.id.linearImage)
    LinearLayout linearImage;
    BaseDialogFragment2 baseFragment;
    FeedBackController controller;
    LayoutInflater mInflater;

    /**
     * Defaults to ORDER; while it is ORDER, getListSubKN adds is_review=1 to the sub-cause
     * request.
     */
    RateServiceFragmentV4.TYPE_RATE mTypeRate = RateServiceFragmentV4.TYPE_RATE.ORDER;
    ListBCAdapter listBCAdapter;
    RateBadAdapter rateBadAdapter;
    StaffAdapterV2 staffAdapterBad;

    /**
     * The same list object is handed to staffAdapterBad, so it is always cleared and refilled in
     * place rather than reassigned, and the adapter sees the new rows.
     */
    List<StaffObj> mUsersBad = new ArrayList<>();
    /**
     * Keyed by staff id, so toggling the same person twice never leaves a duplicate.
     * isValidateData turns the entries into user_ids[i], following HashMap iteration order rather
     * than tap order.
     */
    HashMap<String, StaffObj> mUserSelected = new HashMap<>();
    /**
     * Posts to the main looper so the debounced post office filter can touch the views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    public static HashMap<Integer, String> sKmActionRequest = new HashMap<>();
    /**
     * Maps a depth level (the supType of the actions shown there) to the list displayed at that
     * level. Level 0 is filled by getListKN, and level n+1 is registered whenever an action at
     * level n is selected, so deselecting can restore the parent list.
     */
    HashMap<Integer, List<RateBad>> kmListActionsPre = new HashMap<>();
    /**
     * The list given to rateBadAdapter at construction; getListKN appends to it in place and then
     * notifies the adapter.
     */
    List<RateBad> actionRoots = new ArrayList<>();
    ArrayList<Cause> mFeedbacks = new ArrayList<>();
    List<PostOffice> mPostOffices = new ArrayList<>();
    /**
     * The action the user last selected. A null value means nothing is chosen, and isValidateData
     * then stops with a prompt.
     */
    RateBad actionRequestObjCurrent = null;
    /**
     * Starts as an empty Package until onStart supplies the real one, whose order and alias go
     * into the requests.
     */
    Package aPackage = new Package();
    OnCallBack onCallBack;
    /**
     * Filters mPostOffices by substring match after passing both the office name and the typed key
     * through Utils.getNormalizeString. A blank or whitespace-only key puts the full list back
     * into the adapter.
     */
    Runnable runnableSearchBC = new Runnable() {
        @Override
        public void run() {
            String key = editSearchBC.getText().toString();
            List<PostOffice> list = new ArrayList<>();
            if (key.trim().isEmpty()) {
                listBCAdapter.setItems(mPostOffices);
            } else {
                for (PostOffice po : mPostOffices) {
                    if (Utils.getNormalizeString(po.name).contains(Utils.getNormalizeString(key))) {
                        list.add(po);
                    }
                }
                if (!mPostOffices.isEmpty()) {
                    listBCAdapter.setItems(list);
                }
            }
        }
    };
    /**
     * Set only by a tap in the post office list, and reset to null each time showSelectBC reopens
     * the picker.
     */
    PostOffice mPostOfficeSelect = null;

    public ViewRateOrderBad(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        ButterKnife.bind(this, mInflater.inflate(R.layout.view_rate_order_bad, this, true));

        initView();
    }

    public ViewRateOrderBad(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        ButterKnife.bind(this, mInflater.inflate(R.layout.view_rate_order_bad, this, true));

        initView();
    }

    public ViewRateOrderBad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        ButterKnife.bind(this, mInflater.inflate(R.layout.view_rate_order_bad, this, true));

        initView();
    }

    /**
     * Read when a sub-cause request is built, so it must be set before the user opens a sub-cause
     * list.
     */
    public void setmTypeRate(RateServiceFragmentV4.TYPE_RATE mTypeRate) {
        this.mTypeRate = mTypeRate;
    }

    /**
     * getListSubKN's callback uses this to check whether the user is still on the action whose
     * sub-causes just arrived.
     */
    public RateBad getRateBadCurrent() {
        return actionRequestObjCurrent;
    }

    /**
     * Host for alerts, progress, popups and the image picker; while it is null, the three show
     * helpers below do nothing.
     */
    public void setBaseFragment(BaseDialogFragment2 baseFragment) {
        this.baseFragment = baseFragment;
    }

    private void showDialogMsg(String msg) {
        if (baseFragment != null) {
            baseFragment.showAlertDialog(msg);
        }
    }

    private void showProgressDialog(boolean status) {
        if (baseFragment != null) {
            baseFragment.showProgressDialog(status);
        }
    }

    private void showDialogFragment(DialogFragment dialogFragment) {
        if (baseFragment != null) {
            baseFragment.showDialogFragment(dialogFragment);
        }
    }

    /**
     * Walks from the given level down toward 0. At each level it finds the first selected action,
     * unselects it, drops the header entry at index 0 of its sub list, and recurses one level
     * lower. For example, type 2 clears the selection at level 2, then level 1, then level 0. The
     * walk stops early at the first level with no selected action, and it needs kmListActionsPre
     * to hold an entry for the starting level.
     */
    public void backActionToRoot(int type) {
        List<RateBad> listsBefore = kmListActionsPre.get(type);
        for (RateBad action : listsBefore) {
            if (action.isSelect()) {
                action.setSelect(false);
                if (action.getListSubActions().size() > 0) {
                    action.getListSubActions().remove(0);
                }
                if (type > 0) {
                    backActionToRoot(type - 1);
                }
                break;
            }

        }
    }

    /**
     * Both loaders return early when their list already has items, so calling this again does not
     * refetch the causes or the post offices.
     */
    public void onStart(Package aPackage) {
        this.aPackage = aPackage;
        getListKN();
        getListBCRate();
    }

    /**
     * The attention and feedback sections stay hidden until an action is chosen.
     */
    void initView() {
        linearAttemtion.setVisibility(GONE);
        viewFeedbackAndSave.setVisibility(GONE);
        rateBadAdapter = new RateBadAdapter(actionRoots);
        listAction.setAdapter(rateBadAdapter);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listAction);
        // The adapter's int argument is ignored; only the tapped action matters.
        rateBadAdapter.setOnItemEventListener(new RateBadAdapter.onItemClickListener() {
            @Override
            public void onItemSelected(int actionRequest, RateBad action) {
                actionSelectedAction(action);
            }
        });

        btnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveRate();
            }
        });

        setupListBC();
        setupListNV();
        initCrashImageList();
    }

    /**
     * The click handlers installed here are empty placeholders; showSelectUser replaces them with
     * real ones for each chosen action.
     */
    private void setupListNV() {
        staffAdapterBad = new StaffAdapterV2(mUsersBad, new StaffAdapterV2.OnClickItem() {
            @Override
            public void onClick(int position) {


            }

            @Override
            public void removeRate(int position) {

            }
        });
        // Without an item animator, notifyItemChanged redraws a toggled staff row with no change
        // animation.
        listUserBad.setItemAnimator(null);
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listUserBad, 6);
        listUserBad.setAdapter(staffAdapterBad);
    }

    /**
     * Sets up the post office search and list. The list starts hidden until a post office cause is
     * chosen.
     */
    public void setupListBC() {
        editSearchBC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending filter and schedules a new one 500 ms
                // later. Typing three characters 200 ms apart therefore runs the filter once, 500
                // ms after the last character.
                mHandler.removeCallbacks(runnableSearchBC);
                mHandler.postDelayed(runnableSearchBC, 500);
            }
        });
        viewBC.setVisibility(GONE);
        textNotifyListBC.setVisibility(GONE);
        // Shares mPostOffices by reference, so the in-place refill in getListBCRate shows up after
        // notifyDataSetChanged.
        listBCAdapter = new ListBCAdapter(mPostOffices);
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listBC, 6);
        listBC.setAdapter(listBCAdapter);
    }

    /**
     * Toggles the tapped action. Tapping an already selected action normally deselects it and
     * returns to the parent level. The exception is a post office cause whose office is already
     * chosen: that tap reopens the picker so the user can change the office. Tapping an unselected
     * action selects it, shows its sub list, and decides whether to fetch sub-causes, ask for a
     * post office, ask for staff, or go straight to the feedback box.
     */
    private void actionSelectedAction(RateBad action) {
        String id = action.getId();
        if (action.isSelect()) {
//          Đã chọn bưu cục thì cho phép chọn lại bưu cục
            if (id.equals(ID_POST_OFFICE_MESS) && mPostOfficeSelect != null) {
                showSelectBC(action);
                return;
//          Lý do con của bưu cục đã chọn bưu cục thì cho phép chọn lại bưu cục
            } else if (action.getSupType() > 0 && action.isPostOffice() && mPostOfficeSelect != null) {
                showSelectBC(action);
                return;
            }
            // Deselecting also clears the current action, so isValidateData will refuse to submit
            // until something is picked again.
            actionRequestObjCurrent = null;
            action.setSelect(false);
            if (action.getListSubActions().size() > 0) {
                action.getListSubActions().remove(0);
            }
            // Restores the list of the level this action belongs to, which was registered when its
            // parent was selected or by getListKN for level 0.
            rateBadAdapter.setListActions(kmListActionsPre.get(action.getSupType()));
            linearAttemtion.setVisibility(GONE);
            gonelinearEdit();
        } else {
            linearAttemtion.setVisibility(VISIBLE);
            actionRequestObjCurrent = action;
            action.setSelect(true);
            // The action is inserted at the front of its own sub list as a header, so tapping it
            // again reaches the deselect branch, which removes index 0. For example, a root with
            // sub-causes [A, B] becomes [root, A, B].
            action.getListSubActions().add(0, action);
            rateBadAdapter.setListActions(action.getListSubActions());
            // Registers the new level so backActionToRoot and a later deselect can find this list.
            kmListActionsPre.put(action.getSupType() + 1, action.getListSubActions());
//          lấy danh sách lý do con
            if (action.getSupType() == 0) {
                if (id.equals(ID_EMPLOYEE_ATTITUDE)
                        || id.equals(ID_INEFFECTIVE_HANDLING)
                        || id.equals(ID_SLOW_SHIPPING_PROCESS)) {
                    getListSubKN(id, action);
//          User bưu cục
                } else if (id.equals(ID_POST_OFFICE_MESS)) {
                    showSelectBC(action);
                } else {
                    if (id.equals(ID_FRAGILE)) {
                        linearImage.setVisibility(VISIBLE);
                    }
                    viewFeedbackAndSave.setVisibility(VISIBLE);
                }
//            Nếu có con -> nhân viên bưu cục/Nhân viên GHTK
            } else {
                if (action.isPostOffice()) {
                    showSelectBC(action);
                } else {
                    showSelectUser(action);
                    viewFeedbackAndSave.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Creates the controller lazily on first use and keeps it for later calls.
     */
    FeedBackController getController() {
        if (controller == null) {
            controller = new FeedBackController(getContext());
        }
        return controller;
    }

    /**
     * Opens the post office picker and hides the feedback, save and staff sections, so nothing can
     * be submitted until an office is tapped. The listener captures this action. A tap records the
     * office, sets a header that depends on the action's root id, and continues into
     * showSelectUser.
     */
    public void showSelectBC(RateBad action) {
        viewBC.setVisibility(VISIBLE);
        viewSearchBC.setVisibility(VISIBLE);
        textContentBC.setText("Vui lòng chọn bưu cục");
        viewFeedbackAndSave.setVisibility(GONE);
        mPostOfficeSelect = null;
        viewListUserBad.setVisibility(GONE);
        listBCAdapter.setOnClickItem(new ListBCAdapter.OnClickItem() {
            @Override
            public void onClick(int positionBC) {
                mPostOfficeSelect = listBCAdapter.getItems().get(positionBC);
                if (action.getIdRoot().equals(ID_POST_OFFICE_MESS)
                        || action.getIdRoot().equals(ID_SLOW_SHIPPING_PROCESS)) {
                    textContentBC.setText("Góp ý cho bưu cục " + mPostOfficeSelect.name);
                } else {
                    textContentBC.setText("Vui lòng chọn nhân viên bưu cục " + mPostOfficeSelect.name);
                }
                showSelectUser(action);
            }
        });
    }

    /**
     * Shows the feedback box and decides whether staff must be picked. When the action is
     * ID_POST_OFFICE_MESS itself, or a post office cause under ID_SLOW_SHIPPING_PROCESS, the
     * rating targets the office only and no staff list is loaded. Otherwise the staff list is
     * fetched, and a listener is installed whose rules depend on isPostOffice: multiple choice for
     * post office causes, single choice for the others.
     */
    public void showSelectUser(RateBad action) {
        viewSearchBC.setVisibility(GONE);
        viewFeedbackAndSave.setVisibility(VISIBLE);
        if (action.getId().equals(ID_POST_OFFICE_MESS)
                || (action.getIdRoot().equals(ID_SLOW_SHIPPING_PROCESS) && action.isPostOffice())) {
            viewListUserBad.setVisibility(GONE);
            viewBC.setVisibility(VISIBLE);
        } else {
            if (action.isPostOffice()) {
                viewBC.setVisibility(VISIBLE);
            } else {
                viewBC.setVisibility(GONE);
            }
            viewListUserBad.setVisibility(VISIBLE);
            getListUserRate(action);
            // The selection is emptied before the new listener is set, so staff picked under
            // another action never reach the request.
            mUserSelected.clear();
            staffAdapterBad.setOnClickItem(new StaffAdapterV2.OnClickItem() {
                @Override
                public void onClick(int position) {
                    StaffObj staffObj = mUsersBad.get(position);
                    staffObj.isSelected = !staffObj.isSelected;
                    // Post office causes allow several staff: each tap adds the person to the map
                    // or removes them from it.
                    if (action.isPostOffice()) {
                        if (staffObj.isSelected) {
                            mUserSelected.put(staffObj.id, staffObj);
                        } else if (mUserSelected.containsKey(staffObj.id)) {
                            mUserSelected.remove(staffObj.id);
                        }
                        staffAdapterBad.notifyItemChanged(position);
                    } else {
                        // Single choice: a new pick replaces the whole map, and the adapter is
                        // told to keep only that row selected.
                        if (staffObj.isSelected) {
                            // When the adapter reports an existing review, the toggle is undone
                            // and a message asks the user to delete the old rating first, through
                            // removeRate.
                            if (staffAdapterBad.isHasUserReviewed) {
                                staffObj.isSelected = false;
                                showDialogMsg("Vui lòng xóa đánh giá cũ đi !");
                                return;
                            }
                            mUserSelected.clear();
                            mUserSelected.put(staffObj.id, staffObj);
                            staffAdapterBad.selectOnlyItem(position);
                        } else {
                            if (mUserSelected.containsKey(staffObj.id)) {
                                mUserSelected.remove(staffObj.id);
                            }
                            staffAdapterBad.notifyItemChanged(position);
                        }
                    }
                }

                @Override
                public void removeRate(int position) {
                    // xoa rate user
                    StaffObj staffObj = mUsersBad.get(position);
                    PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                    popupDefaultIOS.setmTitle("Thông báo");
                    popupDefaultIOS.setContent("Bạn có muốn xóa đánh giá cho nhân viên " + staffObj.fullname + " không?");
                    popupDefaultIOS.setOnClickButtonLeft("Đóng", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialog) {
                            dialog.dismiss();
                        }
                    });
                    popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialog) {
                            dialog.dismiss();
                            removeRateUser(staffObj, action);
                        }
                    });
                    showDialogFragment(popupDefaultIOS);
                }
            });
        }
    }

    /**
     * Loads the root causes once. Each Cause becomes a RateBad at level 0 whose root id is its own
     * id, and the list is stored as level 0 of kmListActionsPre. A failure shows nothing to the
     * user.
     */
    private void getListKN() {
        if (!actionRoots.isEmpty()) {
            return;
        }
        actionRoots.clear();
        getController().getListKN(new GhtkCallback<ArrayList<Cause>>() {
            @Override
            public void onSuccess(ArrayList<Cause> response) {
                List<RateBad> list = new ArrayList<>();
                for (Cause km : response) {
                    RateBad a = new RateBad(km.id, km.id, 0, km.name, km.affect_user);
                    list.add(a);
                    actionRoots.add(a);
                }
                kmListActionsPre.put(0, list);
                rateBadAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * By the time this runs, the action has already been inserted at index 0 of its own sub list,
     * so a size above 1 means the sub-causes were loaded before. For example, [action] on the
     * first tap triggers a fetch, while [action, s1, s2] on a later tap returns at once.
     */
    private void getListSubKN(String idKN, RateBad action) {
        if (action.getListSubActions().size() > 1) {
            return;
        }
        RequestParam requestParam = new RequestParam();
        // ID_EMPLOYEE_ATTITUDE is requested without source and id; the other two root ids send
        // source postoff and their own id.
        if (!idKN.equals(ID_EMPLOYEE_ATTITUDE)) {
            requestParam.put("source", "postoff");
            requestParam.put("id", idKN);
        }
        if (mTypeRate == RateServiceFragmentV4.TYPE_RATE.ORDER) {
            requestParam.addParam("is_review", 1);
        }
        requestParam.put("rate", 1);
        getController();
        FeedBackController.instance(getContext()).getCause(requestParam, new IFCallBackController<Cause>() {
            @Override
            public void onDataReturnList(ArrayList<Cause> response) {
                for (Cause km : response) {
                    // Sub-causes keep the parent's root id and sit one level below it, so
                    // isValidateData can still send feedback_type_id for the root.
                    RateBad a = new RateBad(km.id, action.getIdRoot(), action.getSupType() + 1, km.name, km.affect_user);
                    action.getListSubActions().add(a);
                }
                // The visible list is swapped only if the user is still on this action. Otherwise
                // the results stay in the action's sub list for its next selection.
                if (getRateBadCurrent() != null && getRateBadCurrent().getId().equals(idKN)) {
                    rateBadAdapter.setListActions(action.getListSubActions());
                }
            }

            @Override
            public void onDataReturn(Cause data) {

            }

            @Override
            public void onFailure(String msg) {
                showDialogMsg(msg);
            }
        });
    }

    /**
     * Fetches the post offices for this package's order once, with an empty search term, and
     * replaces the shared list in place.
     */
    private void getListBCRate() {
        if (!mPostOffices.isEmpty()) {
            return;
        }
        RequestParam requestParam = new RequestParam();
        requestParam.put("term", "");
        requestParam.put("pkg_order", aPackage.order);

        getController();
        FeedBackController.instance(getContext()).getListBCRateV4(requestParam, new GhtkCallback<List<PostOffice>>() {
            @Override
            public void onSuccess(List<PostOffice> response) {
                mPostOffices.clear();
                mPostOffices.addAll(response);
                listBCAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                showDialogMsg(msg);
            }
        });
    }

    /**
     * Clears and hides the staff list before asking the server. For a post office cause with no
     * office chosen, it returns here, so the list stays empty and hidden. The request carries the
     * cause's affect_user as type, its id, and the package alias.
     */
    private void getListUserRate(RateBad actionSelected) {
        mUsersBad.clear();
        listUserBad.setVisibility(GONE);
        textNotifyListUserBad.setVisibility(GONE);
        RequestParam requestParam = new RequestParam();
        if (actionSelected.isPostOffice()) {
            if (mPostOfficeSelect == null) {
                return;
            }
            requestParam.put("station_id", mPostOfficeSelect.id);
        }
        requestParam.put("type", actionSelected.getAffect_user());
        requestParam.put("cause_id", actionSelected.getId());
        requestParam.put("alias", aPackage.alias);

        getController();
        FeedBackController.instance(getContext()).getListUserKN(requestParam, new GhtkCallback<List<StaffObj>>() {
            @Override
            public void onSuccess(List<StaffObj> response) {
                mUsersBad.clear();
                mUsersBad.addAll(response);
                staffAdapterBad.notifyDataSetChanged();
                listUserBad.setVisibility(VISIBLE);
                // An empty result keeps the list visible but also shows the notice text.
                if (response.isEmpty()) {
                    textNotifyListUserBad.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onFailure(String msg) {
                showDialogMsg(msg);
            }
        });
    }

    /**
     * Deletes this staff member's earlier rating for the cause on this order. On success the
     * server's message is shown and the row's review flag is cleared, so the user can select that
     * person again.
     */
    private void removeRateUser(StaffObj staffObj, RateBad action) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("user_id", staffObj.id);
        requestParam.put("pkg_order", aPackage.order);
        requestParam.put("cause_id", action.getId());
        getController();
        FeedBackController.instance(getContext()).removeRateUser(requestParam, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String response) {
                showDialogMsg(response);
                staffObj.review = false;
                staffAdapterBad.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                showDialogMsg(msg);
            }
        });
    }

    /**
     * Resets everything a previous selection produced: the photo section, the staff choice, the
     * search text, the feedback text, and the office and staff sections.
     */
    private void gonelinearEdit() {
        linearImage.setVisibility(GONE);
        mUserSelected.clear();
        editSearchBC.setText("");
        viewFeedbackAndSave.setVisibility(GONE);
        edtFeedback.setText("");
        viewBC.setVisibility(GONE);
        editSearchBC.setText("");
        viewListUserBad.setVisibility(GONE);
    }

    /**
     * Builds the submit request, or shows a prompt and returns null. The checks run in this order:
     * an action must be chosen; a fragile root needs a real photo; a post office cause needs an
     * office; and the three root ids that have sub-causes cannot be sent without one. Only actions
     * below the root add cause_ids[0] and affect_user, and feedback_type_id is always the root id.
     */
    public RequestParam isValidateData() {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", aPackage.alias);
        requestParam.addParam("rate", 1);
        requestParam.addParam("content", edtFeedback.getText().toString());
        if (actionRequestObjCurrent == null) {
            showDialogMsg("Vui lòng chọn loại đánh giá !");
            return null;
        } else {
            // imageDataList always holds at least one entry; a single entry with an empty path is
            // the placeholder that stands for no photo chosen.
            if (actionRequestObjCurrent.getIdRoot().equals(ID_FRAGILE) && imageDataList.size() == 1 && imageDataList.get(0).image.equals("")) {
                showDialogMsg("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
                return null;
            }
        }
        if (actionRequestObjCurrent.getSupType() > 0) {
            requestParam.addParam("cause_ids[0]", actionRequestObjCurrent.getId());
            requestParam.addParam("affect_user", actionRequestObjCurrent.getAffect_user());
        }
        requestParam.addParam("feedback_type_id", actionRequestObjCurrent.getIdRoot());

        // Staff ids are numbered from 0; two selected people become user_ids[0] and user_ids[1].
        int i = 0;
        if (mUserSelected.size() > 0) {
            for (Map.Entry<String, StaffObj> entry : mUserSelected.entrySet()) {
                String key = entry.getKey();
                StaffObj value = entry.getValue();
                requestParam.addParam("user_ids[" + i + "]", value.id);
                i++;
            }
        }
        // Post office targets also add station_id and affect_user postoff.
        if (actionRequestObjCurrent.isPostOffice() || actionRequestObjCurrent.getId().equals(ID_POST_OFFICE_MESS)) {
            if (mPostOfficeSelect == null) {
                showDialogMsg("Vui lòng chọn Bưu cục !");
                return null;
            }
            requestParam.addParam("station_id", mPostOfficeSelect.id);
            requestParam.addParam("affect_user", "postoff");
        } else {
            String id = actionRequestObjCurrent.getId();
            if (actionRequestObjCurrent.getSupType() == 0) {
                if (id.equals(ID_EMPLOYEE_ATTITUDE)
                        || id.equals(ID_INEFFECTIVE_HANDLING)
                        || id.equals(ID_SLOW_SHIPPING_PROCESS)) {
                    showDialogMsg("Vui lòng chọn lý do !");
                    return null;
                }
            }
        }
        return requestParam;
    }

    /**
     * Replaces the image rows with the paths of the given images, which removes the placeholder.
     * It also keeps the Image objects in imagesSelect, so the picker reopens with them
     * preselected.
     */
    public void setImageDataList(List<Image> listImage) {
        imageDataList.clear();
        for (int i = 0; i < listImage.size(); i++) {
            ImagePackageCrash newItem = new ImagePackageCrash();
            newItem.image = listImage.get(i).getPath();
            imageDataList.add(newItem);
        }
        imagesSelect.clear();
        imagesSelect.addAll(listImage);
        imageAdapter.notifyDataSetChanged();
    }

    private PackageCrashImageAdapter imageAdapter;
    ArrayList<Image> imagesSelect = new ArrayList<>();
    private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();

    /**
     * Sets up the horizontal photo strip. It starts with a single placeholder entry, the layout's
     * pick button opens the image picker, and the item listener handles type 1 as view and type 2
     * as remove.
     */
    private void initCrashImageList() {

        imageAdapter = new PackageCrashImageAdapter(imageDataList, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageCrashList.setLayoutManager(layoutManager);
        imageCrashList.setAdapter(imageAdapter);
        imageAdapter.setItemListener((type, position) -> {
            if (type == 1) {
                // Tapping the placeholder, whose path is empty, does nothing; a real photo opens
                // the viewer with every path and the tapped one.
                String localUrl = imageDataList.get(position).image;
                if (localUrl.isEmpty()) {
                    return;
                }
                ArrayList<String> listImage = new ArrayList<>();
                for (ImagePackageCrash item : imageDataList) {
                    listImage.add(item.image);
                }
                showDialogFragment(ShowImageLogDialogFragment.newInstance(listImage, localUrl));
            } else if (type == 2) {
                // Removing at the same position from both lists keeps them aligned. When the last
                // photo goes, a placeholder is added back so the strip and the fragile check still
                // have one entry.
                imagesSelect.remove(position);
                imageDataList.remove(position);
                if (imageDataList.size() == 0) {
                    imageDataList.add(new ImagePackageCrash());
                }
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageDataList.add(new ImagePackageCrash());
        imageAdapter.notifyDataSetChanged();
        llGetImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the picker from the host fragment with request code 123, up to 4 items,
                // the camera shown, and the earlier picks preselected through origin.
                ImagePicker.create(baseFragment)
                        .origin(imagesSelect)
                        .folderMode(false)
                        .includeVideo(true)
                        .limit(4)
                        .showCamera(true)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(123);
            }
        });
    }

    /**
     * Submits the validated request. Only when the selected action's own id is ID_FRAGILE does it
     * use the overload that also sends the photo paths. Both paths close the progress dialog and,
     * on success, show a popup whose OK button dismisses it and notifies onCallBack.
     */
    public void saveRate() {
        RequestParam requestParam = isValidateData();
        if (requestParam == null) {
            return;
        }
        if (actionRequestObjCurrent.getId().equals(ID_FRAGILE)) {
            ArrayList<String> listImage = new ArrayList<>();
            for (ImagePackageCrash item : imageDataList) {
                listImage.add(item.image);
            }
            FeedBackController.instance(getContext()).sendVoteV2(listImage, requestParam, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String response) {
                    showProgressDialog(false);
                    PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                    popupDefaultIOS.setmTitle("Đánh giá thành công!");
                    popupDefaultIOS.setContent(response);
                    popupDefaultIOS.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialog) {
                            dialog.dismiss();
                            if (onCallBack != null) {
                                onCallBack.onFinish();
                            }
                        }
                    });
                    showDialogFragment(popupDefaultIOS);
                }

                @Override
                public void onFailure(String msg) {
                    showProgressDialog(false);
                    showDialogMsg(msg);
                }
            });
        } else {
            FeedBackController.instance(getContext()).sendVoteV2(requestParam, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String message) {
                    showProgressDialog(false);
                    PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                    popupDefaultIOS.setmTitle("Đánh giá thành công!");
                    popupDefaultIOS.setContent(message);
                    popupDefaultIOS.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
                        @Override
                        public void onClick(DialogFragment dialog) {
                            dialog.dismiss();
                            if (onCallBack != null) {
                                onCallBack.onFinish();
                            }
                        }
                    });
                    // This success popup cannot be dismissed by touching outside it, so onFinish
                    // is reached only through its OK button.
                    popupDefaultIOS.setTouchOutSide(false);
                    showDialogFragment(popupDefaultIOS);
                }

                @Override
                public void onFailure(String msg) {
                    showProgressDialog(false);
                    showDialogMsg(msg);
                }
            });
        }
    }

    /**
     * The listener is told when the user presses OK on a success popup.
     */
    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * Implemented by the host to react once the rating has been submitted and acknowledged.
     */
    public interface OnCallBack {
        void onFinish();
    }

}
