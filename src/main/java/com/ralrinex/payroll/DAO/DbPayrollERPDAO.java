/*
 * Reads payroll tax reference data over JDBC: withholding allowance amounts per payroll period,
 * and income tax withholding brackets by pay cycle, marital status and wage. Each public method
 * opens a connection from a container DataSource found through JNDI, runs one prepared query, and
 * copies the rows into String arrays or a single double. It then closes the connection in finally.
 * The connection lives in the shared con field, so a method that calls another query method must
 * let that call finish before opening its own connection.
 */
package com.ralrinex.payroll.DAO;

import com.ralrinex.util.Debug;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class DbPayrollERPDAO {
	/**
	 * JNDI name of the DataSource; it is looked up again on every call because nothing is cached.
	 */
	private static final String dbName = "java:/ELMTMSSQLDS" ;
  /**
   * Holds the connection for the call in progress. makeConnection sets it and releaseConnection
   * closes it, so it is only usable between those two steps of one method.
   */
  private Connection con = null;
  private PreparedStatement prepStmt = null;
  private ResultSet rs = null;
  
  /**
   * Returns one String[3] per row of tblOneWithholdingAllowance, in the order {unique_id,
   * payroll_period, one_withholding_allowance}. An empty table gives an empty list.
   */
  public ArrayList selectAllOneWithholdingAllowance() throws SQLException {
		Debug.print("DbPayrollERPDAO.selectAllOneWithholdingAllowance() calling");
		ResultSet rs = null; 
		PreparedStatement prepStmt = null;
		ArrayList OneWithholdingAllowanceList = new ArrayList();
		this.makeConnection();
		try {
			// The allowance is cast to varchar in SQL so that getString returns the database's own
			// text form of the number, not a client-side formatted double.
			String selectStatement = "SELECT unique_id,payroll_period,CAST(one_withholding_allowance AS varchar) one_withholding_allowance FROM tblOneWithholdingAllowance";
			prepStmt = con.prepareStatement(selectStatement);
			rs = prepStmt.executeQuery();
			while (rs.next()) {
				String unique_id = rs.getString(1);
				String payroll_period = rs.getString(2);
				String one_withholding_allowance = rs.getString(3);
				String[] OneWithholdingAllowanceArray = {unique_id,payroll_period,one_withholding_allowance};
				OneWithholdingAllowanceList.add(OneWithholdingAllowanceArray);
			}
			Debug.print("selectAllOneWithholdingAllowance() size :" + OneWithholdingAllowanceList.size());
			rs.close();
			prepStmt.close();
		} catch (SQLException sql) {
			// A failed query is logged and passed on to the caller.
			this.releaseConnection(con);
			Debug.print("SQL Exception in DbPayrollERPDAO.selectAllOneWithholdingAllowance() :" + sql.getMessage());
			throw sql;
		} catch (Exception e) {
			this.releaseConnection(con);
			Debug.print("General Exception  in DbPayrollERPDAO.selectAllOneWithholdingAllowance() :" + e.getMessage());
		} finally {
			// finally runs even after a catch block has already released the connection. Closing a
			// JDBC connection that is already closed has no effect, so the second release does
			// nothing.
			this.releaseConnection(con);
		}
		return OneWithholdingAllowanceList;
	}
  
  /**
   * Returns the allowance amount stored for the given payroll period as a double.
   */
  public double selectOneWithholdingAllowanceByPayrollPeriod(String payrollPeriod) throws SQLException {
		Debug.print("DbPayrollERPDAO.selectOneWithholdingAllowanceByPayrollPeriod() calling");
		ResultSet rs = null; 
		PreparedStatement prepStmt = null;
		double OneWithholdingAllowance = 0;
		this.makeConnection();
		try {
			String selectStatement = "SELECT one_withholding_allowance FROM tblOneWithholdingAllowance where payroll_period=?";
			prepStmt = con.prepareStatement(selectStatement);
			prepStmt.setString(1, payrollPeriod);
			rs = prepStmt.executeQuery();
			// Each matching row overwrites the value, so with duplicates the last row read wins.
			// With no match the result stays 0, and a SQL NULL read through getDouble is also 0.
			while (rs.next()) {
				OneWithholdingAllowance = rs.getDouble(1);				
			}
			Debug.print("selectOneWithholdingAllowanceByPayrollPeriod() :" + OneWithholdingAllowance);
			rs.close();
			prepStmt.close();
		} catch (SQLException sql) {
			this.releaseConnection(con);
			Debug.print("SQL Exception in DbPayrollERPDAO.selectOneWithholdingAllowanceByPayrollPeriod() :" + sql.getMessage());
			throw sql;
		} catch (Exception e) {
			this.releaseConnection(con);
			Debug.print("General Exception  in DbPayrollERPDAO.selectOneWithholdingAllowanceByPayrollPeriod() :" + e.getMessage());
		} finally {
			this.releaseConnection(con);
		}
		return OneWithholdingAllowance;
	}
	
  /**
   * Returns every withholding bracket for one pay cycle, for all marital statuses, as String[10]
   * rows in the layout described below.
   */
  public ArrayList selectIncomeTaxWithholdDetailsByPayrollPeriod(String pay_cycle) throws SQLException {
		Debug.print("DbPayrollERPDAO.selectIncomeTaxWithholdDetailsByPayrollPeriod() calling");
		ResultSet rs = null; 
		PreparedStatement prepStmt = null;
		ArrayList IncomeTaxWithholdDetails = new ArrayList();
		this.makeConnection();
		try {
			String selectStatement = "SELECT unique_id,CAST(tax_year AS varchar) tax_year,pay_cycle,CAST(one_withholding_allowance AS varchar) one_withholding_allowance,marital_status,CAST(min_wage_amount AS varchar) min_wage_amount,CAST(max_wage_amount AS varchar) max_wage_amount,CAST(income_tax_amount AS varchar) income_tax_amount,CAST(income_tax_amount_percent AS varchar) income_tax_amount_percent,CAST(excess_wage_amount AS varchar) excess_wage_amount from tblIncomeTaxWithholding where pay_cycle=?";
			prepStmt = con.prepareStatement(selectStatement);
			prepStmt.setString(1, pay_cycle);
			rs = prepStmt.executeQuery();
			while (rs.next()) {
				String unique_id = rs.getString(1);String tax_year = rs.getString(2);
				String payroll_period = rs.getString(3);String one_withholding_allowance = rs.getString(4);
				String marital_status = rs.getString(5);String min_wage_amount = rs.getString(6);
				String max_wage_amount = rs.getString(7);String income_tax_amount = rs.getString(8);
				String income_tax_amount_percent = rs.getString(9);String excess_wage_amount = rs.getString(10);
				// Index layout used by every bracket query here: 0 unique_id, 1 tax_year, 2
				// pay_cycle, 3 one_withholding_allowance, 4 marital_status, 5 min_wage_amount, 6
				// max_wage_amount, 7 income_tax_amount, 8 income_tax_amount_percent, 9
				// excess_wage_amount. Numeric columns arrive as text through the SQL casts.
				String[] IncomeTaxWithholdArray = {unique_id,tax_year,payroll_period,one_withholding_allowance,marital_status,min_wage_amount,max_wage_amount,
						income_tax_amount,income_tax_amount_percent,excess_wage_amount} ;
				IncomeTaxWithholdDetails.add(IncomeTaxWithholdArray);
			}
			Debug.print("selectIncomeTaxWithholdDetailsByPayrollPeriod() size :" + IncomeTaxWithholdDetails.size());
			rs.close();
			prepStmt.close();
		} catch (SQLException sql) {
			this.releaseConnection(con);
			Debug.print("SQL Exception in DbPayrollERPDAO.selectIncomeTaxWithholdDetailsByPayrollPeriod() :" + sql.getMessage());
			throw sql;
		} catch (Exception e) {
			this.releaseConnection(con);
			Debug.print("General Exception  in DbPayrollERPDAO.selectIncomeTaxWithholdDetailsByPayrollPeriod() :" + e.getMessage());
		} finally {
			this.releaseConnection(con);
		}
		return IncomeTaxWithholdDetails;
	}
  
  /**
   * Same row layout as the pay-cycle lookup, narrowed to a single marital status.
   */
  public ArrayList selectITWithholdDetailsByPayPeriodAndMaritalStatus(String pay_cycle, String maritalStatus) throws SQLException {
		Debug.print("DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus() calling");
		ResultSet rs = null; 
		PreparedStatement prepStmt = null;
		ArrayList IncomeTaxWithholdDetails = new ArrayList();
		this.makeConnection();
		try {
			String selectStatement = "SELECT unique_id,CAST(tax_year AS varchar) tax_year,pay_cycle,CAST(one_withholding_allowance AS varchar) one_withholding_allowance,marital_status,CAST(min_wage_amount AS varchar) min_wage_amount,CAST(max_wage_amount AS varchar) max_wage_amount,CAST(income_tax_amount AS varchar) income_tax_amount,CAST(income_tax_amount_percent AS varchar) income_tax_amount_percent,CAST(excess_wage_amount AS varchar) excess_wage_amount from tblIncomeTaxWithholding where pay_cycle=? and marital_status=?";
			prepStmt = con.prepareStatement(selectStatement);
			prepStmt.setString(1, pay_cycle);
			prepStmt.setString(2, maritalStatus);
			rs = prepStmt.executeQuery();
			while (rs.next()) {
				String unique_id = rs.getString(1);String tax_year = rs.getString(2);
				String payroll_period = rs.getString(3);String one_withholding_allowance = rs.getString(4);
				String marital_status = rs.getString(5);String min_wage_amount = rs.getString(6);
				String max_wage_amount = rs.getString(7);String income_tax_amount = rs.getString(8);
				String income_tax_amount_percent = rs.getString(9);String excess_wage_amount = rs.getString(10);
				String[] IncomeTaxWithholdArray = {unique_id,tax_year,payroll_period,one_withholding_allowance,marital_status,min_wage_amount,max_wage_amount,
						income_tax_amount,income_tax_amount_percent,excess_wage_amount} ;
				IncomeTaxWithholdDetails.add(IncomeTaxWithholdArray);
			}
			Debug.print("selectITWithholdDetailsByPayPeriodAndMaritalStatus() size :" + IncomeTaxWithholdDetails.size());
			rs.close();
			prepStmt.close();
		} catch (SQLException sql) {
			this.releaseConnection(con);
			Debug.print("SQL Exception in DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus() :" + sql.getMessage());
			throw sql;
		} catch (Exception e) {
			this.releaseConnection(con);
			Debug.print("General Exception  in DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus() :" + e.getMessage());
		} finally {
			this.releaseConnection(con);
		}
		return IncomeTaxWithholdDetails;
	}
	
  /**
   * Returns the bracket row or rows that apply to a wage for the given pay cycle and marital
   * status, in the same String[10] layout.
   */
  public ArrayList selectITWithholdDetailsByPayPeriodMaritalAndWages(String pay_cycle, String maritalStatus, double wageAmount) throws SQLException {
		Debug.print("DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodMaritalAndWages() calling");
		ResultSet rs = null; 
		double max_min_wage_amount = 0.0D;
		// This lookup must run before makeConnection below. It opens and closes its own connection
		// through the shared con field, so running it afterwards would leave this method holding a
		// closed connection.
		max_min_wage_amount = selectMax_min_wage_amountByPayPeriodMarital(pay_cycle, maritalStatus);
		Debug.print("max_min_wage_amount:::::::::::::::::::::::::::::" + max_min_wage_amount);
		PreparedStatement prepStmt = null;
		ArrayList IncomeTaxWithholdDetails = new ArrayList();
		this.makeConnection();
		try {
			String selectStatement = null;
			// Wages below the top bracket's start use the matching bracket; wages at or above it use the top bracket
			if(max_min_wage_amount != 0.0 && max_min_wage_amount!=0 && max_min_wage_amount>wageAmount){
				Debug.print("inside :::::if:::::::::::::::" + max_min_wage_amount + "::::::::wageAmount" + wageAmount);
				// BETWEEN includes both ends. With brackets 500–1000 and 1000–2000, a wage of 750
				// matches one row, while a wage of exactly 1000 matches both and both are
				// returned.
				selectStatement = "SELECT unique_id,CAST(tax_year AS varchar) tax_year,pay_cycle,CAST(one_withholding_allowance AS varchar) one_withholding_allowance,marital_status,CAST(min_wage_amount AS varchar) min_wage_amount,CAST(max_wage_amount AS varchar) max_wage_amount,CAST(income_tax_amount AS varchar) income_tax_amount,CAST(income_tax_amount_percent AS varchar) income_tax_amount_percent,CAST(excess_wage_amount AS varchar) excess_wage_amount from tblIncomeTaxWithholding where pay_cycle = ? and marital_status = ? and ? between min_wage_amount and max_wage_amount";
				prepStmt = con.prepareStatement(selectStatement);
				prepStmt.setString(1, pay_cycle);
				prepStmt.setString(2, maritalStatus);
				prepStmt.setDouble(3, wageAmount);
			}else{
				Debug.print("inside :::::else if:::::::::::::::" + max_min_wage_amount + "::::::::wageAmount" + wageAmount);
				// The threshold is spliced into the SQL as Java's text for a double. With a top
				// bracket starting at 2000 and a wage of 2500, the filter reads min_wage_amount =
				// 2000.0. When no brackets exist the threshold is 0, and rows with min_wage_amount
				// = 0.0 are sought.
				selectStatement = "SELECT unique_id,CAST(tax_year AS varchar) tax_year,pay_cycle,CAST(one_withholding_allowance AS varchar) one_withholding_allowance,marital_status,CAST(min_wage_amount AS varchar) min_wage_amount,CAST(max_wage_amount AS varchar) max_wage_amount,CAST(income_tax_amount AS varchar) income_tax_amount,CAST(income_tax_amount_percent AS varchar) income_tax_amount_percent,CAST(excess_wage_amount AS varchar) excess_wage_amount from tblIncomeTaxWithholding where min_wage_amount = " + max_min_wage_amount + " and pay_cycle=? and marital_status=?";
				prepStmt = con.prepareStatement(selectStatement);
				prepStmt.setString(1, pay_cycle);
				prepStmt.setString(2, maritalStatus);
			}
			
			rs = prepStmt.executeQuery();
			while (rs.next()) {
				String unique_id = rs.getString(1);String tax_year = rs.getString(2);
				String payroll_period = rs.getString(3);String one_withholding_allowance = rs.getString(4);
				String marital_status = rs.getString(5);String min_wage_amount = rs.getString(6);
				String max_wage_amount = rs.getString(7);String income_tax_amount = rs.getString(8);
				String income_tax_amount_percent = rs.getString(9);String excess_wage_amount = rs.getString(10);
				String[] IncomeTaxWithholdArray = {unique_id,tax_year,payroll_period,one_withholding_allowance,marital_status,min_wage_amount,max_wage_amount,
						income_tax_amount,income_tax_amount_percent,excess_wage_amount} ;
				IncomeTaxWithholdDetails.add(IncomeTaxWithholdArray);
			}
			Debug.print("selectITWithholdDetailsByPayPeriodMaritalAndWages() size :" + IncomeTaxWithholdDetails.size());
			rs.close();
			prepStmt.close();
		} catch (SQLException sql) {
			this.releaseConnection(con);
			Debug.print("SQL Exception in DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodMaritalAndWages() :" + sql.getMessage());
			throw sql;
		} catch (Exception e) {
			this.releaseConnection(con);
			Debug.print("General Exception  in DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodMaritalAndWages() :" + e.getMessage());
		} finally {
			this.releaseConnection(con);
		}
		return IncomeTaxWithholdDetails;
	}
	
  /**
   * Finds the largest min_wage_amount for a pay cycle and marital status, which is the lower bound
   * of the top bracket.
   */
  public double selectMax_min_wage_amountByPayPeriodMarital(String pay_cycle, String maritalStatus) throws SQLException {
		Debug.print("DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus() calling");
		ResultSet rs = null; 
		PreparedStatement prepStmt = null;
		double max_min_wage_amount = 0.0D;
		this.makeConnection();
		try {
			String selectStatement = "SELECT max(min_wage_amount) as min_wage_amount FROM tblIncomeTaxWithholding where pay_cycle=? and marital_status=?";
			prepStmt = con.prepareStatement(selectStatement);
			prepStmt.setString(1, pay_cycle);
			prepStmt.setString(2, maritalStatus);
			rs = prepStmt.executeQuery();
			// MAX with no matching rows still yields one row holding NULL. getDouble reads that as
			// 0, so 0 means no brackets were found.
			while (rs.next()) {
				max_min_wage_amount = rs.getDouble(1);				
			}
			Debug.print("selectITWithholdDetailsByPayPeriodAndMaritalStatus() :" + max_min_wage_amount);
			rs.close();
			prepStmt.close();
		} catch (SQLException sql) {
			this.releaseConnection(con);
			Debug.print("SQL Exception in DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus() :" + sql.getMessage());
			throw sql;
		} catch (Exception e) {
			this.releaseConnection(con);
			Debug.print("General Exception  in DbPayrollERPDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus() :" + e.getMessage());
		} finally {
			this.releaseConnection(con);
		}
		return max_min_wage_amount;
	}

  /**
   * Looks up the DataSource under dbName, stores a new connection in con and returns it.
   */
  private Connection makeConnection() {
		try {
			InitialContext ic = new InitialContext();
			DataSource ds = (DataSource) ic.lookup(dbName);
			Debug.print("AccountsDAO makeConnection() ....... ");
			con = ds.getConnection();
		} catch (Exception ex) {
			// EJBException is unchecked. Callers invoke this before their try block, so a lookup
			// failure propagates straight out without passing through their catch or finally
			// blocks.
			throw new EJBException("Unable to connect to database in ValidateDAO. " + ex.getMessage());
		}
		return con;
	}

	/**
	 * Closes the given connection and ignores any error from doing so.
	 */
	private void releaseConnection(Connection con) {
		Debug.print("AccountsDAO releasing Connection");
		try {
			// Only the log line depends on isClosed, and close runs in every case. Any exception
			// is discarded, including the NullPointerException raised when con is null.
			if (!con.isClosed())
				Debug.print("AccountsDAO released Connection() .......");
			con.close();
		} catch (Exception e) {
		}
	}
}
