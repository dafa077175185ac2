/*
 * Keeps the one NestedWebView a subclass passes in and gives ViewDataBinding zero observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelin.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBaseBinding extends ViewDataBinding {

	public final NestedWebView webView;

	public WebViewBaseBinding(Object bindingComponent, View root, NestedWebView webView) {
		super(bindingComponent, root, 0);
		this.webView = webView;
	}
}
