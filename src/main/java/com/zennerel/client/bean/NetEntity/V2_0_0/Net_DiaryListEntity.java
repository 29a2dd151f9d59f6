/*
 * Holds one diary row and exposes it through IDiaryListEntity. The static parse method turns a
 * list of these into the interface-typed list that the view works with.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;

import java.util.List;

/**
 * 日记列表中的一条。
 */
public class Net_DiaryListEntity implements IDiaryListEntity {

    private String diaryId;
    private String title;
    private String content;
    private String createTime;

    @Override
    public String getDiaryId() {
        return diaryId;
    }

    @Override
    public String getDiaryTitle() {
        return title;
    }

    @Override
    public String getDiaryContent() {
        return content;
    }

    @Override
    public String getDiaryTime() {
        // createTime is handed back as a plain string, with no parsing or formatting here.
        return createTime;
    }

    /**
     * A null list becomes an empty list, so the view never gets null.
     */
    public static List<IDiaryListEntity> parse(List<Net_DiaryListEntity> data) {
        // The empty IDiaryListEntity array gives ListUtils the element type of the result. Each
        // entry already implements that interface, which is what lets a Net list serve as a UI
        // list.
        return ListUtils.toList(new IDiaryListEntity[0], data);
    }
}
