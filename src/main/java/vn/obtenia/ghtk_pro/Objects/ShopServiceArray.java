/*
 * Wraps one group of ShopService entries so that ShopInfo can keep several groups in one list and
 * parcel them as a typed list of these wrappers.
 */
package vn.obtenia.ghtk_pro.Objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShopServiceArray implements Parcelable {
    public ArrayList<ShopService> shopServices = new ArrayList<ShopService>();

    protected ShopServiceArray(Parcel in) {
        shopServices = in.createTypedArrayList(ShopService.CREATOR);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show here.
     */
    public ShopServiceArray(ArrayList<ShopService> shopServices) {
        this.shopServices = shopServices;
    }

    public static final Creator<ShopServiceArray> CREATOR = new Creator<ShopServiceArray>() {
        @Override
        public ShopServiceArray createFromParcel(Parcel in) {
            return new ShopServiceArray(in);
        }

        @Override
        public ShopServiceArray[] newArray(int size) {
            return new ShopServiceArray[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is written by ShopService.writeToParcel and rebuilt through
        // ShopService.CREATOR in the Parcel constructor.
        dest.writeTypedList(shopServices);
    }
}
