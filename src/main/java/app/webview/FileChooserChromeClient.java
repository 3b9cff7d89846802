/*
 * Handles file-chooser requests and page-load progress from a WebView for an ObservableWebView
 * host. A chooser request parks the WebView's callback on the host and launches the host's picker
 * for images. Progress values are written to the host's progress flow, capped at 100.
 */
package app.webview;

import android.content.Intent;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

public final class FileChooserChromeClient extends WebChromeClient {
    public final ObservableWebView $host;

    public FileChooserChromeClient(ObservableWebView observableWebView) {
        this.$host = observableWebView;
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is saved on the host so that it outlives this call.
        this.$host.fileCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent2.setType("image/*");
        Intent createChooser = Intent.createChooser(intent, "Select Image");
        createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{intent2});
        ActivityResultLauncher picker = this.$host.getPicker();
        if (picker != null) {
            picker.launch("image/*");
            return true;
        }
        // Without a picker, the request is cancelled: the stored callback is cleared and null is
        // sent to the WebView.
        this.$host.fileCallback = null;
        valueCallback.onReceiveValue(null);
        // Returning true tells the WebView that this client has taken charge of the chooser
        // request.
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // Values below 100 pass through unchanged; 100 or more is written as 100, so the flow
        // never exceeds 100.
        if (i < 100) {
            this.$host.getProgressFlow().setValue(Integer.valueOf(i));
        } else {
            this.$host.getProgressFlow().setValue(100);
        }
    }
}
