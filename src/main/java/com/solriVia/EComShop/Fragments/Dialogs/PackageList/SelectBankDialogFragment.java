/*
 * Shows a single-choice list of banks, or of branches when isSelectBank is false, with the shop's
 * current value pre-checked. newInstance supplies the list, the mode and the shop. setupViews
 * binds the views and calls fillData, which sets the title, adapter, click handler and initial
 * check. A tap records the row in selectedBank or selectedBranch and reveals the done button,
 * which dismisses the dialog.
 */
package com.solriVia.EComShop.Fragments.Dialogs.PackageList;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.EditBankFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.model.Shop;
import com.bradenex.orderprocess.object.Bank;

import java.util.ArrayList;

public class SelectBankDialogFragment extends BaseDialogFragment {

    TextView titleTxt,doneTxt;

    ListView bankListView;

    ArrayList<Bank> listBank =  new ArrayList<>();

    Boolean isSelectBank=true;
    Shop currentShop;
    EditBankFragment editBankFragment;
    /**
     * Default to empty Bank objects so both fields are non-null before any row is tapped.
     */
    Bank selectedBank =  new Bank();
    Bank selectedBranch =  new Bank();

    /**
     * isSelectBank is unboxed in fillData, so passing null fails there.
     */
    public static SelectBankDialogFragment newInstance( ArrayList<Bank> listBank, Boolean isSelectBank,  EditBankFragment editBankFragment, Shop currentShop) {

        SelectBankDialogFragment frag = new SelectBankDialogFragment();
        frag.listBank =  listBank;
        frag.isSelectBank = isSelectBank;
        frag.editBankFragment = editBankFragment;
        frag.currentShop = currentShop;

        return frag;
    }


    @Override
    protected void setupViews(View view) {
        titleTxt = view.findViewById(R.id.titleTxt);
        bankListView = view.findViewById(R.id.bankListView);
        doneTxt = view.findViewById(R.id.doneTxt);
        // The done button stays hidden until a row is tapped; the pre-check in fillData does not
        // reveal it.
        doneTxt.setVisibility(View.GONE);
        doneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dismiss();
            }
        });
        fillData();

    }

    void fillData()
    {
        if(isSelectBank)
        {
            titleTxt.setText("CHỌN NGÂN HÀNG");
        }
        else {
            titleTxt.setText("CHỌN CHI NHÁNH");
        }


      // ArrayAdapter shows each Bank through its toString() in a single-choice row.
      ArrayAdapter<Bank> adapter =  new ArrayAdapter<Bank>(getActivity(), android.R.layout.simple_list_item_single_choice, listBank);

      bankListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
      bankListView.setAdapter(adapter);
      bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

              doneTxt.setVisibility(View.VISIBLE);

              // The mode decides which field takes the tapped entry; the other keeps its previous
              // value.
              if (isSelectBank)
              {
                  selectedBank = listBank.get(position);
              }
              else {
                  selectedBranch = listBank.get(position);
              }

          }
      });
      // Compares the shop's stored value with each entry's code. currentShop and the compared
      // field must be non-null when the list is not empty. In single-choice mode a later match
      // replaces an earlier check, so the last matching row ends up checked.
      for (int i = 0; i < listBank.size(); i++)
      {
          if(isSelectBank)
          {
              if(currentShop.against_bank_name.equals(listBank.get(i).code))
              {
                  bankListView.setItemChecked(i,true);
              }

          }
          else {
              if(currentShop.against_bank_brand.equals(listBank.get(i).code))
              {
                  bankListView.setItemChecked(i,true);
              }
          }
      }


    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_bank;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.0f;
    }

}
