/*
 * Full-screen dialog showing one feedback thread for feedback_id: the original feedback fills a
 * list header, and the replies fill the list below it. setupViews wires the back, refresh and send
 * buttons and the message box, then loads the thread through FeedBackController.getFeedback.
 * Sending posts the text with addFeedback and, on success, clears the box and reloads the whole
 * thread. Refresh empties the list before reloading. dataList is shared with the adapter, so every
 * reload refills it in place.
 */
package com.bradenex.orderprocess.fragment;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.FeedBackAdapter;
import com.bradenex.orderprocess.controller.FeedBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Feedback;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class FeedbackDetailDialogFragment extends BaseDialogFragment2 {

    private ImageButton btnBack;
    private ImageButton btnRefresh;
    /**
     * Set by the caller before the dialog is shown, because setupViews starts loading the thread
     * for this id straight away.
     */
    public String feedback_id = "";
    private FeedBackAdapter adapter;
    private ListView listView;
    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter always sees the same list instance.
     */
    private ArrayList<Feedback> dataList = new ArrayList<>();

    private GhtkTextView headerTxtTitle;
    private GhtkTextView headerTxtStatus;
    private GhtkTextView headerTxtDate;
    private GhtkTextView headerTxtComment;
    private ImageView headerImgRight;
    private GhtkTextView headerTxtMessage;

    private GhtkEditText edtMessage;
    private ImageButton btnSend;

    /**
     * Remembers which send icon is showing, so the image is swapped only when the box goes from
     * empty to non-empty or back.
     */
    private boolean isShowingOnButton = false;

    public static FeedbackDetailDialogFragment instance() {
        return  new FeedbackDetailDialogFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_feedback_detail;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {

        btnBack = view.findViewById(R.id.fragment_dialog_feedback_detail_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnRefresh = view.findViewById(R.id.fragment_dialog_feedback_detail_btn_refresh);
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRefresh();
            }
        });

        listView = view.findViewById(R.id.fragment_dialog_feedback_detail_listview);
        adapter = new FeedBackAdapter(getContext(), R.layout.row_feedback_message, dataList);
        listView.setAdapter(adapter);
        // Inflates and attaches the header whose views getData later fills; it must run before
        // getData so those fields are non-null.
        setupHeader();

        edtMessage = view.findViewById(R.id.fragment_dialog_feedback_editText);
        // btnSend is assigned a few lines below, but the watcher fires only when the text changes,
        // which happens after setupViews has finished.
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing the first character makes isShowSend true, which differs from
                // the stored false, so the green icon is set. Later characters leave the flag
                // equal and skip setImageResource. Deleting the last character sets the gray icon
                // again.
                boolean isShowSend = false;
                if (editable.toString().length() != 0) {
                    isShowSend = true;
                }
                if (isShowingOnButton != isShowSend) {
                    isShowingOnButton = isShowSend;
                    //refresh icon
                    if (isShowingOnButton) {
                        btnSend.setImageResource(R.drawable.ic_green_send_message);
                    } else {
                        btnSend.setImageResource(R.drawable.ic_gray_send_message);
                    }

                }
            }
        });

        btnSend = view.findViewById(R.id.fragment_dialog_feedback_button_chat_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        // The thread is loaded last, once every header and list view it writes to exists.
        getData();
    }

    private void doRefresh() {
        // Clearing and notifying first blanks the list while the reload is pending, so stale
        // replies are not shown next to new ones.
        dataList.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    private void setupHeader() {
        // Inflating with listView as the parent but without attaching gives the header ListView
        // layout params; it is added only once, by addHeaderView below.
        ViewGroup headerView  = (ViewGroup) this.getLayoutInflater().inflate(R.layout.header_feedback_detail, listView, false);
        headerTxtTitle = headerView.findViewById(R.id.header_feedback_detail_txt_title);
        headerTxtStatus = headerView.findViewById(R.id.header_feedback_detail_txt_status);
        headerTxtDate = headerView.findViewById(R.id.header_feedback_detail_txt_date);
        headerTxtComment = headerView.findViewById(R.id.header_feedback_detail_txt_comment);
        headerImgRight = headerView.findViewById(R.id.header_feedback_detail_image_right);
        headerTxtMessage = headerView.findViewById(R.id.header_feedback_detail_txt_content);
        listView.addHeaderView(headerView);

    }

    private void sendMessage() {
        String message = edtMessage.getText().toString();
        // Only a completely empty box is skipped; whitespace-only text is still sent.
        if (!message.equals("")) {
            addFeedback(message);
        }
    }

    private void getData() {
        FeedBackController.instance(getContext()).getFeedback(feedback_id, new IFCallBackController<Feedback>() {
            @Override
            public void onDataReturn(Feedback data) {

            }

            @Override
            public void onDataReturnList(ArrayList<Feedback> data) {
                // the last item is the feedback itself, shown in the header
                Feedback first = data.get(data.size() - 1);
                // The service must return at least one item, since the last one is read as the
                // header. A content of "." hides the message row instead of showing the dot.
                if (first.getContent().equals(".")) {
                    headerTxtMessage.setVisibility(View.GONE);
                } else {
                    headerTxtMessage.setText(first.getContent());
                }

                headerTxtDate.setText(first.getDisplayTime());
                // Title and status arrive as HTML, so Html.fromHtml renders their markup; the
                // title is trimmed first.
                headerTxtTitle.setText(Html.fromHtml(first.getTitle().trim()));
                if (first.getStatus().length() > 0) {
                    headerTxtStatus.setText(Html.fromHtml(first.getStatus()));
                } else {
                    // An empty status is replaced with a fixed placeholder message in black.
                    headerTxtStatus.setText(Html.fromHtml("<font color='#000000'>Hệ thống đang cập nhật trạng thái</font>"));
                }
                // Dropping the header item leaves only replies, so the count shown is the reply
                // count. For example, 4 returned items give a header plus 3 replies and display
                // "3".
                data.remove(data.size() - 1);
                headerTxtComment.setText(String.valueOf(data.size()));

                // Clear followed by addAll keeps the adapter's list instance and replaces any
                // replies from an earlier load.
                dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String err) {
                // A failed load only shows a toast; the list keeps what it held, which is nothing
                // after a refresh.
                showToast(err);
            }
        });
    }

    private void addFeedback(String content) {
        // The progress dialog is turned off on both outcomes below.
        this.showProgressDialog(true);
        FeedBackController.instance(getContext()).addFeedback(feedback_id, content, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String msg) {
                // Clearing the box also triggers the text watcher, which turns the send icon back
                // to gray.
                edtMessage.setText("");
                // The whole thread is reloaded so the newly posted reply appears along with any
                // others.
                getData();
                showProgressDialog(false);
            }

            @Override
            public void onFailure(String err) {
                showProgressDialog(false);
                showToast(err);
            }
        });
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

}
