/*
 * Abstract ViewModel base that holds its navigator through a weak reference, so it does not keep
 * the screen alive. It also reads the station id and the current user's id once, on first request,
 * and keeps them as strings.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.Utils.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import gchat.ghtk.gservice.auth.Authenticator;
import gchat.ghtk.gservice.pref.AppPreferencesBridge;

import java.lang.ref.WeakReference;

public abstract class BaseViewModel<N>  extends ViewModel {
    private WeakReference<N> mNavigator;
    private String stationID = "";
    private String userID = "";

    public BaseViewModel() {
    }

    /**
     * Call setNavigator first, or mNavigator is still null; after that, this returns null once the
     * navigator has been garbage collected.
     */
    public N getNavigator() {
        return mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    public String getStationID(Context context) {
        if (this.stationID.equals("")) {
            // A missing preference gives "-1", which is not empty, so the value is still cached
            // and read only once.
            this.stationID = AppPreferencesBridge.doCreate(context).getIntData("station_id", -1)+"";
        }
        return stationID;
    }

    public String getUserID() {
        if (this.userID.equals("")) {
            this.userID = Authenticator.getUser().getId() + "";
        }
        return userID;
    }
}
