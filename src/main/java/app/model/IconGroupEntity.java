/*
 * Groups icons under one header: a drawable resource id, a background colour string that
 * IconAdapter parses with Color.parseColor, and the child icons shown in a nested grid.
 */
package app.model;

import java.util.List;

public class IconGroupEntity {
    /**
     * 图标
     */
    public Integer icon;
    /**
     * 背景颜色
     */
    public String color;
    /**
     * 子图标列表
     */
    public List<IconEntity> children;
    
    public IconGroupEntity(Integer icon, String color, List<IconEntity> children) {
        this.icon = icon;
        this.color = color;
        this.children = children;
    }
    
    /**
     * One icon within a group: its name and the resource id that IconChildAdapter and
     * IconDetailsAdapter load with Glide.
     */
    public static class IconEntity {
        public String name;
        public Integer icon;
        
        public IconEntity(String name, Integer icon, boolean selected) {
            this.name = name;
            this.icon = icon;
        }
    }
}
