// Stand-in for App Inventor's ComponentContainer: what a component is created inside of.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Shows the component's view inside this container. */
  void $add(AndroidViewComponent component);
}
