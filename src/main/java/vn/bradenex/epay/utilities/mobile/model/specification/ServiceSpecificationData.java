package vn.bradenex.epay.utilities.mobile.model.specification;

import com.squareup.moshi.Json;
import java.util.List;

/**
 * A utility service's tree: its sub-services (children) and the one the server preselects.
 */
public class ServiceSpecificationData {

    @Json(name = "children")
    private List<Child> children;
    @Json(name = "childSelected")
    private Child childSelected;

    public List<Child> getChildren() {
        return children;
    }

    public Child getChildSelected() {
        return childSelected;
    }
}
