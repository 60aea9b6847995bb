package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计缓存数据库（stat 表，Room 实现为 {@link StatStorage_Impl}）
 */
public abstract class StatStorage extends RoomDatabase {

    static final String TABLE = "stat";
    private static volatile StatStorage instance;

    public abstract StatDao statDao();

    public static StatStorage getInstance() {
        if (instance == null) {
            synchronized (StatStorage.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppUtils4.getApplication(), StatStorage.class, "stat_cache.db")
                            .fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }

    public static RoomDatabase getDatabase() {
        return getInstance();
    }

    public void saveStat(Stat stat) {
        statDao().insert(stat);
    }

    /** 保存多条事件内容，每条一行 */
    public void saveStats(List<String> contents) {
        List<Stat> stats = new ArrayList<>(contents.size());
        for (String content : contents) {
            Stat stat = StatHelper.createStat(null, null);
            stat.content = content;
            stats.add(stat);
        }
        statDao().insertAll(stats);
    }

    public int countStats() {
        return statDao().count();
    }

    public List<Stat> loadStats() {
        return statDao().getAll();
    }

    public void deleteStats(List<String> ids) {
        statDao().deleteByIds(ids);
    }

    public void clearStats() {
        statDao().deleteAll();
    }

    /** 确保数据库已打开（必要时重新打开） */
    public void ensureOpen() {
        if (!isOpen()) {
            getOpenHelper().getWritableDatabase();
        }
    }
}
