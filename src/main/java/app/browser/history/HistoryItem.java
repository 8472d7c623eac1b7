package app.browser.history;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 历史记录数据 实体类
 */
@Entity
public class HistoryItem {
    /**
     * Null until Room inserts the row and assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String title;
    public String url;
    public long timestamp;
}
