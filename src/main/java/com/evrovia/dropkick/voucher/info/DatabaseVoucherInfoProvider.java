/*
 * Reads and writes voucher redemption state through the DAO. After every write it posts a
 * DatabaseUpdateEvent naming VoucherInfo, so loaders listening on the bus, such as
 * VoucherInfoLoader, reload.
 */
package com.evrovia.dropkick.voucher.info;

import com.evrovia.dropkick.database.DatabaseUpdateEvent;
import com.evrovia.dropkick.database.Voucher;
import com.evrovia.dropkick.database.VoucherInfo;
import com.evrovia.dropkick.database.VoucherInfoDao;

import org.greenrobot.eventbus.EventBus;

public class DatabaseVoucherInfoProvider implements VoucherInfoProvider
{
    private final VoucherInfoDao dao;
    private final EventBus bus;


    public DatabaseVoucherInfoProvider(VoucherInfoDao dao, EventBus bus)
    {
        this.dao = dao;
        this.bus = bus;
    }

    @Override
    public VoucherInfo getVoucherInfo(Voucher voucher)
    {
        if (voucher == null) return null;
        return dao.getVoucherInfo(voucher.getId());
    }

    @Override
    public void setRedeemed(Voucher voucher, VoucherInfo info, boolean redeemed)
    {
        // With no stored row yet, a new one is keyed by the voucher id. A null voucher falls back
        // to id 0.
        if (info == null)
        {
            info = new VoucherInfo();
            info.setVoucherId(voucher != null ? voucher.getId() : 0);
        }
        info.setRedeemed(redeemed);
        dao.insert(info);
        bus.post(new DatabaseUpdateEvent(VoucherInfo.class));
    }
}
