/*
 * Changes the password of one staff member. The Staff passed to instance is read by setupViews for
 * the header text and by doSaveNewPwd for the staff id. After local checks,
 * ShopInfoController.changeStaffPassword sends the current, new and repeated passwords. The dialog
 * closes only when the call succeeds.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs;

import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.view.SimpleHeaderBackView;

import vn.obtenia.ghtk_pro.Controllers.ShopInfoController;
import vn.obtenia.ghtk_pro.Objects.Staff;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentDialogChangeStaffPasswordBinding;

public class ChangeStaffPasswordDialogFragment extends BaseDialogFragment
{
    private Staff staff;

    /**
     * Stores the staff in a field rather than in fragment arguments. The staff must be non-null
     * before setupViews runs, because its fullname and username are read there.
     */
    public static ChangeStaffPasswordDialogFragment instance(Staff staff)
    {
        ChangeStaffPasswordDialogFragment fragment = new ChangeStaffPasswordDialogFragment();
        fragment.staff = staff;
        return fragment;
    }

    private FragmentDialogChangeStaffPasswordBinding binding;


    @Override
    protected int getLayout()
    {
        return R.layout.fragment_dialog_change_staff_password;
    }

    @Override
    protected float setWidth()
    {
        // The width is 90% of the screen, and the height wraps the content because setHeight
        // returns 0.
        return 0.9f;
    }

    @Override
    protected float setHeight()
    {
        return 0;
    }

    @Override
    protected void setupViews(View rootView)
    {
        binding = DataBindingUtil.bind(rootView);
        binding.header.setSimpleHeaderListener(new SimpleHeaderBackView.SimpleHeaderListener()
        {
            @Override
            public void onLeftIconClick()
            {

            }

            @Override
            public void onRightIconClick()
            {
                dismiss();
            }
        });
        // The name and username are inserted into the HTML as they are. Html.fromHtml renders the
        // bold labels and the line break between them.
        String info = "<b>Họ tên: </b>" + staff.fullname + "<br/><b>Tài khoản: </b>" + staff.username;
        binding.fragmentDialogChangeStaffPasswordTxtStaffInfo.setText(Html.fromHtml(info));

        binding.fragmentDialogChangeStaffPasswordBtnSave.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                doSaveNewPwd();
            }
        });
    }

    /**
     * Reads the three trimmed fields. Each empty one is checked in turn, and the first failure
     * shows a MessageDialogFragment and returns. The last check requires an exact match; for
     * example, "abc" and "abd" stop the save before any network call.
     */
    private void doSaveNewPwd()
    {
        String oldPwd = binding.fragmentDialogChangeStaffPasswordEdtOldPassword.getText().toString().trim();
        String newPwd = binding.fragmentDialogChangeStaffPasswordEdtNewPassword.getText().toString().trim();
        String reNewPwd = binding.fragmentDialogChangeStaffPasswordEdtReNewPassword.getText().toString().trim();

        if (oldPwd.equals(""))
        {
            MessageDialogFragment.instance("Vui lòng nhập mật khẩu hiện tại").show(getFragmentManager(), "");
            return;
        }
        if (newPwd.equals(""))
        {
            MessageDialogFragment.instance("Vui lòng nhập mật khẩu mới").show(getFragmentManager(), "");
            return;
        }
        if (reNewPwd.equals(""))
        {
            MessageDialogFragment.instance("Vui lòng nhập lại mật khẩu mới").show(getFragmentManager(), "");
            return;
        }
        if (!newPwd.equals(reNewPwd))
        {
            MessageDialogFragment.instance("Mật khẩu mới nhập lại không khớp").show(getFragmentManager(), "");
            return;
        }
        showProgressDialog(true);
        // Passes the repeated password along with the new one.
        ShopInfoController.instance(getContext()).changeStaffPassword(staff.id, oldPwd, newPwd, reNewPwd, new IFSimpleCallbackController()
        {
            @Override
            public void onSuccess(String message)
            {
                showProgressDialog(false);
                showDialogMessage(message);
                // Dismisses only on success. onFailure leaves the dialog open so the user can
                // correct the input and retry.
                dismiss();

            }

            @Override
            public void onFailure(String message)
            {
                showProgressDialog(false);
                showDialogMessage(message);
            }
        });

    }

}
