/*
 * Runs Bean Validation on an object for the given groups and wraps the outcome in a Result:
 * success carries the object itself, failure carries every violation message, resolved through
 * MessageUtil and joined into one string.
 */
package com.renrarix.common.base.validation;

import com.renrarix.common.base.model.Result;
import com.renrarix.common.util.MessageUtil;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

/**
 * <p>
 * 对象校验，将所有校验错误信息拼接后返回
 * </p>
 */
public class Validations {

	public static <T> Result<T> validate(T content, Class<?>... validates) {
		ValidatorFactory vf = Validation.buildDefaultValidatorFactory();
		Validator validator = vf.getValidator();
		// The factory is built before this null check, so a null object still pays for building
		// it.
		if (content == null) {
			return Result.ofSystemError("校验对象不能为空");
		}
		Set<ConstraintViolation<T>> set = validator.validate(content, validates);
		String split = "";
		if (!set.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			int i = 0;
			for (ConstraintViolation<T> cs : set) {
				// Messages are separated by a full-width comma and the last ends with a full-width
				// period; for two violations this gives "A，B。". Their order follows the set's
				// iteration order.
				split = "，";
				if (i == set.size() - 1) {
					split = "。";
				}
				sb.append(MessageUtil.getMessage(cs.getMessage()) + split);
				i++;
			}
			return Result.ofSystemError(sb.toString());
		}
		return Result.ofSuccess(content);

	}

}
