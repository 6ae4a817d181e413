/*
 * Lists the shop's staff and manages them. getStaffInfo results fill listData, which backs the
 * StaffAdapter. Adding a member chains AddNewStaffDialogFragment, then an OTP activation dialog,
 * then a list refresh. Tapping a row opens an options dialog whose action also refreshes. Going
 * back finishes the activity and returns RESULT_OK only if a refresh has succeeded.
 */
package vn.obtenia.ghtk_pro.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Adapters.StaffAdapter;
import vn.obtenia.ghtk_pro.Controllers.ShopInfoController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.AddNewStaffDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ManageStaffOptionsFragmentDialog;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.OTPConfirmActiveRegisterStaffDialogFragment;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;

public class ManageStaffFragment extends BaseFragment
{

    /**
     * This list is also the adapter's backing list. It is always changed in place and then
     * followed by notifyDataSetChanged, so the adapter keeps the same reference.
     */
    private ArrayList<Staff> listData = new ArrayList<>();
    private StaffAdapter adapter;
    /**
     * Set by each successful doRefreshData. The first load in fillData does not set it.
     */
    private boolean isReloadData = false;

    @Override
    protected void setupViews(View rootView)
    {
        rootView.findViewById(R.id.fragment_manage_staff_btn_back).setOnClickListener(view -> setActivityResult());

        rootView.findViewById(R.id.fragment_manage_staff_btn_add).setOnClickListener(view -> {
            AddNewStaffDialogFragment fragment = AddNewStaffDialogFragment.instance();
            // Runs only after the add dialog's own OTP step succeeds. It then opens the activation
            // OTP dialog, and only that dialog's success refreshes the list.
            fragment.setActionListener( () -> {
                OTPConfirmActiveRegisterStaffDialogFragment fragment1 = OTPConfirmActiveRegisterStaffDialogFragment.instance();
                fragment1.setActionListener( () -> doRefreshData() );
                fragment1.show(getFragmentManager(), "");
            } );
            fragment.show(getFragmentManager(), "");
        });

        ListView listView = rootView.findViewById(R.id.fragment_manage_staff_list);
        listView.setAdapter(adapter = new StaffAdapter(getContext(), R.layout.row_staff, listData));

        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Position i indexes listData directly, because the adapter shows that same list.
            ManageStaffOptionsFragmentDialog dialog = ManageStaffOptionsFragmentDialog.instance(listData.get(i));
            dialog.setActionListener( () -> doRefreshData() );
            dialog.show(getFragmentManager(), "");
        });

        fillData();
    }

    /**
     * Clears the list before adding, so a refresh replaces the rows instead of appending copies.
     */
    private void doRefreshData() {
        showProgressDialog(true);
        ShopInfoController.instance(getContext()).getStaffInfo(new IFCallBackController<Staff>() {
            @Override
            public void onDataReturnList(ArrayList<Staff> data) {
                showProgressDialog(false);
                listData.clear();
                listData.addAll(data);
                adapter.notifyDataSetChanged();
                isReloadData = true;
            }

            @Override
            public void onDataReturn(Staff data) {

            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showDialogMessage(message);
            }
        });

    }

    /**
     * Returns RESULT_OK with the activity's original intent only after a successful refresh. The
     * activity is finished in every case.
     */
    private void setActivityResult() {
        if (isReloadData) {
            Intent intent = getActivity().getIntent();
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().finish();
    }

    /**
     * Appends without clearing. It is called once from setupViews, when listData is still empty.
     */
    private void fillData()
    {
        showProgressDialog(true);
        ShopInfoController.instance(getContext()).getStaffInfo(new IFCallBackController<Staff>()
        {
            @Override
            public void onDataReturnList(ArrayList<Staff> data)
            {
                showProgressDialog(false);
                listData.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDataReturn(Staff data)
            {

            }

            @Override
            public void onFailure(String message)
            {
                showProgressDialog(false);
                showDialogMessage(message);
            }
        });
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_manage_staff;
    }
}
