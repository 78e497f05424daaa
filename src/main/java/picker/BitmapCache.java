/*
 * Process-wide LRU cache of bitmaps keyed by string, measured in bytes and created lazily through
 * getInstance.
 */
package picker;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {
    public static volatile BitmapCache instance;
    public LruCache<String, Bitmap> cache;

    public BitmapCache() {
        // The budget is one eighth of the VM's maximum heap in bytes, which matches sizeOf
        // charging rowBytes times height; for example, a 256 MB heap gives 32 MB.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);

        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                // 返回每张图片的大小，用于内部计算
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }
        return instance;
    }

}
