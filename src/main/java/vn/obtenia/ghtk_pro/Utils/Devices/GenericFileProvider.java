/*
 * Subclasses the androidx FileProvider without changes, giving the app its own provider class
 * name.
 */
package vn.obtenia.ghtk_pro.Utils.Devices;

import androidx.core.content.FileProvider;

public class GenericFileProvider  extends FileProvider{

    public GenericFileProvider() {
        super();
    }
}
