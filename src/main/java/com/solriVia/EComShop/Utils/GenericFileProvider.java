/*
 * Subclass of androidx FileProvider that adds no behavior, so it works exactly like FileProvider.
 */
package com.solriVia.EComShop.Utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
