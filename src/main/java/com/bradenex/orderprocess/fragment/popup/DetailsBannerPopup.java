/*
 * Shows one banner campaign in a popup. The factory stores the banner in the arguments, and
 * setupViews reads it back and draws it. Two hundred milliseconds later, setupViews fetches the
 * same campaign from the marketing domain and redraws the popup with the server's copy. The
 * create-order button opens CreateOrderActivity in "new_order" mode and closes the popup. The
 * network controller is created lazily and reused for the life of the fragment.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.emoji.widget.EmojiTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.activity.CreateOrderActivity;
import com.bradenex.orderprocess.object.BannerObj;
import com.bradenex.orderprocess.utils.GlideHelper;
import com.bradenex.ui.views.GhtkButton;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class DetailsBannerPopup extends BaseDialogFragment2 {

    /**
     * Starts as an empty BannerObj. It is replaced by the factory, then by setupViews from the
     * arguments, then by each successful fetch, and it is the only source updateUI reads.
     */
    BannerObj bannerObj = new BannerObj();
    @BindView(R.id.imageBanner) ImageView imageBanner;
    @BindView(R.id.textTitleCampaign) EmojiTextView textTitleCampaign;
    @BindView(R.id.textContentCampaign) EmojiTextView textContentCampaign;
    @BindView(R.id.simpleWebView) WebView simpleWebView;
    BaseController baseControllerX;

    @OnClick(R.id.actionClose)
    void actionClose(){
        dismiss();
    }

    @BindView(R.id.btnCreateOrder)
    GhtkButton btnCreateOrder;
    public static DetailsBannerPopup newInstance(BannerObj banner){
        Bundle bundle = new Bundle();
        // The banner is also kept in the arguments, so a recreated popup reads it back.
        bundle.putSerializable("banner", banner);
        DetailsBannerPopup fragment = new DetailsBannerPopup();
        fragment.setArguments(bundle);
        // The field is filled directly as well, but setupViews overwrites it from the arguments.
        fragment.bannerObj = banner;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.details_banner_popup;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void setupViews(View v) {
        // Reading from the arguments means a popup that the system rebuilds still has its banner,
        // even though the direct field assignment is lost.
        bannerObj = (BannerObj) getArguments().getSerializable("banner");
        updateUI();
        btnCreateOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The "type" extra tells CreateOrderActivity to open a new order; the popup
                // dismisses itself after starting the activity.
                Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                intent.putExtra("type", "new_order");
                getActivity().startActivity(intent);
                dismiss();
            }
        });
        // The refresh is posted on the main looper 200 ms after setup. The banner from the
        // arguments is drawn first, and the server copy replaces it when the reply arrives.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBanner();
            }
        }, 200);
    }

    /**
     * Redraws every view from bannerObj; it is called from setupViews and again after each
     * successful fetch. When the detail image URL is empty, no load starts and the ImageView keeps
     * whatever it showed before. The same content string goes to the text view as parsed HTML
     * spans and to the web view as a raw page.
     */
    void updateUI(){
        if(!bannerObj.getImageDetails().isEmpty())
        GlideHelper.loadUrl(bannerObj.getImageDetails(), imageBanner);
        textTitleCampaign.setText(bannerObj.getSubject());
        Spanned htmlContent = Html.fromHtml(bannerObj.getContent());
        textContentCampaign.setText(htmlContent);
        simpleWebView.getSettings().setJavaScriptEnabled(true);
        simpleWebView.loadDataWithBaseURL(null, bannerObj.getContent(), "text/html", "UTF-8", null);
    }

    /**
     * Creates the controller on first use with the current context; later calls return the same
     * instance.
     */
    public BaseController getBasControllerX(){
        if(baseControllerX == null) baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    /**
     * Sends a GET request without parameters to "/api/customers/campaign/" plus the banner id; for
     * id 42 the path is "/api/customers/campaign/42". The progress dialog is hidden in both
     * callbacks. On success, the reply's "data" object becomes bannerObj and the views are
     * redrawn. Any other result leaves the shown banner as it is.
     */
    private void getBanner(){
        showProgressDialog(true);
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_MKT, BaseController.TYPE_METHOD.GET_METHOD, true, "/api/customers/campaign/" + bannerObj.id,
                null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult mResult) {
                        showProgressDialog(false);
                        if(mResult.success){
                            BannerObj banner = new BannerObj(BaseObj.getJSONFromJSON("data", mResult.jsonObject));
                            bannerObj = banner;
                            updateUI();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showProgressDialog(false);
                    }
                });

    }

    @Override
    protected void startPresent() {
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

}
