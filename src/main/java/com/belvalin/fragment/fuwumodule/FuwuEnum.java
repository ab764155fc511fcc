package com.belvalin.fragment.fuwumodule;

/**
 * Declaration order sets the list positions GenerateFactory uses, so reordering changes which
 * class a position builds. name is the display label. className must be a class in ObjectPoll
 * that extends AbstractSearch and has a public no-arg constructor.
 */
public enum FuwuEnum {
	BaseInfo("基本信息",StaticTable.BasePackage+"BaseInfo"),
    InsureState("参保状态",StaticTable.BasePackage+"InsureState"),
    PensionPayment("养老缴费基数",StaticTable.BasePackage+"PensionPayment"),
    HealthAccountBalance("医保账户余额",StaticTable.BasePackage+"HealthAccountBalance"),
    EndowmentInsurance("养老保险",StaticTable.BasePackage+"EndowmentInsurance"),
    HealthInsurance("医疗保险",StaticTable.BasePackage+"HealthInsurance"),
    UnemploymentInsurance("失业保险",StaticTable.BasePackage+"UnemploymentInsurance"),
    JobInjuryInsurance("工伤保险",StaticTable.BasePackage+"JobInjuryInsurance"),
    FertLityInsurance("生育保险",StaticTable.BasePackage+"FertLityInsurance"),
    PensionPaymentYear("养老缴费年限",StaticTable.BasePackage+"PensionPaymentYear"),
    HealthPaymentYear("医疗缴费年限",StaticTable.BasePackage+"HealthPaymentYear"),
    HealthAccount("医疗账户",StaticTable.BasePackage+"HealthAccount"),
    PensionAccount("养老账户",StaticTable.BasePackage+"PensionAccount"),
    PensionMoney("养老金发放",StaticTable.BasePackage+"PensionMoney"),
    RetirementTreatment("退休待遇明细",StaticTable.BasePackage+"RetirementTreatment"),
    SocialCardConsumption("社保卡支出明细",StaticTable.BasePackage+"SocialCardConsumption"),
    SocialCardPost("社保卡挂失",StaticTable.BasePackage+"SocialCardPost");
    private String name;
    private String className;
    public String getName() {
        return name;
    }
    public String getClassName(){return className;}
    FuwuEnum(String name, String className) {
        this.name = name;
        this.className=className;
    }
}
