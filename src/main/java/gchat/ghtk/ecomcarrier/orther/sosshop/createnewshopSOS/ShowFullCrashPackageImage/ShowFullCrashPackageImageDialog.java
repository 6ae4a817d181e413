package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.ShowFullCrashPackageImage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import gchat.ghtk.ecomcarrier.R;

import java.io.File;

/**
 * Shows one photo of a damaged package over the whole screen (the device size is passed in).
 * Tapping the photo closes the dialog.
 */
public class ShowFullCrashPackageImageDialog extends Dialog {
    private final int deviceWidth;
    private final int deviceHeight;
    private final ImageView imageView;

    public ShowFullCrashPackageImageDialog(Context context, int deviceWidth, int deviceHeight) {
        super(context);
        this.deviceWidth = deviceWidth;
        this.deviceHeight = deviceHeight;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView, new ViewGroup.LayoutParams(deviceWidth, deviceHeight));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * imageLink is a local file path, as the form's image list holds them.
     */
    public void setImageLink(String imageLink) {
        if (imageLink == null || imageLink.isEmpty()) {
            imageView.setImageResource(R.drawable.no_image);
            return;
        }
        Picasso.get().load(Uri.fromFile(new File(imageLink))).placeholder(R.drawable.no_image)
                .resize(deviceWidth, deviceHeight).centerInside().into(imageView);
    }
}
