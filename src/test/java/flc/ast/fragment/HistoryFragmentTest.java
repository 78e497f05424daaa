/*
 * Robolectric tests drive MainActivity's history page against real PNG files. setUp empties the
 * myAlbum folder under the app's internal files path and writes three 4×4 images. openHistory
 * builds the activity, taps the history tab and drains the main looper; the other helpers read the
 * RecyclerView's adapter data and item views. Each test taps views by id and then checks
 * visibilities, the select-all label, toast text and which files are left on disk.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.dingce.kjhtbds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import app.adapter.HistoryAdapter;
import app.model.HistoryEntity;
import flc.ast.MainActivity;
import flc.ast.activity.MakeActivity;
import flc.ast.activity.SelectPictureActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// The history page lists, reloads, opens and deletes the saved icons.
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private File dir;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // Binds utilcodex to this test's application, so PathUtils resolves the album folder
        // inside it.
        Utils.init(RuntimeEnvironment.getApplication());
        dir = new File(PathUtils.getInternalAppFilesPath() + "/myAlbum");
        File[] old = dir.listFiles();
        // listFiles gives null when the folder does not exist yet, and the loop guard treats that
        // as nothing to delete; only direct entries are removed.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        dir.mkdirs();
        // Every test starts from exactly these three files, so the page shows three items unless a
        // test changes the folder first.
        for (String name : new String[]{"a.png", "b.png", "c.png"}) png(name);
    }

    private File png(String name) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void openHistory() {
        // setup() carries the activity through creation and resume; the tab tap and the looper
        // idle must come before reading rvHistory, so the history page is shown and its posted
        // work has run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.ivHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        rv = activity.findViewById(R.id.rvHistory);
    }

    private HistoryAdapter adapter() {
        return (HistoryAdapter) rv.getAdapter();
    }

    private View item(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets pending layout and updates run; findViewHolderForAdapterPosition gives
        // null for a position that is not laid out, which would end the test with a
        // NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tapItem(int position) {
        item(position).performClick();
    }

    private boolean marked(int position) {
        View mark = item(position).findViewById(R.id.ivHistorySelector);
        // Checks that the mark is visible before reading it, so calling this outside select mode
        // fails the test instead of reporting false.
        assertEquals(View.VISIBLE, mark.getVisibility());
        return mark.isSelected();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private String selectAllText() {
        return ((TextView) activity.findViewById(R.id.tvHistorySelectAll)).getText().toString();
    }

    private Set<String> shownPaths() {
        Set<String> paths = new HashSet<>();
        // Set.add returns false for a path already present, so this also fails the test if the
        // adapter lists one file twice.
        for (HistoryEntity entity : adapter().getData()) assertTrue(paths.add(entity.path));
        return paths;
    }

    @Test
    public void historyTabListsFilesAndReloadsOnMakeSuccess() throws Exception {
        // Removing c.png before opening starts the list at 2 items, so the reload below can be
        // seen as the count going from 2 to 3.
        new File(dir, "c.png").delete();
        openHistory();
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, visibility(R.id.llEmpty));
        assertEquals(View.VISIBLE, visibility(R.id.tvHistorySelector));

        File added = png("d.png");
        // The make-success broadcast should make the page rescan the folder; after idling, the new
        // d.png must be in the data and its cell (position 2) must be laid out.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(MakeActivity.makeSuccess).putExtra("makeSuccess", "1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(shownPaths().contains(added.getPath()));
        assertNotNull(item(2));
    }

    @Test
    public void destroyedPageStopsReceivingMakeSuccess() {
        openHistory();
        // pages[1] is cast to HistoryFragment as the history page; after the activity is
        // destroyed, its receiver must no longer match the make-success action.
        HistoryFragment page = (HistoryFragment) activity.pages[1];
        controller.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(MakeActivity.makeSuccess)).contains(page.broadcastReceiver));
    }

    @Test
    public void makeButtonOpensPickerAndBrowseTapOpensMake() {
        // The static flags are reset to the opposite of the expected results, and makeUrl to null,
        // so the assertions below show that the taps set them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelectPictureActivity.hasPermission = false;
        SelectPictureActivity.hasSource = true;
        MakeActivity.makeUrl = null;
        openHistory();
        tap(R.id.tvHistoryMake);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(SelectPictureActivity.hasPermission);
        assertFalse(SelectPictureActivity.hasSource);

        // In browse mode a tap on an item starts MakeActivity and puts that item's path in
        // MakeActivity.makeUrl.
        tapItem(1);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(adapter().getData().get(1).path, MakeActivity.makeUrl);
    }

    @Test
    public void selectModeTogglesMarksSelectAllAndCancel() {
        openHistory();
        tap(R.id.tvHistorySelector);
        assertEquals(View.GONE, visibility(R.id.tvHistorySelector));
        assertEquals(View.VISIBLE, visibility(R.id.tvHistoryCancel));
        tapItem(0);
        assertTrue(marked(0));
        tapItem(0);
        assertFalse(marked(0));
        tapItem(0);
        tapItem(1);
        // Trace: items 0 and 1 marked out of 3 keeps the select-all label; marking item 2 makes
        // all 3 marked and switches it; unmarking item 1 switches it back.
        assertEquals("全选", selectAllText());
        tapItem(2);
        assertEquals("取消全选", selectAllText());
        tapItem(1);
        assertEquals("全选", selectAllText());

        tap(R.id.tvHistorySelectAll);
        assertTrue(marked(0) && marked(1) && marked(2));
        assertEquals("取消全选", selectAllText());
        tap(R.id.tvHistorySelectAll);
        assertFalse(marked(0) || marked(1) || marked(2));
        assertEquals("全选", selectAllText());

        // Cancel is tapped with everything selected; entering select mode again must show no
        // marks, so cancel clears the marks as well as leaving the mode.
        tap(R.id.tvHistorySelectAll);
        tap(R.id.tvHistoryCancel);
        assertEquals(View.VISIBLE, visibility(R.id.tvHistorySelector));
        assertEquals(View.GONE, visibility(R.id.tvHistorySelectAll));
        assertEquals(View.GONE, item(0).findViewById(R.id.ivHistorySelector).getVisibility());
        assertEquals("全选", selectAllText());
        tap(R.id.tvHistorySelector);
        assertFalse(marked(0) || marked(1) || marked(2));
    }

    @Test
    public void deleteRemovesSelectedFilesAndEmptiesToBrowseMode() {
        openHistory();
        tap(R.id.tvHistorySelector);
        // Deleting with nothing marked only shows the delete_tips toast; the folder and the list
        // keep all three items.
        tap(R.id.tvHistoryDelete);
        assertEquals(activity.getString(R.string.delete_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(3, dir.list().length);
        assertEquals(3, adapter().getItemCount());

        // The kept path is read from the adapter, because the test does not assume an order for
        // the files.
        String kept = adapter().getData().get(1).path;
        tapItem(0);
        tapItem(2);
        tap(R.id.tvHistoryDelete);
        assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{new File(kept).getName()}, dir.list());
        assertEquals(Set.of(kept), shownPaths());
        // After a successful delete the page stays in select mode (the delete button stays
        // visible), with the marks cleared.
        assertEquals(View.VISIBLE, visibility(R.id.tvHistoryDelete));
        assertFalse(marked(0));

        // With a single item left, marking it marks every item, so the label switches; deleting it
        // empties the folder and brings the page back to its empty state, with all four controls
        // hidden and the label reset.
        tapItem(0);
        assertEquals("取消全选", selectAllText());
        tap(R.id.tvHistoryDelete);
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, visibility(R.id.llEmpty));
        assertEquals(View.GONE, rv.getVisibility());
        for (int id : new int[]{R.id.tvHistorySelector, R.id.tvHistorySelectAll, R.id.tvHistoryDelete, R.id.tvHistoryCancel}) {
            assertEquals(View.GONE, visibility(id));
        }
        assertEquals("全选", selectAllText());
    }
}
