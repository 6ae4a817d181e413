/*
 * Shows a dialog that lists session entries fetched through B2CExportExcelController, lets the
 * user mark at most one of them, and passes the choice to OnListener on confirm. setupViews builds
 * the adapter, starts the asynchronous fetch and connects the search box to the adapter's filter.
 * When the fetch succeeds, it preselects the entry whose name equals secssionExcelChoose. The
 * item-check callback keeps itemSelected, hasItemSelected and posCurrent in step with the select
 * flags in the adapter's filtered list. secssionExcelChoose is only read when the fetch returns,
 * so it has to be set before then.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.ExportExcel.adapter.SecssionAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.controler.B2CExportExcelController;
import com.bradenex.orderprocess.fragment.ExportExcel.model.SecssionExcel;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SecssionExportExcelPopup extends BaseDialogFragment2 {

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.rvListSecssion)
    RecyclerView rvListSecssion;
    @BindView(R.id.textNodata)
    GhtkTextView textNodata;
    @BindView(R.id.edtSearch)
    GhtkEditText edtSearch;
    @BindView(R.id.btnClearSearch)
    ImageButton btnClearSearch;
    /**
     * Entry to preselect; it is matched against fetched entries by name with equals, not by
     * identity.
     */
    SecssionExcel secssionExcelChoose;
    /**
     * Backing list handed to the adapter; a successful non-empty fetch clears it and refills it.
     */
    List<SecssionExcel> list = new ArrayList<>();
    private B2CExportExcelController mB2CExportExcelController;
    SecssionAdapter secssionAdapter;
    /**
     * Position of the selected row in the adapter's filtered list, or -1 after the last tap
     * cleared the selection; written only by onItemCheck.
     */
    int posCurrent = 0;
    /**
     * Entry delivered on confirm, set by the preselection match or by onItemCheck and reset to
     * null when a tap clears the selection.
     */
    private SecssionExcel itemSelected;
    private boolean hasItemSelected = false;
    private OnListener mListener;

    public static SecssionExportExcelPopup newInstance() {
        return new SecssionExportExcelPopup();
    }

    public void setSecssionExcelChoose(SecssionExcel secssionExcelChoose) {
        this.secssionExcelChoose = secssionExcelChoose;
    }

    public void setmListener(OnListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0.6f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_secssion_export_excel;
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Creates the controller on first use with the current context; later calls return the same
     * instance.
     */
    public B2CExportExcelController getB2CExportExcelController() {
        if (mB2CExportExcelController == null) {
            mB2CExportExcelController = new B2CExportExcelController(getContext());
        }
        return mB2CExportExcelController;
    }

    @OnClick(R.id.btnClose)
    void actionClose() {
        dismiss();
    }

    /**
     * If no entry is marked selected, a new SecssionExcel(0, ...)
     * placeholder is sent instead. The dialog closes even when no listener is set.
     */
    @OnClick(R.id.btnComfirm)
    void actionComfirm() {
        if (mListener != null) {
            if (itemSelected != null) {
                mListener.actionComfirm(itemSelected);
            } else {
                mListener.actionComfirm(new SecssionExcel(0, "Tất cả"));
            }
        }
        dismiss();
    }

    @OnClick(R.id.btnClearSearch)
    void actionClearSearch() {
        // Setting empty text fires afterTextChanged, which hides the clear button and reruns the
        // filter with an empty query.
        edtSearch.setText("");
    }

    @Override
    protected void setupViews(View view) {
        // The adapter starts empty; rows arrive later through setListSecssion in the fetch
        // callback.
        secssionAdapter = new SecssionAdapter(new ArrayList<>(), new SecssionAdapter.OnItemEventListener() {

            @Override
            public void onItemCheck(int pos) {
                // Toggles the tapped row and clears every other row, which gives single selection;
                // pos indexes the filtered list, not the full list. Example: with rows 0..2 and
                // row 1 selected, tapping row 1 leaves all three false, so hasItemSelected becomes
                // false, posCurrent -1 and itemSelected null.
                for (int i = 0; i < secssionAdapter.getListSessionFilter().size(); i++) {
                    if (i == pos) {
                        secssionAdapter.getListSessionFilter().get(pos).setSelect(!secssionAdapter.getListSessionFilter().get(pos).isSelect());
                    } else {
                        secssionAdapter.getListSessionFilter().get(i).setSelect(false);
                    }
                }

                if (secssionAdapter.getListSessionFilter().get(pos).isSelect()) {
                    hasItemSelected = true;
                } else {
                    hasItemSelected = false;
                }

                if (hasItemSelected) {
                    posCurrent = pos;
                } else {
                    posCurrent = -1;
                }
                itemSelected = hasItemSelected ? secssionAdapter.getListSessionFilter().get(pos) : null;
                // The whole list is refreshed because up to two rows changed their flag.
                secssionAdapter.notifyDataSetChanged();
            }
        });
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), rvListSecssion);
        rvListSecssion.setAdapter(secssionAdapter);
        // The result arrives in a callback; the views are updated there, not after this call
        // returns.
        getB2CExportExcelController().getListSecssionExcel(new GhtkCallback<List<SecssionExcel>>() {
            @Override
            public void onSuccess(List<SecssionExcel> args) {
                if (args.size() > 0) {
                    rvListSecssion.setVisibility(View.VISIBLE);
                    textNodata.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(args);
                    // Only the first entry with a matching name is marked. itemSelected is set as
                    // well, so confirming without touching the list delivers the preselected
                    // entry.
                    if (secssionExcelChoose != null) {
                        for (SecssionExcel secssionExcel : list) {
                            if (secssionExcel.getName().equals(secssionExcelChoose.getName())) {
                                secssionExcel.setSelect(true);
                                itemSelected = secssionExcel;
                                break;
                            }
                        }
                    }
                } else {
                    rvListSecssion.setVisibility(View.GONE);
                    textNodata.setVisibility(View.VISIBLE);
                }
                // Runs for both the empty and the non-empty result, so the adapter always receives
                // list after a successful fetch.
                secssionAdapter.setListSecssion(list);
                secssionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String mess) {
                // On failure only the no-data text is shown; the message is not displayed.
                rvListSecssion.setVisibility(View.GONE);
                textNodata.setVisibility(View.VISIBLE);
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the trimmed text is non-empty and the field
                // has focus; every edit, including clearing, reruns the adapter filter.
                if (s.toString().trim().length() > 0 && edtSearch.hasFocus()) {
                    btnClearSearch.setVisibility(View.VISIBLE);
                } else {
                    btnClearSearch.setVisibility(View.GONE);
                }
                secssionAdapter.getFilter().filter(s);
            }
        });

        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On gaining focus the cursor moves to the end of the text. The clear button's
                    // visibility is then set from untrimmed emptiness, whether focus was gained or
                    // lost.
                    edtSearch.setSelection(edtSearch.getText().toString().length());
                }
                btnClearSearch.setVisibility(StringUtils.isEmpty(edtSearch.getText().toString()) ? View.GONE : View.VISIBLE);

            }
        });
    }

    /**
     * Receives the confirmed entry, or a placeholder entry when nothing was selected.
     */
    public interface OnListener {
        void actionComfirm(SecssionExcel secssionExcel);
    }
}
