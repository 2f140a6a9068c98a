package com.ralrinex.payroll.session;

import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

@Stateless
public class DbPayrollERPSessionBean implements SessionBean, DbPayrollERPSessionBeanRemoteBusiness {
	
	/**
	 * Must hold all payFrequency* and oregon.* keys before any call. If it is null, every
	 * calculation hits the catch block and returns 0.
	 */
	Properties prop;

	@Override
	public double calculateOregonWithHeld(double grossPay, String payFrequency, double additionalStateWithHolding, int totalAllowances, String filingStatus, double federalwithholdAmt) throws RemoteException {
		
		new DbPayrollERPSessionBean();
	
		String payFrequencyWeekly = null;
		String payFrequencyBiWeekly = null;
		String payFrequencySemiMonthly = null;
		String payFrequencyMonthly = null;
		String payFrequencyAnnual = null;
		String payFrequencyDaily = null;
		
		String payFrequencyVal = null;
		double tempPayFrequencyVal = 0;
		
		double annualWage = 0; 
		double Annualfederalwithhold = 0;
		double StandardDeductionSingle = 0;
		double StandardDeductionMarried = 0;
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		double MinAllowances = 0;
		double BaseAmount = 0;
		double MaxFederalAmount = 0;
		double MaxAnnualwage = 0;
		double tempRangeAmt = 0;
		double tempMultiplyAmtSingle = 0;
		double tempAddAmtSingle = 0;
		int RangeAmtSize = 0;
		int j = 0;
		double tempRangeAmt1 = 0;
		double AllowanceAmount = 0;
		double totalAllowancesAmt = 0;
		
		double tempDeductionRangewithPhaseS1 = 0;
		double tempDeductionRangewithPhaseS2 = 0;
		double tempLessAddAmtwithPhaseS1 = 0;
		double tempLessAddAmtwithPhaseS2 = 0;
		double tempLessSubAmtwithPhaseS1 = 0;
		double tempLessSubAmtwithPhaseS2 = 0;
		double tempMoreMultiplyAmt1 = 0;
		double tempMoreMultiplyAmt2 = 0;
		
		double tempDeductionRangewithPhaseM1 = 0;
		double tempDeductionRangewithPhaseM2 = 0;
		double tempLessAddAmtwithPhaseM1 = 0;
		double tempLessAddAmtwithPhaseM2 = 0;
		double tempLessSubAmtwithPhaseM1 = 0;
		double tempLessSubAmtwithPhaseM2 = 0;
		
		double GetPhaseoutValueLimit = 0;
		double tempSingleWageLimit = 0;
		double tempMarriedWageLimit = 0;
		double AnnualWHAmount = 0;
		
		double oregonWHAmount = 0;
	
		try {
		
			payFrequencyWeekly = prop.getProperty("payFrequencyWeekly"); 
			payFrequencyBiWeekly = prop.getProperty("payFrequencyBiWeekly"); 
			payFrequencySemiMonthly = prop.getProperty("payFrequencySemiMonthly"); 
			payFrequencyMonthly = prop.getProperty("payFrequencyMonthly"); 
			payFrequencyAnnual = prop.getProperty("payFrequencyAnnual"); 
			payFrequencyDaily = prop.getProperty("payFrequencyDaily"); 
	
			if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
				payFrequencyVal = prop.getProperty("payFrequencyWeeklyVal"); 
			}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
				payFrequencyVal = prop.getProperty("payFrequencyBiWeeklyVal"); 
			}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
				payFrequencyVal = prop.getProperty("payFrequencySemiMonthlyVal"); 
			}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
				payFrequencyVal = prop.getProperty("payFrequencyMonthlyVal"); 
			}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
				payFrequencyVal = prop.getProperty("payFrequencyAnnualVal"); 
			}else if(payFrequency != null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
				payFrequencyVal = prop.getProperty("payFrequencyDailyVal1"); 
			}
	
			System.out.println("payFrequencyVal "+payFrequencyVal);
	
			if(payFrequencyVal != null){
				tempPayFrequencyVal = Double.parseDouble(payFrequencyVal);
			}
	
			//Get anuual wage
			annualWage = grossPay * tempPayFrequencyVal;
			//Get anuual Federal withhold
			Annualfederalwithhold = federalwithholdAmt * tempPayFrequencyVal;
			System.out.println("annualWage=="+annualWage+"Annualfederalwithhold==" +Annualfederalwithhold);

			//Get standard deduction single and married
			StandardDeductionSingle = Double.parseDouble(prop.getProperty("oregon.StandardDeductionSingle"));
			StandardDeductionMarried = Double.parseDouble(prop.getProperty("oregon.StandardDeductionMarried"));
			
			System.out.println("StandardDeductionSingle==" +StandardDeductionSingle);

			//Get filing status
			filingStatusSingle = prop.getProperty("oregon.filingStatusSingle");
			filingStatusMarried = prop.getProperty("oregon.filingStatusMarried");

			//Get Allowances details
			MinAllowances = Double.parseDouble(prop.getProperty("oregon.MinAllowances"));
			AllowanceAmount = Double.parseDouble(prop.getProperty("oregon.AllowanceAmount"));

			MaxFederalAmount = Double.parseDouble(prop.getProperty("oregon.MaxFederalWithheld"));
			MaxAnnualwage = Double.parseDouble(prop.getProperty("oregon.MaxAnnualwage"));

			//Base on EE allowances and filingstatus set wage range
			if(annualWage > 0 && annualWage < MaxAnnualwage){

				//Get Allowances Amount-calculate total allowance amount
				totalAllowancesAmt = totalAllowances * AllowanceAmount;

				//If federal withheld more than max federal withhold amount set max amount to federal withhald amount
				if(Annualfederalwithhold > MaxFederalAmount){
					Annualfederalwithhold = MaxFederalAmount;
				}

				// Single filers below MinAllowances use the single deduction and S tables; married
				// filers and single filers at or above MinAllowances fall to the married deduction
				// and M tables.
				if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) && totalAllowances < MinAllowances)){
					//Get baseamount
					BaseAmount = (annualWage - Annualfederalwithhold)  - StandardDeductionSingle;	
					System.out.println("BaseAmount====" +BaseAmount);
					RangeAmtSize = Integer.parseInt(prop.getProperty("oregon.RangeSize"));
					// RangeSize counts boundaries, not bands: bands pair DeductionRangeS{i} with
					// S{i+1}, so keys 1..RangeSize must all exist. Each band is half-open [lower,
					// upper), and a base below the first or at/above the last boundary leaves
					// AnnualWHAmount at 0.
					for(int i = 1; i < RangeAmtSize; i++){
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oregon.DeductionRangeS"+i));
						tempMultiplyAmtSingle = Double.parseDouble(prop.getProperty("oregon.LessMultiplyAmt"+i));
						tempAddAmtSingle = Double.parseDouble(prop.getProperty("oregon.LessAddAmtS"+i));
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("oregon.DeductionRangeS"+j));					

						if((BaseAmount >= tempRangeAmt) && (BaseAmount < tempRangeAmt1)){
							
							// Worked example: base 10000 in band 5000..15000 with add 300, rate
							// 0.07 and two allowances of 200 gives 300 + 5000*0.07 - 400 = 250.
							AnnualWHAmount = tempAddAmtSingle+((BaseAmount-tempRangeAmt) * tempMultiplyAmtSingle)-totalAllowancesAmt;	
									
						}//end if
					}//end for
				}//end if
				else if(filingStatus != null && ((filingStatus.equalsIgnoreCase(filingStatusMarried) || (filingStatus.equalsIgnoreCase(filingStatusSingle) && totalAllowances >= MinAllowances)))) {

					//Get baseamount
					BaseAmount = (annualWage - Annualfederalwithhold)  - StandardDeductionMarried;
					System.out.println("Greater + BaseAmount====" +BaseAmount);
					RangeAmtSize = Integer.parseInt(prop.getProperty("oregon.RangeSize"));
					for(int i = 1; i < RangeAmtSize; i++){
						j = i+1;
						tempRangeAmt = Double.parseDouble(prop.getProperty("oregon.DeductionRangeM"+i));
						// The rate key is shared with the single table; only the boundaries and
						// add amounts are married-specific.
						tempMultiplyAmtSingle = Double.parseDouble(prop.getProperty("oregon.LessMultiplyAmt"+i));
						tempAddAmtSingle = Double.parseDouble(prop.getProperty("oregon.MoreAddAmtM"+i));
						tempRangeAmt1 = Double.parseDouble(prop.getProperty("oregon.DeductionRangeM"+j));


						if((BaseAmount >= tempRangeAmt) && (BaseAmount < tempRangeAmt1)){
							
							AnnualWHAmount = tempAddAmtSingle+((BaseAmount-tempRangeAmt) * tempMultiplyAmtSingle)-totalAllowancesAmt;	
														
						}//end if
					}//end for

				}//end else if

			}
			else
			{
				if(annualWage >= MaxAnnualwage){
					
					tempSingleWageLimit = Double.parseDouble(prop.getProperty("oregon.SingleWageLimit"));
					tempMarriedWageLimit = Double.parseDouble(prop.getProperty("oregon.MarriedWageLimit"));
					
					GetPhaseoutValueLimit = oregonPhaseOutValue(filingStatus, annualWage);
					//If federal withheld more than Phaseout tax amount set min amount to federal withhald amount
					if(Annualfederalwithhold > GetPhaseoutValueLimit){
						Annualfederalwithhold = GetPhaseoutValueLimit;
					}
					
					
					tempMoreMultiplyAmt1 = Double.parseDouble(prop.getProperty("oregon.MoreMultiplyAmt1"));
					tempMoreMultiplyAmt2 = Double.parseDouble(prop.getProperty("oregon.MoreMultiplyAmt2"));
					
					
					//Base on EE allowances and filingstatus set wage range
					if(filingStatus != null && (filingStatus.equalsIgnoreCase(filingStatusSingle) && totalAllowances < MinAllowances)){
					
						// Above the single wage limit the allowance credit stays 0 and is dropped
						// from the formula.
						if(annualWage <= tempSingleWageLimit){
							totalAllowancesAmt = totalAllowances * AllowanceAmount;
						}
											
						//Get baseamount
						BaseAmount = (annualWage - Annualfederalwithhold)  - StandardDeductionSingle;
						
						
						System.out.println("Inside Single one allowance===totalAllowancesAmt"+totalAllowancesAmt);
						
						tempDeductionRangewithPhaseS1 = Double.parseDouble(prop.getProperty("oregon.DeductionRangewithPhaseS1"));	
						tempDeductionRangewithPhaseS2 = Double.parseDouble(prop.getProperty("oregon.DeductionRangewithPhaseS2"));
						tempLessAddAmtwithPhaseS1 = Double.parseDouble(prop.getProperty("oregon.LessAddAmtwithPhaseS1"));
						tempLessAddAmtwithPhaseS2 = Double.parseDouble(prop.getProperty("oregon.LessAddAmtwithPhaseS2"));
						tempLessSubAmtwithPhaseS1 = Double.parseDouble(prop.getProperty("oregon.LessSubAmtwithPhaseS1"));
						tempLessSubAmtwithPhaseS2 = Double.parseDouble(prop.getProperty("oregon.LessSubAmtwithPhaseS2"));
						
						// Only two phase-out bands exist; a base below the first boundary leaves
						// AnnualWHAmount at 0. The subtracted amounts are separate keys, not the
						// band boundaries.
						if((BaseAmount >= tempDeductionRangewithPhaseS1) && (BaseAmount < tempDeductionRangewithPhaseS2)){						
							AnnualWHAmount = tempLessAddAmtwithPhaseS1 + (((BaseAmount - tempLessSubAmtwithPhaseS1) * tempMoreMultiplyAmt1)-totalAllowancesAmt);	
						}
						else if(BaseAmount >= tempDeductionRangewithPhaseS2){						
							AnnualWHAmount = tempLessAddAmtwithPhaseS2 + (((BaseAmount - tempLessSubAmtwithPhaseS2) * tempMoreMultiplyAmt2)-totalAllowancesAmt);	
						}
						
					}
					else if(filingStatus != null && ((filingStatus.equalsIgnoreCase(filingStatusMarried)||(filingStatus.equalsIgnoreCase(filingStatusSingle) && totalAllowances >= MinAllowances)))) {
						
						// The wage limit that keeps the allowance credit depends on the actual
						// status: single filers on this path still use the single limit, married
						// filers the married one.
						if(annualWage <= tempSingleWageLimit && filingStatus.equalsIgnoreCase(filingStatusSingle)){
							totalAllowancesAmt = totalAllowances * AllowanceAmount;
						}else if(annualWage <= tempMarriedWageLimit && filingStatus.equalsIgnoreCase(filingStatusMarried)){
							totalAllowancesAmt = totalAllowances * AllowanceAmount;
						}
						
						//Get baseamount
						   BaseAmount = (annualWage - Annualfederalwithhold)  - StandardDeductionMarried;
						
						System.out.println("Inside Single more allowance===totalAllowancesAmt"+totalAllowancesAmt);
						
						tempDeductionRangewithPhaseM1 = Double.parseDouble(prop.getProperty("oregon.DeductionRangewithPhaseM1"));	
						tempDeductionRangewithPhaseM2 = Double.parseDouble(prop.getProperty("oregon.DeductionRangewithPhaseM2"));
						tempLessAddAmtwithPhaseM1 = Double.parseDouble(prop.getProperty("oregon.MoreAddAmtwithPhaseM1"));
						tempLessAddAmtwithPhaseM2 = Double.parseDouble(prop.getProperty("oregon.MoreAddAmtwithPhaseM2"));
						tempLessSubAmtwithPhaseM1 = Double.parseDouble(prop.getProperty("oregon.MoreSubAmtwithPhaseM1"));
						tempLessSubAmtwithPhaseM2 = Double.parseDouble(prop.getProperty("oregon.MoreSubAmtwithPhaseM2"));
						
						
						if((BaseAmount >= tempDeductionRangewithPhaseM1) && (BaseAmount < tempDeductionRangewithPhaseM2)){							
							AnnualWHAmount = tempLessAddAmtwithPhaseM1 + (((BaseAmount - tempLessSubAmtwithPhaseM1) * tempMoreMultiplyAmt1)-totalAllowancesAmt);	
						}
						else if((BaseAmount >= tempDeductionRangewithPhaseM2)){							
							AnnualWHAmount = tempLessAddAmtwithPhaseM2 + (((BaseAmount - tempLessSubAmtwithPhaseM2) * tempMoreMultiplyAmt2)-totalAllowancesAmt);	
						}
					}
				}
			}

			// An unrecognised or null payFrequency leaves the factor at 0, so this is 0/0 = NaN;
			// NaN survives the additions below and Math.round turns it into 0, so the result is 0
			// even with additional withholding.
			oregonWHAmount = (AnnualWHAmount / tempPayFrequencyVal);
			
			//If additional withhold available then add into oregoanWHAmount.
			if(additionalStateWithHolding != 0){
				oregonWHAmount += additionalStateWithHolding ;
			}

			//If calculated amount less than zero, then set tax amount has zero
			if(oregonWHAmount < 0){
				oregonWHAmount = 0;
			}
			
			// Rounds to whole currency units, half up.
			oregonWHAmount = Math.round(oregonWHAmount);
			
			System.out.println("oregonWHAmount===" +oregonWHAmount);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return oregonWHAmount;
	}

	/**
	 * Returns the federal deduction cap for the phase-out band containing annualWage. It returns 0
	 * for a null or unknown status, for wages below the first boundary, or on any failure.
	 */
	public double oregonPhaseOutValue(String filingStatus, double annualWage) {
		String filingStatusSingle = null;
		String filingStatusMarried = null;
		double tempPhaseoutRangeWage = 0;
		double PhaseoutFederalTaxLimit = 0;
		double tempPhaseoutRangeWage1 = 0;
		int RangeAmtSize = 0;
		int j = 0;
		double tempSingleWageLimit = 0;
		double PhaseoutValue = 0;
		
		try{
			 //Get filing status
				filingStatusSingle = prop.getProperty("oregon.filingStatusSingle");
				filingStatusMarried = prop.getProperty("oregon.filingStatusMarried");
				RangeAmtSize = Integer.parseInt(prop.getProperty("oregon.PhaseoutRangeSize"));

				
				if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusSingle)){
					for(int i = 1; i <= RangeAmtSize; i++){
						j = i+1;
						tempPhaseoutRangeWage = Double.parseDouble(prop.getProperty("oregon.PhaseoutRangeWageS"+i));
						// The cap keys are shared by both statuses; only the wage boundaries
						// differ between single and married.
						PhaseoutFederalTaxLimit = Double.parseDouble(prop.getProperty("oregon.PhaseoutFederalTaxLimit"+i));
						// The last boundary has no upper key, so its band is open-ended; it needs
						// keys 1..PhaseoutRangeSize only.
						if(i == RangeAmtSize){
							if(annualWage >= tempPhaseoutRangeWage ){
								System.out.println("==="+i+"=="+PhaseoutFederalTaxLimit+"====tempPhaseoutRangeWage==="+tempPhaseoutRangeWage);
								PhaseoutValue = PhaseoutFederalTaxLimit;
							}
						}
						else
						{
							tempPhaseoutRangeWage1 = Double.parseDouble(prop.getProperty("oregon.PhaseoutRangeWageS"+j));
							
							
							System.out.println("tempPhaseoutRangeWage=="+tempPhaseoutRangeWage+"tempPhaseoutRangeWage1=="+tempPhaseoutRangeWage1+
									"PhaseoutFederalTaxLimit=="+PhaseoutFederalTaxLimit);
							
							if(annualWage >= tempPhaseoutRangeWage && annualWage < tempPhaseoutRangeWage1){			
								System.out.println("==="+i+"=="+PhaseoutFederalTaxLimit+"====tempPhaseoutRangeWage==="+tempPhaseoutRangeWage+"==="+tempPhaseoutRangeWage1);
								PhaseoutValue = PhaseoutFederalTaxLimit;
							}
						}
					}
				}
				else if(filingStatus != null && filingStatus.equalsIgnoreCase(filingStatusMarried)){
					for(int i = 1; i <= RangeAmtSize; i++){
						j = i+1;
						tempPhaseoutRangeWage = Double.parseDouble(prop.getProperty("oregon.PhaseoutRangeWageM"+i));
						PhaseoutFederalTaxLimit = Double.parseDouble(prop.getProperty("oregon.PhaseoutFederalTaxLimit"+i));
						if(i == RangeAmtSize){
							if(annualWage >= tempPhaseoutRangeWage ){
								System.out.println("==="+i+"=="+PhaseoutFederalTaxLimit+"====tempPhaseoutRangeWage==="+tempPhaseoutRangeWage);
								PhaseoutValue = PhaseoutFederalTaxLimit;
							}
						}
						else
						{
							tempPhaseoutRangeWage1 = Double.parseDouble(prop.getProperty("oregon.PhaseoutRangeWageM"+j));
							if(annualWage >= tempPhaseoutRangeWage && annualWage < tempPhaseoutRangeWage1){			
								System.out.println("==="+i+"=="+PhaseoutFederalTaxLimit+"====tempPhaseoutRangeWage==="+tempPhaseoutRangeWage+"==="+tempPhaseoutRangeWage1);							
								PhaseoutValue = PhaseoutFederalTaxLimit;
							}
						}
					}
				}
				
				System.out.println("PhaseoutValue===="+PhaseoutValue);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return PhaseoutValue;
	}
	
	
	
}
