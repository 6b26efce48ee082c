package com.renrarix.common.base.model.vo;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 定时任务
 */
@Data
public class ScheduleJobVo {

    /**
     * 任务id
     */
    private Long jobId;

    /**
     * spring bean名称
     */
    @NotBlank(message = "bean名称不能为空")
    private String beanName;

    /**
     * 参数
     */
    private String params;

    /**
     * cron表达式
     */
    @NotBlank(message = "cron表达式不能为空")
    private String cronExpression;
}
