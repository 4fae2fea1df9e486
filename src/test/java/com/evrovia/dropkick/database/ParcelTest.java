/*
 * Round-trips a Voucher through an Intent extra and a Prize inside a PointsCategoryItem through a
 * Parcel, then compares each field of the copy. Both paths write into a fresh Parcel, rewind it to
 * position 0, read and recycle it. The config swaps in the plain Application, so no app startup
 * runs for these tests.
 */
package com.evrovia.dropkick.database;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import com.evrovia.dropkick.prize.PointsCategoryItem;
import com.evrovia.dropkick.prize.PrizeIconKey;
import com.evrovia.dropkick.prize.PrizeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Vouchers and prizes as the screens pass them: a voucher as the "VOUCHER" extra of
 * VoucherActivity's intent, prizes in a PointsCategoryItem's typed list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelTest {

    @Test
    public void voucherSurvivesTheVoucherIntent() {
        Voucher voucher = new Voucher();
        // 5000000000 is above Integer.MAX_VALUE (2147483647), so the id survives only if it is
        // written as a long.
        voucher.setId(5000000000L);
        voucher.setName("5 EUR");
        voucher.setCode("9780201379624");
        voucher.setUrl("shop.example/redeem");
        // Type and icon key are stored as identifier values and read back through getPrizeType and
        // getPrizeIconKey, so the enum lookup is checked too.
        voucher.setType(PrizeType.BARCODE.identifier);
        voucher.setIconKey(PrizeIconKey.COOP.identifier);
        voucher.setCountry("DE");
        voucher.setDate("2018-12-31");
        // Set here only so the last assertion can show that the copy leaves it out.
        voucher.setVoucherInfo(new VoucherInfo());

        Intent intent = new Intent().putExtra("VOUCHER", voucher);
        Voucher copy = roundTrip(intent).getParcelableExtra("VOUCHER");

        assertEquals(5000000000L, copy.getId());
        assertEquals("5 EUR", copy.getName());
        // With a code set, getCodeOrName yields the code, not the name.
        assertEquals("9780201379624", copy.getCodeOrName());
        assertEquals("shop.example/redeem", copy.getUrl());
        assertEquals(PrizeType.BARCODE, copy.getPrizeType());
        assertEquals(PrizeIconKey.COOP, copy.getPrizeIconKey());
        assertEquals("DE", copy.getCountry());
        assertEquals("2018-12-31", copy.getDate());
        // The lottery id was never set, so null has to survive rather than turn into a default.
        assertNull(copy.getLotteryId());
        // Local database state is attached again after loading, never carried.
        assertNull(copy.getVoucherInfo());
    }

    @Test
    public void prizeSurvivesThePointsCategoryList() {
        Prize prize = new Prize();
        prize.setId(12);
        prize.setName("Ball");
        prize.setType(PrizeType.LOTTERY.identifier);
        prize.setPoints(1000);
        prize.setCountry("SE");
        prize.setDate("2018-12-31");

        PointsCategoryItem item = new PointsCategoryItem();
        item.setPoints(1000);
        item.setPrizes(Collections.singletonList(prize));

        // writeParcelable records the class name before the data; readParcelable then needs a
        // class loader that can find PointsCategoryItem and Prize.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(item, 0);
        parcel.setDataPosition(0);
        PointsCategoryItem copy = parcel.readParcelable(PointsCategoryItem.class.getClassLoader());
        parcel.recycle();

        Prize prizeCopy = copy.getPrizes().get(0);
        assertEquals(12, prizeCopy.getId());
        assertEquals("Ball", prizeCopy.getName());
        assertEquals(PrizeType.LOTTERY, prizeCopy.getPrizeType());
        assertEquals(1000, prizeCopy.getPoints());
        assertEquals("SE", prizeCopy.getCountry());
        assertEquals("2018-12-31", prizeCopy.getDate());
    }

    /**
     * Writes the whole Intent and recreates it with Intent.CREATOR, as when an intent crosses
     * processes. The extras class loader is set after reading because the bundle is unparcelled
     * lazily on first access and must then find Voucher.
     */
    private static Intent roundTrip(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(Voucher.class.getClassLoader());
        return copy;
    }
}
