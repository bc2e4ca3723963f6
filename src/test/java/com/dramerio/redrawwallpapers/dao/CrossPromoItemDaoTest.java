/*
 * Robolectric tests of CrossPromoItemDao on an in-memory database. The first test seeds four rows
 * (a root, a typed root, a child and a parentless row), checks which of them each reader returns
 * and checks that fields survive the round trip. The second test checks that insert replaces, that
 * update works and that deleteAll refreshes LiveData. Queries run on the calling thread, so a
 * LiveData result is ready once the main looper is idled.
 */
package com.dramerio.redrawwallpapers.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.dramerio.redrawwallpapers.AppDatabase;
import com.dramerio.redrawwallpapers.models.CrossPromoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoItemDaoTest {

    private AppDatabase db;
    private CrossPromoItemDao dao;

    @Before
    public void setUp() {
        // In memory, so every test starts from an empty table and nothing outlives tearDown;
        // Runnable::run executes each query inline instead of on a background pool.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .build();
        dao = db.crossPromoItemDao();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static <T> T value(LiveData<T> data) {
        // Room's LiveData only queries while observed, so a no-op observer is attached before
        // idling.
        data.observeForever(ignored -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    private static CrossPromoItem item(String composedID, long id, Long parentID, String type, String name, boolean saved) {
        CrossPromoItem item = new CrossPromoItem();
        item.setComposedID(composedID);
        item.setId(id);
        item.setParentID(parentID);
        item.setType(type);
        item.setName(name);
        item.setSaved(saved);
        return item;
    }

    private static List<String> composedIDs(List<CrossPromoItem> items) {
        List<String> ids = new ArrayList<>();
        for (CrossPromoItem item : items) {
            ids.add(item.getComposedID());
        }
        // Sorting in natural order makes the comparisons independent of query order.
        ids.sort(null);
        return ids;
    }

    @Test
    public void readersPickTheirRows() {
        CrossPromoItem root = item("root", 1, -1L, null, "Root", false);
        root.setPreviewList(Arrays.asList("small.png", "large.png"));
        root.setPackageName("com.example.root");
        CrossPromoItem typedRoot = item("typed-root", 2, -1L, "Other", "Typed", false);
        CrossPromoItem live = item("live", 3, 1L, "Livewallpapers", "New", true);
        CrossPromoItem orphan = item("orphan", 4, null, null, "Orphan", false);

        // One row id per inserted item.
        assertEquals(4, dao.insertAll(Arrays.asList(root, typedRoot, live, orphan)).length);

        List<CrossPromoItem> all = value(dao.getAll());
        assertEquals(Arrays.asList("live", "orphan", "root", "typed-root"), composedIDs(all));
        CrossPromoItem storedRoot = value(dao.getByComposedId("root"));
        // The list survives the JSON round trip in order.
        assertEquals(Arrays.asList("small.png", "large.png"), storedRoot.getPreviewList());
        assertEquals("com.example.root", storedRoot.getPackageName());
        // -1 and null come back distinct: Long -1 for the root, null for the orphan.
        assertEquals(Long.valueOf(-1), storedRoot.getParentID());
        assertNull(value(dao.getById(4)).getParentID());
        assertNull(value(dao.getById(4)).getPreviewList());

        assertEquals(Arrays.asList("live"), composedIDs(value(dao.getLiveWallpapers())));
        assertEquals(Arrays.asList("live"), composedIDs(value(dao.getSaved())));
        // Of the rows with parentID -1, only the untyped one counts as a root.
        assertEquals(Arrays.asList("root"), composedIDs(value(dao.getRootItems())));
        assertEquals(Arrays.asList("live"), composedIDs(value(dao.getByParentId(1))));
        assertEquals("live", value(dao.getNewest()).getComposedID());
        assertEquals("typed-root", value(dao.getById(2)).getComposedID());
        // Missing rows give a null value rather than an error.
        assertNull(value(dao.getById(99)));
        assertNull(value(dao.getByComposedId("missing")));
        assertEquals(Integer.valueOf(4), value(dao.getCount()));
    }

    @Test
    public void insertReplacesUpdateChangesAndDeleteAllEmpties() {
        dao.insertAll(Arrays.asList(item("a", 1, -1L, null, "First", true), item("b", 2, -1L, null, "B", false)));
        // Kept so that the later deleteAll can be seen refreshing this same LiveData.
        LiveData<List<CrossPromoItem>> all = dao.getAll();
        assertEquals(2, value(all).size());

        // The same composedID "a" means the row is replaced: the name becomes Second, saved turns
        // false and the count stays 2.
        dao.insertAll(Arrays.asList(item("a", 1, -1L, null, "Second", false)));
        CrossPromoItem replaced = value(dao.getByComposedId("a"));
        assertEquals("Second", replaced.getName());
        assertTrue(value(dao.getSaved()).isEmpty());
        assertEquals(Integer.valueOf(2), value(dao.getCount()));

        replaced.setType("Livewallpapers");
        // update finds the row by composedID and moves it into getLiveWallpapers.
        dao.update(replaced);
        assertEquals(Arrays.asList("a"), composedIDs(value(dao.getLiveWallpapers())));

        assertEquals(2, dao.deleteAll());
        // Idling lets the invalidation tracker rerun the query behind all.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(all.getValue().isEmpty());
        // There are zero rows to remove from the now empty table.
        assertEquals(0, dao.deleteAll());
    }
}
