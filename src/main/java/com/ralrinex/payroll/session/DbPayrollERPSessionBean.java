package com.ralrinex.payroll.session;

import com.ralrinex.payroll.DAO.DbPayrollERPDAO;
import com.ralrinex.util.Debug;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

/**
 * Stateless session bean that passes withholding-table reads to DbPayrollERPDAO and computes
 * federal, Virginia and Georgia withholding. Each instance loads its own copy of the state
 * properties when it is constructed.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,DbPayrollERPSessionBeanRemoteBusiness {
	InputStream inputStream; 
	 Properties prop ; 
	public static final String  prop_file = "stateITWithhold.properties";
	/**
	 * Any failure here, including a missing file, is only printed. prop is created first, so it is
	 * never null, but it may be empty. The state calculations then read null values, fail inside
	 * their own try blocks and return 0.0.
	 */
	public DbPayrollERPSessionBean() {
		try {
			 prop  = new Properties();
			 inputStream = getClass().getClassLoader().getResourceAsStream(prop_file);
			if(inputStream == null){
				throw new FileNotFoundException("property file '" + prop_file + "' not found in the classpath");
			}
			prop.load(inputStream);
		} catch(Exception e){
			e.printStackTrace();
		}
		
		
	}

		public void ejbActivate() throws EJBException,
			java.rmi.RemoteException {
	}
	
	public void ejbPassivate() throws EJBException,
			java.rmi.RemoteException {
	}
	
	public void ejbRemove() throws EJBException, java.rmi.RemoteException {
	}
	
	public void setSessionContext(SessionContext aContext) throws EJBException,
			java.rmi.RemoteException {
		context = aContext;
	}
	private SessionContext context;
	
	DbPayrollERPDAO payrollDAO = new DbPayrollERPDAO();
	
	public void ejbCreate() {
		Debug.print("ejbCreate called in DbPayrollERPSessionBean...");
	}
	
	/**
	 * Any exception from the DAO call is logged and swallowed, so callers get the empty list
	 * created below rather than an SQLException.
	 */
	public ArrayList selectAllOneWithholdingAllowance() throws java.sql.SQLException{
		Debug.print("inside DbPayrollERPSessionBean.selectAllOneWithholdingAllowance :");
		
		ArrayList OneWithholdingAllowanceList = new ArrayList();		
		
		try{
			OneWithholdingAllowanceList = payrollDAO.selectAllOneWithholdingAllowance();	
			Debug.print("selectAllOneWithholdingAllowance.size() in session bean :"+OneWithholdingAllowanceList.size());
		}catch(Exception e){
			Debug.print("Error while gettting selectAllOneWithholdingAllowance in DbPayrollERPSessionBean : "+e.getMessage());
		}
		return OneWithholdingAllowanceList;
	}
	
	/**
	 * Returns 0 when the DAO call throws, so callers cannot tell a failed lookup from a zero
	 * allowance.
	 */
	public double selectOneWithholdingAllowanceByPayrollPeriod(String payrollPeriod) throws java.sql.SQLException{
		Debug.print("inside DbPayrollERPSessionBean.selectAllOneWithholdingAllowance :");
		
		double OneWithholdingAllowanceList = 0;		
		
		try{
			OneWithholdingAllowanceList = payrollDAO.selectOneWithholdingAllowanceByPayrollPeriod(payrollPeriod);	
			Debug.print("selectOneWithholdingAllowanceByPayrollPeriod.size() in session bean :"+OneWithholdingAllowanceList);
		}catch(Exception e){
			Debug.print("Error while getting selectOneWithholdingAllowanceByPayrollPeriod in DbPayrollERPSessionBean : "+e.getMessage());
		}
		return OneWithholdingAllowanceList;
	}
	
	public ArrayList selectIncomeTaxWithholdDetailsByPayrollPeriod(String payrollPeriod) throws java.sql.SQLException{
		Debug.print("inside DbPayrollERPSessionBean.selectAllOneWithholdingAllowance :");
		
		ArrayList IncomeTaxWithholdDetails = new ArrayList();		
		
		try{
			IncomeTaxWithholdDetails = payrollDAO.selectIncomeTaxWithholdDetailsByPayrollPeriod(payrollPeriod);	
			Debug.print("selectIncomeTaxWithholdDetailsByPayrollPeriod.size() in session bean :"+IncomeTaxWithholdDetails.size());
		}catch(Exception e){
			Debug.print("Error while getting selectIncomeTaxWithholdDetailsByPayrollPeriod in DbPayrollERPSessionBean : "+e.getMessage());
		}
		return IncomeTaxWithholdDetails;
	}
	
	public ArrayList selectITWithholdDetailsByPayPeriodAndMaritalStatus(String payrollPeriod,String maritalStatus) throws RemoteException,java.sql.SQLException{
		Debug.print("inside DbPayrollERPSessionBean.selectITWithholdDetailsByPayPeriodAndMaritalStatus :");
		
		ArrayList IncomeTaxWithholdDetails = new ArrayList();		
		
		try{
			
			IncomeTaxWithholdDetails = payrollDAO.selectITWithholdDetailsByPayPeriodAndMaritalStatus(payrollPeriod,maritalStatus);	
			Debug.print("selectITWithholdDetailsByPayPeriodAndMaritalStatus.size() in session bean :"+IncomeTaxWithholdDetails.size());
		}catch(Exception e){
			Debug.print("Error while getting selectITWithholdDetailsByPayPeriodAndMaritalStatus in DbPayrollERPSessionBean : "+e.getMessage());
		}
		return IncomeTaxWithholdDetails;
	}
	
	public ArrayList selectITWithholdDetailsByPayPeriodMaritalAndWages(String payrollPeriod,String maritalStatus, double wageAmount) throws RemoteException{
		Debug.print("inside DbPayrollERPSessionBean.selectITWithholdDetailsByPayPeriodAndMaritalStatus :");
		
		ArrayList IncomeTaxWithholdDetails = new ArrayList();		
		
		try{
			
			IncomeTaxWithholdDetails = payrollDAO.selectITWithholdDetailsByPayPeriodMaritalAndWages(payrollPeriod,maritalStatus,wageAmount);	
			Debug.print("selectITWithholdDetailsByPayPeriodMaritalAndWages.size() in session bean :"+IncomeTaxWithholdDetails.size());
		}catch(Exception e){
			Debug.print("Error while getting selectITWithholdDetailsByPayPeriodMaritalAndWages in DbPayrollERPSessionBean : "+e.getMessage());
		}
		return IncomeTaxWithholdDetails;
	}
	

	/**
	 * Bracket formula: (wage - bracket floor) * percent / 100 + the bracket's fixed amount. For
	 * example, wage 1000, floor 800, 12 percent and fixed 20 gives 200 * 0.12 + 20 = 44.
	 */
	public double calculateFederalITWithholding( double wageAmaount, double itAmount, double itAmountPercent,	double excessWageAmount) 
	{
		double federalITWithholdAmount = 0.0;
		federalITWithholdAmount = ((wageAmaount-excessWageAmount)*(itAmountPercent/100)) + itAmount;
		return federalITWithholdAmount;
	}

	/**
	 * Unlike the select methods above, DAO exceptions propagate from here to the caller.
	 */
	public double calculateFederalITWithholdAmount(String maritalStatus,int numOfAllowance,double totalGrossAmount, String payrollPeriod) throws RemoteException,java.sql.SQLException{
		double federalITWithholdAmount = 0.0;
	
		double wageAmount = 0.0;
		double itAmount = 0.0;
		double itAmountPercent = 0.0;
		double excessWageAmount = 0.0;
		ArrayList IncomeTaxWithholdDetails = new ArrayList();
		double oneWithholdingAllowance = 0;
		oneWithholdingAllowance =  payrollDAO.selectOneWithholdingAllowanceByPayrollPeriod(payrollPeriod); 
		System.out.println("oneWithholdingAllowance------in session bean------->"+oneWithholdingAllowance);
		// Each allowance removes one period allowance amount from gross. For example, gross 1000
		// with 2 allowances of 80 gives 840 taxable wages.
		wageAmount =  totalGrossAmount - (numOfAllowance*oneWithholdingAllowance);
		IncomeTaxWithholdDetails = payrollDAO.selectITWithholdDetailsByPayPeriodMaritalAndWages(payrollPeriod,maritalStatus,wageAmount);
		System.out.println("size----------"+IncomeTaxWithholdDetails.size());
			if (IncomeTaxWithholdDetails != null && IncomeTaxWithholdDetails.size() != 0) {
				
				// Only the last row's columns 7, 8 and 9 survive the loop, so row order from the
				// DAO decides which bracket is used. With no rows, all three stay 0 and the result
				// is 0.0.
				for (Iterator itEntList = IncomeTaxWithholdDetails.iterator(); itEntList.hasNext();) {
					String[] strItTaxlist = (String[]) itEntList.next();
					itAmount = Double.parseDouble(strItTaxlist[7]);
					itAmountPercent = Double.parseDouble(strItTaxlist[8]);
					excessWageAmount = Double.parseDouble(strItTaxlist[9]);
				}
			}
			
			System.out.println("itAmount---------in session bean------->"+itAmount);
			System.out.println("itAmountPercent---------in session bean------->"+itAmountPercent);
			System.out.println("excessWageAmount---------in session bean------->"+excessWageAmount);
			federalITWithholdAmount = this.calculateFederalITWithholding(wageAmount, itAmount, itAmountPercent, excessWageAmount);
			
			// Rounds to cents, so 44.456 becomes 44.46.
			federalITWithholdAmount=Math.round(federalITWithholdAmount * 100.0) / 100.0;
			System.out.println("federalITWithholdAmount valueRounded -> "+ federalITWithholdAmount);
		
		return federalITWithholdAmount;
	}

	
	//********************************    State(Virginia)Withholding calculation ******************//
	/**
	 *  this method will calculate the state withhold amount 
	 * @param grossPay
	 * @param payFrequencyStr
	 * @param additionalStateWH
	 * @param ageAndBlindnessException
	 * @param personalExceptions
	 * @return the rounded period withholding amount
	 */
	public double calculateVirginiaStateWithHold(double grossPay, String payFrequencyStr,double additionalStateWH,int ageAndBlindnessException,int personalExceptions) {
		
		double valueRoundedWH = 0.0;
		double w = 0.0;
		int payFrequency = 0;
		String payFrequencyWeekly = null; // For Weekly
		String payFrequencyBiWeekly = null; // for BiWeekly
		String payFrequencySemiMonthly = null; // for SemiMonthly
		String payFrequencyMonthly = null; // for Monthly
		String payFrequencyQuarterly = null; // for Quarterly
		String payFrequencySemiAnnual = null; // for SemiAnnual
		String payFrequencyAnnual = null; // for Annual
		String payFrequencyDaily = null; // for Daily
		
		String tempbasicWage = null;
		String tempexemptionsWage1 = null;
		String tempexemptionsWage2 = null;
		
		double basicWage = 0.0;
		double exemptionsWage1 = 0.0;
		double exemptionsWage2 = 0.0;
		double tempT1 = 0.0;
		double tempT2 = 0.0;
		double t = 0.0; // Compute adjusted annual wage amount
		String temptaxExcessAmt1 = null;
		String temptaxExcessAmt2 = null;
		String temptaxExcessAmt3 = null;
		double taxExcessAmt1 = 0.0;
		double taxExcessAmt2 = 0.0;
		double taxExcessAmt3 = 0.0;
		String flatPercent = null;
		double tempFlatPercent = 0.0;
		String taxAmount = null;
		double temptaxAmount = 0.0;
		
		String tempPayFrequency = null;

		try {
			
			new DbPayrollERPSessionBean();
			
			// Frequency labels come from the properties file and are matched case-insensitively. A
			// null or unmatched label leaves payFrequency at 0.
			payFrequencyWeekly =  prop.getProperty("virginia.payFrequencyWeekly");
			payFrequencyBiWeekly = prop.getProperty("virginia.payFrequencyBiWeekly");
			payFrequencySemiMonthly = prop.getProperty("virginia.payFrequencySemiMonthly");
			payFrequencyMonthly = prop.getProperty("virginia.payFrequencyMonthly");
			payFrequencyQuarterly = prop.getProperty("virginia.payFrequencyQuarterly");
			payFrequencySemiAnnual = prop.getProperty("virginia.payFrequencySemiAnnual");
			payFrequencyAnnual = prop.getProperty("virginia.payFrequencyAnnual");
			payFrequencyDaily = prop.getProperty("virginia.payFrequencyDaily");
			
			if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencyWeekly)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencyWeeklyVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencyBiWeekly)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencyBiWeeklyVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencySemiMonthly)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencySemiMonthlyVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencyMonthly)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencyMonthlyVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencyQuarterly)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencyQuarterlyVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencySemiAnnual)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencySemiAnnualVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencyAnnual)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencyAnnualVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			} else if (payFrequencyStr != null && payFrequencyStr.equalsIgnoreCase(payFrequencyDaily)) {
				tempPayFrequency = prop.getProperty("virginia.payFrequencyDailyVal");
				payFrequency = Integer.parseInt(tempPayFrequency);
			}
			System.out.println("payFrequency --------> "+payFrequency);
			
			tempbasicWage =  prop.getProperty("virginia.basicWage");
			tempexemptionsWage1 = prop.getProperty("virginia.exemptionsWage1");
			tempexemptionsWage2 = prop.getProperty("virginia.exemptionsWage2");
			
			basicWage =Double.parseDouble(tempbasicWage);
			exemptionsWage1 =Double.parseDouble(tempexemptionsWage1);
			exemptionsWage2 =Double.parseDouble(tempexemptionsWage2);
			
			 // Annualises the pay. For example, 1000 per period with a frequency value of 52 gives
			 // 52000.
			 tempT1 = (grossPay * payFrequency); // Convert per-period wages into annual wages
			 
			 System.out.println("tempT1 --> "+tempT1);
			 
			 // The deduction is the basic amount plus one amount per personal exemption and
			 // another per age or blindness exemption.
			 tempT2 = basicWage		
						+ (personalExceptions * exemptionsWage1)
						+ (ageAndBlindnessException * exemptionsWage2); 
			 System.out.println("tempT2 --> "+tempT2);
			 t = tempT1 -tempT2;
			 System.out.println("t is ---> "+t);
			 
			 temptaxExcessAmt1= prop.getProperty("virginia.taxExcessAmt1");
			 temptaxExcessAmt2= prop.getProperty("virginia.taxExcessAmt2");
			 temptaxExcessAmt3= prop.getProperty("virginia.taxExcessAmt3");
			 taxExcessAmt1 = Double.parseDouble(temptaxExcessAmt1);
			 taxExcessAmt2 = Double.parseDouble(temptaxExcessAmt2);
			 taxExcessAmt3 = Double.parseDouble(temptaxExcessAmt3);
			 
			 
			 // The thresholds must ascend for these brackets to be disjoint. If t is NaN, no
			 // branch matches and w stays 0.
			 if (t <= taxExcessAmt1) {
				 flatPercent =  prop.getProperty("virginia.flatPercent1");
				 tempFlatPercent = Double.parseDouble(flatPercent);
				 // Dividing by (100 / percent) is the same as multiplying by percent / 100. For
				 // example, t = 10000 at 5 gives 500.
				 w = t / (100 / tempFlatPercent);
			 } else if (t > taxExcessAmt1	&& t <= taxExcessAmt2) {
				 flatPercent=  prop.getProperty("virginia.flatPercent2");
				 tempFlatPercent = Double.parseDouble(flatPercent);
				 taxAmount = prop.getProperty("virginia.taxAmt1");
				 temptaxAmount = Double.parseDouble(taxAmount);
				 // Each higher bracket adds its fixed tax amount to the rate applied only to the
				 // excess over that bracket's lower threshold.
				 w = temptaxAmount + ((t - taxExcessAmt1) / (100	/tempFlatPercent));
			 } else if (t > taxExcessAmt2 && t <= taxExcessAmt3) {
				 flatPercent =  prop.getProperty("virginia.flatPercent3");
				 tempFlatPercent = Double.parseDouble(flatPercent);
				 taxAmount = prop.getProperty("virginia.taxAmt2");
				 temptaxAmount = Double.parseDouble(taxAmount);
				 w = temptaxAmount + ((t - taxExcessAmt2) / (100	/ tempFlatPercent));
			 } else if (t > taxExcessAmt3) {
				 flatPercent =  prop.getProperty("virginia.flatPercent4");
				 tempFlatPercent = Double.parseDouble(flatPercent);
				 taxAmount = prop.getProperty("virginia.taxAmt3");
				 temptaxAmount = Double.parseDouble(taxAmount);
				 w = temptaxAmount + ((t - taxExcessAmt3) / (100	/ tempFlatPercent));
			 }
				
		System.out.println("w ---> "+w); 
		// Converts annual tax back to one pay period. A negative result is clamped before the
		// extra withholding is added, so the extra amount is always applied in full.
		double wh = w / payFrequency; // Period Withholding
		if (wh < 0.0)
			wh = 0.0;
		
		if (additionalStateWH != 0.0) {
			wh = wh	+ additionalStateWH;
		}
			
		// Rounding happens after the extra withholding is added, unlike the Georgia calculation.
		valueRoundedWH = Math.round(wh * 100.0) / 100.0;
		System.out.println("valueRounded -> "+ valueRoundedWH);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return valueRoundedWH;
		}
	
	
	//********************************  END of   State(Virginia)Withholding calculation ******************//
	

	//********************************    State(Georgia)Withholding calculation ******************//
	/**
	 *  this method will calculate the state withhold amount 
	 * @param grossPay
	 * @param payFrequency
	 * @param totalAllowances
	 * @param additionalStateWithHolding
	 * @param additionalAllowances
	 * @param personalAllowances
	 * @param dependentAllowances
	 * @param filingStatus
	 * @return the rounded state withholding amount
	 * @throws RemoteException
	 */
	public double calculateGeorgiaWithHold(double grossPay, String payFrequency,
			int totalAllowances, double additionalStateWithHolding,
			int additionalAllowances, int personalAllowances,
			int dependentAllowances, String filingStatus
			) throws RemoteException {
		 new DbPayrollERPSessionBean();
		String georgiaFilingSingle = null; // for single filing
		double georgiaSWHITAmount = 0.0;
		try {
			// Order matters. The standard deduction, then the personal deduction, then the
			// dependent deduction come off gross before the tax percent is applied.
			double aftetStandardDeduction = standardDeduction(	grossPay, payFrequency, filingStatus);
			double personalDeduction = personalDeduction(filingStatus,payFrequency, totalAllowances, additionalAllowances, personalAllowances,dependentAllowances);
			
			double afterPersonalDeduction = aftetStandardDeduction - personalDeduction;
			
			double dependentDeduction = 0.0;
			int dependentAndAdditionalAllowances = 0;
			// Dependent deduction
			
				if (additionalAllowances == 0 && dependentAllowances == 0) {
					if (totalAllowances != 0 && personalAllowances != 0	&& totalAllowances > personalAllowances) {
						dependentAndAdditionalAllowances = totalAllowances	- personalAllowances;
							georgiaFilingSingle = prop.getProperty("georgia.single");
						// A null filingStatus throws here, and the method returns 0.0 through the
						// catch below.
						if (filingStatus.equalsIgnoreCase(georgiaFilingSingle)){
							dependentAndAdditionalAllowances = totalAllowances;
						}
					}
	
				} else {
					dependentAndAdditionalAllowances = additionalAllowances	+ dependentAllowances;
				}
				
				
				// The dependent deduction is looked up only for a non-zero count and otherwise
				// stays 0.0.
				if (dependentAndAdditionalAllowances != 0) {
					dependentDeduction = dependentDeduction(payFrequency,dependentAndAdditionalAllowances);
				}
			
			double afterDeductionValue = afterPersonalDeduction - dependentDeduction;
			
			double finalVal = computingTaxPercent(afterDeductionValue, filingStatus, payFrequency);
			
			// The amount is rounded to cents before the extra withholding is added, so that amount
			// is added unrounded.
			if(finalVal != 0.0){
				finalVal=Math.round(finalVal * 100.0) / 100.0;
			}
			
			if (additionalStateWithHolding != 0.0) {
				finalVal = finalVal + additionalStateWithHolding;
			}
			
			System.out.println("final value is --> "+finalVal);
			georgiaSWHITAmount = finalVal;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return georgiaSWHITAmount;

	}
}
