/*
 * Runs the application's tasks from the launcher through the Demarrage helpers, with a new launch
 * for each test, and compares the shown texts with expected values. The figures follow
 * ClassesTest: the same 3737€ and 1525€ taxes show up here through the windows. Some tests move
 * from one window to another and check which window is open by the first line that fenetre prints.
 */
package fr.melnoto.calcul_salaire.wdgen;

import static fr.melnoto.calcul_salaire.Demarrage.executer;
import static fr.melnoto.calcul_salaire.Demarrage.fenetre;
import static fr.melnoto.calcul_salaire.Demarrage.lancer;
import static fr.melnoto.calcul_salaire.Demarrage.texte;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The jobs of the app, from the launcher, as a person does them (see Demarrage).
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	private Activity activite;

	@Before
	public void lancerApplication()
	{
		activite = lancer();
	}

	// Pairs of control name and shown text.
	private void verifier(String... champsTextes)
	{
		for (int i = 0; i < champsTextes.length; i += 2)
		{
			// The control name serves as the assertion message, so a failure says which control
			// differs.
			assertEquals(champsTextes[i], champsTextes[i + 1], texte(activite, champsTextes[i]));
		}
	}

	@Test
	public void ouvreFSalaireAvecLesValeursDInit()
	{
		assertTrue(fenetre(activite).startsWith("== fSalaire\n"));
		// These are the figures that fSalaire shows before any entry. The tax is 0€, so the yearly
		// net after tax equals the yearly net.
		verifier("SAI_HEURE_BRUT", "9.88", "SAI_MOIS_BRUT", "1498.46", "SAI_MOIS_NET", "1168.8", "SAI_ANNEE_NET", "14025.59",
			"LIB_STATUT", "(22%)", "LIB_TEMPS", "(100%)", "SLD_TEMPS", "100", "SAI_MOIS_PRIME", "12",
			"COMBO_STATUT", "Salarié", "COMBO_IMPOT", "Abattement 10%", "LIB_IMPOT", "0€ (0%)", "SAI_IMPOT_ANNEE_NET", "14025.59");
	}

	@Test
	public void chaqueSaisieDeSalaireRecalculeLesAutres()
	{
		executer(activite, "SAI_HEURE_BRUT 10");
		verifier("SAI_HEURE_NET", "7.8", "SAI_MOIS_BRUT", "1516.66", "SAI_MOIS_NET", "1182.99", "SAI_ANNEE_BRUT", "18199.92", "SAI_ANNEE_NET", "14195.94");
		executer(activite, "SAI_HEURE_NET 15.6");
		verifier("SAI_HEURE_BRUT", "20", "SAI_MOIS_BRUT", "3033.32");
		String[] saisies = { "SAI_MOIS_BRUT 2000", "SAI_MOIS_NET 1560", "SAI_ANNEE_BRUT 24000", "SAI_ANNEE_NET 18720" };
		for (String saisie : saisies)
		{
			// Resetting the hourly gross to 1 each time makes sure the expected figures come from
			// the entry being tested. All four entries describe the same salary, 2000 gross a
			// month.
			executer(activite, "SAI_HEURE_BRUT 1");
			executer(activite, saisie);
			verifier("SAI_HEURE_BRUT", "13.19", "SAI_MOIS_BRUT", "2000", "SAI_MOIS_NET", "1560", "SAI_ANNEE_BRUT", "24000", "SAI_ANNEE_NET", "18720", "LIB_IMPOT", "307€ (1.6%)");
		}
		// Emptying an edit counts as 0 and sets every figure to zero.
		executer(activite, "SAI_MOIS_BRUT ");
		verifier("SAI_HEURE_BRUT", "0", "SAI_MOIS_NET", "0", "SAI_ANNEE_NET", "0", "LIB_IMPOT", "0€ (0%)", "SAI_IMPOT_MOIS_NET", "0");
	}

	@Test
	public void leTempsDeTravailRecalculeDepuisLeBrutHoraire()
	{
		executer(activite, "SAI_MOIS_BRUT 2000");
		executer(activite, "SLD_TEMPS 80");
		// 2000 at 80% gives 1600 and keeps 13.19 per hour; 1600 * 0.78 = 1248 net.
		verifier("LIB_TEMPS", "(80%)", "SAI_HEURE_BRUT", "13.19", "SAI_MOIS_BRUT", "1600", "SAI_MOIS_NET", "1248", "SAI_ANNEE_BRUT", "19200");
	}

	@Test
	public void leStatutCadreRetient25Pourcent()
	{
		executer(activite, "SAI_MOIS_BRUT 2000");
		executer(activite, "COMBO_STATUT 2");
		verifier("COMBO_STATUT", "Cadre", "LIB_STATUT", "(25%)", "SAI_MOIS_BRUT", "2000", "SAI_MOIS_NET", "1500", "SAI_ANNEE_NET", "18000");
	}

	@Test
	public void treizeMoisPayesAjoutentUnDouzieme()
	{
		executer(activite, "SAI_MOIS_BRUT 2000");
		executer(activite, "SAI_MOIS_PRIME 13");
		// 2000 * 13 = 26000 gross, and 26000 * 0.78 = 20280 net.
		verifier("SAI_MOIS_BRUT", "2000", "SAI_ANNEE_BRUT", "26000", "SAI_ANNEE_NET", "20280");
	}

	@Test
	public void lImpotSuitLesTranchesLAbattementEtLaDecote()
	{
		executer(activite, "SAI_MOIS_NET 3000");
		// 3737 out of 36000 a year is shown as 10.4%.
		verifier("LIB_IMPOT", "3737€ (10.4%)", "SAI_IMPOT_ANNEE_NET", "32262.66");
		executer(activite, "SAI_MOIS_BRUT 3000");
		verifier("LIB_IMPOT", "1653€ (5.9%)");
	}

	@Test
	public void lesFraisReelsSontDeduitsDuNetImposable()
	{
		executer(activite, "SAI_MOIS_BRUT 3000");
		// Row 2 needs a calculation, so the expenses window opens instead of fSalaire
		// recalculating.
		executer(activite, "COMBO_IMPOT 2");
		assertTrue(fenetre(activite).startsWith("== fImpotCalculFraisReel\n"));
		executer(activite, "SAI_CHEVAUX 3");
		executer(activite, "SAI_DISTANCE 10000");
		executer(activite, "SAI_AUTRE 0");
		executer(activite, "BTN_ENREGISTRER");
		assertTrue(fenetre(activite).startsWith("== fSalaire\n"));
		// Back in fSalaire after saving, the tax is the 1525€ that ClassesTest traces; 1525 /
		// 28080 is shown as 5.4%.
		verifier("COMBO_IMPOT", "Frais réels", "LIB_IMPOT", "1525€ (5.4%)");
	}

	@Test
	public void leDetailSOuvreEtRetourRevientAFSalaire()
	{
		executer(activite, "BTN_DETAIL");
		// At the starting salary the decote is larger than the tax, which is the case where the
		// detail ends with NON IMPOSABLE, and fSalaire shows 0€.
		assertEquals("== fImpotDetail\nLIB_DETAIL: ABATTEMENT DE 10%\r\n14025.59 - (14025.59 * 0.1) = 12623.03\r\n\r\n"
			+ "CALCUL DES TRANCHES\r\n(10064 - 0) * 0 = 0\r\n(12623.03 - 10065) * 0.11 = 281.38\r\n\r\n"
			+ "CALCUL DE LA DECOTE\r\n281.38 - (777 - 0.4525 * 281.38) = -368.29\r\n\r\nNON IMPOSABLE\n", fenetre(activite));
		executer(activite, "retour");
		assertTrue(fenetre(activite).startsWith("== fSalaire\n"));
	}

	@Test
	public void unTauxPersonnaliseRemplaceLImpotCalcule()
	{
		executer(activite, "SAI_TAUX_PAS 7.5");
		// 7.5% of 14025.59 is 1051.92, and 1168.8 a month less 7.5% leaves 1081.14.
		verifier("LIB_IMPOT", "1052€ (7.5%)", "SAI_IMPOT_ANNEE_NET", "12973.67", "SAI_IMPOT_MOIS_NET", "1081.14");
		executer(activite, "SAI_TAUX_PAS ");
		verifier("LIB_IMPOT", "0€ (0%)", "SAI_IMPOT_ANNEE_NET", "14025.59");
	}
}
