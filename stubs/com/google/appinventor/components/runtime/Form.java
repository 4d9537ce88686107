// Stand-in for App Inventor's Form: the Activity that each screen of the app extends.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements Component, ComponentContainer {
  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }
}
