/*
 * Produces random integers, digit strings and letter strings with java.util.Random, plus the
 * current time in seconds as a hex string.
 */
package com.renrarix.common.util;

import com.renrarix.common.base.exception.BizException;

import java.util.Date;
import java.util.Random;

import lombok.Data;

/**
 * 
 * Description: 算法工具类
 *
 */
@Data
public class RandomNumUtil {
	private static String str = "0123456789";
	private static String abc = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	private static String abcnum = "abcdefghijklmnopqrstuvwxyz0123456789";

	/**
	 * 产生一个随机的数字
	 * @param start
	 * @param end
	 * @return
	 */
	public static int getRandomRangeNum(int start, int end){
		try {
			if(start > end){
				throw new BizException("0","参数有误");
			}
		} catch (BizException e) {
			e.printStackTrace();
		}
		Random random = new Random();
		// The bound is inclusive at both ends. With start 3 and end 5, nextInt(3) yields 0 to 2,
		// which gives 3 to 5.
		return random.nextInt(end -start +1) + start;
	}

	/**
	 * 生成1到100位之间的由0-9固定的随机字符串
	 *
	 * @parem len
	 * @return
	 */
	public static String getRandomString(int len) {
		// Clamps the length to the range 1 to 100, so 0 becomes 1 and 150 becomes 100. The two
		// methods below clamp the same way.
		if (len < 1) {
			len = 1;
		} else if (len > 100) {
			len = 100;
		}
		Random random = new Random();
		StringBuffer s = new StringBuffer("");
		int strLen = str.length();
		for (int i = 0; i < len; i++) {
			s.append(str.charAt(random.nextInt(strLen)));
		}
		return s.toString();
	}

	/**
	 * 生成1-100位之间的由a-z0-9随机字符串
	 *
	 * @parem len
	 * @return
	 */
	public static String getRandomAbcNumString(int len) {
		if (len < 1) {
			len = 1;
		} else if (len > 100) {
			len = 100;
		}
		Random random = new Random();
		StringBuffer s = new StringBuffer("");
		// The pool holds 36 characters: lowercase letters and digits.
		int strLen = abcnum.length();
		for (int i = 0; i < len; i++) {
			s.append(abcnum.charAt(random.nextInt(strLen)));
		}
		return s.toString();
	}

	/**
	 * 生成1-100位之间的由a-zA-Z随机字符串
	 *
	 * @parem len
	 * @return
	 */
	public static String getRandomabc(int len) {
		if (len < 1) {
			len = 1;
		} else if (len > 100) {
			len = 100;
		}
		Random random = new Random();
		StringBuffer s = new StringBuffer("");
		// The pool holds 52 characters: lowercase and uppercase letters.
		int strLen = abc.length();
		for (int i = 0; i < len; i++) {
			s.append(abc.charAt(random.nextInt(strLen)));
		}
		return s.toString();
	}			

	/**
	 * 获取系统时间秒数的十六进制字符串
	 *
	 * @return
	 */
	public static String getTimeHexString() {
		Date date = new Date();
		Long time = date.getTime();
		// 毫秒转秒
		time = time / 1000;
		return Long.toHexString(time).toLowerCase();
	}

	/**
	 * 获取length位0-9的字符
	 *
	 * @parem length
	 * @return
	 */
	public static String createNum(int length) {
		// Only a lower bound is applied here, so there is no 100-digit cap, unlike the string
		// methods above.
		if (length < 1) {
			length = 1;
		}
		StringBuilder num = new StringBuilder();
		Random rand = new Random();
		for (int i = 0; i < length; i++) {
			// Appends one digit from 0 to 9 per pass, so leading zeros can appear.
			num.append(rand.nextInt(10));
		}

		return num.toString();
	}
	
}
