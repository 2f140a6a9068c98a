package com.ralrinex.employee.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface creates instance of the session bean
 *
 */
public interface RALRINEXEmployeeSessionBeanRemoteHome extends EJBHome {

	/**
	 * Callers obtain the remote interface here before invoking any business method.
	 */
	public RALRINEXEmployeeSessionBeanRemote create() throws CreateException, RemoteException;

}
