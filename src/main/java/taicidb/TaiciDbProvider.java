package taicidb;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.valtaza.teleprompter.lib.db.TaiciDatabase;

/**
 * Holds the one Room database of saved lines, a file in the app's databases folder.
 * Queries may run on the main thread: TaiciDbHelper is called from there.
 */
public class TaiciDbProvider {
    public static TaiciDbProvider instance;

    public TaiciDatabase database = Room.databaseBuilder(Utils.getApp(), TaiciDatabase.class, "taici.db")
            .allowMainThreadQueries().build();
}
