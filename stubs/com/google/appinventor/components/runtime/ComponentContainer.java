// Stand-in for App Inventor's ComponentContainer: what a component is created inside of.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Activity $context();

  Form $form();
}
