package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * stat 表的读写（实现是 Room 生成的 {@link RoomStatDao}）
 */
public interface StatDao {
    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    void deleteByIds(List<String> ids);

    void deleteByKeys(List<String> keys);

    void deleteAll();

    void clearAll();

    int count();

    List<Stat> getAll();
}
