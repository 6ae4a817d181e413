/*
 * A custom LinearLayout panel for a chat session that lets the user pick a request action,
 * optionally pick packages of the session, fill in a form and post it as a session ticket.
 * startView loads the session's package ids and then their details, loads the shop's pick
 * addresses, and rebuilds the root action list from the session type. Tapping an action opens its
 * sub-list through the level map kmListActionsPre. Six complaint actions first show a
 * package-selection step; the others go straight to the form. The submit control validates the
 * form, asks for confirmation and posts; for the broken-goods action, photos are uploaded first
 * and their file data is added to the ticket.
 */
package com.example.gchat.internalchat.actionpackage;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.esafirm.imagepicker.model.Image;
import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.actionpackage.dto.ActionRequestObj;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.sendRequest.PackageCrashImageAdapter;
import com.example.gchat.internalchat.sendRequest.dto.ImagePackageCrash;
import com.example.gchat.internalchat.sendRequest.dto.Request;
import com.example.gchat.internalchat.sendRequest.dto.UploadImage;
import com.bradenex.base.mvvm.BaseFragment;
import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.TouchListener;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.model.Shop;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.BaseController.TYPE_DOMAIN;
import gchat.ghtk.gservice.service.BaseController.TYPE_METHOD;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Submitting reads most values from editedPakage, shopReturnAddress and the image lists. Some
 * values come straight from widgets: the note field for the required-note check, the date and
 * shift buttons, and the two checkboxes. Host screens receive results and UI requests through
 * OnEventCallAPISendRequest.
 */
public class ViewActionSessionRequest extends LinearLayout {

    @BindView(R2.id.linearAppointment)
    LinearLayout linearAppointment;

    @BindView(R2.id.btn_shift)
    TextView btnShift;
    @BindView(R2.id.btn_date)
    TextView btnDate;

    /**
     * Holds the note field. It is shown for most actions and hidden for the pick-address edit form
     * and for package-selection step one.
     */
    @BindView(R2.id.re_note)
    RelativeLayout reNote;
    @BindView(R2.id.edt_comment)
    EditText edtComment;
    @BindView(R2.id.btn_clear_note)
    ImageView btnClearNote;

    @BindView(R2.id.ll_select_pick_address)
    LinearLayout llSelectPickAddress;

    /**
     * Both address spinners share one adapter over pickAddressData. Selecting in this one writes
     * editedPakage.pick_address_id.
     */
    @BindView(R2.id.sp_pick_address)
    Spinner spPickAddress;
    @BindView(R2.id.txt_pick_address)
    GhtkTextView txtPickAddress;

    @BindView(R2.id.ll_select_return_address)
    LinearLayout llSelectReturnAddress;


    @BindView(R2.id.sp_return_address)
    Spinner spReturnAddress;
    @BindView(R2.id.txt_return_address)
    GhtkTextView txtReturnAddress;

    /**
     * Shown only while cbSelectPickAddress is unchecked, offering to create a new address.
     */
    @BindView(R2.id.ll_select_new_return_address)
    LinearLayout llSelectNewReturnAddress;
    @BindView(R2.id.txt_create_new_return_address)
    GhtkTextView txtCreateNewReturnAddress;

    @BindView(R2.id.ll_edit_pick_address)
    LinearLayout llEditPickAddress;

    @BindView(R2.id.linear_attemtion)
    LinearLayout linearAttemtion;

    @BindView(R2.id.rv_action_package)
    RecyclerView rvActionPackage;

    /**
     * When checked, the Next button accepts it without individual package choices, and postRequest
     * then sends an empty packages list.
     */
    @BindView(R2.id.cb_select_all)
    GhtkCheckBox cbSelectAll;

    /**
     * When checked, the edit-address ticket reuses the pick address as the return address. It
     * starts checked and is re-checked by updateData.
     */
    @BindView(R2.id.cb_select_pickAddress)
    CustomCheckbox cbSelectPickAddress;
    /**
     * Package list of step one. Its height is capped at three rows by setHeightRcv.
     */
    @BindView(R2.id.recyclerViewPkg)
    SuperRecyclerView recyclerViewPkg;
    @BindView(R2.id.view_select_pkg)
    View viewSelectPkg;
    @BindView(R2.id.text_content_select_pkg)
    TextView textContentSelectPkg;
    @BindView(R2.id.action_next)
    View actionNext;

    /**
     * Photo area, shown only for the broken-goods action in step two of package selection.
     */
    @BindView(R2.id.linearImage)
    LinearLayout linearImage;

    @BindView(R2.id.ll_get_image)
    LinearLayout llGetImage;

    @BindView(R2.id.image_crash_list)
    RecyclerView imageCrashList;

    @BindView(R2.id.linear_Notifi_EcoPick)
    TextView textNotifiEcoPick;

    @BindView(R2.id.textAdd)
    View textAdd;

    /**
     * These two captions are switched between pick and return wording for the two appointment
     * actions.
     */
    @BindView(R2.id.title_buoi_lay)
    TextView title_buoi_lay;

    @BindView(R2.id.title_ngay_lay)
    TextView title_ngay_lay;

    /**
     * Action entries are built once in initData. setupListAction places the same instances into
     * the root list on each session change, so their select flag and sub-list persist across
     * sessions.
     */
    ActionRequestObj actionRequestObj1;
    ActionRequestObj actionRequestObj2;
    ActionRequestObj actionRequestObj3;
    ActionRequestObj actionRequestObj4;
    ActionRequestObj actionRequestObj5;
    ActionRequestObj actionRequestObj6;
    ActionRequestObj actionRequestObj7;
    ActionRequestObj actionRequestObj8;
    ActionRequestObj actionRequestObj9;
    ActionRequestObj actionRequestObj10;
    ActionRequestObj actionRequestObj11;

    /**
     * These three ids never reach the server: the item listener hands them to the host and returns
     * before any package check.
     */
    ActionRequestObj actionRequestObjCSKH;
    ActionRequestObj actionRequestObjCODPick;
    ActionRequestObj actionRequestObjCODReturn;

    /**
     * Root action list. It is also stored at key 0 of kmListActionsPre and is cleared and refilled
     * in place, so that entry stays the same list object.
     */
    List<ActionRequestObj> actionRequestObjs;
    /**
     * Message shown when an action is tapped before a package is known. getListPackage resets it,
     * and a failed request overwrites it with the server or transport error.
     */
    public String msgOrder = "Không lấy được danh sách ĐH";
    /**
     * The session id and type are read from here for requests and host callbacks; it is replaced
     * on each startView.
     */
    public Conversation mChannelGChatObj = new Conversation();

    /**
     * These values go to the server as the "type" parameter. They also decide which form parts are
     * shown and which checks run before sending.
     */
    private final static int ID_URGING = 16;
    private final static int ID_URGING_RETURN = 18;
    private final static int ID_APPOINNTMENT = 21;
    private final static int ID_APPOINNTMENT_RETURN = 22;
    private final static int ID_EDIT_ADDRESS_PICK = 20;
    private final static int ID_RECEIVER_MONEY = 24;
    private final static int ID_WRONG_UPDATE_STATUS = 23;
    private final static int ID_FRAGILE = 28;
    private final static int ID_LOST_GOOD = 29;
    private final static int ID_ATTITUDE_BAD = 31;
    private final static int ID_HAVE_NOT_RECEIVER = 30;
    private final static int ID_CHAT_CSKH = 999;
    private final static int ID_SEND_MSG_TO_PICK_COD = 889;
    private final static int ID_SEND_MSG_TO_RETURN_COD = 890;
    /**
     * Set when a ticket post succeeds. It is never reset in this class and is read through
     * isChanged().
     */
    boolean isChanged = false;
    BaseFragment<?, ?> baseFragment;
    LayoutInflater mInflater;

    public boolean isChanged() {
        return isChanged;
    }

    @OnClick(R2.id.btn_clear_note)
    void clearEdt() {
        edtComment.setText("");
    }

    /**
     * Runs during field initialisation, before the constructor body. The three labels are matched
     * by exact text in sendRequestNow to pick MORNING, AFTERNOON or EVENING, so renaming one
     * changes the mapping.
     */
    private String[] mSession = initSesion();
    Calendar cal;

    /**
     * One adapter serves both address spinners, so refreshing pickAddressData updates both lists
     * at once.
     */
    ArrayAdapter<String> dataAdapter;
    ArrayList<String> pickAddressData = new ArrayList<>();
    ArrayList<PickAddress> pickAddressList = new ArrayList<PickAddress>();
    /**
     * Maps a level to the action list shown at that level. Key 0 holds the roots; selecting an
     * item at level n stores its sub-list, with the item itself at its head, under n + 1. Keys are
     * added but never removed.
     */
    HashMap<Integer, List<ActionRequestObj>> kmListActionsPre = new HashMap<>();
    AdapterActionPackage adapterActionPackage;
    PackageAdapter packageAdapter;

    public ActionRequestObj getActionRequestObjCurrent() {
        return actionRequestObjCurrent;
    }

    /**
     * Submits the open action with the packages chosen in step one. The list is empty for actions
     * without a package step.
     */
    @OnClick(R2.id.textAdd)
    void sendRequest() {
        sendRequestNow(listPackageSelected, actionRequestObjCurrent);
    }

    /** The photos picked for the confirm-shipment form (ImagePicker's answer to ViewConfirmShipment's request). */
    public void setImageForConfirmShipment(List<Image> images) {
        // The lookup walks this view's own hierarchy; when no confirm-shipment view is present,
        // the images are dropped.
        ViewConfirmShipment view = findViewById(R.id.view_confirm_shipment);
        if (view != null) {
            view.updateImageList(images);
        }
    }

    public void setBaseFragment(BaseFragment<?, ?> baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Closes any open action, then reloads everything for the new session. The key for level
     * supType + 1 stays in the map once any action has been opened, so after the first use the
     * reset branch runs every time. backActionToRoot does nothing when no item at that level is
     * selected. Both network loads are asynchronous, so package and address data arrive after this
     * method returns.
     */
    public void startView(Conversation mChannelGChatObj, BaseFragment<?, ?> fragment, int handleAction) {
        mHandleAction = handleAction;
        this.mChannelGChatObj = mChannelGChatObj;
        if (kmListActionsPre.containsKey(actionRequestObjCurrent.getSupType() + 1)) {
            backActionToRoot(actionRequestObjCurrent.getSupType() + 1);
            actionRequestObjCurrent = new ActionRequestObj();

            adapterActionPackage.setListActions(kmListActionsPre.get(actionRequestObjCurrent.getSupType()));

            linearAttemtion.setVisibility(View.GONE);
            gonelinearEdit();
        }
        // getListPackage needs packageAdapter, which initView creates, so this runs only on a
        // constructed view.
        getListPackage(this.mChannelGChatObj);
        getListPickAddress();
        setupListAction(mChannelGChatObj);

        this.baseFragment = fragment;
    }

    /**
     * Performs the same reset as startView without reloading from the server. refreshData
     * re-copies the current package into the form and resets its controls. It acts only when the
     * level key exists.
     */
    public void resetViewRequest() {
        if (kmListActionsPre.containsKey(actionRequestObjCurrent.getSupType() + 1)) {
            backActionToRoot(actionRequestObjCurrent.getSupType() + 1);
            actionRequestObjCurrent = new ActionRequestObj();

            adapterActionPackage.setListActions(kmListActionsPre.get(actionRequestObjCurrent.getSupType()));
            linearAttemtion.setVisibility(View.GONE);
            gonelinearEdit();
            refreshData();
        }
    }

    static final String TAG = "ViewActionSession";

    /**
     * Dialogs go through the host fragment; with no fragment set, the message is not shown.
     */
    private void showDialogMsg(String msg) {
        if (baseFragment != null) {
            baseFragment.showPopupMessage(null, msg, null);
        }
    }

    /**
     * Walks up from the given level, closing the selected item at each one. At each level it
     * clears the flag, drops the head of that item's sub-list and recurses to the parent level,
     * stopping at the first selected item. Example: after root item A was opened, level 1 holds
     * [A, a1, a2]; backActionToRoot(1) finds A at the head, deselects it and removes it, leaving
     * [a1, a2], and then level 0 finds nothing selected. Callers check containsKey first, since a
     * missing level gives a null list.
     */
    public void backActionToRoot(int supType) {
        List<ActionRequestObj> listSup = kmListActionsPre.get(supType);
        for (ActionRequestObj actionRequestObj2 : listSup) {
            if (actionRequestObj2.isSelect()) {
                actionRequestObj2.setSelect(false);
                // Removes index 0 because selection inserted the item itself there.
                if (actionRequestObj2.getListSubActions().size() > 0) {
                    actionRequestObj2.getListSubActions().remove(0);
                }
                if (supType > 0) {
                    backActionToRoot(supType - 1);
                }
                break;
            }
        }
    }

    /**
     * Host hooks. startCall, onFinnish and onError frame a ticket post; showImage and selectImage
     * serve the photo strip; chatCSHK and chatDeliveryCOD take over the chat-only actions;
     * changeUI follows every handled action tap.
     */
    public interface OnEventCallAPISendRequest {
        void onFinnish();

        void showImage(String path);

        void selectImage(ArrayList<Image> images);

        void onError(String msgError);

        void onBindDataOrder(JSONObject orderData);

        void startCall();

        void changeUI();

        void chatCSHK();

        void chatDeliveryCOD(String sessionId, String session_type);

        void onBackAction();

    }

    OnEventCallAPISendRequest onEventCallAPISendRequest;

    public void setOnEventCallAPISendRequest(OnEventCallAPISendRequest event) {
        onEventCallAPISendRequest = event;
    }

    private String[] initSesion() {
        mSession = new String[3];
        mSession[0] = "Sáng";
        mSession[1] = "Chiều";
        mSession[2] = "Tối";
        return mSession;
    }

    /**
     * The action whose form is open; a fresh empty object means none is open. Its id drives
     * showStepSelectPkg and the submit.
     */
    ActionRequestObj actionRequestObjCurrent = new ActionRequestObj();
    int mHandleAction = 0;

    /**
     * Each constructor inflates the layout into this view, binds the fields and only then runs
     * initView, which needs the bound views.
     */
    public ViewActionSessionRequest(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_action_session_request, this, true);
        ButterKnife.bind(this, view);
        initView();
    }

    public ViewActionSessionRequest(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_action_session_request, this, true);
        ButterKnife.bind(this, view);
        initView();
    }

    public ViewActionSessionRequest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.internal_view_action_session_request, this, true);
        ButterKnife.bind(this, view);
        initView();
    }

    /**
     * Backing list given to the action adapter at construction. Later setListActions calls swap in
     * other lists, and setupListAction refills this one as a copy of the roots.
     */
    List<ActionRequestObj> actionRoots = new ArrayList<>();

    /**
     * Order matters. initData fills actionRoots before the adapter is built, setupListPkg creates
     * packageAdapter used by getListPackage and resetListPackage, and initCrashImageList creates
     * imageAdapter used by gonelinearEdit.
     */
    void initView() {
        initData();
        adapterActionPackage = new AdapterActionPackage(actionRoots);
        rvActionPackage.setAdapter(adapterActionPackage);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvActionPackage);
        adapterActionPackage.setOnItemEventListener(new AdapterActionPackage.onItemClickListener() {
            @Override
            public void onItemSelected(View v, int pos, ActionRequestObj item) {
                // The chat-only ids are handled first, so they work even before any package is
                // loaded.
                int mIdAction = item.getId();

                if (mIdAction == ID_CHAT_CSKH) {
                    if (onEventCallAPISendRequest != null) {
                        onEventCallAPISendRequest.chatCSHK();
                    }
                    return;
                }
                if (mIdAction == ID_SEND_MSG_TO_PICK_COD || mIdAction == ID_SEND_MSG_TO_RETURN_COD) {
                    if (onEventCallAPISendRequest != null) {
                        onEventCallAPISendRequest.chatDeliveryCOD(mChannelGChatObj.getSessionId(), mChannelGChatObj.getSessionType() + "");
                    }
                    return;
                }

                // Every other action needs the current package. It is replaced with an empty one
                // on each session load and set once package details arrive.
                if (currentPakage.id.isEmpty()) {
                    // An empty msgOrder falls back to the default text.
                    if (msgOrder.isEmpty()) {
                        showDialogMsg("Không lấy được danh sách ĐH");
                    } else {
                        showDialogMsg(msgOrder);
                    }
                    return;
                }
                // This is a tap on an already selected item, which is the head of the list on
                // screen.
                if (item.isSelect()) {
                    // In step two of a package-step action, the package list and select-all box
                    // are hidden. Tapping the head then returns to step one instead of closing the
                    // action.
                    if (getItemShowStepSelectPkg(mIdAction) == 1 && recyclerViewPkg.getVisibility() == GONE && cbSelectAll.getVisibility() == GONE) {
                        showStepSelectPkg(1);
                    } else {
                        // Closes the action: undoes the head insertion, shows the parent level
                        // again, and hides and clears the form.
                        actionRequestObjCurrent = new ActionRequestObj();

                        item.setSelect(false);
                        if (item.getListSubActions().size() > 0) {
                            item.getListSubActions().remove(0);
                        }
                        adapterActionPackage.setListActions(kmListActionsPre.get(item.getSupType()));
                        linearAttemtion.setVisibility(View.GONE);
                        gonelinearEdit();
                    }
                } else {

                    // Opens the action: inserts it at the head of its own sub-list so it stays
                    // visible as a header, shows that list and records it one level down for later
                    // back-navigation.
                    actionRequestObjCurrent = item;
                    item.setSelect(true);
                    item.getListSubActions().add(0, item);
                    adapterActionPackage.setListActions(item.getListSubActions());
                    kmListActionsPre.put(item.getSupType() + 1, item.getListSubActions());

                    // Only root actions open a form; deeper picks just reset the form copy.
                    if (item.getSupType() == 0) {

                        if (getItemShowStepSelectPkg(mIdAction) == 1) {
                            // refreshData runs before the step is shown, so the form starts from a
                            // fresh copy of the current package, with today's date and cleared
                            // package selections.
                            refreshData();

                            showStepSelectPkg(1);
                            linearAttemtion.setVisibility(View.VISIBLE);
                        } else {
                            refreshData();
                            // Both appointment kinds share one date and shift block; only the
                            // captions differ between pick and return.
                            if (mIdAction == ID_APPOINNTMENT || mIdAction == ID_APPOINNTMENT_RETURN) {
                                linearAppointment.setVisibility(View.VISIBLE);
                                if (mIdAction == ID_APPOINNTMENT) {
                                    title_buoi_lay.setText("Buổi lấy: ");
                                    title_ngay_lay.setText("Ngày lấy: ");
                                }
                                if (mIdAction == ID_APPOINNTMENT_RETURN) {
                                    title_buoi_lay.setText("Buổi trả: ");
                                    title_ngay_lay.setText("Ngày trả: ");
                                }

                            } else if (mIdAction == ID_EDIT_ADDRESS_PICK) {
                                llEditPickAddress.setVisibility(View.VISIBLE);
                                reNote.setVisibility(View.GONE);
                            } else {
                                reNote.setVisibility(View.VISIBLE);
                            }
                            linearAttemtion.setVisibility(View.VISIBLE);
                        }

                    } else {
                        refreshData();
                    }
                }

                // The host is told after any selection change, but not after the early returns
                // above.
                if (onEventCallAPISendRequest != null) {
                    onEventCallAPISendRequest.changeUI();
                }
            }
        });

        setupListPkg();
        setupEvenEditAddressPick();
        setupAppointment();
        setupEvenNote();
        initCrashImageList();

    }

    /**
     * The picked images as given by the host. They are kept index-aligned with imageDataList, so
     * the remove callback can delete the same position from both.
     */
    ArrayList<Image> imagesSelect = new ArrayList<>();


    /*---------- image crash -----------*/
    public void setImageDataList(List<Image> imageList) {
        imageDataList.clear();
        for (int i = 0; i < imageList.size(); i++) {
            ImagePackageCrash model = new ImagePackageCrash();
            model.image = imageList.get(i).getPath();
            imageDataList.add(model);
        }

        imagesSelect.clear();
        imagesSelect.addAll(imageList);

        imageAdapter.notifyDataSetChanged();
    }

    private PackageCrashImageAdapter imageAdapter;

    /**
     * Cells of the photo strip. When no photo is chosen, it holds one placeholder cell.
     */
    private ArrayList<ImagePackageCrash> imageDataList = new ArrayList<>();

    private void initCrashImageList() {
        imageAdapter = new PackageCrashImageAdapter(imageDataList, getContext());
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        imageCrashList.setLayoutManager(layoutManager);
        imageCrashList.setAdapter(imageAdapter);

        imageAdapter.setItemListener(new PackageCrashImageAdapter.IFAdapterListener() {
            @Override
            public void onActionListener(int action, int position) {
                // Adapter action 1 opens a photo; action 2 removes one.
                switch (action) {
                    // view image
                    case 1:
                        String link = imageDataList.get(position).image;
                        // The placeholder cell has nothing to show.
                        if (link.isEmpty())
                            return;
                        onEventCallAPISendRequest.showImage(link);
                        break;
                    // remove image
                    case 2:
                        imagesSelect.remove(position);

                        imageDataList.remove(position);
                        // When a removal empties the strip, a placeholder cell is added back.
                        if (imageDataList.size() == 0) {
                            imageDataList.add(new ImagePackageCrash());
                        }
                        imageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The strip starts with the placeholder.
        imageDataList.add(new ImagePackageCrash());
        imageAdapter.notifyDataSetChanged();

        llGetImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current selection to the host's image-picking hook.
                onEventCallAPISendRequest.selectImage(imagesSelect);
            }
        });

    }
    /*---------- end image crash -----------*/


    /*--------- PACKAGE ------------*/
    private void setupListPkg() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), recyclerViewPkg.getRecyclerView());

        packageAdapter = new PackageAdapter(listPackages);
        recyclerViewPkg.setAdapter(packageAdapter);

        packageAdapter.setOnItemEventListener(new PackageAdapter.OnItemEventListener() {
            @Override
            public void onItemSelected(int position, String type) {

                // An "update" event only resizes the list. Any other type toggles the package at
                // that position and syncs the selection list.
                if (type.equals("update")) {
                    setHeightRcv(listPackages.size());
                } else {

                    Package item = listPackages.get(position);
                    item.isSelect = !item.isSelect;
                    selectPkg(item);
                    packageAdapter.notifyItemChanged(position);
                }
            }
        });

        cbSelectAll.setTouchListener(new TouchListener() {
            @Override
            public void onTouch() {
                selectAllPkg(cbSelectAll.isChecked());
            }
        });
        actionNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all needs no individual choice; otherwise at least one package must be
                // ticked before step two.
                if (cbSelectAll.isChecked()) {
                    textContentSelectPkg.setText("Bạn đã chọn tất cả các đơn hàng trong phiên để thao tác");
                    showStepSelectPkg(2);
                } else {
                    if (listPackageSelected.size() > 0) {
                        textContentSelectPkg.setText("Bạn đã chọn " + listPackageSelected.size() + " ĐH để thao tác");
                        showStepSelectPkg(2);
                    } else {
                        showDialogMsg("Vui lòng chọn ĐH cần thao tác");
                    }
                }

            }
        });

        // Added so the nested package list can scroll inside an outer scrolling parent.
        recyclerViewPkg.getRecyclerView().addOnItemTouchListener(mScrollTouchListener);
    }

    RecyclerView.OnItemTouchListener mScrollTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            // Only the parent's interception is blocked during drags. Returning false leaves
            // normal RecyclerView handling in place.
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                // Disallow ScrollView to intercept touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    /**
     * Returns 1 for the six complaint actions that need packages chosen first, and 0 for all
     * others.
     */
    private int getItemShowStepSelectPkg(int mIdAction) {
        switch (mIdAction) {
            case ID_LOST_GOOD:
            case ID_FRAGILE:
            case ID_HAVE_NOT_RECEIVER:
            case ID_ATTITUDE_BAD:
            case ID_RECEIVER_MONEY:
            case ID_WRONG_UPDATE_STATUS:
                return 1;
            default:
                return 0;
        }


    }

    /**
     * Step 1 shows the package list with select-all and Next, and hides the note, photos and
     * submit control. Any other step hides the list again and shows the submit control with the
     * form for the open action. Broken goods is the one case that shows both the photo area and
     * the note.
     */
    private void showStepSelectPkg(int step) {
        viewSelectPkg.setVisibility(VISIBLE);
        if (step == 1) {
            textContentSelectPkg.setText(getContext().getResources().getString(R.string.title_notify_select_pkg_in_session));
            recyclerViewPkg.setVisibility(VISIBLE);
            actionNext.setVisibility(VISIBLE);
            cbSelectAll.setVisibility(VISIBLE);
            textAdd.setVisibility(GONE);
            reNote.setVisibility(GONE);
            linearImage.setVisibility(GONE);
        } else {
            recyclerViewPkg.setVisibility(GONE);
            actionNext.setVisibility(GONE);
            cbSelectAll.setVisibility(GONE);
            textAdd.setVisibility(VISIBLE);
            int mIdAction = actionRequestObjCurrent.getId();

            if (mIdAction == ID_APPOINNTMENT || mIdAction == ID_APPOINNTMENT_RETURN) {
                linearAppointment.setVisibility(VISIBLE);
                if (mIdAction == ID_APPOINNTMENT) {
                    title_buoi_lay.setText("Buổi lấy: ");
                    title_ngay_lay.setText("Ngày lấy: ");
                }
                if (mIdAction == ID_APPOINNTMENT_RETURN) {
                    title_buoi_lay.setText("Buổi trả: ");
                    title_ngay_lay.setText("Ngày trả: ");
                }
            } else if (mIdAction == ID_EDIT_ADDRESS_PICK) {
                llEditPickAddress.setVisibility(VISIBLE);
                reNote.setVisibility(GONE);
            } else if (mIdAction == ID_FRAGILE) {
                linearImage.setVisibility(VISIBLE);
                reNote.setVisibility(VISIBLE);
            }else {
                reNote.setVisibility(VISIBLE);
            }
        }

    }

    /**
     * Packages ticked in step one, kept in sync with each Package.isSelect by selectPkg.
     */
    List<Package> listPackageSelected = new ArrayList<>();

    /**
     * Applies one flag to every loaded package, then redraws the whole list once.
     */
    public void selectAllPkg(boolean isSelect) {
        for (Package item : listPackages) {
            item.isSelect = isSelect;
            selectPkg(item);
        }
        packageAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the package when it becomes selected and removes it when unselected. The contains check
     * stops duplicates, so calling it again for an unchanged package does nothing.
     */
    public void selectPkg(Package item) {
        if (listPackageSelected.contains(item)) {
            if (!item.isSelect) {
                listPackageSelected.remove(item);
            }
        } else {
            if (item.isSelect) {
                listPackageSelected.add(item);
            }
        }
    }

    /**
     * Unticks everything, including select-all. updateData calls it whenever the form is
     * refreshed.
     */
    public void resetListPackage() {
        cbSelectAll.setChecked(false);
        listPackageSelected.clear();
        for (Package item : listPackages) {
            item.isSelect = false;
        }
        packageAdapter.notifyDataSetChanged();
    }

    private void setupEvenEditAddressPick() {
        dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, pickAddressData);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPickAddress.setAdapter(dataAdapter);
        spPickAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // pickAddressList and pickAddressData are parallel lists filled in the same loop.
                // The bound check skips positions beyond the loaded list.
                if (position < pickAddressList.size()) {
                    editedPakage.pick_address_id = pickAddressList.get(position).id;
                    txtPickAddress.setText(pickAddressData.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        llSelectPickAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spPickAddress.performClick();
            }
        });

        // Clicks inside the box are disabled and the listener toggles the state itself. Checked
        // hides the new-address row, because the pick address is then reused as the return
        // address.
        cbSelectPickAddress.setIconCheckBox(R.drawable.ic_check_box_outline_blank_black_24dp, R.drawable.ic_green_checkbox_24dp);
        cbSelectPickAddress.setEnableClickedInside(false);
        cbSelectPickAddress.setCustomCheckboxListener(new CustomCheckbox.CustomCheckboxListener() {
            @Override
            public void onEvent(boolean checked) {
                cbSelectPickAddress.toggleStateCheckbox();
                if (cbSelectPickAddress.isChecked()) {
                    llSelectNewReturnAddress.setVisibility(GONE);
                } else {
                    llSelectNewReturnAddress.setVisibility(VISIBLE);
                }
            }
        });
        cbSelectPickAddress.setChecked(true);
        txtCreateNewReturnAddress.setText(Html.fromHtml("<font color='#0066CB'><u>Thêm địa chỉ ngay</u></font>"));
        txtCreateNewReturnAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the dialog finishes, the address list is reloaded so a new address shows in
                // the spinners. It uses baseFragment, which must be set by then.
                CreateNewPickAddressTicketDialogFragment createNewPickAddressTicketDialogFragment = CreateNewPickAddressTicketDialogFragment.instance();
                createNewPickAddressTicketDialogFragment.setDialogFragmentCallBack(new CreateNewPickAddressTicketDialogFragment.CallbackAddAddress() {
                    @Override
                    public void onFinish(String id) {
                        getListPickAddress();
                    }
                });
                baseFragment.showDialogFragment(createNewPickAddressTicketDialogFragment);
            }
        });
        llSelectReturnAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spReturnAddress != null) {
                    spReturnAddress.performClick();
                }

            }
        });
        spReturnAddress.setAdapter(dataAdapter);
        spReturnAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This is the same parallel-list bound check as the pick spinner, written as size
                // >= position + 1.
                if (pickAddressList.size() >= position + 1) {
                    shopReturnAddress = pickAddressList.get(position).id;
                    txtReturnAddress.setText(pickAddressData.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the shop's pick addresses into the spinner lists; marketplace shop accounts skip this
     * entirely. Either login-type branch uses the customer domain and the shop-info endpoint.
     */
    public void getListPickAddress() {
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
            return;
        }
        TYPE_DOMAIN domainType;
        String apiEnd;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {

            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            apiEnd = APIConstant.GET_INFOR_SHOP;
        } else {
            domainType = TYPE_DOMAIN.DOMAIN_KHACHHANG;
            apiEnd = APIConstant.GET_INFOR_SHOP;
        }

        getBasControllerX().doRequest(domainType, TYPE_METHOD.GET_METHOD, true,
                apiEnd, null, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {

                        if (data.success) {
                            Shop shop = new Shop(data.jsonObject);
                            // With no addresses returned, the previous lists and selection are
                            // kept.
                            if (shop.real_pick_address.size() > 0) {
                                pickAddressList.clear();
                                pickAddressData.clear();
                                int mSelectPretty = 0;
                                for (int i = 0; i < shop.real_pick_address.size(); i++) {
                                    pickAddressList.add(shop.real_pick_address.get(i));
                                    pickAddressData.add(shop.real_pick_address.get(i).full_address);
                                    // Preselects the address matching the form's current pick
                                    // address; if none matches, the first stays selected. Example:
                                    // ids [a, b, c] with edited id b select index 1.
                                    if (shop.real_pick_address.get(i).id.equals(editedPakage.pick_address_id)) {
                                        mSelectPretty = i;
                                    }
                                }
                                dataAdapter.notifyDataSetChanged();
                                // setSelection can fire the spinner listener, which writes that
                                // address id back to editedPakage.pick_address_id.
                                spPickAddress.setSelection(mSelectPretty);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DialogUtils.showErrorAlert(getContext(), error);
                        Log.e(TAG, "onFailure: " + error);
                    }

                });

    }

    /**
     * Return address id chosen in the return spinner. It is sent only when cbSelectPickAddress is
     * unchecked.
     */
    String shopReturnAddress = "";

    void setupAppointment() {
        btnShift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showShifts();
            }
        });
        btnDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
    }

    void setupEvenNote() {
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    editedPakage.content = s.toString();
                    if (s.length() > 0) {
                        btnClearNote.setVisibility(VISIBLE);
                    } else {
                        btnClearNote.setVisibility(GONE);
                    }
                }

            }
        });
    }

    /**
     * Resets the form controls to defaults: today's date, the first address in both spinners, the
     * pick address reused as return address, and no package ticked. The shift button is not
     * touched.
     */
    void updateData() {
        if (currentPakage == null) {
            return;
        }
        cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String strDate = sdf.format(cal.getTime());
        btnDate.setText(strDate);

        if (pickAddressData.size() > 0) {
            spPickAddress.setSelection(0);
            spReturnAddress.setSelection(0);
        }

        cbSelectPickAddress.setChecked(true);
        llSelectNewReturnAddress.setVisibility(GONE);
        resetListPackage();
    }


    /**
     * Opens on today. Dates up to seven days ahead within the current month are accepted; any
     * later month or year is rejected silently, leaving the button text as it was. Example: on the
     * 10th, the 17th passes (17 - 7 = 10 is not above 10) and the 18th is rejected. Earlier dates
     * are not checked.
     */
    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                if (selectedYear > c.get(Calendar.YEAR))
                    return;
                else if (selectedYear == c.get(Calendar.YEAR) && selectedMonth > c.get(Calendar.MONTH))
                    return;
                else if (selectedYear == c.get(Calendar.YEAR) && selectedMonth == c.get(Calendar.MONTH)
                        && (selectedDay - 7) > c.get(Calendar.DAY_OF_MONTH))
                    return;

                c.set(selectedYear, selectedMonth, selectedDay);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                btnDate.setText(sdf.format(c.getTime()));
            }
        }, year, month, day);
        mDatePicker.show();
    }

    /**
     * The chosen label becomes the button text, which sendRequestNow later maps to a shift code.
     */
    private void showShifts() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Chọn ca giao");
        builder.setItems(mSession, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                btnShift.setText(mSession[item]);
            }
        });
        AlertDialog mShift = builder.create();
        mShift.show();
    }

    /*----------PACKAGE-------------------*/
    List<Package> listPackages = new ArrayList<>();
    /**
     * First package of the session as loaded; it stays empty until details arrive.
     */
    com.bradenex.orderprocess.object.Package currentPakage = new com.bradenex.orderprocess.object.Package();
    /**
     * Working copy edited by the form and read by postRequest.
     */
    com.bradenex.orderprocess.object.Package editedPakage = new com.bradenex.orderprocess.object.Package();

    /**
     * A Gson round trip makes editedPakage a separate copy, so form edits never alter
     * currentPakage. The controls are then reset.
     */
    void refreshData() {
        editedPakage = new Gson().fromJson(mGson.toJson(currentPakage), com.bradenex.orderprocess.object.Package.class);
        updateData();
    }

    /**
     * Hides every form part, clears the photos and note, and shows the submit control again. The
     * photo lists end up empty, without the placeholder cell.
     */
    void gonelinearEdit() {
        imageDataList.clear();
        imagesSelect.clear();
        imageAdapter.notifyDataSetChanged();

        linearAppointment.setVisibility(GONE);
        llEditPickAddress.setVisibility(GONE);
        linearImage.setVisibility(View.GONE);
        textNotifiEcoPick.setVisibility(View.GONE);
        viewSelectPkg.setVisibility(View.GONE);
        edtComment.setText("");
        textAdd.setVisibility(VISIBLE);
    }

    /**
     * Builds every action entry once. The root list holds only the customer-care chat until
     * setupListAction replaces it for a session type.
     */
    void initData() {
        actionRequestObjs = new ArrayList<>();
        actionRequestObjs.clear();

        actionRequestObj1 = new ActionRequestObj(ID_EDIT_ADDRESS_PICK, 0, "Sửa thông tin điểm lấy hàng");
        actionRequestObj2 = new ActionRequestObj(ID_URGING, 0, "Giục lấy hàng");
        actionRequestObj3 = new ActionRequestObj(ID_APPOINNTMENT, 0, "Hẹn lịch lấy hàng");

        actionRequestObj4 = new ActionRequestObj(ID_LOST_GOOD, 0, "Khiếu nại hàng thất lạc");
        actionRequestObj5 = new ActionRequestObj(ID_RECEIVER_MONEY, 0, "Khiếu nại cập nhật sai lý do Delay");
        actionRequestObj6 = new ActionRequestObj(ID_WRONG_UPDATE_STATUS, 0, "Khiếu nại cập nhật sai trạng thái ĐH");
        actionRequestObj7 = new ActionRequestObj(ID_ATTITUDE_BAD, 0, "Khiếu nại thái độ nhân viên Acme");
        actionRequestObj8 = new ActionRequestObj(ID_FRAGILE, 0, "Hàng hỏng vỡ");
        actionRequestObj9 = new ActionRequestObj(ID_HAVE_NOT_RECEIVER, 0, "Chưa nhận được hàng trả");

        actionRequestObj10 = new ActionRequestObj(ID_URGING_RETURN, 0, "Giục trả hàng");
        actionRequestObj11 = new ActionRequestObj(ID_APPOINNTMENT_RETURN, 0, "Hẹn lịch trả hàng");

        actionRequestObjCSKH = new ActionRequestObj(ID_CHAT_CSKH, 0, "Chat với CSKH");
        actionRequestObjCODPick = new ActionRequestObj(ID_SEND_MSG_TO_PICK_COD, 0, "Liên hệ với NV lấy hàng");
        actionRequestObjCODReturn = new ActionRequestObj(ID_SEND_MSG_TO_RETURN_COD, 0, "Liên hệ với NV trả hàng");


        actionRequestObjs.add(actionRequestObjCSKH);

        actionRoots.clear();
        actionRoots.addAll(actionRequestObjs);

        kmListActionsPre.put(0, actionRequestObjs);
    }

    /**
     * Session type 1 gets the pick actions and any other type gets the return actions. The shared
     * complaint entries appear in both, and customer-care chat always comes last.
     */
    public void setupListAction(Conversation mChannelGChatObj) {
        actionRequestObjs.clear();

        // session type 1: pick session
        if (mChannelGChatObj.getSessionType() == 1) {
            actionRequestObjs.add(actionRequestObj1);
            actionRequestObjs.add(actionRequestObj2);
            actionRequestObjs.add(actionRequestObj3);
            actionRequestObjs.add(actionRequestObj4);
            actionRequestObjs.add(actionRequestObj5);
            actionRequestObjs.add(actionRequestObj6);
            actionRequestObjs.add(actionRequestObj7);
            actionRequestObjs.add(actionRequestObjCODPick);
        } else {
            actionRequestObjs.add(actionRequestObj10);
            actionRequestObjs.add(actionRequestObj11);
            actionRequestObjs.add(actionRequestObj8);
            actionRequestObjs.add(actionRequestObj5);
            actionRequestObjs.add(actionRequestObj6);
            actionRequestObjs.add(actionRequestObj7);
            actionRequestObjs.add(actionRequestObj9);
            actionRequestObjs.add(actionRequestObjCODReturn);
        }

        actionRequestObjs.add(actionRequestObjCSKH);


        actionRoots.clear();
        actionRoots.addAll(actionRequestObjs);

        kmListActionsPre.put(0, actionRequestObjs);
        // Refreshes whichever list the adapter currently holds.
        adapterActionPackage.notifyDataSetChanged();
    }

    BaseController baseControllerX;

    /**
     * Created lazily on first request and reused for all later calls.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getContext());
        }
        return baseControllerX;
    }

    /**
     * Two-step load: this request returns the session's package ids, and getListPkgById then
     * fetches their details.
     */
    private void getListPackage(Conversation mChannelGChatObj) {
        msgOrder = "Không lấy được danh sách ĐH";
        // Drops the previous session's packages until this session's list arrives.
        currentPakage = new com.bradenex.orderprocess.object.Package();
        editedPakage = new com.bradenex.orderprocess.object.Package();
        listPackages.clear();
        listPackageSelected.clear();
        packageAdapter.notifyDataSetChanged();
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("session_id", mChannelGChatObj.getSessionId());
        getBasControllerX().doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.GET_METHOD,
                true, "/khach-hang/services/getPkgsBySession", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        if (data.success) {
                            // pkgsID is cleared only on success, so after a failed response it
                            // still holds the previous ids.
                            pkgsID.clear();
                            JSONArray jsonArray = data.getJsonArrayFromJsonObj("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                pkgsID.add(BaseObj.getStringInJSONArrayAtIndex(i, jsonArray));
                            }
                            // With no ids the details request is skipped, and currentPakage stays
                            // empty.
                            if (pkgsID.size() > 0) {
                                getListPkgById(pkgsID);
                            }
                        } else {
                            // Errors are kept in msgOrder so a later action tap can show them.
                            msgOrder = data.msg;
                            Log.e(TAG, "onFinish onFailure: " + data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DialogUtils.showErrorAlert(getContext(), error);
                        msgOrder = error;
                        Log.e(TAG, "onFailure: " + error);
                    }

                });
    }

    Gson mGson = new Gson();
    List<String> pkgsID = new ArrayList<>();

    /**
     * Requests at most the first 100 packages matching the ids that were created within the last
     * 120 days. The login type picks the endpoint, and B2C shop accounts use their own path.
     */
    private void getListPkgById(List<String> listPKG_ID) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -120);
        String toDate = DateTimeUtils.formatDMYHMS(now);

        RequestParam requestParam = new RequestParam();
        requestParam.addParam("page", 1);
        requestParam.addParam("limit", 100);
        requestParam.addParam("customer_created_from", toDate);

        // Each id becomes an indexed key, e.g. two ids give packageId[0] and packageId[1].
        if (listPKG_ID.size() > 0) {
            for (int i = 0; i < listPKG_ID.size(); i++) {
                requestParam.addParam("packageId[" + i + "]", listPKG_ID.get(i));
            }
        }

        String apiEndpoint;
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            apiEndpoint = "/khach-hang/danh-sach-don-hang";
        } else if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.B2CSHOP.toString())) {
            apiEndpoint = "/app-b2c/khach-hang/danh-sach-don-hang";
        } else {
            apiEndpoint = "/khach-hang/danh-sach-don-hang";
        }
        getBasControllerX().doRequest(TYPE_DOMAIN.DOMAIN_KHACHHANG, TYPE_METHOD.POST_METHOD,
                true, apiEndpoint, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult data) {
                        if (data.success) {
                            List<com.bradenex.orderprocess.object.Package> listPackageX = new ArrayList<>();
                            // A missing or null "pkgs" yields an empty list, and currentPakage
                            // then stays the empty one set by getListPackage.
                            if (data.jsonObject.has("pkgs") && !data.jsonObject.isNull("pkgs")) {
                                JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("pkgs", data.jsonObject);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    com.bradenex.orderprocess.object.Package item = new com.bradenex.orderprocess.object.Package(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                    listPackageX.add(item);
                                    if (i == 0) {
                                        // The first package drives the form. editedPakage is
                                        // parsed again from the same JSON, so it is a separate
                                        // object.
                                        currentPakage = item;
                                        editedPakage = new com.bradenex.orderprocess.object.Package(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                    }
                                }
                            }
                            listPackages.clear();
                            listPackages.addAll(listPackageX);
                            packageAdapter.notifyDataSetChanged();

                        } else {
                            msgOrder = data.msg;
                            Log.e(TAG, "onFinish onFailure: " + data.msg);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        DialogUtils.showErrorAlert(getContext(), error);
                        msgOrder = error;
                        Log.e(TAG, "onFailure: " + error);

                    }

                });
    }

    /**
     * Shows at most three rows. For example, with heightOneItem 120, five packages give 360, two
     * give 240 and zero give 0.
     */
    void setHeightRcv(int countList) {
        LinearLayout.LayoutParams params;
        int t;
        if (countList > 3) {
            t = packageAdapter.heightOneItem * 3;
        } else {
            t = countList * packageAdapter.heightOneItem;
        }

        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                t);
        recyclerViewPkg.setLayoutParams(params);
    }

    /**
     * Only the value 1 is used in this class; it marks actions whose note is required before
     * sending.
     */
    private int getItemShow(int mIdAction) {
        switch (mIdAction) {
            case ID_EDIT_ADDRESS_PICK:
                return 20;
            case ID_URGING:
            case ID_URGING_RETURN:
                return 1;
            case ID_APPOINNTMENT:
            case ID_APPOINNTMENT_RETURN:
                return 5;
            case ID_RECEIVER_MONEY:
                return 1;
            case ID_WRONG_UPDATE_STATUS:
                return 1;
            case ID_FRAGILE:
                return 8;
            case ID_HAVE_NOT_RECEIVER:
                return 1;
            case ID_LOST_GOOD:
                return 1;
            case ID_ATTITUDE_BAD:
                return 1;
            default:
                return 0;
        }
    }

    private void sendRequestNow(List<Package> packages, ActionRequestObj mData) {
        // Action label, used in the confirmation title and message. For actions without a required
        // note, an empty label means no action is open.
        String content = mData.getContent();

        if (getItemShow(mData.getId()) == 1) {
            if (edtComment.getText().toString().equals("")) {
                showDialogMsg("Bạn hãy nhập nội dung yêu cầu trước khi gửi.");
                return;
            }

        } else {
            if (StringUtils.isEmpty(mData.getContent())) {
                showDialogMsg("Bạn chưa chọn loại yêu cầu");
                return;
            } else if (mData.getId() != 10 && mData.getId() != 14 && mData.getId() != 21 && mData.getId() != 22
                    && mData.getId() != 28 && mData.getId() != 9 && mData.getId() != 43) {
                mData.getId();
            }
        }
        // Broken-goods tickets need at least one real photo.
        if (mData.getId() == ID_FRAGILE) {
            // An empty list, or a single cell with an empty path (the placeholder), means no photo
            // has been added.
            if (imageDataList.isEmpty() || (imageDataList.size() == 1 && imageDataList.get(0).image.equals(""))) {
                showDialogMsg("Vui lòng chọn hoặc chụp ảnh hàng hỏng vỡ");
                return;
            }
        }

        // The date and shift are read from the button texts at submit time.
        if (mData.getId() == ID_APPOINNTMENT || mData.getId() == ID_APPOINNTMENT_RETURN) {
            String date = btnDate.getText().toString();
            String shiftS = btnShift.getText().toString();
            // Any text other than the first two labels, including the third label, maps to
            // EVENING.
            String shift = "MORNING";

            if (shiftS.equals("Sáng")) {
                shift = "MORNING";
            } else if (shiftS.equals("Chiều")) {
                shift = "AFTERNOON";
            } else {
                shift = "EVENING";
            }

            // The date and shift go into the field pair that postRequest reads for this
            // appointment kind.
            if (mData.getId() == ID_APPOINNTMENT) {
                editedPakage.pick_shift = shift;
                editedPakage.pick_date = date;
            } else {
                editedPakage.return_shift = shift;
                editedPakage.return_date = date;
            }

        }

        // Nothing is sent until the user confirms. startCall is called before the asynchronous
        // post starts.
        new AlertDialog.Builder(getContext()).setIcon(null).setTitle(content.toUpperCase() + " phiên " + mChannelGChatObj.getChannelName()).setMessage("Bạn có chắc chắn muốn gửi yêu cầu " + content + ".")
                .setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (onEventCallAPISendRequest != null) {
                            onEventCallAPISendRequest.startCall();
                        }

                        postRequest(packages, mData.getId(), new CallbackObj<Request>() {
                            @Override
                            public void onSuccess(Request data) {
                                new PopupDefaultIOS();
                                if (onEventCallAPISendRequest != null) {
                                    onEventCallAPISendRequest.onFinnish();
                                }
                                isChanged = true;
                            }

                            @Override
                            public void onError(String msg) {
                                if (onEventCallAPISendRequest != null) {
                                    onEventCallAPISendRequest.onError(msg);
                                }

                            }
                        });


                    }
                }).setNegativeButton("Bỏ qua", null).show();


    }

    /**
     * Builds the ticket body from the session, action id, package ids and form copy, then posts
     * it. Broken-goods tickets upload their photos first.
     */
    private void postRequest(final List<Package> packages, final int mIdAction, final CallbackObj<Request> callbackObj) {
        RequestParam param = new RequestParam();

        param.addParam("session_id", mChannelGChatObj.getSessionId());
        param.addParam("type", mIdAction);
        if (getItemShowStepSelectPkg(mIdAction) == 1) {

            // With select-all, or for actions without a package step, an empty list is sent. With
            // individual choices, their ids are sent; with none chosen, the packages key is left
            // out.
            if (cbSelectAll.isChecked()) {
                param.addParam("packages", new ArrayList<String>());
            } else {
                if (packages.size() > 0) {
                    List<String> packages_id = new ArrayList<>();
                    for (Package item : packages) {
                        packages_id.add(item.id);
                    }
                    param.addParam("packages", packages_id);
                }
            }


        } else {
            param.addParam("packages", new ArrayList<String>());
        }


        switch (mIdAction) {
            case ID_EDIT_ADDRESS_PICK:
                // Checked means the return address equals the pick address: 1 is sent along with
                // the same id in both address fields. Otherwise the id from the return spinner is
                // used.
                boolean fb_use_return_address = cbSelectPickAddress.isChecked();
                int fb_i_use_return_address = fb_use_return_address ? 1 : 0;

                param.addParam("feedback[shop_pick_address]", editedPakage.pick_address_id);
                param.addParam("feedback[fb_use_return_address]", fb_i_use_return_address);

                if (fb_i_use_return_address == 1) {
                    param.addParam("feedback[shop_return_address]", editedPakage.pick_address_id);
                } else {
                    param.addParam("feedback[shop_return_address]", shopReturnAddress);
                }

                break;
            case ID_APPOINNTMENT:
                param.addParam("feedback[pick_date]", editedPakage.pick_date);
                param.addParam("feedback[pick_shift]", editedPakage.pick_shift);
                break;
            case ID_APPOINNTMENT_RETURN:
                param.addParam("feedback[return_date]", editedPakage.return_date);
                param.addParam("feedback[return_shift]", editedPakage.return_shift);

                break;
            default:

                break;
        }

        // The note is sent only when it is non-empty.
        if (!editedPakage.content.isEmpty()) {
            param.addParam("feedback[content]", editedPakage.content);
        }

        Log.d(TAG, "postRequest: " + param.getBody().toString());

        // The upload sends the local paths of every cell in imageDataList. The ticket is posted
        // only after the upload succeeds, with one upload_img group per returned file; for
        // example, two files give indexes 0 and 1, each with id, name, url, type and size.
        if (mIdAction == ID_FRAGILE) {
            ArrayList<String> urls = new ArrayList<>();
            for (ImagePackageCrash imagePackageCrash : imageDataList) {
                urls.add(imagePackageCrash.image);
            }


            getBasControllerX().doRequestFiles(TYPE_DOMAIN.DOMAIN_STORAGE, "/file/upload", "file",
                    urls, param, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult data) {
                            if (data.success) {

                                JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("data", data.jsonObject);
                                if (jsonArray != null) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        UploadImage uploadImageItem = new UploadImage(BaseObj.getJSONObjectInJSONArrayAtIndex(i, jsonArray));
                                        param.addParam("feedback[upload_img][" + i + "][id]", uploadImageItem.getId());
                                        param.addParam("feedback[upload_img][" + i + "][name]", uploadImageItem.getName());
                                        param.addParam("feedback[upload_img][" + i + "][url]", uploadImageItem.getUrl());
                                        param.addParam("feedback[upload_img][" + i + "][type]", uploadImageItem.getMine());
                                        param.addParam("feedback[upload_img][" + i + "][size]", uploadImageItem.getSize());
                                    }

                                }

                                getBasControllerX().doRequest(TYPE_DOMAIN.DOMAIN_TICKET, TYPE_METHOD.POST_METHOD,
                                        true, "/api/session-tickets", param, new CallbackModel() {
                                            @Override
                                            public void onFinish(EComRequestResult data) {
                                                if (data.success) {
                                                    callbackObj.onSuccess(new Request(data.jsonObject));
                                                } else {
                                                    callbackObj.onError(data.msg);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String error) {
                                                callbackObj.onError(error);

                                            }

                                        });
                            } else {
                                // A failed upload ends the flow, and no ticket is posted.
                                callbackObj.onError(data.msg);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            callbackObj.onError(error);
                        }

                    });
        } else {
            // The same ticket post as above, without photo fields.
            getBasControllerX().doRequest(TYPE_DOMAIN.DOMAIN_TICKET, TYPE_METHOD.POST_METHOD,
                    true, "/api/session-tickets", param, new CallbackModel() {
                        @Override
                        public void onFinish(EComRequestResult data) {
                            if (data.success) {
                                callbackObj.onSuccess(new Request(data.jsonObject));
                            } else {
                                callbackObj.onError(data.msg);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            callbackObj.onError(error);
                        }

                    });
        }


    }
}
