// Stand-in for App Inventor's Button: an Android button whose Click, TouchDown and TouchUp go to
// the screen's handlers.
package com.google.appinventor.components.runtime;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

public class Button extends AndroidViewComponent {
  private final android.widget.Button view;

  @SuppressLint("ClickableViewAccessibility")
  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(v -> Click());
    view.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        TouchDown();
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        TouchUp();
      }
      return false;
    });
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void TouchDown() {
    EventDispatcher.dispatchEvent(this, "TouchDown");
  }

  public void TouchUp() {
    EventDispatcher.dispatchEvent(this, "TouchUp");
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void FontBold(boolean bold) {
    view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /** The outline (0 default, 1 rounded, 2 rectangular, 3 oval) is the renderer's: a plain button keeps its own. */
  public void Shape(int shape) {
  }
}
