/*
 * Runs a chat screen that talks to a realtime message service (SFServices), shows incoming and
 * sent messages in a list ordered by numeric id, and sends typed text either as a chat message or,
 * in the form "@alias #cmd content", as a package update through DetailActivityController.
 * setupViews creates the service and, only for a logged-in user, attaches the event listener and
 * wires the message views. onStart restarts history loading from page 0, and onPause and onStop
 * disconnect. Tapping action 1 in a message row resolves a package (the saved one or one picked in
 * a search dialog), looks up its chat channel on a worker thread and opens
 * ExternalChatDetailsActivity with the conversation as JSON.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Adapters.MessagesAdapter;
import com.solriVia.EComShop.Controllers.DetailActivityController;
import com.solriVia.EComShop.Fragments.Dialogs.PackageList.SearchPackageDialogFragment;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.Objects.SMessage;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.SFServices.IFSFServicesListener;
import com.solriVia.EComShop.SFServices.SFServices;
import com.solriVia.EComShop.Utils.Time;
import com.solriVia.EComShop.Utils.Utils;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import sfs2x.client.core.BaseEvent;

public class ChatFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    private static final String ARG_SECTION_NUMBER = "section_number";
    @Override
    protected int getLayout() {
        return R.layout.fragment_chat;
    }

    /**
     * Holds the upper-cased command of the last request sent through sendMessage; nothing in this
     * class reads it back.
     */
    String currentCmd = "";
    private EComUserModel eComUserModel;
    private ImageButton btnClose;
    private LinearLayout llNoConnection;
    private GhtkTextView txtTryConnect;
    ListView listViewMessages;
    EditText editTextInputMessage;
    ImageButton buttonSend;
    private SFServices sfServices;
    MessagesAdapter adapterMessages;
    boolean isShowingOnButton = false;
    /**
     * Survives recreation through onSaveInstanceState under the key "pkg" and is restored in
     * setupViews; while null, action 1 opens the package search dialog instead of using it.
     */
    public Package currentPackage = null;//null la chua co
    /**
     * Stores the position in the arguments bundle under "section_number", so it is kept when the
     * system recreates the fragment.
     */
    public static ChatFragment newInstance(int position) {
        Log.i("ChatFragment", "newInstance");
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onNotification(Notification notification) {
    }

    @Override
    protected void setupViews(View mView) {
        // Restores the package saved by onSaveInstanceState before any view wiring, so action 1
        // can reuse it after recreation.
        if(getSavedInstanceState() != null){
            currentPackage = getSavedInstanceState().getParcelable("pkg");
        }

        showProgressDialog(true, "Đang kết nối");
        sfServices = new SFServices();
        eComUserModel = new EComUserModel(getContext());
        // The listener and message views are set up only for a logged-in user; otherwise
        // listViewMessages, editTextInputMessage and buttonSend stay null, and only the close
        // button and retry link below are wired.
        if (eComUserModel.eComUser.is_login) {
            setSFServicesListener();
            initUI(mView);
        }

        llNoConnection = mView.findViewById(R.id.fragment_chat_ll_no_connection);
        btnClose = mView.findViewById(R.id.fragment_chat_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.hideKeyboard(getActivity());
                getActivity().finish();
            }
        });

        txtTryConnect = mView.findViewById(R.id.fragment_chat_try_connect);
        txtTryConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the connecting dialog again and reconnects; history is requested only if
                // the service reports it is already connecting after reconnect returns.
                if (sfServices != null) {
                    showProgressDialog(true, "Đang kết nối");
                    sfServices.reconnect();
                    if (sfServices.isConnecting()) {
                        sfServices.sendRequestAllHistoryChat();
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint:"+String.valueOf(isVisibleToUser));

        // On becoming visible, and only once initUI has created the input field, focuses it and
        // asks for the soft keyboard with SHOW_IMPLICIT.
        if(isVisibleToUser){
            if (editTextInputMessage != null) {
                Log.i(TAG, "setUserVisibleHint: show key board");
                editTextInputMessage.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editTextInputMessage, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
    }

    @Override
    public void onPause() {
        // Undoes the EventBus registration done in onStart and drops the service connection
        // whenever the fragment leaves the foreground.
        EventBus.getDefault().unregister(this);
        if (sfServices != null) {
            sfServices.disconnect();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A second disconnect, done here only if the service still reports it is connecting.
        if (sfServices != null && sfServices.isConnecting()) {
            sfServices.disconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart registers with EventBus and sets page back to 0 before asking for the full
        // history again.
        EventBus.getDefault().register(this);
        if (sfServices != null) {
            sfServices.page = 0;
            sfServices.sendRequestAllHistoryChat();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    private void initUI(View mView) {
        Log.i("ChatFragment", "initUI");
        listViewMessages = (ListView) mView.findViewById(R.id.list_view_messages);
        editTextInputMessage = (EditText) mView.findViewById(R.id.input_chat_message);
        // Pressing the keyboard's Done action sends the text; returning false lets the default
        // editor action handling continue as well.
        editTextInputMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage();
                }
                return false;
            }
        });
        editTextInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Switches the send icon only when the field moves between empty and non-empty,
                // e.g. typing "a" into an empty field sets send_on once and later letters change
                // nothing; buttonSend is read only inside this callback, so its assignment a few
                // lines later is already done when the user types.
                boolean isShowingOnButtonSelected = !(editable.toString().length() == 0);
                if (isShowingOnButton == isShowingOnButtonSelected) return;
                isShowingOnButton = isShowingOnButtonSelected;
                if (isShowingOnButton) {
                    buttonSend.setImageResource(R.drawable.send_on);
                } else {
                    buttonSend.setImageResource(R.drawable.send_off);
                }
            }
        });
        buttonSend = (ImageButton) mView.findViewById(R.id.fragment_chat_button_chat_send);


        // Returns before any adapter or listener setup when the layout has no message list, which
        // also leaves the send button without a click listener.
        if (null == listViewMessages) {
            Log.i("ChatFragment", "listViewMessages is null");
            return;
        }


        // Create the adapter to convert the array to views
        if (null == adapterMessages) {
            // The adapter is created once and kept across view rebuilds; history is requested only
            // at creation time, so a rebuilt view reuses the messages already loaded.
            adapterMessages = new MessagesAdapter(getActivity());
            if (sfServices != null) {
                sfServices.sendRequestAllHistoryChat();
            }
        }

        listViewMessages.setAdapter(adapterMessages);
        adapterMessages.setAdapterListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int actionType, int position) {

                // Action type 1 from a message row starts a package chat, and position is not
                // used; other action types are ignored.
                if (actionType == 1) {
                    if (currentPackage != null) {
                        sendRequest(1, currentPackage);
                    } else {

                        //tim kiem don hang
                        SearchPackageDialogFragment dialogFragment = new SearchPackageDialogFragment();
                        // The dialog hands back its selection as an Object that is cast to
                        // Package; a null result shows an error dialog instead of sending.
                        dialogFragment.setDialogFragmentCallBack(new IFDialogFragmentCallBack() {
                            @Override
                            public void onFinish(Object obj) {
                                Package selectedPackage = (Package) obj;
                                if (selectedPackage != null) {
                                    sendRequest(1, selectedPackage);
                                } else {
                                    showDialogMessage("Không có thông tin đơn hàng\n" + getClass().getName());
                                }
                            }
                        });
                        dialogFragment.show(getFragmentManager(), "'" );
                    }

                }
            }
        });


        // Always-scroll transcript mode and stacking from the bottom keep the newest message in
        // view at the bottom as items are added.
        listViewMessages.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listViewMessages.setStackFromBottom(true);

        listViewMessages.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires repeatedly while the top row is visible, so this may request an
                // older page several times; the dedup in insertMessage keeps repeated ids out of
                // the list.
                if (firstVisibleItem == 0) {
                    sfServices.sendRequestOnePageHistoryChatFromOldestMessageReceived();
                }
            }
        });
        listViewMessages.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0 && position < adapterMessages.getCount()) {
                    SMessage selectedMessage = adapterMessages.getItem(position);
                }
            }

        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

    }

    private void updateButton(int value) {
        Log.i(TAG, "updateButton:" + String.valueOf(value));
    }


    private void addMessage(SMessage sMessage) {
        adapterMessages.add(sMessage);

    }

    /**
     * Treats msgId as a millisecond timestamp and compares its date string with today's; the
     * notice it adds is a local message with an empty msgId and status 0.
     */
    private void checkUserSession() {
        // If the last message is from an earlier day, append a session-expired notice
        if (adapterMessages.getCount() > 0) {
            SMessage sMessage = adapterMessages.getItem(adapterMessages.getCount() - 1);
            String lastSession = Time.getDateWithMilisecond(sMessage.msgId);
            if (!lastSession.equals(Time.getCurrentDate())) {
                String msgId = "";
                String receiver = "LocalSys";
                String avartarImage = "/img/avatars/ecom.png";
                String teacher = "Acme Vận hành";
                String message = "Phiên chat của Shop với CSKH đã hết hạn. Vui lòng sử dụng chức năng <u>GỬI YÊU CẦU</u> để được xử lý nhanh nhất. Xin cảm ơn Shop nhiều!";
                int status = 0;
                sMessage = new SMessage(msgId, avartarImage, teacher, receiver, message, status);
                adapterMessages.add(sMessage);
            }
        }
    }

    private void insertMessage(SMessage message) {
        // The expiry check runs only when the first message lands in an empty list, so it looks at
        // that message alone.
        if (adapterMessages.getCount() == 0) {
            addMessage(message);
            checkUserSession();
            return;
        }

        // Keep messages ordered by id and skip duplicates
        boolean bInserted = false;
        // Linear scan from the oldest message: with ids 100, 200, 300 in the list, a message with
        // id 250 is inserted at index 2, one with id 200 is dropped, and one with id 400 reaches
        // the end and is appended below.
        for (int i = 0; i < adapterMessages.getCount(); i++) {
            SMessage current = adapterMessages.getItem(i);

            Long currentID = Utils.parseLong(current.msgId);
            Long addMessageID = Utils.parseLong(message.msgId);
            // Both ids are Long, so > unboxes them, while equality uses compareTo because == would
            // compare Long references.
            if (currentID > addMessageID)
            {
                adapterMessages.insert(message, i);
                bInserted = true;
                break;
            } else if (currentID.compareTo(addMessageID) == 0) {
                Log.i(TAG, "duplicate message" + current.msgId);
                bInserted = true;
                break;
            }

        }

        if (!bInserted) {
            addMessage(message);
        }
    }

    private void setSFServicesListener() {

        // Service events may arrive off the main thread, so every view change below is posted
        // through runOnUiThread.
        if (sfServices != null) {
            sfServices.setEventListener(new IFSFServicesListener() {
                @Override
                public void onConnection(BaseEvent baseEvent) {
                    Log.i(TAG, "onConnection" + baseEvent);
                }

                @Override
                public void onConnectionError(BaseEvent baseEvent) {
                    showProgressDialog(false);
                    Log.i(TAG, "onConnectionError" + baseEvent);
                    // Connection and login errors both show the no-connection panel and hide the
                    // keyboard; the visibility check avoids posting when the panel is already
                    // shown.
                    if (llNoConnection != null) {
                        if (llNoConnection.getVisibility() != View.VISIBLE) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llNoConnection.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                    Utils.hideKeyboard(getActivity());
                }

                @Override
                public void onConnectionLost(BaseEvent baseEvent) {
                    Log.i(TAG, "onConnectionLost" + baseEvent);

                }

                @Override
                public void onLogin(BaseEvent baseEvent) {
                    Log.i(TAG, "onLogin" + baseEvent);
                }

                @Override
                public void onLoginError(BaseEvent baseEvent) {
                    showProgressDialog(false);
                    if (llNoConnection != null) {
                        if (llNoConnection.getVisibility() != View.VISIBLE) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llNoConnection.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                    Log.i(TAG, "onLoginError" + baseEvent);
                    Utils.hideKeyboard(getActivity());
                }

                @Override
                public void onRoomJoin(BaseEvent baseEvent) {
                    // Joining the room is the point at which the screen counts as connected: the
                    // progress dialog is dismissed and the no-connection panel hidden.
                    showProgressDialog(false);
                    Log.i(TAG, "onRoomJoin" + baseEvent);
                    if (llNoConnection != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llNoConnection.setVisibility(View.GONE);
                            }
                        });
                    }
                }

                @Override
                public void onExtensionResponse(BaseEvent baseEvent) {
                    Log.i(TAG, "onExtensionResponse" + baseEvent);
                }

                @Override
                public void onReceivedMessage(SMessage msg) {
                    // Adapter changes are posted to the UI thread, since the adapter backs a
                    // ListView that must be changed on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            insertMessage(msg);
                        }
                    });


                }
            });
        }
    }

    /**
     * Empty input does nothing; otherwise the text is split on spaces (with any extra whitespace
     * around them) and the first two words decide between a chat message and a package request.
     */
    void sendMessage() {
        String strMessage = editTextInputMessage.getText().toString();
        if (strMessage.length() > 0) {
            // "@alias #cmd content" is sent as a request, anything else as a chat message
            String[] words = strMessage.split("\\s* \\s*");
            String alias = "";
            String cmd = "";

            if (words.length > 1) {
                String tmp = words[0];
                // The first word only has to contain "@" anywhere; substring(1) drops its first
                // character. If the second word has no "#", both values are cleared and the text
                // goes out as a plain message.
                if (tmp.contains("@")) {
                    alias = tmp.substring(1);
                    Log.i(TAG, "alias:" + alias);
                    tmp = words[1];
                    if (tmp.contains("#")) {
                        cmd = tmp.substring(1);
                    } else {
                        alias = "";
                        cmd = "";

                    }
                }
            }

            if (alias.equals("")) {
                Log.i(TAG, "send message:" + strMessage);
                // The send time in milliseconds becomes the message id, which is also what
                // insertMessage orders by and checkUserSession reads as a date.
                String msgId = String.valueOf(System.currentTimeMillis());
                String receiver = "Shop";
                String avartarImage = "img/avatars/ecom.png";
                String sendName = eComUserModel.eComUser.name;
                String message = strMessage;
                int status = 0;

                SMessage smessage = new SMessage(msgId, avartarImage, sendName, receiver, message, status);
                // The message is sent, shown locally and the field cleared only when the service
                // exists; otherwise the typed text stays.
                if (sfServices != null) {
                    sfServices.sendExtensionMessage(smessage);
                    insertMessage(smessage);
                    editTextInputMessage.setText("");
                }

            } else {
                Log.i(TAG, "send request:" + strMessage);

                String subMsg = "";
                if (words.length > 2) {
                    // The +4 covers '@', '#' and the two single spaces: "@abc #xyz hello world"
                    // gives 3 + 3 + 4 = 10, and substring(10) is "hello world"; with extra spaces
                    // the offset no longer lines up with the content.
                    if ((alias.length() + cmd.length() + 4) < strMessage.length()) {
                        subMsg = strMessage.substring(alias.length() + cmd.length() + 4);
                    }
                }


                // Text such as "@abc #xyz" with no content leaves subMsg empty and shows a
                // missing-information dialog instead of sending.
                if (subMsg.equals("")) {
                    AlertDialog.Builder builder = newDialogBuilder("Thiếu thông tin", "Hãy nhập thêm thông tin để Acme xử lý giúp bạn");
                    if (builder != null) builder.show();

                } else {


                    Package tmpPackage = new Package();
                    tmpPackage.alias = alias;
                    tmpPackage.content = subMsg;

                    showProgressDialog(true);

                    currentCmd = cmd;
                    currentCmd = cmd.toUpperCase();

                    // The controller receives cmd as typed, not the upper-cased copy; the input is
                    // cleared only on a JSON object reply, so a failure keeps the text for another
                    // try, and an array reply is ignored.
                    DetailActivityController.instance(getContext()).updatePackage(tmpPackage, cmd, new IFRawDataCallBack() {
                        @Override
                        public void onFailure(String error) {
                            showProgressDialog(false);
                            // Errors from the dialog are swallowed, as the callback may run when
                            // the fragment can no longer show one.
                            try {
                                showDialogMessage(error);
                            } catch (Exception ex) {
                            }
                        }

                        @Override
                        public void onJsonDataReturn(JSONObject object) {
                            showProgressDialog(false);

                            editTextInputMessage.setText("");
                            finishRequestWithObject(object);
                        }

                        @Override
                        public void onJsonArrayReturn(JSONArray arrayData) {

                        }
                    });


                }

            }
        }

    }

    /**
     * A null object, a missing or null "success" key, or a JSONException all end in the same
     * generic error dialog.
     */
    private void finishRequestWithObject(JSONObject object) {
        if (object == null) {

            AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", "Xin vui lòng liên hệ với acme.example để nhận được tư vấn tốt nhất");
            if (builder != null) builder.show();
            return;
        }
        try {
            // The title comes from the boolean "success", and the body from "msg" when it is
            // present and non-null, else the dialog body is empty; a non-boolean "success" throws
            // and goes to the catch below.
            if (object.has("success") && !object.isNull("success")) {
                boolean bSuccess = object.getBoolean("success");
                String msg = "";
                String title;
                if (bSuccess) {
                    title = "Thành công";
                    if (object.has("msg")) {
                        if (!object.isNull("msg")) {
                            msg = object.getString("msg");
                        }
                    }
                } else {
                    title = "Có lỗi xảy ra";
                    if (object.has("msg")) {
                        if (!object.isNull("msg")) {
                            msg = object.getString("msg");
                        }
                    }
                }
                AlertDialog.Builder builder = newDialogBuilder(title, msg);
                if (builder != null) builder.show();

            } else {
                AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", "Xin vui lòng liên hệ với acme.example để nhận được tư vấn tốt nhất");
                if (builder != null) builder.show();
            }

        } catch (JSONException e) {
            // Logs both the parse error and the raw object before showing the generic error
            // dialog.
            Log.e(TAG, e.getMessage());
            Log.e(TAG, object.toString());
            AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", "Xin vui lòng liên hệ với acme.example để nhận được tư vấn tốt nhất");
            builder.show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Package has to be Parcelable for this; the value is read back in setupViews.
        outState.putParcelable("pkg", currentPackage);
    }

    BaseController baseControllerX;

    /**
     * Creates the BaseController on first call and returns the same instance afterwards.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(getActivity());
        }
        return baseControllerX;
    }

    /**
     * Asks the chat service for the channel of the package's order, with mode "shop" and type
     * "package", and opens it either from the server data or from the local package fields.
     */
    private void getChannelFromPackageOrder(Package pkg) {
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("order", pkg.order);
        requestParam.addParam("mode", "shop");
        requestParam.addParam("type", "package");
        Single<Response<ResponseBody>> request = ServiceBuilder.getServiceGChat().getChannelByOrder(requestParam.getBody());

        // The request runs on a worker thread and the result arrives through OnCompleted; onFinish
        // does nothing beyond dismissing the progress dialog when success is false.
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(request, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    // The conversation is built from the "data" object of the reply and marked as
                    // a package chat started from C2C.
                    JSONObject dataObject = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);
                    Conversation conversation = new Conversation(dataObject);
                    conversation.setType("package");
                    conversation.setStartFromC2C(true);
                    startChannelDetail(conversation);
                }
            }

            @Override
            public void onError(String error) {
                showProgressDialog(false);
                // Fall back to a conversation built from the local package data
                Conversation conversation = new Conversation();
                // Only alias, order, id and the customer's name, phone and province are filled in,
                // and the shop name reads "ĐH " plus the order number.
                conversation.getPackageDescObj().getPackageSimpleObj().setAlias(pkg.alias);
                conversation.getPackageDescObj().getPackageSimpleObj().setOrder(pkg.order);
                conversation.getPackageDescObj().getPackageSimpleObj().setId(pkg.id);

                conversation.setType("package");
                conversation.setStartFromC2C(true);
                conversation.setShopName("ĐH " + pkg.order);
                conversation.getPackageDescObj().getCustomerObj().setFullname(pkg.customer_fullname);
                conversation.getPackageDescObj().getCustomerObj().setTel(pkg.getCustomerTel());
                conversation.getPackageDescObj().getCustomerObj().setProvince(pkg.customer_province);
                startChannelDetail(conversation);
            }
        });

    }

    Handler mHandler = new Handler();

    /**
     * cmdType is not used; pending callbacks on mHandler are cleared first, then the channel
     * lookup starts.
     */
    public void sendRequest(int cmdType, Package pkg) {
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(pkg);
    }

    /**
     * Sets the C2C flag again so both lookup paths carry it, then passes the conversation to the
     * activity as a Gson JSON string under "channel_chat_obj".
     */
    private void startChannelDetail(Conversation conversation) {
        conversation.setStartFromC2C(true);
        Intent intentChannelChat = new Intent(getActivity(), ExternalChatDetailsActivity.class);
        intentChannelChat.putExtra("channel_chat_obj", new Gson().toJson(conversation));
        startActivity(intentChannelChat);
    }
}
