// Stand-in for the app's social-insurance web service and update site: one parsed TestService request.
package stub.server;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * {@code <SERVICE code=".." from=".." to=".." call=".."><key>value</key>...</SERVICE>}
 */
final class Request {
	final String service;
	private final Map<String, String> fields;

	private Request(String service, Map<String, String> fields) {
		this.service = service;
		this.fields = fields;
	}

	static Request parse(byte[] body) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		f.setNamespaceAware(false);
		DocumentBuilder b = f.newDocumentBuilder();
		b.setErrorHandler(null);
		Document doc = b.parse(new ByteArrayInputStream(body));
		Element root = doc.getDocumentElement();
		Map<String, String> fields = new LinkedHashMap<>();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				fields.put(n.getNodeName(), n.getTextContent());
			}
		}
		return new Request(root.getNodeName(), Collections.unmodifiableMap(fields));
	}

	/** The field's text, trimmed; null when it is missing or empty. */
	String get(String key) {
		String v = fields.get(key);
		if (v == null) {
			return null;
		}
		v = v.trim();
		return v.isEmpty() ? null : v;
	}

	boolean has(String key) {
		return fields.containsKey(key);
	}
}
