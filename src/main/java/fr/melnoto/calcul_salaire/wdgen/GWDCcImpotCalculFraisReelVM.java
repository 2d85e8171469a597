/*
 * Computes a vehicle mileage amount from the fiscal horsepower and distance held on a
 * GWDCcImpot_Type object, then writes the results back into that same object, so callers read the
 * outputs from the argument rather than from the return value. The static init registers the class
 * under the name "cImpotCalculFraisReelVM" with the project before instances are used. Each public
 * method runs between initExecMethodeClasse and finExecMethodeClasse, with the closing call in a
 * finally block. fWD_init only validates its year argument and reports true, while
 * fWD_calculerFraisKilometrique holds the whole calculation.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Declares no fields, so every member and property lookup below falls through to WDClasse.
 */
class GWDCcImpotCalculFraisReelVM extends WDClasse {
  @Override
  public WDProjet getProjet() {
    // The project and the element set both resolve to the same GWDPCalcul_Salaire instance.
    return GWDPCalcul_Salaire.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPCalcul_Salaire.getInstance();
  }

  @Override
  protected WDObjet getMembreByName(String name) {
    return super.getMembreByName(name);
  }

  @Override
  protected boolean getMembreByIndex(int idx, Membre membre) {
    // This class declares no members of its own, so indexes map one to one onto the parent's.
    return super.getMembreByIndex(idx, membre);
  }

  @Override
  protected WDPropriete getProprieteByName(String name) {
    // Properties, like members, come only from the parent because none are declared here.
    return super.getProprieteByName(name);
  }

  @Override
  protected WDPropriete getProprieteByIndex(int idx) {
    return super.getProprieteByIndex(idx);
  }

  public static void init() {
    // The declaration is opened and closed with nothing between, which is why the class carries no
    // members of its own.
    initDeclarationClasse("cImpotCalculFraisReelVM");

    finDeclarationClasse();
  }

  ////////////////////////////////////////
  // Constructeur

  public GWDCcImpotCalculFraisReelVM() {
    // The constructor body has nothing between its start and end calls, so construction only runs
    // the framework bookkeeping.
    initExecConstructeurClasse();

    finExecConstructeurClasse();
  }

  ////////////////////////////////////////
  // WLangage

  public WDObjet fWD_init(WDObjet param_Annee) {
    initExecMethodeClasse(
            "Init");
    try {
      // Validates the year as the first parameter before the method reports success.
      WDParametre.traiterParametre(param_Annee, 1, false, 16);
      return new WDBooleen( true );
    }
    finally {
      // The finally block makes the exit bookkeeping run even if parameter processing throws.
      finExecMethodeClasse();
    }
  }

  /**
   * Writes KILOMETRE_MONTANT from fiscal horsepower (3 CV or less up to 7 CV or more) and
   * KILOMETRE_DISTANCE, then ABATTEMENT_MONTANT, into the members of param_Impot. It returns true
   * whenever no exception is thrown.
   */
  public WDObjet fWD_calculerFraisKilometrique(WDObjet param_Impot, WDObjet param_nTypeImpot) {
    initExecMethodeClasse(
            "CalculerFraisKilometrique");
    try {
      // Below 3 CV the 3 CV scale applies, above 7 CV the 7 CV scale.
      param_Impot = WDParametre.traiterParametreClasse(param_Impot, 1, false, GWDCcImpot_Type.class, 37);
      // The tax type is validated as the second parameter, but the bands below depend only on
      // horsepower and distance.
      WDParametre.traiterParametre(param_nTypeImpot, 2, false, 16);

      //Selon la puissance fiscale du vehicule
      if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX.opInfEgal(3))  {

        //Selon la distance parcourue
        if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(5000))  {
          // Up to and including 5000 km the amount is purely proportional, for example 3 CV and
          // 4000 km give 0.451 * 4000 = 1804.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.451).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(5000) &&     param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(20000))  {
          // The middle band runs from above 5000 km up to and including 20000 km and uses a rate
          // plus a fixed sum. For example, 3 CV and 10000 km give 0.27 * 10000 + 906 = 3606.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.27).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE).opPlus(906));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(20000))  {
          // Beyond 20000 km there is no fixed sum and a single rate covers the whole distance, for
          // example 3 CV and 25000 km give 0.315 * 25000 = 7875.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.315).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        }
      } else if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX.opEgal(4))  {

        //Selon la distance parcourue
        if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(5000))  {
          // The 4 CV branch matches only a value equal to 4 through opEgal, and 3000 km there give
          // 0.518 * 3000 = 1554.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.518).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(5000) &&     param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(20000))  {
          // Within the middle band a fixed sum is added, so 4 CV and 12000 km give 0.291 * 12000 +
          // 1136 = 4628.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.291).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE).opPlus(1136));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(20000))  {
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.349).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        }
      } else if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX.opEgal(5))  {

        //Selon la distance parcourue
        if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(5000))  {
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.543).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(5000) &&     param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(20000))  {
          // For example, 5 CV and 12000 km give 0.305 * 12000 + 1190 = 3660 + 1190 = 4850.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.305).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE).opPlus(1190));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(20000))  {
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.364).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        }
      } else if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX.opEgal(6))  {

        //Selon la distance parcourue
        if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(5000))  {
          // For example, 6 CV and 4000 km give 0.568 * 4000 = 2272.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.568).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(5000) &&     param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(20000))  {
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.32).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE).opPlus(1244));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(20000))  {
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.382).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        }
      } else if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_CHEVAUX_FISCAUX.opSup(6))  {

        //Selon la distance parcourue
        if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(5000))  {
          // This branch is reached through opSup(6), so every horsepower above 6 shares one scale.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.595).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(5000) &&     param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opInfEgal(20000))  {
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.337).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE).opPlus(1289));
        } else   if (param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE.opSup(20000))  {
          // For example, 7 CV or more and 25000 km give 0.401 * 25000 = 10025.
          param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.setValeur(new WDReel(0.401).opMult(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_DISTANCE));
        }
      }
      //AbattementMontant = KilometreMontant + AutreMontant
      param_Impot.checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_MONTANT.setValeur(param_Impot.checkType(GWDCcImpot_Type.class).mWD_KILOMETRE_MONTANT.opPlus(param_Impot.checkType(GWDCcImpot_Type.class).mWD_AUTRE_MONTANT));
      // ABATTEMENT_MONTANT has been recomputed whichever band was taken; for example, 1554 from
      // the mileage plus an other amount of 200 gives 1754. True is returned in every case, while
      // exceptions from the parameter or type checks propagate to the caller instead.
      return new WDBooleen( true );
    }
    finally {
      // Runs on both the normal return and an exception, so the method exit is always recorded.
      finExecMethodeClasse();
    }
  }

  /**
   * Has nothing to release because instances hold no state of their own.
   */
  @Override
  protected void destructeur() {
  }

  ////////////////////////////////////////
  // Contexte HF.
  @Override
  public int getModeContexteHF() {
    // Reports a fixed HF context mode to the framework that does not vary between instances.
    return 1;
  }

}
