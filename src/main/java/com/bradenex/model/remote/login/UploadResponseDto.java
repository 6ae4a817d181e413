package com.bradenex.model.remote.login;

import com.bradenex.model.remote.BaseRemoteObject;

/**
 * Answer of the eKYC file upload.
 */
public class UploadResponseDto extends BaseRemoteObject {
}
