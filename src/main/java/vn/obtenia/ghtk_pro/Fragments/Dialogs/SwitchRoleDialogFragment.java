/*
 * Lists staff entries in a dialog and lets the user pick one to log in as. When the adapter
 * reports action 1 for a staff whose id differs from the stored current staff id, this dialog
 * closes and a confirmation dialog opens. Confirming there passes action 1 and the chosen Staff to
 * dialogCallBackListener. Taps on the current staff do nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogFragmentListener;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Adapters.StaffRoleAdapter;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.SharedPref.SharedPref;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class SwitchRoleDialogFragment extends BaseDialogFragment {
    /**
     * May be null; it is checked before each call, so with no listener a confirmation has no
     * effect.
     */
    public IFDialogFragmentListener dialogCallBackListener;

    public void setDialogCallBackListener(IFDialogFragmentListener callBackListener) {
        this.dialogCallBackListener = callBackListener;
    }

    //================================== Controls =================================================
    private StaffRoleAdapter adapter;
    private LinearLayout llClose;
    private ListView staffList;

    //================================== Attributes ===============================================
    private ArrayList<Staff> dataList = new ArrayList<>();
    /**
     * Kept in a field so its own negative-button callback can dismiss it.
     */
    private GhtkConfirmDialog ghtkConfirmDialog;

    // [START] Require methods for create fragment
    public SwitchRoleDialogFragment() {
    }

    /**
     * Entries are copied into the field, not into the arguments bundle. A null data list makes
     * addAll throw.
     */
    public static SwitchRoleDialogFragment instance(ArrayList<Staff> data) {
        SwitchRoleDialogFragment dialog = new SwitchRoleDialogFragment();
        dialog.dataList.clear();
        dialog.dataList.addAll(data);

        return dialog;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_switch_role;
    }

    @Override
    protected void setupViews(View contentView) {
        llClose = (LinearLayout) contentView.findViewById(R.id.fragment_dialog_switch_role_ll_close);
        llClose.setOnClickListener( v -> dismiss() );

        staffList = (ListView) contentView.findViewById(R.id.fragment_dialog_switch_role_list);
        adapter = new StaffRoleAdapter(getContext(), R.layout.row_staff_role , dataList);
        staffList.setAdapter(adapter);

        adapter.setAdapterCallBack((action, position) -> {
            // Only action 1 from the adapter is handled; any other action is ignored.
            if (action == 1) {
                Staff s = dataList.get(position);
                // equals is called on the stored staff id, which is compared with the tapped
                // entry's id.
                if (!SharedPref.getStaffId(getActivity()).equals(s.id)) {
                    dismiss();
                    ghtkConfirmDialog
                            = GhtkConfirmDialog.instance("Thông báo" , "Bạn có chắc chắn muốn đăng nhập vào tài khoản : <b>" + s.fullname + " / " + Utils.convertStaffRole(s.role) + "</b>" , "Đăng nhập" , "Bỏ qua" , new GhtkConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onPositiveClick() {
                            // The listener receives the same Staff object that was tapped,
                            // captured when the confirmation dialog was built.
                            if (dialogCallBackListener != null) dialogCallBackListener.onAction(1, s);
                        }

                        @Override
                        public void onNegativeClick() {
                            ghtkConfirmDialog.dismiss();
                        }
                    });

                    ghtkConfirmDialog.show(getFragmentManager(), "");
                }
            }
        });
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }



}
