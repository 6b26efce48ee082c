/*
 * Checks that validating a TaskVo rejects a null type and cascades into its ScheduleJobVo, and
 * that a valid task comes back as the result data.
 */
package com.renrarix.common.base.model.vo;

import static org.junit.jupiter.api.Assertions.*;

import com.renrarix.common.TestSupport;
import com.renrarix.common.base.model.em.TaskTypeEnum;
import com.renrarix.common.base.validation.Validations;

import org.junit.jupiter.api.Test;

class TaskVoTest {

    @Test
    void typeAndCascadedJobAreChecked() {
        TestSupport.context();
        ScheduleJobVo job = new ScheduleJobVo();
        job.setBeanName("renewalTask");
        // Type is set but the job lacks its cron expression, so only the nested message appears,
        // ending with 。.
        assertEquals("cron表达式不能为空。", Validations.validate(TaskVo.of(TaskTypeEnum.ADD, job)).getMsg());
        job.setCronExpression("0 0 1 * * ?");
        assertEquals("类型不能为空。", Validations.validate(TaskVo.of(null, job)).getMsg());
        TaskVo task = TaskVo.of(TaskTypeEnum.PAUSE, job);
        assertSame(task, Validations.validate(task).getData());
    }
}
