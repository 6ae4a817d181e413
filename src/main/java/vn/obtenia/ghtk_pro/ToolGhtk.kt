/*
 * Declares a singleton object with one setup entry point that takes the application and two
 * strings.
 */
package vn.obtenia.ghtk_pro

object ToolGhtk {
    fun setUpGHTKTools(context: MyApplication, appToken: String, sharePre: String) {
    }
}
