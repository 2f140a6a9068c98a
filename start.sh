#!/bin/sh
# Builds the module and starts the OpenEJB server with it deployed: remote clients reach the
# beans' homes through ejbd://localhost:4201. ELMTMSSQLDS is an in-memory H2 database in SQL
# Server mode, which target/classes/schema.sql creates and seeds on each connection. The ERP
# stand-in (stubs/erp/ErpStandIn.java) runs beside it, at the address in ralrinexERP.properties.
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp target/classes stubs/erp/ErpStandIn.java &
trap 'kill $!' EXIT INT TERM
java -cp "target/classes:$(cat target/classpath.txt)" \
	-Dopenejb.home=target \
	-Dopenejb.deployments.classpath.include='.*target/classes.*' \
	-DELMTMSSQLDS='new://Resource?type=DataSource' \
	-DELMTMSSQLDS.JdbcDriver=org.h2.Driver \
	"-DELMTMSSQLDS.JdbcUrl=jdbc:h2:mem:ralrinex;MODE=MSSQLServer;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'" \
	-DELMTMSSQLDS.JtaManaged=false \
	org.apache.openejb.cli.Bootstrap start
