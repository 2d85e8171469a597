/*
 * Shows in one label a text that explains how the income tax of fSalaire's salary is computed. On
 * opening, init builds a detail view model from fSalaire's salary view model and the row of its
 * tax combo, then copies the finished text into LIB_DETAIL. The window reads fSalaire's state once
 * and keeps no link to it.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.champs.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Fenêtre fImpotDetail: the breakdown of the income tax of fSalaire's salary.
 */
public class GWDFfImpotDetail extends WDFenetre
{
	// Variables globales de la fenêtre
	public WDObjet mWD_oImpotDetailVM = WDVarNonAllouee.ref;

	// Champs de la fenêtre
	public WDLibelle mWD_LIB_DETAIL = new WDLibelle("LIB_DETAIL");

	public GWDFfImpotDetail()
	{
		super("fImpotDetail");
		setChamps(mWD_LIB_DETAIL);
	}

	// Code d'initialisation de fImpotDetail
	public void init()
	{
		initExecProcLocale("fImpotDetail");
		try
		{
			mWD_oImpotDetailVM = new WDInstance(new GWDCcImpotDetailVM());
			// The detail follows the tax type now selected in fSalaire, so opening it after a
			// change of type explains the new calculation.
			mWD_oImpotDetailVM.checkType(GWDCcImpotDetailVM.class).fWD_init(GWDPCalcul_Salaire.getInstance().getfSalaire().mWD_oSalaireVM, GWDPCalcul_Salaire.getInstance().getfSalaire().mWD_COMBO_IMPOT);
			// The text is built only once, in fWD_init; it is not refreshed while the window stays
			// open.
			mWD_LIB_DETAIL.setValeur(mWD_oImpotDetailVM.checkType(GWDCcImpotDetailVM.class).mWD_sDetail);
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
