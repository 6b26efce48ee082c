/*
 * Checks an Email in three passes: annotation constraints, attachment content and size, and
 * recipient address format. Every problem goes into one MessageVo under code error.9999, and only
 * after all passes is a BadRequestException thrown carrying them, so a caller sees every error at
 * once rather than just the first. Constraint messages are passed on raw, unlike the MessageUtil
 * lookup used in Validations.
 */
package com.renrarix.common.email.service;

import com.renrarix.common.base.exception.BadRequestException;
import com.renrarix.common.base.model.MessageVo;
import com.renrarix.common.email.dto.Email;
import com.renrarix.common.util.RegExpValidatorUtils;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 邮件校验，校验失败时抛出 BadRequestException
 * </p>
 */
public class EmailValidate {
	/**
	 * Shared validator, created on the first call and reused by later calls.
	 */
	private static Validator validator;

	public static void Validate(Email emailModel) {
		MessageVo messageObjs = new MessageVo();
		if (validator == null) {
			ValidatorFactory vf = Validation.buildDefaultValidatorFactory();
			validator = vf.getValidator();
		}
		Set<ConstraintViolation<Email>> constraintViolations = validator.validate(emailModel);
		if (constraintViolations.size() > 0) {
			constraintViolations.stream().forEach(item -> {
				// Each violation keeps its message and the property path of the field that failed.
				messageObjs.addMessageObj("error.9999", item.getMessage(), item.getPropertyPath().toString());
			});
		}
		if (CollectionUtils.isNotEmpty(emailModel.getAffixs())) {
			for (Email.Affix affix : emailModel.getAffixs()) {
				// Flags an attachment that has a name but no content bytes.
				if (StringUtils.isNotEmpty(affix.getAffixName()) && (affix == null || ArrayUtils.isEmpty(affix.getAffixContent()))) {
					messageObjs.addMessageObj("error.9999", "附件不存在", "");
				}

				// The limit counts bytes: 1,000,001 bytes is rejected, exactly 1,000,000 passes.
				if (StringUtils.isNotEmpty(affix.getAffixName()) && ArrayUtils.isNotEmpty(affix.getAffixContent()) && affix.getAffixContent().length > 1000000) {
					messageObjs.addMessageObj("error.9999", "文件大小超出限制", "");
				}
			}
		}

		if (StringUtils.isNotEmpty(emailModel.getAddressees())) {
			for (String email : emailModel.getAddressees().split(",")) {
				if (!RegExpValidatorUtils.isEmail(email)) {
					messageObjs.addMessageObj("error.9999", email + "邮件地址格式错误", "");
				}
			}
		}

		if (messageObjs.getReasons().size() > 0) {
			throw new BadRequestException(messageObjs, "");
		}
	}
}
