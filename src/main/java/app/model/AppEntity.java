/*
 * Holds one app's icon drawable, display name and package name; ApplyChildAdapter draws the icon
 * and name in a row.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class AppEntity {
    /**
     * app图标
     */
    public Drawable icon;
    /**
     * app名称
     */
    public String name;
    public String packageName;
    
    public AppEntity(Drawable icon, String name, String packageName, boolean installed) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
    }
}
