/*
 * Tests the employee bean created through its home interface from the shared embedded container,
 * with an HttpServer on localhost answering the SOAP calls. start runs once per class and brings
 * the server up before the bean exists. Only addEmployeeDetailsAndGetNextEmployeeId writes to the
 * database; the other tests reach only the ERP and check its acceptance or refusal.
 */
package com.ralrinex.employee.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ralrinex.EmbeddedContainer;
import com.ralrinex.util.Employee;
import com.sun.net.httpserver.HttpServer;

import erp.ErpStandIn;

/**
 * The employee bean through its home, with the ERP stand-in on localhost.
 */
public class EmployeeSessionBeanTest {

	private static HttpServer erp;
	private static RALRINEXEmployeeSessionBeanRemote bean;

	@BeforeClass
	public static void start() throws Exception {
		// The server must be listening before any bean call; the bean finds it only through the
		// address in ralrinexERP.properties.
		erp = ErpStandIn.start();
		// EmbeddedContainer builds its single context on the first lookup, and every later test
		// class reuses it.
		bean = ((RALRINEXEmployeeSessionBeanRemoteHome) EmbeddedContainer.lookup("RALRINEXEmployeeSessionBeanRemoteHome")).create();
	}

	@AfterClass
	public static void stop() {
		// Stops the server with no delay once every test in the class has run.
		erp.stop(0);
	}

	/**
	 * Only these fields are set. The rest stay null and are left out of the createPerson request,
	 * and the email is derived from empId.
	 */
	private static Employee employee(String empId) {
		Employee emp = new Employee();
		emp.setEmpId(empId);
		emp.setEmpFname("Ada");
		emp.setEmpLname("Byron");
		emp.setEmpGender("F");
		emp.setEmpDOB("1985-12-10");
		emp.setEmpEmailId(empId + "@example.com");
		emp.setEmpCity("Richmond");
		emp.setEmpPayratePerhour(31.5);
		return emp;
	}

	@Test
	public void addEmployeeDetailsAndGetNextEmployeeId() throws Exception {
		// Read before this test inserts anything. After dBEMP41 is stored, the next id is one past
		// its number, dBEMP42.
		assertEquals("dBEMP1", bean.getNextEmployeeId());
		Employee emp = employee("dBEMP41");
		// The ERP's party id is stored on the employee before the database insert, so both records
		// are linked.
		emp.setEmpdberpPartyid(bean.addEmployeeDetailsToRALRINEX(emp, "EMPLOYEE"));
		assertTrue(bean.addEmployeeDetails(emp));
		assertEquals("dBEMP42", bean.getNextEmployeeId());
	}

	@Test
	public void addEmployeeDetailsToRALRINEXAndSecurityGroup() throws Exception {
		String partyId = bean.addEmployeeDetailsToRALRINEX(employee("dBEMP7"), "EMPLOYEE");
		assertNotNull(partyId);
		assertTrue(bean.addUserLoginToSecurityGroup("dbemp7@example.com", "secret7", "PAYROLL_ADMIN", partyId, "EMPLOYEE"));
		// the login is taken now
		assertFalse(bean.addUserLoginToSecurityGroup("dbemp7@example.com", "secret7", "PAYROLL_ADMIN", partyId, "EMPLOYEE"));
		// a person without a last name is refused
		Employee nameless = employee("dBEMP8");
		// With lastName null, callERP sends no lastName element, and the ERP's refusal makes the
		// method return null.
		nameless.setEmpLname(null);
		assertEquals(null, bean.addEmployeeDetailsToRALRINEX(nameless, "EMPLOYEE"));
	}

	@Test
	public void addUserLoginToSecurityGroupOfUnknownParty() throws Exception {
		// 99999 is a party the ERP has not created in this run, so it refuses.
		assertFalse(bean.addUserLoginToSecurityGroup("nobody@example.com", "secret", "PAYROLL_ADMIN", "99999", "EMPLOYEE"));
	}

	@Test
	public void createUserLoginToOfbiz() throws Exception {
		assertTrue(bean.createUserLoginToOfbiz("grace", "pw1", "Grace", "Hopper", "grace@example.com", "EMPLOYEE", "555-0100", "pw1", "RALRINEX"));
		// a login id used twice
		assertFalse(bean.createUserLoginToOfbiz("grace", "pw1", "Grace", "Hopper", "grace@example.com", "EMPLOYEE", "555-0100", "pw1", "RALRINEX"));
		// a confirmation that differs
		assertFalse(bean.createUserLoginToOfbiz("alan", "pw1", "Alan", "Turing", "alan@example.com", "EMPLOYEE", "555-0101", "pw2", "RALRINEX"));
	}
}
