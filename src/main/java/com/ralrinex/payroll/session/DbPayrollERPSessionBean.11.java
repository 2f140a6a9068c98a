package com.ralrinex.payroll.session;

import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * The three methods differ only in the property keys they read for stages and base amounts.
 * georgia.sIAllStg and the taxPercentValAll rates are shared by every period, so changing one of
 * them changes all three results.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness
{
	/**
	 * Read afresh on every call, so it must be non-null before any method runs. The lookups sit
	 * outside the try block, so a NullPointerException here reaches the caller.
	 */
	Properties prop;

	// Georgia tax for a single individual paid monthly: the configured base amount of the
	// reached bracket plus the bracket's percentage of the amount above its lower stage.
	public double taxPercentFORsIMonthly(double afterDeductionValue)
	{
		System.out.println("in Method to calculate Tax percent for Single Individual for Monthly ");
		// The floor below which no tax is computed. It comes from the same key for monthly,
		// quarterly and semi-annual.
		String georgiaAllStg=prop.getProperty("georgia.sIAllStg");

		String georgiaStg1=prop.getProperty("georgia.sIMStg1");
		String georgiaStg2=prop.getProperty("georgia.sIMStg2");
		String georgiaStg3=prop.getProperty("georgia.sIMStg3");
		String georgiaStg4=prop.getProperty("georgia.sIMStg4");
		String georgiaStg5=prop.getProperty("georgia.sIMStg5");

		String georgiaPer1=prop.getProperty("georgia.sIMPer1");
		String georgiaPer2=prop.getProperty("georgia.sIMPer2");
		String georgiaPer3=prop.getProperty("georgia.sIMPer3");
		String georgiaPer4=prop.getProperty("georgia.sIMPer4");
		String georgiaPer5=prop.getProperty("georgia.sIMPer5");

		String georgiaTaxPercentValAll=prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1=prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2=prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3=prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4=prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5=prop.getProperty("georgia.taxPercentValAll5");


		// A missing key gives null, and Double.parseDouble then throws NullPointerException, or
		// NumberFormatException for bad text. These parses are outside the try, so the caller gets
		// the exception rather than 0.
		double tempGeorgiaAllStg=Double.parseDouble(georgiaAllStg);

		double tempGeorgiaStg1=Double.parseDouble(georgiaStg1);
		double tempGeorgiaStg2=Double.parseDouble(georgiaStg2);
		double tempGeorgiaStg3=Double.parseDouble(georgiaStg3);
		double tempGeorgiaStg4=Double.parseDouble(georgiaStg4);
		double tempGeorgiaStg5=Double.parseDouble(georgiaStg5);

		double tempGeorgiaPer1=Double.parseDouble(georgiaPer1);
		double tempGeorgiaPer2=Double.parseDouble(georgiaPer2);
		double tempGeorgiaPer3=Double.parseDouble(georgiaPer3);
		double tempGeorgiaPer4=Double.parseDouble(georgiaPer4);
		double tempGeorgiaPer5=Double.parseDouble(georgiaPer5);

		double tempGeorgiaTaxPercentValAll=Double.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1=Double.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2=Double.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3=Double.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4=Double.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5=Double.parseDouble(georgiaTaxPercentValAll5);

		// Stays 0 when the value is at or below sIAllStg, or is NaN, since no branch then matches.
		double taxPercent=0;
		double temp=0;
		double temp1=0;
		double temp2=0;


		try
		{

			// Stages must ascend from AllStg through Stg5. Each upper bound is inclusive, so a
			// value equal to Stg2 falls in the Stg1 bracket. Stages out of order leave ranges that
			// match no branch and return 0.
			if(afterDeductionValue>tempGeorgiaAllStg && afterDeductionValue<=tempGeorgiaStg1)
			{
				// Dividing by 100/rate is the same as multiplying by rate/100: a rate of 5 gives
				// 100/5 = 20, and 1000/20 = 50. This bracket applies its rate to the whole value,
				// not only the part above sIAllStg, and adds no base amount.
				temp=100/tempGeorgiaTaxPercentValAll;
				temp1=afterDeductionValue/temp;
				taxPercent=temp1;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg1 && afterDeductionValue<=tempGeorgiaStg2)
			{
				// PerN is the base amount added once the value passes StgN. For example, Stg1 750,
				// Per1 7.5, rate1 2 and a value of 1000 give 250/(100/2) = 5, so 12.5.
				temp=afterDeductionValue-tempGeorgiaStg1;
				// A rate of 0 makes 100/0 Infinity and the quotient 0 with no exception, since
				// double division never throws. A zero rate therefore adds nothing beyond the base
				// amount.
				temp1=temp/(100/tempGeorgiaTaxPercentValAll1);
				temp2=tempGeorgiaPer1+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg2 && afterDeductionValue<=tempGeorgiaStg3)
			{
				temp=afterDeductionValue-tempGeorgiaStg2;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll2);
				temp2=tempGeorgiaPer2+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg3 && afterDeductionValue<=tempGeorgiaStg4)
			{
				temp=afterDeductionValue-tempGeorgiaStg3;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll3);
				temp2=tempGeorgiaPer3+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg4 && afterDeductionValue<=tempGeorgiaStg5)
			{
				temp=afterDeductionValue-tempGeorgiaStg4;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll4);
				temp2=tempGeorgiaPer4+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg5)
			{
				// The top bracket has no upper bound; everything above Stg5 is taxed at rate5 on
				// top of Per5.
				temp=afterDeductionValue-tempGeorgiaStg5;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll5);
				temp2=tempGeorgiaPer5+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// The result is an amount in the same units as afterDeductionValue, despite the variable's
		// name.
		return taxPercent;
	}
	// Same bracket calculation with the quarterly stages and base amounts.
	public double taxPercentFORsIQuarterly(double afterDeductionValue)
	{
		System.out.println("in Method to calculate Tax percent for Single Individual for Quarterly ");
		String georgiaAllStg=prop.getProperty("georgia.sIAllStg");

		// Quarterly stages and base amounts come from the sIQ keys. The floor and rates are the
		// shared keys also read by the monthly method.
		String georgiaStg1=prop.getProperty("georgia.sIQStg1");
		String georgiaStg2=prop.getProperty("georgia.sIQStg2");
		String georgiaStg3=prop.getProperty("georgia.sIQStg3");
		String georgiaStg4=prop.getProperty("georgia.sIQStg4");
		String georgiaStg5=prop.getProperty("georgia.sIQStg5");

		String georgiaPer1=prop.getProperty("georgia.sIQPer1");
		String georgiaPer2=prop.getProperty("georgia.sIQPer2");
		String georgiaPer3=prop.getProperty("georgia.sIQPer3");
		String georgiaPer4=prop.getProperty("georgia.sIQPer4");
		String georgiaPer5=prop.getProperty("georgia.sIQPer5");

		String georgiaTaxPercentValAll=prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1=prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2=prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3=prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4=prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5=prop.getProperty("georgia.taxPercentValAll5");


		double tempGeorgiaAllStg=Double.parseDouble(georgiaAllStg);

		double tempGeorgiaStg1=Double.parseDouble(georgiaStg1);
		double tempGeorgiaStg2=Double.parseDouble(georgiaStg2);
		double tempGeorgiaStg3=Double.parseDouble(georgiaStg3);
		double tempGeorgiaStg4=Double.parseDouble(georgiaStg4);
		double tempGeorgiaStg5=Double.parseDouble(georgiaStg5);

		double tempGeorgiaPer1=Double.parseDouble(georgiaPer1);
		double tempGeorgiaPer2=Double.parseDouble(georgiaPer2);
		double tempGeorgiaPer3=Double.parseDouble(georgiaPer3);
		double tempGeorgiaPer4=Double.parseDouble(georgiaPer4);
		double tempGeorgiaPer5=Double.parseDouble(georgiaPer5);

		double tempGeorgiaTaxPercentValAll=Double.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1=Double.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2=Double.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3=Double.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4=Double.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5=Double.parseDouble(georgiaTaxPercentValAll5);

		double taxPercent=0;
		double temp=0;
		double temp1=0;
		double temp2=0;


		try
		{

			// The branch logic matches the monthly method line for line; keep the three methods in
			// step when changing brackets.
			if(afterDeductionValue>tempGeorgiaAllStg && afterDeductionValue<=tempGeorgiaStg1)
			{
				temp=100/tempGeorgiaTaxPercentValAll;
				temp1=afterDeductionValue/temp;
				taxPercent=temp1;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg1 && afterDeductionValue<=tempGeorgiaStg2)
			{
				temp=afterDeductionValue-tempGeorgiaStg1;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll1);
				temp2=tempGeorgiaPer1+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg2 && afterDeductionValue<=tempGeorgiaStg3)
			{
				temp=afterDeductionValue-tempGeorgiaStg2;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll2);
				temp2=tempGeorgiaPer2+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg3 && afterDeductionValue<=tempGeorgiaStg4)
			{
				temp=afterDeductionValue-tempGeorgiaStg3;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll3);
				temp2=tempGeorgiaPer3+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg4 && afterDeductionValue<=tempGeorgiaStg5)
			{
				temp=afterDeductionValue-tempGeorgiaStg4;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll4);
				temp2=tempGeorgiaPer4+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg5)
			{
				temp=afterDeductionValue-tempGeorgiaStg5;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll5);
				temp2=tempGeorgiaPer5+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return taxPercent;
	}
	// Same bracket calculation with the semi-annual stages and base amounts.
	public double taxPercentFORsISemiAnnual(double afterDeductionValue)
	{
		System.out.println("in Method to calculate Tax percent for Single Individual for SemiAnnual ");
		String georgiaAllStg=prop.getProperty("georgia.sIAllStg");

		// Semi-annual stages and base amounts come from the sISA keys. The floor and rates are the
		// same shared keys as the other periods.
		String georgiaStg1=prop.getProperty("georgia.sISAStg1");
		String georgiaStg2=prop.getProperty("georgia.sISAStg2");
		String georgiaStg3=prop.getProperty("georgia.sISAStg3");
		String georgiaStg4=prop.getProperty("georgia.sISAStg4");
		String georgiaStg5=prop.getProperty("georgia.sISAStg5");

		String georgiaPer1=prop.getProperty("georgia.sISAPer1");
		String georgiaPer2=prop.getProperty("georgia.sISAPer2");
		String georgiaPer3=prop.getProperty("georgia.sISAPer3");
		String georgiaPer4=prop.getProperty("georgia.sISAPer4");
		String georgiaPer5=prop.getProperty("georgia.sISAPer5");

		String georgiaTaxPercentValAll=prop.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1=prop.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2=prop.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3=prop.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4=prop.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5=prop.getProperty("georgia.taxPercentValAll5");


		double tempGeorgiaAllStg=Double.parseDouble(georgiaAllStg);

		double tempGeorgiaStg1=Double.parseDouble(georgiaStg1);
		double tempGeorgiaStg2=Double.parseDouble(georgiaStg2);
		double tempGeorgiaStg3=Double.parseDouble(georgiaStg3);
		double tempGeorgiaStg4=Double.parseDouble(georgiaStg4);
		double tempGeorgiaStg5=Double.parseDouble(georgiaStg5);

		double tempGeorgiaPer1=Double.parseDouble(georgiaPer1);
		double tempGeorgiaPer2=Double.parseDouble(georgiaPer2);
		double tempGeorgiaPer3=Double.parseDouble(georgiaPer3);
		double tempGeorgiaPer4=Double.parseDouble(georgiaPer4);
		double tempGeorgiaPer5=Double.parseDouble(georgiaPer5);

		double tempGeorgiaTaxPercentValAll=Double.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1=Double.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2=Double.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3=Double.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4=Double.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5=Double.parseDouble(georgiaTaxPercentValAll5);

		double taxPercent=0;
		double temp=0;
		double temp1=0;
		double temp2=0;


		try
		{

			// The same bracket rules apply as in the monthly method, including the inclusive upper
			// bounds and the whole-value first bracket.
			if(afterDeductionValue>tempGeorgiaAllStg && afterDeductionValue<=tempGeorgiaStg1)
			{
				temp=100/tempGeorgiaTaxPercentValAll;
				temp1=afterDeductionValue/temp;
				taxPercent=temp1;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg1 && afterDeductionValue<=tempGeorgiaStg2)
			{
				temp=afterDeductionValue-tempGeorgiaStg1;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll1);
				temp2=tempGeorgiaPer1+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg2 && afterDeductionValue<=tempGeorgiaStg3)
			{
				temp=afterDeductionValue-tempGeorgiaStg2;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll2);
				temp2=tempGeorgiaPer2+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg3 && afterDeductionValue<=tempGeorgiaStg4)
			{
				temp=afterDeductionValue-tempGeorgiaStg3;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll3);
				temp2=tempGeorgiaPer3+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg4 && afterDeductionValue<=tempGeorgiaStg5)
			{
				temp=afterDeductionValue-tempGeorgiaStg4;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll4);
				temp2=tempGeorgiaPer4+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}
			else if(afterDeductionValue>tempGeorgiaStg5)
			{
				temp=afterDeductionValue-tempGeorgiaStg5;
				temp1=temp/(100/tempGeorgiaTaxPercentValAll5);
				temp2=tempGeorgiaPer5+temp1;
				taxPercent=temp2;
				System.out.println("taxPercent "+taxPercent);
			}			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return taxPercent;
	}
	
}
