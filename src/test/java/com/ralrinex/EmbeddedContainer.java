package com.ralrinex;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The one embedded OpenEJB container of the test run: the beans deployed from target/classes
 * (ejb-jar.xml), with ELMTMSSQLDS on an in-memory H2 database in SQL Server mode.
 */
public final class EmbeddedContainer {

	public static final String JDBC_URL = "jdbc:h2:mem:ralrinex;MODE=MSSQLServer;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	private static Context context;

	private EmbeddedContainer() {
	}

	public static synchronized Object lookup(String name) throws NamingException {
		if (context == null) {
			Properties p = new Properties();
			p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
			p.put("openejb.deployments.classpath.include", ".*target/classes.*");
			p.put("ELMTMSSQLDS", "new://Resource?type=DataSource");
			p.put("ELMTMSSQLDS.JdbcDriver", "org.h2.Driver");
			p.put("ELMTMSSQLDS.JdbcUrl", JDBC_URL);
			p.put("ELMTMSSQLDS.JtaManaged", "false");
			context = new InitialContext(p);
		}
		return context.lookup(name);
	}
}
