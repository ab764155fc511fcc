/*
 * Holds app-wide constants: site address prefixes, module tables of labels, drawable ids and page
 * addresses, string codes, and two factories for fixed service entries. Tables that drive a screen
 * are parallel arrays matched by index, so reordering one needs the same change in its partners.
 */
package com.belvalin.constion;

import com.belvalin.entity.MyAppDTO;
import com.belvalin.ggfuwuApp.R;

import java.util.ArrayList;
import java.util.List;

public class ConstionID {
	
	/**
	 * An instance field, unlike the static tables, so each ConstionID object gets its own five
	 * label prefixes.
	 */
	private  String[] title = {"个人编号：","姓名：","身份证号码：","视同缴费年限：","实际缴费年限："

	};

	// app各个页面的url
	public  static final String Service_Guide = "http://www.sdhrss.gov.cn/app/fuwu/";// 服务指南
	public  static final String BASEURL = "http://www.sdhrss.gov.cn/";
	/**
	 * Prefix shared by most module page addresses below; every shouyeUrl and otttUrl entry is this
	 * prefix plus a page name.
	 */
	public  static final String QURL = "http://www.sdhrss.gov.cn/web/pages/mobile/";// 各模块(人社信息，政策法规，文件查询，专题活动，办事指南)的主题域名
	public  static final String HURL = "http://www.sdhrss.gov.cn/";// 首页拼接地址
	/**
	 * ZWDT is the same text as QURL followed by zwdt/, so ZWDT plus a page and QURL plus "zwdt/"
	 * plus that page give the same address.
	 */
	public  static final String ZWDT = "http://www.sdhrss.gov.cn/web/pages/mobile/zwdt/";//政务模块地址
	//机器人的网页地址
	public  static final String znjqrUrl = "http://www.sdhrss.gov.cn/robot/test3.html";

	//首页的图标及文字
 	public static int[] images = {R.drawable.index_one,R.drawable.index_two,R.drawable.index_five,R.drawable.index_four,R.drawable.index_three};

	/**
	 * texts, images and shouyeUrl are matched by index, five entries each; entry 0 pairs the first
	 * label, index_one and theAppTpxw.jsp.
	 */
	public static String[] texts  = {"人社信息","政策法规","最新文件","专题活动","办事指南",};
	public static final String[] shouyeUrl = { QURL+"theAppTpxw.jsp",QURL+"theAppZcfg.jsp",QURL+"theAppWjcx.jsp",QURL+"theApp_zthd_list_zt.jsp",QURL+"theAppFwzn.jsp"
	};

	//智能模块的Url地址：ottt
	public static final String[] otttUrl = { 
		QURL+"theApp_12333Zxrd.jsp",QURL+"theApp_12333Bszn.jsp", 
		QURL+"theApp_12333Tzgg.jsp",QURL+"theApp_12333TpxwList.jsp", 
		QURL+"theApp_12333Ywyd.jsp",QURL+"theApp_12333Myzl.jsp?theccnum=", 
		QURL+"theApp_12333Dxal.jsp",QURL+"theApp_12333Tyzxr.jsp"
	};
	//政务模块的网址
	public static final String[] GoverUrl = {
		ZWDT+"theApp_zwdt_dtjj.jsp",
		BASEURL+"pages/wsbs/zwdt/chuangkouchaxun.html",
		QURL+"zwdt/theApp_zwdt_xwgg.jsp",
		QURL+"zwdt/theApp_zwdt_bjcx.jsp",
		BASEURL+"web/pages/wenjuan/wjListlbjlapp.jsp",
		BASEURL+"pages/jiaoliu/jyjy/index_app.html",
		BASEURL+"pages/jiaoliu/zxzx/index_app.html",
		BASEURL+"pages/wsbs/zwdt/shixiangchaxun.html"};
	/**
	 * Paired by index with GoverImage; both hold nine entries.
	 */
	public static final String [] GoverMentTitle={
		"基本情况","新闻公告","服务窗口","服务事项","办件查询","网上投票","意见反馈","在线咨询","行政审批"};
	public static final int[] GoverImage={
		R.drawable.jibenqingkuang,R.drawable.xinwengonggao,R.drawable.sdrs_service_window,R.drawable.sdrs_service_notice,R.drawable.banjianchaxun,R.drawable.wangshangtoupiao,R.drawable.yijianfankui,R.drawable.zaixianzixun,R.drawable.xingzhengquanli 
		};
	// 首页人社数据地址;
	public static final String SDGGJYZT = "SDGGJYZT";//拖页
	/**
	 * Each code's value is the same text as its constant name.
	 */
	public static final String SDRSLOGN = "SDRSLOGN";// 登录
	public static final String SDRSGRCB = "SDRSGRCB";// 个人参保信息；
	public static final String SDRSGRJB = "SDRSGRJB";// 个人基本信息；
	public static final String SDRSGRYIL = "SDRSGRYIL";// 个人医疗保险信息查询
	public static final String SDRSGRYL = "SDRSGRYL";// 个人养老保险信息查询
	public static final String SDRSJFMX = "SDRSJFMX";// 缴费明细
	public static final String SDRSSBGS = "SDRSSBGS";// 社保公式
	public static final String SDRSYBMX = "SDRSYBMX";// 医保明细

	// 政务模块
	public static final String ZZYLBXCX = "ZZYLBXCX";// 灵活就业人员医疗保险查询
	public static final String LDGXbJJDCX = "LDGXbJJDCX";// 劳动关系经济单查询
	public static final String TXDYXMCX = "TXDYXMCX";
	
	//灵活就业
	public static final String   XSZC="XSZC";//享受政策
	public static final String   LGRCTPSTON="LGRCTPSTON";//灵活就业录入
	public static final String   ORGRECTCB="ORGRECTCB";//查询（人员状态信息、单位参保信息、个人参保信息）
	

	// 劳动关系
	public static final String LDGXGRYGBA = "LDGXGRYGBA";

	public static final String ZPGWXXCX = "ZPGWXXCX";

	public static final String ROOMTOPIC = "ROOMTOPIC";

	public static final String GGJYCYXM = "GGJYCYXM";

	// 失业保险
	public static final String YLBXYECX = "YLBXYECX";
	public static final String YLJFFMXCX = "YLJFFMXCX";

	//服务模块的图标及文字
	public static int[] fuwuimages = { R.drawable.tb_1, R.drawable.tb_2,
		R.drawable.tb_14,R.drawable.tb_15,R.drawable.tb_3, R.drawable.tb_5,
		R.drawable.tb_9, R.drawable.tb_12, R.drawable.tb_13, R.drawable.tb_8,
		R.drawable.tb_11, R.drawable.tb_6, R.drawable.tb_4, R.drawable.tb_7,
		R.drawable.tb_10,R.drawable.shebaozhichu,R.drawable.guashi};
	/**
	 * Pairs by index with fuwuimages, seventeen entries each; the last two labels contain a
	 * newline that splits them over two lines.
	 */
	public static String[] fuwutexts = {"基本信息","参保状态","养老缴费基数","医保账户余额"
		, "养老保险", "医疗保险", "失业保险", "工伤保险",
		"生育保险", "养老缴费年限", "医疗缴费年限", "医疗账户", "养老账户", "养老金发放",
		"退休待遇明细","社保卡\n支出明细","社保卡\n临时挂失"};
	
	/**
	 * Paired by index with textsjob, four entries each.
	 */
	public static final int[] imagesjob = { R.drawable.tb_17,
		R.drawable.tb_18, R.drawable.tb_19, R.drawable.tb_20 };
	public static final String[] textsjob = { "招聘会公告", "单位招聘", "岗位信息",
		"热门岗位" };
	
	/**
	 * Uses Integer elements rather than int, so the ids are boxed; paired with the three textsjob1
	 * labels.
	 */
	public static final Integer[] imagesjob1 = {  R.drawable.tb_17,
		R.drawable.tb_18, R.drawable.tb_19 };
	public static final String[] textsjob1 = { "就业状态查询", "就业机构查询",
		"享受政策查询" };
	
	

	/**
	 * Builds a new list on every call, so a caller can change it without affecting later calls;
	 * each entry passes null as its third argument.
	 */
	public static List<MyAppDTO> getMainServiceList() {
		List<MyAppDTO> mainServiceList= new ArrayList<MyAppDTO>();
		mainServiceList.add(new MyAppDTO(R.drawable.snks, "省内异地医院", null));
		mainServiceList.add(new MyAppDTO(R.drawable.ks, "跨省异地医院", null));
		mainServiceList.add(new MyAppDTO(R.drawable.grsjyi, "个人省内异地备案", null));
		mainServiceList.add(new MyAppDTO(R.drawable.grksyd, "个人跨省异地备案", null));
		return mainServiceList;
	}
	/**
	 * Same pattern as above, with two entries.
	 */
	public static List<MyAppDTO> getMainServiceList1() {
		List<MyAppDTO> mainServiceList= new ArrayList<MyAppDTO>();
		mainServiceList.add(new MyAppDTO(R.drawable.yiyao, "医疗项目", null));
		mainServiceList.add(new MyAppDTO(R.drawable.yiyuan, "定点目录", null));
		return mainServiceList;
	}

}
