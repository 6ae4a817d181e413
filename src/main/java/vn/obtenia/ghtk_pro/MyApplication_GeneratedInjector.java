/*
 * Declares one method that receives a MyApplication for injection.
 */
package vn.obtenia.ghtk_pro;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
