/*
 * A LinearLayout form that collects one order rating, with reasons fetched from and the rating
 * sent through FeedBackController. onStart loads the root reasons (complaint causes for BAD,
 * rate-5 causes for GOOD) and, for BAD, the order's post offices. Each tap on a reason goes
 * through actionSelectedAction, which swaps the adapter between levels kept in kmListActionsPre
 * and opens the post office, staff, photo, note or tip sections. saveRate builds the request in
 * isValidateData, may send a COD tip first, then sends the vote and calls OnCallBack.onFinish once
 * the success popup is closed. The host sets the panel type and its fragment before onStart and
 * hands the image picker's result back through setImageDataList.
 */
package com.bradenex.orderprocess.fragment.rateorder;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.RateOrder.RateBad;
import com.bradenex.orderprocess.fragment.RateOrder.StaffObj;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.ListBCAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.RateBadAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.StaffAdapterV2;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.TipAdapter;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.fragment.rateorder.adapter.PackageCrashImageAdapterV2;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.TipObj;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * The 2021 rating form, one per panel of the rating screen: BAD walks the complaint reasons
 * (post office, staff, photos of broken goods) and sends rate 1; GOOD lists the praise reasons,
 * offers a tip for the COD the reason names and sends rate 5. Both finish through OnCallBack.
 */
public class ViewRateOrder2021 extends LinearLayout {
    /**
     * Root reason whose ratings need at least one photo of the broken goods; its photo section
     * opens only for this id and the photos go up with the vote.
     */
    private static final String ID_FRAGILE = "28";
    /**
     * This root and the next two load sub-reasons when tapped, and a rating sent on the root
     * itself, without a sub-reason, is refused.
     */
    private static final String ID_EMPLOYEE_ATTITUDE = "31";
    private static final String ID_INEFFECTIVE_HANDLING = "251";
    private static final String ID_SLOW_SHIPPING_PROCESS = "252";
    /**
     * Root reason that asks only for a post office and a note, with no staff list.
     */
    private static final String ID_POST_OFFICE_MESS = "253";
    /**
     * Request code handed to the image picker; the host screen receives the result and must route
     * it back into setImageDataList.
     */
    private static final int REQUEST_PICK_IMAGE = 123;

    RecyclerView listAction;
    LinearLayout linearAttemtion;
    GhtkEditText edtFeedback;
    View viewBC;
    TextView textContentBC;
    GhtkEditText editSearchBC;
    RecyclerView listBC;
    TextView textNotifyListBC;
    View viewSearchBC;
    View viewListUserBad;
    TextView textContentListUserBad;
    View viewSearchSearchUserBad;
    GhtkEditText editSearchUserBad;
    RecyclerView listUserBad;
    TextView textNotifyListUserBad;
    View viewFeedbackAndSave;
    View viewKieunai;
    TextView textTitleKN;
    TextView textTimeKN;
    TextView txtTitleUploadImage;
    View btnSave;
    RecyclerView listTip;
    View viewTip;
    GhtkEditText edtTip;
    View viewEdtTip;
    LinearLayout linearImage;
    RecyclerView imageCrashList;

    public enum TYPE_VIEW {
        BAD,
        GOOD
    }

    public interface OnCallBack {
        void onFinish();
    }

    /**
     * BAD by default; the host must set the type before the first onStart, because onStart reads
     * it to choose which reasons to load.
     */
    private TYPE_VIEW mTypeView = TYPE_VIEW.BAD;
    /**
     * Host used to launch the picker and show dialogs and progress; while it is null or detached,
     * these calls do nothing or fall back to DialogUtils.
     */
    private Fragment baseFragment;
    private OnCallBack onCallBack;
    /**
     * Starts as an empty Package so that requests built before onStart read its fields from an
     * object, never a null.
     */
    private Package aPackage = new Package();
    /**
     * Empty means no complaint link; isValidateData then leaves out feedback_id and ticket_type.
     */
    private String mFeedbackId = "";
    private String mTicketType = "";

    private RateBadAdapter rateBadAdapter;
    private ListBCAdapter listBCAdapter;
    private StaffAdapterV2 staffAdapter;
    private TipAdapter tipAdapter;
    private PackageCrashImageAdapterV2 imageAdapter;

    /**
     * The root level of reasons, replaced in place by setRoots; backToRoot and the GOOD
     * single-choice loop read this list.
     */
    private final List<RateBad> actionRoots = new ArrayList<>();
    /**
     * The list shown at each depth, by supType. Level 0 is actionRoots, and selecting a reason at
     * depth s stores its sub-list under s + 1, so tapping it again can show
     * kmListActionsPre.get(s), the list it came from.
     */
    private final HashMap<Integer, List<RateBad>> kmListActionsPre = new HashMap<>();
    /** The causes behind the reasons, by id: GOOD reads their COD flags for the tip. */
    private final HashMap<String, Cause> kmCauses = new HashMap<>();
    private final List<PostOffice> mPostOffices = new ArrayList<>();
    private final List<StaffObj> mUsers = new ArrayList<>();
    /**
     * Staff chosen for the current reason, keyed by staff id so a second tap on the same person
     * removes rather than duplicates; its values become the user_ids entries.
     */
    private final HashMap<String, StaffObj> mUserSelected = new HashMap<>();
    private final List<TipObj> mTips = new ArrayList<>();
    /**
     * The free-amount tip, type 2; its value stays 0 until edtTip is typed into, and saveRate
     * refuses a zero tip.
     */
    private final TipObj tipObjOther = new TipObj("Khác", 2, 0);
    /**
     * Parallel to imageDataList index by index: onRemove deletes the same position from both, and
     * this list is handed back to the picker as its preselection.
     */
    private final ArrayList<Image> imagesSelect = new ArrayList<>();
    private final ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    /**
     * The reason whose request saveRate will send; null while nothing is chosen, which
     * isValidateData reports to the user.
     */
    private RateBad actionRequestObjCurrent = null;
    private PostOffice mPostOfficeSelect = null;
    /**
     * Main-looper handler so the debounced post-office search runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable runnableSearchBC = this::filterPostOffices;

    public ViewRateOrder2021(Context context) {
        this(context, null);
    }

    public ViewRateOrder2021(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates into this view and binds the fields before initView, which reads every view
        // field.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_rate_order_bad, this, true));
        initView();
    }

    public void setmTypeView(TYPE_VIEW mTypeView) {
        this.mTypeView = mTypeView;
    }

    public void setBaseFragment(BaseFragmentV2 baseFragment) {
        this.baseFragment = baseFragment;
    }

    public void setBaseFragment(BaseDialogFragment2 baseFragment) {
        this.baseFragment = baseFragment;
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * The rating then belongs to this complaint ticket: the form shows its type and the request
     * carries both.
     */
    public void setFeedbackId(String feedbackId) {
        // A null id is stored as empty, so the emptiness checks here and in isValidateData need no
        // null check.
        mFeedbackId = feedbackId == null ? "" : feedbackId;
        viewKieunai.setVisibility(mFeedbackId.isEmpty() ? GONE : VISIBLE);
    }

    public void setTicketType(String ticketType) {
        mTicketType = ticketType == null ? "" : ticketType;
        textTitleKN.setText(mTicketType);
        // Only the ticket type is shown in the complaint header; the time line stays hidden.
        textTimeKN.setVisibility(GONE);
    }

    /**
     * Loads the reasons of this panel (once) and the post offices of the order.
     */
    public void onStart(Package aPackage) {
        if (aPackage != null) {
            this.aPackage = aPackage;
        }
        // Reasons are fetched only on the first start; later starts keep them and just clear the
        // selection back to the root level.
        if (actionRoots.isEmpty()) {
            if (mTypeView == TYPE_VIEW.GOOD) {
                getListGood();
            } else {
                getListKN();
            }
        } else {
            backToRoot();
        }
        // GOOD never opens a post office section, so only BAD fetches the order's post offices;
        // getListBCRate itself skips the request once the list is filled.
        if (mTypeView == TYPE_VIEW.BAD) {
            getListBCRate();
        }
    }

    private void initView() {
        linearAttemtion.setVisibility(GONE);
        viewFeedbackAndSave.setVisibility(GONE);
        viewKieunai.setVisibility(GONE);
        viewTip.setVisibility(GONE);
        // The adapter refills its own list from whichever level is shown; actionRoots stays the
        // root level.
        rateBadAdapter = new RateBadAdapter(new ArrayList<>());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listAction);
        listAction.setAdapter(rateBadAdapter);
        // Only the tapped reason is used; the first argument of the listener is ignored.
        rateBadAdapter.setOnItemEventListener((actionRequest, action) -> actionSelectedAction(action));
        btnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                saveRate();
            }
        });

        editSearchBC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each keystroke cancels the pending search and reschedules it, so
                // filtering runs once, 500 ms after the last change.
                mHandler.removeCallbacks(runnableSearchBC);
                mHandler.postDelayed(runnableSearchBC, 500);
            }
        });
        viewBC.setVisibility(GONE);
        textNotifyListBC.setVisibility(GONE);
        listBCAdapter = new ListBCAdapter(mPostOffices);
        // Post office and staff lists are capped by RecyclerUtils to six rows of height.
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listBC, 6);
        listBC.setAdapter(listBCAdapter);

        staffAdapter = new StaffAdapterV2(mUsers, null);
        // No item animator, so the per-row notifyItemChanged calls on staff selection don't
        // animate.
        listUserBad.setItemAnimator(null);
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listUserBad, 6);
        listUserBad.setAdapter(staffAdapter);
        viewListUserBad.setVisibility(GONE);

        setupViewTip();
        initCrashImageList();
    }

    private void filterPostOffices() {
        // Names and the typed key are both normalized by Utils.getNormalizeString before the
        // substring test.
        String key = Utils.getNormalizeString(editSearchBC.getText().toString());
        List<PostOffice> list = new ArrayList<>();
        for (PostOffice po : mPostOffices) {
            if (Utils.getNormalizeString(po.name).contains(key)) {
                list.add(po);
            }
        }
        // A blank key shows the full list rather than the filtered copy.
        listBCAdapter.setItems(key.trim().isEmpty() ? mPostOffices : list);
        // The no-match notice shows only when offices exist but none matched; an empty office list
        // shows nothing.
        textNotifyListBC.setVisibility(list.isEmpty() && !mPostOffices.isEmpty() ? VISIBLE : GONE);
    }

    /** One tip at a time; "Khác" takes its amount from edtTip. */
    private void setupViewTip() {
        mTips.add(new TipObj("5K", 0, 5000));
        mTips.add(new TipObj("10K", 0, 10000));
        mTips.add(new TipObj("15K", 0, 15000));
        mTips.add(new TipObj("20K", 0, 20000));
        mTips.add(tipObjOther);
        tipAdapter = new TipAdapter(mTips);
        // One grid column per tip, so all five choices fit on a single row.
        listTip.setLayoutManager(new GridLayoutManager(getContext(), mTips.size()));
        listTip.setAdapter(tipAdapter);
        viewEdtTip.setVisibility(GONE);
        tipAdapter.setOnClickItem(position -> {
            TipObj obj = mTips.get(position);
            // A tap on the selected tip clears every tip; a tap on another clears all and selects
            // only that one, so at most one stays selected.
            boolean select = !obj.isSelected();
            for (TipObj o : mTips) {
                o.setSelected(false);
            }
            obj.setSelected(select);
            tipAdapter.notifyDataSetChanged();
            // The amount box opens only while the type-2 "Khác" tip is selected.
            viewEdtTip.setVisibility(select && obj.getType() == 2 ? VISIBLE : GONE);
        });
        edtTip.addTextChangedListener(new NumberTextWatcher(edtTip, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                // Dots are stripped before parsing, so the grouped text 50.000 is read as 50000.
                tipObjOther.setValue(Utils.parseDouble(s.toString().replace(".", "")));
            }
        }));
    }

    private void initCrashImageList() {
        imageAdapter = new PackageCrashImageAdapterV2(imageDataList, getContext());
        imageCrashList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imageCrashList.setAdapter(imageAdapter);
        imageAdapter.setItemListener(new PackageCrashImageAdapterV2.OnCallback() {
            @Override
            public void onAdd(int position) {
                // The picker needs a fragment to return its result to; with no host the add tap is
                // ignored.
                if (baseFragment == null) return;
                ImagePicker.create(baseFragment)
                        .origin(imagesSelect)
                        .folderMode(false)
                        .includeVideo(true)
                        .limit(4)
                        .showCamera(true)
                        .theme(R.style.CustomImagePickerTheme)
                        .start(REQUEST_PICK_IMAGE);
            }

            @Override
            public void onSelected(int position) {
                ArrayList<String> listImage = new ArrayList<>();
                for (ImagePackageCrash item : imageDataList) {
                    listImage.add(item.image);
                }
                // Opens the viewer with every picked path, starting at the tapped one.
                showDialogFragment(ShowImageLogDialogFragment.newInstance(listImage, imageDataList.get(position).image));
            }

            @Override
            public void onRemove(int position) {
                // Removes the same index from both lists so they stay aligned.
                imagesSelect.remove(position);
                imageDataList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        linearImage.setVisibility(GONE);
    }

    /** The picker's result, handed on by the screen that hosts this form. */
    public void setImageDataList(List<Image> listImage) {
        // Replaces rather than appends: the picker returns the whole selection, including items
        // passed in as origin.
        imageDataList.clear();
        for (Image image : listImage) {
            imageDataList.add(new ImagePackageCrash(image.getPath()));
        }
        imagesSelect.clear();
        imagesSelect.addAll(listImage);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * A tap selects a reason and opens what it needs (sub-reasons, post office, staff, note and
     * tip); a tap on the selected one goes back to its level.
     */
    private void actionSelectedAction(RateBad action) {
        String id = action.getId();
        if (action.isSelect()) {
            // Re-tapping a selected post-office reason once an office is chosen reopens the office
            // picker instead of going back a level.
            if (mPostOfficeSelect != null && (id.equals(ID_POST_OFFICE_MESS) || action.getSupType() > 0 && action.isPostOffice())) {
                showSelectBC(action);
                return;
            }
            actionRequestObjCurrent = null;
            action.setSelect(false);
            if (action.getListSubActions().size() > 0) {
                // Drops the reason itself, which the select branch inserted at index 0 as the
                // header of its sub-list.
                action.getListSubActions().remove(0);
            }
            // Shows the list this reason came from; for a root (supType 0) that is actionRoots.
            rateBadAdapter.setListActions(kmListActionsPre.get(action.getSupType()));
            linearAttemtion.setVisibility(GONE);
            gonelinearEdit();
            return;
        }
        linearAttemtion.setVisibility(VISIBLE);
        actionRequestObjCurrent = action;
        action.setSelect(true);
        if (mTypeView == TYPE_VIEW.GOOD) {
            // GOOD is a single flat level: the other roots are cleared and no sub-list is opened.
            for (RateBad other : actionRoots) {
                if (other != action) other.setSelect(false);
            }
            rateBadAdapter.notifyDataSetChanged();
            viewFeedbackAndSave.setVisibility(VISIBLE);
            // The tip section opens only when the chosen praise reason's cause has a COD flag set.
            viewTip.setVisibility(getParamCOD(action).isEmpty() ? GONE : VISIBLE);
            return;
        }
        // The reason is put at the head of its own sub-list so the list shows it as a selected
        // header that can be tapped to go back.
        action.getListSubActions().add(0, action);
        rateBadAdapter.setListActions(action.getListSubActions());
        // Example: tapping root 31 (supType 0) shows [31, sub-reasons…] and stores that list under
        // key 1; a sub-reason tapped there stores its own list under key 2.
        kmListActionsPre.put(action.getSupType() + 1, action.getListSubActions());
        if (action.getSupType() == 0) {
            if (id.equals(ID_EMPLOYEE_ATTITUDE) || id.equals(ID_INEFFECTIVE_HANDLING) || id.equals(ID_SLOW_SHIPPING_PROCESS)) {
                getListSubKN(id, action);
            } else if (id.equals(ID_POST_OFFICE_MESS)) {
                showSelectBC(action);
            } else {
                // Other roots need only a note, plus photos when the root is the fragile one.
                linearImage.setVisibility(id.equals(ID_FRAGILE) ? VISIBLE : GONE);
                viewFeedbackAndSave.setVisibility(VISIBLE);
            }
        } else if (action.isPostOffice()) {
            showSelectBC(action);
        } else {
            showSelectUser(action);
        }
    }

    private void showSelectBC(RateBad action) {
        viewBC.setVisibility(VISIBLE);
        viewSearchBC.setVisibility(VISIBLE);
        textContentBC.setText("Vui lòng chọn bưu cục");
        viewFeedbackAndSave.setVisibility(GONE);
        viewListUserBad.setVisibility(GONE);
        // Any earlier office choice is forgotten, so the staff list and isValidateData wait for a
        // new one.
        mPostOfficeSelect = null;
        listBCAdapter.setOnClickItem(positionBC -> {
            mPostOfficeSelect = listBCAdapter.getItems().get(positionBC);
            // Roots 253 and 252 ask only for feedback to the office; the other roots ask for one
            // of its staff.
            if (action.getIdRoot().equals(ID_POST_OFFICE_MESS) || action.getIdRoot().equals(ID_SLOW_SHIPPING_PROCESS)) {
                textContentBC.setText("Góp ý cho bưu cục " + mPostOfficeSelect.name);
            } else {
                textContentBC.setText("Vui lòng chọn nhân viên bưu cục " + mPostOfficeSelect.name);
            }
            showSelectUser(action);
        });
    }

    /** Post-office reasons may name several staff, the others one. */
    private void showSelectUser(RateBad action) {
        viewSearchBC.setVisibility(GONE);
        viewFeedbackAndSave.setVisibility(VISIBLE);
        // The post-office-mess root stops at the note: no staff list is loaded.
        if (action.getId().equals(ID_POST_OFFICE_MESS)) {
            viewListUserBad.setVisibility(GONE);
            return;
        }
        viewBC.setVisibility(action.isPostOffice() ? VISIBLE : GONE);
        viewListUserBad.setVisibility(VISIBLE);
        // Selections from a previous reason or office are dropped before the new staff list
        // arrives.
        mUserSelected.clear();
        getListUserRate(action);
        staffAdapter.setOnClickItem(new StaffAdapterV2.OnClickItem() {
            @Override
            public void onClick(int position) {
                StaffObj staffObj = mUsers.get(position);
                staffObj.isSelected = !staffObj.isSelected;
                // Deselect removes the person; post-office reasons add to the selection, others
                // replace it with only this person.
                if (!staffObj.isSelected) {
                    mUserSelected.remove(staffObj.id);
                    staffAdapter.notifyItemChanged(position);
                } else if (action.isPostOffice()) {
                    mUserSelected.put(staffObj.id, staffObj);
                    staffAdapter.notifyItemChanged(position);
                } else {
                    mUserSelected.clear();
                    mUserSelected.put(staffObj.id, staffObj);
                    staffAdapter.selectOnlyItem(position);
                }
            }

            @Override
            public void removeRate(int position) {
                StaffObj staffObj = mUsers.get(position);
                PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                popupDefaultIOS.setmTitle("Thông báo");
                popupDefaultIOS.setContent("Bạn có muốn xóa đánh giá cho nhân viên " + staffObj.fullname + " không?");
                popupDefaultIOS.setOnClickButtonLeft("Đóng", dialog -> dialog.dismiss());
                popupDefaultIOS.setOnClickButtonRight("Xác nhận", dialog -> {
                    dialog.dismiss();
                    // Runs only after the user confirms the popup.
                    removeRateUser(staffObj, action);
                });
                showDialogFragment(popupDefaultIOS);
            }
        });
    }

    /** On success the staff row's review flag is cleared, which lets the shop rate that person again. */
    private void removeRateUser(StaffObj staffObj, RateBad action) {
        RequestParam requestParam = new RequestParam();
        // The rating to remove is identified by staff id, order and cause.
        requestParam.put("user_id", staffObj.id);
        requestParam.put("pkg_order", aPackage.order);
        requestParam.put("cause_id", action.getId());
        FeedBackController.instance(getContext()).removeRateUser(requestParam, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String response) {
                showDialogMsg(response);
                staffObj.review = false;
                staffAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                showDialogMsg(msg);
            }
        });
    }

    /** Hides what a reason opened and forgets the staff, note and tip chosen for it. */
    public void gonelinearEdit() {
        linearImage.setVisibility(GONE);
        mUserSelected.clear();
        mPostOfficeSelect = null;
        // Clearing the search text also schedules a filter run through the TextWatcher, which
        // restores the full office list.
        editSearchBC.setText("");
        edtFeedback.setText("");
        viewFeedbackAndSave.setVisibility(GONE);
        viewBC.setVisibility(GONE);
        viewListUserBad.setVisibility(GONE);
        viewTip.setVisibility(GONE);
        for (TipObj o : mTips) {
            o.setSelected(false);
        }
        tipAdapter.notifyDataSetChanged();
    }

    private void backToRoot() {
        for (RateBad root : actionRoots) {
            // Only BAD roots had themselves inserted at index 0 of their sub-list, so only they
            // get that header removed.
            if (root.isSelect() && mTypeView == TYPE_VIEW.BAD && root.getListSubActions().size() > 0) {
                root.getListSubActions().remove(0);
            }
            root.setSelect(false);
        }
        actionRequestObjCurrent = null;
        linearAttemtion.setVisibility(GONE);
        rateBadAdapter.setListActions(actionRoots);
    }

    private void getListKN() {
        FeedBackController.instance(getContext()).getListKN(new GhtkCallback<ArrayList<Cause>>() {
            @Override
            public void onSuccess(ArrayList<Cause> response) {
                setRoots(response);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /** The praise reasons: the causes of rate 5 asked for a review. */
    private void getListGood() {
        RequestParam requestParam = new RequestParam();
        // is_review goes through addParam while rate goes through put, the same pairing
        // getListSubKN uses.
        requestParam.addParam("is_review", 1);
        requestParam.put("rate", 5);
        FeedBackController.instance(getContext()).getCause(requestParam, new IFCallBackController<Cause>() {
            @Override
            public void onDataReturnList(ArrayList<Cause> response) {
                setRoots(response);
            }

            @Override
            public void onDataReturn(Cause data) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void setRoots(List<Cause> causes) {
        actionRoots.clear();
        for (Cause km : causes) {
            kmCauses.put(km.id, km);
            // Roots use the cause id as both their own id and their root id, at depth 0;
            // sub-reasons inherit that root id.
            actionRoots.add(new RateBad(km.id, km.id, 0, km.name, km.affect_user));
        }
        // Registers the roots as level 0 so going back from a first-level reason lands here.
        kmListActionsPre.put(0, actionRoots);
        rateBadAdapter.setListActions(actionRoots);
    }

    private void getListSubKN(String idKN, RateBad action) {
        // Index 0 holds the reason itself, so a size above 1 means the sub-reasons were already
        // loaded and are reused.
        if (action.getListSubActions().size() > 1) {
            return;
        }
        RequestParam requestParam = new RequestParam();
        // Reasons 251 and 252 send source postoff and their id; 31 sends only is_review and rate.
        if (!idKN.equals(ID_EMPLOYEE_ATTITUDE)) {
            requestParam.put("source", "postoff");
            requestParam.put("id", idKN);
        }
        requestParam.addParam("is_review", 1);
        requestParam.put("rate", 1);
        FeedBackController.instance(getContext()).getCause(requestParam, new IFCallBackController<Cause>() {
            @Override
            public void onDataReturnList(ArrayList<Cause> response) {
                for (Cause km : response) {
                    action.getListSubActions().add(new RateBad(km.id, action.getIdRoot(), action.getSupType() + 1, km.name, km.affect_user));
                }
                // The sub-list is shown only if this reason is still the current one, since the
                // user may have moved on before the reply came.
                if (actionRequestObjCurrent == action) {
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

    private void getListBCRate() {
        if (!mPostOffices.isEmpty()) {
            return;
        }
        RequestParam requestParam = new RequestParam();
        // An empty term with the order, sent once per view because of the early return above.
        requestParam.put("term", "");
        requestParam.put("pkg_order", aPackage.order);
        FeedBackController.instance(getContext()).getListBCRateV4(requestParam, new GhtkCallback<List<PostOffice>>() {
            @Override
            public void onSuccess(List<PostOffice> response) {
                mPostOffices.clear();
                mPostOffices.addAll(response);
                listBCAdapter.setItems(mPostOffices);
            }

            @Override
            public void onFailure(String msg) {
                showDialogMsg(msg);
            }
        });
    }

    private void getListUserRate(RateBad actionSelected) {
        // The old list is emptied before the request so stale staff don't show while loading.
        mUsers.clear();
        staffAdapter.notifyDataSetChanged();
        textNotifyListUserBad.setVisibility(GONE);
        RequestParam requestParam = new RequestParam();
        if (actionSelected.isPostOffice()) {
            // A post-office reason with no office chosen stops here, leaving the staff list empty.
            if (mPostOfficeSelect == null) {
                return;
            }
            requestParam.put("station_id", mPostOfficeSelect.id);
        }
        // type carries the reason's affect_user value, next to its cause id and the order alias.
        requestParam.put("type", actionSelected.getAffect_user());
        requestParam.put("cause_id", actionSelected.getId());
        requestParam.put("alias", aPackage.alias);
        FeedBackController.instance(getContext()).getListUserKN(requestParam, new GhtkCallback<List<StaffObj>>() {
            @Override
            public void onSuccess(List<StaffObj> response) {
                mUsers.clear();
                mUsers.addAll(response);
                staffAdapter.notifyDataSetChanged();
                textNotifyListUserBad.setVisibility(response.isEmpty() ? VISIBLE : GONE);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /** Which COD the praise reason names: pick, deliver, return, or "" for none. */
    private String getParamCOD(RateBad action) {
        // Looks up the root cause, so a COD flag on the root also applies to anything under it.
        Cause cause = kmCauses.get(action.getIdRoot());
        if (cause == null) return "";
        // Checked in order: a cause flagged for both pick and deliver reports pick.
        if (cause.affect_cod_pick) return "pick";
        if (cause.affect_cod_deliver) return "deliver";
        if (cause.affect_cod_return) return "return";
        return "";
    }

    /**
     * The request of the chosen reason, or null (after a message) while the choice is incomplete.
     */
    RequestParam isValidateData() {
        if (actionRequestObjCurrent == null) {
            showDialogMsg("Vui lòng chọn loại đánh giá !");
            return null;
        }
        RateBad action = actionRequestObjCurrent;
        RequestParam requestParam = new RequestParam();
        // Fields common to both panels: alias, the note, and the complaint link when one is set.
        requestParam.addParam("alias", aPackage.alias);
        requestParam.addParam("content", edtFeedback.getText().toString());
        if (!mFeedbackId.isEmpty()) {
            requestParam.addParam("feedback_id", mFeedbackId);
            requestParam.addParam("ticket_type", mTicketType);
        }
        if (mTypeView == TYPE_VIEW.GOOD) {
            requestParam.addParam("rate", 5);
            // A praise rating carries the chosen cause and its affect_user together with a fixed
            // feedback type id.
            requestParam.addParam("cause_ids[0]", action.getId());
            requestParam.addParam("affect_user", action.getAffect_user());
            requestParam.addParam("feedback_type_id", "240");
            return requestParam;
        }
        requestParam.addParam("rate", 1);
        // Checked on the root id, so a fragile sub-reason also needs at least one photo.
        if (action.getIdRoot().equals(ID_FRAGILE) && imageDataList.isEmpty()) {
            showDialogMsg("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
            return null;
        }
        // A root chosen on its own sends only its id as feedback_type_id; a sub-reason also sends
        // its own id as cause_ids[0].
        if (action.getSupType() > 0) {
            requestParam.addParam("cause_ids[0]", action.getId());
            requestParam.addParam("affect_user", action.getAffect_user());
        }
        requestParam.addParam("feedback_type_id", action.getIdRoot());
        int i = 0;
        // Indices follow the map's iteration order; two chosen staff give user_ids[0] and
        // user_ids[1].
        for (StaffObj value : mUserSelected.values()) {
            requestParam.addParam("user_ids[" + i + "]", value.id);
            i++;
        }
        // Office reasons need a chosen office and are tagged postoff as affect_user.
        if (action.isPostOffice() || action.getId().equals(ID_POST_OFFICE_MESS)) {
            if (mPostOfficeSelect == null) {
                showDialogMsg("Vui lòng chọn Bưu cục !");
                return null;
            }
            requestParam.addParam("station_id", mPostOfficeSelect.id);
            requestParam.addParam("affect_user", "postoff");
        } else if (action.getSupType() == 0 && (action.getId().equals(ID_EMPLOYEE_ATTITUDE)
                || action.getId().equals(ID_INEFFECTIVE_HANDLING) || action.getId().equals(ID_SLOW_SHIPPING_PROCESS))) {
            showDialogMsg("Vui lòng chọn lý do !");
            return null;
        }
        return requestParam;
    }

    /**
     * A chosen tip is confirmed, sent, and only then the rating; photos of broken goods go up with
     * the rating.
     */
    public void saveRate() {
        RequestParam requestParam = isValidateData();
        if (requestParam == null) {
            return;
        }
        // A tip counts only while the tip section is open, so a tip left selected on a hidden
        // section is ignored.
        TipObj tip = viewTip.getVisibility() == VISIBLE ? tipAdapter.getTipObjSelected() : null;
        if (tip == null) {
            sendVote(requestParam, "");
            return;
        }
        // A zero value most often means "Khác" is chosen with an empty amount box.
        if (tip.getValue() == 0) {
            showDialogMsg("Vui lòng chọn số tiền bạn muốn tip cho COD");
            return;
        }
        PopupDefaultIOS confirm = PopupDefaultIOS.newInstance();
        confirm.setmTitle("Tip cho COD");
        confirm.setContent("Bạn muốn gửi đánh giá cùng tiền tip cho COD: " + Utils.formatMoney(tip.getValue()) + "đ ?");
        confirm.setOnClickButtonLeft("Đóng", DialogFragment::dismiss);
        confirm.setOnClickButtonRight("Xác nhận", dialog -> {
            dialog.dismiss();
            // The tip goes first; the vote is sent only from tipCod's success callback.
            tipCod(requestParam, tip);
        });
        showDialogFragment(confirm);
    }

    private void tipCod(RequestParam requestParamVote, TipObj tip) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias", aPackage.alias);
        requestParam.addParam("tip_money", tip.getValue());
        // The COD type is worked out again from the current reason's root cause.
        requestParam.addParam("type", getParamCOD(actionRequestObjCurrent));
        showProgressDialog(true);
        FeedBackController.instance(getContext()).tipCod(requestParam, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String message) {
                // The progress dialog from the tip stays up and sendVote shows it again; the
                // success text gets the tip line appended.
                sendVote(requestParamVote, "\n\nSố tiền tip " + Utils.formatMoney(tip.getValue())
                        + "đ sẽ được chuyển đến cho COD sớm nhất, cảm ơn sự đồng hành của bạn !");
            }

            @Override
            public void onFailure(String message) {
                // A failed tip stops there: the rating is not sent.
                showProgressDialog(false);
                showDialogMsg(message);
            }
        });
    }

    private void sendVote(RequestParam requestParam, String extraMessage) {
        showProgressDialog(true);
        IFSimpleCallbackController callback = new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String message) {
                showProgressDialog(false);
                PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                popupDefaultIOS.setmTitle("Đánh giá thành công!");
                popupDefaultIOS.setContent(message + extraMessage);
                popupDefaultIOS.setTouchOutSide(false);
                // The popup can't be closed by an outside tap, so onFinish runs only through this
                // OK button.
                popupDefaultIOS.setOnClickButtonLeft("OK", dialog -> {
                    dialog.dismiss();
                    if (onCallBack != null) {
                        onCallBack.onFinish();
                    }
                });
                showDialogFragment(popupDefaultIOS);
            }

            @Override
            public void onFailure(String msg) {
                showProgressDialog(false);
                showDialogMsg(msg);
            }
        };
        // Photos go up only for BAD ratings under the fragile root, as a list of their local
        // paths.
        if (mTypeView == TYPE_VIEW.BAD && actionRequestObjCurrent.getIdRoot().equals(ID_FRAGILE)) {
            ArrayList<String> listImage = new ArrayList<>();
            for (ImagePackageCrash item : imageDataList) {
                listImage.add(item.image);
            }
            FeedBackController.instance(getContext()).sendVoteV2(listImage, requestParam, callback);
        } else {
            FeedBackController.instance(getContext()).sendVoteV2(requestParam, callback);
        }
    }

    private void showDialogMsg(String msg) {
        // Dialog hosts show their own alert; any other host, or none, falls back to DialogUtils
        // with the view's context.
        if (baseFragment instanceof BaseDialogFragment2) {
            ((BaseDialogFragment2) baseFragment).showAlertDialog(msg);
        } else {
            DialogUtils.showErrorPopup(getContext(), msg);
        }
    }

    private void showProgressDialog(boolean show) {
        // Hosts of neither base type show no progress at all.
        if (baseFragment instanceof BaseDialogFragment2) {
            ((BaseDialogFragment2) baseFragment).showProgressDialog(show);
        } else if (baseFragment instanceof BaseFragmentV2) {
            ((BaseFragmentV2) baseFragment).showProgressDialog(show);
        }
    }

    private void showDialogFragment(DialogFragment dialogFragment) {
        // Nothing is shown while the host is missing or detached; in sendVote this means the
        // success popup and onFinish are skipped.
        if (baseFragment != null && baseFragment.isAdded()) {
            dialogFragment.show(baseFragment.getChildFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }
}
