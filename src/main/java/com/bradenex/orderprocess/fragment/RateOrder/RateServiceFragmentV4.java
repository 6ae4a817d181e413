/*
 * A full-screen dialog where a shop rates an order or a support chat by choosing the happy (5) or
 * sad (1) face, picking causes, optionally naming a staff member or post office, and optionally
 * tipping a COD. The type comes from setmTypeRate and review_type, and both must be set before
 * setupViews runs because fillData reads them to decide which causes to request. fillData loads
 * causes grouped by rate into mMap, and updateOptionReview copies the group for the current rate
 * into the list adapter. The sad path is handed to ViewRateOrderBad, while the happy path stays
 * here. Selecting a cause can fetch staff (cached per type in kmUser) or open the post-office
 * picker, and can reveal the tip section when kmCODs holds the matching COD. doVote builds the
 * request, then either sends the vote directly or confirms and sends the tip first through tipCod,
 * and only then the vote.
 */
package com.bradenex.orderprocess.fragment.RateOrder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.adapter.ReviewAdapter;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.ListBCAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.StaffAdapter;
import com.bradenex.orderprocess.fragment.RateOrder.adapter.TipAdapter;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.CODObj;
import com.bradenex.orderprocess.object.Cause;
import com.bradenex.orderprocess.object.PostOffice;
import com.bradenex.orderprocess.object.TipObj;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.NumberTextWatcher;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;

import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * Extends BaseDialogFragment2, which inflates getLayoutId, calls setupViews with the inflated view
 * and sizes the dialog by setWidth and setHeight.
 */
public class RateServiceFragmentV4 extends BaseDialogFragment2 {

    @BindView(R2.id.btnClose)
    ImageView btnClose;
    @BindView(R2.id.textViewTitle)
    GhtkTextView textViewTitle;
    @BindView(R2.id.textViewPackageDescription)
    GhtkTextView textViewPackageDescription;
    @BindView(R2.id.star1)
    ImageView star1;
    @BindView(R2.id.star5)
    ImageView star5;
    @BindView(R2.id.optionRate1)
    GhtkTextView mOption1Tv;
    @BindView(R2.id.optionRate5)
    GhtkTextView mOption5Tv;
    @BindView(R2.id.btnSend)
    GhtkButton btnSend;
    @BindView(R2.id.gridReview)
    RecyclerView mReviewRv;
    @BindView(R2.id.editReview)
    GhtkEditText mNoteReviewEdt;
    @BindView(R2.id.viewBad)
    LinearLayout viewBad;
    @BindView(R2.id.viewGood)
    View viewGood;
    @BindView(R2.id.viewListBad)
    ViewRateOrderBad viewListBad;
    @BindView(R2.id.listUserGood)
    RecyclerView listUserGood;
    @BindView(R2.id.listTip)
    RecyclerView listTip;
    @BindView(R2.id.viewTip)
    View viewTip;
    @BindView(R2.id.edtTip)
    GhtkEditText edtTip;

    @BindView(R2.id.edtReasonTipCOD)
    GhtkEditText edtReasonTipCOD;
    @BindView(R2.id.textCOD)
    GhtkTextView textCOD;
    @BindView(R2.id.viewEdtTip)
    View viewEdtTip;

    //view bc
    @BindView(R2.id.listBC)
    RecyclerView listBC;
    @BindView(R2.id.editSearchBC)
    GhtkEditText editSearchBC;
    @BindView(R2.id.viewSearchBC)
    View viewSearchBC;
    @BindView(R2.id.viewBC)
    View viewBC;
    @BindView(R2.id.viewBackBC)
    View viewBackBC;
    @BindView(R2.id.iconBackBC)
    View iconBackBC;
    @BindView(R2.id.textContentBC)
    TextView textContentBC;

    /**
     * Package being rated; null makes fillData close the dialog, so every method after setupViews
     * assumes it is set.
     */
    private com.bradenex.orderprocess.object.Package pkg;
    /**
     * Filter sent with the cause request in CSKH and COD modes; the value "cod" also drops one
     * cause from the returned list.
     */
    public String review_type = "";
    /**
     * Rating mode: ORDER asks for review causes, CSKH and COD ask for chat causes and a fixed
     * staff list, and REPORT locks the dialog on the sad face.
     */
    public enum TYPE_RATE {ORDER, CSKH, REPORT,COD}
    List<TipObj> mTips = new ArrayList<>();
    /**
     * Staff list returned by getListUserSelected when rate is 1; the shown adapter is built on
     * mUsersGood.
     */
    ArrayList<StaffObj> mUsers = new ArrayList<>();
    ArrayList<StaffObj> mUsersGood = new ArrayList<>();
    ArrayList<Cause> reason = new ArrayList<>();
    /**
     * Causes currently shown in mReviewRv, refilled by updateOptionReview each time the rate
     * changes.
     */
    ArrayList<Cause> mReviewCskhs = new ArrayList<>();
    ArrayList<Cause> mFeedbacks = new ArrayList<>();
    /**
     * Holds the mReviewCskhs list itself, so clearing or refilling that list followed by a notify
     * call is enough to update the rows.
     */
    ReviewAdapter mCskhReviewAdapter = new ReviewAdapter(mReviewCskhs);
    /**
     * COD staff for this package keyed by CODObj.KEY_COD_PICK, KEY_COD_DELIVER or KEY_COD_RETURN;
     * it is filled asynchronously, so until getCodByPackage answers every COD lookup returns null
     * and no tip is offered.
     */
    public HashMap<String, CODObj> kmCODs = new HashMap<>();

    /**
     * Non-comment causes grouped by their rate string, for example "5" mapped to every rate-5
     * cause; it keeps every rate value the server sends, not only 1 and 5.
     */
    public Map<String, ArrayList<Cause>> mMap = new HashMap<>();
    /**
     * 0 until setupViews presets it to 1 or 5, after which it only changes through
     * handleImageStarRate.
     */
    private int rate = 0;
    OnCallbackFragmentReview onCallbackFragmentReview = null;
    /**
     * Set by doVote once the rate check passes, before any request, and read by onDestroyView to
     * decide whether to notify the caller.
     */
    boolean isChanged = false;
    TYPE_RATE mTypeRate = TYPE_RATE.ORDER;

    /**
     * Dependencies are assigned directly to fields rather than through arguments; setupViews
     * relies on pkg being set here before the dialog is shown.
     */
    public static RateServiceFragmentV4 instance(com.bradenex.orderprocess.object.Package pkg, OnCallbackFragmentReview onCallbackFragmentReview) {
        RateServiceFragmentV4 fragment = new RateServiceFragmentV4();
        fragment.pkg = pkg;
        fragment.onCallbackFragmentReview = onCallbackFragmentReview;
        return fragment;
    }

    /**
     * Must be called before the dialog's views are set up, because setupViews and fillData read
     * the mode only once.
     */
    public void setmTypeRate(TYPE_RATE mTypeRate) {
        this.mTypeRate = mTypeRate;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rate_service_order_v4;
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

    /**
     * The free-amount tip option, built with type 2, the type that reveals the amount field;
     * edtTip's watcher writes the typed amount into it.
     */
    TipObj tipObjOther = new TipObj("Khác",2,0);
    @Override
    protected void setupViews(View view) {
        // REPORT mode starts on the sad face, and the star5 listener below ignores taps in that
        // mode so the user cannot switch away.
        if(mTypeRate == TYPE_RATE.REPORT){
            rate = 1;
            enableOption(1);
            disableOption(5);
        } else {
            rate = 5;
            enableOption(5);
            disableOption(1);
        }
        viewTip.setVisibility(View.GONE);
        mCskhReviewAdapter.setaPackage(pkg);
        btnClose.setOnClickListener(v -> {
                dismiss();
        });
        star1.setOnClickListener(v -> handleImageStarRate(1));
        star5.setOnClickListener(v -> {
            if(mTypeRate != TYPE_RATE.REPORT) {
                handleImageStarRate(5);
            }
        });
        btnSend.setOnClickListener(v -> {
            doVote();
        });

        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mReviewRv);
        mReviewRv.setAdapter(mCskhReviewAdapter);
        // Toggles a cause and clears any post-office choice first, then decides whether a staff
        // picker applies.
        mCskhReviewAdapter.setOnSelectItem(i -> {
            Cause cause = mReviewCskhs.get(i);
            cause.isSelected = !cause.isSelected;
            refreshBC();
            // A selected feedback cause becomes the only selection; that branch skips the staff
            // list, the row refresh and the tip update done below.
            if (cause.isSelected && cause.isFeedback) {
                mCskhReviewAdapter.selectOnlyItem(i);
                // Selecting the cause with id "31" also hides the whole cause list.
                if(cause.id.equals("31")){
                    mReviewRv.setVisibility(View.GONE);
                }
            } else {
                if (cause.isSelected) {
                    // A staff picker is offered when the adapter's isOnlyOption reports true, or
                    // always in CSKH and COD modes; an affect_user of "postoff" opens the
                    // post-office picker instead of a flat staff list.
                    if (mCskhReviewAdapter.isOnlyOption() || mTypeRate == TYPE_RATE.CSKH  || mTypeRate == TYPE_RATE.COD) {
                        listUserGood.setVisibility(View.VISIBLE);
                        if (cause.affect_user.equals("postoff")) {
                            showSelectBC();
                        } else {
                            getListUser(cause.affect_user);
                        }
                    } else {
                        listUserGood.setVisibility(View.GONE);
                    }
                } else {
                    // After a deselect, the picker follows the first cause still selected, for
                    // example deselecting A from A,B loads staff for B's affect_user; nothing is
                    // loaded when no cause remains.
                    if (mCskhReviewAdapter.isOnlyOption() || mTypeRate == TYPE_RATE.CSKH  || mTypeRate == TYPE_RATE.COD) {
                        listUserGood.setVisibility(View.VISIBLE);
                        ArrayList<Cause> mList = mCskhReviewAdapter.getListReviewSelected();
                        if (mList.size() > 0) {
                            if (mList.get(0).affect_user.equals("postoff")) {
                                showSelectBC();
                            } else {
                                getListUser(mList.get(0).affect_user);
                            }
                        }
                    } else {
                        listUserGood.setVisibility(View.GONE);
                    }
                }
                mCskhReviewAdapter.notifyItemChanged(i);

                // Re-evaluated after every toggle, because the tip offer depends on which COD the
                // selected cause affects.
                if(isShowTipCOD()){
                    viewTip.setVisibility(View.VISIBLE);
                }else {
                    viewTip.setVisibility(View.GONE);
                }

            }
        });

        // Single-choice staff list: selecting one row clears the others through selectOnlyItem,
        // while deselecting only redraws that row.
        staffAdapterGood = new StaffAdapter(mUsersGood, new StaffAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                StaffObj obj = staffAdapterGood.getItem(position);
                obj.isSelected = !obj.isSelected;
                if(obj.isSelected){
                    staffAdapterGood.selectOnlyItem(position);
                }else {
                    staffAdapterGood.notifyItemChanged(position);
                }
            }

            @Override
            public void removeRate(int position) {

            }

        });
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listUserGood, 6);
        listUserGood.setAdapter(staffAdapterGood);

        // fillData must run before the tip, bad-view and post-office setup, because those read
        // pkg.
        fillData();
        // fillData has already closed the dialog when there is no package.
        if (pkg == null) {
            return;
        }
        setupViewTip();

        // Posted on the main looper so the focus request runs 200 ms after setupViews returns,
        // once the view setup has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

            @Override
            public void run() {
                mNoteReviewEdt.requestFocus();
            }
        }, 200);

        // The sad-rating view gets the package, the mode and this fragment, and closes this dialog
        // when it finishes its own submission.
        viewListBad.onStart(pkg);
        viewListBad.setmTypeRate(mTypeRate);
        viewListBad.setBaseFragment(this);
        viewListBad.setOnCallBack(new ViewRateOrderBad.OnCallBack() {
            @Override
            public void onFinish() {
                dismiss();
            }
        });
        setupListBC();
        // Preloads post offices so the picker is already filled when a "postoff" cause is chosen;
        // getListBCRate skips the call once the list is non-empty.
        getListBCRate();

    }


    TipAdapter tipAdapter;
    StaffAdapter staffAdapterGood;
    /**
     * Rebuilds the four fixed tip amounts plus tipObjOther on every call, and the grid gets one
     * column per option (five), so all options sit on one row.
     */
    void setupViewTip() {
        mTips.clear();
        mTips.add(new TipObj("5K",0,5000));
        mTips.add(new TipObj("10K",0,10000));
        mTips.add(new TipObj("15K",0,15000));
        mTips.add(new TipObj("20K",0,20000));
        mTips.add(tipObjOther);
        tipAdapter = new TipAdapter(mTips);
        listTip.setLayoutManager(new GridLayoutManager(getContext(), mTips.size()));
        listTip.setAdapter(tipAdapter);

        TipObj tipObjSelected = tipAdapter.getTipObjSelected();
        // The amount field is shown only while the selected option is the type-2 custom one; any
        // fixed amount or no selection hides it.
        if(tipObjSelected == null  || !tipObjSelected.isSelected())
            viewEdtTip.setVisibility(View.GONE);
        else if(tipObjSelected.getType()  == 2)
            viewEdtTip.setVisibility(View.VISIBLE);
        else {
            viewEdtTip.setVisibility(View.GONE);
        }
        tipAdapter.setOnClickItem(new TipAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                TipObj obj = mTips.get(position);
                obj.setSelected(!obj.isSelected());
                // Single choice: selecting clears every option and redraws the whole list, while
                // deselecting redraws only the tapped row.
                if(obj.isSelected()){
                    for (TipObj o : mTips) {
                        o.setSelected(false);
                    }
                    obj.setSelected(true);
                    tipAdapter.notifyDataSetChanged();
                }else {
                    tipAdapter.notifyItemChanged(position);
                }

                TipObj tipObjSelected = tipAdapter.getTipObjSelected();
                if(tipObjSelected == null || !tipObjSelected.isSelected())
                    viewEdtTip.setVisibility(View.GONE);
                else if(tipObjSelected.getType()  == 2)
                    viewEdtTip.setVisibility(View.VISIBLE);
                else {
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
                // Dots are removed before parsing, for example "50.000" becomes "50000", so
                // tipObjOther holds 50000 and tipCod sends that as tip_money.
                double moneyD = Utils.parseDouble(s.toString().replace(".", ""));
                tipObjOther.setValue(moneyD);
            }
        });
        edtTip.addTextChangedListener(numberTextWatcher);
    }

    /**
     * Fills the header and requests causes, the package's COD staff and, in CSKH and COD modes,
     * the staff list; on a null package it alerts and dismisses, and setupViews then returns
     * early.
     */
    void fillData() {
        String alias = "";
        if (pkg == null) {
            showAlertDialog("Không lấy được thông tin đơn hàng");
            dismiss();
            return;
        } else
            alias = pkg.alias;

        // The title is hidden in CSKH and COD modes but still receives the alias text.
        if(mTypeRate == TYPE_RATE.CSKH || mTypeRate == TYPE_RATE.COD)
            textViewTitle.setVisibility(View.GONE);
        textViewTitle.setText(alias);

        textViewPackageDescription.setMovementMethod(LinkMovementMethod.getInstance());
        textViewPackageDescription.setText(getSpannable(pkg));

        RequestParam param = new RequestParam();
        // Chat modes send is_chat and review_type, ORDER sends is_review, and REPORT sends neither
        // flag.
        if(mTypeRate == TYPE_RATE.CSKH || mTypeRate == TYPE_RATE.COD) {
            param.addParam("is_chat", 1);
            param.addParam("review_type",review_type);
        }
        if(mTypeRate == TYPE_RATE.ORDER)
            param.addParam("is_review", 1);
        FeedBackController.instance(getContext()).getCause(param, new IFCallBackController<Cause>() {
            @Override
            public void onDataReturn(Cause cause) {
            }

            @Override
            public void onDataReturnList(ArrayList<Cause> causes) {

                // Only the first cause whose id contains "179" is removed, and only when
                // review_type is "cod".
                if(review_type.equals("cod")) {
                    //remove item id 179
                    for (int i = 0; i < causes.size(); i++) {
                        if (causes.get(i).id.contains("179")) {
                            causes.remove(i);
                            break;
                        }
                    }
                }


                reason.clear();
                reason.addAll(causes);
                // Marks the causes this package already has, and copies the server's rate and type
                // back onto the package's own entries so updateOptionReview can later match a
                // saved comment by rate.
                if (pkg.causes != null) {
                    for (Cause cause : reason) {
                        for (Cause tag : pkg.causes) {
                            if (tag.id.equalsIgnoreCase(cause.id)) {
                                cause.isSelected = true;
                                tag.rate =cause.rate;
                                tag.type =cause.type;
                            }
                        }
                    }
                }

                // Comment-type causes are left out of mMap, so they never appear as selectable
                // rows.
                for (int i = 0; i < reason.size(); ++i) {
                    Cause cause = reason.get(i);
                    if (cause.type.equalsIgnoreCase("comment"))
                        continue;
                    // mMap is not cleared here, so each response is appended to any groups already
                    // present.
                    if (mMap.containsKey(cause.rate)) {
                        ArrayList<Cause> reasonList = mMap.get(cause.rate);
                        reasonList.add(cause);
                        mMap.put(cause.rate, reasonList);
                    } else {
                        ArrayList<Cause> reasonList = new ArrayList<>();
                        reasonList.add(cause);
                        mMap.put(cause.rate, reasonList);
                    }
                }
                // Trims reason to rates 1 and 5 only after mMap is built, so mMap still holds the
                // other rates.
                for (Iterator<Cause> iterator = reason.iterator(); iterator.hasNext(); ) {
                    Cause cause = iterator.next();
                    if (!cause.rate.equals("1") && !cause.rate.equals("5"))
                        iterator.remove();
                }

                // Restores a saved review's face outside REPORT mode; Integer.parseInt requires
                // pkg.review.rate to be a numeric string, and a value equal to the current rate
                // leaves the views unchanged.
                if (pkg.review != null) {
                    if(mTypeRate != TYPE_RATE.REPORT)
                        handleImageStarRate(Integer.parseInt(pkg.review.rate));
                }
                // Called unconditionally because handleImageStarRate returns early when the saved
                // rate matches the preset one.
                updateOptionReview();
            }

            @Override
            public void onFailure(String message) {
                showToast(message);
            }
        });

        // COD staff feed the tip offer only; a failure is ignored, which leaves kmCODs empty and
        // keeps the tip section hidden.
        FeedBackController.instance(getContext()).getCodByPackage(pkg.order, new GhtkCallback<HashMap<String, CODObj>>() {
            @Override
            public void onSuccess(HashMap<String, CODObj> list) {
                kmCODs.putAll(list);
            }

            @Override
            public void onFailure(String msg) {

            }
        });

        // Chat modes load their fixed staff list right away, since getListUser maps the empty type
        // to "cschat" or "cod".
        if(mTypeRate == TYPE_RATE.CSKH || mTypeRate == TYPE_RATE.COD)
            getListUser("");

    }

    boolean validateData(){
        return false;
    }

    /**
     * A rate of 0 is only possible before setupViews has preset it, so after setup this returns
     * true.
     */
    boolean isValidData() {
        if (rate == 0) {
            return false;
        }
        return true;
    }

    /**
     * Loads staff for an affect_user type into the list chosen by getListUserSelected, first using
     * the kmUser cache and otherwise the server; in ORDER and REPORT modes an empty type just
     * empties the list.
     */
    private void getListUser(String type) {
        ArrayList<StaffObj> usersSelected = getListUserSelected();
        if (type.isEmpty() && mTypeRate!= TYPE_RATE.COD && mTypeRate!= TYPE_RATE.CSKH) {
            usersSelected.clear();
            getAdapterUserSelected().notifyDataSetChanged();
            return;
        }
        // Chat modes ignore the cause's affect_user and always use one fixed type, so their cache
        // entry is shared by every cause.
        if (mTypeRate == TYPE_RATE.CSKH) {
            type = "cschat";
        }
        if (mTypeRate == TYPE_RATE.COD) {
            type = "cod";
        }
        if (kmUser.containsKey(type)) {
            usersSelected.clear();
            usersSelected.addAll(kmUser.get(type));
            getAdapterUserSelected().notifyDataSetChanged();
        } else {
            // The list is emptied before the request, so the old staff list never stays visible
            // while the new one loads; on failure it remains empty.
            usersSelected.clear();
            getAdapterUserSelected().notifyDataSetChanged();

            showProgressDialog(true);
            String finalType = type;
            FeedBackController.instance(getContext()).getListUserKN(type, pkg.alias, new GhtkCallback<ArrayList<StaffObj>>() {
                @Override
                public void onSuccess(ArrayList<StaffObj> models) {
                    getListUserSelected().clear();
                    getListUserSelected().addAll(models);
                    getAdapterUserSelected().notifyDataSetChanged();
                    // Cached under the resolved type, so picking another cause with the same
                    // affect_user later reuses this response without a request.
                    kmUser.put(finalType, models);
                    showProgressDialog(false);
                }

                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                }
            });
        }

    }

    /**
     * Selects by the current rate: mUsers for the sad face and mUsersGood otherwise.
     */
    private ArrayList<StaffObj> getListUserSelected() {
        if (rate == 1) {
            return mUsers;
        } else {
            return mUsersGood;
        }
    }

    /**
     * Staff lists per resolved type, filled by getListUser and kept for the dialog's lifetime.
     */
    public HashMap<String, List<StaffObj>> kmUser = new HashMap<>();

    private StaffAdapter getAdapterUserSelected() {
        return staffAdapterGood;
    }

    /**
     * Validates the selection, builds the vote request and sends it, routing through the tip
     * confirmation when a tip is offered and chosen.
     */
    private void doVote() {
        if (!isValidData()) {
            showAlertDialog("Vui lòng chọn lại đánh giá");
            return;
        }

        ArrayList<Cause> causes = new ArrayList<>();
        isChanged = true;
        RequestParam params = new RequestParam();
        params.addParam("package_id", pkg.id);
        // The alias is sent only outside CSKH and COD modes; package_id is always sent.
        if(mTypeRate != TYPE_RATE.CSKH && mTypeRate != TYPE_RATE.COD) {
            params.addParam("alias", pkg.alias);
        }

        params.addParam("content", mNoteReviewEdt.getText().toString());
        new Cause();

        ArrayList<Cause> causeSelects = mCskhReviewAdapter.getListReviewSelected();
        if(causeSelects.size() > 0) {
            int i = 0;
            // Cause ids are indexed in selection order, for example two causes give cause_ids[0]
            // and cause_ids[1], and copies holding name and id are kept so pkg.causes can be
            // updated on success.
            for (Cause model : causeSelects) {
                params.addParam("cause_ids[" + i + "]", model.id);
                causes.add(new Cause(model.name, model.id, ""));
                i++;
            }

            // A single cause sends its own affect_user and, when it is a post-office cause,
            // requires a chosen office first; several causes send an empty affect_user.
            if (causeSelects.size() == 1) {
                if(causeSelects.get(0).isPostOffice() && mPostOfficeSelect == null){
                    showAlertDialog("Vui lòng chọn bưu cục !");
                    return;
                }
                params.addParam("affect_user", causeSelects.get(0).affect_user);
            }
            else
                params.addParam("affect_user", "");

            ArrayList<StaffObj> listUser = staffAdapterGood.getListUserSelected();

            // When isOnlyOption reports true and a staff member is chosen, the first selected
            // staff id is attached and affect_user is set again from the first cause.
            if (mCskhReviewAdapter.isOnlyOption() && listUser.size() > 0) {
                params.addParam("affect_user", causeSelects.get(0).affect_user);
                params.addParam("user_ids[0]", listUser.get(0).id);
            }

            params.addParam("feedback_type_id", "240");
            Log.d("bababa", "doVote: " + params.getBody().toString());

            // The rate parameter is fixed at 5 regardless of the face selected; the selected face
            // only chooses the action name logged below.
            params.addParam("rate", 5);

            // Blocks a chosen tip whose value is 0, for example the custom option before any
            // amount has been typed.
            if(isShowTipCOD() && tipAdapter.getTipObjSelected() != null && tipAdapter.getTipObjSelected().getValue() == 0){
                showToast("Vui lòng chọn số tiền bạn muốn tip cho COD");
                return;
            }
            String action = rate == 5 ? "rating_cs_satisfied":"rating_cs_unsatisfied";
            ActionLogModel m = new ActionLogModel(SharedPrefGChat.getUserGChatObj().getmShopID(),"send_request", action, "Gửi yêu cầu");
            OnSingleClickListener.addActionLog(btnSend, m);
            // The tip route applies only while the tip section is visible; the confirmation popup
            // runs tipCod, which sends the vote only after the tip succeeds.
            if(viewTip.getVisibility() == View.VISIBLE && tipAdapter.getTipObjSelected() != null){
                PopupConfirmTipCOD dialogFragment = PopupConfirmTipCOD.newInstance(getCODTip(), getContentTipCOD());
                dialogFragment.setOnlistenerXFastReview(new PopupConfirmTipCOD.OnlistenerActiveEvent() {
                    @Override
                    public void onDone() {
                        showProgressDialog(true);
                        tipCod(params, causes);
                    }
                });
                showDialogFragment(dialogFragment);

            }
            else {
                showProgressDialog(true);
                FeedBackController.instance(getContext()).sendVoteV2(params, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String msgServer) {
                        showProgressDialog(false);
                        PopupDefaultIOS dialogFragment = PopupDefaultIOS.newInstance();
                        dialogFragment.setmTitle("Đánh giá thành công!");
                        dialogFragment.setContent(msgServer);
                        dialogFragment.setOnClickButtonLeft("OK", dialog -> {
                            dialog.dismiss();
                            dismiss();
                        });
                        showDialogFragment(dialogFragment);
                        // Saved only after the server accepts, so a failed send leaves the
                        // package's previous causes untouched.
                        pkg.causes = causes;
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showToast(message);
                    }
                });
            }
        } else {
            showAlertDialog("Vui lòng chọn loại đánh giá !");
            return;
        }

    }
    /**
     * Sends the tip (alias, amount from the selected tip option, and the pick, deliver or return
     * type) and on success sends the prepared vote; a failed tip stops there and the vote is not
     * sent. The caller shows the progress dialog, and every callback path hides it.
     */
    public void tipCod(RequestParam requestParamVote,ArrayList<Cause> causes) {
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("alias",pkg.alias);
        requestParam.addParam("tip_money",tipAdapter.getTipObjSelected().getValue());
        requestParam.addParam("type",getParamCOD());
        Log.d("hihihaha", "doVote: " + requestParam.getBody().toString());
        FeedBackController.instance(getContext()).tipCod(requestParam, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String message) {

                FeedBackController.instance(getContext()).sendVoteV2(requestParamVote, new IFSimpleCallbackController() {
                    @Override
                    public void onSuccess(String msgServer) {
                        showProgressDialog(false);
                        PopupDefaultIOS dialogFragment = PopupDefaultIOS.newInstance();
                        dialogFragment.setmTitle("Đánh giá thành công!");
                        // The success text appends the tip amount read from the adapter at
                        // response time, so it reflects the option still selected then.
                        dialogFragment.setContent(msgServer+"\n" +
                                "\n" +
                                "Số tiền tip "+Utils.formatMoney(tipAdapter.getTipObjSelected().getValue())+"đ sẽ được " +
                                "chuyển đến cho COD sớm nhất, cảm ơn sự đồng hành của bạn !");
                        dialogFragment.setOnClickButtonLeft("OK", dialog -> {
                            dialog.dismiss();
                            dismiss();
                        });
                        showDialogFragment(dialogFragment);
                        pkg.causes = causes;
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                        showToast(message);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showToast(message);
            }
        });
    }

    /**
     * Switches faces and reloads the cause list; repeating the current rate does nothing, and a
     * rate other than 1 or 5 is stored without changing the views but still reloads causes from
     * mMap.
     */
    private void handleImageStarRate(int rate) {
        if (this.rate == rate) {
            return;
        }
        this.rate = rate;
        switch (this.rate) {
            case 1://sad
                enableOption(1);
                disableOption(5);
                break;
            case 5://happy
                enableOption(5);
                disableOption(1);
                break;
        }
        updateOptionReview();
    }

    /**
     * The sad face hides the send button, staff list and note and shows viewBad, since
     * ViewRateOrderBad handles that submission; the happy face shows them again, including the
     * cause list that cause id "31" can hide.
     */
    private void enableOption(int numberOption) {
        switch (numberOption) {
            case 1:
                btnSend.setVisibility(View.GONE);
                viewGood.setVisibility(View.GONE);
                viewBad.setVisibility(View.VISIBLE);
                mOption1Tv.setTextColor(Color.parseColor("#00904A"));
                star1.setImageResource(R.drawable.sad_selected);
                listUserGood.setVisibility(View.GONE);
                mNoteReviewEdt.setVisibility(View.GONE);
                break;
            case 5:
                btnSend.setVisibility(View.VISIBLE);
                viewGood.setVisibility(View.VISIBLE);
                viewBad.setVisibility(View.GONE);
                mOption5Tv.setTextColor(Color.parseColor("#00904A"));
                star5.setImageResource(R.drawable.happy_selected);
                mReviewRv.setVisibility(View.VISIBLE);
                listUserGood.setVisibility(View.VISIBLE);
                mNoteReviewEdt.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Restores the plain icon and black label for the face that was not chosen; enableOption and
     * disableOption are always called as a pair.
     */
    private void disableOption(int numberOption) {
        switch (numberOption) {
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
     * Rebuilds the visible causes for the current rate and restores a saved comment; the note is
     * cleared first, so without a saved comment it ends empty.
     */
    private void updateOptionReview() {
        int optionReview = this.rate;
        mNoteReviewEdt.setText("");
        mReviewCskhs.clear();
        // For rate 1 the list is filled from mFeedbacks rather than mMap, but only when mMap has a
        // "1" group; for other rates it copies that rate's group.
        if (mMap.containsKey(optionReview + "")) {
            if(optionReview == 1)
                mReviewCskhs.addAll(mFeedbacks);
            else
                mReviewCskhs.addAll(mMap.get(optionReview + ""));
        } else {
            mReviewCskhs.clear();
        }
        // pkg.causes is null when the package has no saved causes, and then no note is restored.
        if (pkg.causes != null)
        for (Cause cause : pkg.causes) {
            if (cause.rate.equals(optionReview + "") && cause.type.equals("comment")) {
                mNoteReviewEdt.setText(cause.comment);
            }
        }

        // Recomputed here because the previously selected cause may no longer be in the list.
        if(isShowTipCOD()){
            viewTip.setVisibility(View.VISIBLE);
        }else {
            viewTip.setVisibility(View.GONE);
        }

        mCskhReviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The caller is told only after doVote got past its rate check, even if that send later
        // failed or the tip confirmation was abandoned.
        if (onCallbackFragmentReview != null && isChanged)
            onCallbackFragmentReview.onCallBack();
        super.onDestroyView();
    }

    /**
     * Builds the clickable customer block (name, phone, address, and status and tip when present)
     * and calls itself again to redraw after the user reveals the full phone or address.
     */
    public Spannable getSpannable(com.bradenex.orderprocess.object.Package packageItem) {

        String status = packageItem.getPackageStatusString();
        String status_id = packageItem.package_status_id;
        String color = "#000000";

        String cus_name = "Tên: " + packageItem.customer_fullname;
        cus_name = cus_name + "\nSĐT: " + packageItem.getSecurityCustomerTelV3();

        String cus_add = "";
        cus_add = "Địa chỉ: " + packageItem.getDetailAddressSecurity() +
                ", " + packageItem.customer_last_address;

        String substring = cus_name + "\n" + cus_add;
        // A status line is added only when the status text is longer than two characters; status
        // ids are grouped into three colors and any other id keeps black.
        if (status.length() > 2) {

            if (status_id.equals("-1") || status_id.equals("7") ||
                    status_id.equals("11") || status_id.equals("9")) {
                color = "#A38671";
            } else if (status_id.equals("1") || status_id.equals("2") ||
                    status_id.equals("8") || status_id.equals("12")) {
                color = "#EF8822";
            } else if (status_id.equals("5") || status_id.equals("6")) {
                color = "#00904A";
            }

            String fullString = substring + "\n" + "Trạng thái: " + status;
            substring = fullString;
        }


        String tipCOD = "";

        // A non-zero tip_cod appends the tip line and colors it red.
        if (packageItem.tip_cod != 0) {
            tipCOD = "Đã tip cho COD"+": " + Utils.formatMoney(packageItem.tip_cod) + " đ";
            substring = substring + "\n" + tipCOD;
        }

        Spannable spannable = new SpannableString(substring);
        spannable = Utils.changeColorOfString(substring, "Tên:",
                spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(substring, "SĐT:",
                spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(substring, "Địa chỉ:",
                spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(substring, "Trạng thái:",
                spannable, Color.BLACK);

        if (packageItem.tip_cod != 0) {
            spannable = Utils.changeColorOfString(substring, tipCOD,
                    spannable, Color.RED);
        }

        // The status is underlined in its group color whether or not the status line was appended.
        spannable = Utils.underlineString(substring, status, spannable, Color.parseColor(color));

        // With the full phone allowed, tapping it opens the call dialog directly; otherwise
        // tapping opens PopupOptionTel, which can reveal the number and redraw or start a call.
        if (packageItem.isShowFullTel()) {
            spannable = Utils.setOnClickText(substring, packageItem.getSecurityCustomerTelV3(),
                    spannable, Color.BLACK, new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            CallPhoneNumberDialogFragment.instance(packageItem.customer_tel).show
                                    (getFragmentManager(), "");
                        }
                    });

            // The masked address is clickable only until revealed; revealing sets the package flag
            // so the rebuilt text drops that link.
            if (!packageItem.isShowFullAddress()) {
                spannable = Utils.setOnClickText(substring, packageItem.getDetailAddressSecurity(),
                        spannable, Color.BLACK, new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                packageItem.setShowFullAddress(true);
                                textViewPackageDescription.setText(getSpannable(packageItem));
                            }
                        });
            }
        } else {
            spannable = Utils.setOnClickText(substring, packageItem.getSecurityCustomerTelV3(),
                    spannable, Color.BLACK, new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            PopupOptionTel dialogFragment = PopupOptionTel.newInstance(packageItem.getSecurityCustomerTelV3());
                            dialogFragment.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                                @Override
                                public void showFullTel() {
                                    packageItem.setShowFullTel(true);
                                    textViewPackageDescription.setText(getSpannable(packageItem));
                                }

                                @Override
                                public void call() {
                                    CallPhoneNumberDialogFragment.instance(packageItem.customer_tel).show
                                            (getFragmentManager(), "");
                                }
                            });
                            showDialogFragment(dialogFragment);
                        }
                    });

            if (!packageItem.isShowFullAddress()) {
                spannable = Utils.setOnClickText(substring, packageItem.getDetailAddressSecurity(),
                        spannable, Color.BLACK, new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                packageItem.setShowFullAddress(true);
                                textViewPackageDescription.setText(getSpannable(packageItem));
                            }
                        });
            }
        }

        return spannable;

    }

    /**
     * Returns the return-leg COD from kmCODs, or null when that key is absent; getCODPick and
     * getCODDeliver do the same for their keys.
     */
    private CODObj getCODReturn() {
        if (kmCODs == null)
            return null;
        if(kmCODs.containsKey(CODObj.KEY_COD_RETURN))
            return kmCODs.get(CODObj.KEY_COD_RETURN);

        return null;
    }

    private CODObj getCODPick() {
        if (kmCODs == null)
            return null;
        if(kmCODs.containsKey(CODObj.KEY_COD_PICK))
            return kmCODs.get(CODObj.KEY_COD_PICK);

        return null;
    }
    private CODObj getCODDeliver() {
        if (kmCODs == null)
            return null;
        if(kmCODs.containsKey(CODObj.KEY_COD_DELIVER))
            return kmCODs.get(CODObj.KEY_COD_DELIVER);

        return null;
    }

    /**
     * Checks pick, deliver and return in that order and returns true for the first flag on the
     * selected cause whose COD is present in kmCODs; as a side effect it rewrites textCOD with
     * that COD's name, or the generic text otherwise.
     */
    public boolean isShowTipCOD(){
        textCOD.setText("COD rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
        Cause cause = mCskhReviewAdapter.getCauseSelected();

        if(cause !=null){
            if(cause.affect_cod_pick && getCODPick() !=null ){
                textCOD.setText("COD Lấy - "+getCODPick().getFullname()+" rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
                return true;
            }
            else if(cause.affect_cod_deliver && getCODDeliver() !=null ){
                textCOD.setText("COD Giao - "+getCODDeliver().getFullname()+" rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
                return true;
            }
            else if(cause.affect_cod_return && getCODReturn() !=null ){
                textCOD.setText("COD Trả - "+getCODReturn().getFullname()+" rất nhiệt tình ! Shop có thể khích lệ COD bằng tiền tip");
                return true;
            }

        }

        return false;
    }

    /**
     * Builds the confirmation text with the same priority as isShowTipCOD and the selected tip
     * formatted as money, falling back to a text without name or amount.
     */
    public String getContentTipCOD(){
        Cause cause = mCskhReviewAdapter.getCauseSelected();
        if(cause !=null){
            if(cause.affect_cod_pick && getCODPick() !=null ){
                return "Bạn muốn gửi đanh giá cùng tiền tip cho COD Lấy - "+getCODPick().getFullname()+" : "+ Utils.formatMoney(tipAdapter.getTipObjSelected().getValue())+"đ ?";
            }
            else if(cause.affect_cod_deliver && getCODDeliver() !=null ){
                return "Bạn muốn gửi đanh giá cùng tiền tip cho COD Giao - "+getCODDeliver().getFullname()+" : "+ Utils.formatMoney(tipAdapter.getTipObjSelected().getValue())+"đ ?";
            }
            else if(cause.affect_cod_return && getCODReturn() !=null ){
                return "Bạn muốn gửi đanh giá cùng tiền tip cho COD Trả - "+getCODReturn().getFullname()+" : "+ Utils.formatMoney(tipAdapter.getTipObjSelected().getValue())+"đ ?";
            }
        }
        return "Bạn muốn gửi đanh giá cùng tiền tip cho COD ?";
    }

    /**
     * Same priority again; with no match an empty CODObj is returned, so the confirmation popup
     * always receives an object.
     */
    private CODObj getCODTip(){
        Cause cause = mCskhReviewAdapter.getCauseSelected();
        if(cause !=null){
            if(cause.affect_cod_pick && getCODPick() !=null ){
                return getCODPick();
            }
            else if(cause.affect_cod_deliver && getCODDeliver() !=null ){
               return getCODDeliver();
            }
            else if(cause.affect_cod_return && getCODReturn() !=null ){
               return getCODReturn();
            }
        }
        return new CODObj();
    }

    /**
     * Maps the selected cause's first COD flag to "pick", "deliver" or "return", without checking
     * kmCODs; it needs a selected cause and returns "" when no flag is set.
     */
    private String getParamCOD(){
        if(mCskhReviewAdapter.getCauseSelected().affect_cod_pick){
            return "pick";
        }
        else if(mCskhReviewAdapter.getCauseSelected().affect_cod_deliver){
            return "deliver";
        }
        else if(mCskhReviewAdapter.getCauseSelected().affect_cod_return){
            return "return";
        }
        return "";
    }

    public interface OnCallbackFragmentReview {
        public void onCallBack();
    }

    ListBCAdapter listBCAdapter;

    /**
     * Post-office filtering is debounced: every edit cancels the pending search and reschedules it
     * 500 ms later, so only the last edit in a burst runs runnableSearchBC.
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
                mHandler.removeCallbacks(runnableSearchBC);
                mHandler.postDelayed(runnableSearchBC, 500);
            }
        });
        viewBC.setVisibility(View.GONE);
        listBCAdapter = new ListBCAdapter(mPostOffices);
        RecyclerUtils.setupVerticalRecyclerViewMaxItem(getContext(), listBC, 6);
        listBC.setAdapter(listBCAdapter);
    }

    /**
     * Runs on every cause toggle, clearing the chosen office and hiding the picker so a stale
     * office is never sent with a different cause.
     */
    public void refreshBC() {
        iconBackBC.setVisibility(View.GONE);
        mPostOfficeSelect = null;
        viewBC.setVisibility(View.GONE);
        viewBackBC.setOnClickListener(null);
    }

    /**
     * Opens the office list, hides the staff list and resets the choice; tapping an office moves
     * on to that office's staff.
     */
    public void showSelectBC() {
        iconBackBC.setVisibility(View.GONE);

        getListBCRate();
        listUserGood.setVisibility(View.GONE);
        viewBC.setVisibility(View.VISIBLE);
        viewSearchBC.setVisibility(View.VISIBLE);
        textContentBC.setText("Vui lòng chọn bưu cục");
        mPostOfficeSelect = null;
        listBCAdapter.setOnClickItem(new ListBCAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                mPostOfficeSelect = listBCAdapter.getItems().get(position);
                textContentBC.setText("Vui lòng chọn nhân viên bưu cục " + mPostOfficeSelect.name);
                showSelectUser();
            }

        });
    }


    /**
     * Switches from the office list to the chosen office's staff and turns on the back arrow,
     * which reopens the office list.
     */
    public void showSelectUser() {
        viewSearchBC.setVisibility(View.GONE);
        listUserGood.setVisibility(View.VISIBLE);
        iconBackBC.setVisibility(View.VISIBLE);
        viewBackBC.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showSelectBC();
            }
        });
        getListUserRate();
    }

    List<PostOffice> mPostOffices = new ArrayList<>();
    PostOffice mPostOfficeSelect = null;
    /**
     * Clears and hides the staff list, then loads staff for the chosen office; without an office
     * it stops after clearing, and on failure the list stays hidden and empty.
     */
    private void getListUserRate() {
        mUsersGood.clear();
        listUserGood.setVisibility(View.GONE);

        RequestParam param = new RequestParam();
        if(mPostOfficeSelect == null)
            return;
        param.put("station_id", mPostOfficeSelect.id);
        param.put("type", "postoff");
        param.put("alias", pkg.alias);
        FeedBackController.instance(getContext()).getListUserKN(param, new GhtkCallback<List<StaffObj>>() {
            @Override
            public void onSuccess(List<StaffObj> list) {
                mUsersGood.clear();
                mUsersGood.addAll(list);
                staffAdapterGood.notifyDataSetChanged();
                listUserGood.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Matches offices by normalized name containment, and an empty or blank filter restores the
     * full list; a non-empty filter with no offices loaded leaves the adapter unchanged.
     */
    Runnable runnableSearchBC = new Runnable() {
        @Override
        public void run() {
            String filter = editSearchBC.getText().toString();
            List<PostOffice> clone = new ArrayList<>();
            if(filter.trim().isEmpty())
                listBCAdapter.setItems(mPostOffices);
            else {
                for (PostOffice postOffice : mPostOffices) {
                    if (Utils.getNormalizeString(postOffice.name).contains(Utils.getNormalizeString(filter)))
                        clone.add(postOffice);
                }
                if (!mPostOffices.isEmpty())
                    listBCAdapter.setItems(clone);
            }

        }
    };
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Loads offices for this package once; later calls return while the list is non-empty, so a
     * failed load is retried the next time the picker opens.
     */
    private void getListBCRate() {
        if(!mPostOffices.isEmpty())
            return;
        RequestParam param = new RequestParam();
        param.put("term","");
        param.put("pkg_order",pkg.order);

        FeedBackController.instance(getContext()).getListBCRateV4(param, new GhtkCallback<List<PostOffice>>() {
            @Override
            public void onSuccess(List<PostOffice> list) {
                mPostOffices.clear();
                mPostOffices.addAll(list);
                listBCAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
    private static final String ID_FRAGILE = "28";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picker results are ignored.
        if (resultCode != Activity.RESULT_OK)
            return;

        // images picked for the bad-rating view
        if (requestCode == 123 && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (null == images)
                return;
            viewListBad.setImageDataList(images);
        }
    }
}
