package com.renrarix.common.base.dto;

import java.io.Serializable;

/**
 * 序列化基类
 * 
 */
public class BaseDTO implements Serializable {}
