/*
 * Three lowercase status strings grouped for lint checking through StringDef. SOURCE retention
 * means nothing enforces them at runtime.
 */
package vn.bradenex.epay.anotation;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({StatusExtension.INACTIVE, StatusExtension.ACTIVE, StatusExtension.WAITING})
public @interface StatusExtension {
        String INACTIVE = "inactive";
        String ACTIVE = "active";
        String WAITING = "waiting";
}
