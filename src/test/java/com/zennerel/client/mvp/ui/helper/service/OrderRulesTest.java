package com.zennerel.client.mvp.ui.helper.service;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.EnumEntity.ServiceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    private final AppServiceEntity facial = new AppServiceEntity("s1", "面部", "", "168");

    @Test
    public void checkerRefusesCountsOutsideOneToMax() {
        ServiceCheckerImpl checker = new ServiceCheckerImpl(null, null);
        facial.setCount(0);
        assertFalse(checker.check(facial));
        assertEquals("「面部」数量不能少于1", getTextOfLatestToast());
        assertFalse(checker.check(new AppServiceEntity(null, null, null, null)));
        assertEquals("项目信息有误，请重新选择项目", getTextOfLatestToast());
    }

    @Test
    public void builderJoinsServicesCountsAndGroupBuy() {
        AppServiceEntity pack = new AppServiceEntity("s3", "套餐", "", "229");
        pack.setCollage("cp2", "3");
        facial.setCount(2);
        OrderParamBuilderImpl builder = new OrderParamBuilderImpl();
        builder.setServices(Arrays.asList(pack, facial));
        assertEquals("s3,s1", builder.buildServiceParams(ServiceType.SER_COLLAGE, "p1", "t1"));
        assertEquals("1,2", builder.buildCountParams(ServiceType.SER_COLLAGE, "p1", "t1"));
        assertEquals("cp2,3", builder.buildCollageParams(ServiceType.SER_COLLAGE, "p1", "t1"));
    }
}
