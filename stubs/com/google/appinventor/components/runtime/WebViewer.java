// Stand-in for App Inventor's WebViewer: an Android WebView that shows the page the screen hands
// it as HTML text.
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

  public void HtmlContent(String html) {
    view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
  }
}
