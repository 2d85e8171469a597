/*
 * Holds one salary as hourly, monthly and yearly gross and net figures, plus the net left after a
 * tax worked out by an owned GWDCcImpot instance. fWD_calculerSalaire turns any of six input forms
 * into an hourly gross, then rebuilds the other figures from it using the shared fields
 * TEMPS_CALCUL, TAUX_CALCUL and MOIS_PRIME. The time, rate and bonus-month setters store their
 * value and re-run that calculation from HEURE_BRUT_CALCUL, so changing one parameter refreshes
 * every figure. fWD_forcerImpot swaps in given tax amounts and recomputes only the after-tax nets
 * from the last stored nets.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * getMembreByName and getMembreByIndex both list the same thirteen fields, so a new field needs an
 * entry in each and a new index count in the base-class offset.
 */
class GWDCcSalaire extends WDClasse
{
	/**
	 * Starts as an unallocated reference and is replaced in the constructor.
	 */
	public WDObjet mWD_oImpot =WDVarNonAllouee.ref;
	public WDObjet mWD_HEURE_BRUT =new WDReel();
	public WDObjet mWD_HEURE_NET =new WDReel();
	public WDObjet mWD_MOIS_BRUT =new WDReel();
	public WDObjet mWD_MOIS_NET =new WDReel();
	public WDObjet mWD_ANNEE_BRUT =new WDReel();
	public WDObjet mWD_ANNEE_NET =new WDReel();
	public WDObjet mWD_HEURE_BRUT_CALCUL =new WDReel();
	/**
	 * Scaled so that 100 gives a factor of 1: the code multiplies 151.666 monthly hours by
	 * TEMPS_CALCUL/100, so 50 gives 75.833 hours.
	 */
	public WDObjet mWD_TEMPS_CALCUL =new WDEntier4();
	/**
	 * Fraction taken off gross to reach net: net = gross * (1 - TAUX_CALCUL), so 0.22 keeps 78
	 * percent.
	 */
	public WDObjet mWD_TAUX_CALCUL =new WDReel();
	/**
	 * Paid months per year, divided by 12 in the annual formulas: 12 gives a factor of 1, 13 gives
	 * 13/12.
	 */
	public WDObjet mWD_MOIS_PRIME =new WDReel();
	public WDObjet mWD_IMPOT_MOIS_NET =new WDReel();
	public WDObjet mWD_IMPOT_ANNEE_NET =new WDReel();

	public GWDCcSalaire()
	{
		// Allocating the tax helper here means every later checkType call on mWD_oImpot finds a
		// GWDCcImpot.
		mWD_oImpot = new WDInstance(new GWDCcImpot());
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public static void init()
	{
		// Registers the class with the runtime under the name "cSalaire".
		initDeclarationClasse("cSalaire");
		finDeclarationClasse();
	}

	public WDObjet fWD_calculerSalaire(WDObjet p_wdParametre_nSalaire,WDObjet p_wdParametre_sTypeSalaire,WDObjet p_wdParametre_nTypeImpot)
	{
		// Paired with finExecMethodeClasse in the finally block, so the method context is closed
		// even if a calculation throws.
		initExecMethodeClasse("CalculerSalaire");
		try
		{
			// Each argument is normalised by position before use and the result replaces the
			// parameter.
			p_wdParametre_nSalaire=WDParametre.traiterParametre(
					p_wdParametre_nSalaire,1,false,12);
			p_wdParametre_sTypeSalaire=WDParametre.traiterParametre(
					p_wdParametre_sTypeSalaire,2,false,16);
			p_wdParametre_nTypeImpot=WDParametre.traiterParametre(
					p_wdParametre_nTypeImpot,3,false,16);
			// Every branch converts the input to an hourly gross; a type string matching none of
			// them leaves HEURE_BRUT at its previous value, and the figures below are rebuilt from
			// that.
			if(p_wdParametre_sTypeSalaire.opEgal("HB"))
			{
				mWD_HEURE_BRUT.setValeur(p_wdParametre_nSalaire);
			}
			else
			{
				if(p_wdParametre_sTypeSalaire.opEgal("HN"))
				{
					// Net to gross by dividing by the kept fraction: 15.6 with a rate of 0.22
					// gives 15.6 / 0.78 = 20.
					mWD_HEURE_BRUT.setValeur(p_wdParametre_nSalaire.opDiv(
							(new WDEntier4(1)).opMoins(mWD_TAUX_CALCUL)));
				}
				else
				{
					if(p_wdParametre_sTypeSalaire.opEgal("MB"))
					{
						// Monthly to hourly divides by the worked hours; with TEMPS_CALCUL 100,
						// 3033.32 / 151.666 = 20. The month and year branches divide by
						// TEMPS_CALCUL/100, so that field must be nonzero here.
						mWD_HEURE_BRUT.setValeur(p_wdParametre_nSalaire.opDiv(
								(new WDReel(151.666)).opMult(
										mWD_TEMPS_CALCUL.opDiv(100))));
					}
					else
					{
						if(p_wdParametre_sTypeSalaire.opEgal("MN"))
						{
							mWD_HEURE_BRUT.setValeur(
									p_wdParametre_nSalaire.opDiv(
											(new WDReel(151.666)).opMult(
													mWD_TEMPS_CALCUL.opDiv(100))).opDiv(
															(new WDEntier4(1)).opMoins(mWD_TAUX_CALCUL)));
						}
						else
						{
							if(p_wdParametre_sTypeSalaire.opEgal("AB"))
							{
								// Yearly input is divided by monthly hours and by 12 months: 36400
								// / 151.666 / 12 is about 20.
								mWD_HEURE_BRUT.setValeur(
										p_wdParametre_nSalaire.opDiv(
												(new WDReel(151.666)).opMult(
														mWD_TEMPS_CALCUL.opDiv(100))).opDiv(12));
							}
							else
							{
								if(p_wdParametre_sTypeSalaire.opEgal("AN"))
								{
									mWD_HEURE_BRUT.setValeur(
											p_wdParametre_nSalaire.opDiv(
													(new WDReel(151.666)).opMult(
															mWD_TEMPS_CALCUL.opDiv(100))).opDiv(
																	(new WDEntier4(1)).opMoins(mWD_TAUX_CALCUL)).opDiv(
																			12));
								}
							}
						}
					}
				}
			}
			// Keeps the hourly gross so the parameter setters can re-run the calculation from it
			// with type "HB".
			mWD_HEURE_BRUT_CALCUL.setValeur(mWD_HEURE_BRUT);
			// Example with hourly 20 and rate 0.22: hourly net 15.6, and with TEMPS_CALCUL 100 the
			// monthly net is 15.6 * 151.666, about 2365.99.
			mWD_HEURE_NET.setValeur(mWD_HEURE_BRUT.opMult((new WDEntier4(1)).opMoins(
					mWD_TAUX_CALCUL)));
			mWD_MOIS_BRUT.setValeur(mWD_HEURE_BRUT.opMult(151.666).opMult(
					mWD_TEMPS_CALCUL.opDiv(100)));
			mWD_MOIS_NET.setValeur(mWD_HEURE_BRUT.opMult(
					(new WDEntier4(1)).opMoins(mWD_TAUX_CALCUL)).opMult(151.666).opMult(
							mWD_TEMPS_CALCUL.opDiv(100)));
			// Annual figures also apply MOIS_PRIME/12: hourly 20, TEMPS_CALCUL 100 and 13 paid
			// months give 20 * 151.666 * 13 = 39433.16.
			mWD_ANNEE_BRUT.setValeur(mWD_HEURE_BRUT.opMult(151.666).opMult(12).opMult(
					mWD_TEMPS_CALCUL.opDiv(100)).opMult(mWD_MOIS_PRIME.opDiv(12)));
			mWD_ANNEE_NET.setValeur(mWD_HEURE_BRUT.opMult(
					(new WDEntier4(1)).opMoins(mWD_TAUX_CALCUL)).opMult(151.666).opMult(
							12).opMult(
									mWD_TEMPS_CALCUL.opDiv(100)).opMult(
											mWD_MOIS_PRIME.opDiv(12)));
			// The tax helper gets the annual net, the entry of its own tabImpot_Type at its
			// current nImpot_Type, and the caller's tax type; the amounts it computes are read
			// back from its MONTANT_IMPOT_MOIS and MONTANT_IMPOT fields just below.
			mWD_oImpot.<GWDCcImpot> checkType(
					GWDCcImpot.class).fWD_calculerImpot(
							mWD_ANNEE_NET,
							mWD_oImpot.<GWDCcImpot> checkType(
									GWDCcImpot.class).mWD_tabImpot_Type.get(
											mWD_oImpot.<GWDCcImpot> checkType(
													GWDCcImpot.class).mWD_nImpot_Type),
											p_wdParametre_nTypeImpot);
			mWD_IMPOT_MOIS_NET.setValeur(
					mWD_MOIS_NET.opMoins(mWD_oImpot.<GWDCcImpot> checkType(
							GWDCcImpot.class).mWD_MONTANT_IMPOT_MOIS));
			// A tax larger than the net would give a negative figure, so the after-tax net is
			// floored at 0.
			if(mWD_IMPOT_MOIS_NET.opInf(0))
			{
				mWD_IMPOT_MOIS_NET.setValeur(0);
			}
			mWD_IMPOT_ANNEE_NET.setValeur(
					mWD_ANNEE_NET.opMoins(mWD_oImpot.<GWDCcImpot> checkType(
							GWDCcImpot.class).mWD_MONTANT_IMPOT));
			// Same floor at 0 for the annual after-tax net.
			if(mWD_IMPOT_ANNEE_NET.opInf(0))
			{
				mWD_IMPOT_ANNEE_NET.setValeur(0);
			}
			// Only the true result is returned; callers read the figures from the fields.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculerTemps(WDObjet p_wdParametre_nTemps,WDObjet p_wdParametre_nTypeImpot)
	{
		initExecMethodeClasse("CalculerTemps");
		try
		{
			p_wdParametre_nTemps=WDParametre.traiterParametre(
					p_wdParametre_nTemps,1,false,8);
			p_wdParametre_nTypeImpot=WDParametre.traiterParametre(
					p_wdParametre_nTypeImpot,2,false,16);
			mWD_TEMPS_CALCUL.setValeur(p_wdParametre_nTemps);
			// Re-runs with the stored hourly gross as type "HB", so the hourly rate stays fixed
			// and only time-dependent figures change: hourly 20 at TEMPS_CALCUL 50 gives a monthly
			// gross of 1516.66.
			fWD_calculerSalaire(mWD_HEURE_BRUT_CALCUL,new WDChaineU("HB"),p_wdParametre_nTypeImpot);
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculerStatut(WDObjet p_wdParametre_nTaux,WDObjet p_wdParametre_nTypeImpot)
	{
		initExecMethodeClasse("CalculerStatut");
		try
		{
			p_wdParametre_nTaux=WDParametre.traiterParametre(p_wdParametre_nTaux,1,
					false,12);
			p_wdParametre_nTypeImpot=WDParametre.traiterParametre(
					p_wdParametre_nTypeImpot,2,false,16);
			mWD_TAUX_CALCUL.setValeur(p_wdParametre_nTaux);
			// The hourly gross is kept as is, so a new rate changes only the net figures and the
			// tax computed from the annual net.
			fWD_calculerSalaire(mWD_HEURE_BRUT_CALCUL,new WDChaineU("HB"),p_wdParametre_nTypeImpot);
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculerMoisPrime(WDObjet p_wdParametre_nMoisPrime,WDObjet p_wdParametre_nTypeImpot)
	{
		initExecMethodeClasse("CalculerMoisPrime");
		try
		{
			p_wdParametre_nMoisPrime=WDParametre.traiterParametre(
					p_wdParametre_nMoisPrime,1,false,12);
			p_wdParametre_nTypeImpot=WDParametre.traiterParametre(
					p_wdParametre_nTypeImpot,2,false,16);
			mWD_MOIS_PRIME.setValeur(p_wdParametre_nMoisPrime);
			// MOIS_PRIME enters only the annual formulas, so the hourly and monthly figures come
			// out as before while the annual ones and the tax follow the new count.
			fWD_calculerSalaire(mWD_HEURE_BRUT_CALCUL,new WDChaineU("HB"),p_wdParametre_nTypeImpot);
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_forcerImpot(WDObjet p_wdParametre_nMontantImpot,WDObjet p_wdParametre_nMontantImpotMois,WDObjet p_wdParametre_nTaux)
	{
		initExecMethodeClasse("ForcerImpot");
		try
		{
			p_wdParametre_nMontantImpot=WDParametre.traiterParametre(p_wdParametre_nMontantImpot,
					1,false,12);
			p_wdParametre_nMontantImpotMois=WDParametre.traiterParametre(
					p_wdParametre_nMontantImpotMois,2,false,12);
			p_wdParametre_nTaux=WDParametre.traiterParametre(
					p_wdParametre_nTaux,3,false,12);
			// Lets the tax helper take the given amounts and rate in place of a computed tax.
			mWD_oImpot.<GWDCcImpot> checkType(
					GWDCcImpot.class).fWD_forcerImpot(p_wdParametre_nMontantImpot,
							p_wdParametre_nMontantImpotMois,p_wdParametre_nTaux);
			// Uses MOIS_NET and ANNEE_NET from the last salary calculation; the salary itself is
			// not recomputed here, so a later calculerSalaire call replaces the forced tax with a
			// computed one.
			mWD_IMPOT_MOIS_NET.setValeur(
					mWD_MOIS_NET.opMoins(mWD_oImpot.<GWDCcImpot> checkType(
							GWDCcImpot.class).mWD_MONTANT_IMPOT_MOIS));
			if(mWD_IMPOT_MOIS_NET.opInf(0))
			{
				mWD_IMPOT_MOIS_NET.setValeur(0);
			}
			mWD_IMPOT_ANNEE_NET.setValeur(
					mWD_ANNEE_NET.opMoins(mWD_oImpot.<GWDCcImpot> checkType(
							GWDCcImpot.class).mWD_MONTANT_IMPOT));
			if(mWD_IMPOT_ANNEE_NET.opInf(0))
			{
				mWD_IMPOT_ANNEE_NET.setValeur(0);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDProjet getProjet()
	{
		return GWDPCalcul_Salaire.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCalcul_Salaire.getInstance();
	}

	/**
	 * Names are matched exactly against lower-case strings; anything else is looked up in the base
	 * class.
	 */
	protected WDObjet getMembreByName(String nomMembre)
	{
		if(nomMembre.equals("oimpot"))
		{
			return mWD_oImpot ;
		}
		if(nomMembre.equals("heure_brut"))
		{
			return mWD_HEURE_BRUT ;
		}
		if(nomMembre.equals("heure_net"))
		{
			return mWD_HEURE_NET ;
		}
		if(nomMembre.equals("mois_brut"))
		{
			return mWD_MOIS_BRUT ;
		}
		if(nomMembre.equals("mois_net"))
		{
			return mWD_MOIS_NET ;
		}
		if(nomMembre.equals("annee_brut"))
		{
			return mWD_ANNEE_BRUT ;
		}
		if(nomMembre.equals("annee_net"))
		{
			return mWD_ANNEE_NET ;
		}
		if(nomMembre.equals("heure_brut_calcul"))
		{
			return mWD_HEURE_BRUT_CALCUL ;
		}
		if(nomMembre.equals("temps_calcul"))
		{
			return mWD_TEMPS_CALCUL ;
		}
		if(nomMembre.equals("taux_calcul"))
		{
			return mWD_TAUX_CALCUL ;
		}
		if(nomMembre.equals("mois_prime"))
		{
			return mWD_MOIS_PRIME ;
		}
		if(nomMembre.equals("impot_mois_net"))
		{
			return mWD_IMPOT_MOIS_NET ;
		}
		if(nomMembre.equals("impot_annee_net"))
		{
			return mWD_IMPOT_ANNEE_NET ;
		}
		return super.getMembreByName(nomMembre);
	}

	/**
	 * Indexes 0 to 12 describe this class's fields, each with its Java name, its WL name and
	 * serialisable flag; higher indexes go to the base class.
	 */
	protected boolean getMembreByIndex(int numMembre,Membre membreParam)
	{
		switch(numMembre)
		{
		case 0:
			membreParam.m_refMembre = mWD_oImpot;
			membreParam.m_strNomMembre = "mWD_oImpot";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "oImpot";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 1:
			membreParam.m_refMembre = mWD_HEURE_BRUT;
			membreParam.m_strNomMembre = "mWD_HEURE_BRUT";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "HEURE_BRUT";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 2:
			membreParam.m_refMembre = mWD_HEURE_NET;
			membreParam.m_strNomMembre = "mWD_HEURE_NET";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "HEURE_NET";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 3:
			membreParam.m_refMembre = mWD_MOIS_BRUT;
			membreParam.m_strNomMembre = "mWD_MOIS_BRUT";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "MOIS_BRUT";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 4:
			membreParam.m_refMembre = mWD_MOIS_NET;
			membreParam.m_strNomMembre = "mWD_MOIS_NET";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "MOIS_NET";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 5:
			membreParam.m_refMembre = mWD_ANNEE_BRUT;
			membreParam.m_strNomMembre = "mWD_ANNEE_BRUT";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "ANNEE_BRUT";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 6:
			membreParam.m_refMembre = mWD_ANNEE_NET;
			membreParam.m_strNomMembre = "mWD_ANNEE_NET";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "ANNEE_NET";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 7:
			membreParam.m_refMembre = mWD_HEURE_BRUT_CALCUL;
			membreParam.m_strNomMembre = "mWD_HEURE_BRUT_CALCUL";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "HEURE_BRUT_CALCUL";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 8:
			membreParam.m_refMembre = mWD_TEMPS_CALCUL;
			membreParam.m_strNomMembre = "mWD_TEMPS_CALCUL";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "TEMPS_CALCUL";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 9:
			membreParam.m_refMembre = mWD_TAUX_CALCUL;
			membreParam.m_strNomMembre = "mWD_TAUX_CALCUL";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "TAUX_CALCUL";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 10:
			membreParam.m_refMembre = mWD_MOIS_PRIME;
			membreParam.m_strNomMembre = "mWD_MOIS_PRIME";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "MOIS_PRIME";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 11:
			membreParam.m_refMembre = mWD_IMPOT_MOIS_NET;
			membreParam.m_strNomMembre = "mWD_IMPOT_MOIS_NET";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "IMPOT_MOIS_NET";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		case 12:
			membreParam.m_refMembre = mWD_IMPOT_ANNEE_NET;
			membreParam.m_strNomMembre = "mWD_IMPOT_ANNEE_NET";
			membreParam.m_bStatique = false;
			membreParam.m_strNomMembreWL = "IMPOT_ANNEE_NET";
			membreParam.m_bSerialisable = true;
			membreParam.m_strNomSerialisation = null;
			membreParam.m_strMapping = null;
			return true;
		}
		// Subtracting 13 makes the base class see its own members starting at 0.
		return super.getMembreByIndex(numMembre-13,membreParam);
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int numPropriete)
	{
		// This class declares no properties of its own, so indexes pass to the base class
		// unchanged.
		return super.getProprieteByIndex(numPropriete);
	}

	/**
	 * Empty: no cleanup is done for this class's fields, including the tax helper.
	 */
	protected void destructeur()
	{
	}

}
