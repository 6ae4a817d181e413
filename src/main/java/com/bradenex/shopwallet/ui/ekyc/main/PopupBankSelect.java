/*
 * Shows a searchable drop-down of banks anchored under a view. The constructor wires a
 * RecyclerView to the given BankSelectAdapter and debounces search input through a handler.
 * showPopupWindow resets the search, optionally shows the currently chosen bank above the list,
 * sizes the popup and displays it. Filtering runs on the adapter after typing pauses for 250 ms.
 */
package com.bradenex.shopwallet.ui.ekyc.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankSelectAdapter;
import com.bradenex.shopwallet.utils.GlideHelper;

import java.util.Objects;

import javax.annotation.Nullable;

public class PopupBankSelect {
    private final PopupWindow popupWindow;
    private final EditText edtSearch;
    private LinearLayout lnBankSelected;
    private TextView tvBankSelected;
    private ImageView ivBankSelected;
    private BankModel bankInfo;
    private BankSelectAdapter bankSelectAdapter;
    private final Handler handler;

    public PopupBankSelect(Context context, BankSelectAdapter bankSelectAdapter) {
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, which becomes the popup content; findViewById still reaches the inner
        // views.
        View inflaterView = LayoutInflater.from(context).inflate(R.layout.recycleview_bank, new FrameLayout(context));

        RecyclerView recyclerView = inflaterView.findViewById(R.id.rcvBank);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(bankSelectAdapter);
        this.bankSelectAdapter = bankSelectAdapter;

        edtSearch = inflaterView.findViewById(R.id.edtSearch);
        lnBankSelected = inflaterView.findViewById(R.id.lnBankSelected);
        tvBankSelected = inflaterView.findViewById(R.id.tvBankName);
        ivBankSelected = inflaterView.findViewById(R.id.ivBankSelected);
        // Delayed searches run on the constructing thread's looper, so the popup must be built on
        // a thread that has one; a null looper makes this constructor throw.
        handler = new Handler(Looper.myLooper());

        // The focusable flag lets the search field take keyboard input inside the popup.
        popupWindow = new PopupWindow(inflaterView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(
                ContextCompat.getDrawable(context, R.drawable.line_rcv)));
        recyclerView.addItemDecoration(dividerItemDecoration);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The selected-bank row is shown only while the query is blank, and only when a
                // bank was passed to showPopupWindow.
                if (bankInfo != null) {
                    String text = charSequence.toString().trim();

                    lnBankSelected.setVisibility(text.isEmpty() ? View.VISIBLE : View.INVISIBLE);
                }
                // Each change cancels the pending search and afterTextChanged posts a new one, so
                // typing three letters quickly yields one filter call on the full text.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                handler.postDelayed(runnable, 250);
            }
        });
    }

    private void search() {
        if (bankSelectAdapter != null) {
            bankSelectAdapter.getFilter().filter(edtSearch.getText().toString());
        }
    }

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel exactly what postDelayed
     * queued.
     */
    private final Runnable runnable = this::search;

    public void showPopupWindow(View anchor, int size, @Nullable BankModel bankModel) {
        int itemSize = (int) anchor.getContext().getResources().getDimension(R.dimen.dp_36);
        // Lists longer than six rows cap the height at seven 36dp rows, e.g. 10 banks give 252dp.
        // The height is never reset, so a later shorter list keeps that cap.
        if (size > 6) {
            popupWindow.setHeight(7 * itemSize);
        }
        // bankInfo is set before the text is cleared so the watcher triggered by setText sees the
        // new value. Clearing also queues an empty search, which restores the full list after 250
        // ms.
        bankInfo = bankModel;
        edtSearch.setText("");
        if (bankModel != null) {
            edtSearch.setHint("");
            lnBankSelected.setVisibility(View.VISIBLE);
            GlideHelper.loadUrl(bankModel.getLogo(), ivBankSelected);

            tvBankSelected.setText(bankModel.getShortName());
        } else {
            lnBankSelected.setVisibility(View.GONE);
            edtSearch.setHint("Chọn ngân hàng");
        }
        // The popup matches the anchor's width.
        popupWindow.setWidth(anchor.getWidth());
        popupWindow.showAsDropDown(anchor);
        // The outside-touch change is applied to the already showing popup by the update call that
        // follows.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
