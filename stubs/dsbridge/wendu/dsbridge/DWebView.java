/* Stand-in for DSBridge (wendu.dsbridge), which no registry serves: a WebView that also takes a
   one-argument evaluateJavascript, run on the main thread with its result ignored. */
package wendu.dsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {

    /** The constructor layout inflation calls. */
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void evaluateJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }
}
