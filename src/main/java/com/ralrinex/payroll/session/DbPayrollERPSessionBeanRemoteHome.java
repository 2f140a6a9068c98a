/*
 * The EJB home interface: create() returns a DbPayrollERPSessionBeanRemote reference, or fails
 * with CreateException or RemoteException.
 */
package com.ralrinex.payroll.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface DbPayrollERPSessionBeanRemoteHome extends EJBHome {
	DbPayrollERPSessionBeanRemote create() throws CreateException, RemoteException;
}
