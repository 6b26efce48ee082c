package com.renrarix.common.base.excel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.ss.usermodel.IndexedColors;

/**导入后台导出模板注解类，标注Excel实体对象字段属性
 * col 所在列
 * name 列名称
 * coding  字段所用的代码类型
 * group 分组
 * groupOrder 同一组内的排序
 * checked  导入后台时  是否校验必填项
 * postil 批注
 * colBgColor 列数据背景色
 *  @Target(ElementType.FIELD) 表示注解标记在字段上面
 * */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExcelColumn {
    int col();
    //字段所用的代码类型
    Class<? extends ICodeable> coding() default ICodeable.None.class;

    String name();
    //分组
    int group() default -1;
    //同一组按某一字段排序
    int groupOrder() default -1;
    //是否用导入校验
    boolean checked() default true;
    //批注
    String postil() default "";
    //列数据背景色
    IndexedColors colBgColor() default IndexedColors.AUTOMATIC;
    //是否导出为超链接列数据
    boolean link() default false;
    //是否导出为小数类型数据
    boolean decimal() default false;
    //是否导出二维码
    boolean qrCode() default false;
}
