package com.bradenex.product.model.merge;

/**
 * The "data" of the merge answer. No caller reads a field of it (the merge screen looks at success
 * and message only), so it holds none.
 */
public class DataMergProductId {
}
