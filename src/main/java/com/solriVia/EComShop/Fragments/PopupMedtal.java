/*
 * Shows the first medal of a list in a dialog: the earned text plus a collapsible benefits
 * section, or the missed text. In AUTO_SHOW_FIRST mode, confirming reports the medal as read,
 * removes it and opens a new popup for the rest, so the medals appear one at a time until the list
 * is empty. In SHOW_NORMAL mode, confirming only closes the dialog. Every chained popup works on
 * the same list object handed in through newInstance.
 */
package com.solriVia.EComShop.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.Notification.MedalObj;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.ui.views.CircleImageView;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupMedtal extends BaseDialogFragment {

    public enum  TYPE_POPUP {
    SHOW_NORMAL,AUTO_SHOW_FIRST
    }

    @BindView(R.id.iconAvatar)
    CircleImageView iconAvatar;

    @BindView(R.id.textContentBenifit)
   TextView textContentBenifit;

    @BindView(R.id.textTitleBenifit)
    TextView textTitleBenifit;

    @BindView(R.id.textViewContent1)
    TextView textViewContent1;

    @BindView(R.id.textViewContent2)
    TextView textViewContent2;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;

    @BindView(R.id.viewBenifit)
    View viewBenifit;

    @BindView(R.id.viewTitleBenifit)
    View viewTitleBenifit;

    @BindView(R.id.icNext)
    ImageView icNext;

    List<MedalObj> medalObjList = new ArrayList<>();

    MedalObj medalObj = new MedalObj();

    /**
     * Defaults to SHOW_NORMAL, so the confirm button only dismisses unless newInstance sets
     * another mode.
     */
    TYPE_POPUP typePopup = TYPE_POPUP.SHOW_NORMAL;

    @OnClick(R.id.button_confirm)
    void onConfirm(){
        if (typePopup == TYPE_POPUP.AUTO_SHOW_FIRST){
            actionConfirm();
        }else {
            dismiss();
        }
    }

    /**
     * The list and mode are stored in fields; the arguments bundle stays empty.
     */
    public static PopupMedtal newInstance(List<MedalObj> medalObjList, TYPE_POPUP typePopup) {
        Bundle args = new Bundle();
        PopupMedtal fragment = new PopupMedtal();
        fragment.setArguments(args);
        fragment.medalObjList = medalObjList;
        fragment.typePopup = typePopup;
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void setupViews(View parentFragmentView) {
        // An empty list closes the dialog before any view is filled.
        if (medalObjList.size() > 0) {
            medalObj = medalObjList.get(0);
        }else {
            dismiss();
            return;
        }
        textViewTitle.setText("Huy hiệu "+medalObj.getMedalName());
        if (medalObj.isSelected()) {
            iconAvatar.setImageResource(medalObj.getResourceMedalPass());
            textViewContent1.setText(medalObj.getContentPassBold());
            textViewContent2.setText(medalObj.getContentPass());
            viewBenifit.setVisibility(View.VISIBLE);
            textTitleBenifit.setText("Quyền lợi Shop "+medalObj.getMedalName());
            textContentBenifit.setText(medalObj.getMedalBenifit());
            // Tapping the title toggles the benefits text and turns the arrow 90 degrees while the
            // text is open.
            viewTitleBenifit.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (textContentBenifit.getVisibility() == View.GONE) {
                        textContentBenifit.setVisibility(View.VISIBLE);
                        icNext.setRotation(90f);
                    } else {
                        icNext.setRotation(0f);
                        textContentBenifit.setVisibility(View.GONE);
                    }
                }
            });

        }else {
            iconAvatar.setImageResource(medalObj.getResourceMedalMiss());
            viewBenifit.setVisibility(View.GONE);
            textViewContent1.setText(medalObj.getContentMissBold());
            textViewContent2.setText(medalObj.getContentMiss());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.popup_medal;
    }

    @Override
    protected float setWidth() {
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    BaseController baseControllerX;

    /**
     * Creates the controller on first use and reuses it for later requests.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }
    /**
     * Reports the shown medal's type as read, then moves to the next medal. The success and
     * failure paths do the same steps, so a failed request does not stop the chain.
     */
    private void actionConfirm() {
        showProgressDialog(true);
        RequestParam mRequestParam = new RequestParam();
        mRequestParam.put("type",medalObj.getType());
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG, BaseController.TYPE_METHOD.GET_METHOD, true, ConstantData.getUrlGHTK("/khach-hang/award/read"), mRequestParam, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                medalObj.setShop_read(true);
                if (medalObjList.size() > 0) {
                    medalObjList.remove(0);
                }
                showPopup(medalObjList);
            }

            @Override
            public void onFailure(String errorMessage) {
                showProgressDialog(false);
                medalObj.setShop_read(true);
                if (medalObjList.size() > 0){
                    medalObjList.remove(0);
                }
                showPopup(medalObjList);

            }
        });
    }

    /**
     * Dismisses this popup and, while medals remain, opens a new AUTO_SHOW_FIRST popup on
     * this.medalObjList, which is the same list as the argument here.
     */
    void showPopup(List<MedalObj> medalObjList){
        dismiss();
        if (medalObjList.size() > 0){
         showDialogFragment(newInstance(this.medalObjList,TYPE_POPUP.AUTO_SHOW_FIRST));
        }
    }
}
