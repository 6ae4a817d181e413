/*
 * Shows the damaged-package photo slots in a RecyclerView. Each slot holds a local file path, and
 * an empty path marks an empty slot. Bound rows load the file with Picasso and report taps to an
 * optional IFAdapterListener as action codes with the row position, leaving it to the listener to
 * change the list and refresh the adapter.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import gchat.ghtk.ecomcarrier.R;
import gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto.ImagePackageCrash;

import java.io.File;
import java.util.ArrayList;

public class PackageCrashImageAdapter extends RecyclerView.Adapter<PackageCrashImageAdapter.PackageCrashImageViewHolder> {

    private IFAdapterListener itemListener = null;
    private ArrayList<ImagePackageCrash> dataList = new ArrayList<>();

    private Context context;

    /**
     * Keeps the caller's list reference, so changes the caller makes show up once the adapter is
     * notified.
     */
    public PackageCrashImageAdapter(ArrayList<ImagePackageCrash> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    public void setItemListener(IFAdapterListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public PackageCrashImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ecomcarrier_item_image_ticket_package_crash, viewGroup, false);
        return new PackageCrashImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageCrashImageViewHolder packageCrashImageViewHolder, int position) {

        ImagePackageCrash item = dataList.get(position);
        // item.image must not be null, since equals is called on it. An empty string marks a slot
        // with no photo yet.
        if(item.image.equals("")){
            // INVISIBLE keeps the close button's space in the layout, so empty and filled slots
            // stay the same size.
            packageCrashImageViewHolder.btnClose.setVisibility(View.INVISIBLE);
            // Listeners are cleared because a recycled holder may still carry the listeners of a
            // row that had a photo.
            packageCrashImageViewHolder.image.setOnClickListener(null);
            packageCrashImageViewHolder.btnClose.setOnClickListener(null);
            // Cancels any earlier load still pending on this recycled view, so it cannot overwrite
            // the empty-slot drawable afterwards.
            Picasso.get().cancelRequest(packageCrashImageViewHolder.image);
            packageCrashImageViewHolder.image.setImageResource(R.drawable.no_image_type_2);
        }else{

            // The path is read as a local file, so item.image must be a filesystem path, not a
            // URL.
            Uri uri = Uri.fromFile(new File(item.image));

            // Decodes at 170 by 130 with centre crop, so every thumbnail fills the same box
            // whatever the photo size.
            Picasso.get().load(uri).placeholder(R.drawable.no_image).resize(170, 130).centerCrop().into(packageCrashImageViewHolder.image);
            packageCrashImageViewHolder.btnClose.setVisibility(View.VISIBLE);

            packageCrashImageViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Code 1 means the photo was tapped and code 2 means the close button was
                    // tapped. Both send the position captured at bind time, so the list owner must
                    // notify the adapter after removing an item, or later taps carry stale
                    // positions.
                    if (itemListener != null) itemListener.onActionListener(1, position);
                }
            });

            packageCrashImageViewHolder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) itemListener.onActionListener(2, position);
                }
            });
        }



    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class PackageCrashImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageButton btnClose;

        public PackageCrashImageViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.item_image_ticket_package_crash_img);
            btnClose = itemView.findViewById(R.id.item_image_ticket_package_crash_btn_close);
        }
    }
}
