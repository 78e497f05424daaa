/*
 * Reads images and videos from the external MediaStore files table into SelectMediaEntity objects,
 * highest id first. queryMedia builds a SQL selection and matching arguments from the requested
 * MediaKind and picks a projection by API level. It then maps each cursor row to an entity that
 * carries a content URI and a VIDEO or IMAGE type. A row that fails to read is skipped, a failing
 * query leaves whatever was collected, and a cursor that was opened is closed on every path.
 */
package picker;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import picker.constants.MediaKind;

public class MediaQuery {
    /**
     * Used on Android 10 (Q) and later, where RELATIVE_PATH exists; its first nine names are also
     * the column names looked up for either projection.
     */
    public static String[] projectionFull = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.RELATIVE_PATH,
    };

    /**
     * The same columns without RELATIVE_PATH, used before Q.
     */
    public static String[] projectionBasic = {
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
    };

    /**
     * Values for the MEDIA_TYPE placeholders; in the combined selection the image value must come
     * first, because the first ? belongs to the image clause.
     */
    public static final String[] typeFilterAll = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static final String[] videoTypeFilter = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    public static final String[] photoTypeFilter = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
    };

    /**
     * Never returns null. Any kind other than PHOTO or VIDEO, null included, selects both images
     * and videos.
     */
    public static List<SelectMediaEntity> queryMedia(Context mContext, MediaKind mediaKind) {
        List<SelectMediaEntity> mediaList = new ArrayList<>();
        Cursor cursor = null;

        try {
            ContentResolver resolver = mContext.getContentResolver();
            Uri filesUri = MediaStore.Files.getContentUri("external");

            //下面根据条件选择只取图片或只取视频
            String selection = (mediaKind == MediaKind.PHOTO) ? "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.Images.Media.MIME_TYPE + "!='image/gif'"
                    + " AND " + MediaStore.Images.Media.MIME_TYPE + "!='image/*'" + ")" + " AND " + MediaStore.Files.FileColumns.SIZE + ">0"
                    : ((mediaKind == MediaKind.VIDEO) ? "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " AND " + MediaStore.Video.Media.DURATION + ">=500 " + ")" + "  AND " + MediaStore.Files.FileColumns.SIZE + ">0"
                    : "(" + "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.Images.Media.MIME_TYPE + "!='image/gif'"
                    + " AND " + MediaStore.Images.Media.MIME_TYPE + "!='image/*'" + ")" + " OR "
                    + " (" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?"
                    + " AND " + MediaStore.Video.Media.DURATION + ">=500 " + ")" + " ) AND " + MediaStore.Files.FileColumns.SIZE + ">0");


            String[] selectionArgs = (mediaKind == MediaKind.PHOTO) ? photoTypeFilter : (mediaKind == MediaKind.VIDEO) ? videoTypeFilter : typeFilterAll;
            String sortOrder = MediaStore.Files.FileColumns._ID + " DESC";

            // RELATIVE_PATH is requested only on Q and later, where the column exists.
            cursor = resolver.query(filesUri, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? projectionFull : projectionBasic,
                    selection, selectionArgs, sortOrder);

            if (cursor != null) {
                // Indices are looked up by name; getColumnIndexOrThrow throws if a column is
                // absent, which the outer catch turns into an empty result.
                int pathIdx = cursor.getColumnIndexOrThrow(projectionFull[0]);
                int durationIdx = cursor.getColumnIndexOrThrow(projectionFull[1]);
                int nameIdx = cursor.getColumnIndexOrThrow(projectionFull[2]);
                int mimeTypeIdx = cursor.getColumnIndexOrThrow(projectionFull[3]);
                int widthIdx = cursor.getColumnIndexOrThrow(projectionFull[4]);
                int heightIdx = cursor.getColumnIndexOrThrow(projectionFull[5]);
                int sizeIdx = cursor.getColumnIndexOrThrow(projectionFull[6]);
                int idIdx = cursor.getColumnIndexOrThrow(projectionFull[7]);
                int dateAddedIdx = cursor.getColumnIndexOrThrow(projectionFull[8]);
                // -1 marks that no RELATIVE_PATH column was requested.
                int originIdx = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    originIdx = cursor.getColumnIndexOrThrow(projectionFull[9]);
                }

                // Each row has its own try, so one bad row, for example a null MIME type reaching
                // startsWith, is printed and skipped while the scan goes on.
                while (cursor.moveToNext()) {
                    try {
                        String path = cursor.getString(pathIdx);
                        String name = cursor.getString(nameIdx);
                        long duration = cursor.getLong(durationIdx);
                        // On Q and later originPath holds the relative folder, such as
                        // DCIM/Camera/, rather than a full path; on earlier releases it repeats
                        // the DATA path.
                        String originPath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                && originIdx != -1
                                ? cursor.getString(originIdx)
                                : path;

                        String mimeType = cursor.getString(mimeTypeIdx);
                        int width = cursor.getInt(widthIdx);
                        int height = cursor.getInt(heightIdx);
                        long size = cursor.getLong(sizeIdx);
                        int id = cursor.getInt(idIdx);
                        // DATE_ADDED is stored in seconds since the epoch and is read here as an
                        // int.
                        int time = cursor.getInt(dateAddedIdx);

                        SelectMediaEntity mediaEntity;
                        // The MIME prefix picks the collection for the URI: a row with id 42 and
                        // type video/mp4 gets 42 appended to the video EXTERNAL_CONTENT_URI, and
                        // every non-video row is built as an image.
                        if (mimeType.startsWith("video")) {
                            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            mediaEntity = new SelectMediaEntity(videoUri.toString(), originPath, path, mimeType, duration, name, size, width, height, time);
                            mediaEntity.setType(MediaType.Type.VIDEO);
                        } else {
                            Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            mediaEntity = new SelectMediaEntity(imageUri.toString(), originPath, path, mimeType, duration, name, size, width, height, time);
                            mediaEntity.setType(MediaType.Type.IMAGE);
                        }
                        mediaList.add(mediaEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Query and column-lookup failures land here and are only logged; the collected list
            // is still returned.
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            // Closing in finally releases the cursor whether the scan ends normally or by
            // exception.
            if (cursor != null) {
                cursor.close();
            }
        }

        return mediaList;
    }
}
