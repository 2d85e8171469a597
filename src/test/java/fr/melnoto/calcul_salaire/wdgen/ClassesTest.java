package fr.melnoto.calcul_salaire.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

// The rules of the view models that the windows show only in part.
public class ClassesTest
{
	private GWDCcSalaireVM salaireVM;
	private GWDCcImpot impot;

	@Before
	public void initialiser()
	{
		new GWDPCalcul_Salaire();
		salaireVM = new GWDCcSalaireVM();
		salaireVM.fWD_init(new WDEntier4(1));
		impot = salaireVM.mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class);
	}

	private GWDCcImpot_Type fraisReels(int chevaux, int distance, int autre)
	{
		GWDCcImpot_Type type = impot.mWD_tabImpot_Type.get(2).checkType(GWDCcImpot_Type.class);
		type.mWD_KILOMETRE_CHEVAUX_FISCAUX.setValeur(chevaux);
		type.mWD_KILOMETRE_DISTANCE.setValeur(distance);
		type.mWD_AUTRE_MONTANT.setValeur(autre);
		new GWDCcImpotCalculFraisReelVM().fWD_calculerFraisKilometrique(type, new WDEntier4(2));
		return type;
	}

	private String detail(double salaire, String typeSalaire)
	{
		salaireVM.mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_calculerSalaire(new WDReel(salaire), new WDChaineU(typeSalaire), new WDEntier4(1));
		GWDCcImpotDetailVM detail = new GWDCcImpotDetailVM();
		detail.fWD_init(salaireVM, new WDEntier4(1));
		return detail.mWD_sDetail.getString();
	}

	@Test
	public void lesFraisKilometriquesSuiventLaPuissanceEtLaDistance()
	{
		assertEquals(1804, fraisReels(3, 4000, 0).mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(3646, fraisReels(3, 10000, 0).mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(4046, fraisReels(4, 10000, 0).mWD_KILOMETRE_MONTANT.getInt());
		GWDCcImpot_Type type = fraisReels(3, 25000, 150);
		assertEquals(7875, type.mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(8025, type.mWD_ABATTEMENT_MONTANT.getDouble(), 0);
		type = fraisReels(8, 10000, 0);
		assertEquals(7875, type.mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(7875, type.mWD_ABATTEMENT_MONTANT.getDouble(), 0);
	}

	@Test
	public void leDetailExpliqueLesDeuxDeductionsEtLesTranches()
	{
		assertEquals("ABATTEMENT DE 10%\r\n36000 - (36000 * 0.1) = 32400\r\n\r\nCALCUL DES TRANCHES\r\n(10064 - 0) * 0 = 0\r\n"
			+ "(25659 - 10065) * 0.11 = 1715.34\r\n(32400 - 25660) * 0.3 = 2022\r\n\r\nIMPOT : 3737€", detail(3000, "MN"));
		fraisReels(3, 10000, 0);
		impot.mWD_nImpot_Type.setValeur(2);
		assertEquals("FRAIS REEL - DÉDUCTION DE 3646€\r\n28080 - 3646 = 24434\r\n\r\nCALCUL DES TRANCHES\r\n(10064 - 0) * 0 = 0\r\n"
			+ "(24434 - 10065) * 0.11 = 1580.59\r\n\r\nCALCUL DE LA DECOTE\r\n1580.59 - (777 - 0.4525 * 1580.59) = 1518.81\r\n\r\nIMPOT : 1519€",
			detail(3000, "MB"));
		assertEquals("NON IMPOSABLE", detail(0, "MB"));
	}
}
