/*
 * Stand-in for the ERP in which the employee bean registers persons, user logins and security
 * groups: the real ERP can't be had here. A SOAP-over-HTTP server on the JDK's HttpServer, at the
 * address of ralrinexERP.soapAddress in ralrinexERP.properties on the classpath, that does the work
 * of the three services the bean calls in memory and answers only them.
 * Run: java -cp target/classes stubs/erp/ErpStandIn.java
 */
package erp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ErpStandIn {

	private int nextPartyId = 10000;
	/** Party id to the person's fields, its classification and roles among them. */
	private final Map<String, Map<String, String>> persons = new HashMap<String, Map<String, String>>();
	/** User login id to its password and party. */
	private final Map<String, String[]> userLogins = new HashMap<String, String[]>();
	/** "userLoginId groupId" pairs. */
	private final Set<String> securityGroupMembers = new HashSet<String>();

	public static void main(String[] args) throws Exception {
		start();
	}

	/** Starts the stand-in at the configured address and returns the running server. */
	public static HttpServer start() throws Exception {
		Properties settings = new Properties();
		try (InputStream in = ErpStandIn.class.getClassLoader().getResourceAsStream("ralrinexERP.properties")) {
			settings.load(in);
		}
		URI address = URI.create(settings.getProperty("ralrinexERP.soapAddress"));
		final ErpStandIn erp = new ErpStandIn();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", address.getPort()), 0);
		server.createContext(address.getPath(), exchange -> erp.handle(exchange));
		server.start();
		System.out.println("ERP stand-in listening at " + address);
		return server;
	}

	private void handle(HttpExchange exchange) throws java.io.IOException {
		String reply;
		int status = 200;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
			Element request = firstChildElement(firstChildElement(envelope, "Body"), null);
			Map<String, String> fields = new HashMap<String, String>();
			for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) {
					fields.put(n.getLocalName(), n.getTextContent().trim());
				}
			}
			reply = "<" + request.getLocalName() + "Response xmlns=\"" + request.getNamespaceURI() + "\">"
					+ serve(request.getLocalName(), fields) + "</" + request.getLocalName() + "Response>";
		} catch (Exception e) {
			status = 500;
			reply = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + escape(String.valueOf(e.getMessage()))
					+ "</faultstring></soapenv:Fault>";
		}
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soapenv:Body>" + reply + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Does one service's work; returns the reply's child elements. */
	private synchronized String serve(String service, Map<String, String> f) {
		if ("createPerson".equals(service)) {
			String missing = missing(f, "firstName", "lastName");
			if (missing != null) {
				return error(missing + " is required");
			}
			return success("partyId", newParty(f));
		} else if ("createPersonAndUserLogin".equals(service)) {
			String missing = missing(f, "userLoginId", "currentPassword", "currentPasswordVerify", "firstName", "lastName");
			if (missing != null) {
				return error(missing + " is required");
			}
			if (!f.get("currentPassword").equals(f.get("currentPasswordVerify"))) {
				return error("the password and its confirmation differ");
			}
			if (userLogins.containsKey(f.get("userLoginId"))) {
				return error("user login " + f.get("userLoginId") + " is taken");
			}
			String partyId = newParty(f);
			userLogins.put(f.get("userLoginId"), new String[] {f.get("currentPassword"), partyId});
			return success("partyId", partyId);
		} else if ("createUserLoginInSecurityGroup".equals(service)) {
			String missing = missing(f, "userLoginId", "currentPassword", "groupId", "partyId");
			if (missing != null) {
				return error(missing + " is required");
			}
			Map<String, String> person = persons.get(f.get("partyId"));
			if (person == null) {
				return error("no party " + f.get("partyId"));
			}
			if (userLogins.containsKey(f.get("userLoginId"))) {
				return error("user login " + f.get("userLoginId") + " is taken");
			}
			userLogins.put(f.get("userLoginId"), new String[] {f.get("currentPassword"), f.get("partyId")});
			securityGroupMembers.add(f.get("userLoginId") + " " + f.get("groupId"));
			if (f.get("partyClassificationGroupId") != null) {
				person.put("partyClassificationGroupId", f.get("partyClassificationGroupId"));
			}
			return success("userLoginId", f.get("userLoginId"));
		}
		throw new IllegalArgumentException("unknown service " + service);
	}

	private String newParty(Map<String, String> fields) {
		String partyId = String.valueOf(nextPartyId++);
		persons.put(partyId, new HashMap<String, String>(fields));
		return partyId;
	}

	private static String missing(Map<String, String> fields, String... names) {
		for (String name : names) {
			if (fields.get(name) == null || fields.get(name).isEmpty()) {
				return name;
			}
		}
		return null;
	}

	private static String success(String name, String value) {
		return "<responseMessage>success</responseMessage><" + name + ">" + escape(value) + "</" + name + ">";
	}

	private static String error(String message) {
		return "<responseMessage>error</responseMessage><errorMessage>" + escape(message) + "</errorMessage>";
	}

	private static Element firstChildElement(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no " + (localName == null ? "request" : localName) + " element");
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
