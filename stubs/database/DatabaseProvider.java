// Stand-in for the media engine's database provider (the SQLite database that download indexes keep
// their tables in) under the readable name the project's files use. It decodes and renders nothing;
// it hands on to the platform's SQLiteOpenHelper. The tables are made by the code that uses them.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseProvider extends SQLiteOpenHelper {
    public DatabaseProvider(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
