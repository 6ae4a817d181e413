/*
 * Int constants 0, 1 and 2, checked by lint through IntDef, with no runtime enforcement under
 * SOURCE retention.
 */
package vn.bradenex.epay.anotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({TypeExpand.NONE, TypeExpand.KYC, TypeExpand.LINK_BANKING})
public @interface TypeExpand {
    int NONE = 0;
    int KYC = 1;
    int LINK_BANKING = 2;
}
