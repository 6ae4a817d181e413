/*
 * Shows a searchable list of orders in a bottom sheet and reports which ones the user picks. After
 * the view is created, setupViews reads the host-supplied maxHeight and maxScreenWidth, wires the
 * adapter and the search field, and loads the first results. Each search text change schedules a
 * fetch: empty text loads the default list with a GET, and other text runs a POST search. Results
 * replace mAttachDTOS in place. Selection changes drive the host's button visibility through
 * OnConfirmListener, and the host calls setAttachDTOS or sendRequest to finish.
 * changeWidthCancleLayout resizes the layout as the sheet slides, and setBottomSheetBehavior must
 * be called before the list receives touches.
 */
package com.bradenex.gbusiness.xproject.comment.basebottomsheet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.utils.JsonGetDataResult;
import com.bradenex.gbusiness.utils.KeyboardUtils;
import com.bradenex.gbusiness.utils.PhoneUtils;
import com.example.gchat.internalchat.attach.OnItemSelectListener;
import com.bradenex.gbusiness.xproject.comment.adapter.ImageProductPicker;
import com.bradenex.gbusiness.xproject.comment.basebottomsheet.adapter.AttachAdapter;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BodyListOrderAttachmentsFragment extends BaseFragment {

    @BindView(R.id.edt_search)
    GhtkEditText mSearchEdt;
    @BindView(R.id.attachRv)
    RecyclerView mAttachRv;
    @BindView(R.id.clearPhoneIv)
    ImageView clear;
    @BindView(R.id.action_cancel_tv)
    GhtkTextView actionCancelTV;
    @BindView(R.id.no_order_tv)
    GhtkTextView mOrderTv;
    @BindView(R.id.parent_layout_rl)
    RelativeLayout mParentLayoutRL;
    @BindView(R.id.search_order_layout_ll)
    LinearLayout mSearchOrderLayoutLL;

    /**
     * Receives selection results, dismiss, cancel, search-focus and button-visibility callbacks;
     * it may be null, and every call site checks it first.
     */
    private OnConfirmListener listener;

    /**
     * Gates sendRequest; selectMessage below gates setAttachDTOS in the same way, and both default
     * to false.
     */
    private boolean selectRequest = false;
    private BottomSheetBehavior mBottomSheetBehavior;
    private ImageProductPicker.OnItemTouchEventListener mOnItemTouchEventListener;
    private boolean selectMessage;
    /**
     * Host-supplied pixel sizes; setupViews reads them once, so they must be set before
     * onViewCreated and later changes do not update the bounds below.
     */
    int maxHeight = 0;
    int maxScreenWidth = 0;
    int initialHeightHeader;
    int listLayoutMinHeight;
    int listLayoutMaxHeight;
    int listLayoutMinWitdh;
    int listLayoutMaxWitdh;

    /**
     * Main-looper handler that posts the delayed search fetches from the text watcher.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The adapter holds this same list, so UpdateRecycler clears and refills it in place rather
     * than replacing the reference.
     */
    private List<AttachDTO> mAttachDTOS = new ArrayList<>();
    private AttachAdapter mAttachsAdapter;
    private String phoneSearh = "";
    private BaseController baseController;

    /**
     * If the view is already bound, setText fires the text watcher, which schedules a search;
     * before binding, setupViews applies the stored value instead.
     */
    public BodyListOrderAttachmentsFragment setPhoneSearch(String phone){
        this.phoneSearh = phone;
        if(mSearchEdt != null){
            mSearchEdt.setText(phone);
        }

        return this;
    }

    @OnClick(R.id.action_cancel_tv)
    void cancel() {
        if (listener != null) {
            KeyboardUtils.hideKeyboard(mSearchEdt,getActivity());
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onCancel();
                }
            }, 400);

        }
    }

    public BodyListOrderAttachmentsFragment setOnItemTouchEventListener(ImageProductPicker.OnItemTouchEventListener listener) {
        mOnItemTouchEventListener = listener;
        return this;
    }

    /**
     * Returns the selection to the listener only when selectMessage was set.
     */
    public void setAttachDTOS() {
        if (selectMessage) {
            setAttachSelect();
        }

    }

    public void sendRequest() {
        // Acts only for an admin user, and only when selectRequest was set.
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isAdmin() && selectRequest) {
            sendRequestMessagse();

        }
    }

    public static BodyListOrderAttachmentsFragment newInstance(OnConfirmListener listener) {
        BodyListOrderAttachmentsFragment bodyFragment = new BodyListOrderAttachmentsFragment();
        bodyFragment.listener = listener;
        return bodyFragment;
    }

    public static BodyListOrderAttachmentsFragment newInstance() {
        BodyListOrderAttachmentsFragment bodyFragment = new BodyListOrderAttachmentsFragment();
        return bodyFragment;
    }

    public BodyListOrderAttachmentsFragment setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * With density 2, maxHeight 1600 and maxScreenWidth 1080, this gives a header of 86 px,
     * heights 234 to 1334 and widths 962 to 1048. The width gap of 43 dp equals
     * initialHeightHeader, so the interpolation in changeWidthCancleLayout meets the narrow width
     * at offset 1.
     */
    private void setupViews() {

        initialHeightHeader = (int) Device.convertDpToPixel(43, getContext());
        listLayoutMaxHeight = (int) ((maxHeight - Device.convertDpToPixel(133, getContext())));
        listLayoutMinHeight = (int) Device.convertDpToPixel(117, getContext());
        listLayoutMaxWitdh = (int) (maxScreenWidth - Device.convertDpToPixel(16, getContext()));
        listLayoutMinWitdh = (int) (maxScreenWidth - Device.convertDpToPixel(59, getContext()));
        // Starts the search row at the wide width that matches the collapsed state.
        mSearchOrderLayoutLL.getLayoutParams().width = listLayoutMaxWitdh;
        mSearchOrderLayoutLL.requestLayout();
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mAttachRv);
        mAttachsAdapter = new AttachAdapter(mAttachDTOS);
        mAttachRv.setAdapter(mAttachsAdapter);
        // While the sheet is dragging or settling, it intercepts the gesture so list rows don't
        // act on it. Otherwise it forwards each event to mOnItemTouchEventListener and lets the
        // list handle it.
        mAttachRv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING || mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    return true;
                }
                if (mOnItemTouchEventListener != null) {
                    mOnItemTouchEventListener.onActionDown(e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchEdt.setText("");
            }
        });

       // Each selection toggle hides the keyboard and recomputes which host buttons show.
       mAttachsAdapter.setOnItemSelectListener(new OnItemSelectListener<AttachDTO>() {
           @Override
           public void onItemSelect(AttachDTO objs) {
               if(getActivity() != null){
                   KeyboardUtils.hideKeyboard(getActivity());
               }

               checkVaildate();
           }
       });
        // Runs before the text watcher is added, so it schedules no search; the first fetch is
        // made explicitly at the end of this method.
        mSearchEdt.setText(phoneSearh);
        updateClear(mSearchEdt.getText().toString());
        mSearchEdt.requestFocus();


        // Notifies the listener on every touch and returns false, so the field still handles the
        // touch itself.
        mSearchEdt.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(listener!= null){
                    listener.onFocusSearchEdt();
                }

                if(!mSearchEdt.isFocused()){
                    mSearchEdt.requestFocus();
                }

                return false;
            }
        });

        mSearchEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the clear icon becomes visible even for empty text; updateClear uses
                // GONE where this uses INVISIBLE, so the last call decides.
                clear.setVisibility(hasFocus? View.VISIBLE : View.INVISIBLE);
            }
        });


        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateClear(editable.toString());
                // Earlier posts are not cancelled, so each edit leads to one fetch 50 ms later,
                // and each fetch reads the field's text at the moment it runs.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataFindByPhoneOrAlias(mSearchEdt.getText().toString());
                    }
                }, 50);
            }
        });

        // An empty phoneSearh loads the default list through the GET branch.
        getDataFindByPhoneOrAlias(phoneSearh);


    }


    private void updateClear(String s) {
        if (!StringUtils.isEmpty(s)) {
            clear.setVisibility(View.VISIBLE);
        } else {
            clear.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setupViews, because the adapter is created there; an empty result shows the
     * no-order text.
     */
    public void UpdateRecycler(ArrayList<AttachDTO> listData){
        mAttachDTOS.clear();
        mAttachDTOS.addAll(listData);
        if(listData.size()<=0){
            mOrderTv.setVisibility(View.VISIBLE);
        }else{
            mOrderTv.setVisibility(View.GONE);
        }

        mAttachsAdapter.notifyDataSetChanged();
    }

    /**
     * Collects the selected items in list order and passes them to onFinish, which gets an empty
     * list if none is selected; nothing happens without a listener.
     */
    public void setAttachSelect() {
        List<AttachDTO> listSelect = new ArrayList<>();
        if (listener != null) {
            for (AttachDTO dto : mAttachDTOS) {
                if (dto.isSelected()) {
                    listSelect.add(dto);
                }
            }
            listener.onFinish(listSelect);
        }
    }

    /**
     * When several items are selected, the last one in list order is used. If none is selected, a
     * new AttachDTO goes on to sendRequest. onDismiss is called whether or not a broadcast was
     * sent.
     */
    public void sendRequestMessagse() {
        AttachDTO dto = new AttachDTO();
        if (listener != null) {
            for(int i = 0; i< mAttachDTOS.size(); i++ ){
                if(mAttachDTOS.get(i).isSelected()){
                    dto = mAttachDTOS.get(i);
                }
            }
        }

        sendRequest(dto);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public boolean isEmptyListAttach() {
        return mAttachDTOS == null || mAttachDTOS.isEmpty();
    }

    /**
     * For alias "x.y.123" the order is "123", and an alias with no dot is used whole. An alias of
     * only dots splits into an empty array, because trailing empty strings are dropped, so the
     * length check returns. The intent reaches only receivers in this process through
     * LocalBroadcastManager.
     */
    private void sendRequest(AttachDTO attachDTO) {
        if (StringUtils.isEmpty(attachDTO.getAlias())) {
            return;
        }
        // the order code is the last dot-separated part of the alias
        String[] aliasCode = attachDTO.getAlias().split("\\.");
        if (aliasCode.length <= 0)
            return;
        String order = aliasCode[aliasCode.length - 1];
        Intent intent = new Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS");
        intent.putExtra("phone", attachDTO.getPhone());
        intent.putExtra("customer_name", attachDTO.getName());
        intent.putExtra("order", order);
        intent.putExtra("send_request", 1);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }


    /**
     * Empty text lists orders without a key, and other text searches by it; both branches show
     * errors in an alert. phone must not be null.
     */
    public void getDataFindByPhoneOrAlias(String phone) {
        if (phone.isEmpty()) {
            getListAttach(new CallbackObj<ArrayList<AttachDTO>>() {
                @Override
                public void onSuccess(ArrayList<AttachDTO> obj) {
                    UpdateRecycler(obj);
                }

                @Override
                public void onError(String error) {
                    DialogUtils.showAlert(getContext(), error);
                }

            });

        } else {
            getListOderSearch(phone, new CallbackObj<ArrayList<AttachDTO>>() {
                @Override
                public void onSuccess(ArrayList<AttachDTO> listData) {
                    UpdateRecycler(listData);
                }

                @Override
                public void onError(String error) {
                    DialogUtils.showAlert(getContext(), error);
                }
            });
        }
    }

    /**
     * 0 selected hides both buttons; 1 shows both; 2 or more shows attach but hides request, since
     * a request uses a single item.
     */
    private void checkVaildate(){
        int totalSelected = 0;
        for (AttachDTO dto : mAttachDTOS) {
            if (dto.isSelected()) {
                totalSelected ++;
            }
        }

        if (listener != null){
            if(totalSelected> 0){
                if(totalSelected ==1 ){
                    listener.showButtonRequest(true);
                }else{
                    listener.showButtonRequest(false);
                }
                listener.showButtonAttach(true);
            }else{
                listener.showButtonRequest(false);
                listener.showButtonAttach(false);
            }
        }
    }



    /**
     * Created on first use and reused for every later request.
     */
    private BaseController getBaseController() {
        if (baseController == null) {
            baseController = new BaseController(getContext());
        }
        return baseController;
    }

    /**
     * A GET with no parameters. On success, each element of the "data" array becomes an AttachDTO,
     * and a missing array yields an empty list, not an error. A failed result reports result.msg.
     */
    public void getListAttach(CallbackObj<ArrayList<AttachDTO>> listCallbackObj) {
        getBaseController().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.GET_METHOD, true, "api/fulfilment/v1/package/tim-kiem-don-hang", null, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonData = JsonGetDataResult.getJSONArrayFromJSON("data", result.jsonObject);
                    ArrayList<AttachDTO> attachDTOS = new ArrayList<>();
                    if (jsonData != null) {
                        for (int i = 0; i < jsonData.length(); i++) {
                            attachDTOS.add(new AttachDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonData)));
                        }
                    }
                    listCallbackObj.onSuccess(attachDTOS);
                } else {
                    listCallbackObj.onError(result.msg);
                }

            }

            @Override
            public void onFailure(String error) {
                listCallbackObj.onError(error);
            }
        });
    }

    /**
     * Same parsing as getListAttach, but a POST with the text formatted by
     * PhoneUtils.formatPhoneToSearch as "key".
     */
    public void getListOderSearch(String phone, CallbackObj<ArrayList<AttachDTO>> listCallbackObj) {
        RequestParam param = new RequestParam();
        param.addParam("key", PhoneUtils.formatPhoneToSearch(phone));
        getBaseController().doRequest(BaseControllerV2.TypeDomain.DOMAIN_X, BaseControllerV2.TypeRequest.POST_METHOD, true, "api/fulfilment/v1/shops/package/find", param, new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonData = JsonGetDataResult.getJSONArrayFromJSON("data", result.jsonObject);
                    ArrayList<AttachDTO> attachDTOS = new ArrayList<>();
                    if (jsonData != null) {
                        for (int i = 0; i < jsonData.length(); i++) {
                            attachDTOS.add(new AttachDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, jsonData)));
                        }
                    }
                    listCallbackObj.onSuccess(attachDTOS);
                } else {
                    listCallbackObj.onError(result.msg);
                }
            }

            @Override
            public void onFailure(String error) {
                listCallbackObj.onError(error);
            }
        });
    }


    public BodyListOrderAttachmentsFragment setSelectRequest(boolean selectRequest) {
        this.selectRequest = selectRequest;
        return this;
    }

    public BodyListOrderAttachmentsFragment setSelectMessage(boolean selectMessage) {
        this.selectMessage = selectMessage;
        return this;
    }

    /**
     * onInterceptTouchEvent reads this on every list touch, so it must be set before the list is
     * touched.
     */
    public void setBottomSheetBehavior(GhtkBottomSheetBehavior mBottomSheetBehavior) {
        this.mBottomSheetBehavior = mBottomSheetBehavior;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public BodyListOrderAttachmentsFragment setMaxScreenWidth(int maxScreenWidth) {
        this.maxScreenWidth = maxScreenWidth;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_internal_fragment_attach_message_bottom_sheet;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }


    /**
     * Offsets above 1 are ignored, and 0 or below snaps to the collapsed 117 dp height and wide
     * width. Exactly 1 snaps to the expanded height and narrow width. In between, using the
     * setupViews example, offset 0.5 gives height (1334 − 234) × 0.5 + 234 = 784 and width 1048 −
     * 43 = 1005.
     */
    public void changeWidthCancleLayout(float slideOffset){
        if(slideOffset > 1){
            return;
        }
        if(slideOffset <= 0){
            ViewGroup.LayoutParams layoutParams = mParentLayoutRL.getLayoutParams();
            layoutParams.height = (int) Device.convertDpToPixel(117,getContext());
            mParentLayoutRL.setLayoutParams(layoutParams);
            mSearchOrderLayoutLL.getLayoutParams().width = listLayoutMaxWitdh;
            mSearchOrderLayoutLL.requestLayout();
        }else if(slideOffset == 1){
            ViewGroup.LayoutParams layoutParams = mParentLayoutRL.getLayoutParams();
            layoutParams.height = listLayoutMaxHeight;
            mParentLayoutRL.setLayoutParams(layoutParams);
            mSearchOrderLayoutLL.getLayoutParams().width = listLayoutMinWitdh;
            mSearchOrderLayoutLL.requestLayout();

        }else{
            // Makes the layout visible once the offset passes 0.1; nothing in this method hides it
            // again.
            if(slideOffset > .1){
                mParentLayoutRL.setVisibility(View.VISIBLE);
            }


            if(slideOffset > 0){
                mSearchOrderLayoutLL.getLayoutParams().width = listLayoutMaxWitdh - (int)(initialHeightHeader * slideOffset);
                mSearchOrderLayoutLL.requestLayout();
            }


            ViewGroup.LayoutParams layoutParams = mParentLayoutRL.getLayoutParams();
            layoutParams.height = (int)((listLayoutMaxHeight-listLayoutMinHeight) * slideOffset + listLayoutMinHeight);
            mParentLayoutRL.setLayoutParams(layoutParams);


        }

    }


    public interface OnItemTouchEventListener {
        void onActionDown(MotionEvent motionEvent);

        void onScrollToTop(boolean scrollToTop, boolean onlyOnce);
    }

    public interface OnConfirmListener {
        void onFinish(List<AttachDTO> listSelect);

        void onDismiss();

        void onFocusSearchEdt();

        void onCancel();

        void showButtonAttach(boolean show);

        void showButtonRequest(boolean show);
    }


}
