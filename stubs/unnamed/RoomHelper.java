// Stand-in: Room's DBUtil.performBlocking: runs the block with the database in a transaction.
package unnamed;

public final class RoomHelper {
    public static Object runTransaction(WorkProcessor.Database database, boolean readOnly, boolean inTransaction,
            kotlin.jvm.functions.Function1 block) {
        return database.runInTransaction(() -> block.invoke(database));
    }
}
