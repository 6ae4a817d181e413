/*
 * Shows one staff member's name, username and role, and offers three follow-ups: edit info, change
 * password and remove. Each follow-up opens its own dialog for the same Staff and then dismisses
 * this one. The reload listener set through setActionListener is passed on to the edit and remove
 * dialogs but not to the password dialog. staff is set only by instance(), and setupViews reads
 * its fields, so the dialog must be built through that factory.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.text.Html;
import android.view.View;
import android.widget.ImageButton;

import com.bradenex.orderprocess.view.SimpleHeaderBackView;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.Interfaces.IFActionListener;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;

public class ManageStaffOptionsFragmentDialog extends BaseDialogFragment {

    private Staff staff;
    private IFActionListener doReloadAction;
    private GhtkTextView txtStaffInfo,txtChangePwd,txtEditInfo,txtRemove;
    private ImageButton btnClose;

    public static ManageStaffOptionsFragmentDialog instance(Staff mStaff){
        ManageStaffOptionsFragmentDialog dialog = new ManageStaffOptionsFragmentDialog();
        dialog.staff = mStaff;
        return dialog;
    }

    /**
     * Store this before the dialog is shown, since the click handlers read the field at tap time
     * and forward whatever it holds then.
     */
    public void setActionListener(IFActionListener doReloadAction){
        this.doReloadAction = doReloadAction;
    }

    @Override
    protected void setupViews(View root) {

        SimpleHeaderBackView header = root.findViewById(R.id.header);
        // The left header icon does nothing, and the right one closes the dialog.
        header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener() {
            @Override
            public void onLeftIconClick() {

            }

            @Override
            public void onRightIconClick() {
                dismiss();
            }
        });

        txtStaffInfo = root.findViewById(R.id.fragment_dialog_manage_staff_options_txt_staff_info);
        // Each field gets a bold label, and the fields are separated by HTML line breaks so that
        // Html.fromHtml renders three lines.
        String text = "<b>Tên nhân viên: </b> "+staff.fullname+"<br/>" +
                        "<b>Tài khoản: </b>"+staff.username+"<br/>" +
                        "<b>Vị trí: </b>"+staff.role;
        txtStaffInfo.setText(Html.fromHtml(text));

        txtEditInfo = root.findViewById(R.id.fragment_dialog_manage_staff_options_txt_edit);
        txtEditInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child dialog is shown through the same fragment manager before this dialog
                // dismisses itself, so the user moves straight from the options to the chosen
                // form.
                EditStaffInfoDialogFragment dialog = EditStaffInfoDialogFragment.instance(staff);
                dialog.setActionListener(doReloadAction);
                dialog.show(getFragmentManager(),"");
                dismiss();
            }
        });

        txtChangePwd = root.findViewById(R.id.fragment_dialog_manage_staff_options_txt_change_pwd);
        txtChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeStaffPasswordDialogFragment dialog = ChangeStaffPasswordDialogFragment.instance(staff);
                dialog.show(getFragmentManager(),"");
                dismiss();
            }
        });

        txtRemove = root.findViewById(R.id.fragment_dialog_manage_staff_options_txt_remove);
        txtRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal receives only the id and the full name, not the whole Staff object.
                ConfirmRemoveStaffDialogFragment dialog = ConfirmRemoveStaffDialogFragment.instance(staff.id,staff.fullname);
                dialog.setActionListener(doReloadAction);
                dialog.show(getFragmentManager(),"");
                dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_manage_staff_options;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
