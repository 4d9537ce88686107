// Stand-in for App Inventor's OnDestroyListener: a component that releases what it holds when its screen is destroyed.
package com.google.appinventor.components.runtime;

public interface OnDestroyListener {
  void onDestroy();
}
