// Stand-in for App Inventor's TextBox: an Android text field whose text the blocks read and set.
package com.google.appinventor.components.runtime;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

public class TextBox extends AndroidViewComponent {
  private final EditText view;

  public TextBox(ComponentContainer container) {
    super(container);
    view = new EditText(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public String Text() {
    return view.getText().toString();
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** The text shown in the empty field. */
  public void Hint(String hint) {
    view.setHint(hint);
  }

  /** The keyboard offers only digits, sign and decimal point. */
  public void NumbersOnly(boolean numbersOnly) {
    view.setInputType(numbersOnly
        ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED
        : InputType.TYPE_CLASS_TEXT);
  }
}
