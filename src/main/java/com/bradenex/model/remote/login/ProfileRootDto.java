package com.bradenex.model.remote.login;

import com.bradenex.model.remote.BaseRemoteObject;

/**
 * Answer of the back office profile call; kept as it came (GHTKSharePreferences.putUserECOM).
 */
public class ProfileRootDto extends BaseRemoteObject {
}
