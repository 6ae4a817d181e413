/*
 * Int constants 0 and 1, restricted by lint through IntDef; SOURCE retention leaves plain ints at
 * runtime.
 */
package vn.bradenex.epay.anotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({TypeChargeMoney.ONLINE, TypeChargeMoney.OFFLINE})
public @interface TypeChargeMoney {
        final static int OFFLINE = 0;
        final static int ONLINE = 1;
}
