package gchat.ghtk.ecomcarrier.orther.sosshop.attach.sendRequest.dto;

import gchat.ghtk.gservice.EcomModels.PackageLog;

import org.json.JSONObject;

/**
 * One entry of the "PackageLog" array of a package answer, read as the EcomModels PackageLog.
 */
public class PackageLogV2 extends PackageLog {
    public PackageLogV2(JSONObject json) {
        super(json);
    }
}
