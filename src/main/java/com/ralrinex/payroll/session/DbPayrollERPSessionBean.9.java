package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that turns an after-deduction amount into a Georgia tax amount. It uses bracket
 * tables read from prop, with one public method per pay period.
 */
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {

	/**
	 * Must be loaded before any tax method runs. Every method reads it on each call, and a null
	 * prop fails at the first getProperty.
	 */
	Properties prop;

	/**
	 * Semi-annual table. Only the threshold (SAStg) and base-amount (SAPer) keys are specific to
	 * this period.
	 */
	public double taxPercentFORmFJRmFSRSemiAnnual(double afterDeductionValue) {

		System.out
				.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return semi-annual ");

		// The lower bound and all six rate keys are the same ones the annual and daily methods
		// read, so editing them changes all three.
		String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
		String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRSAStg1");
		String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRSAStg2");
		String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRSAStg3");
		String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRSAStg4");
		String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRSAStg5");
		String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRSAPer1");
		String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRSAPer2");
		String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRSAPer3");
		String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRSAPer4");
		String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRSAPer5");
		String georgiaTaxPercentValAll = prop
				.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop
				.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop
				.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop
				.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop
				.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop
				.getProperty("georgia.taxPercentValAll5");

		// Parsing happens outside the try. A missing key makes parseDouble(null) throw
		// NullPointerException, and a non-numeric value throws NumberFormatException; both reach
		// the caller instead of returning 0.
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
		double tempGeorgiaTaxPercentValAll = Double
				.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1 = Double
				.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2 = Double
				.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3 = Double
				.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4 = Double
				.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5 = Double
				.parseDouble(georgiaTaxPercentValAll5);

		// This stays 0.0 when no band matches: amounts at or below AllStg, and NaN.
		double taxPercent = 0.0;
		double temp = 0.0;
		double temp1 = 0.0;
		double temp2 = 0.0;
		try {
			// Each band excludes its lower bound and includes its upper one. The first matching
			// branch wins, so the bands line up only if AllStg < Stg1 < Stg2 < Stg3 < Stg4 < Stg5.
			if ((afterDeductionValue > tempGeorgiaAllStg)
					&& (afterDeductionValue <= tempGeorgiaStg1)) {
				// Dividing by 100/rate is the same as multiplying by rate/100. With rate 2, 100/2
				// = 50, and an amount of 500 gives 500/50 = 10. This first band applies the base
				// rate to the whole amount, not only to the part above AllStg.
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = (afterDeductionValue / temp);
				taxPercent = temp1;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg1
					&& afterDeductionValue <= tempGeorgiaStg2) {

				// Only the excess over the band's lower threshold gets this band's rate. Per1 is
				// added as a fixed amount. With Stg1 = 1000, Per1 = 10, rate 2 and an amount of
				// 1500: 500/50 + 10 = 20.
				temp = (afterDeductionValue - tempGeorgiaStg1);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
				// The total is continuous at Stg1 only when Per1 equals Stg1 × base rate / 100, as
				// in 1000 × 2/100 = 10. The later PerN values relate to the previous band the same
				// way.
				temp2 = tempGeorgiaPer1 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg2
					&& afterDeductionValue <= tempGeorgiaStg3) {
				temp = (afterDeductionValue - tempGeorgiaStg2);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
				temp2 = tempGeorgiaPer2 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg3
					&& afterDeductionValue <= tempGeorgiaStg4) {
				temp = (afterDeductionValue - tempGeorgiaStg3);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
				temp2 = tempGeorgiaPer3 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg4
					&& afterDeductionValue <= tempGeorgiaStg5) {
				temp = (afterDeductionValue - tempGeorgiaStg4);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
				temp2 = tempGeorgiaPer4 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg5) {
				temp = (afterDeductionValue - tempGeorgiaStg5);
				// A rate of 0 does not throw. 100/0 is Infinity in double arithmetic, so the
				// band's excess adds 0.
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
				temp2 = tempGeorgiaPer5 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			}
		} catch (Exception e) {

			// Comparisons and double division in this block do not throw. This only logs, and 0.0
			// or the partly set taxPercent is returned.
			e.printStackTrace();
		}
		// The value is an amount built from rate/100, not a percentage, even though the variable
		// is named taxPercent.
		return taxPercent;
	}// End taxPercentFORmFJRmFSRSemiAnnual(double afterDeductionValue)

	/**
	 * Annual table. It uses the AStg and APer keys, and its band logic is identical to the
	 * semi-annual method.
	 */
	public double taxPercentFORmFJRmFSRAnnual(double afterDeductionValue) {

		System.out
				.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return annual ");

		// This is the same lower-bound key the other two periods use. Only Stg1 to Stg5 and Per1
		// to Per5 differ for the annual period.
		String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
		String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRAStg1");
		String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRAStg2");
		String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRAStg3");
		String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRAStg4");
		String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRAStg5");
		String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRAPer1");
		String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRAPer2");
		String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRAPer3");
		String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRAPer4");
		String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRAPer5");

		String georgiaTaxPercentValAll = prop
				.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop
				.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop
				.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop
				.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop
				.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop
				.getProperty("georgia.taxPercentValAll5");

		// As in the semi-annual method, a missing or malformed key throws here, before the try.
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
		double tempGeorgiaTaxPercentValAll = Double
				.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1 = Double
				.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2 = Double
				.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3 = Double
				.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4 = Double
				.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5 = Double
				.parseDouble(georgiaTaxPercentValAll5);

		double taxPercent = 0.0;
		double temp = 0.0;
		double temp1 = 0.0;
		double temp2 = 0.0;
		try {
			if ((afterDeductionValue > tempGeorgiaAllStg)
					&& (afterDeductionValue <= tempGeorgiaStg1)) {

				// An amount of 500 at rate 2 gives 500 / (100/2) = 10. The whole amount is taxed
				// at the base rate in this band.
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = (afterDeductionValue / temp);
				taxPercent = temp1;
				System.out.println("taxPercent "+taxPercent);
			} else if ((afterDeductionValue > tempGeorgiaStg1)
					&& (afterDeductionValue <= tempGeorgiaStg2)) {
				// The result is PerN plus the excess over StgN times rateN/100.
				temp = (afterDeductionValue - tempGeorgiaStg1);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
				temp2 = tempGeorgiaPer1 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg2
					&& afterDeductionValue <= tempGeorgiaStg3) {
				temp = (afterDeductionValue - tempGeorgiaStg2);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
				temp2 = tempGeorgiaPer2 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg3
					&& afterDeductionValue <= tempGeorgiaStg4) {
				temp = (afterDeductionValue - tempGeorgiaStg3);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
				temp2 = tempGeorgiaPer3 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg4
					&& afterDeductionValue <= tempGeorgiaStg5) {
				temp = (afterDeductionValue - tempGeorgiaStg4);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
				temp2 = tempGeorgiaPer4 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg5) {
				temp = (afterDeductionValue - tempGeorgiaStg5);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
				temp2 = tempGeorgiaPer5 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return taxPercent;
	}

	/**
	 * Daily table. It uses the DStg and DPer keys, and the band formulas match the other two
	 * periods.
	 */
	public double taxPercentFORmFJRmFSRDaily(double afterDeductionValue) {

		System.out
				.println("in Method to calculate Tax percent for Married filing Joint return(Both Spouse Working) or Married filing separate return daily ");

		// This lower bound is not scaled for a daily amount. The same value applies to all three
		// periods.
		String georgiaAllStg = prop.getProperty("georgia.mFJRmFSRAllStg");
		String georgiaStg1 = prop.getProperty("georgia.mFJRmFSRDStg1");
		String georgiaStg2 = prop.getProperty("georgia.mFJRmFSRDStg2");
		String georgiaStg3 = prop.getProperty("georgia.mFJRmFSRDStg3");
		String georgiaStg4 = prop.getProperty("georgia.mFJRmFSRDStg4");
		String georgiaStg5 = prop.getProperty("georgia.mFJRmFSRDStg5");

		String georgiaPer1 = prop.getProperty("georgia.mFJRmFSRDPer1");
		String georgiaPer2 = prop.getProperty("georgia.mFJRmFSRDPer2");
		String georgiaPer3 = prop.getProperty("georgia.mFJRmFSRDPer3");
		String georgiaPer4 = prop.getProperty("georgia.mFJRmFSRDPer4");
		String georgiaPer5 = prop.getProperty("georgia.mFJRmFSRDPer5");

		String georgiaTaxPercentValAll = prop
				.getProperty("georgia.taxPercentValAll");
		String georgiaTaxPercentValAll1 = prop
				.getProperty("georgia.taxPercentValAll1");
		String georgiaTaxPercentValAll2 = prop
				.getProperty("georgia.taxPercentValAll2");
		String georgiaTaxPercentValAll3 = prop
				.getProperty("georgia.taxPercentValAll3");
		String georgiaTaxPercentValAll4 = prop
				.getProperty("georgia.taxPercentValAll4");
		String georgiaTaxPercentValAll5 = prop
				.getProperty("georgia.taxPercentValAll5");
		// As in the other methods, a missing or malformed key throws here, before the try.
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
		double tempGeorgiaTaxPercentValAll = Double
				.parseDouble(georgiaTaxPercentValAll);
		double tempGeorgiaTaxPercentValAll1 = Double
				.parseDouble(georgiaTaxPercentValAll1);
		double tempGeorgiaTaxPercentValAll2 = Double
				.parseDouble(georgiaTaxPercentValAll2);
		double tempGeorgiaTaxPercentValAll3 = Double
				.parseDouble(georgiaTaxPercentValAll3);
		double tempGeorgiaTaxPercentValAll4 = Double
				.parseDouble(georgiaTaxPercentValAll4);
		double tempGeorgiaTaxPercentValAll5 = Double
				.parseDouble(georgiaTaxPercentValAll5);

		double taxPercent = 0.0;
		double temp = 0.0;
		double temp1 = 0.0;
		double temp2 = 0.0;
		try {
			if ((afterDeductionValue > tempGeorgiaAllStg)
					&& (afterDeductionValue <= tempGeorgiaStg1)) {
				// With rate 2 and an amount of 50, 50 / 50 = 1.
				temp = 100 / tempGeorgiaTaxPercentValAll;
				temp1 = (afterDeductionValue / temp);
				taxPercent = temp1;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg1
					&& afterDeductionValue <= tempGeorgiaStg2) {
				temp = (afterDeductionValue - tempGeorgiaStg1);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll1);
				temp2 = tempGeorgiaPer1 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg2
					&& afterDeductionValue <= tempGeorgiaStg3) {
				temp = (afterDeductionValue - tempGeorgiaStg2);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll2);
				temp2 = tempGeorgiaPer2 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg3
					&& afterDeductionValue <= tempGeorgiaStg4) {
				temp = (afterDeductionValue - tempGeorgiaStg3);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll3);
				temp2 = tempGeorgiaPer3 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg4
					&& afterDeductionValue <= tempGeorgiaStg5) {
				temp = (afterDeductionValue - tempGeorgiaStg4);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll4);
				temp2 = tempGeorgiaPer4 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			} else if (afterDeductionValue > tempGeorgiaStg5) {
				temp = (afterDeductionValue - tempGeorgiaStg5);
				temp1 = temp / (100 / tempGeorgiaTaxPercentValAll5);
				temp2 = tempGeorgiaPer5 + temp1;
				taxPercent = temp2;
				System.out.println("taxPercent "+taxPercent);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		return taxPercent;
	}
}
