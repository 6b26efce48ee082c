/*
 * Pairs a task type with its schedule-job payload for bean validation, where the type must be
 * non-null and the nested job's own constraints are checked.
 */
package com.renrarix.common.base.model.vo;

import com.renrarix.common.base.model.em.TaskTypeEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TaskVo {

    /**
     * 任务类型
     */
    @NotNull(message = "类型不能为空")
    private TaskTypeEnum type;

    /**
     * 任务对象
     */
    @Valid
    private ScheduleJobVo taskVo;

    /**
     * Sets both fields in one call, with no checks of its own.
     */
    public static TaskVo of(TaskTypeEnum type, ScheduleJobVo data) {
        TaskVo taskVo = new TaskVo();
        taskVo.setType(type);
        taskVo.setTaskVo(data);
        return taskVo;
    }
}
