/*
 * Stores favourite channels in a SQLite table through SQLiteOpenHelper and keeps one writable
 * connection open from construction on. Each row copies every Channel field except id. Rows are
 * found and deleted by channel_id, so removeFavorite deletes every row with that channel_id.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite channels, in the "favourite" table that FavoriteListActivity reads.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

    public SQLiteDatabase database;

    public FavoriteDatabase(Context context) {
        super(context, "favourite.db", null, 1);
        // Opening the database here runs onCreate on first use, so the table exists before any
        // query.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourite (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id INTEGER, "
                + "channel_logo_url TEXT, channel_name TEXT, stream_url TEXT, is_live INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String channelId) {
        // Only _id is selected, because the method only needs to know whether any row exists.
        Cursor cursor = database.query("favourite", new String[]{"_id"}, "channel_id = ?", new String[]{channelId}, null, null, null);
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    public void addFavorite(Channel channel) {
        ContentValues values = new ContentValues();
        values.put("channel_id", channel.channelId);
        values.put("channel_logo_url", channel.logoUrl);
        values.put("channel_name", channel.name);
        values.put("stream_url", channel.streamUrl);
        values.put("is_live", channel.isLive);
        // AUTOINCREMENT fills _id, so each later add gets a larger id than the earlier ones.
        database.insert("favourite", null, values);
    }

    public void removeFavorite(String channelId) {
        database.delete("favourite", "channel_id = ?", new String[]{channelId});
    }
}
