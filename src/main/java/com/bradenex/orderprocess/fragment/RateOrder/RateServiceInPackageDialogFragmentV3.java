/*
 * Runs a dialog where the user rates a package with one of two options, rate 1 or rate 5, picks
 * causes and optionally a staff member, a COD tip and damage photos, then submits. setupViews
 * wires the adapters and listeners, then fillData starts asynchronous FeedBackController requests
 * that fill the cause lists, group causes by rate into mMap, and load COD records into kmCODs.
 * Whenever rate changes, handleImageStarRate and updateOptionReview rebuild the visible cause
 * list. The shared rate field also decides which staff list and adapter getListUser fills, and the
 * selected cause decides through isShowTipCOD whether the tip panel appears. doVote checks the
 * selections, builds a RequestParam, and either sends it (with image paths for the fragile cause)
 * or first confirms a tip and sends it through tipCod.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.ReviewAdapter;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.PackageCrashImageAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.StaffAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.TipAdapter;
import com.bradenex.orderprocess.fragment.ShowImageLogDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.CODObj;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.TipObj;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RateServiceInPackageDialogFragmentV3 extends BaseDialogFragment2 {
    /**
     * Set by the caller before the dialog is shown. In CSKH and COD mode it is sent as
     * "review_type". When it equals "cod", fillData drops one cause from the loaded list.
     */
    public String review_type = "";
    /**
     * When the chosen complaint type has this id, the photo strip is shown, and doVote requires a
     * photo and sends the image paths along with the vote.
     */
    private static final String ID_FRAGILE ="28" ;
    @BindView(3674)
    RecyclerView listTip;
    List<TipObj> mTips = new ArrayList<>();
    /**
     * Staff list for rate 1, shown in listUser. mUsersGood holds the rate-5 staff in listUserGood.
     * getListUserSelected picks between the two by rate.
     */
    ArrayList<StaffObj> mUsers = new ArrayList<>();
    ArrayList<StaffObj> mUsersGood = new ArrayList<>();
    /**
     * All causes from getCause. After fillData filters it, only causes with rate "1" or "5"
     * remain.
     */
    ArrayList<Cause> reason = new ArrayList<>();
    ArrayList<Cause> mReviewBad = new ArrayList<>();
    /**
     * Backing list of mReviewRv. updateOptionReview refills it with complaint types for rate 1 or
     * with the rate-5 causes from mMap otherwise.
     */
    ArrayList<Cause> mReviewCskhs = new ArrayList<>();
    ArrayList<Cause> mFeedbacks = new ArrayList<>();
    /**
     * Each adapter is built over one of the lists above, so code mutates the list and then
     * notifies the adapter rather than handing it a new list.
     */
    ReviewAdapter mCskhReviewAdapter = new ReviewAdapter(mReviewCskhs);
    ReviewAdapter mCskhReviewBadAdapter = new ReviewAdapter(mReviewBad);
    @BindView(3200)
    GhtkButton btnSend;
    /**
     * Filled asynchronously by getCodByPackage and keyed by the CODObj.KEY_COD_* constants. Until
     * it arrives, the lookups return null and isShowTipCOD returns false.
     */
    public HashMap<String, CODObj> kmCODs = new HashMap<>();
    @BindView(3079)
    GhtkEditText edtTip;
    private com.bradenex.orderprocess.object.Package pkg;
    @BindView(3206) GhtkTextView textViewTitle;
    @BindView(3204) GhtkTextView textViewPackageDescription;
    /**
     * Non-comment causes grouped by their rate string. Only the keys "1" and "5" are ever read
     * back.
     */
    public Map<String, ArrayList<Cause>> mMap = new HashMap<>();
    @BindView(3861)
    RecyclerView mReviewRv;
    OnCallbackFragmentReview onCallbackFragmentReview = null;
    /**
     * Set to true as soon as doVote passes the rate check, whether or not the request later
     * succeeds. It makes onDestroyView fire the callback.
     */
    boolean isChanged = false;
    @BindView(3766)
    GhtkEditText mNoteReviewEdt;
    @BindView(3077)
    GhtkEditText edtReasonTipCOD;
    @BindView(4082)
    GhtkTextView textCOD;
    boolean validateData() {
        return false;
    }
    /**
     * Assigns pkg and the callback straight onto the new instance. If pkg is null, fillData shows
     * an alert and dismisses the dialog.
     */
    public static RateServiceInPackageDialogFragmentV3 instance(com.bradenex.orderprocess.object.Package pkg, OnCallbackFragmentReview onCallbackFragmentReview) {
        RateServiceInPackageDialogFragmentV3 dialogFragment = new RateServiceInPackageDialogFragmentV3();
        dialogFragment.pkg = pkg;
        dialogFragment.onCallbackFragmentReview = onCallbackFragmentReview;
        return dialogFragment;
    }



    /**
     * Selects the flow. REPORT starts at rate 1 and ignores taps on the rate-5 option. ORDER
     * starts at rate 5. CSKH and COD also start at 5, show the staff list inline, fetch staff
     * under the fixed types "cschat" or "cod", and leave out the alias from the vote.
     */
    public enum TYPE_RATE {
        ORDER, CSKH, REPORT,COD
    }

    TYPE_RATE mTypeRate = TYPE_RATE.ORDER;
    /**
     * Must be called before setupViews runs, because setupViews and fillData read the mode to
     * choose the initial rate and the request parameters.
     */
    public void setmTypeRate(TYPE_RATE mTypeRate) {
        this.mTypeRate = mTypeRate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_rate_service_in_package_v3;
    }

    @BindView(4342)
    View viewEdtTip;
    @BindView(4315)
    LinearLayout viewBackAction;
    @BindView(4317)
    LinearLayout viewBad;
    @BindView(4350)
    LinearLayout viewGood;
    @BindView(2964)
    ImageView btnClose;

    /**
     * Switches back from the staff list to the cause list, reversing what selecting cause "31"
     * does.
     */
    @OnClick(4315)
    public void actionBack() {
        viewListNV.setVisibility(View.GONE);
        mReviewRv.setVisibility(View.VISIBLE);
    }

    @BindView(3675)
    RecyclerView listUser;
    @BindView(3677)
    RecyclerView listUserGood;

    @BindView(4374)
    LinearLayout viewListNV;
    @BindView(4409)
    View viewTip;
    TipAdapter tipAdapter;
    StaffAdapter staffAdapter;
    StaffAdapter staffAdapterGood;

    @Override
    protected void setupViews(View view) {

        // The initial rate is assigned directly, not through handleImageStarRate, so the cause
        // list is first built when getCause returns and calls updateOptionReview.
        if (mTypeRate == TYPE_RATE.REPORT) {
            rate = 1;
            enableOption(1);
            disableOption(5);
        } else if(mTypeRate == TYPE_RATE.ORDER){
            rate = 5;
            enableOption(5);
            disableOption(1);
        }else{
            // In CSKH and COD the staff list has no back action and is laid out as a full-width
            // white block.
            viewBackAction.setVisibility(View.GONE);
            viewListNV.setBackgroundResource(R.color.white);
            LinearLayout.LayoutParams  params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            viewListNV.setLayoutParams(params);
            rate = 5;
            enableOption(5);
            disableOption(1);
        }

        // The photo strip, staff panel and tip panel all start hidden. Selecting a cause brings
        // each one back when it applies.
        linearImage.setVisibility(View.GONE);
        viewListNV.setVisibility(View.GONE);
        viewTip.setVisibility(View.GONE);
        mCskhReviewAdapter.setaPackage(pkg);
        mCskhReviewBadAdapter.setaPackage(pkg);
        btnClose.setOnClickListener(v -> dismiss());
        star1.setOnClickListener(v -> handleImageStarRate(1));
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In REPORT mode the rate-5 option does nothing, so the rate stays at 1.
                if(mTypeRate!=TYPE_RATE.REPORT){
                    handleImageStarRate(5);
                }
            }
        });
        btnSend.setOnClickListener(v -> doVote());
        //CSKH
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mReviewRv);
        mReviewRv.setAdapter(mCskhReviewAdapter);
        mCskhReviewAdapter.setOnSelectItem(new ReviewAdapter.OnSelectItem() {
            @Override
            public void onSelectItem(int position) {
                // Toggles the Cause object stored in mReviewCskhs in place, so the adapter and
                // later getListReviewSelected calls see the change.
                Cause reason = mReviewCskhs.get(position);
                reason.isSelected = !reason.isSelected;
                // The photo strip is hidden on every toggle and shown again only when ID_FRAGILE
                // is selected.
                if (linearImage.getVisibility() == View.VISIBLE)
                    linearImage.setVisibility(View.GONE);
                // Feedback causes are single-select. Cause "31" swaps the cause list for the staff
                // panel, and ID_FRAGILE opens the photo strip.
                if (reason.isSelected && reason.isFeedback) {
                    mCskhReviewAdapter.selectOnlyItem(position);
                    if (reason.id.equals("31")) {
                        mReviewRv.setVisibility(View.GONE);
                        viewListNV.setVisibility(View.VISIBLE);
                    }
                    if(reason.id.equals(ID_FRAGILE)){
                        linearImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For other causes, staff are loaded only when the adapter reports a single
                    // option or the mode is CSKH or COD. Selecting a cause loads staff for that
                    // cause's affect_user. Deselecting falls back to the first cause still
                    // selected, and if none remains the staff list is left as it was.
                    if (reason.isSelected) {
                        if (mCskhReviewAdapter.isOnlyOption() || mTypeRate==TYPE_RATE.CSKH||mTypeRate==TYPE_RATE.COD) {
                            listUserGood.setVisibility(View.VISIBLE);
                            getListUser(reason.affect_user);
                        } else {
                            listUserGood.setVisibility(View.GONE);
                        }
                    } else {
                        if (mCskhReviewAdapter.isOnlyOption() || mTypeRate==TYPE_RATE.CSKH||mTypeRate==TYPE_RATE.COD) {
                            listUserGood.setVisibility(View.VISIBLE);
                            ArrayList<Cause> reasons = mCskhReviewAdapter.getListReviewSelected();
                            if (reasons.size() > 0)
                                getListUser(reasons.get(0).affect_user);
                        } else {
                            listUserGood.setVisibility(View.GONE);
                        }
                    }
                    mCskhReviewAdapter.notifyItemChanged(position);

                    // Re-evaluated after each toggle, because whether a tip is offered depends on
                    // which cause is now selected.
                    if (isShowTipCOD()) {
                        viewTip.setVisibility(View.VISIBLE);
                    } else viewTip.setVisibility(View.GONE);

                }
            }
        });

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rv_khieunai);
        rv_khieunai.setAdapter(mCskhReviewBadAdapter);
        mCskhReviewBadAdapter.setOnSelectItem(new ReviewAdapter.OnSelectItem() {
            @Override
            public void onSelectItem(int position) {
                Cause reason = mCskhReviewBadAdapter.getItem(position);
                reason.isSelected = !reason.isSelected;
                // In CSKH and COD several bad causes may be selected, and deselecting calls
                // getListUser(""), which still loads the fixed-type list in these modes. Elsewhere
                // the list is single-select, and deselecting clears the staff list because
                // getListUser returns early on an empty argument.
                if(mTypeRate == TYPE_RATE.CSKH||mTypeRate==TYPE_RATE.COD){
                    if (reason.isSelected) {
                        getListUser(reason.affect_user);
                        mCskhReviewBadAdapter.notifyItemChanged(position);
                    }else {
                        getListUser("");
                        mCskhReviewBadAdapter.notifyItemChanged(position);
                    }
                }else {
                    if (reason.isSelected) {
                        mCskhReviewBadAdapter.selectOnlyItem(position);
                        getListUser(reason.affect_user);
                    } else {
                        getListUser("");
                        mCskhReviewBadAdapter.notifyItemChanged(position);
                        if (isShowTipCOD()) {
                            viewTip.setVisibility(View.VISIBLE);
                        } else viewTip.setVisibility(View.GONE);
                    }
                }

            }
        });


        // Both staff adapters are single-select: selecting a member clears the others through
        // selectOnlyItem, and deselecting only redraws that row.
        staffAdapter = new StaffAdapter(mUsers, new StaffAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                StaffObj user = staffAdapter.getItem(position);

                user.isSelected = !user.isSelected;
                if (user.isSelected) {
                    staffAdapter.selectOnlyItem(position);
                } else {
                    staffAdapter.notifyItemChanged(position);
                }

            }

            @Override
            public void removeRate(int position) {

            }
        });


        staffAdapterGood = new StaffAdapter(mUsersGood, new StaffAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                StaffObj user = staffAdapterGood.getItem(position);

                user.isSelected = !user.isSelected;
                if (user.isSelected) {
                    staffAdapterGood.selectOnlyItem(position);
                } else {
                    staffAdapterGood.notifyItemChanged(position);
                }
            }

            @Override
            public void removeRate(int position) {

            }
        });

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), listUser);
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), listUserGood);
        listUser.setAdapter(staffAdapter);
        listUserGood.setAdapter(staffAdapterGood);

        // The adapters must already exist here. fillData calls getListUser synchronously in CSKH
        // and COD mode, and getListUser notifies the adapter that getAdapterUserSelected returns.
        fillData();
        setupViewTip();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                mNoteReviewEdt.requestFocus();
            }
        }, 200);

        initCrashImageList();
    }

    /**
     * The custom tip entry, of type 2. Its value comes from edtTip and starts at 0, which doVote
     * rejects while the tip panel is shown.
     */
    TipObj tipObjOther = new TipObj("Khác", 2, 0);

    /**
     * Builds four fixed amounts of type 0 plus the custom entry. The grid has one column per tip,
     * so all five sit in a single row.
     */
    void setupViewTip() {
        mTips.clear();
        mTips.add(new TipObj("5K", 0, 5000));
        mTips.add(new TipObj("10K", 0, 10000));
        mTips.add(new TipObj("15K", 0, 15000));
        mTips.add(new TipObj("20K", 0, 20000));
        mTips.add(tipObjOther);
        tipAdapter = new TipAdapter(mTips);
        listTip.setLayoutManager(new GridLayoutManager(getContext(), mTips.size()));
        listTip.setAdapter(tipAdapter);


        // The custom amount field is visible only while the selected tip is of type 2. Otherwise
        // it stays hidden.
        TipObj obj = tipAdapter.getTipObjSelected();
        if (obj != null && obj.isSelected()) {
            if (obj.getType() == 2) {
                viewEdtTip.setVisibility(View.VISIBLE);
            } else {
                viewEdtTip.setVisibility(View.GONE);
            }
        } else {
            viewEdtTip.setVisibility(View.GONE);
        }

        tipAdapter.setOnClickItem(new TipAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                // Single-select toggle. Selecting a tip clears every other tip and redraws all
                // rows. Deselecting leaves no tip selected, so getTipObjSelected may return null
                // or an unselected tip, and both cases are handled below.
                TipObj obj = mTips.get(position);
                obj.setSelected(!obj.isSelected());
                if (obj.isSelected()) {

                    for (TipObj o : mTips) {
                        o.setSelected(false);
                    }
                    obj.setSelected(true);
                    tipAdapter.notifyDataSetChanged();
                } else {
                    tipAdapter.notifyItemChanged(position);
                }

                TipObj obj1 = tipAdapter.getTipObjSelected();
                if (obj1 != null && obj1.isSelected()) {
                    if (obj1.getType() == 2) {
                        viewEdtTip.setVisibility(View.VISIBLE);
                    } else {
                        viewEdtTip.setVisibility(View.GONE);
                    }
                } else {
                    viewEdtTip.setVisibility(View.GONE);
                }
            }
        });

        NumberTextWatcher numberTextWatcher = new NumberTextWatcher(edtTip, new NumberTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberBeforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                // Strips "." before parsing. For example "25.000" becomes "25000" and then
                // 25000.0, which is stored as the custom tip value.
                String v = s.toString().replace(".", "");
                double value = Utils.parseDouble(v);
                tipObjOther.setValue(value);


            }
        });
        edtTip.addTextChangedListener(numberTextWatcher);
    }

    @BindView(3156)
    LinearLayout linearImage;

    /**
     * Starts three independent requests whose replies can arrive in any order. The code below is
     * written so that either the complaint-type reply or the cause reply can come first.
     */
    void fillData() {
        if (pkg == null) {
            this.showAlertDialog("Không lấy được thông tin đơn hàng");
            this.dismiss();
            return;
        }
        String alias = pkg.alias;
        // The title is hidden in CSKH and COD but is still set, so it holds the alias if it is
        // shown later.
        if(mTypeRate == TYPE_RATE.CSKH||mTypeRate == TYPE_RATE.COD){
            textViewTitle.setVisibility(View.GONE);
        }
        textViewTitle.setText(alias);
        textViewPackageDescription.setMovementMethod(LinkMovementMethod.getInstance());
        textViewPackageDescription.setText(getSpannable(pkg));
        FeedBackController.instance(this.getContext()).getListKN(new GhtkCallback<ArrayList<Cause>>() {
            @Override
            public void onSuccess(ArrayList<Cause> entry) {
                mFeedbacks.clear();
                mFeedbacks.addAll(entry);
                // Refreshes the visible list only when rate 1 is active and the causes from
                // getCause have already created the "1" key. If this reply arrives first,
                // updateOptionReview fills the list when getCause finishes.
                if (rate == 1) {
                    mReviewCskhs.clear();
                    if (mMap.containsKey("1"))
                        mReviewCskhs.addAll(mFeedbacks);
                    mCskhReviewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String messageError) {

            }
        });
        RequestParam params = new RequestParam();
        // REPORT mode sends neither flag. CSKH and COD send is_chat and review_type, and ORDER
        // sends is_review.
        if (mTypeRate == TYPE_RATE.CSKH||mTypeRate == TYPE_RATE.COD){
            params.addParam("is_chat", 1);
            params.addParam("review_type",review_type);
        }
        if (mTypeRate == TYPE_RATE.ORDER)
            params.addParam("is_review", 1);
        FeedBackController.instance(getContext()).getCause(params, new IFCallBackController<Cause>() {
            @Override
            public void onDataReturnList(ArrayList<Cause> entries) {
                // Removes only the first cause whose id contains "179", because the loop breaks
                // after one removal.
                if(review_type.equals("cod")){
                    for (int i=0;i<entries.size();i++){
                        if(entries.get(i).id.contains("179")) {
                            entries.remove(i);
                            break;
                        }
                    }
                }
                reason.clear();
                reason.addAll(entries);
                // Pre-selects causes already recorded on pkg. It also copies rate and type back
                // onto pkg.causes so that updateOptionReview can match a saved comment by rate.
                if(pkg.causes!=null) {
                    for (Cause c : reason) {
                        for (Cause cau : pkg.causes) {
                            if (cau.id.equalsIgnoreCase(c.id)) {
                                c.isSelected = true;
                                cau.rate = c.rate;
                                cau.type = c.type;
                            }
                        }
                    }
                }

                // Groups non-comment causes by rate. For example, causes a (rate "1"), b (rate
                // "5") and c (rate "1") produce {"1": [a, c], "5": [b]}.
                for (int i = 0; i < reason.size(); i++) {
                    final Cause cause = reason.get(i);
                    if (cause.type.equalsIgnoreCase("comment")) {
                        continue;
                    }

                    if (mMap.containsKey(cause.rate)) {
                        ArrayList<Cause> cs = mMap.get(cause.rate);
                        cs.add(cause);
                        mMap.put(cause.rate, cs);
                    } else {
                        ArrayList<Cause> cs = new ArrayList<>();
                        cs.add(cause);
                        mMap.put(cause.rate, cs);
                    }
                }


                // Drops every cause whose rate is neither "1" nor "5". Comment causes with those
                // rates remain in reason even though they are absent from mMap.
                Iterator<Cause> it = reason.iterator();
                while (it.hasNext()) {
                    Cause r = it.next();
                    if (r.rate.equals("1") || r.rate.equals("5")) {

                    } else {
                        it.remove();
                    }
                }
                if (mMap.containsKey("1")) {
                    mReviewBad.clear();
                    mReviewBad.addAll(mMap.get("1"));
                    mCskhReviewBadAdapter.notifyDataSetChanged();
                }

                // Restores the rate of an earlier review. Integer.parseInt throws if the stored
                // rate is not numeric. handleImageStarRate does nothing when the rate is
                // unchanged, which is why updateOptionReview is still called afterwards.
                if (pkg.review != null&&mTypeRate != TYPE_RATE.REPORT) {
                    handleImageStarRate(Integer.parseInt(pkg.review.rate));
                }
                updateOptionReview();
            }

            @Override
            public void onDataReturn(Cause entry) {

            }

            @Override
            public void onFailure(String messageError) {

            }
        });
        FeedBackController.instance(getContext()).getCodByPackage(pkg.order, new GhtkCallback<HashMap<String, CODObj>>() {
            @Override
            public void onSuccess(HashMap<String, CODObj> entry) {
                kmCODs.putAll(entry);
            }

            @Override
            public void onFailure(String messageError) {

            }
        });
        // CSKH and COD show staff from the start, so the fixed-type list is loaded right away.
        if (mTypeRate == TYPE_RATE.CSKH||mTypeRate == TYPE_RATE.COD) {
            getListUser("");
        }

    }

    /**
     * rate is 0 only before setupViews assigns it. Every mode sets it to 1 or 5, so this check
     * passes once the dialog is set up.
     */
    boolean isValidData() {
        return rate != 0;
    }


    /**
     * Cache of staff lists keyed by request type. For example, the first request for "cod" goes to
     * the network, and later calls copy the cached list without a request. One cache serves both
     * the rate-1 and rate-5 lists.
     */
    public HashMap<String, List<StaffObj>> kmUser = new HashMap<>();

    private void getListUser(String affectUser) {
        final ArrayList<StaffObj> mUserSelect = getListUserSelected();
        // Outside CSKH and COD, an empty argument means no cause is selected, so the current staff
        // list is emptied instead of fetched.
        if (affectUser.isEmpty()&&mTypeRate!=TYPE_RATE.COD&&mTypeRate!=TYPE_RATE.CSKH) {
            mUserSelect.clear();
            getAdapterUserSelected().notifyDataSetChanged();
            return;
        }
        String type = affectUser;
        // In CSKH and COD the type is fixed, so the affectUser argument only matters for the early
        // return above.
        if(mTypeRate==TYPE_RATE.CSKH){
            type = "cschat";
        }
        if(mTypeRate == TYPE_RATE.COD){
            type = "cod";
        }
        if (kmUser.containsKey(type)) {
            mUserSelect.clear();
            mUserSelect.addAll(kmUser.get(type));
            getAdapterUserSelected().notifyDataSetChanged();
            return;
        }
        String finalType = type;
        // Clears the list before fetching, so staff from an earlier cause are not shown while the
        // request is pending.
        mUserSelect.clear();
        getAdapterUserSelected().notifyDataSetChanged();
        showProgressDialog(true);
        FeedBackController.instance(getContext()).getListUserKN(type,pkg.alias, new GhtkCallback<ArrayList<StaffObj>>() {
            @Override
            public void onSuccess(ArrayList<StaffObj> entry) {
                // The target list is chosen by rate when the reply arrives, not when the request
                // was made.
                getListUserSelected().clear();
                getListUserSelected().addAll(entry);
                getAdapterUserSelected().notifyDataSetChanged();
                kmUser.put(finalType, entry);
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String messageError) {
                showProgressDialog(false);
            }
        });
    }


    /**
     * Rate 1 maps to mUsers. Every other value, including the initial 0, maps to mUsersGood.
     * getAdapterUserSelected follows the same rule.
     */
    private ArrayList<StaffObj> getListUserSelected() {
        if (rate == 1)
            return mUsers;
        return mUsersGood;
    }

    private StaffAdapter getAdapterUserSelected() {
        if (rate == 1)
            return staffAdapter;
        return staffAdapterGood;
    }

    private void doVote() {
        if (!this.isValidData()) {
            this.showAlertDialog("Vui lòng chọn lại đánh giá");
            return;
        }

        // Collects name and id copies of the submitted causes. They replace pkg.causes only after
        // a successful send.
        ArrayList<Cause> reasons = new ArrayList<>();

        this.isChanged = true;
        RequestParam params = new RequestParam();
        params.addParam("package_id", pkg.id);
        if(mTypeRate == TYPE_RATE.CSKH||mTypeRate == TYPE_RATE.COD){

        }else
            params.addParam("alias", pkg.alias);

        params.addParam("content", mNoteReviewEdt.getText().toString());
        Cause feedbackSelected = new Cause();
        // Rate 1 in CSKH or COD: the feedback type is fixed to "31", and a bad cause must be
        // selected. Only the first selected cause and the first selected staff member are sent.
        if (rate == 1) {
            if (mTypeRate != TYPE_RATE.REPORT && mTypeRate != TYPE_RATE.ORDER) {
                params.addParam("feedback_type_id", "31");
                ArrayList<Cause> reason = mCskhReviewBadAdapter.getListReviewSelected();
                if (reason.size() <= 0) {
                    this.showAlertDialog("Vui lòng chọn nhân viên đánh giá !");
                    return;
                }
                ArrayList<StaffObj> users = staffAdapter.getListUserSelected();
                params.addParam("affect_user", reason.get(0).affect_user);
                params.addParam("cause_ids[0]", reason.get(0).id);
                reasons.add(new Cause(reason.get(0).name,reason.get(0).id,""));
                if (users.size() > 0)
                    params.addParam("user_ids[0]", users.get(0).id);
            } else {
                // Rate 1 in REPORT or ORDER: the complaint type comes from the main list. If it is
                // "31", a bad cause is also required and is sent the same way as in the branch
                // above.
                ArrayList<Cause> reason = mCskhReviewAdapter.getListReviewSelected();
                if (reason.size() <= 0) {
                    this.showAlertDialog("Vui lòng chọn loại khiếu nại !");
                    return;
                }
                feedbackSelected = reason.get(0);
                params.addParam("feedback_type_id", reason.get(0).id);
                if (reason.get(0).id.equals("31")) {
                    ArrayList<Cause> re = mCskhReviewBadAdapter.getListReviewSelected();
                    if (re.size() <= 0) {
                        this.showAlertDialog("Vui lòng chọn nhân viên đánh giá !");
                        return;
                    }
                    ArrayList<StaffObj> users = staffAdapter.getListUserSelected();
                    params.addParam("affect_user", re.get(0).affect_user);
                    params.addParam("cause_ids[0]", re.get(0).id);
                    reasons.add(new Cause(re.get(0).name,re.get(0).id,""));
                    if (users.size() > 0)
                        params.addParam("user_ids[0]", users.get(0).id);
                }
            }
        } else {
            // Rate 5: every selected cause is sent in order. For example, causes A and B give
            // cause_ids[0]=A.id, cause_ids[1]=B.id and an empty affect_user. A single cause sends
            // its own affect_user.
            ArrayList<Cause> reason = mCskhReviewAdapter.getListReviewSelected();
            if (reason.size() <= 0) {
                this.showAlertDialog("Vui lòng chọn loại đánh giá !");
                return;
            }
            int count = 0;
            for (Cause r : reason) {
                params.addParam("cause_ids[" + count + "]", r.id);
                reasons.add(new Cause(r.name,r.id,""));
                count++;
            }
            if (reason.size() == 1)
                params.addParam("affect_user", reason.get(0).affect_user);
            else params.addParam("affect_user", "");

            ArrayList<StaffObj> users = staffAdapterGood.getListUserSelected();
            // When the list has a single option and a staff member is picked, the first cause's
            // affect_user and that member's id are sent.
            if (mCskhReviewAdapter.isOnlyOption() && users.size() > 0) {
                params.addParam("affect_user", reason.get(0).affect_user);
                params.addParam("user_ids[0]", users.get(0).id);
            }
            params.addParam("feedback_type_id", "240");
        }
        Log.d("bababa", "doVote: " + params.getBody().toString());
        // rate is omitted only for rate 1 in REPORT or ORDER with a complaint type other than
        // "31".
        if (rate == 1 && (mTypeRate == TYPE_RATE.REPORT || mTypeRate == TYPE_RATE.ORDER)) {
            if (feedbackSelected.id.equals("31")) {
                params.addParam("rate", rate);
            }
        } else {
            params.addParam("rate", rate);
        }
        // The photo list always holds at least one entry. A single entry with an empty path means
        // no photo has been picked yet.
        if(rate == 1&& feedbackSelected.id.equals(ID_FRAGILE)&& imageDataList.size() == 1&& imageDataList.get(0).image.equals("")) {
            showToast("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
            return;
        }
        // Blocks a selected tip whose value is 0, for example the custom option chosen with
        // nothing typed.
        if(isShowTipCOD()&&tipAdapter.getTipObjSelected()!= null&&tipAdapter.getTipObjSelected().getValue()==0){
            showToast("Vui lòng chọn số tiền bạn muốn tip cho COD");
            return;
        }
        // With the tip panel visible and a tip chosen, the user must confirm first. The
        // confirmation then sends the tip and the vote through tipCod.
        if(viewTip.getVisibility()==View.VISIBLE&&tipAdapter.getTipObjSelected()!=null){

            PopupConfirmTipCOD popupConfirmTipCOD = PopupConfirmTipCOD.newInstance(getCODTip(),getContentTipCOD());
            popupConfirmTipCOD.setOnlistenerXFastReview(new PopupConfirmTipCOD.OnlistenerActiveEvent() {
                @Override
                public void onDone() {
                    showProgressDialog(true);
                    tipCod(params,reasons);
                }
            });
            showDialogFragment(popupConfirmTipCOD);
        }else{
            showProgressDialog(true);
            // The fragile cause uses the sendVoteV2 overload that also takes the picked image
            // paths. Every other case sends params only.
            if(rate == 1&& feedbackSelected.id.equals(ID_FRAGILE)) {
                ArrayList<String> listImage = new ArrayList<>();
                for (ImagePackageCrash image: imageDataList) {
                    listImage.add(image.image);
                }
                FeedBackController.instance(getContext()).sendVoteV2(listImage, params, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String entry) {
                        showProgressDialog(false);
                        PopupDefaultIOS dailog = PopupDefaultIOS.newInstance();
                        dailog.setmTitle("Đánh giá thành công!");
                        dailog.setContent(entry);
                        dailog.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment dialog) {
                                dialog.dismiss();
                                dismiss();
                            }
                        });
                        showDialogFragment(dailog);
                        // Stored after success, so reopening the dialog pre-selects the causes
                        // just submitted.
                        pkg.causes = reasons;
                    }

                    @Override
                    public void onFailure(String messageError) {
                        showProgressDialog(false);
                        showToast(messageError);
                    }
                });
            } else {
                FeedBackController.instance(getContext()).sendVoteV2(params, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String entry) {
                        showProgressDialog(false);
                        PopupDefaultIOS dailog = PopupDefaultIOS.newInstance();
                        dailog.setmTitle("Đánh giá thành công!");
                        dailog.setContent(entry);
                        dailog.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment dialog) {
                                dialog.dismiss();
                                dismiss();
                            }
                        });
                        showDialogFragment(dailog);
                        pkg.causes = reasons;
                    }

                    @Override
                    public void onFailure(String messageError) {
                        showProgressDialog(false);
                        showToast(messageError);
                    }
                });
            }

        }
    }
    /**
     * Posts the tip first and sends the vote only if the tip succeeds. A tip failure hides the
     * progress dialog, shows the error, and sends no vote.
     */
    public void tipCod(RequestParam params,ArrayList<Cause> reasons) {
        RequestParam paramsCOD = new RequestParam();
        paramsCOD.addParam("alias",pkg.alias);
        paramsCOD.addParam("tip_money",tipAdapter.getTipObjSelected().getValue());
        // The type depends on which COD role the selected cause affects. See getParamCOD.
        paramsCOD.addParam("type",getParamCOD());
        Log.d("hihihaha", "doVote: " + paramsCOD.getBody().toString());
        FeedBackController.instance(getContext()).tipCod(paramsCOD, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String entry) {
                FeedBackController.instance(getContext()).sendVoteV2(params, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String entry) {
                        showProgressDialog(false);
                        PopupDefaultIOS dailog = PopupDefaultIOS.newInstance();
                        dailog.setmTitle("Đánh giá thành công!");
                        // Appends the formatted tip amount to the server's success text.
                        dailog.setContent(entry+"\n\n" +"Số tiền tip "+Utils.formatMoney(tipAdapter.getTipObjSelected().getValue())+"đ sẽ được chuyển đến cho COD sớm nhất, cảm ơn sự đồng hành của bạn !");
                        dailog.setOnClickButtonLeft("OK", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment dialog) {
                                dialog.dismiss();
                                dismiss();
                            }
                        });
                        showDialogFragment(dailog);
                        pkg.causes = reasons;
                    }

                    @Override
                    public void onFailure(String messageError) {
                        showProgressDialog(false);
                        showToast(messageError);
                    }
                });
            }

            @Override
            public void onFailure(String messageError) {
                showProgressDialog(false);
                showToast(messageError);
            }
        });
    }

    /**
     * Tapping the rate that is already active does nothing, so the cause list and note are not
     * reset. Otherwise both options are restyled and the list is rebuilt.
     */
    private void handleImageStarRate(int j) {
        if (rate == j)
            return;
        rate = j;
        switch (j) {
            case 1:
                enableOption(1);
                disableOption(5);
                break;
            case 5:
                enableOption(5);
                disableOption(1);
                break;
        }
        updateOptionReview();


    }

    @BindView(3201)
    ImageView star5;
    @BindView(3202)
    ImageView star1;
    /**
     * Holds 0 until setupViews runs, then 1 or 5. It drives the cause list, the staff list choice
     * and the request fields.
     */
    private int rate = 0;
    @BindView(3787)
    GhtkTextView mOption5Tv;
    @BindView(3789)
    GhtkTextView mOption1Tv;
    @BindView(3956)
    RecyclerView rv_khieunai;

    /**
     * Rate 1 shows the bad panel. In CSKH and COD it also swaps the cause list for the staff panel
     * and loads the fixed-type staff, which lands in mUsers because rate is already 1 when this
     * runs.
     */
    private void enableOption(int _rate) {
        switch (_rate) {
            case 1:
                viewBad.setVisibility(View.VISIBLE);
                mOption1Tv.setTextColor(Color.parseColor("#00904A"));
                star1.setImageResource(R.drawable.sad_selected);
                listUserGood.setVisibility(View.GONE);
                if(mTypeRate == TYPE_RATE.CSKH||mTypeRate == TYPE_RATE.COD){
                    mReviewRv.setVisibility(View.GONE);
                    viewListNV.setVisibility(View.VISIBLE);
                    getListUser("");
                }
                break;
            case 5:
                viewBad.setVisibility(View.GONE);
                mOption5Tv.setTextColor(Color.parseColor("#00904A"));
                star5.setImageResource(R.drawable.happy_selected);
                viewListNV.setVisibility(View.GONE);
                mReviewRv.setVisibility(View.VISIBLE);
                listUserGood.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Resets the given option's text colour and icon to the unselected look. It is always paired
     * with enableOption on the other option.
     */
    private void disableOption(int _rate) {
        switch (_rate) {
            case 1:
                mOption1Tv.setTextColor(Color.BLACK);
                star1.setImageResource(R.drawable.sad);
                break;
            case 5:
                mOption5Tv.setTextColor(Color.BLACK);
                star5.setImageResource(R.drawable.happy);
                break;
        }
    }

    /**
     * Rebuilds the visible cause list and the note for the current rate, and clears the note first
     * so text typed for the other rate does not carry over.
     */
    private void updateOptionReview() {

        int r = rate;

        mNoteReviewEdt.setText("");
        mReviewCskhs.clear();
        // Rate 1 lists complaint types instead of mMap["1"], but only once the "1" key exists.
        // Before getCause returns, the list stays empty for either rate.
        if (mMap.containsKey(r + "")) {
            if (r == 1) {
                mReviewCskhs.addAll(mFeedbacks);
            } else
                mReviewCskhs.addAll(mMap.get(r + ""));

        }

        // Restores an earlier comment cause with the same rate. If several match, the last one
        // wins.
        if (pkg.causes != null) {
            for (Cause cause : pkg.causes) {
                if (cause.rate.equals(r + "") && cause.type.equals("comment")) {
                    mNoteReviewEdt.setText(cause.comment);
                }
            }
        }

        if(isShowTipCOD()){
            viewTip.setVisibility(View.VISIBLE);
        }else viewTip.setVisibility(View.GONE);

        mCskhReviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Notifies the caller only after a vote was attempted, and before the view is torn down.
        if (this.onCallbackFragmentReview != null && isChanged)
            this.onCallbackFragmentReview.onCallBack();
        super.onDestroyView();
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void startPresent() {

    }

    public interface OnCallbackFragmentReview {
        void onCallBack();
    }

    /**
     * Builds the description as separate lines: name, phone, address, then status (only when the
     * status string is longer than two characters), then a tip line when tip_cod is non-zero.
     * Labels are coloured and the phone and address are made clickable.
     */
    public Spannable getSpannable(com.bradenex.orderprocess.object.Package aPackage) {
        String packageStatus = aPackage.getPackageStatusString();
        String status_id = aPackage.package_status_id;
        String color = "#000000";

        String info = "Tên: " + aPackage.customer_fullname;
        info += "\nSĐT: " + aPackage.getSecurityCustomerTelV3();
        info += "\nĐịa chỉ: " + aPackage.getDetailAddressSecurity() + ", " + aPackage.customer_last_address;
        if (packageStatus.length() > 2) {

            // Status ids fall into three colour groups. Any other id keeps the default "#000000".
            if (status_id.equals("-1") || status_id.equals("7") || status_id.equals("11") || status_id.equals("9")) {
                color = "#A38671";
            } else if (status_id.equals("1") || status_id.equals("2") || status_id.equals("8") || status_id.equals("12")) {
                color = "#EF8822";
            } else if (status_id.equals("5") || status_id.equals("6")) {
                color = "#00904A";
            }
            info += "\nTrạng thái: " + packageStatus;
        }
        String textTip ="";
        if(aPackage.tip_cod!=0){
            textTip = "Đã tip cho COD: "+Utils.formatMoney(aPackage.tip_cod)+" đ";
            info+="\n"+textTip;
        }

        Spannable spannable = new SpannableString(info);
        spannable = Utils.changeColorOfString(info, "Tên:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(info, "SĐT:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(info, "Địa chỉ:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(info, "Trạng thái:", spannable, Color.BLACK);

        if(aPackage.tip_cod!=0){
            spannable = Utils.changeColorOfString(info, textTip, spannable, Color.RED);
        }
        spannable = Utils.underlineString(info, packageStatus, spannable, Color.parseColor(color));


        // With the full number shown, tapping the phone opens the call dialog directly. Otherwise
        // a popup offers to reveal the number, which rebuilds this text, or to call.
        if (aPackage.isShowFullTel()) {
            spannable = Utils.setOnClickText(info, aPackage.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    CallPhoneNumberDialogFragment dialogFragment = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                    dialogFragment.show(getFragmentManager(), "");
                }
            });
            // The masked address is clickable. Tapping it sets the full-address flag and rebuilds
            // the whole text through getSpannable.
            if (!aPackage.isShowFullAddress()) {
                spannable = Utils.setOnClickText(info, aPackage.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        aPackage.setShowFullAddress(true);
                        textViewPackageDescription.setText(getSpannable(aPackage));
                    }

                });
            }

        } else {
            spannable = Utils.setOnClickText(info, aPackage.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(@NonNull View textView) {
                    PopupOptionTel popupOptionTel = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                    popupOptionTel.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            aPackage.setShowFullTel(true);
                            textViewPackageDescription.setText(getSpannable(aPackage));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment dialogFragment = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                            dialogFragment.show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(popupOptionTel);
                }
            });
            if (!aPackage.isShowFullAddress()) {
                spannable = Utils.setOnClickText(info, aPackage.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        aPackage.setShowFullAddress(true);
                        textViewPackageDescription.setText(getSpannable(aPackage));
                    }

                });
            }
        }
        return spannable;

    }


    /**
     * Each of the three lookups returns null when kmCODs lacks the key, for example before
     * getCodByPackage has replied.
     */
    private CODObj getCODReturn() {
        if (kmCODs != null && kmCODs.containsKey(CODObj.KEY_COD_RETURN)) {
            return kmCODs.get(CODObj.KEY_COD_RETURN);
        } else {
            return null;
        }
    }

    private CODObj getCODPick() {
        if (kmCODs != null && kmCODs.containsKey(CODObj.KEY_COD_PICK)) {
            return kmCODs.get(CODObj.KEY_COD_PICK);
        } else {
            return null;
        }
    }

    private CODObj getCODDeliver() {
        if (kmCODs != null && kmCODs.containsKey(CODObj.KEY_COD_DELIVER)) {
            return kmCODs.get(CODObj.KEY_COD_DELIVER);
        } else {
            return null;
        }
    }

    /**
     * Has a side effect: it rewrites textCOD on every call. Roles are checked in the order pick,
     * deliver, return, and the first affected role with a COD record wins. For example, a cause
     * affecting deliver and return, with both records present, names the deliver COD.
     */
    public  boolean isShowTipCOD(){
        textCOD.setText("COD rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
        Cause cause = mCskhReviewAdapter.getCauseSelected();
        if(cause!=null){
            if(cause.affect_cod_pick&& getCODPick()!=null){
                textCOD.setText("COD Lấy - " +getCODPick().getFullname()+" rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
                return true;
            }
            if(cause.affect_cod_deliver&& getCODDeliver()!=null){
                textCOD.setText("COD Giao - " +getCODDeliver().getFullname()+" rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
                return true;
            }
            if(cause.affect_cod_return&& getCODReturn()!=null){
                textCOD.setText("COD Trả - " +getCODReturn().getFullname()+" rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same role order as isShowTipCOD. It reads the selected tip's value, so a tip must
     * be selected, which doVote checks before building the popup.
     */
    public String getContentTipCOD() {
        Cause cause = mCskhReviewAdapter.getCauseSelected();
        if(cause!=null){
            if(cause.affect_cod_pick&& getCODPick()!=null){
                return  "Bạn muốn gửi đanh giá cùng tiền tip cho COD Lấy - " +getCODPick().getFullname()+" : "+Utils.formatMoney(tipAdapter.getTipObjSelected().getValue()) + "đ ?";
            }
            if(cause.affect_cod_deliver&& getCODDeliver()!=null){
                return  "Bạn muốn gửi đanh giá cùng tiền tip cho COD Giao - " +getCODDeliver().getFullname()+" : "+Utils.formatMoney(tipAdapter.getTipObjSelected().getValue()) + "đ ?";
            }
            if(cause.affect_cod_return&& getCODReturn()!=null){
                return "Bạn muốn gửi đanh giá cùng tiền tip cho COD Trả - " +getCODReturn().getFullname()+" : "+Utils.formatMoney(tipAdapter.getTipObjSelected().getValue()) + "đ ?";
            }
        }
        return "Bạn muốn gửi đanh giá cùng tiền tip cho COD ?";
    }

    /**
     * Returns an empty CODObj rather than null when no affected role has a record.
     */
    private CODObj getCODTip() {
        Cause cause = mCskhReviewAdapter.getCauseSelected();
        if(cause!=null){
            if(cause.affect_cod_pick&& getCODPick()!=null){
                return getCODPick();
            }
            if(cause.affect_cod_deliver&& getCODDeliver()!=null){
                return getCODDeliver();
            }
            if(cause.affect_cod_return&& getCODReturn()!=null){
                return getCODReturn();
            }
        }
        return new CODObj();
    }


    /**
     * Uses the same pick, deliver, return order. The selected cause is dereferenced without a null
     * check, so a cause must be selected when this is called.
     */
    private String getParamCOD(){
        if(mCskhReviewAdapter.getCauseSelected().affect_cod_pick){
            return "pick";
        }
        if(mCskhReviewAdapter.getCauseSelected().affect_cod_deliver){
            return "deliver";
        }
        if(mCskhReviewAdapter.getCauseSelected().affect_cod_return){
            return "return";
        }
        return "";
    }

    /**
     * The picker's Image objects, passed to origin() so the picker reopens with the current
     * selection. Entries are removed at the same index as in imageDataList.
     */
    ArrayList<Image> imagesSelect = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 123 matches the request code passed to start() in initCrashImageList.
        if (requestCode == 123 && data != null) {
            List<Image> imageDataList = ImagePicker.getImages(data);
            if (imageDataList == null) return;
            setImageDataList(imageDataList);
        }


    }

    private PackageCrashImageAdapter imageAdapter;
    private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();
    @BindView(3157)
    LinearLayout llGetImage;
    @BindView(3155)
    RecyclerView imageCrashList;
    /**
     * Replaces every entry, including the empty placeholder, with one entry per picked item's
     * path.
     */
    public void setImageDataList(List<Image> images) {
        this.imageDataList.clear();
        for (int i = 0; i < images.size(); i++) {
            ImagePackageCrash item = new ImagePackageCrash();
            item.image = images.get(i).getPath();
            this.imageDataList.add(item);
        }
        imagesSelect.clear();
        imagesSelect.addAll(images);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * The strip scrolls horizontally. One placeholder entry is added at setup so the list is never
     * empty.
     */
    private void initCrashImageList() {
        imageAdapter = new PackageCrashImageAdapter(imageDataList, getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageCrashList.setLayoutManager(linearLayoutManager);

        imageCrashList.setAdapter(imageAdapter);

        imageAdapter.setItemListener((key, pos) -> {
            switch (key) {

                // Key 1 opens the viewer on the tapped photo with all paths. Tapping the empty
                // placeholder is ignored.
                case 1:
                    String imagePath = imageDataList.get(pos).image;
                    if (imagePath.isEmpty())
                        return;
                    ArrayList<String> listImage = new ArrayList<>();
                    for (ImagePackageCrash image : imageDataList)
                        listImage.add(image.image);
                    showDialogFragment(ShowImageLogDialogFragment.newInstance(listImage, imagePath));

                    break;
                // Key 2 removes the entry from both lists at the same index. When the last photo
                // goes, the placeholder is re-added so the fragile check in doVote sees no photo.
                case 2:
                    imagesSelect.remove(pos);
                    imageDataList.remove(pos);
                    if (imageDataList.size() == 0) {
                        ImagePackageCrash item = new ImagePackageCrash();
                        imageDataList.add(item);
                    }
                    imageAdapter.notifyDataSetChanged();

                    break;


            }

        });
        ImagePackageCrash item = new ImagePackageCrash();
        imageDataList.add(item);
        imageAdapter.notifyDataSetChanged();
        llGetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker with the current selection, camera and video allowed, up to
                // four items. Results come back through onActivityResult with code 123.
                ImagePicker.create(RateServiceInPackageDialogFragmentV3.this)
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
}
