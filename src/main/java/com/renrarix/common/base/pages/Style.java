/*
 * Enumerates name styles: normal, camelhump, upper or lower case, and camelhump combined with
 * either case.
 */
package com.renrarix.common.base.pages;

/**
 * <p>
 * 名称风格
 * </p>
 */
public enum Style {

	normal, camelhump, uppercase, lowercase, camelhumpAndUppercase, camelhumpAndLowercase
}
