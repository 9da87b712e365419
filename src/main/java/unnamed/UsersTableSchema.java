package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of the users table.
 */
public class UsersTableSchema implements TableSchema {

    /**
     * Returns the schema name 'UsersTable'.
     */
    @Override
    public String getSchemaName() {
        return "UsersTable";
    }

    /**
     * Returns the table name 'users'.
     */
    @Override
    public String getTableName() {
        return "users";
    }

    /**
     * No migration steps for this table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

    /**
     * Returns the statement that creates the users table.
     */
    @Override
    public String getCreateStatement() {
        // originatorId must be unique and non-null. firstName, userType and encryptVer are also
        // required. SQLite gives the "big int" column integer affinity because its type name
        // contains INT.
        return "create table users(_id integer primary key " +
                "autoincrement,originatorId text unique not null," +
                "brandId text,description text,firstName text not null," +
                "lastName text,nickname text,phoneNumber text,userType integer not null," +
                "requestId big int,email text,profileImage text,encryptVer integer not null,coverImage text" +
                ");";
    }


}
