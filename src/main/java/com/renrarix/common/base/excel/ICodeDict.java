package com.renrarix.common.base.excel;

public interface ICodeDict {

    // 根据 code type 和 code 获取 code name
    public String getNameByCode(String codeType, String code);

    // 根据 code type 和 code name 获取 code
    public String getCodeByName(String codeType, String name);

}
