/*
 * Shows a dialog for the first medal in a list. An achieved medal gets its pass image, its texts,
 * a collapsible benefit section and an optional time line; an unachieved one gets its miss image
 * and unreached texts. newInstance stores the list and a popup type on the fragment's fields, and
 * setupViews reads them. The confirm button either just dismisses the dialog or, in
 * AUTO_SHOW_FIRST mode, reports the medal as read on the server and reopens the dialog for the
 * rest of the list. The same list object passes from one dialog to the next and loses one entry
 * per confirmed medal, so the chain stops when it is empty.
 */
package com.bradenex.orderprocess.fragment.medal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.controller.ConstantData;
import com.bradenex.ui.views.CircleImageView;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class PopupMedtal extends BaseDialogFragment2 {

    @BindView(R.id.iconAvatar)
    CircleImageView iconAvatar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textViewContent1)
    TextView textViewContent1;
    @BindView(R.id.textViewContent2)
    TextView textViewContent2;
    @BindView(R.id.textContentBenifit)
    TextView textContentBenifit;
    @BindView(R.id.textTitleBenifit)
    TextView textTitleBenifit;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.viewBenifit)
    View viewBenifit;
    @BindView(R.id.icNext)
    ImageView icNext;
    @BindView(R.id.viewTitleBenifit)
    View viewTitleBenifit;

    /**
     * Queue of medals still to show, with index 0 on screen. newInstance replaces this default
     * with the caller's list, and actionConfirm removes entries from it.
     */
    List<MedalObj> medalObjList = new ArrayList<>();
    /**
     * The medal on screen. setupViews sets it from the list head, and actionConfirm uses it for
     * the request type and the read flag.
     */
    MedalObj medalObj = new MedalObj();
    TYPE_POPUP typePopup = TYPE_POPUP.SHOW_NORMAL;
    /**
     * When true, an achieved medal's benefit section is hidden even though its texts were filled.
     */
    boolean isOnlyShowHistory = false;

    /**
     * SHOW_NORMAL closes the dialog on confirm; AUTO_SHOW_FIRST reports the medal as read and
     * chains to the next one.
     */
    public enum TYPE_POPUP{
        SHOW_NORMAL,
        AUTO_SHOW_FIRST;
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm(){
        if(typePopup == TYPE_POPUP.AUTO_SHOW_FIRST){
            actionConfirm();
        }else{
            dismiss();
        }
    }

    /**
     * The list reference is stored as is, so removals made later in actionConfirm also change the
     * list the caller passed in.
     */
    public static PopupMedtal newInstance(List<MedalObj> medalObjList, TYPE_POPUP typePopup) {
        Bundle bundle = new Bundle();
        PopupMedtal popupMedtal = new PopupMedtal();
        popupMedtal.setArguments(bundle);
        popupMedtal.medalObjList = medalObjList;
        popupMedtal.typePopup = typePopup;
        return popupMedtal;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_medal;
    }

    @Override
    protected void setupViews(View view) {
        // Hidden by default; it becomes visible only for an achieved, devoted medal whose time is
        // not empty.
        textTime.setVisibility(View.GONE);
        // An empty list closes the dialog at once, without filling any view.
        if(medalObjList.size()>0){
            medalObj = medalObjList.get(0);
            textViewTitle.setText("Huy hiệu "+medalObj.getTitle());
            if(medalObj.isSelected()){
                iconAvatar.setImageResource(medalObj.getResourceMedalPass());
                textViewContent1.setText(medalObj.getBody());
                textViewContent2.setText(medalObj.getContent());
                viewBenifit.setVisibility(View.VISIBLE);
                textTitleBenifit.setText("Quyền lợi Shop "+medalObj.getMedalName());
                textContentBenifit.setText(medalObj.getBenefit());
                // Each tap on the benefit header toggles the body: hidden becomes visible with the
                // arrow turned to 90 degrees, and visible becomes hidden with the arrow back at 0.
                viewTitleBenifit.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if(textContentBenifit.getVisibility() == View.GONE){
                            textContentBenifit.setVisibility(View.VISIBLE);
                            icNext.setRotation(90);
                        }else{
                            icNext.setRotation(0);
                            textContentBenifit.setVisibility(View.GONE);
                        }

                    }
                });


                // The shown text is the time value followed directly by unitTimeName(), with no
                // separator added here.
                if(medalObj.isDevoted()){
                    if(medalObj.getTime().isEmpty()){
                        textTime.setVisibility(View.GONE);
                    }else{
                        textTime.setVisibility(View.VISIBLE);
                        textTime.setText(medalObj.getTime()+medalObj.unitTimeName());
                    }
                }else{
                    textTime.setVisibility(View.GONE);
                }

                // Runs after the benefit views were made VISIBLE above, so this setting wins.
                if(isOnlyShowHistory){
                    viewBenifit.setVisibility(View.GONE);
                }

            }else{
                // Unachieved medals never show the benefit section, and the time line stays hidden
                // from the first step of setupViews.
                iconAvatar.setImageResource(medalObj.getResourceMedalMiss());
                viewBenifit.setVisibility(View.GONE);
                textViewContent1.setText(medalObj.getBody_unreached());
                textViewContent2.setText(medalObj.getContent_unreached());
            }
        }else{
            dismiss();
        }


    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        // Dialog width as a fraction, here 0.8.
        return 0.8f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    BaseController baseControllerX;
    /**
     * Creates the controller on first use and reuses it for later requests from this dialog.
     */
    public BaseController getBasControllerX(){
        if(baseControllerX == null){
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    private void actionConfirm(){
        // Saved locally before the request is sent, so it stays set even when the request fails.
        SharedPrefOrder.saveShowedMedal(getContext(), true);

        showProgressDialog(true);
        RequestParam param = new RequestParam();
        // The GET request carries only the medal type, under the key "type".
        param.put("type", medalObj.getType());
        getBasControllerX().doRequest(BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD,
                BaseControllerV2.TypeRequest.GET_METHOD,
                true, ConstantData.getUrlGHTK("khach-hang/award/read"), param,
                new CallbackModel() {
                    // Success and failure take the same path: the medal is marked read, the head
                    // of the queue is removed and the next popup is shown. A failed call therefore
                    // does not stop the chain.
                    @Override
                    public void onFinish(EComRequestResult obj) {
                        showProgressDialog(false);
                        medalObj.setShop_read(true);
                        if(medalObjList.size()>0){
                            medalObjList.remove(0);
                        }
                        showPopup(medalObjList);
                    }

                    @Override
                    public void onFailure(String mgs) {
                        showProgressDialog(false);
                        medalObj.setShop_read(true);
                        if(medalObjList.size()>0){
                            medalObjList.remove(0);
                        }
                        showPopup(medalObjList);
                    }
                });
    }

    /**
     * The callback may arrive after the fragment has stopped being resumed, and dismiss() can
     * throw once state is saved, so dismissAllowingStateLoss is used then. If entries remain, a
     * new instance opens in AUTO_SHOW_FIRST mode on this.medalObjList. When called from
     * actionConfirm, that field and the parameter are the same list.
     */
    void showPopup(List<MedalObj> medalObjList) {
        if (isResumed()) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
        if(medalObjList.size()>0){
            showDialogFragment(PopupMedtal.newInstance(this.medalObjList, TYPE_POPUP.AUTO_SHOW_FIRST));
        }
    }
}
