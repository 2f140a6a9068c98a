/*
 * Writes employee records into tblEmployeeMasterDetails and works out the next employee id, using
 * a connection from a DataSource looked up through JNDI. Each public method first calls
 * makeConnection, which stores the connection in the con field. It then runs its statement and
 * closes that connection through releaseConnection. Because con is an instance field shared by
 * both public methods, each call replaces whatever connection an earlier call left there.
 */
package com.ralrinex.employee.DAO;

import com.ralrinex.util.Debug;
import com.ralrinex.util.Employee;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * This class is called for inserting employee details into database and getting the employee id.
 *
 */
public class RALRINEXEmployeeDAO {

	/**
	 * JNDI name of the DataSource; it is looked up again on every makeConnection call.
	 */
	private static final String dbName = "java:/ELMTMSSQLDS";
	
	/**
	 * Holds the most recent connection opened by makeConnection; both public methods read this
	 * field rather than the returned value.
	 */
	private Connection con = null;
	private PreparedStatement prepStmt = null;
	private ResultSet rs = null;
	
	/*
	 * Make connection with the database
	 */
	private Connection makeConnection( ) {

		// Any lookup or connection failure becomes an unchecked EJBException carrying the original
		// message, so no SQLException escapes from here.
		try {
			InitialContext ic = new InitialContext();
			DataSource ds = (DataSource)ic.lookup(dbName);
			Debug.print("AccountsDAO makeConnection() ....... ");
			con = ds.getConnection();
		} catch (Exception ex) {
			throw new EJBException("Unable to connect to database in ValidateDAO. " + ex.getMessage() );
		}

		return con;
	}

	/*
	 * Release database connection
	 */
	private void releaseConnection(Connection con){

		Debug.print("AccountsDAO releasing Connection");

		// Exceptions from isClosed or close are swallowed, including the NullPointerException from
		// a null connection, so releasing never fails the caller.
		try {
			
			// The isClosed check only decides whether to log; close runs either way.
			if (!con.isClosed()){
				Debug.print("AccountsDAO released Connection() .......");
			}
			con.close();
			
		}catch(Exception e) {
		}

	}

	/**
	 * Binds the fields of objEmp to the 40 placeholders and returns true only when the insert
	 * affects at least one row. An SQLException from preparing or executing is printed and
	 * swallowed, so a failed insert returns false rather than throwing. A connection failure still
	 * surfaces as EJBException from makeConnection.
	 */
	public boolean insertEmployeeDetails(Employee objEmp) throws SQLException{
		boolean status = false;

		try{
			makeConnection();
			
			// Placeholder positions follow this column list, so adding a column needs a new "?"
			// and a setter at the matching index.
			String insertStmt = "INSERT INTO tblEmployeeMasterDetails (user_id,role_id,emp_id,emp_ralrinex_partyid,emp_ssn_no,emp_salutation,emp_suffix,emp_fname,emp_mname,emp_lname," +
							"emp_gender,emp_marital_status,emp_dob,emp_emailid,emp_mobileno,emp_contactno,emp_passportno,emp_address1,emp_address1c,emp_address2,emp_address2c,emp_city," +
							"emp_cityc,emp_state,emp_statec,emp_country,emp_countryc,emp_postalcode,emp_postalcodec,emp_company,emp_company_category,emp_jobtitle," +
							"emp_department,emp_joblocation,emp_paygroup,emp_payrate_perhour,emp_payperiod,emp_federaltax_whform_loc," +
							"emp_statetax_whform_loc,emp_joining_date) " +
							"VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			
			prepStmt = con.prepareStatement(insertStmt);
			prepStmt.setString(1, objEmp.getEmpUserId());
			prepStmt.setString(2, objEmp.getEmpRoleId());
			prepStmt.setString(3, objEmp.getEmpId());
			prepStmt.setString(4, objEmp.getEmpdberpPartyid());
			prepStmt.setString(5, objEmp.getEmpSSNNo());
			prepStmt.setString(6, objEmp.getEmpSalutation());
			prepStmt.setString(7, objEmp.getEmpSuffix());
			prepStmt.setString(8, objEmp.getEmpFname());
			prepStmt.setString(9, objEmp.getEmpMname());
			prepStmt.setString(10, objEmp.getEmpLname());
			prepStmt.setString(11, objEmp.getEmpGender());
			prepStmt.setString(12, objEmp.getEmpMaritalStatus());
			prepStmt.setString(13, objEmp.getEmpDOB());
			prepStmt.setString(14, objEmp.getEmpEmailId());
			prepStmt.setString(15, objEmp.getEmpMobileNo());
			prepStmt.setString(16, objEmp.getEmpContactNo());
			prepStmt.setString(17, objEmp.getEmpPassportNo());
			prepStmt.setString(18, objEmp.getEmpAddress1());
			prepStmt.setString(19, objEmp.getEmpAddress1c());
			prepStmt.setString(20, objEmp.getEmpAddress2());
			prepStmt.setString(21, objEmp.getEmpAddress2c());
			prepStmt.setString(22, objEmp.getEmpCity());
			prepStmt.setString(23, objEmp.getEmpCityc());
			prepStmt.setString(24, objEmp.getEmpState());
			prepStmt.setString(25, objEmp.getEmpStatec());
			prepStmt.setString(26, objEmp.getEmpCountry());
			prepStmt.setString(27, objEmp.getEmpCountryc());
			prepStmt.setString(28, objEmp.getEmpPostalCode());
			prepStmt.setString(29, objEmp.getEmpPostalCodec());
			prepStmt.setString(30, objEmp.getEmpCompany());
			prepStmt.setString(31, objEmp.getEmpCompanyCategory());
			prepStmt.setString(32, objEmp.getEmpJobTitle());
			prepStmt.setString(33, objEmp.getEmpDepartment());
			prepStmt.setString(34, objEmp.getEmpJobLocation());
			prepStmt.setString(35, objEmp.getEmpPayGroup());	
			// Pay rate is the only numeric binding; dates and every other value are bound as
			// strings, leaving any conversion to the database.
			prepStmt.setDouble(36, objEmp.getEmpPayratePerhour());			
			prepStmt.setString(37, objEmp.getEmpPayPeriod());			
			prepStmt.setString(38, objEmp.getEmpFederalTaxWHFormLocation());			
			prepStmt.setString(39, objEmp.getEmpStateTaxWHFormLocation());			
			prepStmt.setString(40, objEmp.getEmpJoiningDate());

		
			int cnt = prepStmt.executeUpdate();
			if(cnt > 0){
				System.out.println("Employee Details are successfully inserted into database----------------->");
				status = true;
			}

			prepStmt.close();

		}catch(SQLException sqe){
			releaseConnection(con);
			sqe.printStackTrace();
		}
		finally{
			// The finally block runs after the catch as well, so the connection is closed on both
			// the success and the failure path.
			releaseConnection(con);
		}
	
		return status;
		
	
	}
	
	/*
	 * Next employee id is "dBEMP" followed by the highest stored numeric suffix plus one
	 */
	public String selectEmployeeId(){
		// The query drops the first five characters of emp_id, the length of "dBEMP", casts the
		// rest to int and takes the maximum. Example: stored ids dBEMP7 and dBEMP12 give MAX 12,
		// so the result is dBEMP13. An empty table makes MAX return null, which is treated as 0
		// and gives dBEMP1.
		String empId = null;
		PreparedStatement prepSelect = null;
		makeConnection();
		try{
			System.out.println("inside the try :::::::::::::::::::");
			String selectStatement = "SELECT MAX(CAST(SUBSTRING(emp_id, 6, len(emp_id)-5) AS int)) FROM tblEmployeeMasterDetails";
			System.out.println("before prepare stmt ::::::::::::::::");
			prepSelect = con.prepareStatement(selectStatement);
			ResultSet rs = prepSelect.executeQuery();
			// The aggregate yields a single row, so the loop reads one value.
			while(rs.next()){
				empId = rs.getString(1);
				System.out.println("emp id in while loop"+empId);
			}
			if(empId == null)
				empId = "0";
			
			long nextId = Long.valueOf(empId);			
			// Zero maps to 1 and any other n maps to n + 1.
			if(nextId==0l){
				nextId = 1l;
				System.out.println("nextId in ==0 :::::::::::"+nextId);
			}else{
				nextId = nextId + 1l;
				System.out.println("nextId in != 0 :::::::::::"+nextId);
			}
			rs.close();
			prepSelect.close();
			empId= "dBEMP" + Long.toString(nextId);
			System.out.println("empId :::::::::::::::::"+empId);
			releaseConnection(con);	
			return empId;
		}catch(SQLException sql){
			System.out.println(sql);
			releaseConnection(con);	
			throw new EJBException("Unable to read the highest employee id. " + sql.getMessage(), sql);
		}
	}
	
	
}
