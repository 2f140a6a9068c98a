package com.ralrinex.payroll.session;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

// Idaho state income tax withholding calculations for weekly and bi-weekly pay periods,
// driven by the bracket values in the "idaho.*" properties.
@Stateless
public class DbPayrollERPSessionBean implements SessionBean,
		DbPayrollERPSessionBeanRemoteBusiness {
	/**
	 * Must be loaded with the "idaho.*" keys before either method runs. If it is null, the
	 * NullPointerException is caught and the method returns 0.0.
	 */
	java.util.Properties prop;

	/**
	 * Returns the weekly withholding for the amount left after allowances. The result is 0.0 when
	 * the amount is at or below idaho.allowanceForAll, or when it falls in no band. It is also 0.0
	 * when the filing status matches neither configured value, or when any key read is missing or
	 * not a number, since every exception is caught below.
	 */
	public double idahoTaxWithHeldWeekly(double afterAllowance, String filingStatus) {
		String allowanceForAll=null, allowance1=null, allowance2=null, allowance3=null, allowance4=null, allowance5=null, allowance6=null, allowance7=null,taxPercentVal=null;
		double tempTaxPercentVal=0.0,tempAllowanceForAll=0.0,tempAllowance1=0.0,tempAllowance2=0.0,tempAllowance3=0.0,tempAllowance4=0.0,tempAllowance5=0.0,tempAllowance6=0.0,tempAllowance7=0.0,finalVal=0.0;
		String valueToAdd=null;
		double tempValueToAdd=0.0;
		double temp=0.0;
		String singlePerson=null;
		String marriedPerson=null;
		try{
			singlePerson=prop.getProperty("idaho.singlePerson");
			marriedPerson=prop.getProperty("idaho.marriedPerson");
			allowanceForAll=prop.getProperty("idaho.allowanceForAll");
			// The status is matched case-insensitively against the configured strings. A null
			// status, or one matching neither, leaves allowance1..7 null, so the parse below
			// throws and the result is 0.0.
			if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
				System.out.println("filing status is single in tax withheld weekly ");
				allowance1=prop.getProperty("idaho.sPHHHWeekly1");
				allowance2=prop.getProperty("idaho.sPHHHWeekly2");
				allowance3=prop.getProperty("idaho.sPHHHWeekly3");
				allowance4=prop.getProperty("idaho.sPHHHWeekly4");
				allowance5=prop.getProperty("idaho.sPHHHWeekly5");
				allowance6=prop.getProperty("idaho.sPHHHWeekly6");
				allowance7=prop.getProperty("idaho.sPHHHWeekly7");

			}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
				System.out.println("filing status is married in tax withheld weekly ");
				allowance1=prop.getProperty("idaho.mPWeekly1");
				allowance2=prop.getProperty("idaho.mPWeekly2");
				allowance3=prop.getProperty("idaho.mPWeekly3");
				allowance4=prop.getProperty("idaho.mPWeekly4");
				allowance5=prop.getProperty("idaho.mPWeekly5");
				allowance6=prop.getProperty("idaho.mPWeekly6");
				allowance7=prop.getProperty("idaho.mPWeekly7");
			}
			// Bands are tested in order, each with an exclusive lower and an inclusive upper
			// bound. The thresholds must ascend, allowanceForAll < allowance1 < ... < allowance7,
			// or amounts in a gap get 0.0.
			tempAllowanceForAll = Double.parseDouble(allowanceForAll);
			tempAllowance1 = Double.parseDouble(allowance1);
			tempAllowance2 = Double.parseDouble(allowance2);
			tempAllowance3 = Double.parseDouble(allowance3);
			tempAllowance4 = Double.parseDouble(allowance4);
			tempAllowance5 = Double.parseDouble(allowance5);
			tempAllowance6 = Double.parseDouble(allowance6);
			tempAllowance7 = Double.parseDouble(allowance7);
			// In this first band, taxForAllVal is returned as the amount itself, not used as a
			// percentage. An amount exactly equal to allowance1 still lands here.
			if(afterAllowance >tempAllowanceForAll && afterAllowance<=tempAllowance1){
				taxPercentVal=prop.getProperty("idaho.taxForAllVal");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				finalVal=tempTaxPercentVal;

			}else if(afterAllowance >tempAllowance1 && afterAllowance<=tempAllowance2){
				taxPercentVal=prop.getProperty("idaho.taxPercent1");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance1;
				// Dividing by 100/percent equals multiplying by percent/100. For example, 200
				// above the threshold at 6.5 gives 200/(100/6.5) = 13.0. A percent of 0 makes the
				// divisor Infinity and the result 0.0, not an exception. This band adds no fixed
				// amount.
				finalVal=(temp/(100.0/tempTaxPercentVal));
			}else if(afterAllowance >tempAllowance2 && afterAllowance<=tempAllowance3){
				taxPercentVal=prop.getProperty("idaho.taxPercent2");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance2;
				// Reaching here means the status already matched one of the two values above, so
				// one of these branches always sets tempValueToAdd. The fixed-amount index runs
				// one behind the percent index: taxPercent2 pairs with Val1, and so on up to
				// taxPercent7 with Val6.
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHWeeklyVal1");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPWeeklyVal1");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				// The fixed amount for this band plus the percent of the excess over allowance2.
				// Every band above uses the same formula with its own lower bound.
				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));
			}else if(afterAllowance >tempAllowance3 && afterAllowance<=tempAllowance4){
				taxPercentVal=prop.getProperty("idaho.taxPercent3");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance3;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHWeeklyVal2");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPWeeklyVal2");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));
			}else if(afterAllowance >tempAllowance4 && afterAllowance<=tempAllowance5){
				taxPercentVal=prop.getProperty("idaho.taxPercent4");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance4;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHWeeklyVal3");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPWeeklyVal3");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}else if(afterAllowance >tempAllowance5 && afterAllowance<=tempAllowance6){
				taxPercentVal=prop.getProperty("idaho.taxPercent5");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance5;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHWeeklyVal4");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPWeeklyVal4");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}else if(afterAllowance >tempAllowance6 && afterAllowance<=tempAllowance7){
				taxPercentVal=prop.getProperty("idaho.taxPercent6");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance6;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHWeeklyVal5");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPWeeklyVal5");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}else if(afterAllowance >tempAllowance7 ){
				taxPercentVal=prop.getProperty("idaho.taxPercent7");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance7;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHWeeklyVal6");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPWeeklyVal6");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}
			System.out.println("finalVal in  "+finalVal);
		}catch(Exception e){
			e.printStackTrace();
		}
		return finalVal;
	}

	/**
	 * Same band logic and failure behaviour as the weekly method. Only the threshold and
	 * fixed-amount keys differ; allowanceForAll, taxForAllVal and taxPercent1..7 are shared by
	 * both pay periods, so changing one changes both.
	 */
	public double idahoTaxWithHeldBiWeekly(double afterAllowance, String filingStatus) {
		String allowanceForAll=null, allowance1=null, allowance2=null, allowance3=null, allowance4=null, allowance5=null, allowance6=null, allowance7=null,taxPercentVal=null;
		double tempTaxPercentVal=0.0,tempAllowanceForAll=0.0,tempAllowance1=0.0,tempAllowance2=0.0,tempAllowance3=0.0,tempAllowance4=0.0,tempAllowance5=0.0,tempAllowance6=0.0,tempAllowance7=0.0,finalVal=0.0;
		String valueToAdd=null;
		double tempValueToAdd=0.0;
		double temp=0.0;
		String singlePerson=null;
		String marriedPerson=null;
		try{
			singlePerson=prop.getProperty("idaho.singlePerson");
			marriedPerson=prop.getProperty("idaho.marriedPerson");
			allowanceForAll=prop.getProperty("idaho.allowanceForAll");
			if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
				System.out.println("filing status is single in tax withheld bi-weekly ");
				allowance1=prop.getProperty("idaho.sPHHHBiWeekly1");
				allowance2=prop.getProperty("idaho.sPHHHBiWeekly2");
				allowance3=prop.getProperty("idaho.sPHHHBiWeekly3");
				allowance4=prop.getProperty("idaho.sPHHHBiWeekly4");
				allowance5=prop.getProperty("idaho.sPHHHBiWeekly5");
				allowance6=prop.getProperty("idaho.sPHHHBiWeekly6");
				allowance7=prop.getProperty("idaho.sPHHHBiWeekly7");

			}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
				System.out.println("filing status is married in tax withheld bi-weekly ");
				allowance1=prop.getProperty("idaho.mPBiWeekly1");
				allowance2=prop.getProperty("idaho.mPBiWeekly2");
				allowance3=prop.getProperty("idaho.mPBiWeekly3");
				allowance4=prop.getProperty("idaho.mPBiWeekly4");
				allowance5=prop.getProperty("idaho.mPBiWeekly5");
				allowance6=prop.getProperty("idaho.mPBiWeekly6");
				allowance7=prop.getProperty("idaho.mPBiWeekly7");
			}
			tempAllowanceForAll = Double.parseDouble(allowanceForAll);
			tempAllowance1 = Double.parseDouble(allowance1);
			tempAllowance2 = Double.parseDouble(allowance2);
			tempAllowance3 = Double.parseDouble(allowance3);
			tempAllowance4 = Double.parseDouble(allowance4);
			tempAllowance5 = Double.parseDouble(allowance5);
			tempAllowance6 = Double.parseDouble(allowance6);
			tempAllowance7 = Double.parseDouble(allowance7);
			if(afterAllowance >tempAllowanceForAll && afterAllowance<=tempAllowance1){
				taxPercentVal=prop.getProperty("idaho.taxForAllVal");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				finalVal=tempTaxPercentVal;

			}else if(afterAllowance >tempAllowance1 && afterAllowance<=tempAllowance2){
				taxPercentVal=prop.getProperty("idaho.taxPercent1");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance1;
				finalVal=(temp/(100.0/tempTaxPercentVal));
			}else if(afterAllowance >tempAllowance2 && afterAllowance<=tempAllowance3){
				taxPercentVal=prop.getProperty("idaho.taxPercent2");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance2;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHBiWeeklyVal1");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPBiWeeklyVal1");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));
			}else if(afterAllowance >tempAllowance3 && afterAllowance<=tempAllowance4){
				taxPercentVal=prop.getProperty("idaho.taxPercent3");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance3;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHBiWeeklyVal2");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPBiWeeklyVal2");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));
			}else if(afterAllowance >tempAllowance4 && afterAllowance<=tempAllowance5){
				taxPercentVal=prop.getProperty("idaho.taxPercent4");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance4;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHBiWeeklyVal3");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPBiWeeklyVal3");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}else if(afterAllowance >tempAllowance5 && afterAllowance<=tempAllowance6){
				taxPercentVal=prop.getProperty("idaho.taxPercent5");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance5;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHBiWeeklyVal4");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPBiWeeklyVal4");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}else if(afterAllowance >tempAllowance6 && afterAllowance<=tempAllowance7){
				taxPercentVal=prop.getProperty("idaho.taxPercent6");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance6;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHBiWeeklyVal5");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPBiWeeklyVal5");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));

			}else if(afterAllowance >tempAllowance7 ){
				taxPercentVal=prop.getProperty("idaho.taxPercent7");
				tempTaxPercentVal=Double.parseDouble(taxPercentVal);
				temp=afterAllowance-tempAllowance7;
				if(filingStatus!=null && filingStatus.equalsIgnoreCase(singlePerson)){//single person
					valueToAdd=prop.getProperty("idaho.sPHHHBiWeeklyVal6");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}else if(filingStatus!=null && filingStatus.equalsIgnoreCase(marriedPerson)){//married person
					valueToAdd=prop.getProperty("idaho.mPBiWeeklyVal6");
					tempValueToAdd=Double.parseDouble(valueToAdd);
				}

				finalVal=tempValueToAdd + (temp/(100.0/tempTaxPercentVal));
			}
			System.out.println("finalVal in  "+finalVal);
		}catch(Exception e){
			e.printStackTrace();
		}
		return finalVal;
	}

}
