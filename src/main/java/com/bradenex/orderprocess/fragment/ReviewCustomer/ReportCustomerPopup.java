/*
 * Shows a full-screen dialog where the user rates a customer as a positive or a passive report,
 * writes a note, picks reason tags and then confirms or removes the report, with every action
 * handed to ReportCustomerPresenter. setupViews must run in its set order: it creates the
 * presenter, builds the tag list from the presenter's reasons, loads any existing report, attaches
 * the note watcher, renders the customer info and then calls updateStatus, which needs the
 * adapter. Each report type keeps its own note draft, so switching type brings back what was typed
 * for it. The presenter calls back through the View methods, which update the shared reason list
 * and send the matching adapter notifications.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment;
import com.bradenex.orderprocess.fragment.PopupOptionTel;
import com.bradenex.orderprocess.fragment.ReviewCustomer.adapter.ReasonReportAdapter;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReasonReportDTO;
import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.ReportCustomerDTO;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.orderprocess.object.ReportParam;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ViewUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import gchat.ghtk.gservice.utils.Utils;

public class ReportCustomerPopup extends BaseDialogFragment2 implements ReportCustomerContract.View {


    /**
     * The empty Bundle holds nothing, so tel and mPkg live only in fields set here. aPackage must
     * be non-null. The package is kept by reference, so reveal flags set later by getSpannable
     * change the caller's object too.
     */
    public static ReportCustomerPopup newInstance(Package aPackage) {
        Bundle args = new Bundle();
        ReportCustomerPopup fragment = new ReportCustomerPopup();
        fragment.setArguments(args);
        fragment.tel = aPackage.customer_tel;
        fragment.mPkg = aPackage;
        return fragment;
    }

    @BindView(R.id.input_note_edt)
    GhtkEditText mInputNoteEdt;
    @BindView(R.id.select_happy_iv)
    ImageView mActionSelectHappyIV;

    @BindView(R.id.action_remove_tv)
    GhtkTextView mActionRemoveTV;

    @OnClick(R.id.action_remove_tv)
    void actionRemoveReport() {
        mPresenter.removeReport();
    }


    @BindView(R.id.action_confirm_tv)
    GhtkTextView mActionConfirmTV;

    @OnClick(R.id.action_confirm_tv)
    void confirm() {
        mPresenter.confirm();
    }


    @BindView(R.id.select_report_iv)
    ImageView mSelectHappyIV;
    @BindView(R.id.textInfo)
    GhtkTextView textInfo;
    @BindView(R.id.tags_prouduct_rv)
    RecyclerView mListTagRV;

    @OnClick({R.id.close_iv})
    public void actionClose() {
        dismiss();
    }


    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Shares its id with actionSelectPositiveeReport, and the binding calls this method first and
     * then that one on the same tap.
     */
    @OnClick(R.id.action_select_happy_ll)
    void actionSelectHappy() {
    }


    /**
     * Switches only when the current type is positive. The type is set before setText because
     * setText fires afterTextChanged, which stores the text as the draft of whichever type is
     * current. In the other order the passive draft would overwrite the positive one.
     */
    @OnClick(R.id.action_select_report_ll)
    void actionSelectPassiveReport() {
        if (mPresenter.getReportParam().getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
            mPresenter.getReportParam().setTypeReport(ReportParam.TYPE_PASSIVE_REPORT);
            mInputNoteEdt.setText(currentTextNotePassive);
            mInputNoteEdt.setSelection(currentTextNotePassive.length());
        }
        // Runs even when the type was already passive, so icons, the confirm label and the list
        // are refreshed on every tap.
        updateStatus();
    }

    /**
     * Mirror of the passive handler: the type changes first so the watcher files the restored text
     * under the positive draft, and the cursor goes to the end of the text.
     */
    @OnClick(R.id.action_select_happy_ll)
    void actionSelectPositiveeReport() {
        if (mPresenter.getReportParam().getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
            mPresenter.getReportParam().setTypeReport(ReportParam.TYPE_POSITIVE_REPORT);
            mInputNoteEdt.setText(currentTextNotePositive);
            mInputNoteEdt.setSelection(currentTextNotePositive.length());

        }
        updateStatus();
    }

    @BindView(R.id.view_positive_ll)
    LinearLayout mPositiveLL;

    @BindView(R.id.view_passive_ll)
    LinearLayout mPassiveLL;

    /**
     * Defaults used until newInstance fills them; mPkg is later read by reloadPackageChannel and
     * getSpannable.
     */
    String tel = "";
    Package mPkg = new Package();

    @Override
    protected int getLayoutId() {
        return R.layout.report_customer_popup;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    /**
     * Null until setupViews runs, which is why onDestroyView checks it.
     */
    ReportCustomerPresenter mPresenter;

    @Override
    protected void setupViews(View view) {
        // The presenter must exist before setUpRecylerview and fillReportData, since both read its
        // reason list and ReportParam.
        mPresenter = ReportCustomerPresenter.newInstance(this);
        mPresenter.setPhone(tel);
        if (getDialog() != null)
            getDialog().setCanceledOnTouchOutside(false);
        setUpRecylerview();
        // Runs before the TextWatcher below is attached, so its setText does not trigger the
        // watcher; fillReportData fills the drafts and content itself.
        fillReportData();
        // The remove button is shown for every action type except 1.
        if(mPresenter.getTypeAction() == 1){
            mActionRemoveTV.setVisibility(View.GONE);
        }else {
            mActionRemoveTV.setVisibility(View.VISIBLE);
        }

        mInputNoteEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //ignore
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //ignore
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps ReportParam's content equal to the field after every edit and saves the
                // text as the current type's draft. Text typed while the type matches neither
                // constant updates only the content.
                mPresenter.getReportParam().setContent(editable.toString());
                if (mPresenter.getReportParam().getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
                    currentTextNotePositive = editable.toString();
                } else if (mPresenter.getReportParam().getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
                    currentTextNotePassive = editable.toString();
                }
            }
        });
        // Without LinkMovementMethod the ClickableSpans added by getSpannable would not receive
        // taps.
        textInfo.setMovementMethod(LinkMovementMethod.getInstance());
        textInfo.setText(getSpannable(mPkg));
        // Must follow setUpRecylerview because updateStatus uses reasonReportAdapter.
        updateStatus();

    }

    /** The chat switched to another order: the popup now reports on that order's package. */
    public void reloadPackageChannel(String order) {
        // The order is changed on the shared package in place. textInfo is null before the views
        // are bound or after unbinding, so then only the field changes and the text is drawn later
        // by setupViews.
        mPkg.order = order;
        if (textInfo != null) {
            textInfo.setText(getSpannable(mPkg));
        }
    }

    /**
     * Builds the text line by line as name, phone and address, plus a tip line only when tip_cod
     * is non-zero; with tip_cod 0 the result has three lines. Each Utils helper gets the whole
     * string and the substring to style: the labels turn black, the tip line red, and the masked
     * phone and address become tappable.
     */
    public Spannable getSpannable(Package p) {
        Spannable spannable = null;
        String customerFullName = "Tên: " + p.customer_fullname;
        String customerTel = customerFullName + "\nSĐT: " + p.getSecurityCustomerTelV3();
        String address = customerTel + "\nĐịa chỉ: " + p.getDetailAddressSecurity() + ", " + p.customer_last_address;
        String totalTipCOD = "";
        if (p.tip_cod != 0) {
            totalTipCOD = "Đã tip cho COD: " + Utils.formatMoney(p.tip_cod) + " đ";
            address = address + "\n" + totalTipCOD;
        }
        spannable = new SpannableString(address);
        spannable = Utils.changeColorOfString(address, "Tên:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(address, "SĐT:", spannable, Color.BLACK);
        spannable = Utils.changeColorOfString(address, "Địa chỉ:", spannable, Color.BLACK);

        if (p.tip_cod != 0) {
            spannable = Utils.changeColorOfString(address, totalTipCOD, spannable, Color.RED);
        }
        final Package aPackage = p;
        // With the full phone shown, tapping it goes straight to the call dialog. Otherwise it
        // opens PopupOptionTel, which can reveal the number or call it.
        if (p.isShowFullTel()) {
            spannable = Utils.setOnClickText(address, p.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The call dialog gets the raw customer_tel, not the masked text that is on
                    // screen.
                    CallPhoneNumberDialogFragment callPhoneNumberDialogFragment = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                    callPhoneNumberDialogFragment.show(getFragmentManager(), "");
                }
            });
            // The address stays tappable only while it is masked. A tap sets the flag and rebuilds
            // the whole Spannable, so the rebuilt text no longer has an address link.
            if (!p.isShowFullAddress()) {
                spannable = Utils.setOnClickText(address, p.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        aPackage.setShowFullAddress(true);
                        textInfo.setText(getSpannable(aPackage));
                    }
                });
            }

        } else {
            spannable = Utils.setOnClickText(address, p.getSecurityCustomerTelV3(), spannable, Color.BLACK, new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PopupOptionTel dialog = PopupOptionTel.newInstance(aPackage.getSecurityCustomerTelV3());
                    dialog.setOnClickOptionTel(new PopupOptionTel.OnClickOptionTel() {
                        @Override
                        public void showFullTel() {
                            aPackage.setShowFullTel(true);
                            // Rebuilding after setShowFullTel(true) takes the first branch, so
                            // later phone taps call directly.
                            textInfo.setText(getSpannable(aPackage));
                        }

                        @Override
                        public void call() {
                            CallPhoneNumberDialogFragment callPhoneNumberDialogFragment = CallPhoneNumberDialogFragment.instance(aPackage.customer_tel);
                            callPhoneNumberDialogFragment.show(getFragmentManager(), "");
                        }
                    });
                    showDialogFragment(dialog);


                }
            });
            if (!p.isShowFullAddress()) {
                spannable = Utils.setOnClickText(address, p.getDetailAddressSecurity(), spannable, Color.BLACK, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        aPackage.setShowFullAddress(true);
                        textInfo.setText(getSpannable(aPackage));
                    }
                });
            }
        }

        return spannable;

    }

    /**
     * Returns without change when the presenter has no current report, leaving ReportParam as the
     * presenter built it. Otherwise it loads the note with the cursor at the end and maps the DTO
     * type to the ReportParam type, which stays as it was when neither constant matches. It also
     * seeds that type's draft and copies content, channel, title and reason id.
     */
    private void fillReportData() {
        ReportCustomerDTO reportCustomerDTO = mPresenter.getCurrentReport();
        ReportParam reportParam = mPresenter.getReportParam();
        if (reportCustomerDTO == null)
            return;

        mInputNoteEdt.setText(reportCustomerDTO.getContent());
        mInputNoteEdt.setSelection(reportCustomerDTO.getContent().length());
        if (reportCustomerDTO.getType().equals(ReportCustomerDTO.TYPE_PASSIVE_REPORT)) {
            reportParam.setTypeReport(ReportParam.TYPE_PASSIVE_REPORT);
            currentTextNotePassive = reportCustomerDTO.getContent();
        } else if (reportCustomerDTO.getType().equals(ReportCustomerDTO.TYPE_POSITIVE_REPORT)) {
            reportParam.setTypeReport(ReportParam.TYPE_POSITIVE_REPORT);
            currentTextNotePositive = reportCustomerDTO.getContent();
        }

        reportParam.setContent(reportCustomerDTO.getContent());
        reportParam.setChannel(reportCustomerDTO.getChannel());
        reportParam.setTitle(reportCustomerDTO.getTitle());
        reportParam.setReasonId(reportCustomerDTO.getTitleId());

    }

    ReasonReportAdapter reasonReportAdapter;

    /**
     * Flexbox in wrapping rows makes the reason tags flow like chips. The adapter is given the
     * presenter's list, and every later change goes to that same list.
     */
    private void setUpRecylerview() {
        mListTagRV.setHasFixedSize(true);
        mListTagRV.setClipToPadding(false);
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mListTagRV.setLayoutManager(layoutManager);
        reasonReportAdapter = new ReasonReportAdapter(mPresenter.getListReason());
        reasonReportAdapter.setEventListenter(new ReasonReportAdapter.EventListenter() {
            @Override
            public void onSelectItem(int position, boolean isSelected) {

                // Only a selection is handled; a deselection does nothing here. Example: with [A
                // selected, B, C], picking C at 2 deselects A, and the list becomes [C, A, B]
                // before the move is notified.
                if (isSelected) {
                    if (mPresenter.getListReason().get(0).isSelect()) {
                        if (position != 0) {
                            mPresenter.getListReason().get(0).changeStatus();
                            updateItem(0);
                        }
                    }
                    ReasonReportDTO reasonReportDTO = mPresenter.getListReason().get(position);
                    mPresenter.getListReason().remove(position);
                    mPresenter.getListReason().add(0, reasonReportDTO);
                    swapItemReasonToTop(position);
                }
            }


            @Override
            public void onCreateNewReason(String text) {
                // The result comes back through showLoadingCreateReason and updateNewReason.
                mPresenter.createNewReason(text);
            }
        });
        mListTagRV.invalidate();
        mListTagRV.setAdapter(reasonReportAdapter);
    }

    /**
     * Sets the two icons and the confirm label for the current type, then gives the adapter the
     * presenter's list again and redraws everything. ViewUtils.expand is applied to the tag list
     * each time. This needs setUpRecylerview to have run.
     */
    private void updateStatus() {
        ReportParam reportParam = mPresenter.getReportParam();
        if (reportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
            mActionSelectHappyIV.setImageResource(R.drawable.ic_happy_selected);
            mSelectHappyIV.setImageResource(R.drawable.flag_report_unselected);
            mActionConfirmTV.setText("Xác nhận");
        } else if (reportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
            mActionSelectHappyIV.setImageResource(R.drawable.ic_happy_unselect);
            mSelectHappyIV.setImageResource(R.drawable.flag_report_selected);
            mActionConfirmTV.setText("Báo xấu");
        }
        reasonReportAdapter.setListReason(mPresenter.getListReason());
        reasonReportAdapter.notifyDataSetChanged();
        ViewUtils.expand(mListTagRV);

    }

    /**
     * Per-type note drafts, written by the TextWatcher and fillReportData and read when the type
     * changes.
     */
    String currentTextNotePositive = "";
    String currentTextNotePassive = "";

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDestroyView();
        }
    }

    @Override
    public void bindListReasonData() {
        // The presenter may call before setUpRecylerview or after teardown, so each callback
        // ignores a missing adapter.
        if (reasonReportAdapter == null) {
            return;
        }
        reasonReportAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateItem(int position) {
        if (reasonReportAdapter == null) {
            return;
        }
        reasonReportAdapter.notifyItemChanged(position, ReasonReportAdapter.UPDATE_STATUS_REASON);

    }

    @Override
    public void swapItemReasonToTop(int position) {
        if (reasonReportAdapter == null) {
            return;
        }
        reasonReportAdapter.notifyItemMoved(position, 0);
        reasonReportAdapter.notifyItemRangeChanged(0, position + 1,
                ReasonReportAdapter.UPDATE_POSITION);

    }

    @Override
    public void showLoadingCreateReason(boolean isLoading) {
        if (reasonReportAdapter == null) {
            return;
        }
        if (isLoading) {
            reasonReportAdapter.notifyItemChanged(reasonReportAdapter.getItemCount() - 1,
                    ReasonReportAdapter.SHOW_LOADING_CREATE_RESON);

        } else {
            reasonReportAdapter.setShowLoading(false);
            reasonReportAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void updateNewReason(ReasonReportDTO item) {
        if (mPresenter.getListReason().get(0).isSelect()) {
            mPresenter.getListReason().get(0).changeStatus();
            updateItem(0);
        }
        if (reasonReportAdapter == null) {
            return;
        }
        ReportParam reportParam = mPresenter.getReportParam();
        if (reportParam.getTypeReport().equals(ReportParam.TYPE_POSITIVE_REPORT)) {
            mPresenter.getListReason().add(0, item);
            reasonReportAdapter.setShowLoading(false);
            reasonReportAdapter.notifyItemInserted(0);
            reasonReportAdapter.notifyItemChanged(reasonReportAdapter.getItemCount() - 1,
                    ReasonReportAdapter.HIDE_LOADING_CREATE_RESON);
            reasonReportAdapter.notifyItemRangeChanged(0, reasonReportAdapter.getItemCount(),
                    ReasonReportAdapter.UPDATE_POSITION);

        } else if (reportParam.getTypeReport().equals(ReportParam.TYPE_PASSIVE_REPORT)) {
            mPresenter.getListReason().add(0, item);
            reasonReportAdapter.setShowLoading(false);
            reasonReportAdapter.notifyItemInserted(0);
            reasonReportAdapter.notifyItemChanged(reasonReportAdapter.getItemCount() - 1,
                    ReasonReportAdapter.HIDE_LOADING_CREATE_RESON);
            reasonReportAdapter.notifyItemRangeChanged(0, reasonReportAdapter.getItemCount(),
                    ReasonReportAdapter.UPDATE_POSITION);
        }
    }

    @Override
    public void selectReason(int position) {
        if (mPresenter.getListReason().get(0).isSelect()) {
            if (position != 0) {
                mPresenter.getListReason().get(0).changeStatus();
                updateItem(0);
            }
        }
        ReasonReportDTO reasonReportDTO = mPresenter.getListReason().get(position);
        mPresenter.getListReason().remove(position);
        mPresenter.getListReason().add(0, reasonReportDTO);
        swapItemReasonToTop(position);

        reasonReportAdapter.setShowLoading(false);
        reasonReportAdapter.notifyItemChanged(reasonReportAdapter.getItemCount() - 1,
                ReasonReportAdapter.HIDE_LOADING_CREATE_RESON);
    }
}
