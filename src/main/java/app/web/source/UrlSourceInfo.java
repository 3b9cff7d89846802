/*
 * Immutable record describing a URL source: the URL, a ChooseTokenDialogBindingBase kept as its
 * format, and a name.
 */
package app.web.source;

import java.net.URL;

import app.dialog.ChooseTokenDialogBindingBase;

public final class UrlSourceInfo {
    public final URL url;
    public final ChooseTokenDialogBindingBase format;
    public final String name;

    public UrlSourceInfo(URL url, ChooseTokenDialogBindingBase chooseTokenDialogBindingBase, String str) {
        this.url = url;
        this.format = chooseTokenDialogBindingBase;
        this.name = str;
    }
}
