package app.model;

/**
 * One frame colour; color must be accepted by Color.parseColor, and name is appended to a style's
 * name to find its frame drawable.
 */
public class ColorStyleEntity {
    public String color;
    public String name;
    /**
     * 是否已选中
     */
    public boolean selected;

    public ColorStyleEntity(String color, String name, boolean selected) {
        this.color = color;
        this.name = name;
        this.selected = selected;
    }
}
