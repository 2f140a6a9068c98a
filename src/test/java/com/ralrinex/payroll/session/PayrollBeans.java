package com.ralrinex.payroll.session;

import com.ralrinex.EmbeddedContainer;

/**
 * Reaches the payroll bean as a client does: through its home in the shared container.
 */
final class PayrollBeans {

	private PayrollBeans() {
	}

	static DbPayrollERPSessionBeanRemote payroll() throws Exception {
		return ((DbPayrollERPSessionBeanRemoteHome) EmbeddedContainer.lookup("DbPayrollERPSessionBeanRemoteHome")).create();
	}
}
