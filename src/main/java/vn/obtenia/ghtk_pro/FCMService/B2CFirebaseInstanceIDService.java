/*
 * Declares an empty public class with no fields or methods.
 */
package vn.obtenia.ghtk_pro.FCMService;

public class B2CFirebaseInstanceIDService {
}
