/*
 * Builds a text breakdown of a yearly income tax calculation for a salary view-model and exposes
 * it through its single member sDetail. Init resets the salary's taxable net to its annual net and
 * applies either a fixed or a percentage deduction, chosen by the salary's selected tax type. It
 * then sums progressive bracket amounts loaded from the bracket class, applies a decote below a
 * fixed threshold and appends the final amount. Each step adds a line of text to sDetail, and the
 * deduction also writes the reduced value back into the shared tax object, so later steps and any
 * other reader of NET_IMPOSABLE see the post-deduction figure. The remaining overrides wire the
 * class into the runtime's project, member and property lookup.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcImpotDetailVM
	extends WDClasse
{
	/**
	 * Holds the text built by Init; lines are separated by CRLF, and each call rebuilds it from
	 * empty.
	 */
	public WDObjet mWD_sDetail = new WDChaineU();
	
	
	public  GWDCcImpotDetailVM()
	{
		super();
		
		// The constructor body runs between these two runtime calls, which must stay paired;
		// nothing is initialised between them here.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	
	@Override()
	public WDProjet getProjet()
	{
		return GWDPCalcul_Salaire.getInstance();
	}
	
	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCalcul_Salaire.getInstance();
	}
	
	@Override()
	protected WDObjet getMembreByName(String nomMembre)
	{
		// Matches only the lower-case form "sdetail"; a name in any other case falls through to
		// the parent class lookup.
		if( nomMembre.equals("sdetail") )
		{
			return mWD_sDetail;
		}
		return super.getMembreByName(nomMembre);
	}
	
	@Override()
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		switch(index)
		{
		case 0 :
			membre.m_refMembre = mWD_sDetail;
			membre.m_strNomMembre = "mWD_sDetail";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "sDetail";
			membre.m_bSerialisable = true;
			membre.m_strNomSerialisation = null;
			membre.m_strMapping = null;
			return true;
		default :
			// Index 0 is this class's only member, so parent members are reached by shifting the
			// index down by one; adding a member means renumbering these cases and the shift.
			return super.getMembreByIndex(index - 1,membre);
		}
	}
	
	@Override()
	protected WDPropriete getProprieteByName(String strNomPropriete)
	{
		// The class declares no properties of its own, so both property lookups defer entirely to
		// the parent.
		return super.getProprieteByName(strNomPropriete);
	}
	
	@Override()
	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		return super.getProprieteByIndex(indexPropriete);
		
	}
	
	public static void init()
	{
		// Registers the class under its WL name; the declaration is opened and then closed, in
		// this order.
		initDeclarationClasse("cImpotDetailVM");
		finDeclarationClasse();
	}
	
	/**
	 * Builds a readable breakdown of the income tax in sDetail: deduction, then progressive
	 * brackets, then the decote. Side effect: it overwrites NET_IMPOSABLE on the tax object of
	 * param_oSalaireVM's salary.
	 */
	public WDObjet fWD_init(WDObjet param_oSalaireVM, WDObjet param_nTypeImpot)
	{
		// Paired with finExecMethodeClasse in the outer finally, so the runtime's method context
		// is closed on every return or exception.
		initExecMethodeClasse("Init");
		try
		{
			// Running tax total, summed across brackets and then reduced by the decote.
			WDObjet vMONTANT_IMPOT = new WDReel();
			WDObjet voSalaireVM = WDParametre.traiterParametreClasse(param_oSalaireVM,1,false,GWDCcSalaireVM.class,37);
			WDParametre.traiterParametre(param_nTypeImpot,2,false,16);
			// Cleared first so a second call does not append to the previous breakdown.
			mWD_sDetail.setValeur("");
			// One-dimensional array of bracket objects; the allocator tells the runtime how to
			// create each GWDCcTrancheRevenus element.
			WDObjet vTRANCHES = new WDTableauSimple(1,new int[]{0},0,
				new IWDAllocateur() {
								  @Override()
								  public WDObjet creerInstance()
								  {
								  return new GWDCcTrancheRevenus();
								  }
								  @Override()
								  public Class getClasseWD()
								  {
								  return GWDCcTrancheRevenus.class;
								  }
								  @Override()
								  public int getTypeWL()
								  {
								  return 37;
								  }
								  @Override()
								  public boolean isDynamique()
								  {
								  return false;
								  }
								  
														});
			// Bracket bounds and rates come from the bracket class; the loop below adds them in
			// the order this array holds them.
			vTRANCHES.setValeur(
				GWDCcTrancheRevenus.fWD_chargeTableauTrancheRevenus());
			// Restarts the taxable net from the annual net on each call; the deduction steps below
			// reduce NET_IMPOSABLE in place, so without this reset a repeated call would deduct
			// twice.
			voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.setValeur(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_ANNEE_NET);
			WDObjet vTYPE = new WDInstance(new GWDCcImpot_Type());
			// Selects the tax type by indexing tabImpot_Type with the tax object's own
			// nImpot_Type.
			vTYPE.setValeur(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_tabImpot_Type.get(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_nImpot_Type));
			// Chooses between a fixed-amount deduction (NECESSITE_CALCUL true) and a percentage
			// deduction.
			if( vTYPE.checkType(GWDCcImpot_Type.class).mWD_NECESSITE_CALCUL.getBoolean() )
			{
				mWD_sDetail.setValeur(mWD_sDetail.opPlus(new WDChaineU("FRAIS REEL - DÉDUCTION DE ").opPlus(WDAPIMath.arrondi(vTYPE.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_MONTANT)).opPlus("€").opPlus("\r\n")));
				// Written before NET_IMPOSABLE is reduced, so both figures shown come from the
				// original value, e.g. 30000 - 2500 = 27500.
				mWD_sDetail.setValeur(mWD_sDetail.opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE,2).opPlus(" - ").opPlus(WDAPIMath.arrondi(vTYPE.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_MONTANT,2)).opPlus(" = ").opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMoins(vTYPE.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_MONTANT),2)).opPlus("\r\n")));
				// Applied after the text line so the brackets below work on the net minus the
				// fixed amount.
				voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.setValeur(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMoins(vTYPE.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_MONTANT));
			}
			else
			{
				mWD_sDetail.setValeur(mWD_sDetail.opPlus("ABATTEMENT DE 10%\r\n"));
				// The displayed result uses ABATTEMENT_POURCENT from the selected type; e.g. with
				// 0.1 and a net of 30000, this gives 30000 - 3000 = 27000.
				mWD_sDetail.setValeur(mWD_sDetail.opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE,2).opPlus(" - (").opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE,2)).opPlus(" * 0.1) = ").opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMoins(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMult(vTYPE.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_POURCENT)),2)).opPlus("\r\n")));
				// Reduces NET_IMPOSABLE in place after the text line, so the brackets use the
				// reduced net.
				voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.setValeur(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMoins(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMult(vTYPE.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_POURCENT)));
			}
			mWD_sDetail.setValeur(mWD_sDetail.opPlus("\r\n"));
			// At or below zero after the deduction, the whole breakdown is replaced (not appended
			// to) by the NON IMPOSABLE text, and the brackets and decote are skipped.
			if( voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opInfEgal(0) )
			{
				mWD_sDetail.setValeur("NON IMPOSABLE");
				return new WDBooleen(true);
			}
			mWD_sDetail.setValeur(mWD_sDetail.opPlus("CALCUL DES TRANCHES\r\n"));
			IWDParcours parcoursTranche = null;
			try
			{
				// Walks every element of the bracket array; the finally below ends the walk even
				// when an exception is thrown.
				parcoursTranche = WDParcoursFactory.pourTout(vTRANCHES,WDParcoursFactory.creerVariableParcours(vTRANCHES),null,null,null,0,2);
				while( parcoursTranche.testParcours()  )
				{
					// Only brackets whose start lies strictly below the taxable net contribute; a
					// net exactly at rDebut adds nothing for that bracket.
					if( voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opSup(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut) )
					{
						// The net falls inside this bracket, so only the part above rDebut is
						// taxed. E.g. net 20000, rDebut 10000 and rPourcentage 0.11 give (20000 -
						// 10000) * 0.11 = 1100.
						if( voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opInf(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rFin) )
						{
							mWD_sDetail.setValeur(mWD_sDetail.opPlus(new WDChaineU("(").opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE,2)).opPlus(" - ").opPlus(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut).opPlus(") * ").opPlus(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage).opPlus(" = ").opPlus(WDAPIMath.arrondi(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMoins(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut).opMult(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage),2)).opPlus("\r\n")));
							vMONTANT_IMPOT.setValeur(vMONTANT_IMPOT.opPlus(voSalaireVM.checkType(GWDCcSalaireVM.class).mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class).mWD_NET_IMPOSABLE.opMoins(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut).opMult(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage)));
							// Moves to the next bracket without adding the full-bracket amount
							// below.
							continue;
						}
						// The net reaches or passes rFin, so the whole bracket width is taxed,
						// e.g. (25000 - 10000) * 0.11 = 1650.
						mWD_sDetail.setValeur(mWD_sDetail.opPlus(new WDChaineU("(").opPlus(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rFin).opPlus(" - ").opPlus(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut).opPlus(") * ").opPlus(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage).opPlus(" = ").opPlus(WDAPIMath.arrondi(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rFin.opMoins(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut).opMult(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage),2)).opPlus("\r\n")));
						vMONTANT_IMPOT.setValeur(vMONTANT_IMPOT.opPlus(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rFin.opMoins(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut).opMult(parcoursTranche.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage)));
					}
				}
			}
			finally
			{
				// Null only when pourTout threw before the assignment.
				if( parcoursTranche != null )
				{
					parcoursTranche.finParcours();
				}
			}
			mWD_sDetail.setValeur(mWD_sDetail.opPlus("\r\n"));
			// Decote applied to low tax amounts: tax - (777 - 0.4525 * tax)
			if( vMONTANT_IMPOT.opInf(1717) )
			{
				// The threshold test uses the unrounded total. E.g. for a tax of 1000: 0.4525 *
				// 1000 = 452.5, 777 - 452.5 = 324.5, result 675.5. Near 1717, 0.4525 * 1717 ≈ 777,
				// so the reduction shrinks to about zero.
				mWD_sDetail.setValeur(mWD_sDetail.opPlus("CALCUL DE LA DECOTE\r\n"));
				mWD_sDetail.setValeur(mWD_sDetail.opPlus(WDAPIMath.arrondi(vMONTANT_IMPOT,2).opPlus(" - (777 - 0.4525 * ").opPlus(WDAPIMath.arrondi(vMONTANT_IMPOT,2)).opPlus(") = ").opPlus(WDAPIMath.arrondi(vMONTANT_IMPOT.opMoins(new WDEntier4(777).opMoins(new WDReel(0.4525).opMult(vMONTANT_IMPOT))),2)).opPlus("\r\n").opPlus("\r\n")));
				// The decote can push the total to or below zero, e.g. a tax of 400 gives 400 -
				// (777 - 181) = -196.
				vMONTANT_IMPOT.setValeur(vMONTANT_IMPOT.opMoins(new WDEntier4(777).opMoins(new WDReel(0.4525).opMult(vMONTANT_IMPOT))));
			}
			// A zero or negative total is reported as NON IMPOSABLE, appended after the bracket
			// lines rather than replacing them as the earlier check does.
			if( vMONTANT_IMPOT.opInfEgal(0) )
			{
				mWD_sDetail.setValeur(mWD_sDetail.opPlus("NON IMPOSABLE"));
			}
			else
			{
				// arrondi is called here without a precision argument, unlike the two-digit
				// figures in the breakdown lines.
				mWD_sDetail.setValeur(mWD_sDetail.opPlus(new WDChaineU("IMPOT : ").opPlus(WDAPIMath.arrondi(vMONTANT_IMPOT)).opPlus("€")));
			}
			// Both return paths give true; failures surface only as exceptions.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	@Override()
	protected void destructeur()
	{
	}
	
	@Override()
	public int getModeContexteHF()
	{
		return 1;
	}
}
