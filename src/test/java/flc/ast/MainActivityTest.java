/*
 * Launches MainActivity under Robolectric and checks three things: the home page's icon groups,
 * the bottom buttons that swap between pages[0] and pages[1], and tapping a group icon, which
 * opens IconActivity on that icon with its whole group. Rows and icons are reached through the
 * RecyclerView view holders. Each wait goes through TestLooper, because rows and images may only
 * appear after work posted to the main looper has run.
 */
package flc.ast;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.*;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingce.kjhtbds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import app.model.IconGroupEntity.IconEntity;
import flc.ast.activity.IconActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// The start and home page, and opening a ready icon from it.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs the main looper until the adapter position has a bound view holder, then returns its
     * row view. The wait fails the test after about 5 s if the row never binds.
     */
    private static View item(RecyclerView list, int i) {
        TestLooper.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String name(RecyclerView list, int i) {
        return ((IconEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i)).name;
    }

    /**
     * The condition is always true, so idleUntil skips its loop and only idles the main looper
     * once, which lets the page switch started by the click complete.
     */
    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        TestLooper.idleUntil(() -> true);
    }

    @Test
    public void launcherShowsHomeGroups_andTabsSwitchPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.pages[0].isVisible());
        View row = item(activity.pages[0].requireView().findViewById(R.id.rvHome), 1);
        assertEquals(0xFF506DD0, ((CardView) row.findViewById(R.id.cvBgColor)).getCardBackgroundColor().getDefaultColor());
        TestLooper.idleUntil(() -> ((ImageView) row.findViewById(R.id.ivIconTag)).getDrawable() != null);
        RecyclerView grid = row.findViewById(R.id.rvIconChild);
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("经典1", name(grid, 0));

        // After the history button, pages[1] is shown and pages[0] hidden; the mine button still
        // leaves pages[1] visible, and home swaps back.
        tap(activity, R.id.ivHistory);
        assertTrue(activity.pages[1].isVisible());
        assertFalse(activity.pages[0].isVisible());
        tap(activity, R.id.ivMine);
        assertTrue(activity.pages[1].isVisible());
        tap(activity, R.id.ivHome);
        assertTrue(activity.pages[0].isVisible());
        assertFalse(activity.pages[1].isVisible());
    }

    @Test
    public void tappingGroupIcon_opensIconActivityOnItAndItsGroup() {
        // IconActivity takes its title, current icon and list from static fields, so they are
        // cleared first to prove the tap fills them rather than a value left by an earlier test.
        IconActivity.iconTitle = null;
        IconActivity.iconCurrentUrl = null;
        IconActivity.iconList = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = item(main.pages[0].requireView().findViewById(R.id.rvHome), 1);
        item(row.findViewById(R.id.rvIconChild), 2).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(IconActivity.class.getName(), started.getComponent().getClassName());

        IconActivity icon = Robolectric.buildActivity(IconActivity.class, started).setup().get();
        assertEquals("经典3", ((TextView) icon.findViewById(R.id.tvIconTitle)).getText().toString());
        ImageView selected = icon.findViewById(R.id.ivIconSelected);
        TestLooper.idleUntil(() -> selected.getDrawable() != null);
        RecyclerView list = icon.findViewById(R.id.rvIcon);
        assertFalse(list.getLayoutManager().canScrollVertically());
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("经典1", name(list, 0));

        // Tapping another list icon must replace the preview with a different drawable; the wait
        // fails if the old one stays.
        Drawable before = selected.getDrawable();
        item(list, 0).performClick();
        TestLooper.idleUntil(() -> selected.getDrawable() != null && selected.getDrawable() != before);
    }
}
