package com.evrovia.dropkick.database;

import android.app.Application;
import android.arch.persistence.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * VoucherInfo stored and read back through the committed Room classes on the real Room runtime,
 * with the database built as AppApplication.getDatabase builds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    private AppDatabase database;

    @Before
    public void setUp() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "database")
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void redeemedStateIsStoredPerVoucherAndReplacedOnToggle() {
        VoucherInfoDao dao = database.getVoucherInfoDao();
        assertNull(dao.getVoucherInfo(7L));

        VoucherInfo info = new VoucherInfo();
        info.setVoucherId(7L);
        info.setRedeemed(true);
        dao.insert(info);

        VoucherInfo stored = dao.getVoucherInfo(7L);
        assertNotNull(stored);
        assertEquals(7L, stored.getVoucherId());
        assertEquals(true, stored.isRedeemed());

        // Toggling writes the stored row back under its generated id, replacing it.
        stored.setRedeemed(false);
        dao.insert(stored);
        VoucherInfo toggled = dao.getVoucherInfo(7L);
        assertEquals(stored.getId(), toggled.getId());
        assertFalse(toggled.isRedeemed());
        assertNull(dao.getVoucherInfo(8L));
    }
}
