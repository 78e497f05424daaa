/*
 * Static lists shared across the process: the full media set plus separate selections of photos,
 * videos and other items.
 */
package picker;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaHolder {
    public static List<SelectMediaEntity> allMedia = new ArrayList<>();
    public static List<SelectMediaEntity> selectedPhotos = new ArrayList<>();
    public static List<SelectMediaEntity> selectedVideos = new ArrayList<>();
    public static List<SelectMediaEntity> selectedOther = new ArrayList<>();
}
