package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Must be loaded before standardDeduction is called; the reads at the top of that method sit
	 * outside the try block, so a null prop throws NullPointerException to the caller instead of
	 * returning 0.
	 */
	Properties prop;

    /*
     * Subtracts the Georgia standard deduction configured for the given filing status and
     * pay frequency from the gross pay. Returns 0 when no combination matches.
     */
    public double standardDeduction(double grossPay, String payFrequency, String filingStatus) {
    	// Each filing status and pay frequency is matched against these configured values, not
    	// fixed codes. A key absent from prop yields null, and equalsIgnoreCase(null) is false, so
    	// that branch can never be taken.
    	String georgiamFJROSW = prop.getProperty("georgia.mFJROSW");
    	// The configured value for this status is read from the key "georgia.mFJRBSP"; this status
    	// shares the mFSR deduction keys below.
    	String georgiamFJRBSW = prop.getProperty("georgia.mFJRBSP");
    	String georgiamFSR = prop.getProperty("georgia.mFSR");
    	String georgiaSingle = prop.getProperty("georgia.single");
    	String georgiaHHH = prop.getProperty("georgia.hhh");
    	String georgiaWeekly = prop.getProperty("georgia.weekly");
    	String georgiaBiWeekly = prop.getProperty("georgia.biWeekly");
    	String georgiaSemiMonthly = prop.getProperty("georgia.semiMonthly");
    	String georgiaMonthly = prop.getProperty("georgia.monthly");
    	String georgiaQuarterly = prop.getProperty("georgia.quarterly");
    	String georgiaSemiAnnual = prop.getProperty("georgia.semiAnnual");
    	String georgiaAnnual = prop.getProperty("georgia.annual");
    	String georgiaDaily = prop.getProperty("georgia.daily");
    	
    	String tempStandardDeduction = null;
    	double tempStandardDeduction1 = 0.00;
    	// Stays 0 unless a branch finishes its subtraction, so it is also the result when a
    	// deduction key is missing or its value does not parse.
    	double afterDeduction = 0.00;
    	try {
    		// Branches are tested in order and the first match wins, so if two statuses are
    		// configured with the same value, the earlier branch applies. Matching ignores case,
    		// and a null filingStatus or payFrequency falls through every branch.
    		if ( (filingStatus != null) && (filingStatus.equalsIgnoreCase(georgiamFJROSW)) ) {
        		System.out.println("in married filing joint return(One spouse working)");
    			// Married Filing Joint Return (one spouse working)
    			if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaWeekly)) ) {		
    				tempStandardDeduction = prop.getProperty("georgia.mFJRWeekly");
    				// Throws NullPointerException when the frequency key is absent and
    				// NumberFormatException when its value is not numeric. Either one skips the
    				// subtraction and is caught below.
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				// The result is not clamped, so a deduction larger than gross pay gives a
    				// negative value. For example, a gross pay of 500.00 with a configured
    				// deduction of 150.00 returns 350.00.
    				afterDeduction = grossPay - tempStandardDeduction1;
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaBiWeekly)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRBiWeekly");
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRSemiMonthly");
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaMonthly)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRMonthly");
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaQuarterly)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRQuarterly");
    				tempStandardDeduction1 =  Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRSemiAnnual");
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaAnnual)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRAnnual");
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}
    			else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaDaily)) ) {
    				tempStandardDeduction = prop.getProperty("georgia.mFJRDaily");
    				tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
    				afterDeduction = grossPay - tempStandardDeduction1;			
    			}

        	}        	
    		else if ( (filingStatus != null) && ((filingStatus.equalsIgnoreCase(georgiaSingle)) || (filingStatus.equalsIgnoreCase(georgiaHHH)) )) {
    			System.out.println("in Single or Head of Household");
    			//Single or Head of Household
				if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaWeekly)) ) {		
					tempStandardDeduction = prop.getProperty("georgia.sHHHWeekly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaBiWeekly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHBiWeekly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHSemiMonthly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaMonthly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHMonthly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaQuarterly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHQuarterly");
					tempStandardDeduction1 =  Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHSemiAnnual");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaAnnual)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHAnnual");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaDaily)) ) {
					tempStandardDeduction = prop.getProperty("georgia.sHHHDaily");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}

    		}
    		else if ( (filingStatus != null) && ((filingStatus.equalsIgnoreCase(georgiamFSR)) || (filingStatus.equalsIgnoreCase(georgiamFJRBSW)) )) {
    			System.out.println("in Married Filing Separate Return or Married Filing Joint(Both Spouse working");
    			//Married Filing Separate Return or Married Filing Joint (Both Spouse working)
				if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaWeekly)) ) {		
					tempStandardDeduction = prop.getProperty("georgia.mFSRWeekly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaBiWeekly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRBiWeekly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaSemiMonthly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRSemiMonthly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaMonthly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRMonthly");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaQuarterly)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRQuarterly");
					tempStandardDeduction1 =  Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaSemiAnnual)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRSemiAnnual");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaAnnual)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRAnnual");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
				else if( (payFrequency != null) && (payFrequency.equalsIgnoreCase(georgiaDaily)) ) {
					tempStandardDeduction = prop.getProperty("georgia.mFSRDaily");
					tempStandardDeduction1 = Double.parseDouble(tempStandardDeduction);
					afterDeduction = grossPay - tempStandardDeduction1;			
				}
    		}    		
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    	return afterDeduction;
    }
}
