/*
 * The remote EJB view of a payroll session bean. Clients get it from
 * DbPayrollERPSessionBeanRemoteHome.create() and call it over RMI, so every argument and result is
 * passed as a serialized copy, and every method declares RemoteException. A few methods take a
 * payroll period String, return a double or a raw ArrayList, and may also throw SQLException. The
 * rest are pure calculations that each return a withholding amount as a double; many take a String
 * parameter whose name starts with tbl, which the caller must supply on every call.
 */
package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * EJBObject adds container methods such as remove and getHandle. The business interface extended
 * here declares nothing, so the payroll methods below are the whole business contract.
 */
public interface DbPayrollERPSessionBeanRemote extends EJBObject, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Raw ArrayList, so the element type is not declared. Callers must cast each element, and a
	 * wrong cast fails only at runtime with ClassCastException.
	 */
	ArrayList selectAllOneWithholdingAllowance() throws RemoteException, SQLException;

	/**
	 * Returns a primitive double, so this method can never return null, even when the period
	 * matches nothing.
	 */
	double selectOneWithholdingAllowanceByPayrollPeriod(String empPayrollPeriod) throws RemoteException, SQLException;

	/**
	 * This method and the next two share the leading empPayrollPeriod argument: the second adds
	 * marital status, and the third adds a double pay amount as well.
	 */
	ArrayList selectIncomeTaxWithholdDetailsByPayrollPeriod(String empPayrollPeriod) throws RemoteException, SQLException;

	ArrayList selectITWithholdDetailsByPayPeriodAndMaritalStatus(String empPayrollPeriod, String empMaritalStatus)
			throws RemoteException, SQLException;

	/**
	 * Unlike its two siblings, this method declares only RemoteException. An implementation
	 * therefore cannot let a checked SQLException escape and must catch or wrap it.
	 */
	ArrayList selectITWithholdDetailsByPayPeriodMaritalAndWages(String empPayrollPeriod, String empMaritalStatus,
			double empPayratePerPaygroup) throws RemoteException;

	/**
	 * Takes only four doubles and declares no SQLException, so every input it uses arrives as an
	 * argument.
	 */
	double calculateFederalITWithholding(double empPayWages, double empTotalAllowanceAmount, double lowest_wage_base_amount,
			double lowest_payrate_percentage) throws RemoteException;

	/**
	 * Takes the allowance count as an int and the pay as a double. It declares SQLException like
	 * the lookups above, so callers must handle both checked exceptions.
	 */
	double calculateFederalITWithholdAmount(String empPayPeriod, int empWithholdAllowance, double empPayratePerPaygroup,
			String empMaritalStatus) throws RemoteException, SQLException;

	/**
	 * The allowance and additional amounts are ints, so a caller holding 12.75 must cast it first,
	 * and the cast truncates it to 12.
	 */
	double calculateVirginiaStateWithHold(double empPayRatePerPayGroup, String empMaritalStatus, double empPayratePerPeriod,
			int empTotalAllowAmount, int empAdditionalWithholdAmount) throws RemoteException;
	
	/**
	 * Needs empTotalFederalWH, so that figure must already be computed when this is called. The
	 * three int arguments sit next to each other, so passing them in the wrong order still
	 * compiles.
	 */
	double calculateGeorgiaWithHold(double empPayRatePerPayGroup , String empMaritalStatus , int empWithholdAllowance,double empTotalFederalWH , int gs50dres3  ,	int gs40res7, int gs30res7 , String tblgaTaxWHJsonData )throws RemoteException;

	double calculateArkansasWithHold(double empPayRatePerPayGroup, String empMaritalStatus, int gs30res7,
			double empTotalFederalWH, String tblArTaxWHJsonData) throws RemoteException;

	double calculateIdahoWithHold(double empPayRatePerPayGroup, String empMaritalStatus, int myTotalAllowAmount,
			double myPayGroupIncomeForPeriod, String tblIdTaxWHJsonData) throws RemoteException;

	double calculateAlabamaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblAlTaxWHJsonData, double empTotalFederalWH) throws RemoteException;

	/**
	 * The method name is spelled calculcate, and both callers and the implementing bean must use
	 * that exact spelling.
	 */
	double calculcateConnecticutWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			String tblCtTaxWHJsonData) throws RemoteException;

	/**
	 * Illinois and Indiana take myCountAdditAllowances as a separate int after myWithholdAllow,
	 * and both methods have identical parameter lists.
	 */
	double calculateIllinoisWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, int myCountAdditAllowances) throws RemoteException;

	double calculateIndianaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, int myCountAdditAllowances) throws RemoteException;

	double calculateKentuckyWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow) throws RemoteException;

	double calculateMaineWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblMeTaxWHJsonData) throws RemoteException;
		
	double calculateMinnesotaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblMnTaxWHJsonData) throws RemoteException;

	double calculateWisconsinWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblWnTaxWHJsonData) throws RemoteException;

	double calculateRhodeislandWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow) throws RemoteException;

	double calculateVermontWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblVtTaxWHJsonData)  throws RemoteException;

	double calculateNewJerseyWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount, int myWithholdAllow,
			String tblNjTaxWHJsonData, String empPayPeriodPerYear, String empPayGroup) throws RemoteException;

	double calculateColumbiaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow) throws RemoteException;

	double calculateNebraskaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblNeTaxWHJsonData) throws RemoteException;

	double calculateMontanaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow) throws RemoteException;

	double calculateNewMexicoWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblNmTaxWHJsonData) throws RemoteException;

	double calculateWestVirginiaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, String tblWvTaxWHJsonData) throws RemoteException;

	double calculateHawaiiWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount, int myWithholdAllow,
			String tblHiTaxWHJsonData) throws RemoteException;

	double calculateLouisianaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, int  myCountAdditAllowance, String tblLaTaxWHJsonData) throws RemoteException;

	/**
	 * This is the longest signature here, with ten parameters ending in four Strings. Swapping
	 * empStatePayPeriodPerYear with empPayPeriodPerYear, or either one with the tbl argument,
	 * still compiles.
	 */
	double calculateMassachusettsWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmount,
			int myWithholdAllow, double myPayGroupIncomeForPeriod, double empTotalStateWH, String empStatePayPeriodPerYear,
			String tblMaTaxWHJsonData, String empPayPeriodPerYear, String empPayGroup) throws RemoteException;

	double calculateOregonWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmountDouble,
			int myWithholdAllow, String empStatePayPeriodPerYear, double myPayGroupIncomeForPeriod) 
					throws RemoteException;
	
	double calculateSouthCarolinaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double myTotalAllowAmountDouble,
			int myWithholdAllow) throws RemoteException;

	double calculateNorthCarolinaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empPayRatePerPeriodDouble,
			int myWithholdAllow, String tblNcTaxWHJsonData) throws RemoteException;

	/**
	 * The fourth parameter is an int even though its name ends in Double1. Parameter names in an
	 * interface do not bind the implementation; only types and positions do.
	 */
	double calculateNorthDakotaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empPayRatePerPeriodDouble,
			int empPayRatePerPeriodDouble1, String tblNdTaxWHJsonData) throws RemoteException;

	double calculateUtahWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow, String tblUtTaxWHJsonData) throws RemoteException;

	double calculateDelawareWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow, String tblDeTaxWHJsonData) throws RemoteException;

	double calculateColoradoWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow, String tblCoTaxWHJsonData) throws RemoteException;

	double calculateCaliforniaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow, int countAdditAllowances, String tblCaTaxWHJsonData) throws RemoteException;

	double calculateIowaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow, String tblIaTaxWHJsonData, double myPayGroupIncomeForPeriod) throws RemoteException;

	double calculateKansasWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount, int myWithholdAllow,
			String tblKsTaxWHJsonData) throws RemoteException;

	/**
	 * Takes no allowance arguments but does take empTotalStateWH, so a state amount computed
	 * earlier must be passed in.
	 */
	double calculateMississippiWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, 
			double myPayGroupIncomeForPeriod, double empTotalStateWH, String tblMsTaxWHJsonData) throws RemoteException;

	double calculateMichiganWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow) throws RemoteException;

	double calculateOhioWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow) throws RemoteException;

	/**
	 * The argument order differs from the state methods: the int allowance count comes before the
	 * double allowance amount.
	 */
	double calculateOhioSchoolDistrictTax(double empPayRatePerPayGroup, String empMaritalStatus, int myWithholdAllow,
			double myTotalAllowAmountDouble) throws RemoteException;

	/**
	 * Takes two double allowance parameters, empTotalAllowAmount and myTotalAllowAmountDouble. The
	 * compiler cannot catch it if they are swapped.
	 */
	double calculateMissouriWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
			int myWithholdAllow, String tblMoTaxWHJsonData, double myTotalAllowAmountDouble) throws RemoteException;
	
	/**
	 * Needs only the pay and a period-per-year String; no marital status or allowances are passed.
	 */
	double calculatePennsylvaniaWithHeld(double empPayRatePerPayGroup , String empPayPeriodPerYear) throws RemoteException;

	double calculateArizonaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount) throws RemoteException;

	double calculateOklahomaWithHeld(double empPayRatePerPayGroup, String empMaritalStatus, double empTotalAllowAmount,
		int myWithholdAllow, String tblOkTaxWHJsonData) throws RemoteException;

	/**
	 * Does not follow the other methods' pattern: the name lacks calculate, the allowance count is
	 * a yearly int after the wstamt double, and marital status comes last.
	 */
	double newyorkWithHeld(double grossPay, String frequency, double wstamt, int totalyearlyAllowances,
			String maritalstatus) throws RemoteException;
}
