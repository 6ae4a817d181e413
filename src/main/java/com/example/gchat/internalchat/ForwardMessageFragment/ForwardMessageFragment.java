/*
 * Shows a screen for sending an existing message to another conversation, with a preview of that
 * message, an optional text box, a search box and a list of matching conversations. Each edit of
 * the search box asks the presenter for a fresh list. The presenter answers through setListConvs,
 * which replaces the list, or addListConvs, which appends to it; both change the same list the
 * adapter was built on. Tapping a row passes the row's channel id and the typed text to the
 * presenter. The presenter's text message must be set before initLayout runs, because initView
 * reads its type straight away.
 */
package com.example.gchat.internalchat.ForwardMessageFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.example.gchat.internalchat.ForwardMessageFragment.Adapter.ChannelAdapter;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.example.gchat.internalchat.internalchatmodels.TextMessage;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ForwardMessageFragment extends ViewFragment<ForwardMessageContract.Presenter> implements ForwardMessageContract.View {
    /**
     * These fields are filled by ForwardMessageFragment_ViewBinding from the fragment layout, so
     * they are only usable between binding and unbind.
     */
    @BindView(R2.id.content_parent_message)
    TextView mContentParentMessage;
    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.content_message_edt)
    EditText mContentMessageEdt;
    @BindView(R2.id.search_name_edt)
    EditText mSearchNameEdt;
    @BindView(R2.id.list_suggestion_channel)
    RecyclerView mListSuggestionChannel;
    @BindView(R2.id.view_input_message)
    LinearLayout vInputMessage;
    private ChannelAdapter mChannelAdapter;

    /**
     * This list instance is owned by the adapter from initView onward, so it is changed in place
     * and never reassigned; a new list would leave the adapter showing the old rows.
     */
    private ArrayList<Conversation> mListConversation = new ArrayList<>();

    public static ForwardMessageFragment getInstance() {
        return new ForwardMessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forward_message;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initView();
    }

    private void initView() {
        // The text input row is hidden only for messages of type "share_contact". This depends on
        // the message type, while the title below depends on the presenter state.
        if (mPresenter.getTextMessage().getMsgType().equals("share_contact")){
            vInputMessage.setVisibility(View.GONE);
        }else{
            vInputMessage.setVisibility(View.VISIBLE);
        }

        // Any state other than SEND_CONTACT_MESSAGE_STATE gets the forward title.
        if (mPresenter.getCurrentState().equals(ForwardMessagePresenter.SEND_CONTACT_MESSAGE_STATE)) {
            mTitle.setText(getString(R.string.share_contact));
        } else {
            mTitle.setText(getString(R.string.forward_message_title));
        }
        mChannelAdapter = new ChannelAdapter(mListConversation);
        mChannelAdapter.setEnableForWard(true);

        // Each tap sends the box's current text with the channel id. The presenter, not the
        // fragment, decides whether this becomes a forward or a contact share.
        mChannelAdapter.setItemChannelListener((channelId) ->{
            mPresenter.sendMessage(channelId, mContentMessageEdt.getText().toString());
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), mListSuggestionChannel);
        mListSuggestionChannel.addItemDecoration(new VerticalDividerItemDecoration(getViewContext()));
        mListSuggestionChannel.setAdapter(mChannelAdapter);
        // There is no delay or batching here, so every keystroke starts its own first-page search.
        mSearchNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString();
                // Search results come back through setListConvs and replace the list rather than
                // adding to it.
                mPresenter.getListConversation(query);
            }
        });

        mContentMessageEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void bindData() {
        // Called from the presenter's start. If no message is set, the preview is left as it is.
        TextMessage textMessage = mPresenter.getTextMessage();

        if (textMessage != null) {
            // A message with mentions shows its description text instead of its raw content. An
            // attachment replaces either one with a fixed placeholder string.
            String content = textMessage.isHasMention() ? textMessage.getContentDesc().toString() : textMessage.getContent();
            String contentShare = textMessage.isIs_attachment() ? getString(R.string.message_has_attachment) : content;
            mContentParentMessage.setText(contentShare);
        }
    }

    @Override
    public void addListConvs(List<Conversation> convs) {
        // The old size is captured before addAll so the insert notification starts at the first
        // new row. For example, 15 rows plus 15 new ones are announced as 15 rows starting at
        // position 15.
        int oldSize = mListConversation.size();
        mListConversation.addAll(convs);
        mChannelAdapter.notifyItemRangeInserted(oldSize, convs.size());
    }

    @Override
    public void setListConvs(List<Conversation> convs) {
        // Clearing and refilling keeps the adapter's list instance and then redraws everything.
        // The presenter passes its own list here, and this method copies that list's contents into
        // the fragment's list.
        mListConversation.clear();
        mListConversation.addAll(convs);
        mChannelAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.action_back)
    void doBack(){
        // The presenter handles navigation, and then the keyboard is hidden for both text fields.
        mPresenter.back();
        forceHideKeyboard(mContentMessageEdt);
        forceHideKeyboard(mSearchNameEdt);
    }
}
