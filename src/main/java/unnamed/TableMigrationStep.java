/*
 * Mapper that casts the given object to SQLiteDatabase and returns MigrationHelper.loadForTable
 * for its one fixed table name; create builds one for a given name.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TableMigrationStep implements MigrationHelper.CursorMapper {
  public final String tableName;

  public TableMigrationStep(String tableName) {
    this.tableName = tableName;
  }

  @Override
  public Object apply(Object database) {
    return MigrationHelper.loadForTable(tableName, (SQLiteDatabase) database);
  }

  public static MigrationHelper.CursorMapper create(String tableName) {
    return new TableMigrationStep(tableName);
  }
}
