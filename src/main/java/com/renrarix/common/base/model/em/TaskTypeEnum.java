package com.renrarix.common.base.model.em;

/**
 * 定时任务操作类型
 */
public enum TaskTypeEnum {
    /**
     * 新增
     */
    ADD,
    /**
     * 修改
     */
    UPDATE,
    /**
     * 删除
     */
    DELETE,
    /**
     * 暂停
     */
    PAUSE,
    /**
     * 恢复
     */
    RESUME
}
