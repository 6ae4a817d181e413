/*
 * Accepts an attribute map and an event name and does nothing with them, so calls have no effect.
 */
package vn.obtenia.ghtk_pro.Utils;

import java.util.HashMap;

public class FabricUtils {
    public static void answerFabric(HashMap<String,String> attrs, String NameCustomEvent) {
    }
}
