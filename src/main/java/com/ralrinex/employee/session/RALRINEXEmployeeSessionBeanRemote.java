/*
 * Remote component interface of the employee session bean, obtained through the home interface's
 * create method. Through DbPayrollERPSessionBeanRemoteBusiness it also exposes the payroll
 * business methods. It adds methods to store employees, number them, and create user logins and
 * party records. The last three declare Axis2 and XML parser exceptions, so callers must handle
 * those failures as well as RemoteException.
 */
package com.ralrinex.employee.session;

import com.ralrinex.payroll.session.DbPayrollERPSessionBeanRemoteBusiness;
import com.ralrinex.util.Employee;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.Remote;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis2.AxisFault;
import org.xml.sax.SAXException;

/**
 * Remote interface of the employee session bean.
 *
 */
@Remote
public interface RALRINEXEmployeeSessionBeanRemote extends  EJBObject, DbPayrollERPSessionBeanRemoteBusiness  {

	/**
	 * Both database methods declare SQLException besides RemoteException, so remote callers must
	 * handle it as a checked exception.
	 */
	boolean addEmployeeDetails(Employee objEmp) throws RemoteException,SQLException;
	String getNextEmployeeId() throws RemoteException,SQLException;
	boolean addUserLoginToSecurityGroup(String emailId, String password, String roleType,String partyId,String classTypeId) throws ParserConfigurationException, SAXException, IOException, AxisFault ;
	public String addEmployeeDetailsToRALRINEX(Employee objEmp, String classTypeId) throws ParserConfigurationException, SAXException, IOException ;
	public boolean createUserLoginToOfbiz(String userLoginId, String currentPassword, String firstName, String lastName, String email,String roleType, String contactNumber, String confirmPassword,String organizationName) throws ParserConfigurationException, SAXException, IOException, AxisFault ;
}
