// Stand-in for App Inventor's Spinner: an Android drop-down of texts; picking another one than the
// selection raises AfterSelecting.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import com.google.appinventor.components.runtime.util.YailList;

public class Spinner extends AndroidViewComponent {
  private final android.widget.Spinner view;
  private final ArrayAdapter<String> adapter;
  private String selection = "";

  public Spinner(ComponentContainer container) {
    super(container);
    view = new android.widget.Spinner(container.$context());
    adapter = new ArrayAdapter<>(container.$context(), android.R.layout.simple_spinner_item);
    view.setAdapter(adapter);
    view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        // Setting the elements or the selection moves the view too: only another text is a pick.
        String picked = adapter.getItem(position);
        if (!picked.equals(selection)) {
          selection = picked;
          AfterSelecting(picked);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Elements(YailList elements) {
    adapter.clear();
    for (Object element : elements.items()) {
      adapter.add(String.valueOf(element));
    }
    Selection(selection);
  }

  public void Selection(String text) {
    selection = text;
    int position = adapter.getPosition(text);
    if (position >= 0) {
      view.setSelection(position, false);
    }
  }

  public void AfterSelecting(String selection) {
    EventDispatcher.dispatchEvent(this, "AfterSelecting", selection);
  }
}
