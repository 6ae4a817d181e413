/*
 * Collects a new staff member's username, password, phone number and role, then asks
 * ShopInfoController.addStaff to create the account. The role is picked from a spinner that opens
 * when the user taps the role text, and the two parallel arrays map each spinner position to a
 * role code. A successful addStaff opens an OTP confirmation dialog. Only a successful OTP
 * confirmation calls the action listener, so the caller learns of a new staff member only after
 * both steps succeed.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Controllers.ShopInfoController;
import vn.obtenia.ghtk_pro.Interfaces.IFActionListener;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogAddNewStaffBinding;

public class AddNewStaffDialogFragment extends BaseDialogFragment {

    private FragmentDialogAddNewStaffBinding binding;
    private IFActionListener listener;
    /**
     * Stays empty until the user opens the spinner; doCreate will not submit while it is
     * empty.
     */
    private String role = "";
    /**
     * Display labels for the spinner. setupViews fills them in the same order as roles, so spinner
     * position i shows roleData[i] and submits roles[i].
     */
    private ArrayList<String> roleData = new ArrayList<>();
    /**
     * Role codes sent to addStaff, matched by index to roleData. For example, position 1 submits
     * "cashier" and shows the ke_toan label.
     */
    private String[] roles = {"admin", "cashier", "operator"};
    /**
     * False until the first tap on the role text. It makes that tap the only one that attaches the
     * spinner listener and applies the current selection.
     */
    private boolean activateSpinnerEvent = false;

    public static AddNewStaffDialogFragment instance() {
        AddNewStaffDialogFragment instance = new AddNewStaffDialogFragment();
        return instance;
    }

    /**
     * The listener fires only after the OTP step succeeds, not when addStaff alone succeeds.
     */
    public void setActionListener(IFActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_add_new_staff;
    }

    @Override
    protected float setWidth() {
        // The width is 93% of the screen. Because setHeight returns 0, BaseDialogFragment leaves
        // the height to wrap the content.
        return 0.93f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected void setupViews(View rootView) {
        binding = DataBindingUtil.bind(rootView);
        // Only the right header icon closes the dialog. The left icon does nothing.
        binding.header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {

            }

            @Override
            public void onRightIconClick() {
                dismiss();
            }
        });

        binding.fragmentDialogAddNewStaffBtnAddStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCreate();
            }
        });

        // The adapter is built over roleData while the list is still empty. The three labels are
        // added afterwards, and notifyDataSetChanged makes the spinner show them.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>( getContext(), android.R.layout.simple_spinner_dropdown_item, roleData);
        binding.fragmentDialogAddNewStaffSpRole.setAdapter(adapter);
        roleData.add(getString(R.string.admin));
        roleData.add(getString(R.string.ke_toan));
        roleData.add(getString(R.string.van_hanh));
        adapter.notifyDataSetChanged();
        binding.fragmentDialogAddNewStaffTxtRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until this first tap no selection listener exists, so role stays empty and
                // doCreate refuses to submit.
                if (!activateSpinnerEvent) {
                    binding.fragmentDialogAddNewStaffSpRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            role = roles[i];
                            binding.fragmentDialogAddNewStaffTxtRole.setText(roleData.get(i));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // The current spinner position is applied right away. Opening the picker and
                    // leaving it unchanged still sets a role; for example, position 0 gives
                    // "admin".
                    int position = binding.fragmentDialogAddNewStaffSpRole.getSelectedItemPosition();
                    role = roles[position];
                    binding.fragmentDialogAddNewStaffTxtRole.setText(roleData.get(position));
                }
                activateSpinnerEvent = true;
                // Opens the spinner's dropdown, so the text view works as the visible role
                // control.
                binding.fragmentDialogAddNewStaffSpRole.performClick();
            }
        });
        // The prompt text stays until a role is applied.
        binding.fragmentDialogAddNewStaffTxtRole.setText(R.string.chon_vi_tri);
    }

    /**
     * Checks the fields in order: username, password, phone, then role. The first empty one shows
     * its alert and stops the submit. Input is trimmed, so a field holding only spaces counts as
     * empty.
     */
    private void doCreate() {
        String userName = binding.fragmentDialogAddNewStaffEdtUsername.getText().toString().trim();
        if (userName.equals("")) {
            showAlertDialog(getString(R.string.thong_bao), getString(R.string.vui_long_nhap_ten_nhan_vien));
            return;
        }
        String password = binding.fragmentDialogAddNewStaffEdtPassword.getText().toString().trim();
        if ("".equals(password)) {

            showAlertDialog(getString(R.string.thong_bao), getString(R.string.vui_long_nhap_mat_khau));
            return;

        }
        String mobile = binding.fragmentDialogAddNewStaffEdtTel.getText().toString().trim();
        if (mobile.equals("")) {
            showAlertDialog(getString(R.string.thong_bao), getString(R.string.vui_long_nhap_so_dien_thoai));
            return;
        }
        if (role.equals("")) {
            showAlertDialog(getString(R.string.thong_bao), getString(R.string.vui_long_nhap_quyen_cho_tai_khoan));
            return;
        }
        showProgressDialog(true);
        // Both callbacks hide the progress indicator first. Success moves on to the OTP step. On
        // failure the server message is shown, and showAlertDialog skips it if it is empty.
        ShopInfoController.instance(getContext()).addStaff(userName, password, mobile, role, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String message) {
                showProgressDialog(false);
                showConfirmOtpDialog();
            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
                showAlertDialog(getString(R.string.thong_bao), message);
            }
        });
    }

    private void showConfirmOtpDialog() {
        // With no attached activity there is no fragment manager, so the OTP step is not shown.
        if (getActivity() != null) {
            ConfirmUpdateDialogFragment confirmUpdateDialogFragment =
                    ConfirmUpdateDialogFragment.instance("Register_Staff", "Xác nhận OTP");
            confirmUpdateDialogFragment.setListener(new ConfirmUpdateDialogFragment.ConfirmOtpListener() {
                @Override
                public void onSuccess(String message) {
                    // The listener stays null if the caller never set one, so the success is then
                    // not reported.
                    if (listener != null) {
                        listener.doAction();
                    }
                }

                @Override
                public void onFailure(String message) {
                    // An OTP failure shows the message and leaves this dialog open.
                    showDialogMessage(message);
                }

                @Override
                public void onClose() {

                }
            });
            confirmUpdateDialogFragment.show(getActivity().getSupportFragmentManager(), "OTP");
        }
    }
}
