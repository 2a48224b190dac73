/*
 * Room database holding the User table in the file assessor.db. One instance per process is built
 * on first use, and dao() gives its queries.
 */
package acpl.com.simple_rdservicecalldemo_android.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    private static MyDatabase instance;

    public abstract UserDao dao();

    // Callers query on the main thread, so main-thread queries are allowed.
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is passed so the singleton does not keep the Activity that
            // first asked for it.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "assessor.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
