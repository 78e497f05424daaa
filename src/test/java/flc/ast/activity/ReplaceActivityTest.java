/*
 * Checks ReplaceActivity, which lists launchable apps in two tabs and returns the package of the
 * tapped one. installApps puts six fake packages into the shadow package manager. rows waits until
 * a tab's list has bound every item and maps the rows by their shown name, and background reads a
 * tab's plain colour. The tests cover the request from IconActivity's app button, tab switching
 * and colours, the result fed back to IconActivity, the back button, and the split of apps between
 * the two tabs.
 */
package flc.ast.activity;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.dingce.kjhtbds.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.*;

import flc.ast.TestLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// Choose the linked app.
@RunWith(RobolectricTestRunner.class)
public class ReplaceActivityTest {

    @Before
    public void installApps() {
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // package=label; "s" marks FLAG_SYSTEM, "x" no launch activity
        for (String app : new String[]{"s.a=系统A", "s.b=系统B", "d.a=下载A", "d.b=下载B", "sx=无入口1", "dx=无入口2"}) {
            String[] p = app.split("=");
            PackageInfo info = new PackageInfo();
            info.packageName = p[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = p[0];
            info.applicationInfo.nonLocalizedLabel = p[1];
            // The first letter decides the system flag, so s.a, s.b and sx are system apps while
            // the d entries are not.
            info.applicationInfo.flags = app.startsWith("s") ? ApplicationInfo.FLAG_SYSTEM : 0;
            pm.installPackage(info);
            // Packages ending in x get no launcher activity, so they must appear in neither tab.
            if (!p[0].endsWith("x")) {
                ComponentName main = new ComponentName(p[0], p[0] + ".Main");
                IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                filter.addCategory(Intent.CATEGORY_LAUNCHER);
                pm.addActivityIfNotPresent(main);
                pm.addIntentFilterForActivity(main, filter);
            }
        }
    }

    /** Waits for a page's list, then returns its rows by the name they show. */
    private static Map<String, View> rows(ReplaceActivity activity, int page, int listId) {
        // fragmentList holds one fragment per tab, and its view must already exist.
        RecyclerView list = activity.fragmentList.get(page).requireView().findViewById(listId);
        // Waits until every adapter item is laid out as a child, so the map holds all rows; this
        // relies on all rows fitting on screen.
        TestLooper.idleUntil(() -> list.getChildCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        // A TreeMap sorts the rows by shown name, which fixes the order of the key lists asserted
        // below.
        Map<String, View> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tvApplyChildName)).getText().toString(), row);
        }
        return rows;
    }

    private static int background(TabLayout tabs, int i) {
        Object drawable = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabItemView).getBackground();
        // A tab whose background is not a plain ColorDrawable reads as 0.
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() : 0;
    }

    private static ReplaceActivity start(Intent intent) {
        return Robolectric.buildActivity(ReplaceActivity.class, intent).setup().get();
    }

    @Test
    public void appButtonOpensReplace_tappedAppIsShownOnIconPage() {
        IconActivity.iconTitle = "热门1";
        IconActivity.iconCurrentUrl = app.resource.DrawableIds.aa1;
        IconActivity.iconList = new ArrayList<>();
        IconActivity icon = Robolectric.buildActivity(IconActivity.class).setup().get();
        icon.findViewById(R.id.tvIconAppTips).performClick();
        IntentForResult request = shadowOf(icon).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        assertEquals(ReplaceActivity.class.getName(), request.intent.getComponent().getClassName());

        ReplaceActivity replace = start(request.intent);
        TabLayout tabs = replace.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(replace.getResources().getStringArray(R.array.apply_titles)[i],
                    ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabItemTextView)).getText());
        }
        // The selected tab has the highlight colour and the other is white; selecting tab 1 moves
        // the pager and swaps the colours.
        assertEquals(0xFFFFDA7A, background(tabs, 0));
        assertNotEquals(0xFFFFDA7A, background(tabs, 1));
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) replace.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(0xFFFFFFFF, background(tabs, 0));
        assertEquals(0xFFFFDA7A, background(tabs, 1));

        // Tapping a downloaded app finishes with RESULT_OK and its package in selectPackageName.
        // Fed back to IconActivity, that result shows the app's icon and relabels the app button.
        rows(replace, 1, R.id.rvDownload).get("下载B").performClick();
        assertTrue(replace.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(replace).getResultCode());
        Intent result = shadowOf(replace).getResultIntent();
        assertEquals("d.b", result.getStringExtra("selectPackageName"));
        shadowOf(icon).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertNotNull(((ImageView) icon.findViewById(R.id.ivIconApp)).getDrawable());
        assertEquals("重选关联应用", ((TextView) icon.findViewById(R.id.tvIconAppTips)).getText().toString());

        // Started with no intent, the back button alone must finish the activity.
        replace = start(null);
        replace.findViewById(R.id.ivReplaceBack).performClick();
        assertTrue(replace.isFinishing());
    }

    @Test
    public void tabsSplitLaunchableAppsBySystemFlag_behindLoadingDialogs() {
        ReplaceActivity replace = start(null);
        // Only launchable apps are listed: the system tab shows the two flagged apps, and the
        // downloaded tab shows the unflagged ones plus this app.
        assertEquals(List.of("系统A", "系统B"), new ArrayList<>(rows(replace, 0, R.id.rvSystem).keySet()));
        // the app itself is a launchable downloaded app too
        assertEquals(List.of("下载A", "下载B", replace.getString(R.string.app_name)),
                new ArrayList<>(rows(replace, 1, R.id.rvDownload).keySet()));
        // Counts shown dialogs carrying the loading message. There must be one per tab, and all
        // are closed once both lists are filled.
        int loading = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            loading += replace.getString(R.string.get_apply_loading).equals(message.getText().toString()) ? 1 : 0;
            assertFalse(dialog.isShowing());
        }
        assertEquals(2, loading);
    }
}
