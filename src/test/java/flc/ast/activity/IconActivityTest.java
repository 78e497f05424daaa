/*
 * Pins a ready icon from IconActivity as a launcher shortcut under Robolectric. setUp clears the
 * stored permission consent and fills IconActivity's static title, icon and one-item list. start
 * builds the activity, types a name and, if asked, links a fake launchable app by answering the
 * app button's request with a result. The tests follow confirm through its validation toasts, the
 * permission dialog with its tick and the timed progress dialog, then read the pinned shortcuts
 * from ShortcutManager.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SPUtils;
import com.dingce.kjhtbds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.model.IconGroupEntity;
import app.resource.DrawableIds;
import flc.ast.TestLooper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Pin a ready icon from IconActivity. Instrumenting flc.ast.activity puts the activity's
// System.currentTimeMillis on Robolectric's fake clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "flc.ast.activity")
public class IconActivityTest {
    static final String PKG = "com.example.target";

    /**
     * Registers an activity of PKG with a MAIN/LAUNCHER intent filter in the shadow package
     * manager, so the app counts as launchable; the other test classes call it too.
     */
    public static ComponentName installApp() {
        ComponentName main = new ComponentName(PKG, PKG + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        return main;
    }

    @Before
    public void setUp() {
        // Removing the key makes each test start with the permission question unanswered.
        SPUtils.getInstance().remove("hasAgreePermission");
        IconActivity.iconTitle = "图标";
        IconActivity.iconCurrentUrl = DrawableIds.aa1;
        IconActivity.iconList = Collections.singletonList(new IconGroupEntity.IconEntity("aa1", DrawableIds.aa1, false));
    }

    /**
     * With linkApp set, the app button must start an activity for result; the test answers it at
     * once with RESULT_OK and the package in selectPackageName.
     */
    private IconActivity start(String name, boolean linkApp) {
        IconActivity a = Robolectric.buildActivity(IconActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etIconName)).setText(name);
        if (linkApp) {
            installApp();
            a.findViewById(R.id.tvIconAppTips).performClick();
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().putExtra("selectPackageName", PKG));
        }
        return a;
    }

    private static List<ShortcutInfo> pinned() {
        return RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    @Test
    public void confirmPinsShortcutWithTypedNameAndShownIcon() {
        IconActivity a = start("我的图标", true);
        ImageView shown = a.findViewById(R.id.ivIconSelected);
        // The preview loads in the background, and the shortcut icon is later compared with this
        // exact bitmap, so it must be present before confirm.
        TestLooper.idleUntil(() -> shown.getDrawable() != null);
        a.findViewById(R.id.tvIconConfirm).performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        permission.findViewById(R.id.tvPermissionTips).performClick();
        assertTrue(permission.findViewById(R.id.tvPermissionTips).isSelected());
        permission.findViewById(R.id.ivPermissionConfirm).performClick();
        assertFalse(permission.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("hasAgreePermission"));

        // After consent a new progress dialog is the latest one. One idle shows progress 10, and
        // 2700 ms later it reads 100 with nothing pinned yet. Only after 300 ms more, 3 s in all,
        // does the dialog close and the shortcut exist.
        Dialog progress = ShadowDialog.getLatestDialog();
        ProgressBar bar = progress.findViewById(R.id.sbPlay);
        shadowOf(getMainLooper()).idle();
        assertEquals(10, bar.getProgress());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2700));
        assertEquals(100, bar.getProgress());
        assertTrue(progress.isShowing() && pinned().isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(progress.isShowing());
        assertEquals(1, pinned().size());
        ShortcutInfo info = pinned().get(0);
        assertEquals("我的图标", info.getShortLabel().toString());
        assertTrue(info.getIcon().getBitmap().sameAs(((BitmapDrawable) shown.getDrawable()).getBitmap()));
    }

    @Test
    public void confirmNeedsNameFirstThenLinkedApp() {
        // Checks run in order: an empty name gives the first toast even with an app linked, and a
        // name with no linked app gives the second. Neither opens a dialog or pins anything, even
        // 4 s later.
        start("", true).findViewById(R.id.tvIconConfirm).performClick();
        assertEquals("请输入应用名称", ShadowToast.getTextOfLatestToast());
        start("名字", false).findViewById(R.id.tvIconConfirm).performClick();
        assertEquals("请选择新的应用图标", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(pinned().isEmpty());
    }

    @Test
    public void permissionDialogShowsUntilTickIsConfirmed() {
        IconActivity a = start("名字", true);
        a.findViewById(R.id.tvIconConfirm).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without writing the consent key and creates no new dialog.
        first.findViewById(R.id.ivPermissionCancel).performClick();
        assertFalse(first.isShowing());
        assertFalse(SPUtils.getInstance().contains("hasAgreePermission"));
        assertSame(first, ShadowDialog.getLatestDialog());

        a.findViewById(R.id.tvIconConfirm).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // A second tap clears the tick, and confirming while unticked stores false yet still moves
        // on to the progress dialog.
        second.findViewById(R.id.tvPermissionTips).performClick();
        second.findViewById(R.id.tvPermissionTips).performClick();
        assertFalse(second.findViewById(R.id.tvPermissionTips).isSelected());
        second.findViewById(R.id.ivPermissionConfirm).performClick();
        assertFalse(SPUtils.getInstance().getBoolean("hasAgreePermission", true));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.sbPlay));

        // With consent already stored as true, confirm skips the permission dialog and opens a
        // fresh progress dialog at once.
        SPUtils.getInstance().put("hasAgreePermission", true);
        a.findViewById(R.id.tvIconConfirm).performClick();
        assertNotSame(progress, ShadowDialog.getLatestDialog());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.sbPlay));
    }
}
