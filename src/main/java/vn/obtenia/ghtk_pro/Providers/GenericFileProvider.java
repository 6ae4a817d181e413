/*
 * Subclasses the androidx FileProvider without adding any behaviour.
 */
package vn.obtenia.ghtk_pro.Providers;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
