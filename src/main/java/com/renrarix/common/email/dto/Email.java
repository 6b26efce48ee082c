/*
 * Holds an outgoing mail request whose required fields are checked by Bean Validation annotations,
 * with attachments built from file paths. buildAffix turns each path into an Affix through
 * Affix.of, which reads the file name and bytes via getBytes and drops any path that yields no
 * pair.
 */
package com.renrarix.common.email.dto;

import com.renrarix.common.email.EmailType;
import com.renrarix.common.util.FileUtil;
import com.renrarix.common.util.Pair;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 * 邮件发送数据传输对象
 * </p>
 *
 */
@Data
public class Email implements Serializable {

	private static final long serialVersionUID = -6956927950658231103L;

	/**
	 * 发件人
	 */
	private String sender = "示例发件方";
	/**
	 * 收件人 多个逗号隔开
	 */
	@NotNull(message = "收件人不能为空")
	private String addressees;
	/**
	 * 抄送
	 */
	private String cc;
	/**
	 * 邮件类型
	 */
	@NotNull(message = "邮件类型不能为空")
	private EmailType type;
	/**
	 * 主题
	 */
	@NotNull(message = "邮件主题不能为空")
	private String subject;
	/**
	 * 邮件内容
	 */
	@NotNull(message = "邮件内容不能为空")
	private String content;
	/**
	 * 邮件附件
	 */
	private List<Affix> affixs;

	/**
	 * Replaces any existing attachment list; null results are filtered out, so the list can be
	 * shorter than the paths given.
	 */
	public void buildAffix(String... paths) {
		this.affixs = Stream.of(paths).map(p -> Affix.of(p)).filter(Objects::nonNull).collect(Collectors.toList());

	}

	/**
	 * Pairs the file's last path segment with its raw bytes as read by FileUtil.
	 */
	private static Pair<String, byte[]> getBytes(String filePath) {
		File file = new File(filePath);
		return Pair.of(file.getName(), FileUtil.getBytesByFile(file));
	}

	@Data
	public static class Affix {
		/**
		 * 附件名称
		 */
		private String affixName;
		/**
		 * 附件内容
		 */
		private byte[] affixContent;

		/**
		 * Returns null when no pair is produced, which lets buildAffix skip that path.
		 */
		public static Affix of(String path) {
			Pair<String, byte[]> pair = getBytes(path);
			if (pair == null) {
				return null;
			}
			Affix affix = new Affix();
			affix.setAffixName(pair.getFst());
			affix.setAffixContent(pair.getSnd());
			return affix;
		}

	}
}
