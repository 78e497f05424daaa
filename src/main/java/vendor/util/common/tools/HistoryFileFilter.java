/*
 * Accepts only regular files whose name ends in .png, .jpg or .jpeg, compared in lower case, so
 * directories and other files are rejected.
 */
package vendor.util.common.tools;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files of the history folder.
 */
public class HistoryFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
