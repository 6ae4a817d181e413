/*
 * A single-choice list of services that records the tapped service's id and description in fields.
 * setupViews binds the title, the list and a Done label that starts hidden, then calls fillData to
 * fill the list from the list given to newInstance. Tapping a row stores that service's id and
 * desc and reveals Done, which closes the dialog. If service_id is assigned before the views are
 * built, fillData pre-checks the row whose id matches.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solriVia.EComShop.Fragments.ShopFragment.EditServicesFragment;
import com.solriVia.EComShop.Objects.Service;
import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

public class SelectServiceDialogFragment extends BaseDialogFragment {
    ListView servicesListView;
    GhtkTextView titleTxt;
    GhtkTextView doneTxt;

    EditServicesFragment editServicesFragment;

    public String title;
    ArrayList<Service> arrayList = new ArrayList<>();

    /**
     * Serves as both input and output: a value set before setupViews runs picks the pre-checked
     * row, and each tap overwrites it with the tapped service's id.
     */
    public String service_id;
    public String group_id;
    public int tag;
    String text;

    public static SelectServiceDialogFragment newInstance(ArrayList<Service> arrayList, EditServicesFragment editServicesFragment) {
        SelectServiceDialogFragment fragment = new SelectServiceDialogFragment();
        fragment.arrayList = arrayList;
        fragment.editServicesFragment = editServicesFragment;
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        titleTxt = view.findViewById(R.id.titleTxt);
        servicesListView = view.findViewById(R.id.bankListView);
        doneTxt = view.findViewById(R.id.doneTxt);
        // Done stays hidden until the item click listener in fillData reveals it, so it only
        // appears once a row has been tapped.
        doneTxt.setVisibility(View.GONE);
        doneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        fillData();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_select_bank;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    void fillData() {
        titleTxt.setText(title);
        // Each row shows the Service's toString() in a checkable row. The adapter wraps the same
        // list the click listener reads, so a clicked position indexes straight into arrayList.
        ArrayAdapter adapter = new ArrayAdapter<Service>(getActivity(), android.R.layout.simple_list_item_single_choice, arrayList);

        servicesListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        servicesListView.setAdapter(adapter);

        servicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Service item = arrayList.get(position);
                service_id = item.id;
                text = item.desc;
                doneTxt.setVisibility(View.VISIBLE);
            }
        });

        // With a null service_id nothing is pre-checked. In single-choice mode each setItemChecked
        // call clears the previous check, so if ids 5, 7, 7 match "7", only index 2 stays checked.
        if(service_id != null){
            for(int i = 0;i < arrayList.size();i++){
                Service service = arrayList.get(i);
                if(service_id.equals(service.id)){
                    servicesListView.setItemChecked(i, true);
                }
            }
        }
    }
}
