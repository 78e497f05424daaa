/*
 * Checks MakeActivity, which turns a photo into an icon with an optional frame. setUp writes a
 * small PNG, points the static MakeActivity.makeUrl at it, builds the activity and waits for the
 * photo to load. The tests choose frame style and colour, swap the photo through the picture
 * picker, and check confirm's name and app checks, the permission dialog and the pinned shortcut.
 * The static helpers at the end are shared with SelectPictureActivityTest.
 */
package flc.ast.activity;

import android.app.*;
import android.content.*;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dingce.kjhtbds.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.time.Duration;

import flc.ast.TestLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Make an icon from a photo (MakeActivity). Instrumented so that the 3 s progress dialog's
// System.currentTimeMillis follows the looper clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "flc.ast.activity")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeActivityTest {
    private MakeActivity make;

    @Before
    public void setUp() throws Exception {
        // Initialises the utilcode library with the application, so helpers such as SPUtils have a
        // context.
        Utils.init(RuntimeEnvironment.getApplication());
        // makeUrl is static and must be set before the activity is built, so it has a photo to
        // load.
        MakeActivity.makeUrl = writePng("a.png");
        make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        TestLooper.idleUntil(() -> photo(make) != null);
    }

    @Test
    public void frameIsFoundByStyleAndColourName() {
        // Both lists hold five entries and start on entry 0: the first style is selected and the
        // first colour shows its tick.
        RecyclerView styles = make.findViewById(R.id.rvMakeStyle), colours = make.findViewById(R.id.rvMakeStyleColor);
        View frame = make.findViewById(R.id.ivMakeFrame);
        assertEquals(5, styles.getAdapter().getItemCount());
        assertEquals(5, colours.getAdapter().getItemCount());
        assertTrue(item(styles, 0).findViewById(R.id.ivStyleImage).isSelected());
        assertEquals(View.VISIBLE, item(colours, 0).findViewById(R.id.ivStyleColorSelected).getVisibility());

        click(colours, 1); // lan, with the empty style: still no frame
        assertEquals(View.GONE, frame.getVisibility());
        click(styles, 2); // aayuan
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The frame resource is the style name joined with the colour name, here aayuan and lan
        // giving aayuanlan. Style 0 gives no frame, so the view goes GONE whatever the colour.
        assertEquals(R.drawable.aayuanlan, frameRes());
        click(colours, 3); // lv
        assertEquals(R.drawable.aayuanlv, frameRes());
        click(styles, 0);
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void tappingPhotoPicksAnotherOne() throws Exception {
        // Tapping the photo starts SelectPictureActivity for result with request code 100, and its
        // static hasSource flag must then be true.
        make.findViewById(R.id.ivMakeImage).performClick();
        IntentForResult pick = shadowOf(make).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(100, pick.requestCode);
        assertTrue(SelectPictureActivity.hasSource);
        String other = writePng("b.png");
        // The returned selectPicturePath must replace the photo. The Glide tag is checked for the
        // new path because a non-null drawable alone could still be the old photo.
        shadowOf(make).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectPicturePath", other));
        TestLooper.idleUntil(() -> photo(make) != null && model(make).contains(other));
    }

    @Test
    public void confirmChecksNameAndAppThenAsksPermission() {
        make.findViewById(R.id.tvMakeConfirm).performClick();
        assertEquals("请输入应用名称", ShadowToast.getTextOfLatestToast());
        ((EditText) make.findViewById(R.id.etMakeName)).setText("相机");
        make.findViewById(R.id.tvMakeConfirm).performClick();
        assertEquals("请选择新的应用图标", ShadowToast.getTextOfLatestToast());

        // Storing false for consent forces the permission dialog whatever earlier tests stored.
        SPUtils.getInstance().put("hasAgreePermission", false);
        linkApp(make);
        make.findViewById(R.id.tvMakeConfirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvPermissionTips).performClick();
        dialog.findViewById(R.id.ivPermissionConfirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("hasAgreePermission"));
        // 3.5 s on the looper clock covers the 3 s progress dialog, after which exactly one
        // shortcut is pinned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, make.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
    }

    /**
     * Asks the shadow drawable for the resource id it was created from, so the frame can be
     * compared with R.drawable ids.
     */
    private int frameRes() {
        return shadowOf(((ImageView) make.findViewById(R.id.ivMakeFrame)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns null until the image load has posted its drawable to the main looper.
     */
    static Object photo(Activity activity) {
        return ((ImageView) activity.findViewById(R.id.ivMakeImage)).getDrawable();
    }

    /** The photo's Glide request, whose text names the loaded path. */
    static String model(Activity activity) {
        return String.valueOf(activity.findViewById(R.id.ivMakeImage).getTag(R.id.glide_custom_view_target_tag));
    }

    /**
     * Idles once so pending layout runs, then returns the bound row. Unlike the MainActivityTest
     * helper it does not keep waiting, and it throws NullPointerException if no holder is bound.
     */
    static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(RecyclerView list, int position) {
        item(list, position).performClick();
    }

    /**
     * Writes a blank 8×8 ARGB PNG into the cache directory and returns its path; reusing a name
     * overwrites the earlier file.
     */
    static String writePng(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Installs a launchable app and links it through the app button (request 200). */
    static void linkApp(MakeActivity make) {
        // Links IconActivityTest's fake launchable app. The app button must use request code 200
        // and is answered with that package as a successful result.
        String pkg = IconActivityTest.installApp().getPackageName();
        make.findViewById(R.id.tvMakeAppTips).performClick();
        IntentForResult replace = shadowOf(make).getNextStartedActivityForResult();
        assertEquals(200, replace.requestCode);
        shadowOf(make).receiveResult(replace.intent, Activity.RESULT_OK, new Intent().putExtra("selectPackageName", pkg));
    }
}
