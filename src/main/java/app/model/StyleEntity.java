/*
 * One style choice with a drawable resource id, a name and a selected flag, which StyleAdapter
 * shows and marks.
 */
package app.model;

public class StyleEntity {
    /**
     * 样式图片
     */
    public Integer icon;
    public String name;
    /**
     * 是否已选中
     */
    public boolean selected;
    
    public StyleEntity(Integer icon, String name, boolean selected) {
        this.icon = icon;
        this.name = name;
        this.selected = selected;
    }
}
