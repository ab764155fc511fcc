package com.belvalin.entity;

import java.io.Serializable;

/**
 * 新生儿返回信息
 */
public class XSZCBean implements Serializable{

    /**身份证号码*/
    public String sfzhm;
    /**姓名*/
    public String xm;
    /**证件类型*/
    public String zjlx;
    /** 审核状态 0：待复核  1：复核不通过   2：预发放   3：待发放  4：发放成功  5：特殊待发放  6：暂停发放*/
    public String shzt;
    /**预发放月份*/
    public String dyffyf;
    /**待发放年度*/
    public String dyffnd;
    /**金额*/
    public String zje;

}
