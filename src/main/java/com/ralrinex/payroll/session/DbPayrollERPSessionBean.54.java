package com.ralrinex.payroll.session;
import java.rmi.RemoteException;
import java.util.Properties;
import javax.ejb.SessionBean;
import javax.ejb.Stateless;

/**
 * Stateless bean that computes per-period state and school-district withholding from rates and
 * thresholds held in prop. Every method returns 0 rather than failing.
 */
@Stateless
public class DbPayrollERPSessionBean implements 
SessionBean,
DbPayrollERPSessionBeanRemoteBusiness{
public double calculateMichiganWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalAllowances) throws RemoteException{
	DbPayrollERPSessionBean sessionBean=new DbPayrollERPSessionBean();
	String payFrequencyWeekly=null;String payFrequencyBiWeekly=null;String payFrequencySemiMonthly=null;String payFrequencyMonthly=null;
	String payFrequencyQuarterly=null;String payFrequencySemiAnnual=null;String payFrequencyAnnual=null;String payFrequencyDaily=null;
	String payFrequencyVal=null;double annualWage=0;double AllowanceAmt=0;double totalAllowanceAmt=0;
	double WageafterAllowance=0;double PercentAmount=0;double WHAmount=0;
	double michiganWHAmount=0;
	try{
		payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
		payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
		payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
		payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
		payFrequencyQuarterly=prop.getProperty("payFrequencyQuarterly");
		payFrequencySemiAnnual=prop.getProperty("payFrequencySemiAnnual");
		payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
		payFrequencyDaily=prop.getProperty("payFrequencyDaily");
		
		if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
			payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
			payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
			payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
			payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");
		}else if(payFrequency!=null &&payFrequency.equalsIgnoreCase(payFrequencyQuarterly)){
			payFrequencyVal=prop.getProperty("payFrequencyQuarterlyVal");
		}else if(payFrequency!=null &&payFrequency.equalsIgnoreCase(payFrequencySemiAnnual)){
			payFrequencyVal=prop.getProperty("payFrequencySemiAnnualVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
			payFrequencyVal=prop.getProperty("payFrequencyAnnualVal");
		}else if(payFrequency!=null &&payFrequency.equalsIgnoreCase(payFrequencyDaily)){
			// Daily reads "payFrequencyDailyVal3", while the Ohio method reads
			// "payFrequencyDailyVal1".
			payFrequencyVal=prop.getProperty("payFrequencyDailyVal3");
		}
		System.out.println("payFrequencyVal "+payFrequencyVal);
		double tempPayFrequencyVal=0;
		if(payFrequencyVal!=null)
			tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);
		//calculating annual wage
		annualWage=grossPay*tempPayFrequencyVal;
		System.out.println("annualWage===="+annualWage);
		AllowanceAmt=Double.parseDouble(prop.getProperty("michigan.AllowanceAmt"));
		//calculating WageafterAllowance
		totalAllowanceAmt=totalAllowances*AllowanceAmt;
		WageafterAllowance=annualWage-totalAllowanceAmt;
		//Calculating annualwithholdingAmt
		PercentAmount=Double.parseDouble(prop.getProperty("michigan.PercentAmount"));
		WHAmount=(PercentAmount/100)*WageafterAllowance;
		// Clamps to zero when allowances exceed the annualized wage, so a per-period result can
		// never drop below additionalStateWithHolding.
		if(WHAmount<0)
			WHAmount=0;
		//calculating michigan withholdingamount per payfrequecy
		michiganWHAmount=WHAmount/tempPayFrequencyVal;
		michiganWHAmount=michiganWHAmount+additionalStateWithHolding;
		michiganWHAmount=((double)Math.round(michiganWHAmount * 100.0) / 100.0);
		System.out.println("michiganWHAmount===="+michiganWHAmount);
	}catch(Exception e){
		e.printStackTrace();
	}
	return michiganWHAmount;
}
public double calculateOhioWithHeld(double grossPay,String payFrequency,double additionalStateWithHolding,int totalallowances) throws RemoteException{
	DbPayrollERPSessionBean sessionBean=new DbPayrollERPSessionBean();
	String payFrequencyWeekly=null;String payFrequencyBiWeekly=null;String payFrequencySemiMonthly=null;String payFrequencyMonthly=null;
	String payFrequencyAnnual=null;String payFrequencyDaily=null;
	String payFrequencyVal=null;double tempPayFrequencyVal=0;double TaxableWage=0;	double AllowanceAmt=0;
	int RangeAmtSize;double tempWithholdRange=0;int j=0,i=0;double tempMultiplyAmount=0;double tempAddAmount=0;
	double tempdeductedMultiplyAmt=0;double tempWithholdRange1=0;double WHAmount=0;
	try{
		payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
		payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
		payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
		payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
		payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
		payFrequencyDaily=prop.getProperty("payFrequencyDaily");
		
		if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
			payFrequencyVal=prop.getProperty("payFrequencyWeeklyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
			payFrequencyVal=prop.getProperty("payFrequencyBiWeeklyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
			payFrequencyVal=prop.getProperty("payFrequencySemiMonthlyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
			payFrequencyVal=prop.getProperty("payFrequencyMonthlyVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
			payFrequencyVal=prop.getProperty("payFrequencyAnnualVal");
		}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
			payFrequencyVal=prop.getProperty("payFrequencyDailyVal1");
		}
		System.out.println("payFrequencyVal "+payFrequencyVal);
		if(payFrequencyVal!=null)
				tempPayFrequencyVal=Double.parseDouble(payFrequencyVal);
		//calculating TaxableWage
		AllowanceAmt=Double.parseDouble(prop.getProperty("ohio.AllowanceAmt"));
		TaxableWage=(grossPay*tempPayFrequencyVal)-(AllowanceAmt*totalallowances);
		System.out.println("TaxableWage===="+TaxableWage);
		// A wage of zero or less skips the brackets and returns 0. This includes an unmatched
		// frequency, where the annualized wage is 0.
		if(TaxableWage>0){
			RangeAmtSize=Integer.parseInt(prop.getProperty("ohio.RangeAmountSize"));
			// Brackets use 1-based keys from 1 to ohio.RangeAmountSize. Each bracket's lower bound
			// is exclusive and the next bracket's bound is inclusive. The last bracket has no
			// upper bound. A wage at or below DeductionRangeAmt1 matches no bracket, so WHAmount
			// stays 0.
			for( i=1;i<=RangeAmtSize;i++){
				j=i+1;
			tempWithholdRange=Double.parseDouble(prop.getProperty("ohio.DeductionRangeAmt"+(i)));
			tempAddAmount=Double.parseDouble(prop.getProperty("ohio.AddAmount"+(i)));
			tempMultiplyAmount=Double.parseDouble(prop.getProperty("ohio.MultiplyAmount"+(i)));
			tempdeductedMultiplyAmt=Double.parseDouble(prop.getProperty("ohio.deductedMultiplyAmt"));
			if(i==RangeAmtSize){
				if(TaxableWage>tempWithholdRange){
					// With a bound of 10000, a rate of 0.02, an add of 100 and 52 periods, a
					// taxable wage of 15000 gives ((5000*0.02)+100)/52, and that is then scaled by
					// deductedMultiplyAmt.
					WHAmount=((((TaxableWage-tempWithholdRange)*tempMultiplyAmount)+tempAddAmount)/tempPayFrequencyVal)*tempdeductedMultiplyAmt; 
					
				}
			}else{
				tempWithholdRange1=Double.parseDouble(prop.getProperty("ohio.DeductionRangeAmt"+(j)));
				
				if(TaxableWage>tempWithholdRange && TaxableWage<=tempWithholdRange1){
					System.out.println("==="+i+"==tempAddAmount==="+tempAddAmount+"===tempMultiplyAmount==="+tempMultiplyAmount
							+"===tempWithholdRange==="+tempWithholdRange+"==="+tempWithholdRange1);
					WHAmount=((((TaxableWage-tempWithholdRange)*tempMultiplyAmount)+
							tempAddAmount)/tempPayFrequencyVal)*tempdeductedMultiplyAmt;
				}
			}
			}
		}
		// Rounds to cents. The cast to double comes before the division, so the cents survive.
		WHAmount=((double)Math.round(WHAmount * 100) / 100);
		System.out.println("WHAmount====="+WHAmount);
	}catch(Exception e){
		e.printStackTrace();
	}
	return WHAmount;
}
public double calculateOhioSchoolDistrictTax(double grossPay,String payFrequency,
		int totalallowances,double DistrictRate) throws RemoteException{
	DbPayrollERPSessionBean sessionBean=new DbPayrollERPSessionBean();
	String payFrequencyWeekly=null;String payFrequencyBiWeekly=null;String payFrequencySemiMonthly=null;String payFrequencyMonthly=null;
	String payFrequencyAnnual=null;String payFrequencyDaily=null;
	String AllowanceAmt=null;double tempAllowanceAmt=0;
	double ohioSchoolTax=0;
	try{
	payFrequencyWeekly=prop.getProperty("payFrequencyWeekly");
	payFrequencyBiWeekly=prop.getProperty("payFrequencyBiWeekly");
	payFrequencySemiMonthly=prop.getProperty("payFrequencySemiMonthly");
	payFrequencyMonthly=prop.getProperty("payFrequencyMonthly");
	payFrequencyAnnual=prop.getProperty("payFrequencyAnnual");
	payFrequencyDaily=prop.getProperty("payFrequencyDaily");

	if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyWeekly)){
		AllowanceAmt=prop.getProperty("ohio.schoolAmountWeekly");
	}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyBiWeekly)){
		AllowanceAmt=prop.getProperty("ohio.schoolAmountBiWeekly");
	}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencySemiMonthly)){
		AllowanceAmt=prop.getProperty("ohio.schoolAmountSemiMonthly");
	}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyMonthly)){
		AllowanceAmt=prop.getProperty("ohio.schoolAmountMonthly");
	}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyAnnual)){
		AllowanceAmt=prop.getProperty("ohio.schoolAmountAnnual");
	}else if(payFrequency!=null && payFrequency.equalsIgnoreCase(payFrequencyDaily)){
		AllowanceAmt=prop.getProperty("ohio.schoolAmountDaily");
	}
	// An unmatched or null payFrequency leaves AllowanceAmt null, so the parse throws and the
	// method returns 0.
	tempAllowanceAmt=Double.parseDouble(AllowanceAmt);
	System.out.println("payFrequencyVal "+tempAllowanceAmt);
	// The school-district amount is per period and DistrictRate is a percent. Nothing clamps it,
	// so allowances larger than grossPay give a negative tax. For example, with gross 1000, 2
	// allowances of 50 and a rate of 1.5, the result is 900*0.015=13.5.
	ohioSchoolTax=(grossPay-(totalallowances*tempAllowanceAmt))*(DistrictRate/100);
	ohioSchoolTax=((double)Math.round(ohioSchoolTax * 100) / 100);
	System.out.println("ohioSchoolTax===="+ohioSchoolTax);
}catch(Exception e){
	e.printStackTrace();
}
	return ohioSchoolTax;
}

/**
 * This must be loaded before any calculation. If it is null, every getProperty call throws, and
 * each method returns 0.
 */
Properties prop;
}
