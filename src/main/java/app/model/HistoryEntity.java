/*
 * Holds one saved image's path and whether it is selected, which HistoryAdapter loads and marks.
 */
package app.model;

public class HistoryEntity {
    /**
     * 图片路径
     */
    public String path;
    /**
     * 是否已选中
     */
    public boolean selected;
    
    public HistoryEntity(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
