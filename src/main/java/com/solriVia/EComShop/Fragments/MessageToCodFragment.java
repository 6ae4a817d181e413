/*
 * Shows one message thread, identified by parentID, and lets the user add messages to it.
 * setupViews builds the UI from public fields that must already be set, then loads the first page
 * when parentID is known. getMessageData requests a page, and handleSucess puts its messages above
 * those already loaded and updates page, hasMore and isGettingNews. The list's scroll listener
 * requests older pages when the top row is reached. A send, becoming visible and an EventBus
 * notification for this thread all go through refreshData, which resets paging and reloads from
 * page one.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Adapters.MessageCodAdapter;
import com.solriVia.EComShop.Controllers.DetailActivityController;
import com.solriVia.EComShop.Objects.Message;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.orderprocess.fragment.PackageTrackingDetailDialogFragment;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.interfaceGHTK.IFAdapterListener;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.ui.views.GhtkTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageToCodFragment extends BaseFragment {

    private static final String TAG = "MessageToCodDF";
    private GhtkTextView txtTile, txtAlias, txtCustomerName, txtCustomerAddress, txtNotifiMessage;

    private ImageButton btnClose;
    LinearLayout llInfoArea;
    Button btnShowDetail;

    private LinearLayout llChatArea;
    private ListView listView;
    private EditText editTextInputMessage;
    private ImageButton buttonSend;
    private MessageCodAdapter adapterMessages;
    /**
     * True while the send button shows the on icon, so afterTextChanged swaps the drawable only
     * when the input changes between empty and non-empty.
     */
    boolean isShowingOnButton = false;
    public String customer_info = "";
    public String customer_address = "";
    /**
     * sub_topic_id, sub_topic_code and type_id go with every sent message; sub_topic_id also fills
     * the alias, and the title when not picking.
     */
    public String sub_topic_id = "";
    public String packageId = "";
    public String sub_topic_code = "";
    public String type_id = "1";
    /**
     * Thread whose replies are loaded. Empty means there is no thread yet: setupViews shows the
     * notice instead of the chat and getReplyMessage skips the request. A successful send stores
     * the returned parent_id here.
     */
    public String parentID = "";
    /**
     * Read only when isPickChat is true: handleSucess parses it with the yyyy-MM-dd HH:mm:ss
     * pattern and keeps only messages created strictly after it.
     */
    public String packageCreatedTime = "";
    public boolean isPickChat = false;

    /**
     * Next page to request. refreshData resets it to 1 and handleSucess raises it after each
     * non-empty page, so repeated scrolls to the top fetch pages 2, 3 and so on.
     */
    int page = 1;
    /**
     * hasMore lets the scroll listener fetch another page; isGettingNews makes getMessageData
     * return while a request is pending.
     */
    boolean hasMore = false;
    boolean isGettingNews;
    public String codeName = "";

    ChatToCodFragment parentFragment;


    private Package currentPackage = null;

    /**
     * Read by setupViews: when true, the title shows codeName, or a default text if codeName is
     * empty, and the detail button and info area are hidden.
     */
    public boolean isPickingCod;

    @Override
    protected void setupViews(View parentFragmentView) {
        txtTile = parentFragmentView.findViewById(R.id.fragment_message_to_code_txt_title);
        btnClose = parentFragmentView.findViewById(R.id.fragment_message_to_code_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        llChatArea = parentFragmentView.findViewById(R.id.fragment_message_to_code_ll_chat_zone);
        txtNotifiMessage = parentFragmentView.findViewById(R.id.fragment_message_to_code_txt_error_notifi);
        listView = (ListView) parentFragmentView.findViewById(R.id.list_view_messages_cod);

        editTextInputMessage = (EditText) parentFragmentView.findViewById(R.id.input_chat_cod_message);
        // The keyboard's done action sends the message; returning false does not consume the
        // action.
        editTextInputMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMessage();
                }
                return false;
            }
        });


        llInfoArea = parentFragmentView.findViewById(R.id.fragment_message_to_code_infoarea);
        btnShowDetail = parentFragmentView.findViewById(R.id.btn_package_detail);

        if (isPickingCod) {
            if (codeName.equals("")) {
                txtTile.setText("Chat với NV lấy hàng");
            } else {
                txtTile.setText(codeName);
            }
            btnShowDetail.setVisibility(View.GONE);
            llInfoArea.setVisibility(View.GONE);
        } else {
            // Outside pick mode the order id is the title, and the detail button opens the
            // tracking dialog for packageId and sub_topic_id.
            txtTile.setText(sub_topic_id);
            btnShowDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PackageTrackingDetailDialogFragment.instance(packageId, sub_topic_id).show(getFragmentManager(), "");
                }
            });
        }

        txtAlias = parentFragmentView.findViewById(R.id.fragment_message_to_code_txt_alias);
        txtAlias.setText("ĐH " + sub_topic_id);
        txtCustomerName = parentFragmentView.findViewById(R.id.fragment_message_to_code_txt_customer_info);
        txtCustomerName.setText(customer_info);
        txtCustomerAddress = parentFragmentView.findViewById(R.id.fragment_message_to_code_txt_customer_address);


        txtCustomerAddress.setText(customer_address);


        editTextInputMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the change between empty and non-empty input switches the icon, so typing
                // more characters into non-empty text does not reset the drawable.
                boolean isShowOnNow = editable.toString().length() != 0;
                if (isShowingOnButton != isShowOnNow) {
                    isShowingOnButton = isShowOnNow;

                    if (isShowingOnButton) {
                        buttonSend.setImageResource(R.drawable.send_on);
                    } else {
                        buttonSend.setImageResource(R.drawable.send_off);
                    }
                }
            }
        });

        // Assigned after the watcher is attached; the watcher only uses it on later edits.
        buttonSend = parentFragmentView.findViewById(R.id.button_chat_cod_send);
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });


        // ----- Adapter -----
        if (adapterMessages == null) {
            adapterMessages = new MessageCodAdapter(getActivity());
        }

        // Always-scroll transcript mode with bottom stacking keeps the newest messages in view at
        // the bottom, while older pages are inserted at the top.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setStackFromBottom(true);
        listView.setAdapter(adapterMessages);
        adapterMessages.setAdapterListener(new IFAdapterListener() {
            @Override
            public void onActionListener(int tag, int value) {
                if (tag == 1) {
                    Package pk = currentPackage;
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Row 0 is the oldest loaded message, so reaching it requests the next older page
                // if the last response reported more and no request is pending.
                if (firstVisibleItem == 0) {
                    if (hasMore && !isGettingNews) {
                        getMessageData();
                    }
                }
            }
        });
        // ----- end Adapter


        if (parentID.equals("")) {
            txtNotifiMessage.setVisibility(View.VISIBLE);
            llChatArea.setVisibility(View.GONE);
        } else {
            txtNotifiMessage.setVisibility(View.GONE);
            llChatArea.setVisibility(View.VISIBLE);
            // With a known thread the first page loads at once, without the progress dialog that
            // getReplyMessage shows.
            getMessageData();
        }
    }

    /**
     * Appends a local notice when the newest loaded message is not from today. The notice has
     * user_code session, is dated with Time.getCurrentDate and is never sent to the server.
     */
    private void checkUserSession() {
        if (adapterMessages.getCount() > 0) {
            // The date part is what comes before the first space, so a created value in the
            // yyyy-MM-dd HH:mm:ss form is reduced to yyyy-MM-dd before the comparison.
            String lastedMessageTime = ((Message) adapterMessages.getItem(adapterMessages.getCount() - 1)).created.split(" ")[0];
            String now = Time.getCurrentDate();

            if (!lastedMessageTime.equals(now)) {
                Message message = new Message();
                message.user_code = "session";
                message.created = now;
                message.content = "Phiên chat của Shop với nhân viên Lấy/Giao/Trả đã hết hạn. Vui lòng sử dụng chức năng <u>GỬI YÊU CẦU</u> để được xử lý nhanh nhất. Xin cảm ơn Shop nhiều!";
                message.user_full_name = "GHTK Vận hành";
                adapterMessages.add(message);
            }
        }
    }


    /**
     * Requests page `page` of replies for parentID, and the result goes to handleSucess. It
     * returns without a request while isGettingNews is true, and otherwise sets it for the request.
     * On failure it hides progress, shows the message and clears isGettingNews.
     */
    private void getMessageData() {
        if (isGettingNews) {
            return;
        }
        isGettingNews = true;
        DetailActivityController.instance(getContext()).getReplyMessage(parentID, page + "", new IFRawDataCallBack() {

            @Override
            public void onJsonDataReturn(JSONObject jsonObject) {
                handleSucess(jsonObject);
            }

            @Override
            public void onJsonArrayReturn(JSONArray jsonArray) {

            }

            @Override
            public void onFailure(String message) {
                isGettingNews = false;
                showProgressDialog(false);
                showDialogMessage(message);
            }
        });

    }

    /**
     * Sends the input text to the thread named by sub_topic_id, sub_topic_code and type_id; the
     * progress dialog stays up until a callback returns. Empty input sends nothing.
     */
    void sendMessage() {
        String body = editTextInputMessage.getText().toString();

        if (body.length() > 0) {
            showProgressDialog(true);

            DetailActivityController.instance(getContext()).addMessage(body, sub_topic_id, sub_topic_code, type_id, new IFRawDataCallBack() {
                @Override
                public void onJsonDataReturn(JSONObject jsonObject) {
                    showProgressDialog(false);
                    try {
                        if (jsonObject.getBoolean("success")) {
                            // The returned parent_id becomes the thread id, so the first message
                            // of a new thread makes later loads and notifications use it.
                            // refreshData then reloads from page one before the input is cleared.
                            parentID = jsonObject.getString("parent_id");
                            refreshData();
                            editTextInputMessage.setText("");
                        } else {

                            String message = jsonObject.getString("message");
                            AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", message);
                            if (builder != null) {
                                builder.show();
                            }
                        }
                    } catch (Exception e) {
                        // Reached when success or parent_id is missing or has the wrong type,
                        // since the getBoolean and getString calls throw then.
                        AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", "Không thể gửi được chat cho NV giao hàng. Bạn vui lòng thử lại sau");
                        if (builder != null) {
                            builder.show();
                        }
                    }
                }

                @Override
                public void onJsonArrayReturn(JSONArray jsonArray) {

                }

                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    showDialogMessage(message);
                }
            });
        }
    }


    /**
     * Shows progress and starts a page load only when a thread exists; with no thread it just
     * hides progress.
     */
    void getReplyMessage() {

        if (parentID.equals("")) {
            showProgressDialog(false);
        } else {
            showProgressDialog(true);
            getMessageData();
        }
    }

    /**
     * Applies one page of replies: inserts its messages, advances page, and sets hasMore from the
     * page size and the server's count. It also refreshes currentPackage and adds the session
     * notice.
     */
    private void handleSucess(JSONObject resultObject) {
        showProgressDialog(false);
        try {
            // A response without a usable success flag stops paging and shows a contact notice.
            if (!resultObject.has("success") || resultObject.isNull("success")) {
                showProgressDialog(false);
                hasMore = false;

                AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", "Xin vui lòng liên hệ với Obtenia.vn để nhận được tư vấn tốt nhất");
                if (builder != null) {
                    builder.show();
                }
                return;
            }

            boolean isSuccess = resultObject.getBoolean("success");

            String msg = "";
            if (resultObject.has("msg") && !resultObject.isNull("msg")) {
                msg = resultObject.getString("msg");
            }

            if (isSuccess) {

                Log.i(TAG, resultObject.toString());

                JSONArray data = resultObject.getJSONArray("data");
                int count = 0;
                if (data.length() > 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    page++;

                    List<Message> list = new ArrayList<>();
                    // Walking the array backwards and inserting each item at 0 keeps the array's
                    // order and puts the page ahead of older rows. For example, loaded [C] with
                    // data [A, B] becomes [B, C] and then [A, B, C].
                    for (int i = data.length() - 1; i >= 0; i--) {
                        JSONObject item = data.getJSONObject(i);
                        Message message = new Message(item.getJSONObject("Message"));
                        // Pick chats skip messages created at or before packageCreatedTime. A date
                        // that fails to parse drops just that message.
                        if (isPickChat) {
                            try {
                                Date d1 = dateFormat.parse(message.created);
                                Date d2 = dateFormat.parse(packageCreatedTime);
                                if (d2.before(d1)) {
                                    adapterMessages.insert(message, 0);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {

                            adapterMessages.insert(message, 0);
                        }
                    }

                    isGettingNews = false;
                    // Only a full page of 10 can have more behind it. The loaded row count is then
                    // compared with count: 20 rows against a count of 35 keeps hasMore true. Any
                    // shorter page ends paging.
                    if (data.length() == 10) {
                        count = resultObject.getInt("count");

                        if (adapterMessages.getCount() < count) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                    } else {
                        hasMore = false;
                    }

                    // Runs after the page is inserted. Once the notice is added, its own created
                    // value is today, so later pages in the same load add no second notice,
                    // provided Time.getCurrentDate contains no space.
                    checkUserSession();

                    if (resultObject.has("package") && !resultObject.isNull("package")) {
                        // Có thông tin về đơn hàng
                        JSONObject jsonPackage = resultObject.getJSONObject("package");
                        if (jsonPackage.has("Package") && !jsonPackage.isNull("Package")) {
                            currentPackage = new Package(jsonPackage.getJSONObject("Package"));
                        }
                    }
                } else {
                    // An empty page ends paging and leaves page unchanged.
                    isGettingNews = false;
                    hasMore = false;
                }
            } else {
                showProgressDialog(false);
                hasMore = false;
                isGettingNews = false;
                AlertDialog.Builder builder = newDialogBuilder("Có lỗi xảy ra", msg);
                if (builder != null) {
                    builder.show();
                }
                return;
            }
        } catch (JSONException e) {
            // A malformed field stops paging and logs both the error and the raw response.
            showProgressDialog(false);
            hasMore = false;
            Log.e(TAG, e.getMessage());
            Log.e(TAG, resultObject.toString());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_message_to_code;
    }

    /**
     * Each time the fragment becomes visible to the user, the thread reloads from page one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            refreshData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Tells the parent fragment to reload its own data, then drops the reference.
     */
    @Override
    public void onDetach() {
        if (parentFragment != null) {
            parentFragment.refreshData();
            parentFragment = null;
        }

        super.onDetach();
    }

    /**
     * Returns early until setupViews has created the adapter. Otherwise it clears the messages,
     * restarts at page 1 and sets hasMore so that paging can continue after the first page.
     */
    public void refreshData() {
        if (adapterMessages == null) {
            return;
        }

        page = 1;
        adapterMessages.clear();
        hasMore = true;
        isGettingNews = false;
        getReplyMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here and unregistration in onPause keep notifications flowing only while
        // the fragment is resumed.
        EventBus.getDefault().register(this); // bắt đầu nghe
        Log.i(TAG, "onResume");
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * A type 7 notification for this fragment's parentID reloads the thread. The reload goes
     * through runOnUiThread because EventBus delivers on the posting thread by default.
     */
    @Subscribe
    public void onNotification(Notification noty) {
        Log.i(TAG, "onNotification:" + noty.content);
        if (noty.type.equals("7")) {
            if (noty.parent_id.equals(parentID)) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                });
            }
        }
    }
}
