/*
 * Dialog for adding or editing one URL button, made of a label and a web address. The caller picks
 * ADD or UPDATE with setType, may pass an existing ButtonsQuestion with setQuestionEdit, and sets
 * a listener, all before setupViews runs. setupViews fills the texts, prefills the fields in
 * UPDATE mode, and wires the watchers and buttons. Each edit reruns validateUrl to recolor the
 * submit button. Submit repeats those checks, shows error hints, and on success hands a new
 * ButtonsQuestion to the listener and dismisses.
 */
package com.bradenex.gbusiness.xproject.popularquestion.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.messenger.adapter.custom.TextCrawler;
import com.bradenex.gbusiness.xproject.view.SingleClickListener;
import com.bradenex.shopservice.data.remote.request.social.ButtonsQuestion;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PopupUrl extends BaseDialogFragment2 {
    @BindView(R.id.note)
    GhtkTextView note;
    @BindView(R.id.title_tv)
    GhtkTextView title;
    @BindView(R.id.count_edt)
    GhtkTextView countEditText;
    @BindView(R.id.label_edt)
    GhtkEditText mLableEdt;
    @BindView(R.id.rlSubmit)
    RelativeLayout buttonSubmit;
    @BindView(R.id.rlDelete)
    RelativeLayout buttonDelete;
    public static PopupUrl newInstance() {
        Bundle args = new Bundle();
        PopupUrl fragment = new PopupUrl();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Host callbacks: a new button in ADD mode, edited values in UPDATE mode, removal of the
     * edited button, and leaving the dialog.
     */
    public interface OnActionsListener{
        void onCreateNewButton(ButtonsQuestion buttonsQuestion);
        void backPopup();
        void onRemoveQuestion();
        void updateQuestion(ButtonsQuestion buttonsQuestion);
    }
    public OnActionsListener mOnActionsListener;

    private ButtonsQuestion mQuestionEdit;
    private final List<Tag> oldTags = new ArrayList<>();
    private final List<Tag> tags = new ArrayList<>();
    /**
     * Mode codes compared against typeToPopup. Any other value passed to setType skips the
     * mode-specific setup and both submit callbacks.
     */
    public static int ADD = 200;
    public static int UPDATE = 201;
    /**
     * Defaults to ADD, so a dialog shown without setType acts as an add dialog.
     */
    int typeToPopup = ADD;
    public PopupUrl setType(int currentType) {
        this.typeToPopup = currentType;
        return this;
    }
    public PopupUrl setQuestionEdit(ButtonsQuestion questionEdit) {
        this.mQuestionEdit = questionEdit;
        return this;
    }
    /**
     * backPopup is sent on every dismissal, not only from the back icon.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mOnActionsListener != null){
            mOnActionsListener.backPopup();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_popup_url;
    }
    @Override
    protected void setupViews(View view) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setGravity(Gravity.CENTER);

        }
        // ADD starts with a gray submit button and no delete button, since both fields start
        // empty.
        if (typeToPopup == ADD){
            title.setText("Thêm nút Url");
            note.setText("Thêm nút URL để KH xem chi tiết qua trang web. Shop được tạo tối đa 3 nút nhé!");
            buttonSubmit.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_20dp);
            buttonDelete.setVisibility(View.GONE);
        }else if (typeToPopup == UPDATE){
            title.setText("Sửa nút Url");
            note.setText("Nút bấm để KH xem chi tiết qua trang web");
            buttonSubmit.setBackgroundResource(R.drawable.bg_light_green_round_radius_20dp);
            if (mQuestionEdit != null){
                mLableEdt.setText(mQuestionEdit.getLabel());
                mUrlEdt.setText(mQuestionEdit.getUrl());
                countEditText.setText(mLableEdt.length() + "/80");
            }
            buttonDelete.setVisibility(View.VISIBLE);
        }

        // Delete acts only in UPDATE mode; in ADD mode the button is hidden and a tap would do
        // nothing.
        buttonDelete.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (typeToPopup == UPDATE){
                    if (mOnActionsListener != null){
                        mOnActionsListener.onRemoveQuestion();
                    }
                    dismiss();
                }
            }
        });
        mLableEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the label length against 80, e.g. a 12-character label gives "12/80"; the
                // limit is only displayed, not enforced here.
                countEditText.setText(s.length() + "/80");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the gray hint once the field is empty again, replacing the red hint
                // that submit sets on an empty field.
                if (StringUtils.isEmpty(s.toString())){
                    mLableEdt.setHint("Tiêu đề của nút URL");
                    mLableEdt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.order_text_gray));
                }
                validateUrl();
            }
        });
        mUrlEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())){
                    mUrlEdt.setHint("Đường dẫn URL web từ nút URL");
                    mUrlEdt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.order_text_gray));
                }
                // Any edit hides the invalid-address message until the next submit checks again.
                urlInvalidTV.setVisibility(View.GONE);
                validateUrl();
            }
        });

        buttonSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each field is checked on its own, so both red hints can show at once.
                if (StringUtils.isEmpty(mLableEdt.getText().toString())){
                    mLableEdt.setHint("Vui lòng nhập nội dung");
                    mLableEdt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red_90));
                }
                if (StringUtils.isEmpty(mUrlEdt.getText().toString())){
                    mUrlEdt.setHint("Vui lòng nhập đường dẫn");
                    mUrlEdt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red_90));
                }else {
                    if (!validateUrlLink(mUrlEdt.getText().toString()))
                        urlInvalidTV.setVisibility(View.VISIBLE);
                }
                // Only the same conditions that make validateUrl turn the button green let a
                // submit through. A fresh ButtonsQuestion carries the entered values, so in UPDATE
                // mode mQuestionEdit itself stays unchanged and the listener must apply the
                // update.
                if (!StringUtils.isEmpty(mLableEdt.getText().toString()) && !StringUtils.isEmpty(mUrlEdt.getText().toString())){
                    if (validateUrlLink(mUrlEdt.getText().toString())){
                        ButtonsQuestion questionSubmit = new ButtonsQuestion();
                        questionSubmit.setLabel(mLableEdt.getText().toString());
                        questionSubmit.setUrl(mUrlEdt.getText().toString());
                        if (typeToPopup == ADD){
                            if (mOnActionsListener != null){
                                mOnActionsListener.onCreateNewButton(questionSubmit);
                            }
                        }else if (typeToPopup == UPDATE){
                            if (mOnActionsListener != null){
                                mOnActionsListener.updateQuestion(questionSubmit);
                            }
                        }
                        dismiss();
                    }
                }
            }
        });
        // The back icon is not a bound field, so it is found in the inflated view here.
        ImageView mBackIV = (ImageView) view.findViewById(R.id.ic_back_iv);
        mBackIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnActionsListener != null){
                    mOnActionsListener.backPopup();
                }
                dismiss();
            }
        });
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected void startPresent() {
        ViewUtils.animationShowDialog(getDialog());
    }
    /**
     * Bound fields cannot be private, because PopupUrl_ViewBinding assigns them directly.
     */
    @BindView(R.id.url_invalid_tv)
    GhtkTextView urlInvalidTV;
    @BindView(R.id.url_edt)
    GhtkEditText mUrlEdt;
    public PopupUrl setOnActionsListener(OnActionsListener onActionsListener){
        this.mOnActionsListener = onActionsListener;
        return this;
    }
    /**
     * The address passes only when the first regex match is as long as the whole input. For
     * example, "example.com" matches all 11 characters and passes, while "example.com." matches 11
     * of 12 and fails. Only lengths are compared, and callers test for empty input first.
     */
    private boolean validateUrlLink(String link){
        String url = pregMatch(link, URL_REGEX, 0);
        int length = link.length();
        return url.length() == length;
    }
    /**
     * An optional http, https or ftp scheme, then a host of word, underscore or hyphen labels with
     * at least one dot, then an optional path that cannot end in a dot, comma or colon.
     */
    private final String URL_REGEX = "((http|ftp|https)://)?([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";

    /**
     * Compiles the pattern on every call and returns group i of the first match, or an empty
     * string when nothing matches, passed through TextCrawler.extendedTrim.
     */
    public static String pregMatch(String line, String pattern, int i) {
        Pattern pat = Pattern.compile(pattern);
        Matcher mat = pat.matcher(line);
        String extract;
        if (mat.find())
            extract = mat.group(i);
        else
            extract = "";
        return TextCrawler.extendedTrim(extract);
    }

    /**
     * Gives the submit button its green look only when the label and address are filled and the
     * address validates. It changes the background only and never blocks clicks.
     */
    private void validateUrl(){
        if (StringUtils.isEmpty(mLableEdt.getText().toString())){
            buttonSubmit.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_20dp);
        }else if (StringUtils.isEmpty(mUrlEdt.getText().toString())){
            buttonSubmit.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_20dp);
        }else if (!validateUrlLink(mUrlEdt.getText().toString())){
            buttonSubmit.setBackgroundResource(R.drawable.bg_gray_nostroke_radius_20dp);
        }else {
            buttonSubmit.setBackgroundResource(R.drawable.bg_light_green_round_radius_20dp);
        }
    }
}
