/*
 * Stores employees in the database through RALRINEXEmployeeDAO and registers them in the ERP over
 * SOAP. Each ERP operation builds a String[][] of name/value pairs and passes it to callERP, which
 * sends a request named after the service and parses the reply into a DOM document. isSuccess and
 * replyField then read the reply's responseMessage and result fields. callERP takes the endpoint
 * from prop, which the constructor fills from the classpath file, so ralrinexERP.properties must
 * hold ralrinexERP.soapAddress before an instance is created.
 */
package com.ralrinex.employee.session;

import com.ralrinex.employee.DAO.RALRINEXEmployeeDAO;
import com.ralrinex.util.Debug;
import com.ralrinex.util.Employee;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Stateless session bean that stores employees through RALRINEXEmployeeDAO and registers them, their
 * user logins and security groups in the ERP over SOAP. The ERP's SOAP address is read from
 * ralrinexERP.properties when the instance is constructed.
 */
@Stateless
public class RALRINEXEmployeeSessionBean implements SessionBean,RALRINEXEmployeeSessionBeanRemoteBusiness {
	/**
	 * Kept in a field so the constructor's finally block can close it after loading.
	 */
	InputStream inputStream;
	/**
	 * Filled once per instance in the constructor; callERP reads ralrinexERP.soapAddress from it
	 * on every request.
	 */
	Properties prop;
	public static final String prop_file = "ralrinexERP.properties";
	public static final String ERP_NAMESPACE = "http://ralrinex.com/erp/services";

	public RALRINEXEmployeeSessionBean() {
		try {
			prop = new Properties();
			// getResourceAsStream returns null rather than throwing when the file is absent, so
			// the check below turns that case into an exception.
			inputStream = getClass().getClassLoader().getResourceAsStream(prop_file);
			if(inputStream == null){
				throw new FileNotFoundException("property file '" + prop_file + "' not found in the classpath");
			}
			prop.load(inputStream);
		} catch(Exception e){
			// Any failure, a missing file included, is only printed. The instance is still
			// created, and callERP later reads whatever prop holds, which may be nothing.
			e.printStackTrace();
		} finally {
			if(inputStream != null){
				try {
					// Runs whether load succeeded or threw, so the stream is released either way.
					inputStream.close();
				} catch(IOException e){
					e.printStackTrace();
				}
			}
		}
	}

	public void ejbActivate() throws EJBException,
			java.rmi.RemoteException {
	}

	public void ejbPassivate() throws EJBException,
			java.rmi.RemoteException {
	}

	public void ejbRemove() throws EJBException, java.rmi.RemoteException {
	}

	public void setSessionContext(SessionContext aContext) throws EJBException,
			java.rmi.RemoteException {
		context = aContext;
	}
	private SessionContext context;

	/**
	 * One DAO per bean instance; addEmployeeDetails and getNextEmployeeId only delegate to it and
	 * add no logic of their own.
	 */
	RALRINEXEmployeeDAO employeeDAO = new RALRINEXEmployeeDAO();

	public void ejbCreate() {
		Debug.print("ejbCreate called in RALRINEXEmployeeSessionBean...");
	}

	public boolean addEmployeeDetails(Employee objEmp) throws RemoteException,SQLException {
		Debug.print("inside RALRINEXEmployeeSessionBean.addEmployeeDetails :" + objEmp.getEmpId());
		return employeeDAO.insertEmployeeDetails(objEmp);
	}

	public String getNextEmployeeId() throws RemoteException,SQLException {
		Debug.print("inside RALRINEXEmployeeSessionBean.getNextEmployeeId :");
		// EmployeeSessionBeanTest expects dBEMP1 before its insert and dBEMP42 after dBEMP41 is
		// stored.
		return employeeDAO.selectEmployeeId();
	}

	/**
	 * Creates the employee as a person in the ERP, filed under classTypeId; returns the party id the
	 * ERP gives it, or null when the ERP refuses.
	 */
	public String addEmployeeDetailsToRALRINEX(Employee objEmp, String classTypeId) throws ParserConfigurationException, SAXException, IOException {
		Debug.print("inside RALRINEXEmployeeSessionBean.addEmployeeDetailsToRALRINEX :" + objEmp.getEmpId());
		// Getters that return null, such as an unset middle name, are dropped by callERP, so the
		// ERP receives no element for them rather than an empty one.
		Document reply = callERP("createPerson", new String[][] {
				{"firstName", objEmp.getEmpFname()}, {"middleName", objEmp.getEmpMname()}, {"lastName", objEmp.getEmpLname()},
				{"gender", objEmp.getEmpGender()}, {"birthDate", objEmp.getEmpDOB()}, {"emailAddress", objEmp.getEmpEmailId()},
				{"mobileNumber", objEmp.getEmpMobileNo()}, {"contactNumber", objEmp.getEmpContactNo()},
				{"address1", objEmp.getEmpAddress1()}, {"address2", objEmp.getEmpAddress2()}, {"city", objEmp.getEmpCity()},
				{"state", objEmp.getEmpState()}, {"country", objEmp.getEmpCountry()}, {"postalCode", objEmp.getEmpPostalCode()},
				{"partyClassificationGroupId", classTypeId}});
		// The party id is read only on success; a success reply without a partyId element still
		// gives null.
		return isSuccess(reply) ? replyField(reply, "partyId") : null;
	}

	/**
	 * Registers a person with a user login in the ERP; false when the ERP refuses.
	 */
	public boolean createUserLoginToOfbiz(String userLoginId, String currentPassword, String firstName, String lastName, String email,String roleType, String contactNumber, String confirmPassword,String organizationName) throws ParserConfigurationException, SAXException, IOException, AxisFault {
		Debug.print("inside RALRINEXEmployeeSessionBean.createUserLoginToOfbiz :" + userLoginId);
		// confirmPassword is sent as currentPasswordVerify, and the two passwords are never
		// compared here: the test with pw1 and pw2 relies on the ERP refusing.
		return isSuccess(callERP("createPersonAndUserLogin", new String[][] {
				{"userLoginId", userLoginId}, {"currentPassword", currentPassword}, {"currentPasswordVerify", confirmPassword},
				{"firstName", firstName}, {"lastName", lastName}, {"emailAddress", email}, {"roleTypeId", roleType},
				{"contactNumber", contactNumber}, {"organizationName", organizationName}}));
	}

	/**
	 * Gives the party partyId the user login emailId and adds that login to the security group roleType;
	 * false when the ERP refuses.
	 */
	public boolean addUserLoginToSecurityGroup(String emailId, String password, String roleType,String partyId,String classTypeId) throws ParserConfigurationException, SAXException, IOException, AxisFault {
		Debug.print("inside RALRINEXEmployeeSessionBean.addUserLoginToSecurityGroup :" + emailId);
		// The login id comes from emailId and the security group from roleType.
		return isSuccess(callERP("createUserLoginInSecurityGroup", new String[][] {
				{"userLoginId", emailId}, {"currentPassword", password}, {"groupId", roleType},
				{"partyId", partyId}, {"partyClassificationGroupId", classTypeId}}));
	}

	/**
	 * Sends one request to the ERP: a body element named after the service, holding one child element
	 * a field (null fields are left out); returns the reply as a DOM document.
	 */
	private Document callERP(String service, String[][] fields) throws ParserConfigurationException, SAXException, IOException {
		// The request and all of its children share the erp prefix and ERP_NAMESPACE. For
		// createPerson the body is erp:createPerson, with children such as erp:firstName.
		OMFactory factory = OMAbstractFactory.getOMFactory();
		OMNamespace ns = factory.createOMNamespace(ERP_NAMESPACE, "erp");
		OMElement request = factory.createOMElement(service, ns);
		for (int i = 0; i < fields.length; i++) {
			if (fields[i][1] != null) {
				// Creating the element with request as its parent attaches it, so children follow
				// the order of the fields array.
				factory.createOMElement(fields[i][0], ns, request).setText(fields[i][1]);
			}
		}
		Options options = new Options();
		options.setTo(new EndpointReference(prop.getProperty("ralrinexERP.soapAddress")));
		// The SOAP action is urn: followed by the service name, for example
		// urn:createPersonAndUserLogin.
		options.setAction("urn:" + service);
		// A new client is built for every call, so no client or transport state carries over
		// between requests.
		ServiceClient client = new ServiceClient();
		try {
			client.setOptions(options);
			// toString serializes the returned element so the JDK DOM parser can read it again.
			String reply = client.sendReceive(request).toString();
			Debug.print("ERP reply to " + service + " :" + reply);
			// The factory is not set to be namespace-aware, so getElementsByTagName in replyField
			// matches names exactly as written, prefix included.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(reply)));
		} finally {
			// Also runs when sendReceive or the parse throws, so every call releases its transport
			// and client.
			client.cleanupTransport();
			client.cleanup();
		}
	}

	private boolean isSuccess(Document reply) {
		// The constant is compared first, so a missing responseMessage (null) gives false instead
		// of throwing.
		return "success".equals(replyField(reply, "responseMessage"));
	}

	private String replyField(Document reply, String name) {
		NodeList nodes = reply.getElementsByTagName(name);
		// Takes the first match in document order; getTextContent joins all the text beneath that
		// element.
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}
}
