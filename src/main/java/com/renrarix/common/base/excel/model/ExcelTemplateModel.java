/*
 * Wraps a typed list of export rows, with Lombok accessors and Swagger model metadata.
 */
package com.renrarix.common.base.excel.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

import lombok.Data;

@ApiModel
@Data
public class ExcelTemplateModel<T> {
    @Valid
    @ApiModelProperty(name = "listTemplate", value = "导出数据集合")
    private List<T> listTemplate;
}
