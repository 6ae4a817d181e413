/*
 * Builds and shows a plain Dialog, not a fragment, with a staff member's photo, name, phone, job
 * position and station. Callers create it with doCreate, which records the screen size, or with
 * the public constructor. They then call setData and the optional listeners before show(). show()
 * reads those fields only at that moment to fill the views, wire the close and call buttons, and
 * size the window to a fraction of the screen width.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.squareup.picasso.Picasso;
import com.makeramen.roundedimageview.RoundedImageView;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.customview.GTextView;

public class StaffUserInfoDialog {
    /**
     * Only doCreate uses this constructor, and it fills mContext and the screen size itself.
     */
    private StaffUserInfoDialog(){}
    /**
     * deviceWidth stays 0 with this constructor, so show() reads the screen width from the context.
     */
    public StaffUserInfoDialog(Context context){
        this.mContext = context;
    }

    public static StaffUserInfoDialog doCreate(Context context, WindowManager windowManager){
        DisplayMetrics metrics      = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        StaffUserInfoDialog dialog       = new StaffUserInfoDialog();
        dialog.deviceWidth              = metrics.widthPixels;
        dialog.deviceHeight             = metrics.heightPixels;
        dialog.mContext                 = context;

        return dialog;
    }
    private Context mContext;
    private int deviceWidth = 0;
    private int deviceHeight = 0;
    /**
     * The fraction of screen width given to the dialog; for example, 1080 pixels times 0.75 gives
     * 810.
     */
    private float widthPerDevice = 0.75f;
    private UserInfoCallCallback callActionListener;

    // Params
    private String imageUrl = "";
    private String fullName = "";
    private String tel = "";
    private String jobPosition = "";
    private String stationName = "";

    // setCallActionListener
    public void setCallActionListener(UserInfoCallCallback callActionListener){
        this.callActionListener = callActionListener;
    }
    private IFDialogListener mDialogListener;
    public void setDialogListener(IFDialogListener dialogListener){
        mDialogListener = dialogListener;
    }

    /**
     * Add data
     */
    public void setData(String imageUrl, String fullName, String tel, String jobPosition, String stationName){
        this.imageUrl           = imageUrl;
        this.fullName           = fullName;
        this.tel                = tel;
        this.jobPosition        = jobPosition;
        this.stationName        = stationName;
    }

    /**
     * Show Dialog
     */
    public void show(){
        // Without a context nothing is built or shown.
        if(mContext == null){
            return;
        }
        // Any exception while building or sizing, such as a missing view in the layout, is caught
        // and only its message is printed, so the dialog may simply not appear.
        try{
            final Dialog dialog = new Dialog(mContext);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // requestFeature must come before setContentView, or the window rejects it.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ecomcarrier_dialog_staff_user_info);

            // Bind view
            // - Buttons
            View btnClose   = dialog.findViewById(R.id.dialog_staff_user_info_ll_close);
            View btnCall    = dialog.findViewById(R.id.dialog_staff_user_info_ll_call);
            // - View
            RoundedImageView imgProfile         = dialog.findViewById(R.id.dialog_staff_user_info_image_profile);
            GTextView lblFullName        = dialog.findViewById(R.id.dialog_staff_user_info_txt_full_name);
            GTextView lblTel             = dialog.findViewById(R.id.dialog_staff_user_info_txt_tel);
            GTextView lblJobPosition     = dialog.findViewById(R.id.dialog_staff_user_info_txt_job_position);
            GTextView lblStation         = dialog.findViewById(R.id.dialog_staff_user_info_txt_station);
            // Event
            btnClose.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { dialog.dismiss(); } });
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if(callActionListener != null){
                        callActionListener.doCall();
                    }
                } });

            // Add popup content
            // - Image profile
            if(imageUrl == null || imageUrl.equals("")){
                Picasso.get().load(R.drawable.ic_ecom).into(imgProfile);
            }
            else{
                Picasso.get().load(imageUrl).into(imgProfile);
            }
            // - Text
            lblFullName.setText(fullName);
            lblTel.setText(tel);
            lblJobPosition.setText(jobPosition);
            lblStation.setText(stationName);


            // Add DismissEvent
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if(mDialogListener != null){
                        mDialogListener._onDismiss();
                    }
                }
            });
            // Show dialog
            dialog.show();
            // Set width
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // copyFrom keeps the window's existing attributes so only the width changes; it is set
            // after show() so it replaces the size the window took when shown.
            lp.copyFrom(dialog.getWindow().getAttributes());
            int width = deviceWidth > 0 ? deviceWidth : mContext.getResources().getDisplayMetrics().widthPixels;
            lp.width = (int) (width * widthPerDevice);
            dialog.getWindow().setAttributes(lp);
        } catch (Exception ex){
            // Write log
            System.out.println(ex.getMessage());
        }
    }

    // Define interface
    // For call action
    public interface UserInfoCallCallback{
        /**
         * The callback gets no arguments, so the listener must already hold the number it calls.
         */
        void doCall();
    }
    /**
     * _onDismiss runs for every dismissal, whether from the close button or any other way the
     * dialog is closed.
     */
    public interface IFDialogListener{
        void _onDismiss();
    }
}
