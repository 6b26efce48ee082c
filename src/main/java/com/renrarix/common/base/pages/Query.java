package com.renrarix.common.base.pages;

import java.util.List;

/**
 * <p>
 * 领域查询函数
 * </p>
 *
 * @param <T>
 */
@FunctionalInterface
public interface Query<T> {

	List<T> doQuery();

}
