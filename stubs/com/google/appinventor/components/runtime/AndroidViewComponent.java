// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view inside
// its container, with the sizes of the blocks (-1 automatic, -2 fill parent, -10xx xx percent).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;

  protected AndroidViewComponent(ComponentContainer container) {
    form = container.$form();
  }

  public abstract View getView();

  public void Width(int width) {
    ViewGroup.LayoutParams params = layoutParams();
    params.width = size(width, form.getResources().getDisplayMetrics().widthPixels);
    getView().setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = layoutParams();
    params.height = size(height, form.getResources().getDisplayMetrics().heightPixels);
    getView().setLayoutParams(params);
  }

  private ViewGroup.LayoutParams layoutParams() {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    return params != null ? params
        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  private static int size(int blocksSize, int screenPixels) {
    if (blocksSize == -1) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (blocksSize == -2) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    return blocksSize <= -1000 ? screenPixels * (-blocksSize - 1000) / 100 : blocksSize;
  }
}
