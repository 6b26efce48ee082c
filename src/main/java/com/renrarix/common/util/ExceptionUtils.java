/*
 * Turns exceptions into display text, joining a BaseException's reason messages when it has any,
 * and wraps checked exceptions as unchecked ones.
 */
package com.renrarix.common.util;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.renrarix.common.base.exception.BaseException;
import com.renrarix.common.base.model.MessageObj;
import com.renrarix.common.base.model.MessageVo;

import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class ExceptionUtils {


	@JsonIgnore
	public static String getErrorMsg(Exception e){
		if(e instanceof BaseException){
			BaseException exception = (BaseException) e;
			MessageVo messageVo = exception.getMessageList();
			// With no message list, or an empty reason list, the exception's JSON message is
			// returned instead.
			if(messageVo == null || CollectionUtils.isEmpty(messageVo.getReasons())){
				return exception.getJsonMessage();
			}
			// Reasons are joined with commas, so reasons "a" and "b" give "a,b".
			return messageVo.getReasons().stream().map(MessageObj::getMessage).collect(Collectors.joining(","));
		}
		return e.getLocalizedMessage();
	}

	/**
	 * 受检异常转为非受检异常
	 */
	public static RuntimeException unchecked(Exception e){
		if(e instanceof RuntimeException){
			return (RuntimeException) e;
		}
		// The original exception is kept as the cause.
		return new RuntimeException(e);
	}
}
