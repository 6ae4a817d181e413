/*
 * Data binding's id table: only _all, the id for every property.
 */
package com.bradenex.ghtk1001;

public class BR {
  public static final int _all = 0;
}
