/*
 * Lets the user pick one bank, or one branch of a bank, from a list loaded through ShopController.
 * getINSTANCE hands out a shared dialog and sets its mode, and in one overload also the bank code.
 * setupViews then builds the list, resets the selection and calls initData, which fetches banks or
 * branches by mode and refills dataAdapter. Tapping a row marks it as the single selection; the
 * finish button reports that selection to the listener and closes, while cancel closes without
 * reporting. The listener must be set through setDialogFragmentListener before finish is tapped.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ShopInfo;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.solriVia.EComShop.Adapters.ItemBankAdapter;
import com.solriVia.EComShop.Controllers.ShopController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.IF.IFDialogFragmentCallBack;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.controller.IFRawDataCallBack;
import com.bradenex.orderprocess.object.Bank;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectBankDialogFragment extends BaseDialogFragment {

    /**
     * A single shared instance, cleared when the dialog is destroyed. Mode, bank code and list
     * contents carry over between openings of that instance unless a later call overwrites them.
     */
    private static SelectBankDialogFragment INSTANCE;
    private GhtkTextView txtTitle;
    private GhtkTextView txtCancel;
    private GhtkTextView txtFinish;
    private ListView list;

    /**
     * Receives the chosen Bank when finish is tapped. When it is null, finish only dismisses the
     * dialog.
     */
    private IFDialogFragmentCallBack<Bank> listener;

    /**
     * Chooses both the title and which request initData makes.
     */
    private boolean isBankSelection = true;//true is Bank selection - false Bank branch
    /**
     * Used only in branch mode, as the bank whose branches are requested. The one-argument
     * getINSTANCE leaves the previous value in place.
     */
    private String bankCode = "";
    /**
     * The list handed to the adapter. It is changed in place, so each change here is followed by
     * notifyDataSetChanged for the ListView to redraw.
     */
    private ArrayList<Bank> dataAdapter = new ArrayList<>();
    /**
     * Holds the row chosen last. A freshly constructed Bank means no row has been picked yet.
     */
    private Bank bankSelected = new Bank();

    private ItemBankAdapter adapter;

    /**
     * @param listener IFDialogFragmentCallBack<Bank>
     */
    public void setDialogFragmentListener(IFDialogFragmentCallBack<Bank> listener) {
        this.listener = listener;
    }

    /**
     * @param isBankSelection boolean
     * @param bankCode        String
     * @return SelectBankDialogFragment
     */
    public static SelectBankDialogFragment getINSTANCE(boolean isBankSelection, String bankCode) {
        if (INSTANCE == null) {
            INSTANCE = new SelectBankDialogFragment();
        }
        INSTANCE.isBankSelection = isBankSelection;
        INSTANCE.bankCode = bankCode;
        return INSTANCE;
    }

    /**
     * @param isBankSelection boolean
     * @return SelectBankDialogFragment
     */
    public static SelectBankDialogFragment getINSTANCE(boolean isBankSelection) {
        if (INSTANCE == null) {
            INSTANCE = new SelectBankDialogFragment();
        }
        INSTANCE.isBankSelection = isBankSelection;
        return INSTANCE;
    }

    /**
     * @param v View
     */
    @Override
    protected void setupViews(View v) {
        txtTitle = v.findViewById(R.id.fragment_dialog_shop_select_bank_txt_title);
        txtCancel = v.findViewById(R.id.fragment_dialog_shop_select_bank_txt_cancel);
        txtFinish = v.findViewById(R.id.fragment_dialog_shop_select_bank_finish);
        list = v.findViewById(R.id.fragment_dialog_shop_select_bank_list);

        // The adapter is given dataAdapter, the same list that initData refills and the click
        // handler updates.
        adapter = new ItemBankAdapter(getContext(), R.layout.item_bank, dataAdapter);

        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Keeps a single selection. Tapping an unflagged row clears the flag on every row,
                // sets it on the tapped row and stores that row in bankSelected. Tapping the row
                // that is already flagged changes nothing, and there is no way to deselect. For
                // example, with rows A, B, C and B flagged, tapping C leaves A and B false, C
                // true, and bankSelected pointing at C.
                if (!dataAdapter.get(position).isSelection) {
                    for (int j = 0; j < dataAdapter.size(); j++) {
                        dataAdapter.get(j).isSelection = false;
                    }
                    dataAdapter.get(position).isSelection = true;
                    bankSelected = dataAdapter.get(position);

                    adapter.notifyDataSetChanged();
                }
            }
        });
        txtCancel.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        txtFinish.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (listener != null) {
                    // Reports whatever bankSelected holds, an empty Bank until a row is tapped in
                    // this opening.
                    listener.onFinish(bankSelected);
                }
                dismiss();
            }
        });

        if (isBankSelection) {
            txtTitle.setText("CHỌN NGÂN HÀNG");
        } else {
            txtTitle.setText("CHỌN CHI NHÁNH");
        }

        // Reset each time the view is built, so a pick from an earlier opening is not reported.
        // The isSelection flags on rows kept from that opening are not cleared here.
        bankSelected = new Bank();
        initData();
    }

    private void initData() {

        if (isBankSelection) {
            //get list bank
            ShopController.instance(getContext()).getListBank(new IFRawDataCallBack() {
                public void onJsonArrayReturn(JSONArray response) {

                }

                public void onJsonDataReturn(JSONObject response) {
                    // Any JSON error, or any exception while building a Bank, ends processing
                    // silently, possibly after dataAdapter has been cleared and partly refilled
                    // without a redraw.
                    try {
                        // A response without success shows a generic error popup. A success of
                        // false shows the server message in an alert only when message is present
                        // and non-null; otherwise nothing is shown.
                        if (response != null && response.has("success")) {
                            Boolean result = response.getBoolean("success");

                            if (result) {
                                if (response.has("data") && !response.isNull("data")) {
                                    JSONArray dataArr = response.getJSONArray("data");
                                    // An empty data array leaves the previous list on screen,
                                    // because clearing happens only when there is at least one
                                    // bank to add.
                                    if (dataArr.length() > 0) {
                                        dataAdapter.clear();
                                        for (int i = 0; i < dataArr.length(); i++) {
                                            JSONObject dataObj = dataArr.getJSONObject(i);
                                            dataAdapter.add(new Bank(dataObj));
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (response.has("message") && !response.isNull("message")) {
                                    String message = response.getString("message");

                                    AlertDialog.Builder d = newDialogBuilder("Thông báo", message);
                                    if (d != null) {
                                        d.show();
                                    }
                                }
                            }

                        } else {
                            showPopupMessage("Có lỗi khi lấy danh sách ngân hàng.");
                        }
                    } catch (Exception e2) {
                    }
                }

                public void onFailure(String error) {
                    try {
                        showPopupMessage("Có lỗi khi lấy danh sách ngân hàng.");
                    } catch (Exception e2) {
                    }
                }
            });
        } else {
            //get list bank branch
            ShopController.instance(getContext()).getListBankBranch(bankCode, new IFRawDataCallBack() {
                public void onJsonArrayReturn(JSONArray response) {

                }

                public void onJsonDataReturn(JSONObject response) {
                    try {
                        if (response != null && response.has("success")) {
                            Boolean result = response.getBoolean("success");

                            if (result) {
                                if (response.has("data") && !response.isNull("data")) {
                                    JSONArray dataArr = response.getJSONArray("data");
                                    // Unlike the bank list, branch results clear the list and
                                    // redraw first, so an empty data array empties the view. When
                                    // rows are present, the second clear does nothing before the
                                    // refill.
                                    dataAdapter.clear();
                                    adapter.notifyDataSetChanged();
                                    if (dataArr.length() > 0) {
                                        dataAdapter.clear();
                                        for (int i = 0; i < dataArr.length(); i++) {
                                            JSONObject dataObj = dataArr.getJSONObject(i);
                                            dataAdapter.add(new Bank(dataObj));
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                if (response.has("message") && !response.isNull("message")) {
                                    String message = response.getString("message");

                                    AlertDialog.Builder d = newDialogBuilder("Thông báo", message);
                                    if (d != null) {
                                        d.show();
                                    }
                                }
                            }
                        } else {
                            showPopupMessage("Có lỗi khi lấy danh sách chi nhánh ngân hàng.");
                        }
                    } catch (Exception e2) {
                    }
                }

                public void onFailure(String error) {
                    showProgressDialog(false);
                    try {
                        showPopupMessage("Có lỗi khi lấy danh sách chi nhánh ngân hàng.");
                    } catch (Exception e2) {
                    }
                }
            });
        }


    }

    /**
     * @return int
     */
    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_shop_select_bank;
    }

    /**
     * @return float
     */
    @Override
    protected float setHeight() {
        return 0.7f;
    }

    /**
     * @return float
     */
    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points at this fragment. The next
        // getINSTANCE call then builds a new dialog with default fields: bank mode, an empty list
        // and the initial bankCode.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }
}
