/*
 * Moshi-mapped pair of serial and softData values, which appear as elements of
 * HistoryTransaction's productStores list.
 */
package vn.bradenex.epay.wallet.home.model.history_transaction;

import com.squareup.moshi.Json;

public class ProductStores {

        @Json(name = "serial")
        private Long serial;
        @Json(name = "softData")
        private Long softData;

        /**
         * Both getters unbox a Long field, so reading a value the payload left out throws
         * NullPointerException.
         */
        public long getSoftData() {
                return softData;
        }

        public ProductStores setSoftData(long softData) {
                this.softData = softData;
                return this;
        }

        public long getSerial() {
                return serial;
        }

        public ProductStores setSerial(long serial) {
                this.serial = serial;
                return this;
        }
}
