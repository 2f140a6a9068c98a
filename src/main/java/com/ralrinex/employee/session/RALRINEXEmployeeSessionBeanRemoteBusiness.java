/*
 * Empty business interface for the employee session bean, declaring no methods.
 */
package com.ralrinex.employee.session;

public interface RALRINEXEmployeeSessionBeanRemoteBusiness {
	
}
