/*
 * Empty final class with no members or behavior.
 */
package vn.obtenia.ghtk_pro;

public final class MyApplication_ComponentTreeDeps {
}
