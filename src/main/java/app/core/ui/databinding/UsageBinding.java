package app.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.master.sj.R;

/** The view binding of layout/usage.xml: its root and the WebView it holds. */
public final class UsageBinding {
    public final FrameLayout rootView;
    public final WebView webView;

    private UsageBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public static UsageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container until the
        // caller attaches it.
        View root = inflater.inflate(R.layout.usage, null, false);
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new UsageBinding((FrameLayout) root, root.findViewById(R.id.webView));
    }
}
