/*
 * Full-screen dialog that shows one regulation topic: a title, plus a body inflated from a
 * topic-specific layout whose textContent view renders an HTML string resource. The topic is a
 * TYPE_REGULATIONS value passed to newInstance, and getTitle, getLayoutContent and
 * getStringContext each map it through their own switch. setupViews reads the type back from the
 * arguments before any of these run, so all three see the same topic.
 */
package com.bradenex.orderprocess.fragment.Regulations;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class RegulationsGHTKFragment extends BaseDialogFragment2 {
    /**
     * Adding a constant means adding a case to getStringContext, getTitle and getLayoutContent;
     * otherwise the title and body text stay empty and the layout id stays 0, which inflate cannot
     * resolve.
     */
    public static enum TYPE_REGULATIONS{
        REVIEW_GHTK,
        RULES_SERVICE,
        RULES_TRANSPOST,
        REGULATIONS_FEE,
        REGULATIONS_PAY,
        REGULATIONS_SECURITY,
        }
    @BindView(R.id.viewContent)
    LinearLayout viewContent;
    @BindView(R.id.textTitle)
    GhtkTextView textTitle;

    /**
     * Stays REVIEW_GHTK when the fragment is created without newInstance and has no arguments.
     */
    TYPE_REGULATIONS typeRegulations = TYPE_REGULATIONS.REVIEW_GHTK;

    @OnClick(R.id.actionClose)
    void actionClose(){
        dismiss();
    }

    private static final String ARG_TYPE_REGULATIONS = "type_regulations";

    /**
     * The type is kept in the field and in the arguments bundle, so a fragment re-created from
     * its arguments shows the same topic.
     */
    public static RegulationsGHTKFragment newInstance(TYPE_REGULATIONS type){
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_TYPE_REGULATIONS, type);
        RegulationsGHTKFragment fragment = new RegulationsGHTKFragment();
        fragment.setArguments(bundle);
        fragment.typeRegulations = type;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.regulations_ghtk_fragment;
    }

    @Override
    protected void setupViews(View view) {
        Bundle args = getArguments();
        // Arguments take precedence over the field, so a fragment the system re-created from its
        // bundle, whose field is back at the default, still shows the requested topic.
        if (args != null && args.getSerializable(ARG_TYPE_REGULATIONS) != null) {
            typeRegulations = (TYPE_REGULATIONS) args.getSerializable(ARG_TYPE_REGULATIONS);
        }
        // getTitle and getViewContent both depend on typeRegulations, so they must run after the
        // arguments are applied above.
        textTitle.setText(getTitle());
        viewContent.addView(getViewContent(typeRegulations));
    }

    private View getViewContent(TYPE_REGULATIONS typeRegulations){
        // Inflated with a null parent, so layout params on the topic layout's root are not applied
        // and viewContent lays the view out with default params.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutContent(typeRegulations),null,false);
        TextView textContent = view.findViewById(R.id.textContent);
        // The flags overload of Html.fromHtml exists from Android N; older versions fall back to
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textContent.setText(Html.fromHtml(getStringContext(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            textContent.setText(Html.fromHtml(getStringContext()));
        }
        // LinkMovementMethod makes links in the HTML text respond to taps; without it they render
        // but do nothing.
        textContent.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }
    /**
     * Reads the field rather than a parameter, so it relies on typeRegulations matching the type
     * given to getViewContent, which setupViews guarantees by passing the field.
     */
    private String getStringContext(){
        String string = "";
        switch (typeRegulations){
            case REVIEW_GHTK:
                string=getString(R.string.review_ghtk);
                break;
            case RULES_SERVICE:
                string=getString(R.string.rule_service_ghtk);
                break;
            case RULES_TRANSPOST:
                string=getString(R.string.rule_trasport);
                break;
            case REGULATIONS_FEE:
                string=getString(R.string.review_ghtk);
                break;
            case REGULATIONS_PAY:
                string=getString(R.string.regulations_pay);
                break;
            case REGULATIONS_SECURITY:
                string=getString(R.string.regulations_security);
                break;
        }
        return string;
    }

    /**
     * Titles are literal strings rather than resources, one per topic; an unmatched type yields an
     * empty title.
     */
    String getTitle(){
        String string = "";
        switch (typeRegulations){
            case REVIEW_GHTK:
                string="Về Obtenia";
                break;
            case RULES_SERVICE:
                string="Quy định chung về dịch vụ của GHTK";
                break;
            case RULES_TRANSPOST:
                string="Quy định về vận chuyển và giao nhận";
                break;
            case REGULATIONS_FEE:
                string="Biểu phí";
                break;
            case REGULATIONS_PAY:
                string="Thanh toán và đối soát";
                break;
            case REGULATIONS_SECURITY:
                string="Bảo mật thông tin";
                break;
        }
        return string;
    }

    /**
     * Takes the type as a parameter, unlike getStringContext; setupViews passes the field, so both
     * resolve the same topic.
     */
    int getLayoutContent(TYPE_REGULATIONS typeRegulations){
        int layout = 0;
        switch (typeRegulations){
            case REVIEW_GHTK:
                layout=R.layout.view_reivew_ghtk;
                break;
            case RULES_SERVICE:
                layout=R.layout.view_rules_service_ghtk;
                break;
            case RULES_TRANSPOST:
                layout=R.layout.view_rule_transport;
                break;
            case REGULATIONS_FEE:
                layout=R.layout.view_reivew_ghtk;
                break;
            case REGULATIONS_PAY:
                layout = R.layout.view_regulations_pay;
                break;
            case REGULATIONS_SECURITY:
                layout = R.layout.view_regulations_security;
                break;
        }
        return layout;
    }

    @Override
    protected void startPresent() {
        // Sets the window's animation style; getDialog() must return a dialog by the time this
        // runs.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return  1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }
}
