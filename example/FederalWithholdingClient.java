import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import com.ralrinex.payroll.session.DbPayrollERPSessionBeanRemote;
import com.ralrinex.payroll.session.DbPayrollERPSessionBeanRemoteHome;

/**
 * Calls the running server for the federal withholding of one pay period.
 * Arguments: marital status, allowances, gross wage, pay period (for example Single 1 1000 Weekly).
 */
public class FederalWithholdingClient {

	public static void main(String[] args) throws Exception {
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
		p.put(Context.PROVIDER_URL, "ejbd://localhost:4201");
		DbPayrollERPSessionBeanRemoteHome home = (DbPayrollERPSessionBeanRemoteHome) new InitialContext(p)
				.lookup("DbPayrollERPSessionBeanRemoteHome");
		DbPayrollERPSessionBeanRemote payroll = home.create();
		System.out.println(payroll.calculateFederalITWithholdAmount(args[0], Integer.parseInt(args[1]),
				Double.parseDouble(args[2]), args[3]));
	}
}
