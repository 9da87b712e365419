// Stands for androidx.room.RoomDatabase under its shortened name (b = assertNotSuspendingTransaction,
// c = beginTransaction, v = setTransactionSuccessful, g = endTransaction).
package androidx.room;

public abstract class g_2 extends RoomDatabase {
    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void v() {
        setTransactionSuccessful();
    }

    public void g() {
        endTransaction();
    }
}
