/*
 * Shows a two-choice rating screen (sad = 1, happy = 5) for an order, with a bad-reasons list and
 * a good-reasons list, each shown while its choice is active. setupViews chooses the starting
 * choice from mTypeRate, wires the icons and fetches the order by its code. When the fetch
 * succeeds the package is replaced and initView starts both lists. Finishing either list resets
 * both, and finishing the good list can also open the in-app review flow once. The fields set by
 * instance and setmTypeRate must be in place before the view is set up, because setupViews reads
 * them.
 */
package com.bradenex.orderprocess.fragment.rateorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.LogUtilsOrder;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RateServiceFragment2021 extends BaseFragmentV2 {
    @BindView(R.id.option5_tv)
    GhtkTextView mOption5Tv;
    @BindView(R.id.option1_tv)
    GhtkTextView mOption1Tv;
    @BindView(R.id.view_good)
    LinearLayout viewGood;
    @BindView(R.id.view_bad)
    LinearLayout viewBad;
    @BindView(R.id.viewListBad)
    ViewRateOrder2021 viewListBad;
    @BindView(R.id.viewListGood)
    ViewRateOrder2021 viewListGood;


    @BindView(R.id.star_1)
    ImageView star1;
    @BindView(R.id.star_5)
    ImageView star5;

    private Package pkg;
    /**
     * Current choice, 1 or 5 once setupViews runs; it lets handleImageStarRate skip taps on the
     * choice already shown.
     */
    private int rate = 0;
    OnCallbackFragmentReview onCallbackFragmentReview = null;
    boolean isChanged = false;

    private ReviewManager reviewManager;
    /**
     * Assigns the package and callback straight onto fields instead of passing them as fragment
     * arguments.
     */
    public static RateServiceFragment2021 instance(Package pkg, OnCallbackFragmentReview onCallbackFragmentReview) {
        RateServiceFragment2021 fragment = new RateServiceFragment2021();
        fragment.pkg = pkg;
        fragment.onCallbackFragmentReview = onCallbackFragmentReview;
        return fragment;
    }
    /**
     * Read only in setupViews and the happy-icon click, so it has to be changed before the view is
     * created to affect the start state.
     */
    TYPE_RATE mTypeRate = TYPE_RATE.ORDER;

    public void setmTypeRate(TYPE_RATE mTypeRate) {
        this.mTypeRate = mTypeRate;
    }

    public void onRefresh(Package pkg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.rate_service_order_2021_fragment;
    }

    @Override
    protected void setupViews(View view) {
        // Created here because it needs a context; showRateApp depends on it being set.
        reviewManager = ReviewManagerFactory.create(getContext());
        // REPORT starts on the sad choice, and every other type starts on happy.
        if (mTypeRate == TYPE_RATE.REPORT) {
            rate = 1;
            enableOption(1);
            disableOption(5);

        } else {
            rate = 5;
            enableOption(5);
            disableOption(1);
        }
        // The lists are started only in initView, after this fetch succeeds, so with no order code
        // they are never started.
        if (pkg != null && !StringUtils.isEmpty(pkg.order)) {
            getInforOrder(pkg.order);
        }


        star1.setOnClickListener(v -> {
            handleImageStarRate(1);
        });
        // In REPORT mode the happy icon does nothing, so a report stays on the sad choice; the sad
        // icon always responds.
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypeRate == TYPE_RATE.REPORT) {
                    return;
                }
                handleImageStarRate(5);
            }
        });
    }

    /**
     * Each list gets its type, the fetched package and this fragment before its finish callback is
     * set; only the good list goes on to showRateApp.
     */
    private void initView() {
        viewListBad.setmTypeView(ViewRateOrder2021.TYPE_VIEW.BAD);
        viewListBad.onStart(pkg);
        viewListBad.setBaseFragment(this);
        viewListBad.setOnCallBack(new ViewRateOrder2021.OnCallBack() {
            @Override
            public void onFinish() {
                dismissView();
            }
        });
        viewListGood.setmTypeView(ViewRateOrder2021.TYPE_VIEW.GOOD);
        viewListGood.onStart(pkg);
        viewListGood.setBaseFragment(this);
        viewListGood.setOnCallBack(new ViewRateOrder2021.OnCallBack() {
            @Override
            public void onFinish() {
                dismissView();
                showRateApp();

            }
        });
    }

    /**
     * Repeated taps on the active choice are ignored. Example: rate 5, tap the sad icon, rate
     * becomes 1, the bad panel shows and the happy icon and label return to their normal look.
     */
    private void handleImageStarRate(int numberStart) {
        if (rate == numberStart) {
            return;
        }
        rate = numberStart;
        switch (numberStart) {
            case 1:
                enableOption(1);
                disableOption(5);
                break;
            case 5:
                enableOption(5);
                disableOption(1);
                break;
            default:
                break;
        }

    }

    /**
     * Switches which panel is visible and highlights the chosen icon and label; it does not reset
     * the other option, so callers always pair it with disableOption.
     */
    private void enableOption(int numberStart) {
        switch (numberStart) {
            case 1:
                viewGood.setVisibility(View.GONE);
                viewBad.setVisibility(View.VISIBLE);
                mOption1Tv.setTextColor(Color.parseColor("#00904A"));
                star1.setImageResource(R.drawable.sad_selected);
                break;
            case 5:
                viewGood.setVisibility(View.VISIBLE);
                viewBad.setVisibility(View.GONE);

                mOption5Tv.setTextColor(Color.parseColor("#00904A"));
                star5.setImageResource(R.drawable.happy_selected);
                break;
            default:
                break;
        }
    }

    /**
     * Only restores the icon and black label of one option and leaves panel visibility to
     * enableOption.
     */
    private void disableOption(int numberStart) {
        switch (numberStart) {
            case 1:
                mOption1Tv.setTextColor(Color.BLACK);
                star1.setImageResource(R.drawable.sad);
                break;
            case 5:
                mOption5Tv.setTextColor(Color.BLACK);
                star5.setImageResource(R.drawable.happy);
                break;
            default:
                break;
        }
    }

    public enum TYPE_RATE {
        ORDER,
        CSKH,
        REPORT,
        COD
    }



    @Override
    public void onDestroyView() {
        // The host is notified only if isChanged is true and a callback was supplied.
        if (onCallbackFragmentReview != null && isChanged) {
            onCallbackFragmentReview.onCallBack();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked images come back with request code 123 and are handed only to the bad list;
        // cancelled or empty results are dropped.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 123 && data != null) {
            List<Image> images = ImagePicker.getImages(data);
            if (images == null) return;
            viewListBad.setImageDataList(images);
        }

    }

    /**
     * Starting each list again with the same package and hiding its edit area returns both lists
     * to their first state.
     */
    private void dismissView() {
        viewListGood.onStart(pkg);
        viewListGood.gonelinearEdit();
        viewListBad.onStart(pkg);
        viewListBad.gonelinearEdit();
    }

    BaseController baseControllerX;

    /**
     * Created lazily on first use and reused for later requests.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null)
            baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    private void getInforOrder(String order) {
        RequestParam requestParams = new RequestParam();
        requestParams.addParam("alias", order);
        BaseControllerV2.TypeDomain typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD;
        // alias = mã đơn
        String _url = "khach-hang/thong-tin-don-hang";


        if (SharedPrefGChat.isMoShop()) {
            // && binds tighter than ||, so the alternate domain and path are used for an admin
            // with the ticket flag on or a non-admin with the staff flag on, and only when
            // isMoShop is true.
            if (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile() || !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()) {
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X;
                _url = "api/fulfilment/v1/khach-hang/thong-tin-don-hang";
            }
        }

        getBasControllerX().doRequest(typeDomain, BaseControllerV2.TypeRequest.GET_METHOD, true, _url, requestParams, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult matRequestResult) {
                if (matRequestResult.success) {
                    JSONObject json = matRequestResult.jsonObject;
                    List<Package> packages = new ArrayList<>();
                    try {
                        // Only the first entry of "packages" is used; an empty array or missing
                        // key throws, which the catch below shows as an error popup and initView
                        // is not called.
                        JSONArray jArrPackages = json.getJSONArray("packages");
                        JSONObject jPackage = (JSONObject) jArrPackages.get(0);
                        JSONObject jPackageInfo = jPackage.getJSONObject("Package");
                        Package _pkg = new Package(jPackageInfo);
                        pkg = _pkg;
                        initView();
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtils.showErrorPopup(getActivity(), e.toString());
                    }
                } else {
                    DialogUtils.showErrorPopup(getActivity(), matRequestResult.msg);
                }
            }

            @Override
            public void onFailure(String msg) {
                DialogUtils.showErrorPopup(getActivity(), msg);
            }
        });
    }


    public void showRateApp() {
        // The shown flag is saved before the review request, so the flow is attempted at most once
        // per stored preference even when the request fails.
        if (SharedPrefOrder.isShowReviewApp(getContext()))
            return;

        SharedPrefOrder.saveShowedReviewApp(getContext(), true);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // The callback runs asynchronously and may arrive after the fragment has been
                // detached, when there is no activity to launch the flow from.
                if (getActivity()==null) return;
                Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    LogUtilsOrder.logFirebaseEvent("app_show_popup_rating", new Bundle(), getContext());
                });
            }
        });
    }

    /**
     * Implemented by the host and called from onDestroyView when isChanged is true.
     */
    public interface OnCallbackFragmentReview {
        void onCallBack();
    }
}
