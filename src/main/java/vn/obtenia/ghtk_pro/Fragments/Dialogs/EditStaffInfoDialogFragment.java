/*
 * Shows a staff member's name, phone and role in editable form and validates the edits when the
 * edit button is tapped. instance must set the Staff object before setupViews runs, because its
 * fields fill the inputs and the role text. The role is picked from a spinner that opens when the
 * role text is tapped. The chosen index selects both a display label from roleData and a role code
 * from roles. doEdit rejects empty fields and a submission that changes nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Interfaces.IFActionListener;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class EditStaffInfoDialogFragment extends BaseDialogFragment {
    private Staff staff;
    private GhtkEditText edtName, edtTel, edtNewPwd;
    private GhtkTextView txtRole;
    private GhtkButton btnEdit;
    private IFActionListener listener;
    private Spinner spRole;
    private ArrayList<String> roleData = new ArrayList<>();
    /**
     * The role code chosen in the spinner. It stays empty until the user picks one.
     */
    private String staffRole = "";
    /**
     * Ensures the spinner's selection listener is registered only once across repeated taps on the
     * role text.
     */
    private boolean activateSpinnerEvent = false;
    /**
     * Index-aligned with roleData: position 1 is shown as "Kế toán" and stored as "cashier".
     * Adding or reordering entries must keep the two lists in step.
     */
    private String[] roles = new String[]{"admin", "cashier", "operator"};

    public static EditStaffInfoDialogFragment instance(Staff staff) {
        EditStaffInfoDialogFragment dialog = new EditStaffInfoDialogFragment();
        dialog.staff = staff;
        return dialog;
    }

    public void setActionListener(IFActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_edit_staff_info;
    }

    @Override
    protected float setWidth() {
        return 0.93f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected void setupViews(View rootView) {
        SimpleHeaderBackView header = rootView.findViewById(R.id.header);
        header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {

            }

            @Override
            public void onRightIconClick() {
                dismiss();
            }

        });
        edtName = rootView.findViewById(R.id.fragment_dialog_edit_staff_info_edt_name);
        edtName.setText(staff.fullname);
        edtTel = rootView.findViewById(R.id.fragment_dialog_edit_staff_info_edt_tel);
        edtTel.setText(staff.tel);
        edtNewPwd = rootView.findViewById(R.id.fragment_dialog_edit_staff_info_edt_new_password);
        txtRole = rootView.findViewById(R.id.fragment_dialog_edit_staff_info_txt_role);
        spRole = rootView.findViewById(R.id.fragment_dialog_edit_staff_info_sp_role);
        // The adapter holds a reference to roleData, so the three items added below appear once
        // notifyDataSetChanged is called.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, roleData);
        spRole.setAdapter(adapter);
        roleData.add("Admin");
        roleData.add("Kế toán");
        roleData.add("Vận hành");
        adapter.notifyDataSetChanged();
        // The selection listener is attached on the first tap rather than during setup, so it is
        // not in place while the dialog first lays out. Later taps only reopen the spinner through
        // performClick.
        txtRole.setOnClickListener(view -> {
            if (!activateSpinnerEvent) {
                spRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        staffRole = roles[i];
                        txtRole.setText(roleData.get(i));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }


                });

            }
            activateSpinnerEvent = true;
            spRole.performClick();
        });
        // Starts with the label that Utils.convertStaffRole gives for the stored role. A spinner
        // selection later replaces it with the roleData label.
        txtRole.setText(Utils.convertStaffRole(staff.role));


        btnEdit = rootView.findViewById(R.id.fragment_dialog_edit_staff_info_btn_edit);
        btnEdit.setOnClickListener(view -> doEdit());

    }

    /**
     * Reads the three trimmed inputs and stops at the first empty name or phone, showing an alert
     * for it.
     */
    private void doEdit() {
        String name = edtName.getText().toString().trim();
        String tel = edtTel.getText().toString().trim();
        String pwd = edtNewPwd.getText().toString().trim();
        if (name.equals("")) {
            showAlertDialog("Thông báo", "Vui lòng nhập tên");
            return;
        }
        if (tel.equals("")) {
            showAlertDialog("Thông báo", "Vui lòng nhập số điện thoại");
            return;
        }
        // The edit is refused only when all three values match the stored staff. A difference in
        // any one of them lets it through.
        if (name.equals(staff.fullname) && (tel.equals(staff.tel)) && staffRole.equals(staff.role)) {
            showAlertDialog("Thông báo", "Vui lòng thay đổi thông tin");
            return;
        }

    }
}
