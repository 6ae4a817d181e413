/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.solriVia.EComShop.Objects;

public class SFUser {
}
