/*
 * Adapts a column map into a SqliteStore.Function that casts its argument to a Cursor and hands
 * both to SqliteStore.collectRows.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

public final class CursorMapper implements SqliteStore.Function {
  public final Map map;

  public CursorMapper(Map map) {
    this.map = map;
  }

  public static SqliteStore.Function create(Map map) {
    return new CursorMapper(map);
  }

  @Override
  public Object apply(Object cursor) {
    return SqliteStore.collectRows(map, (Cursor) cursor);
  }
}
