/*
 * Serializable contract exposing a code and its display name.
 */
package com.renrarix.common.base.excel;

import java.io.Serializable;

public interface ICodeBean extends Serializable {
    public String code();
    public String codeName();
}
