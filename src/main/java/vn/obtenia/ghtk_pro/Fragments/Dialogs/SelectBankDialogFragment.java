/*
 * Shows a list of either banks or branches, depending on isSelectBank, marks the shop's current
 * one, and reports the row the user taps once Done is pressed. instance stores the given list,
 * mode and shop; setupViews wires the views, builds the adapter in setupRecycler and then fills
 * and pre-marks rows in fillData. Selection is held in the isChoossed flags of the shared Bank
 * objects and in selectedBank or selectedBranch.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.object.Shop;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Adapters.ListBanksAdapter;
import vn.obtenia.ghtk_pro.Interfaces.IFItemListViewListener;
import vn.obtenia.ghtk_pro.Objects.Bank;
import vn.obtenia.ghtk_pro.R;

public class SelectBankDialogFragment extends BaseDialogFragment {

    private TextView closeTv;
    private ArrayList<Bank> listBank = new ArrayList<>();
    private RecyclerView bankListView;
    private ListBanksAdapter listBanksAdapter;
    private Boolean isSelectBank = true; // true: chon ngan hang , false : chon chi nhanh
    private IFItemListViewListener<Bank> listener;
    private Shop currentShop;

    private GhtkTextView titleTxt;
    private GhtkTextView doneTxt;
    private Bank selectedBank = new Bank();
    private Bank selectedBranch = new Bank();

    /**
     * The list is kept by reference, so isChoossed flags set by this dialog show on the caller's
     * objects. isSelectBank must not be null, since it is unboxed in if tests.
     */
    public static SelectBankDialogFragment instance(ArrayList<Bank> listBank, Boolean isSelectBank, Shop shopEntity) {

        SelectBankDialogFragment fragment = new SelectBankDialogFragment();
        fragment.listBank = listBank;
        fragment.isSelectBank = isSelectBank;
        fragment.currentShop = shopEntity;
        return fragment;
    }

    public void setItemListener(IFItemListViewListener<Bank> listener) {
        this.listener = listener;
    }

    @Override
    protected void setupViews(View rootView) {
        titleTxt = rootView.findViewById(R.id.fragment_dialog_select_bank_titleTxt);
        bankListView = rootView.findViewById(R.id.fragment_dialog_select_bank_bankListView);
        doneTxt = rootView.findViewById(R.id.fragment_dialog_select_bank_doneTxt);
        closeTv = rootView.findViewById(R.id.closeTv);

        // Done stays hidden until a row is tapped, so it always reports a tapped item rather than
        // the empty default Bank.
        doneTxt.setVisibility(View.GONE);

        closeTv.setOnClickListener(view1 -> dismiss());

        // The dialog is dismissed before the listener is called; with no listener, Done only
        // closes it.
        doneTxt.setOnClickListener(view12 -> {
            dismiss();
            if (listener != null) {
                if (isSelectBank) {
                    listener.onItemSelection(selectedBank);
                } else {
                    listener.onItemSelection(selectedBranch);
                }
            }
        });

        setupRecycler();
        fillData();
    }

    void setupRecycler() {
        bankListView.setItemAnimator(new DefaultItemAnimator());
        bankListView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A tap keeps exactly one row flagged: every flag is cleared and then the tapped row's
        // flag is set, and the item is stored in the field for the current mode.
        listBanksAdapter = new ListBanksAdapter(listBank, row -> {
            doneTxt.setVisibility(View.VISIBLE);
            if (isSelectBank) {
                selectedBank = listBank.get(row);
            } else {
                selectedBranch = listBank.get(row);
            }
            for (int i = 0; i < listBank.size(); i++) {
                listBank.get(i).isChoossed = false;
            }
            listBank.get(row).isChoossed = true;
            listBanksAdapter.notifyDataSetChanged();
        });
    }

    void fillData() {
        if (isSelectBank)
            titleTxt.setText("CHỌN NGÂN HÀNG");
        else
            titleTxt.setText("CHỌN CHI NHÁNH");

        bankListView.setAdapter(listBanksAdapter);

        // The shop's stored bank name or branch is compared with each item's code, so currentShop
        // and that field must be non-null. Matching rows are flagged but other flags are left
        // alone, and no selection field is set, so Done still needs a tap.
        for (int i = 0; i < listBank.size(); i++) {
            if (isSelectBank) {
                if (currentShop.against_bank_name.equals(listBank.get(i).code)) {
                    listBank.get(i).isChoossed = true;
                    listBanksAdapter.notifyDataSetChanged();
                }
            } else {
                if (currentShop.against_bank_brand.equals(listBank.get(i).code)) {
                    listBank.get(i).isChoossed = true;
                    listBanksAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_bank;
    }

    @Override
    protected float setHeight() {
        return 0.5f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
