/*
 * ICE server settings, made of a URI and optional credentials, that can be passed between Android
 * components as a Parcel. The fields are final, so the object does not change after it is built.
 */
package gcall.ghtk.vn.webrtc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIceServer implements Parcelable {
    public MyIceServer(String uri) {
        // A URI alone gets empty strings as username and password, not null.
        this(uri, "", "");
    }

    public MyIceServer(String uri,
                       String username,
                       String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }

    /**
     * The fields must be read in the same order that writeToParcel writes them: uri, then
     * username, then password.
     */
    protected MyIceServer(Parcel in) {
        uri = in.readString();
        username = in.readString();
        password = in.readString();
    }

    public static final Creator<MyIceServer> CREATOR = new Creator<MyIceServer>() {
        @Override
        public MyIceServer createFromParcel(Parcel in) {
            return new MyIceServer(in);
        }

        @Override
        public MyIceServer[] newArray(int size) {
            return new MyIceServer[size];
        }
    };

    public final String uri;
    public final String username;
    public final String password;

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uri);
        parcel.writeString(username);
        parcel.writeString(password);
    }

}
