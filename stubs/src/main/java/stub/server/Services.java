// Stand-in for the app's social-insurance web service and update site: the services, computed from the records.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One method per service; services whose logic is the same share one. Replies follow the shapes the
 * app's ParseXmlInfo reads: key:value lists (the I90009 "resultdata" ones with the header errflag:0
 * as segment 0), RecordSet and row element lists, and the one-off shapes. A person with no records
 * of a kind gets "" (empty body), except pension items (zero records) and subsidies (an empty
 * record), whose answers the app tells apart; records that exist but do not match the request's
 * filter give the zero-record shape of that service.
 */
final class Services {
	static final String PLEASE_LOGIN = "请首先进行登录！！！";
	static final String FAILED = "用户名或密码错误";
	static final String PLEASE_OK = "请完善个人信息后再登录";
	static final String LOGIN_OK = "登录成功";
	static final String NORMAL = "正常";
	static final String REPORTED_LOSS = "临时挂失";

	/** Services whose requests carry the mark/uniqermark handed out at login. */
	private static final Set<String> MARKED = new HashSet<>(Arrays.asList("SDRSGRJB", "SDRSGRCB", "SDRSJFMX",
			"SDRSGRYL", "SDRSGRYIL", "ZZYLBXCX", "YLBXYECX", "YLJFFMXCX", "TXDYXMCX", "SDRSYBMX"));

	private static final DateTimeFormatter DASHED = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private final Records db;
	/** mark -> uniqermark */
	private final Map<String, String> sessions = new ConcurrentHashMap<>();
	/** card number (bkd030) -> state changed since start */
	private final Map<String, String> cardStates = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();

	Services(Records db) {
		this.db = db;
	}

	/** The reply text, or null for a service this stand-in does not know. */
	String answer(Request r) {
		String svc = r.service;
		if (MARKED.contains(svc) || r.has("mark") || r.has("uniqermark")) {
			if (!loggedIn(r)) {
				return root(svc, "<resultdata>" + PLEASE_LOGIN + "</resultdata>");
			}
		}
		try {
			switch (svc) {
			case "SDRSLOGN":
				return login(r);
			case "SDRSGRJB":
				return baseInfo(r);
			case "SDRSGRCB":
				return enrolments(r);
			case "SDRSJFMX":
				return payments(r);
			case "SDRSGRYL":
				return paymentYears(r, "A");
			case "SDRSGRYIL":
				return paymentYears(r, "C");
			case "ZZYLBXCX":
				return pensionAccount(r);
			case "YLBXYECX":
				return medicalAccount(r);
			case "YLJFFMXCX":
				return pensionPaid(r);
			case "TXDYXMCX":
				return pensionItems(r);
			case "SDRSYBMX":
				return cardDetail(r);
			case "SDRSSBGS":
				return reportLoss(r);
			case "XSZC":
				return xszc(r);
			case "JYZTCX":
				return jobState(r);
			case "ZPGWXXCX":
				return organisations(r);
			case "ZPGWXXXXCX":
				return organisationDetail(r);
			case "GGJYCYXM":
				return projects(r);
			case "ROOMTOPIC":
				return fairs(r);
			case "LGRCTPSTON":
				return hotPosts(r);
			case "ORGRECTCB":
				return employers(r);
			case "POSTINFO":
				return posts(r);
			case "POSTDETAIL":
				return postDetail(r);
			case "DEPTTOPIC":
				return fairEmployers(r);
			case "ORGRECRUIT":
				return employerPosts(r);
			case "SNKSYDYYMD":
				return hospitals(r, "SN");
			case "KSYDYYMD":
				return hospitals(r, "KS");
			case "GRSJYDBA":
				return filings(r, "SN");
			case "GRKSYDBA":
				return filings(r, "KS");
			case "LDGXGRYGBA":
				return contracts(r);
			case "LDGXbJJDCX":
				return labourCases(r);
			case "YLMLCX":
				return catalogue(r);
			case "DDYYCX":
				return designatedHospitals(r);
			default:
				return null;
			}
		} catch (IllegalArgumentException | java.time.DateTimeException e) {
			// a field the service cannot read (e.g. a malformed date)
			return root(svc, "<resultdata>errflag:1,errtext:" + kvValue(e.getClass().getSimpleName())
					+ "</resultdata>");
		}
	}

	// ---------------------------------------------------------------- login and session

	private String login(Request r) {
		String username = r.get("username");
		String password = r.get("password");
		Map<String, String> user = db.first("users", "username", username);
		if (user == null) {
			// the person's ID number also works as user name
			Map<String, String> p = personBySfzhm(username);
			user = p == null ? null : db.first("users", "sbryid", p.get("sbryid"));
		}
		if (user == null || password == null || !md5(user.get("password")).equalsIgnoreCase(password)) {
			return root("SDRSLOGN", "<info>" + FAILED + "</info><resultdata>errflag:1,_lesb__errcode_:1</resultdata>");
		}
		Map<String, String> p = person(user.get("sbryid"));
		if (p == null) {
			return root("SDRSLOGN", "<info>" + PLEASE_OK + "</info><resultdata>errflag:1,_lesb__errcode_:2</resultdata>");
		}
		String mark = token();
		String uniqermark = token();
		sessions.put(mark, uniqermark);
		String data = "errflag:0,_lesb__errcode_:0;" + kv("sfzhm", p.get("sfzhm"), "sbryid", p.get("sbryid"),
				"xm", p.get("xm"), "mark", mark, "uniqermark", uniqermark);
		return root("SDRSLOGN", "<info>" + LOGIN_OK + "</info><resultdata>" + esc(data) + "</resultdata>");
	}

	private boolean loggedIn(Request r) {
		String mark = r.get("mark");
		String uniqermark = r.get("uniqermark");
		if (mark == null || uniqermark == null) {
			return false;
		}
		return uniqermark.equals(sessions.get(mark));
	}

	private String token() {
		byte[] b = new byte[16];
		random.nextBytes(b);
		StringBuilder sb = new StringBuilder();
		for (byte x : b) {
			sb.append(String.format("%02x", x & 0xff));
		}
		return sb.toString();
	}

	static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte x : d) {
				sb.append(String.format("%02x", x & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---------------------------------------------------------------- I90009: social insurance

	private String baseInfo(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		return resultdata(r.service, List.of(personKv(p, "aab001", p.get("aab001"), "aab004", p.get("aab004"),
				"aae005", p.get("aae005"), "blc028", p.get("blc028"), "aac008", p.get("aac008"))));
	}

	private String enrolments(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Map<String, String>> rows = db.where("enrolments", "sbryid", p.get("sbryid"));
		if (rows.isEmpty()) {
			return "";
		}
		List<String> segs = new ArrayList<>();
		for (Map<String, String> e : rows) {
			segs.add(personKv(p, "aae140", e.get("aae140"), "aac030", e.get("aac030"), "aac031", e.get("aac031")));
		}
		return resultdata(r.service, segs);
	}

	/** One month's contribution to one insurance. */
	private static final class Pay {
		String letter;
		String name;
		YearMonth month;
		BigDecimal base;
		BigDecimal unitRate;
		BigDecimal personalRate;
		BigDecimal unit;
		BigDecimal personal;
		String type;
	}

	/** Monthly contributions from each period of contributions.tsv up to last month. */
	private List<Pay> contributions(String sbryid) {
		List<Pay> out = new ArrayList<>();
		YearMonth last = YearMonth.now().minusMonths(1);
		for (Map<String, String> c : db.where("contributions", "sbryid", sbryid)) {
			YearMonth from = Records.month(c.get("from"));
			YearMonth to = Records.month(c.get("to"));
			if (to.isAfter(last)) {
				to = last;
			}
			BigDecimal base0 = new BigDecimal(c.get("base"));
			double growth = Double.parseDouble(c.get("growth")) / 100;
			for (YearMonth m = from; !m.isAfter(to); m = m.plusMonths(1)) {
				Pay pay = new Pay();
				pay.letter = c.get("aae140");
				pay.name = insuranceName(pay.letter);
				pay.month = m;
				pay.base = base0.multiply(BigDecimal.valueOf(Math.pow(1 + growth, m.getYear() - from.getYear())))
						.setScale(0, RoundingMode.HALF_UP);
				pay.unitRate = new BigDecimal(c.get("unitrate"));
				pay.personalRate = new BigDecimal(c.get("personalrate"));
				pay.unit = pay.base.multiply(pay.unitRate).setScale(2, RoundingMode.HALF_UP);
				pay.personal = pay.base.multiply(pay.personalRate).setScale(2, RoundingMode.HALF_UP);
				pay.type = c.get("aae092");
				out.add(pay);
			}
		}
		out.sort(Comparator.comparing((Pay x) -> x.month).thenComparing(x -> x.letter));
		return out;
	}

	private String insuranceName(String letter) {
		Map<String, String> t = db.first("insurances", "aae140", letter);
		return t == null ? letter : t.get("name");
	}

	private String payments(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Pay> all = contributions(p.get("sbryid"));
		if (all.isEmpty()) {
			return "";
		}
		String letter = r.get("aae140");
		YearMonth lo = yearMonth(r.get("aae041"));
		YearMonth hi = yearMonth(r.get("aae042"));
		List<String> segs = new ArrayList<>();
		for (Pay x : all) {
			if ((letter != null && !letter.equalsIgnoreCase(x.letter)) || !within(x.month, lo, hi)) {
				continue;
			}
			segs.add(personKv(p, "aae140", x.name, "aae002", x.month.format(Records.MONTH),
					"aae036", x.month.atDay(15).format(Records.DAY), "bac046", money(x.base),
					"bac027", money(x.base), "aaa042", rate(x.unitRate), "bac030", money(x.unit),
					"aaa041", rate(x.personalRate), "bac034", money(x.personal),
					"bac068", money(x.unit.add(x.personal)), "aae092", x.type));
		}
		return resultdata(r.service, segs);
	}

	private String paymentYears(Request r, String defaultLetter) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Pay> all = contributions(p.get("sbryid"));
		if (all.isEmpty()) {
			return "";
		}
		String letter = r.get("aae140") != null ? r.get("aae140") : defaultLetter;
		int months = 0;
		for (Pay x : all) {
			if (x.letter.equalsIgnoreCase(letter)) {
				months++;
			}
		}
		if (months == 0) {
			return resultdata(r.service, List.of());
		}
		BigDecimal deemed = new BigDecimal(p.get("styears")).setScale(2, RoundingMode.HALF_UP);
		return resultdata(r.service, List.of(personKv(p, "bae032", deemed.toPlainString(), "bae031", years(months))));
	}

	/** Months as years with 2 decimals, rounded up so that the app's years*12 gives the months back. */
	static String years(int months) {
		int cents = (months % 12 * 100 + 11) / 12;
		return (months / 12) + "." + (cents < 10 ? "0" : "") + cents;
	}

	private String pensionAccount(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Pay> all = contributions(p.get("sbryid"));
		if (all.isEmpty()) {
			return "";
		}
		TreeMap<Integer, List<Pay>> byYear = new TreeMap<>();
		for (Pay x : all) {
			if ("A".equals(x.letter)) {
				byYear.computeIfAbsent(x.month.getYear(), y -> new ArrayList<>()).add(x);
			}
		}
		List<String> segs = new ArrayList<>();
		BigDecimal account = BigDecimal.ZERO.setScale(2);
		int months = 0;
		for (Map.Entry<Integer, List<Pay>> e : byYear.entrySet()) {
			BigDecimal credited = BigDecimal.ZERO.setScale(2);
			for (Pay x : e.getValue()) {
				credited = credited.add(x.personal);
			}
			months += e.getValue().size();
			segs.add(kv("aae001", String.valueOf(e.getKey())) + "," + personKv(p, "bac036", money(account),
					"aic072", money(credited), "bac040", String.valueOf(months)));
			account = account.add(credited);
		}
		return resultdata(r.service, segs);
	}

	private String medicalAccount(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Map<String, String>> cards = db.where("cards", "sbryid", p.get("sbryid"));
		if (cards.isEmpty()) {
			return "";
		}
		List<String> segs = new ArrayList<>();
		for (Map<String, String> c : cards) {
			List<Tx> txs = transactions(c);
			long balance = txs.isEmpty() ? Long.parseLong(c.get("opening")) : txs.get(txs.size() - 1).balance;
			segs.add(personKv(p, "bkd030", c.get("bkd030"), "akc087", fen(balance), "aaz502", cardState(c)));
		}
		return resultdata(r.service, segs);
	}

	private String cardState(Map<String, String> card) {
		return cardStates.getOrDefault(card.get("bkd030"), card.get("aaz502"));
	}

	/** One card transaction with the balance after it (fen). */
	private static final class Tx {
		String id;
		LocalDateTime time;
		long amount;
		long balance;
		String dcflag;
		String address;
		String summary;
	}

	/** The card's transactions, oldest first, with running balances from the opening balance. */
	private List<Tx> transactions(Map<String, String> card) {
		List<Tx> txs = new ArrayList<>();
		for (Map<String, String> t : db.where("cardtx", "bkd030", card.get("bkd030"))) {
			Tx x = new Tx();
			x.time = LocalDateTime.of(Records.day(t.get("day")), LocalTime.parse(t.get("time")));
			x.amount = Long.parseLong(t.get("amount"));
			x.dcflag = t.get("dcflag");
			x.address = t.get("adress");
			x.summary = t.get("summary");
			txs.add(x);
		}
		txs.sort(Comparator.comparing(x -> x.time));
		long balance = Long.parseLong(card.get("opening"));
		int seq = 0;
		for (Tx x : txs) {
			balance += "1".equals(x.dcflag) ? -x.amount : x.amount;
			x.balance = balance;
			x.id = card.get("bkd030") + String.format("%05d", ++seq);
		}
		return txs;
	}

	private String cardDetail(Request r) {
		Map<String, String> p = personBySfzhm(r.get("aac002"));
		if (p == null) {
			return "";
		}
		List<Tx> txs = new ArrayList<>();
		for (Map<String, String> c : db.where("cards", "sbryid", p.get("sbryid"))) {
			txs.addAll(transactions(c));
		}
		if (txs.isEmpty()) {
			return "";
		}
		txs.sort(Comparator.comparing((Tx x) -> x.time).reversed());
		// pageNo counts from 0: the first call sends none, the app's pull-up then asks for "1", "2"...
		int pageNo = number(r.get("pageNo"), 0);
		int pageSize = number(r.get("pageSize"), 10);
		int from = Math.min(Math.max(pageNo, 0) * pageSize, txs.size());
		int to = Math.min(from + pageSize, txs.size());
		StringBuilder sb = new StringBuilder();
		sb.append("<EFLAG>").append(to < txs.size() ? "1" : "0").append("</EFLAG>");
		for (Tx x : txs.subList(from, to)) {
			record(sb, "RecordSet", "ID", x.id, "AMOUNT", String.valueOf(x.amount), "BALANCE", String.valueOf(x.balance),
					"BUSIDATE", x.time.format(STAMP), "ADRESS", x.address, "SUMMARY", x.summary, "DCFLAG", x.dcflag);
		}
		return root(r.service, sb.toString());
	}

	/** Pension items of pension.tsv that apply in a month. */
	private List<Map<String, String>> pensionItems(List<Map<String, String>> items, YearMonth m) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> i : items) {
			if (!Records.month(i.get("from")).isAfter(m)) {
				out.add(i);
			}
		}
		return out;
	}

	private YearMonth firstPensionMonth(List<Map<String, String>> items) {
		YearMonth first = null;
		for (Map<String, String> i : items) {
			YearMonth m = Records.month(i.get("from"));
			if (first == null || m.isBefore(first)) {
				first = m;
			}
		}
		return first;
	}

	private String pensionPaid(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Map<String, String>> items = db.where("pension", "sbryid", p.get("sbryid"));
		YearMonth lo = yearMonth(r.get("aae041"));
		YearMonth hi = yearMonth(r.get("aae042"));
		List<String> segs = new ArrayList<>();
		// No pension items (not retired): zero records, and the app's message follows the person's status.
		for (YearMonth m = firstPensionMonth(items); m != null && !m.isAfter(YearMonth.now()); m = m.plusMonths(1)) {
			if (!within(m, lo, hi)) {
				continue;
			}
			BigDecimal sum = BigDecimal.ZERO.setScale(2);
			for (Map<String, String> i : pensionItems(items, m)) {
				sum = sum.add(new BigDecimal(i.get("aic142")));
			}
			segs.add(personKv(p, "aae002", m.format(Records.MONTH), "aic142", money(sum), "aae092", "基本养老金"));
		}
		return resultdata(r.service, segs);
	}

	private String pensionItems(Request r) {
		Map<String, String> p = person(r.get("aac001"));
		if (p == null) {
			return "";
		}
		List<Map<String, String>> items = db.where("pension", "sbryid", p.get("sbryid"));
		YearMonth m = yearMonth(r.get("aae002"));
		if (m == null) {
			m = YearMonth.now();
		}
		List<String> segs = new ArrayList<>();
		if (!m.isAfter(YearMonth.now())) {
			for (Map<String, String> i : pensionItems(items, m)) {
				segs.add(personKv(p, "aae002", m.format(Records.MONTH), "aad122", i.get("aad122"),
						"aic142", money(new BigDecimal(i.get("aic142")))));
			}
		}
		return resultdata(r.service, segs);
	}

	// ---------------------------------------------------------------- I90010

	private synchronized String reportLoss(Request r) {
		Map<String, String> p = personBySfzhm(r.get("sfzhm"));
		boolean done = false;
		if (p != null && "interimReportLoss".equals(r.get("operationName"))) {
			for (Map<String, String> c : db.where("cards", "sbryid", p.get("sbryid"))) {
				if (NORMAL.equals(cardState(c))) {
					cardStates.put(c.get("bkd030"), REPORTED_LOSS);
					done = true;
				}
			}
		}
		return root(r.service, "<isFinish>" + (done ? "1" : "0") + "</isFinish>");
	}

	private String xszc(Request r) {
		Map<String, String> p = personBySfzhm(r.get("sfzhm"));
		if (p == null) {
			return "";
		}
		List<Map<String, String>> rows = db.where("xszc", "sfzhm", p.get("sfzhm"));
		StringBuilder sb = new StringBuilder();
		if (rows.isEmpty()) {
			// No subsidies: one record with an empty xm, which the app reads as no data.
			record(sb, "RecordSet", "xm", "");
		}
		for (Map<String, String> x : rows) {
			record(sb, "RecordSet", "xm", p.get("xm"), "dyffnd", x.get("dyffnd"), "dyffyf", x.get("dyffyf"),
					"zjlx", x.get("zjlx"), "zje", x.get("zje"), "shzt", x.get("shzt"), "sfzhm", p.get("sfzhm"));
		}
		return root(r.service, sb.toString());
	}

	private String jobState(Request r) {
		Map<String, String> p = personBySfzhm(r.get("sfzhm"));
		if (p == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		columns(sb, "RecordSet", p, "sfzhm", "xm", "jyzt");
		return root(r.service, sb.toString());
	}

	private String organisations(Request r) {
		String dwmc = r.get("dwmc");
		LocalDate lo = date(r.get("qssj"));
		LocalDate hi = date(r.get("zzsj"));
		String zone = r.get("zone1");
		String gjz = r.get("gjz");
		String gz = r.get("gz");
		StringBuilder sb = new StringBuilder("<EFLAG>0</EFLAG>");
		List<Map<String, String>> rows = new ArrayList<>(db.table("organisations"));
		rows.sort(Comparator.comparing((Map<String, String> o) -> Records.day(o.get("fbrq"))).reversed());
		for (Map<String, String> o : rows) {
			if (!contains(o.get("dwmc"), dwmc) || !sameArea(zone, o.get("zone1"))
					|| !within(Records.day(o.get("fbrq")), lo, hi)
					|| !contains(o.get("gzsm") + o.get("dwjj"), gjz) || !contains(o.get("gz"), gz)) {
				continue;
			}
			columns(sb, "RecordSet", o, "gzsm", "zsqk", "dwmc", "bh");
		}
		return root(r.service, sb.toString());
	}

	private String organisationDetail(Request r) {
		Map<String, String> o = db.first("organisations", "bh", r.get("bh"));
		StringBuilder sb = new StringBuilder("<EFLAG>0</EFLAG>");
		if (o != null) {
			columns(sb, "RecordSet", o, "dwmc", "hylx", "dwdz", "jjlx", "lxr", "lxdh", "cclx", "gzsm", "nlyq", "whcd",
					"zsnxrs", "zsvxrs", "zsnvbx", "gzdysm", "dwjj", "bz");
		}
		return root(r.service, sb.toString());
	}

	private String projects(Request r) {
		String name = r.get("cdc060");
		String area = r.get("aaf018");
		StringBuilder sb = new StringBuilder("<EFLAG>0</EFLAG>");
		for (Map<String, String> x : db.table("projects")) {
			if (!contains(x.get("cdc060"), name) || !sameArea(area, x.get("aaf018"))) {
				continue;
			}
			columns(sb, "RecordSet", x, "cdz400", "aae005", "aae006", "cdc060", "aaf018");
		}
		return root(r.service, sb.toString());
	}

	private String hospitals(Request r, String kind) {
		List<String> segs = new ArrayList<>();
		for (Map<String, String> h : db.where("hospitals", "kind", kind)) {
			segs.add(kv("yymc", h.get("yymc"), "yyjb", h.get("yyjb"), "sjxzqhmc", h.get("sjxzqhmc"),
					"jbjgmc", h.get("jbjgmc")));
		}
		return list(r.service, "r_instituion_syd", segs);
	}

	private String filings(Request r, String kind) {
		Map<String, String> p = personBySfzhm(r.get("sfzhm"));
		if (p == null) {
			return "";
		}
		Map<String, String> card = db.first("cards", "sbryid", p.get("sbryid"));
		List<String> segs = new ArrayList<>();
		for (Map<String, String> f : db.where("filings", "sbryid", p.get("sbryid"))) {
			if (!kind.equals(f.get("kind"))) {
				continue;
			}
			LocalDate start = Records.day(f.get("qsrq"));
			LocalDate end = Records.day(f.get("zzrq"));
			String state = end.isBefore(LocalDate.now()) ? "已到期" : f.get("badjzt");
			segs.add(kv("qsrq", start.format(Records.DAY), "zzrq", end.format(Records.DAY), "badjzt", state,
					"balb", f.get("balb"), "bz", f.get("bz"), "grbh", p.get("sbryid"), "sfzhm", p.get("sfzhm"),
					"tczfqk", f.get("tczfqk"), "xm", p.get("xm"), "xb", p.get("xb"),
					"sbkkh", card == null ? null : card.get("bkd030"), "csrq", p.get("csrq"),
					"lxdh", p.get("aae005"), "bnyzycs", f.get("bnyzycs"), "bnynrtcfw", f.get("bnynrtcfw"),
					"jmjfdc", f.get("jmjfdc"), "cbdjgmc", f.get("cbdjgmc"), "cbdxjjgmc", f.get("cbdxjjgmc"),
					"jydjgmc", f.get("jydjgmc")));
		}
		if (segs.isEmpty()) {
			return "";
		}
		return list(r.service, "r_move_reg_ksyd", segs);
	}

	private String contracts(Request r) {
		List<Map<String, String>> rows = db.where("contracts", "yxzjhm", r.get("yxzjhm"));
		return rows.isEmpty() ? "" : segments(r, "vds", rows);
	}

	private String labourCases(Request r) {
		return segments(r, "vds", matching("cases", r.get("dwmc"), "dwmc"));
	}

	private String catalogue(Request r) {
		return segments(r, "resultdata", matching("catalogue", r.get("ylxmmc"), "ylxmmc", "bzspm"));
	}

	private String designatedHospitals(Request r) {
		return segments(r, "resultdata", matching("designated", r.get("yymc"), "yymc"));
	}

	/** The rows of a table where one of the fields contains the text (all rows for an empty text). */
	private List<Map<String, String>> matching(String table, String text, String... fields) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : db.table(table)) {
			for (String field : fields) {
				if (contains(row.get(field), text)) {
					rows.add(row);
					break;
				}
			}
		}
		return rows;
	}

	/** The rows with all their columns as a list reply. */
	private String segments(Request r, String tag, List<Map<String, String>> rows) {
		List<String> segs = new ArrayList<>();
		for (Map<String, String> row : rows) {
			segs.add(kvRow(row));
		}
		return list(r.service, tag, segs);
	}

	// ---------------------------------------------------------------- I90095: recruitment

	private String fairs(Request r) {
		String area = r.get("aab301");
		LocalDate lo = date(r.get("start_time"));
		LocalDate hi = date(r.get("end_time"));
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> f : db.table("fairs")) {
			LocalDate start = Records.day(f.get("aae030"));
			LocalDate end = Records.day(f.get("aae031"));
			if (sameArea(area, f.get("aab301")) && (lo == null || !end.isBefore(lo))
					&& (hi == null || !start.isAfter(hi))) {
				rows.add(f);
			}
		}
		rows.sort(Comparator.comparing((Map<String, String> f) -> Records.day(f.get("aae030"))));
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> f : page(rows, r)) {
			record(sb, "row", "acb332", f.get("acb332"), "aae030", Records.day(f.get("aae030")).format(DASHED),
					"aae031", Records.day(f.get("aae031")).format(DASHED), "aae006", f.get("aae006"),
					"aab045", f.get("aab045"), "acb330", f.get("acb330"));
		}
		return root(r.service, sb.toString());
	}

	private String hotPosts(Request r) {
		List<Map<String, String>> rows = new ArrayList<>(db.table("posts"));
		rows.sort(Comparator.comparing((Map<String, String> x) -> Integer.parseInt(x.get("acb216"))).reversed()
				.thenComparing(x -> x.get("acb210")));
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> x : page(rows, r)) {
			record(sb, "row", "acb210", x.get("acb210"), "aca112", x.get("aca112"), "acb200", x.get("acb200"),
					"acb240", x.get("acb216"));
		}
		return root(r.service, sb.toString());
	}

	private String employers(Request r) {
		String area = r.get("aab301");
		String name = r.get("aab004");
		String type = r.get("aab019");
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> e : db.table("employers")) {
			if (sameArea(area, e.get("aab301")) && contains(e.get("aab004"), name)
					&& (type == null || type.equals(e.get("aab019")))) {
				rows.add(e);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> e : page(rows, r)) {
			columns(sb, "row", e, "acb200", "aab004", "aae005", "aae006", "aab019");
		}
		return root(r.service, sb.toString());
	}

	private String posts(Request r) {
		String area = r.get("aab301");
		String education = r.get("aac011");
		Integer a = integer(r.get("acb241"));
		Integer b = integer(r.get("acb242"));
		Integer ageLo = a;
		Integer ageHi = b;
		if (a == null || b == null) {
			ageLo = a == null ? b : a;
			ageHi = ageLo;
		} else if (a > b) {
			ageLo = b;
			ageHi = a;
		}
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> x : db.table("posts")) {
			Map<String, String> e = db.first("employers", "acb200", x.get("acb200"));
			if (e == null || !sameArea(area, e.get("aab301"))) {
				continue;
			}
			if (education != null && !"62".equals(education) && !education.equals(x.get("aac011"))
					&& !"62".equals(x.get("aac011"))) {
				continue;
			}
			if ((ageLo != null && Integer.parseInt(x.get("agemax")) < ageLo)
					|| (ageHi != null && Integer.parseInt(x.get("agemin")) > ageHi)) {
				continue;
			}
			rows.add(x);
		}
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> x : page(rows, r)) {
			record(sb, "row", "acb200", x.get("acb200"),
					"aab004", db.first("employers", "acb200", x.get("acb200")).get("aab004"), "acb210", x.get("acb210"),
					"aca112", x.get("aca112"), "aae397", posted(x), "acb216", x.get("acb216"));
		}
		return root(r.service, sb.toString());
	}

	private String postDetail(Request r) {
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> x : db.where("posts", "acb200", r.get("acb200"))) {
			if (!x.get("acb210").equals(r.get("acb210"))) {
				continue;
			}
			record(sb, "row", "aab004", db.first("employers", "acb200", x.get("acb200")).get("aab004"),
					"aca112", x.get("aca112"), "aae397", posted(x), "acb202", x.get("acb202"),
					"aae004", x.get("aae004"), "aae005", x.get("aae005"));
		}
		return root(r.service, sb.toString());
	}

	private String fairEmployers(Request r) {
		String fair = r.get("acb330");
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> e : db.table("employers")) {
			if (fair != null && Arrays.asList(e.get("fairs").split("\\|")).contains(fair)) {
				rows.add(e);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (Map<String, String> e : page(rows, r)) {
			record(sb, "row", "aab001", e.get("acb200"), "aab004", e.get("aab004"), "aae005", e.get("aae005"),
					"aae006", e.get("aae006"), "aab019", e.get("aab019"));
		}
		return root(r.service, sb.toString());
	}

	private String employerPosts(Request r) {
		Map<String, String> e = db.first("employers", "acb200", r.get("acb200"));
		StringBuilder sb = new StringBuilder();
		if (e != null) {
			for (Map<String, String> x : db.where("posts", "acb200", e.get("acb200"))) {
				record(sb, "row", "acb210", x.get("acb210"), "acb217", x.get("aca112"), "aab004", e.get("aab004"),
						"acb21d", x.get("acb202"), "acb21e", x.get("acb216"), "acb21f", posted(x));
			}
		}
		return root(r.service, sb.toString());
	}

	/** The day a post was published, as a time stamp (the app shows its first 10 characters). */
	private static String posted(Map<String, String> post) {
		return Records.day(post.get("aae397")).atTime(9, 0).format(STAMP);
	}

	// ---------------------------------------------------------------- helpers

	private Map<String, String> person(String sbryid) {
		return db.first("persons", "sbryid", sbryid);
	}

	private Map<String, String> personBySfzhm(String sfzhm) {
		if (sfzhm == null) {
			return null;
		}
		for (Map<String, String> p : db.table("persons")) {
			if (sfzhm.equalsIgnoreCase(p.get("sfzhm"))) {
				return p;
			}
		}
		return null;
	}

	/** pageNo/pageSize when both are given (pageNo from 1), else every row. */
	private static <T> List<T> page(List<T> rows, Request r) {
		int size = number(r.get("pageSize"), 0);
		if (size <= 0) {
			return rows;
		}
		int pageNo = Math.max(number(r.get("pageNo"), 1), 1);
		int from = (int) Math.min((long) (pageNo - 1) * size, rows.size());
		return rows.subList(from, Math.min(from + size, rows.size()));
	}

	private static int number(String s, int dflt) {
		Integer n = integer(s);
		return n == null ? dflt : n;
	}

	private static Integer integer(String s) {
		if (s == null) {
			return null;
		}
		try {
			return Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static YearMonth yearMonth(String s) {
		if (s == null) {
			return null;
		}
		String t = s.replace("-", "");
		return YearMonth.parse(t.length() > 6 ? t.substring(0, 6) : t, Records.MONTH);
	}

	private static LocalDate date(String s) {
		return s == null ? null : LocalDate.parse(s.replace("-", ""), Records.DAY);
	}

	/** True when x lies between lo and hi, both included; a null bound leaves that side open. */
	private static <T extends Comparable<? super T>> boolean within(T x, T lo, T hi) {
		return (lo == null || x.compareTo(lo) >= 0) && (hi == null || x.compareTo(hi) <= 0);
	}

	private static boolean contains(String text, String part) {
		return part == null || (text != null && text.contains(part));
	}

	/** Area codes match when one names the area of the other (370000 ⊃ 370100 ⊃ 370102). */
	static boolean sameArea(String wanted, String have) {
		if (wanted == null) {
			return true;
		}
		if (have == null) {
			return false;
		}
		String a = trimArea(wanted);
		String b = trimArea(have);
		return a.startsWith(b) || b.startsWith(a);
	}

	private static String trimArea(String code) {
		String c = code.trim();
		while (c.length() > 2 && c.endsWith("00")) {
			c = c.substring(0, c.length() - 2);
		}
		return c;
	}

	private static String money(BigDecimal d) {
		return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static String rate(BigDecimal d) {
		return d.setScale(3, RoundingMode.HALF_UP).toPlainString();
	}

	private static String fen(long fen) {
		return BigDecimal.valueOf(fen, 2).toPlainString();
	}

	/** "k:v,k:v" from key/value pairs; see kvValue. */
	static String kv(String... pairs) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(pairs[i]).append(':').append(kvValue(pairs[i + 1]));
		}
		return sb.toString();
	}

	/** The person's aac001, aac002 and aac003, then the pairs, as "k:v,k:v". */
	private static String personKv(Map<String, String> p, String... pairs) {
		return kv("aac001", p.get("sbryid"), "aac002", p.get("sfzhm"), "aac003", p.get("xm")) + "," + kv(pairs);
	}

	/** All columns of a row as "k:v,k:v". */
	private static String kvRow(Map<String, String> row) {
		List<String> pairs = new ArrayList<>();
		for (Map.Entry<String, String> e : row.entrySet()) {
			pairs.add(e.getKey());
			pairs.add(e.getValue());
		}
		return kv(pairs.toArray(new String[0]));
	}

	/**
	 * A value inside a key:value list: the separators become full-width, and an empty value becomes
	 * the app's blank marker "`k" (an empty value would break the app's parsers).
	 */
	static String kvValue(String v) {
		if (v == null || v.trim().isEmpty()) {
			return "`k";
		}
		return v.trim().replace(',', '，').replace(';', '；').replace(':', '：');
	}

	/** A list reply: key:value records joined by ';' in one element. */
	private static String list(String service, String tag, List<String> records) {
		return root(service, "<" + tag + ">" + esc(String.join(";", records)) + "</" + tag + ">");
	}

	/** A resultdata list: the header errflag:0, then the records. */
	private static String resultdata(String service, List<String> records) {
		List<String> all = new ArrayList<>();
		all.add("errflag:0");
		all.addAll(records);
		return list(service, "resultdata", all);
	}

	private static String root(String service, String content) {
		return "<" + service + ">" + content + "</" + service + ">";
	}

	/** One record of elements, <tag><k>v</k>...</tag>, from key/value pairs. */
	private static void record(StringBuilder sb, String tag, String... pairs) {
		sb.append('<').append(tag).append('>');
		for (int i = 0; i < pairs.length; i += 2) {
			String text = pairs[i + 1] == null ? "" : pairs[i + 1];
			sb.append('<').append(pairs[i]).append('>').append(esc(text)).append("</").append(pairs[i]).append('>');
		}
		sb.append("</").append(tag).append('>');
	}

	/** A record of the row's columns under their own names. */
	private static void columns(StringBuilder sb, String tag, Map<String, String> row, String... keys) {
		String[] pairs = new String[keys.length * 2];
		for (int i = 0; i < keys.length; i++) {
			pairs[2 * i] = keys[i];
			pairs[2 * i + 1] = row.get(keys[i]);
		}
		record(sb, tag, pairs);
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
