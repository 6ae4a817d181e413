/*
 * Holds one shared, static relative path string that other code reads.
 */
package gcall.ghtk.vn.utils;

public class APICallConstant {

  public static String urlCheckRoomInvalidate = "/call/room";
}
