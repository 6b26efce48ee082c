/*
 * Reads JSON text from a file path or an input stream, drops lines and trailing text marked by a
 * comment flag, and parses what is left with fastjson; it also reads a single string value and
 * merges one object into another recursively. The path overloads open a FileInputStream and hand
 * it to the stream overload, with UTF-8 and "#" as the defaults. That overload reads line by line
 * with a Scanner, joins the kept text with no separator, closes the scanner, and then parses the
 * whole buffer once.
 */
package com.renrarix.common.util;

import com.alibaba.fastjson.JSONObject;
import com.renrarix.common.base.exception.BizException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.Set;

public class JSONUtil {
	/**
	 * Returns null for a null object; otherwise it returns fastjson's string form of the value
	 * stored under the key.
	 */
	public static String getJsonObjectValue(JSONObject json, String key) {
		if (null != json) {
			return json.getString(key);
		}
		return null;
	}

	/**
	 * 从文件中获取json对象
	 */
	public static JSONObject getJsonObjFromFile(String filepath) throws BizException {
		return getJsonObjFromFile(filepath, "utf-8", "#");
	}

	/**
	 * 从文件中获取json对象
	 */
	public JSONObject getJsonObjFromFile(InputStream ios) throws BizException {
		return getJsonObjFromFile(ios, "utf-8", "#");
	}

	/**
	 * 从文件中获取json对象
	 */
	public static JSONObject getJsonObjFromFile(String filepath, String encoded, String annotationFlag) throws BizException {
		InputStream inputStream = null;
		try {
			// A missing file is reported as BizException code "201", the same code used for a null
			// stream.
			inputStream = new FileInputStream(filepath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new BizException("201", "文件不存在");
		}
		return getJsonObjFromFile(inputStream, encoded, annotationFlag);
	}

	/**
	 * 从文件中获取json对象
	 *
	 * @param ios            输入流
	 * @param encoded        编码格式,基本都是UTF-8格式
	 * @param annotationFlag 注释的标志，表明当前行是注释，
	 */
	public static JSONObject getJsonObjFromFile(InputStream ios, String encoded, String annotationFlag) throws BizException {
		StringBuilder buffer = new StringBuilder();
		if (null == ios) {
			throw new BizException("201", "数据流不存在");
		}
		Scanner scanner = null;
		try {
			//持续读取文本输入流内容
			scanner = new Scanner(ios, encoded);
			// Lines that start with the flag at index 0 are skipped entirely. Lines that do not
			// contain the flag are kept whole.
			while (scanner.hasNextLine()) {
				String str = scanner.nextLine();
				/**
				 * 如果
				 * 一般的json文件开头是{，获取到的str为{,
				 * 一般的注释标识为#
				 * idx=str.indexOf("#")就是是从#所在的位置之后，即指向了#。比如：#exampleName[0,3,4,5]这里的idx返回0
				 * 也就是
				 * if(idx!=0)//如果当前行不是注释
				 */
				int idx = str.indexOf(annotationFlag);
				//如果当前行不是注释
				if (idx != 0) {
					//如果当前行存在有效注释，即正常注释内容，比如MAP_ID_SXUKYUNXKC_YHZX0614_QUEUE:"TEST"#商贷KTL
					if (idx != -1) {
						//str=#之前内容，即MAP_ID_SXUKYUNXKC_YHZX0614_QUEUE:"TEST"
						str = str.substring(0, idx);
						// Text from the flag onward is cut, so `"a":"b"#note` becomes `"a":"b"`.
						buffer.append(str);
						//如果当前行是json的一部分例如：{ 等
					} else {
						buffer.append(str);
					}
				}
			}
			/**
			 * e.printStackTrace();输出的是异常对象的堆栈跟踪信息,从上到下，从内层到外层的类信息和方法名
			 * 可以理解为输出错误信息
			 */
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (scanner != null) {
				// Closing the Scanner also closes the stream it reads from.
				scanner.close();
			}
		}
		JSONObject tJsonObject = JSONObject.parseObject(buffer.toString());
		return tJsonObject;
	}

	//合并
	public static  JSONObject deepMerge(JSONObject sourceJSONObject, JSONObject targetJSONObject)
	{
		// The target is changed in place and returned. Target keys that are absent from the source
		// are kept, and source scalars overwrite target values. For example, source {a:{x:1}} and
		// target {a:{y:2},b:3} give {a:{y:2,x:1},b:3}.
		Set<String> set = sourceJSONObject.keySet();
		for (String key : set)
		{
			Object value =  sourceJSONObject.get(key);
			if (!targetJSONObject.containsKey(key))
			{
				//targetJSONObject中不存在该key
				targetJSONObject.put(key, value);
			}
			else
			{
				//targetJSONObject中已存在该key
				if (value instanceof JSONObject)
				{
					JSONObject valueJson = (JSONObject)value;
					deepMerge(valueJson, targetJSONObject.getJSONObject(key));
				}
				else
				{
					targetJSONObject.put(key, value);
				}
			}
		}
		return targetJSONObject;
	}
}
