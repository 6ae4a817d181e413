/*
 * Dialog fragment that lets a user search attach entries by phone or alias, tick rows, and then
 * attach the selection or send a request message. In initLayout it takes the list from the
 * presenter once and hands that same list to AttachAdapter. Later results are copied into that
 * list in place, so the adapter sees them. Each text change schedules a lookup 200 ms later. The
 * presenter switches the two action rows between active and inactive styles through
 * showButtonRequest and showButtonAttach.
 */
package com.example.gchat.internalchat.attach;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.internalchat.sendRequest.dto.AttachDTO;
import com.bradenex.base.viper.ViewDialogFragment;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.ArrayList;
import java.util.List;

public class AttachMessageFragmentFragment extends ViewDialogFragment<AttachMessageFragmentContract.Presenter>
        implements AttachMessageFragmentContract.View {

    @BindView(R.id.attachRv)
    RecyclerView recyclerView;
    @BindView(R.id.email_iv)
    ImageView ivEmail;
    @BindView(R.id.send_tv)
    GhtkTextView tvSend;
    @BindView(R.id.attach_iv)
    ImageView ivAttach;
    @BindView(R.id.attach_tv)
    GhtkTextView tvAttach;
    @BindView(R.id.next_send)
    ImageView ivNextSend;
    @BindView(R.id.iv_next_attach)
    ImageView ivNextAttach;
    @BindView(R.id.clearPhoneIv)
    ImageView clear;
    @BindView(R.id.search)
    GhtkEditText search;
    @BindView(R.id.btn_request_messages)
    View mRequestMsgBtn;

    /**
     * Same list object the adapter displays; UpdateRecycler refills it in place so the adapter's
     * reference stays valid.
     */
    private List<AttachDTO> attachDTOS = new ArrayList<>();
    private AttachAdapter adapter;

    /**
     * A Handler built with no arguments posts to the looper of the thread that created the
     * fragment; it runs the delayed searches.
     */
    Handler mHandler = new Handler();

    public static AttachMessageFragmentFragment getInstance() {
        return new AttachMessageFragmentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_attach_message;
    }

    @Override
    protected float setHeight() {
        return 0.85f;
    }

    @Override
    protected float setWidth() {
        return 0.90f;
    }

    @OnClick(R.id.item_list_page_close_iv)
    public void closeDialogAttach() {
        mPresenter.back();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Only tapping outside is blocked; the close icon still dismisses through the presenter.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        // Stays disabled until the presenter calls showButtonRequest(true).
        mRequestMsgBtn.setEnabled(false);
        // Must run before the adapter is built, since the adapter keeps this exact list.
        attachDTOS = mPresenter.getListAttachDTOS();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AttachAdapter(attachDTOS);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectListener(new OnItemSelectListener<AttachDTO>() {
            @Override
            public void onItemSelect(AttachDTO attachDTO) {
                mPresenter.selectItem(attachDTO);
            }
        });
        // The prefill is set before the watcher is added, so it does not start a search by itself.
        search.setText(mPresenter.getPhone());
        search.requestFocus();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, final int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE hides the clear icon but keeps its space in the layout.
                if (s.toString().equals("")) {
                    clear.setVisibility(View.INVISIBLE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
                // Each keystroke posts its own task. Every task reads the field when it runs, so
                // fast typing leads to several lookups of the latest text.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Search only once at least 4 characters are typed, otherwise load the default list
                        if (search.getText() != null) {
                            String data = search.getText().toString();
                            if (!StringUtils.isEmpty(data) && data.length() >= 4) {
                                mPresenter.getDataFindByPhoneOrAlias(data);
                            } else {
                                mPresenter.getDataAttach();
                            }
                        } else {
                            // With no editable text, the default list is reloaded.
                            mPresenter.getDataAttach();
                        }
                    }
                }, 200);
            }
        });
    }

    @Override
    public void updateUI() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showButtonRequest(boolean select) {
        // The enabled state and the green or gray styling below change together.
        mRequestMsgBtn.setEnabled(select);
        if (select) {
            tvSend.setTextColor(getResources().getColor(R.color.colorBlack));
            ivNextSend.setImageResource(R.drawable.ic_next_green);
            ivEmail.setImageResource(R.drawable.ic_email_green);
        } else {
            tvSend.setTextColor(getResources().getColor(R.color.colorDarkGray));
            ivNextSend.setImageResource(R.drawable.ic_next);
            ivEmail.setImageResource(R.drawable.ic_black_mail);
        }
    }

    @Override
    public void showButtonAttach(boolean select) {
        if (select) {
            tvAttach.setTextColor(getResources().getColor(R.color.colorBlack));
            ivNextAttach.setImageResource(R.drawable.ic_next_green);
            ivAttach.setImageResource(R.drawable.box);
        } else {
            tvAttach.setTextColor(getResources().getColor(R.color.colorDarkGray));
            ivNextAttach.setImageResource(R.drawable.ic_next);
            ivAttach.setImageResource(R.drawable.ic_product_v3);
        }
    }

    @Override
    public void UpdateRecycler(ArrayList<AttachDTO> list) {
        // A null result leaves the current rows on screen.
        if (list != null) {
            // The rows are replaced in place rather than by assigning a new list, which the
            // adapter would not see.
            attachDTOS.clear();
            attachDTOS.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.send_attach_view)
    public void setAttachDTOS() {
        mPresenter.setAttachSelect();
    }

    @OnClick(R.id.btn_request_messages)
    public void sendRequest() {
        // Only an admin user sends the request; for anyone else the tap does nothing.
        if (SharedPrefGChat.getUserGChatObj() != null) {
            if (SharedPrefGChat.getUserGChatObj().isAdmin()) {
                mPresenter.sendRequestMessagse();
            }
        }
    }

    @OnClick(R.id.clearPhoneIv)
    public void clear() {
        // Clearing fires the watcher, which hides the icon and reloads the default list 200 ms
        // later.
        search.setText("");
    }
}
