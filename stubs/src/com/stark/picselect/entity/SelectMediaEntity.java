package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

/**
 * Stand-in for the picture picker library's media entry (not served by any registry): one image or
 * video of the device, its file path, its type and whether the user has checked it.
 */
public class SelectMediaEntity {
    private final String path;
    private MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity(String uri, String originPath, String path, String mimeType, long duration,
            String name, long size, int width, int height, int time) {
        this.path = path;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
