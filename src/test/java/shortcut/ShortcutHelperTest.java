/*
 * Tests the round trip of a pinned shortcut. ShortcutHelper.pinShortcut stores a target for a
 * package and pins a shortcut whose intent opens ScTransitionActivity. Building that activity with
 * the intent must start the stored launch component and finish.
 */
package shortcut;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;
import com.stark.shortcut.ScTransitionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.IconActivityTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// A pinned shortcut opens ScTransitionActivity, which starts the linked app stored for its id.
@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(app); // utilcodex keeps the first test's application otherwise
    }

    @Test
    public void pinnedShortcutStartsLinkedAppsLaunchActivity() {
        // main is the component that the activity started from the shortcut must equal.
        ComponentName main = IconActivityTest.installApp();
        IconCompat icon = IconCompat.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertTrue(ShortcutHelper.pinShortcut("名字", icon, main.getPackageName()));
        // The first pinned shortcut is the one just pinned; its intent points at the transition
        // activity, not at the linked app.
        Intent intent = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        assertEquals(ScTransitionActivity.class.getName(), intent.getComponent().getClassName());

        ScTransitionActivity sc = Robolectric.buildActivity(ScTransitionActivity.class, intent).setup().get();
        assertEquals(main, shadowOf(sc).getNextStartedActivity().getComponent());
        assertTrue(sc.isFinishing());
    }

    @Test
    public void unknownShortcutIdStartsNothing() {
        // This id has no stored target: the transition activity starts nothing but still finishes.
        Intent intent = new Intent(app, ScTransitionActivity.class).putExtra("shortcut_id", "SCID_unknown");
        ScTransitionActivity sc = Robolectric.buildActivity(ScTransitionActivity.class, intent).setup().get();
        assertNull(shadowOf(sc).getNextStartedActivity());
        assertTrue(sc.isFinishing());
    }
}
