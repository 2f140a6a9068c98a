package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean whose methods each read one filing status's bracket table from prop and apply it
 * to a single amount. Every call reads and parses the properties again, so edits to prop take
 * effect on the next call.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness{

	/**
	 * Must be set before any method runs. Every method calls prop.getProperty before its try
	 * block, so a null prop throws NullPointerException to the caller instead of returning 0.
	 */
	Properties prop ;
	/**
	 * Daily table under the mFJRHHH keys. The result is an amount: the base PerN of the matching
	 * bracket plus the rate applied to the part above StgN. For example, with Stg1 750, Per1 15
	 * and rate1 3, an input of 1000 gives 15 + 250 * 3 / 100 = 22.5.
	 */
	public double taxPercentFORmFJRHHHDaily(double
             afterDeductionValue)
	{

	// Stage keys here are daily. The rate keys (taxPercentValAll..5) are shared with the weekly
	// and bi-weekly methods, so changing a rate changes all three.
	String georgiaAllStg = prop.getProperty("georgia.mFJRHHHAllStg");
	String georgiaStg1 = prop.getProperty("georgia.mFJRHHHDStg1");
	String georgiaStg2 = prop.getProperty("georgia.mFJRHHHDStg2");
	String georgiaStg3 = prop.getProperty("georgia.mFJRHHHDStg3");
	String georgiaStg4 = prop.getProperty("georgia.mFJRHHHDStg4");
	String georgiaStg5 = prop.getProperty("georgia.mFJRHHHDStg5");

	String georgiaPer1 = prop.getProperty("georgia.mFJRHHHDPer1");
	String georgiaPer2 = prop.getProperty("georgia.mFJRHHHDPer2");
	String georgiaPer3 = prop.getProperty("georgia.mFJRHHHDPer3");
	String georgiaPer4 = prop.getProperty("georgia.mFJRHHHDPer4");
	String georgiaPer5 = prop.getProperty("georgia.mFJRHHHDPer5");

	String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
	String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
	String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
	String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
	String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
	String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");

	// Parsing is outside the try. A missing key reaches Double.parseDouble as null and throws
	// NullPointerException, and a non-numeric value throws NumberFormatException; both go to the
	// caller.
	double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
	double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);
	double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
	double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
	double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
	double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);

	double tempGeorgiaPer1 = Double.parseDouble(georgiaPer1);
	double tempGeorgiaPer2 = Double.parseDouble(georgiaPer2);
	double tempGeorgiaPer3 = Double.parseDouble(georgiaPer3);
	double tempGeorgiaPer4 = Double.parseDouble(georgiaPer4);
	double tempGeorgiaPer5 = Double.parseDouble(georgiaPer5);

	double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
	double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
	double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
	double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
	double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
	double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);

	// Stays 0 when no bracket matches, which covers amounts at or below AllStg and NaN, since
	// every comparison with NaN is false.
	double taxPercent = 0;
	double temp = 0 ;
	double temp1 = 0;
	double temp2 = 0;

	try
	{
	// Each bracket excludes its lower bound and includes its upper one. Stages must be ascending
	// (AllStg < Stg1 < ... < Stg5), or some amounts fall in no branch and return 0.
	if(afterDeductionValue > tempGeorgiaAllStg && afterDeductionValue <= tempGeorgiaStg1)
	{
	//in case of " taxPercentValAll"  multiply by amount
	temp =  100/tempGeorgiaTaxPercentValAll;
	// Same as afterDeductionValue * rate / 100. With rate 2 and amount 500, temp is 50 and the
	// result is 10. A rate of 0 makes temp Infinity and the result 0 with no exception.
	temp1 = afterDeductionValue/temp ;
	taxPercent = temp1;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg1 && afterDeductionValue <= tempGeorgiaStg2)
	{
	//in case of " taxPercentValAll1"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg1;
	// Only the amount above Stg1 is taxed at rate1. Per1 is expected to hold the total for
	// everything up to Stg1.
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll1);
	temp2 = tempGeorgiaPer1+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg2 && afterDeductionValue <= tempGeorgiaStg3)
	{
	//in case of " taxPercentValAll2"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg2;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll2);
	temp2 = tempGeorgiaPer2+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg3 && afterDeductionValue <= tempGeorgiaStg4)
	{
	//in case of " taxPercentValAll3"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg3;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll3);
	temp2 = tempGeorgiaPer3+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg4 && afterDeductionValue <= tempGeorgiaStg5)
	{
	//in case of " taxPercentValAll4"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg4;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll4);
	temp2 = tempGeorgiaPer4+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg5 )
	{
	//in case of " taxPercentValAll5"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg5;
	// The top bracket has no upper bound, so every amount above Stg5 lands here.
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll5);
	temp2 = tempGeorgiaPer5+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	}
	catch(Exception e1)
	{
	// Floating-point division never throws here, so this catch seldom runs. If it does, the method
	// returns whatever taxPercent held, 0 if no bracket assigned it.
	e1.printStackTrace();
	}
	// Callers cannot tell a zero tax from an amount that matched no bracket; both return 0.
	return taxPercent;
	}




	/**
	 * Weekly table for the mFJRmFSR keys. The arithmetic and bracket rules are the same as in
	 * taxPercentFORmFJRHHHDaily; only the stage and base keys differ.
	 */
	public double taxPercentFORmFJRmFSRWeekly(double
             afterDeductionValue)
	{
	System.out.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return ");
	// AllStg is read from a key with no pay-period marker, so weekly and bi-weekly share the same
	// lowest threshold. Stg1..5 and Per1..5 use the W keys.
	String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
	String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRWStg1");
	String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRWStg2");
	String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRWStg3");
	String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRWStg4");
	String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRWStg5");

	String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRWPer1");
	String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRWPer2");
	String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRWPer3");
	String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRWPer4");
	String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRWPer5");

	String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
	String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
	String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
	String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
	String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
	String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");

	// As in the daily method, a missing or non-numeric key throws before the try and is not
	// caught.
	double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
	double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);
	double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
	double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
	double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
	double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);

	double tempGeorgiaPer1 = Double.parseDouble(georgiaPer1);
	double tempGeorgiaPer2 = Double.parseDouble(georgiaPer2);
	double tempGeorgiaPer3 = Double.parseDouble(georgiaPer3);
	double tempGeorgiaPer4 = Double.parseDouble(georgiaPer4);
	double tempGeorgiaPer5 = Double.parseDouble(georgiaPer5);

	double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
	double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
	double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
	double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
	double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
	double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);

	double taxPercent = 0;
	double temp = 0 ;
	double temp1 = 0;
	double temp2 = 0;

	try
	{

	// The lower bound is exclusive, so an amount equal to AllStg returns 0.
	if(afterDeductionValue > tempGeorgiaAllStg && afterDeductionValue <= tempGeorgiaStg1)
	{
	//in case of " taxPercentValAll"  multiply by amount
	temp =  100/tempGeorgiaTaxPercentValAll;
	temp1 = afterDeductionValue/temp ;
	taxPercent = temp1;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg1 && afterDeductionValue <= tempGeorgiaStg2)
	{
	//in case of " taxPercentValAll1"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg1;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll1);
	temp2 = tempGeorgiaPer1+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg2 && afterDeductionValue <= tempGeorgiaStg3)
	{
	//in case of " taxPercentValAll2"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg2;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll2);
	temp2 = tempGeorgiaPer2+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg3 && afterDeductionValue <= tempGeorgiaStg4)
	{
	//in case of " taxPercentValAll3"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg3;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll3);
	temp2 = tempGeorgiaPer3+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg4 && afterDeductionValue <= tempGeorgiaStg5)
	{
	//in case of " taxPercentValAll4"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg4;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll4);
	temp2 = tempGeorgiaPer4+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg5 )
	{
	//in case of " taxPercentValAll5"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg5;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll5);
	temp2 = tempGeorgiaPer5+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	}
	catch(Exception e)
	{
	e.printStackTrace();
	}

	return taxPercent;
	}



	/**
	 * Bi-weekly version of the mFJRmFSR table, using the BW stage and base keys. Its brackets,
	 * formulas and zero result outside every bracket are the same as in the weekly method.
	 */
	public double taxPercentFORmFJRmFSRBiWeekly(double
             afterDeductionValue)
	{
	System.out.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return bi-weekly ");
	// AllStg comes from the same key the weekly method uses. The BW Stg values must still be
	// greater than it, or the first bracket is empty.
	String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
	String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRBWStg1");
	String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRBWStg2");
	String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRBWStg3");
	String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRBWStg4");
	String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRBWStg5");

	String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRBWPer1");
	String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRBWPer2");
	String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRBWPer3");
	String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRBWPer4");
	String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRBWPer5");

	// The same rate keys as the daily and weekly methods, so the bi-weekly scale differs from
	// those only in its stage and base values.
	String georgiaTaxPercentValAll = prop.getProperty("georgia.taxPercentValAll");
	String georgiaTaxPercentValAll1 = prop.getProperty("georgia.taxPercentValAll1");
	String georgiaTaxPercentValAll2 = prop.getProperty("georgia.taxPercentValAll2");
	String georgiaTaxPercentValAll3 = prop.getProperty("georgia.taxPercentValAll3");
	String georgiaTaxPercentValAll4 = prop.getProperty("georgia.taxPercentValAll4");
	String georgiaTaxPercentValAll5 = prop.getProperty("georgia.taxPercentValAll5");

	double tempGeorgiaAllStg = Double.parseDouble(georgiaAllStg);
	double tempGeorgiaStg1 = Double.parseDouble(georgiaStg1);
	double tempGeorgiaStg2 = Double.parseDouble(georgiaStg2);
	double tempGeorgiaStg3 = Double.parseDouble(georgiaStg3);
	double tempGeorgiaStg4 = Double.parseDouble(georgiaStg4);
	double tempGeorgiaStg5 = Double.parseDouble(georgiaStg5);

	double tempGeorgiaPer1 = Double.parseDouble(georgiaPer1);
	double tempGeorgiaPer2 = Double.parseDouble(georgiaPer2);
	double tempGeorgiaPer3 = Double.parseDouble(georgiaPer3);
	double tempGeorgiaPer4 = Double.parseDouble(georgiaPer4);
	double tempGeorgiaPer5 = Double.parseDouble(georgiaPer5);

	double tempGeorgiaTaxPercentValAll = Double.parseDouble(georgiaTaxPercentValAll);
	double tempGeorgiaTaxPercentValAll1 = Double.parseDouble(georgiaTaxPercentValAll1);
	double tempGeorgiaTaxPercentValAll2 = Double.parseDouble(georgiaTaxPercentValAll2);
	double tempGeorgiaTaxPercentValAll3 = Double.parseDouble(georgiaTaxPercentValAll3);
	double tempGeorgiaTaxPercentValAll4 = Double.parseDouble(georgiaTaxPercentValAll4);
	double tempGeorgiaTaxPercentValAll5 = Double.parseDouble(georgiaTaxPercentValAll5);

	double taxPercent = 0;
	double temp = 0 ;
	double temp1 = 0;
	double temp2 = 0;

	try
	{

	if(afterDeductionValue > tempGeorgiaAllStg && afterDeductionValue <= tempGeorgiaStg1)
	{
	//in case of " taxPercentValAll"  multiply by amount
	temp =  100/tempGeorgiaTaxPercentValAll;
	temp1 = afterDeductionValue/temp ;
	taxPercent = temp1;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg1 && afterDeductionValue <= tempGeorgiaStg2)
	{
	//in case of " taxPercentValAll1"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg1;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll1);
	temp2 = tempGeorgiaPer1+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg2 && afterDeductionValue <= tempGeorgiaStg3)
	{
	//in case of " taxPercentValAll2"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg2;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll2);
	temp2 = tempGeorgiaPer2+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg3 && afterDeductionValue <= tempGeorgiaStg4)
	{
	//in case of " taxPercentValAll3"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg3;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll3);
	temp2 = tempGeorgiaPer3+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg4 && afterDeductionValue <= tempGeorgiaStg5)
	{
	//in case of " taxPercentValAll4"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg4;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll4);
	temp2 = tempGeorgiaPer4+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	else if(afterDeductionValue > tempGeorgiaStg5 )
	{
	//in case of " taxPercentValAll5"  multiply by amount
	temp =  afterDeductionValue - tempGeorgiaStg5;
	temp1 = temp/(100/tempGeorgiaTaxPercentValAll5);
	temp2 = tempGeorgiaPer5+ temp1 ;
	taxPercent = temp2;
	System.out.println("taxPercent "+taxPercent);
	}
	}
	catch(Exception e)
	{
	e.printStackTrace();
	}

	return taxPercent;
	}



}
