/*
 * Checks Validations.validate: null input gives code -1 with a fixed message, violation messages
 * are joined by a full-width comma and end with 。, valid input gives code 200 with the same object
 * as data, and a group argument limits checking to that group's constraints.
 */
package com.renrarix.common.base.validation;

import static org.junit.jupiter.api.Assertions.*;

import com.renrarix.common.TestSupport;
import com.renrarix.common.base.annotation.CreateNotBlank;
import com.renrarix.common.base.model.Result;
import com.renrarix.common.base.model.vo.ScheduleJobVo;

import javax.validation.constraints.NotBlank;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValidationsTest {

    /**
     * policyNo's constraint is only in the CreateNotBlank group, remark's only in the default
     * group.
     */
    static class Policy {
        @NotBlank(message = "保单号不能为空", groups = CreateNotBlank.class)
        String policyNo;
        @NotBlank(message = "备注不能为空")
        String remark;
    }

    @BeforeAll
    static void startContext() {
        TestSupport.context();
    }

    @Test
    void nullContentIsSystemError() {
        Result<Object> result = Validations.validate(null);
        assertEquals("-1", result.getCode());
        assertEquals("校验对象不能为空", result.getMsg());
    }

    @Test
    void violationsJoined() {
        String msg = Validations.validate(new ScheduleJobVo()).getMsg();
        // Either order is accepted because the validator returns violations in no fixed order.
        assertTrue(msg.equals("bean名称不能为空，cron表达式不能为空。") || msg.equals("cron表达式不能为空，bean名称不能为空。"), msg);
    }

    @Test
    void validContentIsSuccess() {
        ScheduleJobVo job = new ScheduleJobVo();
        job.setBeanName("renewalTask");
        job.setCronExpression("0 0 1 * * ?");
        Result<ScheduleJobVo> result = Validations.validate(job);
        assertEquals("200", result.getCode());
        assertSame(job, result.getData());
    }

    @Test
    void groupChecksOnlyItsConstraints() {
        assertEquals("保单号不能为空。", Validations.validate(new Policy(), CreateNotBlank.class).getMsg());
        // With no group only default-group constraints apply, so only the remark message appears.
        assertEquals("备注不能为空。", Validations.validate(new Policy()).getMsg());
    }
}
