// Stand-in for App Inventor's WebViewer: an Android WebView that shows the HTML text it is given;
// the page's links (a stylesheet) resolve against the app's assets.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;

public class WebViewer extends AndroidViewComponent {
  private final WebView view;

  public WebViewer(ComponentContainer container) {
    super(container);
    view = new WebView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void LoadHtml(String html) {
    view.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
  }
}
