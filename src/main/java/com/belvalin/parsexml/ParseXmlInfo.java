/*
 * Converts web-service replies, mostly XML, into lists of entity beans for the social-insurance,
 * recruitment, hospital and labour screens. Most parsers walk the text with an Android pull
 * parser. Many copy element text straight into beans. Others take one text block and split it into
 * records on ';', into pairs on ',' and into key and value on ':'. Several instance methods keep
 * each value in a shared field until the next record, row or call overwrites it, and cleanZero
 * trims the money fields. The static methods that read asset streams use a DOM parser instead.
 */
package com.belvalin.parsexml;

import android.text.TextUtils;
import android.util.Xml;

import com.belvalin.entity.BackupCaseBean;
import com.belvalin.entity.CityBean;
import com.belvalin.entity.HospitalBean;
import com.belvalin.entity.HospitalBean1;
import com.belvalin.entity.HospitalData;
import com.belvalin.entity.JobBean;
import com.belvalin.entity.LaoDongBean;
import com.belvalin.entity.MedicalBean;
import com.belvalin.entity.OrganizationBean;
import com.belvalin.entity.QueryAllDepartmentInShowTopic;
import com.belvalin.entity.QueryNewOrgRecruitNull;
import com.belvalin.entity.PersonDetial;
import com.belvalin.entity.ProjectBean;
import com.belvalin.entity.SBGRCBInfo;
import com.belvalin.entity.SBLoginUser;
import com.belvalin.entity.SBMXInfo;
import com.belvalin.entity.SBNDJFAndELBXInfo;
import com.belvalin.entity.SBTXDYInfo;
import com.belvalin.entity.SBUserInfo;
import com.belvalin.entity.SBYLBXInfo;
import com.belvalin.entity.SBYLJFFInfo;
import com.belvalin.entity.SBYLZHInfo;
import com.belvalin.entity.StateUser;
import com.belvalin.entity.UpdateInfo;
import com.belvalin.entity.XSZCBean;
import com.belvalin.entity.ZPQueryLargestRecruitPosition;
import com.belvalin.entity.ZPQueryNewOrgRecruit;
import com.belvalin.entity.ZPQueryPostInfo;
import com.belvalin.entity.ZPQueryPostInfoDetail;
import com.belvalin.entity.ZPQueryValidShowRoomTopic;
import com.belvalin.ggfuwuApp.ContentActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;

public class ParseXmlInfo {
	/**
	 * Parsed values live in these instance fields rather than in locals, so they persist across
	 * records and across calls on the same ParseXmlInfo object; a key missing from one record
	 * keeps whatever an earlier record or call left there.
	 */
	private String info;
	/**
	 * Only getLoginUser assigns this field; the other resultdata parsers declare a local of the
	 * same name that shadows it.
	 */
	private String data;
	private String sfzhm;
	private String sbryid;
	private String _lesb__errcode_;
	private String errflag;
	private String mark;
	private String uniqermark;
	private String name;
	// 三级验证。
	private String aac001;
	private String aac002;
	private String aac003;
	private String aab001;
	private String aab004;
	private String aae005;
	private String blc028;
	private String aac008;
	
	
	// 养老保险基本信息。
	private String bac036;
	private String aic072;
	private String bac040;
	private String bae032;
	private String bae031;
	/**
	 * Filled from the upper-case key "BAC036" in getYLBXinfo, separately from bac036, which comes
	 * from the lower-case key.
	 */
	private String bAC0362;// 大小写问题。
	

	// 养老缴费信息。
	private String aae140;
	/**
	 * cleanZero cuts bac030, bac034, bac068, bac046 and bac027 to two digits after the point, and
	 * aaa041 and aaa042 to three.
	 */
	private String bac030;
	private String aaa041;
	private String bac034;
	private String bac068;
	private String aae036;
	private String bac046;
	private String aaa042;
	private String bac027;
	
	private static String version;
	private static String description;
	
	/**
	 * Both are filled by getYLZHInfo; cleanZero trims akc087 but leaves bkd030 untouched.
	 */
	private String bkd030;
	private String akc087;
	
	/**
	 * aic142 is shared by getYLJFFinfo and getTXDYInfo and is trimmed to two decimals by
	 * cleanZero; aad122 is trimmed of surrounding whitespace when read.
	 */
	private String aic142;
	private String aae092;
	private String aae002;
	private String aad122;
	
	// 养老专户。
	private String aaz502;
	
	// 个人参保信息。
	private String aac030;
	private String aac031;
	
	private String aae004;
	private String aae030;
	private String aae031;
	private String aae006;
	
	
	// 人才招聘。
	private String acb200;// 用人单位代码。
	private String acb210;// 招聘岗位名称。
	private String aca112;// 专业名称。
	private String aae397;// 需求学历。
	private String acb216;// 需求人数。
	private String acb202;// 薪资待遇。
	
	private String acb332;// 招聘会代码。
	private String aab045;// 联系单位名称
	private String acb330;// 招聘单位数量。
	private String acb240;// 最高职位数量。
	
	private String aab019;// 机构类型。
	

	/**
	 * 解析保险登录。
	 * */
	@SuppressWarnings("unused")
	public SBLoginUser getLoginUser(String result) throws Exception {
		// Stays null when the reply contains no start tag at all, because the bean is only built
		// inside the START_TAG branch.
		SBLoginUser loginUser = null;

		XmlPullParser parser = Xml.newPullParser();
		// Malformed XML makes setInput or next throw, and the exception propagates through the
		// throws clause.
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("info".equals(tagName)) {
					// nextText reads the element's text and leaves the parser on its end tag, so
					// the following next() moves past that element.
					info = parser.nextText();
				} else if ("resultdata".equals(tagName)) {
					data = parser.nextText();
					
					// The resultdata text is a flat list of records separated by ';', each a
					// ','-separated list of key:value pairs; for example
					// "sfzhm:1,mark:2;errflag:0" yields three pairs across two records, all folded
					// into the same fields.
					String[] datas = data.split(";");
					for (int i = 0; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							// Without a limit, split drops trailing empty strings, so a pair like
							// "mark:" gives a one-element array and reading one[1] throws; a value
							// that itself contains ':' is cut at that colon, so "t:12:30" stores
							// "12".
							String[] one = string.split(":");
							if (one[0].equals("sfzhm")) {
								sfzhm = one[1];
							} else if (one[0].equals("sbryid")) {
								sbryid = one[1];
							} else if (one[0].equals("_lesb__errcode_")) {
								_lesb__errcode_ = one[1];
							} else if (one[0].equals("errflag")) {
								errflag = one[1];
							} else if (one[0].equals("mark")) {
								mark = one[1];
							} else if (one[0].equals("uniqermark")) {
								uniqermark = one[1];
							} else if (one[0].equals("xm")) {
								name = one[1];
							}
						}
					}
				}
				// Rebuilt on every start tag from the current field values, so the returned bean
				// reflects the fields after the last start tag, whichever tag that was.
				loginUser = new SBLoginUser(info, sfzhm, sbryid,
						_lesb__errcode_, errflag, null, mark, uniqermark, name,
						false, data);
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return loginUser;
	}

	/**
	 * 解析个人信息。
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBUserInfo> getUser(String result) throws Exception {
		// The pull parser always reports START_DOCUMENT first, so the list exists before any
		// record is added and the method never returns null after a successful parse.
		ArrayList<SBUserInfo> usr = null;
		SBUserInfo userinfo = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				usr = new ArrayList<SBUserInfo>();
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					String data = parser.nextText();
					// Hands the raw text to dataHide, which reacts only when the whole text equals
					// one fixed constant.
					dataHide(data);
					String[] datas = data.split(";");
					// Starts at 1, so the first ';' segment is never parsed as a record; for
					// "head;aac001:7,aac003:x" only "aac001:7,aac003:x" becomes an entry.
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							// The -1 limit keeps an empty trailing value, so "aac008:" gives
							// one[1] == "" instead of a missing element.
							String[] one = string.split(":", -1);
							if (one[0].equals("aac001")) {
								aac001 = one[1];
							}
							if (one[0].equals("aac003")) {
								aac003 = one[1];
							}
							if (one[0].equals("aac002")) {
								aac002 = one[1];
							}
							if (one[0].equals("aab001")) {
								aab001 = one[1];
							}
							if (one[0].equals("aab004")) {
								aab004 = one[1];
							}
							if (one[0].equals("aae005")) {
								aae005 = one[1];
							}
							if (one[0].equals("blc028")) {
								blc028 = one[1];
							}
							if (one[0].equals("aac008")) {
								aac008 = one[1];
							}
							// Recreated after each pair, so once the inner loop ends it holds
							// every field set so far; errormsg passes the whole raw segment to the
							// bean.
							userinfo = new SBUserInfo(aac001, aac002, aac003,
									aab001, aab004, aae005, blc028, aac008,
									errormsg);
						}
						// One bean per ';' segment, even for a segment whose keys match nothing;
						// such a bean carries the field values left by earlier records.
						usr.add(userinfo);
						userinfo = null;
					}
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return usr;
	}

	/**
	 * 解析养老保险基本信息。
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBYLBXInfo> getYLBXinfo(String result) throws Exception {
		ArrayList<SBYLBXInfo> usr = null;
		SBYLBXInfo yanglao = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				usr = new ArrayList<SBYLBXInfo>();
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					String data = parser.nextText();
					dataHide(data);
					String[] datas = data.split(";");
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							String[] one = string.split(":", -1);
							if (one[0].equals("aac001")) {
								aac001 = one[1];
							}
							if (one[0].equals("aac003")) {
								aac003 = one[1];
							}
							if (one[0].equals("aac002")) {
								aac002 = one[1];
							}
							if (one[0].equals("bac036")) {
								bac036 = one[1];
							}
							if (one[0].equals("aic072")) {
								aic072 = one[1];
							}
							if (one[0].equals("bac040")) {
								bac040 = one[1];
							}
							if (one[0].equals("bae032")) {
								bae032 = one[1];
							}
							if (one[0].equals("bae031")) {
								bae031 = one[1];
							}
							if (one[0].equals("BAC036")) {
								bAC0362 = one[1];
							}
							// cleanZero runs after every pair, so each money value is trimmed
							// before it reaches the bean, and trimming an already short value
							// changes nothing.
							cleanZero();

							yanglao = new SBYLBXInfo(aac001, aac002, aac003,
									bac036, aic072, bac040, bae032, bae031,
									bAC0362, errormsg);
						}
						usr.add(yanglao);
						yanglao = null;
					}
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return usr;
	}

	/**
	 * 明细信息。
	 */
	public ArrayList<SBMXInfo> getSBMXInfo(String result) throws Exception {
		// Each entry starts at an ID tag and is finished by a DCFLAG tag, so the child tags must
		// arrive in that order within a reply.
		ArrayList<SBMXInfo> mxInfos = null;
		SBMXInfo mx = null;
		String Eflag = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				mxInfos = new ArrayList<SBMXInfo>();
				break;

			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("EFLAG".equals(tagName)) {
					// EFLAG is read once and copied into every entry created after it, so it must
					// precede the first ID.
					Eflag = parser.nextText();
				} else if ("ID".equals(tagName)) {
					// A new entry begins at each ID; an AMOUNT, BALANCE or other field tag seen
					// before any ID would find mx null and throw NullPointerException.
					mx = new SBMXInfo();
					mx.setEflag(Eflag);
					mx.setId(parser.nextText());
				} else if ("AMOUNT".equals(tagName)) {
					mx.setAmount(parser.nextText());
				} else if ("BALANCE".equals(tagName)) {
					mx.setBalance(parser.nextText());
				} else if ("BUSIDATE".equals(tagName)) {
					mx.setBusidate(parser.nextText());
				} else if ("ADRESS".equals(tagName)) {
					mx.setAddress(parser.nextText());
				} else if ("SUMMARY".equals(tagName)) {
					mx.setSummary(parser.nextText());
				} else if ("DCFLAG".equals(tagName)) {
					// DCFLAG closes the entry: it is added to the list and the reference cleared,
					// so tags after it need another ID first.
					mx.setDcflag(parser.nextText());
					mxInfos.add(mx);
					mx = null;
				}
				break;
			case XmlPullParser.END_TAG:
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return mxInfos;
	}

	/**
	 * 解析养老账户信息。
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBYLZHInfo> getYLZHInfo(String result) throws Exception {
		// Unlike the other resultdata parsers, it builds the bean once per record, after all pairs
		// are read, and calls cleanZero once per record.
		ArrayList<SBYLZHInfo> zhInfo = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				zhInfo = new ArrayList<SBYLZHInfo>();
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					String data = parser.nextText();
					dataHide(data);
					String[] datas = data.split(";");
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							String[] one = string.split(":", -1);
							if (one[0].equals("aac001")) {
								aac001 = one[1];
							}
							if (one[0].equals("aac003")) {
								aac003 = one[1];
							}
							if (one[0].equals("aac002")) {
								aac002 = one[1];
							}
							if (one[0].equals("bkd030")) {
								bkd030 = one[1];
							}
							if (one[0].equals("akc087")) {
								akc087 = one[1];
							}
							if (one[0].equals("aaz502")) {
								aaz502 = one[1];
							}
						}
						cleanZero();
						// errormsg is the full raw segment of this record; aaz502 comes last in
						// the constructor call even though it is read alongside the others.
						SBYLZHInfo ylzh = new SBYLZHInfo(aac001, aac002, aac003,
								bkd030, akc087, errormsg, aaz502);
						zhInfo.add(ylzh);
					}
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return zhInfo;
	}

	/**
	 * 解析养老缴费信息。
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBNDJFAndELBXInfo> getYLAJFinfo(String result)
			throws Exception {
		ArrayList<SBNDJFAndELBXInfo> njff = null;
		SBNDJFAndELBXInfo yljf = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				njff = new ArrayList<SBNDJFAndELBXInfo>();
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					dataHide(this.data);
					String data = parser.nextText();
					String[] datas = data.split(";");
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							String[] one = string.split(":", -1);

							// An else-if chain, so each pair sets at most one field; pairs with
							// unknown keys are ignored but still trigger cleanZero and a rebuilt
							// bean.
							if (one[0].equals("aaa042")) {
								aaa042 = one[1];
							} else if (one[0].equals("bac027")) {
								bac027 = one[1];
							} else if (one[0].equals("aae140")) {
								aae140 = one[1];
							} else if (one[0].equals("aac003")) {
								aac003 = one[1];
							} else if (one[0].equals("bac030")) {
								bac030 = one[1];
							} else if (one[0].equals("bac034")) {
								bac034 = one[1];
							} else if (one[0].equals("bac068")) {
								bac068 = one[1];
							} else if (one[0].equals("aae036")) {
								aae036 = one[1];
							} else if (one[0].equals("aac002")) {
								aac002 = one[1];
							} else if (one[0].equals("bac046")) {
								bac046 = one[1];
							} else if (one[0].equals("aac001")) {
								aac001 = one[1];
							} else if (one[0].equals("aaa041")) {
								aaa041 = one[1];
							} else if (one[0].equals("aae002")) {
								aae002 = one[1];
							} else if (one[0].equals("aae092")) {
								aae092 = one[1];
							}
							cleanZero();
							// The constructor order differs from the order the keys are read in,
							// so adding a field means matching this argument list to the bean's
							// constructor.
							yljf = new SBNDJFAndELBXInfo(aac001, aac002, aac003,
									aae140, aae002, aae036, bac046, bac027,
									aaa042, bac030, aaa041, bac034, bac068,
									aae092, errormsg);
						}
						njff.add(yljf);
						yljf = null;
					}
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return njff;
	}

	/**
	 * 个人参保信息。
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBGRCBInfo> getGRCBInfo(String result) throws Exception {
		// No cleanZero call here, so aac030, aac031 and aae140 reach the bean exactly as received.
		ArrayList<SBGRCBInfo> grcbZhInfo = null;
		SBGRCBInfo grcb = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				grcbZhInfo = new ArrayList<SBGRCBInfo>();
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					String data = parser.nextText();
					dataHide(data);
					String[] datas = data.split(";");
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							String[] one = string.split(":", -1);

							if (one[0].equals("aae140")) {
								aae140 = one[1];
							} else if (one[0].equals("aac001")) {
								aac001 = one[1];
							} else if (one[0].equals("aac002")) {
								aac002 = one[1];
							} else if (one[0].equals("aac003")) {
								aac003 = one[1];
							} else if (one[0].equals("aac030")) {
								aac030 = one[1];
							} else if (one[0].equals("aac031")) {
								aac031 = one[1];
							}

							grcb = new SBGRCBInfo(aac001, aac002, aac003,
									aae140, aac030, aac031, errormsg);
						}
						grcbZhInfo.add(grcb);
						grcb = null;
					}
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return grcbZhInfo;
	}

	/**
	 * Parses pension payment records from resultdata, skipping the first segment and trimming
	 * aic142 to two decimals through cleanZero before each bean is built.
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBYLJFFInfo> getYLJFFinfo(String result) throws Exception {
		ArrayList<SBYLJFFInfo> sySyJff = null;
		SBYLJFFInfo lajf = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				sySyJff = new ArrayList<SBYLJFFInfo>();
				break;

			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					String data = parser.nextText();
					dataHide(data);
					String[] datas = data.split(";");
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							String[] one = string.split(":", -1);

							if (one[0].equals("aac001")) {
								aac001 = one[1];
							} else if (one[0].equals("aac003")) {
								aac003 = one[1];
							} else if (one[0].equals("aac002")) {
								aac002 = one[1];
							} else if (one[0].equals("aae002")) {
								aae002 = one[1];
							} else if (one[0].equals("aic142")) {
								aic142 = one[1];
							} else if (one[0].equals("aae092")) {
								aae092 = one[1];
							}

							cleanZero();

							lajf = new SBYLJFFInfo(aac001, aac002, aac003,
									aae002, aic142, aae092, errormsg);
						}
						sySyJff.add(lajf);
						lajf = null;
					}
				}
				break;
			case XmlPullParser.END_TAG:
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return sySyJff;
	}

	/**
	 * Same record layout as getYLJFFinfo; aad122 is trimmed of whitespace and aic142 shares its
	 * field with that method.
	 */
	@SuppressWarnings("unused")
	public ArrayList<SBTXDYInfo> getTXDYInfo(String result) throws Exception {
		ArrayList<SBTXDYInfo> txdy = null;
		SBTXDYInfo sbt = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				txdy = new ArrayList<SBTXDYInfo>();
				break;

			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					String data = parser.nextText();
					dataHide(data);
					String[] datas = data.split(";");
					for (int i = 1; i < datas.length; i++) {
						String errormsg = datas[i];
						String[] IdAndVal = errormsg.split(",");
						for (String string : IdAndVal) {
							String[] one = string.split(":", -1);

							if (one[0].equals("aac001")) {
								aac001 = one[1];
							} else if (one[0].equals("aac003")) {
								aac003 = one[1];
							} else if (one[0].equals("aac002")) {
								aac002 = one[1];
							} else if (one[0].equals("aad122")) {
								// trim removes leading and trailing whitespace from the value, for
								// example " 2000 " becomes "2000".
								aad122 = one[1].trim();
							} else if (one[0].equals("aic142")) {
								aic142 = one[1];
							}
							cleanZero();

							sbt = new SBTXDYInfo(aac001, aac002, aac003,
									aad122, aic142, errormsg);
						}
						txdy.add(sbt);
						sbt = null;
					}
				}
				break;
			case XmlPullParser.END_TAG:
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return txdy;
	}
	/**
	 * Each <row> becomes one bean built from the recruitment fields, added when its end tag is
	 * reached.
	 */
	public ArrayList<ZPQueryPostInfo> queryPostInfos(String result) throws Exception {
		ArrayList<ZPQueryPostInfo> zpPosi = null;
		ZPQueryPostInfo z = null;
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				zpPosi = new ArrayList<ZPQueryPostInfo>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("row".equals(name)) {
					// This empty bean is replaced straight away, because the constructor call
					// below runs after the if-chain for every start tag, including row.
					z = new ZPQueryPostInfo();
				} else if ("acb200".equals(name)) {
					acb200 = parser.nextText();
				} else if("aab004".equals(name)) {
					aab004 = parser.nextText();
				} else if("acb210".equals(name)) {
					acb210 = parser.nextText();
				} else if("aca112".equals(name)) {
					aca112 = parser.nextText();
				} else if("aae397".equals(name)) {
					aae397 = parser.nextText();
				} else if("acb216".equals(name)) {
					acb216 = parser.nextText();
				}
				// Rebuilt on every start tag from the current fields, so by </row> it holds the
				// last values read; a row lacking, say, acb216 keeps the previous row's value.
				z = new ZPQueryPostInfo(acb200, aab004, acb210, aca112, aae397, acb216);

				break;
			case XmlPullParser.END_TAG:
				// Only the row end tag adds to the list; other end tags leave the pending bean in
				// place.
				if (parser.getName().equals("row")) {
					zpPosi.add(z);
					z = null;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return zpPosi;
		
	}
	
	/**
	 * Same row pattern as queryPostInfos; aab004, aca112, aae397 and aae005 share their fields
	 * with the other query methods, so values from an earlier call on this object can show
	 * through.
	 */
	public ArrayList<ZPQueryPostInfoDetail> queryPostInfoDetail(String result)
			throws Exception {
		ArrayList<ZPQueryPostInfoDetail> zpDetails = null;
		ZPQueryPostInfoDetail z = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				zpDetails = new ArrayList<ZPQueryPostInfoDetail>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("row".equals(name)) {
					z = new ZPQueryPostInfoDetail();
				} else if ("aab004".equals(name)) {
					aab004 = parser.nextText();
				} else if ("aca112".equals(name)) {
					aca112 = parser.nextText();
				} else if ("aae397".equals(name)) {
					aae397 = parser.nextText();
				} else if ("acb202".equals(name)) {
					acb202 = parser.nextText();
				} else if ("aae004".equals(name)) {
					aae004 = parser.nextText();
				} else if ("aae005".equals(name)) {
					aae005 = parser.nextText();
				}
				z = new ZPQueryPostInfoDetail(aab004, aca112, aae397, acb202,
						aae004, aae005);

				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("row")) {
					zpDetails.add(z);
					z = null;
				}
				break;
			}
			eventType = parser.next();
		}

		return zpDetails;

	}
	
	
	/**
	 * Builds one topic bean per <row> from acb332, aae030, aae031, aae006, aab045 and acb330,
	 * using the same rebuild-on-every-start-tag pattern as queryPostInfos.
	 */
	public ArrayList<ZPQueryValidShowRoomTopic> queryValidShowRoomTopic(String result) throws Exception {
		ArrayList<ZPQueryValidShowRoomTopic> zpTopics = null;
		ZPQueryValidShowRoomTopic z = null;
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				zpTopics = new ArrayList<ZPQueryValidShowRoomTopic>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("row".equals(name)) {
					z = new ZPQueryValidShowRoomTopic();
				} else if ("acb332".equals(name)) {
					acb332 = parser.nextText();
				} else if ("aae030".equals(name)) {
					aae030 = parser.nextText();
				} else if ("aae031".equals(name)) {
					aae031 = parser.nextText();
				} else if ("aae006".equals(name)) {
					aae006 = parser.nextText();
				} else if ("aab045".equals(name)) {
					aab045 = parser.nextText();
				} else if ("acb330".equals(name)) {
					acb330 = parser.nextText();
				}
				z = new ZPQueryValidShowRoomTopic(acb332, aae030, aae031, aae006, aab045, acb330);
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("row")) {
					zpTopics.add(z);
					z = null;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return zpTopics;
		
	}
	
	/**
	 * One bean per <row> from acb200, aab004, aae005, aae006 and aab019, following the
	 * queryPostInfos pattern.
	 */
	public ArrayList<ZPQueryNewOrgRecruit> queryNewOrgRecruit(String result) throws Exception {
		ArrayList<ZPQueryNewOrgRecruit> zpRecruit = null;
		ZPQueryNewOrgRecruit z = null;
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				zpRecruit = new ArrayList<ZPQueryNewOrgRecruit>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("row".equals(name)) {
					z = new ZPQueryNewOrgRecruit();
				} else if ("acb200".equals(name)) {
					acb200 = parser.nextText();
				} else if ("aab004".equals(name)) {
					aab004 = parser.nextText();
				} else if ("aae005".equals(name)) {
					aae005 = parser.nextText();
				} else if ("aae006".equals(name)) {
					aae006 = parser.nextText();
				} else if ("aab019".equals(name)) {
					aab019 = parser.nextText();
				}
				z = new ZPQueryNewOrgRecruit(acb200, aab004, aae005, aae006, aab019);
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("row")) {
					zpRecruit.add(z);
					z = null;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return zpRecruit;
		
	}
	
	/**
	 * One bean per <row> from acb210, aca112, acb200 and acb240, following the queryPostInfos
	 * pattern.
	 */
	public ArrayList<ZPQueryLargestRecruitPosition> queryLargestRecruitPosition(String result) throws Exception {
		ArrayList<ZPQueryLargestRecruitPosition> zpRecruitPosition = null;
		ZPQueryLargestRecruitPosition z = null;
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				zpRecruitPosition = new ArrayList<ZPQueryLargestRecruitPosition>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("row".equals(name)) {
					z = new ZPQueryLargestRecruitPosition();
				} else if ("acb210".equals(name)) {
					acb210 = parser.nextText();
				} else if ("aca112".equals(name)) {
					aca112 = parser.nextText();
				} else if ("acb200".equals(name)) {
					acb200 = parser.nextText();
				} else if ("acb240".equals(name)) {
					acb240 = parser.nextText();
				}
				z = new ZPQueryLargestRecruitPosition(acb210, aca112, acb200, acb240);
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("row")) {
					zpRecruitPosition.add(z);
					z = null;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return zpRecruitPosition;
		
	}
	
	public ArrayList<QueryAllDepartmentInShowTopic> queryAllDepartmentInShowTopic(String result) {
		// The list is created up front and any parse exception is caught, so the caller always
		// gets a list, holding whatever rows were completed before the failure.
		ArrayList<QueryAllDepartmentInShowTopic> departments = new ArrayList<QueryAllDepartmentInShowTopic>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(result));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String name = parser.getName();
					if ("aab001".equals(name)) {
						aab001 = parser.nextText();
					} else if ("aab004".equals(name)) {
						aab004 = parser.nextText();
					} else if ("aae005".equals(name)) {
						aae005 = parser.nextText();
					} else if ("aae006".equals(name)) {
						aae006 = parser.nextText();
					} else if ("aab019".equals(name)) {
						aab019 = parser.nextText();
					}
				} else if (eventType == XmlPullParser.END_TAG && "row".equals(parser.getName())) {
					// A fresh bean is built only at </row>, from the field values at that moment,
					// so unchanged fields carry over between rows.
					departments.add(new QueryAllDepartmentInShowTopic(aab001, aab004, aae005, aae006, aab019));
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return departments;
	}

	public ArrayList<QueryNewOrgRecruitNull> queryNewOrgRecruitNull(String result) {
		ArrayList<QueryNewOrgRecruitNull> recruits = new ArrayList<QueryNewOrgRecruitNull>();
		// Locals rather than fields, so these four values carry over between rows only within this
		// call.
		String acb217 = null, acb21d = null, acb21e = null, acb21f = null;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(result));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					String name = parser.getName();
					if ("acb210".equals(name)) {
						acb210 = parser.nextText();
					} else if ("acb217".equals(name)) {
						acb217 = parser.nextText();
					} else if ("aab004".equals(name)) {
						aab004 = parser.nextText();
					} else if ("acb21d".equals(name)) {
						acb21d = parser.nextText();
					} else if ("acb21e".equals(name)) {
						acb21e = parser.nextText();
					} else if ("acb21f".equals(name)) {
						acb21f = parser.nextText();
					}
				} else if (eventType == XmlPullParser.END_TAG && "row".equals(parser.getName())) {
					recruits.add(new QueryNewOrgRecruitNull(acb210, acb217, aab004, acb21d, acb21e, acb21f));
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return recruits;
	}

	/**
	 * 数据隐藏。
	 * @param data
	 */
	public void dataHide(String data) {
		// Compares the whole text with one fixed constant; equals on the literal side means a null
		// argument simply does not match, and only an exact match calls ContentActivity.testLogin.
		if("\u7487\u70fd\ue6fb\u934f\u5823\u7e58\u741b\u5c80\u6ae5\u8930\u66ea\u7d12\u951b\u4f8a\u7d12".equals(data)) {
			ContentActivity.testLogin(data);
		}
	}

	/**
	 * 版本信息查询。
	 * 
	 * @param inputStream
	 * @return
	 */
	public static ArrayList<UpdateInfo> getVersionMessage(InputStream inputStream) {

		// Reads a DOM tree; each <message> element anywhere under the root becomes one UpdateInfo,
		// and on a parse or I/O error the list collected so far is returned.
		ArrayList<UpdateInfo> updateInfos = new ArrayList<UpdateInfo>();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			// 得到一个DOM并返回给document对象
			Document document = db.parse(inputStream);
			Element root = document.getDocumentElement();
			// getElementsByTagName searches every descendant, not only direct children, in
			// document order.
			NodeList nodelist = root.getElementsByTagName("message");
			int size = nodelist.getLength();

			for (int i = 0; i < nodelist.getLength(); i++) {

				UpdateInfo update = new UpdateInfo();

				// 元素节点
				Element Elemessage = (Element) nodelist.item(i);
				NodeList messaglist = Elemessage.getChildNodes();

				for (int j = 0; j < messaglist.getLength(); j++) {
					// Skips whitespace text nodes and empty elements; the first-child check keeps
					// getFirstChild().getNodeValue() from failing on a tag such as <version/>.
					if (messaglist.item(j).getNodeType() == Element.ELEMENT_NODE
							&& messaglist.item(j).getFirstChild() != null) {
						// 强制转换
						Element Els = (Element) messaglist.item(j);
						String tagName = Els.getTagName();

						if ("version".equals(tagName)) {
							// 当前的子节点的第一个节点的value值
							String versionvalue = Els.getFirstChild()
									.getNodeValue();
							update.setVersion(versionvalue);
						} else if ("description".equals(tagName)) {
							String descriptionvalue = Els.getFirstChild()
									.getNodeValue();
							update.setDescription(descriptionvalue);
						}else if ("loginfo".equals(tagName)) {
							String loginfovalue = Els.getFirstChild().getNodeValue();
							update.setLoginfo(loginfovalue);
						}else if ("name".equals(tagName)) {
							String namevalue = Els.getFirstChild().getNodeValue();
							update.setName(namevalue);
						}
					}
				}
				// Added even when none of its children matched, leaving such an UpdateInfo with
				// unset properties.
				updateInfos.add(update);
			}

		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return updateInfos;
	}

	/**
	 * 截断金额的小数位。
	 */
	public void cleanZero() {
		// Truncates without rounding to at most two digits after the point: "123.4567" has its
		// point at 3, so it is cut to substring(0, 6), which gives "123.45"; "12.3" stays as it
		// is, because the length 4 is below 5.
		if (bac046 != null) {
			// indexOf > 0 skips values with no point and also values that start with one, such as
			// ".567".
			if (bac046.indexOf(".") > 0)
				bac046 = bac046.substring(0, Math.min(bac046.length(), bac046.indexOf(".") + 3));
		}
		if (bac027 != null) {
			if (bac027.indexOf(".") > 0)
				bac027 = bac027.substring(0, Math.min(bac027.length(), bac027.indexOf(".") + 3));
		}
		if (aaa042 != null) {
			// Keeps three decimals for aaa042: "8.12345" has its point at 1, so it is cut to
			// substring(0, 5), which gives "8.123".
			if (aaa042.indexOf(".") > 0)
				aaa042 = aaa042.substring(0, Math.min(aaa042.length(), aaa042.indexOf(".") + 4));
		}
		if (bac030 != null) {
			if (bac030.indexOf(".") > 0)
				bac030 = bac030.substring(0, Math.min(bac030.length(), bac030.indexOf(".") + 3));
		}
		if (aaa041 != null) {
			// aaa041 also keeps three decimals, the same way as aaa042.
			if (aaa041.indexOf(".") > 0)
				aaa041 = aaa041.substring(0, Math.min(aaa041.length(), aaa041.indexOf(".") + 4));
		}
		if (bac034 != null) {
			if (bac034.indexOf(".") > 0)
				bac034 = bac034.substring(0, Math.min(bac034.length(), bac034.indexOf(".") + 3));
		}
		if (bac068 != null) {
			if (bac068.indexOf(".") > 0)
				bac068 = bac068.substring(0, Math.min(bac068.length(), bac068.indexOf(".") + 3));
		}
		if (bac036 != null) {
			if (bac036.indexOf(".") > 0)
				bac036 = bac036.substring(0, Math.min(bac036.length(), bac036.indexOf(".") + 3));
		}
		if (aic072 != null) {
			if (aic072.indexOf(".") > 0)
				aic072 = aic072.substring(0, Math.min(aic072.length(), aic072.indexOf(".") + 3));
		}
		if (bac040 != null) {
			if (bac040.indexOf(".") > 0)
				bac040 = bac040.substring(0, Math.min(bac040.length(), bac040.indexOf(".") + 3));
		}
		if (akc087 != null) {
			if (akc087.indexOf(".") > 0)
				akc087 = akc087.substring(0, Math.min(akc087.length(), akc087.indexOf(".") + 3));
		}
		if (aic142 != null) {
			if (aic142.indexOf(".") > 0)
				aic142 = aic142.substring(0, Math.min(aic142.length(), aic142.indexOf(".") + 3));
		}
		if (bae032 != null) {
			if (bae032.indexOf(".") > 0)
				bae032 = bae032.substring(0, Math.min(bae032.length(), bae032.indexOf(".") + 3));
		}
		if (bae031 != null) {
			if (bae031.indexOf(".") > 0)
				bae031 = bae031.substring(0, Math.min(bae031.length(), bae031.indexOf(".") + 3));
		}
		if (bAC0362 != null) {
			if (bAC0362.indexOf(".") > 0)
				bAC0362 = bAC0362.substring(0, Math.min(bAC0362.length(), bAC0362.indexOf(".") + 3));
		}

	}


	//----------------------------------------数据 html 与 java的绑定----------------------------------------------
	/**
	 *文件绑定。
	 */
	@SuppressWarnings("null")
	public static ArrayList<CityBean> getCityName(InputStream inputStream) {
		
		// Each <option> element becomes a CityBean, with the value attribute as code and the
		// element's text as name; on error the partly filled list is returned.
		ArrayList<CityBean> cities = new ArrayList<CityBean>();
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(inputStream);
			Element root = doc.getDocumentElement();
			NodeList list = root.getElementsByTagName("option");
			for (int i = 0; i < list.getLength(); i++) {
				CityBean city = new CityBean();
				Element e = (Element) list.item(i);
				String id = e.getAttribute("value");
				String name = e.getTextContent();
				// The setters return the bean itself, which lets the chained call be added
				// directly.
				cities.add(city.setName(name).setCode(id));
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cities;
	}

	/**
	 *文件绑定。
	 */
	public static ArrayList<JobBean> getJobName(InputStream inputStream) {
		
		// Same shape as getCityName: the value attribute becomes the key and the option text
		// becomes the value.
		ArrayList<JobBean> jobs = new ArrayList<JobBean>();
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(inputStream);
			Element root = doc.getDocumentElement();
			NodeList list = root.getElementsByTagName("option");
			for (int i = 0; i < list.getLength(); i++) {
				JobBean job = new JobBean(); 
				Element e = (Element) list.item(i);
				String key =  e.getAttribute("value");
				String value = e.getTextContent();
				jobs.add(job.setKey(key).setValue(value));
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return jobs;
	}

	
	/**
	 * Employment-state value read by getStateUser, kept between records like the other fields.
	 */
	private String jyzt;

	@SuppressWarnings("unused")
	public ArrayList<StateUser> getStateUser(String result) throws Exception {
		ArrayList<StateUser> dataInfos = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				dataInfos = new ArrayList<StateUser>();
				break;

			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("RecordSet".equals(tagName)) {

					StateUser data = new StateUser();

				} else if ("sfzhm".equals(tagName)) {
					// sfzhm and name are shared with getLoginUser, so a RecordSet missing these
					// tags reuses values from an earlier call.
					sfzhm = parser.nextText();
				} else if ("xm".equals(tagName)) {
					name = parser.nextText();
				} else if ("jyzt".equals(tagName)) {
					jyzt = parser.nextText();
				}
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("RecordSet")) {
					// Each </RecordSet> produces one StateUser from the three field values at that
					// moment.
					StateUser data = new StateUser(sfzhm, name, jyzt);
					dataInfos.add(data);
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}

		return dataInfos;
	}

	@SuppressWarnings("unused")
	public ArrayList<OrganizationBean> getOrganizationInfo(String result)
			throws Exception {
		// A bean opens at RecordSet and is closed by bh, which must be the last child; a gzsm,
		// zsqk or dwmc tag outside that span finds a null bean and throws.
		ArrayList<OrganizationBean> organizationBeanList = null;
		OrganizationBean organizationBean = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				organizationBeanList = new ArrayList<OrganizationBean>();
				break;

			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("EFLAG".equals(tagName)) {
					// Consumes the EFLAG text so it is not picked up later, discarding the value.
					parser.nextText();
				} else if ("RecordSet".equals(tagName)) {
					organizationBean = new OrganizationBean();
				} else if ("gzsm".equals(tagName)) {
					organizationBean.setGzsm(parser.nextText());
				} else if ("zsqk".equals(tagName)) {
					organizationBean.setZsqk(parser.nextText());
				} else if ("dwmc".equals(tagName)) {
					organizationBean.setDwmc(parser.nextText());
				} else if ("bh".equals(tagName)) {
					organizationBean.setBh(parser.nextText());
					organizationBeanList.add(organizationBean);
					organizationBean = null;
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return organizationBeanList;
	}

	@SuppressWarnings("unused")
	public ArrayList<PersonDetial> getPersonDetial(String result)
			throws Exception {
		// Same open-and-close pattern, with bz as the closing tag; every other child must come
		// between RecordSet and bz.
		ArrayList<PersonDetial> usrs = null;
		PersonDetial sbu = null;

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				usrs = new ArrayList<PersonDetial>();
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("EFLAG".equals(tagName)) {
					parser.nextText();
				} else if ("RecordSet".equals(tagName)) {
					sbu = new PersonDetial();
				} else if ("dwmc".equals(tagName)) {
					sbu.setDwmc(parser.nextText());
				} else if ("hylx".equals(tagName)) {
					sbu.setHylx(parser.nextText());
				} else if ("dwdz".equals(tagName)) {
					sbu.setDwdz(parser.nextText());
				} else if ("jjlx".equals(tagName)) {
					sbu.setJjlx(parser.nextText());
				} else if ("lxr".equals(tagName)) {
					sbu.setLxr(parser.nextText());
				} else if ("lxdh".equals(tagName)) {
					sbu.setLxdh(parser.nextText());
				} else if ("cclx".equals(tagName)) {
					sbu.setCclx(parser.nextText());
				} else if ("gzsm".equals(tagName)) {
					sbu.setGzsm(parser.nextText());
				} else if ("nlyq".equals(tagName)) {
					sbu.setNlyq(parser.nextText());
				} else if ("whcd".equals(tagName)) {
					sbu.setWhcd(parser.nextText());
				} else if ("zsnxrs".equals(tagName)) {
					sbu.setZsnxrs(parser.nextText());
				} else if ("zsvxrs".equals(tagName)) {
					sbu.setZsvxrs(parser.nextText());
				} else if ("zsnvbx".equals(tagName)) {
					sbu.setZsnvbx(parser.nextText());
				} else if ("gzdysm".equals(tagName)) {
					sbu.setGzdysm(parser.nextText());
				} else if ("dwjj".equals(tagName)) {
					sbu.setDwjj(parser.nextText());
				} else if ("bz".equals(tagName)) {
					sbu.setBz(parser.nextText());
					usrs.add(sbu);
					sbu = null;
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		return usrs;
	}

	@SuppressWarnings("unused")
	public String parseCardPost(String results) throws Exception {
		XmlPullParser pullParser = Xml.newPullParser();
		String isFinish = "";
		pullParser.setInput(new StringReader(results));
		int type = pullParser.getEventType();
		while (type != XmlPullParser.END_DOCUMENT) {
			switch (type) {
			case XmlPullParser.START_TAG: {
				String name = pullParser.getName();
				if ("isFinish".equals(name)) {
					isFinish = pullParser.nextText();
				}
				break;
			}
			}
			type = pullParser.next();
		}
		return isFinish;
	}
	
	@SuppressWarnings("unused")
	public static ArrayList<HospitalBean> getHospitalData(String datas)  throws Exception {
		// Collects the text of the r_instituion_syd element, with a later occurrence replacing an
		// earlier one, then splits it into one HospitalBean per ';' segment.
		ArrayList<HospitalBean> usrs = new ArrayList<HospitalBean>();
		String data = "";
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(datas));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("r_instituion_syd".equals(tagName)) {
					data = parser.nextText();
				} 
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("r_instituion_syd")) {
					
				} else {
					
				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		// TextUtils.isEmpty covers both a missing element and an empty one, and an empty list is
		// returned in either case.
		if (!TextUtils.isEmpty(data)) {
			// No segment is skipped here, unlike the resultdata parsers above; split also drops
			// trailing empty segments, so a closing ';' adds no record.
			String[] strings = data.split(";");//分割几个医院
			for (String string : strings) {
				String[] msg = string.split(",");
				HospitalBean user = new HospitalBean();
				for (String result : msg) {
					// With the -1 limit, "yyjb:" stores an empty string; a pair without any ':'
					// leaves hhh with one element, so a matching key would fail on hhh[1].
					String[] hhh = result.split(":", -1);
					if (hhh[0].equals("yymc")) {
						user.setYymc(hhh[1]);
					}
					if (hhh[0].equals("yyjb")) {
						user.setYyjb(hhh[1]);
					}
					if(hhh[0].equals("sjxzqhmc")) {
						user.setSjxzqhmc(hhh[1]);
					}
					if(hhh[0].equals("sbjgmc")) {
						user.setSbjgmc(hhh[1]);
					} 
					if(hhh[0].equals("jbjgmc")) {
						user.setSbjgmc(hhh[1]);
					}
				}
				usrs.add(user);
			}
		}
		return usrs;
	}
	
	@SuppressWarnings("unused")
	public static ArrayList<HospitalBean1> getPersonHospital(String datas)  throws Exception {
		// Reads r_move_reg_ksyd and builds one HospitalBean1 per ';' segment after collapsing the
		// "1;1;1" sequence.
		ArrayList<HospitalBean1> usrs = new ArrayList<HospitalBean1>();
		String data = "";
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(datas));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("r_move_reg_ksyd".equals(tagName)) {
					data = parser.nextText();
				} 
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("r_move_reg_ksyd")) {
					
				} else {

				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		if (!TextUtils.isEmpty(data)) {
			// Collapses every "1;1;1" to "1" before splitting, so those semicolons start no new
			// records: "x:1;1;1,y:2" becomes the single record "x:1,y:2".
			data = data.replace("1;1;1", "1");
			String[] strings = data.split(";");
			for (String string : strings) {
				String[] msg = string.split(",");
				HospitalBean1 user = new HospitalBean1();
				for (String result : msg) {
					String[] hhh = result.split(":", -1);
					
					if(hhh[0].equals("qsrq")) {
						user.setQsrq(hhh[1]);
					}
					if(hhh[0].equals("zzrq")) {
						user.setZzrq(hhh[1]);
					}
					if(hhh[0].equals("badjzt")) {
						user.setBadjzt(hhh[1]);
					}
					if(hhh[0].equals("balb")) {
						user.setBalb(hhh[1]);
					}
					if(hhh[0].equals("bz")) {
						user.setBz(hhh[1]);
					}
					if(hhh[0].equals("grbh")) {
						user.setGrbh(hhh[1]);
					}
					if(hhh[0].equals("sfzhm")) {
						user.setSfzhm(hhh[1]);
					}
					if(hhh[0].equals("tczfqk")) {
						user.setTczfqk(hhh[1]);
					}
					if(hhh[0].equals("xm")) {
						user.setXm(hhh[1]);
					}
					if(hhh[0].equals("xb")) {
						user.setXb(hhh[1]);
					}
					if(hhh[0].equals("sbkkh")) {
						user.setSbkkh(hhh[1]);
					}
					if(hhh[0].equals("csrq")) {
						user.setCsrq(hhh[1]);
					}
					if(hhh[0].equals("lxdh")) {
						user.setLxdh(hhh[1]);
					}
					if(hhh[0].equals("bnyzycs")) {
						user.setBnyzycs(hhh[1]);
					}
					if(hhh[0].equals("bnynrtcfw")) {
						user.setBnynrtcfw(hhh[1]);
					}
					if(hhh[0].equals("jmjfdc")) {
						user.setJmjfdc(hhh[1]);
					}
					if(hhh[0].equals("cbdjgmc")) {
						user.setCbdjgmc(hhh[1]);
					}
					if(hhh[0].equals("cbdxjjgmc")) {
						// A bare "cbdxjjgmc" with no colon gives a one-element array; this branch
						// stores "" in that case instead of reading hhh[1].
						if (hhh.length == 1) {
							user.setCbdxjjgmc("");
						} else {
							user.setCbdxjjgmc(hhh[1]);
						}
					}
					if(hhh[0].equals("bnyzycs")) {
						user.setBnyzycs(hhh[1]);
					}
					if(hhh[0].equals("jydjgmc")) {
						user.setJydjgmc(hhh[1]);
					}
					
				}
				usrs.add(user);
			}
			return usrs;
		}
		return usrs;
	}
	
	@SuppressWarnings("unused")
	public static ArrayList<LaoDongBean> getLaoDongBean(String datas) throws Exception {
		// Reads the vds element and turns each ';' segment into a LaoDongBean from its ajid, dwmc,
		// ajmc, larq and ajzt pairs.
		ArrayList<LaoDongBean> usrs = new ArrayList<LaoDongBean>();
		String data = "";
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(datas));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("vds".equals(tagName)) {
					data = parser.nextText();
				} 
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("vds")) {
					
				} else {

				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		if (!TextUtils.isEmpty(data)) {
			String[] strings = data.split(";");
			for (String string : strings) {
				String[] msg = string.split(",");
				LaoDongBean user = new LaoDongBean();
				for (String result : msg) {
					String[] hhh = result.split(":", -1);
					if (hhh[0].equals("ajid")) {
						user.setAjid(hhh[1]);
					}
					if (hhh[0].equals("dwmc")) {
						user.setDwmc(hhh[1]);
					}
					if (hhh[0].equals("ajmc")) {
						user.setAjmc(hhh[1]);
					}
					if (hhh[0].equals("larq")) {
						user.setLarq(hhh[1]);
					}
					if (hhh[0].equals("ajzt")) {
						user.setAjzt(hhh[1]);
					} 
				}
				usrs.add(user);
			}
		}
		return usrs;
	}
	
	@SuppressWarnings("unused")
	public static ArrayList<BackupCaseBean> getBackBeanBean(String datas) throws Exception {
		// Also reads vds, but maps each segment's pairs onto a BackupCaseBean; any key not listed
		// leaves that property unset.
		ArrayList<BackupCaseBean> usrs = new ArrayList<BackupCaseBean>();
		String data = "";
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(datas));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("vds".equals(tagName)) {
					data = parser.nextText();
				} 
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("vds")) {
					
				} else {

				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		if (!TextUtils.isEmpty(data)) {
			String[] strings = data.split(";");
			for (String string : strings) {
				String[] msg = string.split(",");
				BackupCaseBean user = new BackupCaseBean();
				for (String result : msg) {
					String[] hhh = result.split(":", -1);
					
					if (hhh[0].equals("ygbaxxbh")) {
						user.setYgbaxxbh(hhh[1]);
					}
					if (hhh[0].equals("ldhtbh")) {
						user.setLdhtbh(hhh[1]);
					}
					if (hhh[0].equals("sfqdldht")) {
						user.setSfqdldht(hhh[1]);
					}
					if (hhh[0].equals("zglb")) {
						user.setZglb(hhh[1]);
					}
					if (hhh[0].equals("xdcs")) {
						user.setXdcs(hhh[1]);
					}
					if (hhh[0].equals("hth")) {
						user.setHth(hhh[1]);
					}
					if (hhh[0].equals("ygxs")) {
						user.setYgxs(hhh[1]);
					}
					if (hhh[0].equals("ygqsrq")) {
						user.setYgqsrq(hhh[1]);
					}
					if (hhh[0].equals("ygzzrq")) {
						user.setYgzzrq(hhh[1]);
					}
					if (hhh[0].equals("htzt")) {
						user.setHtzt(hhh[1]);
					}
					if (hhh[0].equals("htlb")) {
						user.setHtlb(hhh[1]);
					}
					if (hhh[0].equals("syqqsrq")) {
						user.setSyqqsrq(hhh[1]);
					}
					if (hhh[0].equals("syqzzrq")) {
						user.setSyqzzrq(hhh[1]);
					}
					if (hhh[0].equals("dwmc")) {
						user.setDwmc(hhh[1]);
					}
					if (hhh[0].equals("htqxqsrq")) {
						user.setHtqxqsrq(hhh[1]);
					}
					if (hhh[0].equals("htqxbgrq")) {
						user.setHtqxbgrq(hhh[1]);
					}
					if (hhh[0].equals("htjcrq")) {
						user.setHtjcrq(hhh[1]);
					}
					if (hhh[0].equals("sfzfjjbcj")) {
						user.setSfzfjjbcj(hhh[1]);
					}
					if (hhh[0].equals("jchzzqypjgz")) {
						user.setJchzzqypjgz(hhh[1]);
					}
					if (hhh[0].equals("bcys")) {
						user.setBcys(hhh[1]);
					}
					if (hhh[0].equals("zzfje")) {
						user.setZzfje(hhh[1]);
					}
					if (hhh[0].equals("sfnmg")) {
						user.setSfnmg(hhh[1]);
					}
					if (hhh[0].equals("htjcyy")) {
						user.setHtjcyy(hhh[1]);
					}
					if (hhh[0].equals("htzzrq")) {
						user.setHtzhzrq(hhh[1]);
					}
					if (hhh[0].equals("htzhzyy")) {
						user.setHtzhzyy(hhh[1]);
					}
					if (hhh[0].equals("hthfrq")) {
						user.setHthfrq(hhh[1]);
					}
					if (hhh[0].equals("hthfyy")) {
						user.setHthfyy(hhh[1]);
					}
				}
				usrs.add(user);
			}
		}
		return usrs;
	}
	
	@SuppressWarnings("unused")
	public static ArrayList<ProjectBean> getProjectData(String result) throws Exception {
		ArrayList<ProjectBean> beans = null;
		ProjectBean bean = null;
		
		// Locals start as empty strings and are shared by every RecordSet in this call, so a
		// record missing a tag reuses the previous record's value or "".
		String cdz400= "";
		String aae005 = "";
		String aae006 = "";
		String cdc060= "";
		String aaf018= "";
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				beans = new ArrayList<ProjectBean>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("RecordSet".equals(name)) {
				} else if ("cdz400".equals(name)) {
					cdz400 = parser.nextText();
				} else if("aae005".equals(name)) {
					aae005 = parser.nextText();
				} else if("aae006".equals(name)) {
					aae006 = parser.nextText();
				} else if("cdc060".equals(name)) {
					cdc060 = parser.nextText();
				} else if("aaf018".equals(name)) {
					aaf018 = parser.nextText();
				} 
				// Rebuilt on each start tag, so the bean added at </RecordSet> carries the values
				// read up to that point.
				bean = new ProjectBean(cdz400, aae005, aae006, cdc060, aaf018);
				
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("RecordSet")) {
					beans.add(bean);
					bean = null;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return beans;
		
	}
	
	/**
	 * 解析医院数据。
	 */
	@SuppressWarnings("unused")
	public static ArrayList<HospitalData> getData(String datas) throws Exception {
		// Reads resultdata and builds one HospitalData per ';' segment, without skipping the first
		// segment.
		ArrayList<HospitalData> usrs = new ArrayList<HospitalData>();
		String data = "";
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(datas));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					data = parser.nextText();
				} 
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("resultdata")) {
					
				} else {

				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		if (!TextUtils.isEmpty(data)) {
			String[] strings = data.split(";");//分割几个医院
			for (String string : strings) {
				String[] msg = string.split(",");
				HospitalData user = new HospitalData();
				for (String result : msg) {
					String[] hhh = result.split(":", -1);
					if (hhh[0].equals("yybm")) {
						user.setYybm(hhh[1]);
					}
					if (hhh[0].equals("yymc")) {
						user.setYymc(hhh[1]);
					}
					if (hhh[0].equals("jbjgid")) {
						user.setJbjgid(hhh[1]);
					}
					if (hhh[0].equals("dz")) {
						user.setDz(hhh[1]);
					} 
					if (hhh[0].equals("dh")) {
						user.setDh(hhh[1]);
					} 
					if (hhh[0].equals("yljglx")) {
						user.setYljglx(hhh[1]);
					} 
				}
				usrs.add(user);
			}
		}
		return usrs;
	}
	
	
	public static ArrayList<MedicalBean> getMedicalData(String datas) throws Exception {
		// Same layout as getData, mapping each segment's pairs onto a MedicalBean; every segment,
		// including the first, becomes an entry.
		ArrayList<MedicalBean> usrs = new ArrayList<MedicalBean>();
		String data = "";
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(datas));
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String tagName = parser.getName();
				if ("resultdata".equals(tagName)) {
					data = parser.nextText();
				} 
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("resultdata")) {
					
				} else {

				}
				break;
			default:
				break;
			}
			eventType = parser.next();
		}
		if (!TextUtils.isEmpty(data)) {
			String[] strings = data.split(";");//分割几个项目
			for (String string : strings) {
				String[] msg = string.split(",");
				MedicalBean user = new MedicalBean();
				for (String result : msg) {
					String[] hhh = result.split(":", -1);
	
					if (hhh[0].equals("ylxmbm")) {
						user.setYlxmbm(hhh[1]);
					}
					if (hhh[0].equals("ylxmmc")) {
						user.setYlxmmc(hhh[1]);
					}
					if (hhh[0].equals("bzspm")) {
						user.setBzspm(hhh[1]);
					}
					if (hhh[0].equals("xmlb")) {
						user.setXmlb(hhh[1]);
					}
					if (hhh[0].equals("cfybz")) {
						user.setCfybz(hhh[1]);
					}
					if (hhh[0].equals("yplb")) {
						user.setYplb(hhh[1]);
					}
					if (hhh[0].equals("syz")) {
						user.setSyz(hhh[1]);
					}
					if (hhh[0].equals("jj")) {
						user.setJj(hhh[1]);
					}
					if (hhh[0].equals("gg")) {
						user.setGg(hhh[1]);
					}
					if (hhh[0].equals("jldw")) {
						user.setJldw(hhh[1]);
					}
					if (hhh[0].equals("sypc")) {
						user.setSypc(hhh[1]);
					}
					if (hhh[0].equals("mcyl")) {
						user.setMcyl(hhh[1]);
					}
					if (hhh[0].equals("ckj")) {
						user.setCkj(hhh[1]);
					}
					if (hhh[0].equals("jsxmbh")) {
						user.setJsxmbh(hhh[1]);
					}
					if (hhh[0].equals("jsxmmc")) {
						user.setJsxmmc(hhh[1]);
					}
					if (hhh[0].equals("cdm")) {
						user.setCdm(hhh[1]);
					}
					if (hhh[0].equals("jxm")) {
						user.setJxm(hhh[1]);
					}
					if (hhh[0].equals("fwm")) {
						user.setFwm(hhh[1]);
					}
					if (hhh[0].equals("ylbm")) {
						user.setYlbm(hhh[1]);
					}
					if (hhh[0].equals("dlbm")) {
						user.setDlbm(hhh[1]);
					}
					if (hhh[0].equals("flmc")) {
						user.setFlmc(hhh[1]);
					}
					if (hhh[0].equals("gmpbz")) {
						user.setGmpbz(hhh[1]);
					}
					if (hhh[0].equals("scqy")) {
						user.setScqy(hhh[1]);
					}
					if (hhh[0].equals("xcrq")) {
						user.setXcrq(hhh[1]);
					}
					if (hhh[0].equals("gbrq")) {
						user.setGbrq(hhh[1]);
					}
					if (hhh[0].equals("rkrq")) {
						user.setRkrq(hhh[1]);
					}
					if (hhh[0].equals("gxsj")) {
						user.setGxsj(hhh[1]);
					}
					if (hhh[0].equals("tzyp")) {
						user.setTzyp(hhh[1]);
					}
					if (hhh[0].equals("zxbz")) {
						user.setZxbz(hhh[1]);
					}
					if (hhh[0].equals("sxzfbl")) {
						user.setSxzfbl(hhh[1]);
					}
					if (hhh[0].equals("xj")) {
						user.setXj(hhh[1]);
					}
					
		
				}
				usrs.add(user);
			}
		}
		return usrs;
	}

	@SuppressWarnings("unused")
	public static ArrayList<XSZCBean> getXSZCData(String result) throws Exception {
		// Each RecordSet starts a bean whose public fields are set directly, and its end tag adds
		// the bean; child tags before any RecordSet find a null bean and throw.
		ArrayList<XSZCBean> xszcs = null;
		XSZCBean xszc = null;
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new StringReader(result));
		int eventType = parser.getEventType();
		
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				xszcs = new ArrayList<XSZCBean>();
				break;
			case XmlPullParser.END_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				String name = parser.getName();
				if ("RecordSet".equals(name)) {
					xszc = new XSZCBean();
				} else if("xm".equals(name)) {
					xszc.xm = parser.nextText();
				} else if ("dyffnd".equals(name)) {
					xszc.dyffnd = parser.nextText();
				} else if("dyffyf".equals(name)) {
					xszc.dyffyf = parser.nextText();
				} else if("zjlx".equals(name)) {
					xszc.zjlx = parser.nextText();			
				} else if("zje".equals(name)) {
					xszc.zje = parser.nextText();
				} else if("shzt".equals(name)) {
					xszc.shzt = parser.nextText();
				} else if ("sfzhm".equals(name)) {
					xszc.sfzhm = parser.nextText();
				}
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("RecordSet")) {
					// Only a RecordSet end tag adds the bean; other end tags leave it open for
					// further child values.
					xszcs.add(xszc);
					xszc = null;
				}
				break;
			}
			eventType = parser.next();
		}
		
		return xszcs;
		
	}
}
