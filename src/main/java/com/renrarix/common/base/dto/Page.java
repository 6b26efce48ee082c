/*
 * Holds paging figures as four long values with plain accessors; Lombok's @Data adds equals,
 * hashCode and toString and skips generating the accessors written here.
 */
package com.renrarix.common.base.dto;

import lombok.Data;

/**
 * 分页对象
 *
 */
@Data
public class Page {
    private long pages;
    private long currentPage;
    private long count;
    private long pageSize;


    public long getPages() {
        return pages;
    }

    public long getCurrentPage() {
        return currentPage;
    }

    public long getCount() {
        return count;
    }

    public long getPageSize() {
        return pageSize;
    }

    /**
     * Setters store values unchecked, so nothing here keeps pages consistent with count and
     * pageSize.
     */
    public void setPages(long pages) {
        this.pages = pages;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
}
