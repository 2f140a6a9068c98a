/*
 * Declares no methods; DbPayrollERPSessionBeanRemote extends it, so it adds nothing to that
 * contract.
 */
package com.ralrinex.payroll.session;

public interface DbPayrollERPSessionBeanRemoteBusiness {

}
