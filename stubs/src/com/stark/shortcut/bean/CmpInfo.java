package com.stark.shortcut.bean;

/**
 * Stand-in for the shortcut library's component record (not served by any registry): the package
 * and class of the activity a pinned shortcut starts.
 */
public class CmpInfo {
    private final String packageName;
    private final String clazz;

    public CmpInfo(String packageName, String clazz) {
        this.packageName = packageName;
        this.clazz = clazz;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClazz() {
        return clazz;
    }
}
