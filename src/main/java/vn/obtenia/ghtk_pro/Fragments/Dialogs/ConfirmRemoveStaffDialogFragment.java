/*
 * Asks the user to confirm deleting one staff member and, on confirmation, asks ShopInfoController
 * to remove that staff id. instance places the id and name on the fragment before it is shown.
 * setupViews wires the cancel and remove buttons and fills the prompt text. The optional reload
 * listener runs only after a successful removal, so the caller can refresh its staff list.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;

import vn.obtenia.ghtk_pro.Controllers.ShopInfoController;
import vn.obtenia.ghtk_pro.Interfaces.IFActionListener;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogConfirmRemoveStaffBinding;

public class ConfirmRemoveStaffDialogFragment extends BaseDialogFragment {
    /**
     * Defaults to empty. A null passed through instance is shown in the prompt as the text "null",
     * because the prompt builds it with String.valueOf.
     */
    private String staffName = "";
    private String staffId = "";
    private FragmentDialogConfirmRemoveStaffBinding binding;
    /**
     * Optional. When it is null, a successful removal only closes the dialog.
     */
    private IFActionListener doReloadAction;

    public static ConfirmRemoveStaffDialogFragment instance(String staffID, String staffName) {
        ConfirmRemoveStaffDialogFragment dialog = new ConfirmRemoveStaffDialogFragment();
        dialog.staffName = staffName;
        dialog.staffId = staffID;
        return dialog;
    }

    public void setActionListener(IFActionListener actionListener) {
        this.doReloadAction = actionListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dialog_confirm_remove_staff;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected void setupViews(View rootView) {
        binding = DataBindingUtil.bind(rootView);

        binding.fragmentDialogConfirmRemoveStaffBtnCancer.setOnClickListener(view -> dismiss());
        // The dialog stays open while the request runs, and both outcomes close it. On success the
        // reload action runs after dismiss; on failure the returned message is shown in its own
        // dialog instead.
        binding.fragmentDialogConfirmRemoveStaffBtnRemove.setOnClickListener(view -> ShopInfoController.instance(getContext()).removeStaff(staffId, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String message) {
                dismiss();
                if (doReloadAction != null)
                    doReloadAction.doAction();
            }

            @Override
            public void onFailure(String message) {
                dismiss();
                showDialogMessage(message);
            }
        }));

        // The staff name is escaped so it is shown as plain text inside the HTML message
        binding.fragmentDialogConfirmRemoveStaffTxtStaffInfo.setText(Html.fromHtml("Bạn chắc chắn muốn xóa nhân viên <b>" + TextUtils.htmlEncode(String.valueOf(staffName)) + "?</b>"));
    }
}
