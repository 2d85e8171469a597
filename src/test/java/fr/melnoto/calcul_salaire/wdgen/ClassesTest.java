/*
 * Checks the calculation rules directly on the view model classes, without a window. Each test
 * gets a fresh salary view model at tax row 1. fraisReels fills and computes the second tax type
 * the way fImpotCalculFraisReel does, and detail recomputes the salary and returns the text that
 * fImpotDetail would show.
 */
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
		// The project object is built before any of its classes.
		new GWDPCalcul_Salaire();
		salaireVM = new GWDCcSalaireVM();
		salaireVM.fWD_init(new WDEntier4(1));
		impot = salaireVM.mWD_oSalaire.checkType(GWDCcSalaire.class).mWD_oImpot.checkType(GWDCcImpot.class);
	}

	private GWDCcImpot_Type fraisReels(int chevaux, int distance, int autre)
	{
		// Row 2 of the table is the type that the windows list as "Frais réels".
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
		// Below 3 horsepower the amount matches that of 3: both 2 and 3 horsepower give 1804 for
		// 4000 km.
		assertEquals(1804, fraisReels(3, 4000, 0).mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(3606, fraisReels(3, 10000, 0).mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(4444, fraisReels(6, 10000, 0).mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(4046, fraisReels(4, 10000, 0).mWD_KILOMETRE_MONTANT.getInt());
		// The deduction is the mileage amount plus the other costs: 7875 + 150 = 8025.
		GWDCcImpot_Type type = fraisReels(3, 25000, 150);
		assertEquals(7875, type.mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(8025, type.mWD_ABATTEMENT_MONTANT.getDouble(), 0);
		assertEquals(4659, fraisReels(8, 10000, 0).mWD_KILOMETRE_MONTANT.getInt());
		assertEquals(1804, fraisReels(2, 4000, 0).mWD_KILOMETRE_MONTANT.getInt());
	}

	@Test
	public void unImpotForceGardeSesMontants()
	{
		salaireVM.mWD_oSalaire.checkType(GWDCcSalaire.class).fWD_forcerImpot(new WDReel(1200), new WDReel(100), new WDReel(0.05));
		assertEquals(1200, impot.mWD_MONTANT_IMPOT.getDouble(), 0);
		assertEquals(100, impot.mWD_MONTANT_IMPOT_MOIS.getDouble(), 0);
	}

	@Test
	public void leDetailExpliqueLesDeuxDeductionsEtLesTranches()
	{
		// A monthly net of 3000 makes 36000 a year; 10% off leaves 32400. The brackets give 0 +
		// 1715.34 + 2022 = 3737.34, shown as 3737€.
		assertEquals("ABATTEMENT DE 10%\r\n36000 - (36000 * 0.1) = 32400\r\n\r\nCALCUL DES TRANCHES\r\n(10064 - 0) * 0 = 0\r\n"
			+ "(25659 - 10065) * 0.11 = 1715.34\r\n(32400 - 25660) * 0.3 = 2022\r\n\r\nIMPOT : 3737€", detail(3000, "MN"));
		fraisReels(3, 10000, 0);
		impot.mWD_nImpot_Type.setValeur(2);
		// A monthly gross of 3000 at 22% is 28080 net a year. Taking off 3606 leaves 24474, taxed
		// at 1584.99. The decote is 777 - 0.4525 * 1584.99 = 59.79, which brings the tax down to
		// 1525.2.
		assertEquals("FRAIS REEL - DÉDUCTION DE 3606€\r\n28080 - 3606 = 24474\r\n\r\nCALCUL DES TRANCHES\r\n(10064 - 0) * 0 = 0\r\n"
			+ "(24474 - 10065) * 0.11 = 1584.99\r\n\r\nCALCUL DE LA DECOTE\r\n1584.99 - (777 - 0.4525 * 1584.99) = 1525.2\r\n\r\nIMPOT : 1525€",
			detail(3000, "MB"));
		// With no salary the text is only this line, without any steps.
		assertEquals("NON IMPOSABLE", detail(0, "MB"));
	}
}
