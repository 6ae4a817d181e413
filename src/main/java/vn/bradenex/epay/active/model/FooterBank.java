/*
 * Empty BaseModel subtype that adds no fields or behaviour to its parent.
 */
package vn.bradenex.epay.active.model;

import com.bradenex.model.BaseModel;

public class FooterBank extends BaseModel {
    public FooterBank() {
    }
}
