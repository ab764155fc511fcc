/*
 * Builds one request as an XML string and POSTs it to the URL in the webservice_url resource,
 * returning the answer text. Callers call initMessage, then addData once per field, then initCall
 * or doCall1, which do the same. The fields hold the message between these calls, so one instance
 * serves one request at a time. An HTTP status of 400 or more, or any I/O error, gives null.
 */
package com.belvalin.utils.testwebservice;

import com.belvalin.ggfuwuApp.R;
import com.belvalin.util.UiUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * 社保服务请求：按报文格式拼装请求并发送到 webservice_url。
 */
public class TestService {
	private static final int CONNECT_TIMEOUT = 10000;
	private static final int READ_TIMEOUT = 30000;

	private String code = "";
	private String service = "";
	private String from = "";
	private String to = "";
	/**
	 * Key-value pairs in the order they were added; duplicate keys each become their own element.
	 */
	private ArrayList<String[]> datas = new ArrayList<String[]>();

	public TestService() {
	}

	/**
	 * 开始一个新的请求：交易代码、服务名（xml根）、来源、去向。
	 */
	public void initMessage(String code, String service, String from, String to) {
		this.code = code;
		this.service = service;
		this.from = from;
		this.to = to;
		datas = new ArrayList<String[]>();
	}

	public void addData(String key, String value) {
		datas.add(new String[] { key, value });
	}

	public String initCall(String code) throws Exception {
		return call(code);
	}

	public String doCall1(String code) throws Exception {
		return call(code);
	}

	/**
	 * Root and child element names are written as given; only attribute values and field text go
	 * through escape. E.g. JYZTCX with sfzhm 123 and call I90010 gives <JYZTCX code="I90010"
	 * from="I90010" to="O90010" call="I90010"><sfzhm>123</sfzhm></JYZTCX>.
	 */
	private String getMessage(String call) {
		StringBuilder sb = new StringBuilder();
		sb.append('<').append(service)
				.append(" code=\"").append(escape(code))
				.append("\" from=\"").append(escape(from))
				.append("\" to=\"").append(escape(to))
				.append("\" call=\"").append(escape(call)).append("\">");
		for (String[] data : datas) {
			sb.append('<').append(data[0]).append('>');
			// A null value gives an empty element such as <pageNo></pageNo>.
			if (data[1] != null) {
				sb.append(escape(data[1]));
			}
			sb.append("</").append(data[0]).append('>');
		}
		sb.append("</").append(service).append('>');
		return sb.toString();
	}

	private String call(String call) {
		HttpURLConnection conn = null;
		try {
			// Needs UiUtil's context to be set; if it is null, the NullPointerException is not
			// caught here and propagates out of initCall to the caller.
			String url = UiUtil.getContext().getString(R.string.webservice_url);
			byte[] body = getMessage(call).getBytes("UTF-8");
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			// The body length is known, so it is sent with a fixed Content-Length; this has to be
			// set before getOutputStream.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
			// Error statuses return null without reading, since getInputStream would throw for
			// them.
			if (conn.getResponseCode() >= 400) {
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1) {
					bytes.write(buf, 0, n);
				}
				// An empty body yields "", which callers treat as no data.
				return new String(bytes.toByteArray(), "UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static String escape(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
