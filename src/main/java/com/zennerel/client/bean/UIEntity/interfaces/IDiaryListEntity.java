/*
 * Implemented by Net_DiaryListEntity, whose getDiaryTime returns the server's createTime string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 日记列表中的一条。
 */
public interface IDiaryListEntity {
    String getDiaryId();

    String getDiaryTitle();

    String getDiaryContent();

    String getDiaryTime();
}
