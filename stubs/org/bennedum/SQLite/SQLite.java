// Stand-in for the third-party App Inventor extension org.bennedum.SQLite.SQLite, over
// android.database.sqlite: a database of the app's, opened by name; on first open it starts from
// the asset of that name when the app ships one.
package org.bennedum.SQLite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SQLite extends AndroidNonvisibleComponent {
  private String dbName = "";
  private SQLiteDatabase database;

  public SQLite(ComponentContainer container) {
    super(container.$form());
  }

  public void DBName(String name) {
    dbName = name;
  }

  public void OpenDatabase() throws IOException {
    File file = form.getDatabasePath(dbName);
    if (!file.exists()) {
      file.getParentFile().mkdirs();
      try (InputStream shipped = form.getAssets().open(dbName)) {
        Files.copy(shipped, file.toPath());
      } catch (FileNotFoundException e) {
        // no database ships under that name: an empty one is created
      }
    }
    database = SQLiteDatabase.openOrCreateDatabase(file, null);
  }

  public void CloseDatabase() {
    if (database != null) {
      database.close();
      database = null;
    }
  }

  /**
   * The rows of the query, the bind values as its parameters. A row is the list of its values;
   * the row of a one-column query is its value.
   */
  public List<Object> SelectSQL(String sql, YailList bindValues) {
    List<Object> rows = new ArrayList<>();
    try (Cursor cursor = database.rawQuery(sql, parameters(bindValues))) {
      while (cursor.moveToNext()) {
        List<Object> row = new ArrayList<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          row.add(value(cursor, i));
        }
        rows.add(row.size() == 1 ? row.get(0) : row);
      }
    }
    return rows;
  }

  /** Runs a statement that returns no rows, the bind values as its parameters. */
  public void ExecuteSQL(String sql, YailList bindValues) {
    database.execSQL(sql, parameters(bindValues));
  }

  private static String[] parameters(YailList bindValues) {
    List<Object> values = bindValues.items();
    String[] parameters = new String[values.size()];
    for (int i = 0; i < parameters.length; i++) {
      parameters[i] = String.valueOf(values.get(i));
    }
    return parameters;
  }

  private static Object value(Cursor cursor, int column) {
    switch (cursor.getType(column)) {
      case Cursor.FIELD_TYPE_INTEGER:
        return cursor.getLong(column);
      case Cursor.FIELD_TYPE_FLOAT:
        return cursor.getDouble(column);
      case Cursor.FIELD_TYPE_NULL:
        return null;
      default:
        return cursor.getString(column);
    }
  }
}
