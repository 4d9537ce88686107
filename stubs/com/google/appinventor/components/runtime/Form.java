// Stand-in for App Inventor's Form: the Activity that each screen of the app extends. onCreate
// lays out the screen's components through its $define, then raises Initialize; the back key is
// BackPressed. The form that was created or resumed last is the active one. Components registered
// for it are told when the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class Form extends AppInventorCompatActivity
    implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout layout;

  private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroller = new ScrollView(this);
    scroller.setFillViewport(true);
    scroller.addView(layout);
    setContentView(scroller);
    $define();
    Initialize();
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    for (OnDestroyListener listener : onDestroyListeners) {
      listener.onDestroy();
    }
  }

  public void registerForOnDestroy(OnDestroyListener component) {
    onDestroyListeners.add(component);
  }

  /** Creates the screen's components; each screen gives its own. */
  public void $define() {
  }

  public void Initialize() {
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  /** Runs the component's own Initialize, where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialize
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    // Unhandled, this only logs, where App Inventor's Form reports it through ErrorOccurred.
    if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
      Log.e("Form", functionName + " needs the permission " + permissionName);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public String Title() {
    return getTitle().toString();
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    layout.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }

  public void BackgroundImage(String assetName) throws IOException {
    // A missing asset throws IOException here, where App Inventor's Form logs it and shows no
    // image.
    try (InputStream image = getAssets().open(assetName)) {
      layout.setBackground(new BitmapDrawable(getResources(), image));
    }
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are read here; any other name, such as sensor, gives
    // unspecified, unlike App Inventor's Form.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void ShowStatusBar(boolean show) {
    if (show) {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  // The app's name, colours, theme, screen animations, sizing and how lists show are the
  // designer's: a plain stand-in screen keeps its own.
  public void AppName(String name) {
  }

  public void AccentColor(int argb) {
  }

  public void PrimaryColor(int argb) {
  }

  public void PrimaryColorDark(int argb) {
  }

  public void Theme(String theme) {
  }

  public void OpenScreenAnimation(String animation) {
  }

  public void CloseScreenAnimation(String animation) {
  }

  public void Sizing(String sizing) {
  }

  public void ShowListsAsJson(boolean asJson) {
  }
}
