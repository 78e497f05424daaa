/*
 * Checks SelectPictureActivity, the photo grid that either opens MakeActivity or returns a path to
 * its caller. Photos acts as the media content provider, returning one row per PNG written in
 * setUp. The static flags hasPermission and hasSource, set by each test, decide whether photos can
 * be picked and whether confirm returns a result or starts MakeActivity. The first test follows a
 * pick through MakeActivity to the saved PNG, the pinned shortcut and the success broadcast.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.*;
import com.dingce.kjhtbds.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.*;

import flc.ast.TestLooper;

import static flc.ast.activity.MakeActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Make an icon from a photo (SelectPictureActivity, then MakeActivity).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "flc.ast.activity")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectPictureActivityTest {
    /** The device's media store: one photo row per path. */
    public static class Photos extends ContentProvider {
        /**
         * Set in setUp right after the provider is created; each query reads it again.
         */
        List<String> paths;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String sort) {
            // Builds a cursor with exactly the columns asked for: _data gets the path, mime_type
            // gets image/png, and any other column gets the number 8.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (String path : paths) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < row.length; i++) {
                    row[i] = columns[i].equals("_data") ? path : columns[i].equals("mime_type") ? "image/png" : 8;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The remaining provider methods return empty values or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Holds the paths p0 to p2 in the order the grid is expected to show them.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            paths.add(writePng("p" + i + ".png"));
        }
        // Registers Photos under the authority media and hands it this same list.
        Robolectric.setupContentProvider(Photos.class, "media").paths = paths;
    }

    @Test
    public void pickedPhotoBecomesSavedPngAndPinnedShortcut() throws Exception {
        // With hasSource false, confirm puts the picked path in the static makeUrl, starts
        // MakeActivity and finishes the picker.
        SelectPictureActivity.hasPermission = true;
        SelectPictureActivity.hasSource = false;
        SelectPictureActivity picker = open();
        click(grid(picker), 1);
        picker.findViewById(R.id.tvSelectPictureConfirm).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(paths.get(1), MakeActivity.makeUrl);
        assertTrue(picker.isFinishing());

        MakeActivity make = Robolectric.buildActivity(MakeActivity.class, next).setup().get();
        // Waits until the loaded photo is the picked one, not merely any drawable.
        TestLooper.idleUntil(() -> photo(make) != null && model(make).contains(paths.get(1)));
        ((EditText) make.findViewById(R.id.etMakeName)).setText("我的相机");
        linkApp(make);
        SPUtils.getInstance().put("hasAgreePermission", true);
        make.findViewById(R.id.tvMakeConfirm).performClick();
        // After the 3 s progress, myAlbum holds one PNG as wide as the result card, one shortcut
        // with the typed label is pinned, and a makeSuccess broadcast carries the extra 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        File[] saved = new File(PathUtils.getInternalAppFilesPath(), "myAlbum").listFiles();
        assertEquals(1, saved.length);
        assertEquals(make.findViewById(R.id.cvResult).getWidth(), BitmapFactory.decodeStream(new FileInputStream(saved[0])).getWidth());
        List<ShortcutInfo> pinned = make.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("我的相机", pinned.get(0).getShortLabel().toString());
        Intent sent = shadowOf(make.getApplication()).getBroadcastIntents().get(0);
        assertEquals(MakeActivity.makeSuccess, sent.getAction());
        assertEquals("1", sent.getStringExtra("makeSuccess"));
    }

    @Test
    public void oneSelectionAtATimeIsReturnedToCaller() {
        SelectPictureActivity.hasPermission = true;
        // With hasSource true, confirm returns the selection as a result instead of opening
        // MakeActivity.
        SelectPictureActivity.hasSource = true;
        SelectPictureActivity picker = open();
        click(grid(picker), 1);
        // Selecting a second photo clears the first, and the result carries the last selected
        // path.
        click(grid(picker), 2);
        assertFalse(item(grid(picker), 1).findViewById(R.id.ivPhonePictureSelector).isSelected());
        assertTrue(item(grid(picker), 2).findViewById(R.id.ivPhonePictureSelector).isSelected());
        picker.findViewById(R.id.tvSelectPictureConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(paths.get(2), shadowOf(picker).getResultIntent().getStringExtra("selectPicturePath"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void confirmWithoutPermissionOrSelectionOnlyToasts() {
        // Without permission, even a tapped photo only gives the permission toast on confirm.
        SelectPictureActivity.hasPermission = false;
        SelectPictureActivity picker = open();
        click(grid(picker), 0);
        picker.findViewById(R.id.tvSelectPictureConfirm).performClick();
        assertEquals(picker.getString(R.string.no_permission_tips), ShadowToast.getTextOfLatestToast());

        SelectPictureActivity.hasPermission = true;
        // With permission but nothing tapped, confirm shows the selection prompt, stays open and
        // starts nothing.
        picker = open();
        picker.findViewById(R.id.tvSelectPictureConfirm).performClick();
        assertEquals(picker.getString(R.string.select_picture_tips5), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    private SelectPictureActivity open() {
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // Waits until the adapter counts every provider row, so the photo query has finished.
        TestLooper.idleUntil(() -> grid(picker).getAdapter().getItemCount() == paths.size());
        return picker;
    }

    private static RecyclerView grid(Activity picker) {
        return picker.findViewById(R.id.rvSelectPicture);
    }
}
