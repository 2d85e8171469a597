/*
 * Computes an income tax from a taxable net amount and keeps the inputs, intermediate figures and
 * results in public fields that the runtime can look up by name or by index. CalculerImpot stores
 * the taxable net and subtracts an allowance chosen by the given tax type. It then sums the tax
 * bracket by bracket from the table loaded through GWDCcTrancheRevenus, applies a reduction to
 * small amounts and clamps the total at zero. Last it derives the monthly amount and the
 * withholding rate. ForcerImpot writes the same three result fields directly instead.
 */
package fr.melnoto.calcul_salaire.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCcImpot extends WDClasse
{
  /**
   * NET_IMPOSABLE holds the input and NET_IMPOSE the amount left after the allowance; the next
   * three fields hold the results, and each CalculerImpot or ForcerImpot call overwrites them.
   */
  public WDObjet mWD_NET_IMPOSABLE = new WDReel();
  public WDObjet mWD_NET_IMPOSE = new WDReel();
  public WDObjet mWD_MONTANT_IMPOT = new WDReel();
  public WDObjet mWD_MONTANT_IMPOT_MOIS = new WDReel();
  public WDObjet mWD_TAUX_PRELEVEMENT_SOURCE = new WDReel();
  /**
   * Typed array whose allocator builds each element as GWDCcImpot_Type; the anonymous subclass
   * reports isInstanceLocale as true.
   */
  public WDObjet mWD_tabImpot_Type = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
  {
    @Override
    public WDObjet creerInstance()
    {
      return new GWDCcImpot_Type();
    }

    @Override
    public Class getClasseWD()
    {
      return GWDCcImpot_Type.class;
    }

    @Override
    public int getTypeWL()
    {
      return 37;
    }

    @Override
    public boolean isDynamique()
    {
      return false;
    }
  })
  {
    @Override
    public boolean isInstanceLocale()
    {
      return true;
    }
  };

  public WDObjet mWD_nImpot_Type = new WDEntier4();

  public static void init()
  {
    // Registers the class declaration under the name cImpot; the two calls open and close the
    // declaration and must stay in this order.
    initDeclarationClasse("cImpot");
    finDeclarationClasse();
  }

  @Override
  public WDProjet getProjet()
  {
    return GWDPCalcul_Salaire.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPCalcul_Salaire.getInstance();
  }

  public GWDCcImpot()
  {
    // The runtime's constructor context is opened and closed here with nothing run in between, so
    // the fields keep their initial values.
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  @Override
  protected void destructeur()
  {
  }

  @Override
  protected WDObjet getMembreByName(String membre)
  {
    // Names are compared case-sensitively against lowercase forms, so callers must pass lowercase;
    // any other name goes to the parent lookup.
    if (membre.equals("net_imposable"))
      return this.mWD_NET_IMPOSABLE;
    if (membre.equals("net_impose"))
      return this.mWD_NET_IMPOSE;
    if (membre.equals("montant_impot"))
      return this.mWD_MONTANT_IMPOT;
    if (membre.equals("montant_impot_mois"))
      return this.mWD_MONTANT_IMPOT_MOIS;
    if (membre.equals("taux_prelevement_source"))
      return this.mWD_TAUX_PRELEVEMENT_SOURCE;
    if (membre.equals("tabimpot_type"))
      return this.mWD_tabImpot_Type;
    if (membre.equals("nimpot_type"))
      return this.mWD_nImpot_Type;
    return super.getMembreByName(membre);
  }

  @Override
  protected boolean getMembreByIndex(int pIndex, WDClasse.Membre m)
  {
    // Indices 0 to 6 map the seven fields in declaration order, each with its Java and WL name;
    // higher indices are shifted down by 7 before reaching the parent, so the parent's members are
    // numbered after these, and a new field needs its own case and a larger offset.
    switch (pIndex) {
    case 0:
      m.m_refMembre = this.mWD_NET_IMPOSABLE;
      m.m_strNomMembre = "mWD_NET_IMPOSABLE";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "NET_IMPOSABLE";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    case 1:
      m.m_refMembre = this.mWD_NET_IMPOSE;
      m.m_strNomMembre = "mWD_NET_IMPOSE";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "NET_IMPOSE";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    case 2:
      m.m_refMembre = this.mWD_MONTANT_IMPOT;
      m.m_strNomMembre = "mWD_MONTANT_IMPOT";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "MONTANT_IMPOT";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    case 3:
      m.m_refMembre = this.mWD_MONTANT_IMPOT_MOIS;
      m.m_strNomMembre = "mWD_MONTANT_IMPOT_MOIS";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "MONTANT_IMPOT_MOIS";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    case 4:
      m.m_refMembre = this.mWD_TAUX_PRELEVEMENT_SOURCE;
      m.m_strNomMembre = "mWD_TAUX_PRELEVEMENT_SOURCE";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "TAUX_PRELEVEMENT_SOURCE";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    case 5:
      m.m_refMembre = this.mWD_tabImpot_Type;
      m.m_strNomMembre = "mWD_tabImpot_Type";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "tabImpot_Type";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    case 6:
      m.m_refMembre = this.mWD_nImpot_Type;
      m.m_strNomMembre = "mWD_nImpot_Type";
      m.m_bStatique = false;
      m.m_strNomMembreWL = "nImpot_Type";
      m.m_bSerialisable = true;
      m.m_strNomSerialisation = null;
      m.m_strMapping = null;
      return true;
    }
    return super.getMembreByIndex(pIndex - 7, m);
  }

  @Override
  protected WDPropriete getProprieteByName(String n)
  {
    return super.getProprieteByName(n);
  }

  @Override
  protected WDPropriete getProprieteByIndex(int index)
  {
    return super.getProprieteByIndex(index);
  }

  public WDObjet fWD_calculerImpot(WDObjet _wd_netImposable, WDObjet _wd_impotType, WDObjet _wd_nTypeImpot)
  {
    // Opens the runtime method context; the outer finally closes it even when a step throws.
    initExecMethodeClasse("CalculerImpot");
    try {
      WDObjet wd_montantImpot = new WDReel();

      // Arguments are checked by position, 1 to 3; the second must be a GWDCcImpot_Type.
      WDObjet p_wd_netImposable = WDParametre.traiterParametre(_wd_netImposable, 1, false, 12);
      WDObjet p_wd_impotType = WDParametre.traiterParametreClasse(_wd_impotType, 2, false, GWDCcImpot_Type.class, 37);
      WDParametre.traiterParametre(_wd_nTypeImpot, 3, false, 16);

      WDObjet wd_tabTranche = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
      {
        @Override
        public WDObjet creerInstance()
        {
          return new GWDCcTrancheRevenus();
        }

        @Override
        public Class getClasseWD()
        {
          return GWDCcTrancheRevenus.class;
        }

        @Override
        public int getTypeWL()
        {
          return 37;
        }

        @Override
        public boolean isDynamique()
        {
          return false;
        }
      });

      // The bracket table is reloaded on every call, so its current content decides the brackets.
      wd_tabTranche.setValeur(GWDCcTrancheRevenus.fWD_chargeTableauTrancheRevenus());

      this.mWD_NET_IMPOSABLE.setValeur(p_wd_netImposable);

      // Example: with the flag false, a net of 20000 and a percentage of 0.1 give 20000 − 2000 =
      // 18000; with the flag true the fixed ABATTEMENT_MONTANT is subtracted instead.
      if (p_wd_impotType.checkType(GWDCcImpot_Type.class).mWD_NECESSITE_CALCUL
        .getBoolean()) {
        this.mWD_NET_IMPOSE.setValeur(this.mWD_NET_IMPOSABLE
          .opMoins(p_wd_impotType
          .checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_MONTANT));
      }
      else this.mWD_NET_IMPOSE
          .setValeur(this.mWD_NET_IMPOSABLE
          .opMoins(this.mWD_NET_IMPOSABLE.opMult(p_wd_impotType
          .checkType(GWDCcImpot_Type.class).mWD_ABATTEMENT_POURCENT)));

      // Progressive tax: add the taxed share of each income bracket reached
      IWDParcours parcours = null;
      try {
        // The traversal must be released with finParcours, which the finally block does even if a
        // bracket step throws.
        parcours = WDParcoursFactory.pourTout(wd_tabTranche, WDParcoursFactory.creerVariableParcours(wd_tabTranche), null, null, null, 0, 2);

        while (parcours.testParcours()) {
          // A bracket adds nothing unless the net taxed amount is above its start. Example with
          // brackets [0, 10000) at rate 0 and [10000, 25000) at 0.11 and a net of 15000: the first
          // adds (10000 − 0) × 0 = 0, the second adds (15000 − 10000) × 0.11 = 550.
          if (this.mWD_NET_IMPOSE
            .opSup(parcours.getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rDebut))
          {
            if (this.mWD_NET_IMPOSE
              .opInf(parcours
              .getVariableParcours().checkType(GWDCcTrancheRevenus.class).mWD_rFin)) {
              wd_montantImpot
                .setValeur(wd_montantImpot
                .opPlus(this.mWD_NET_IMPOSE.opMoins(parcours
                .getVariableParcours()
                .checkType(GWDCcTrancheRevenus.class).mWD_rDebut)
                .opMult(parcours
                .getVariableParcours()
                .checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage)));
            }
            else wd_montantImpot.setValeur(wd_montantImpot
                .opPlus(parcours.getVariableParcours()
                .checkType(GWDCcTrancheRevenus.class).mWD_rFin
                .opMoins(parcours.getVariableParcours()
                .checkType(GWDCcTrancheRevenus.class).mWD_rDebut)
                .opMult(parcours.getVariableParcours()
                .checkType(GWDCcTrancheRevenus.class).mWD_rPourcentage)));
          }
        }
      }
      finally
      {
        if (parcours != null) {
          parcours.finParcours();
        }
      }

      // Reduction applied to low tax amounts
      if (wd_montantImpot.opInf(1717)) {
        // Example: a tax of 1000 becomes 1000 − (777 − 452.5) = 675.5; a tax of 0 becomes −777,
        // which the next check turns into 0.
        wd_montantImpot
          .setValeur(wd_montantImpot
          .opMoins(new WDEntier4(777).opMoins(new WDReel(0.4525D).opMult(wd_montantImpot))));
      }

      // Keeps the reduction from producing a negative tax.
      if (wd_montantImpot.opInf(0)) {
        wd_montantImpot.setValeur(0);
      }

      this.mWD_MONTANT_IMPOT.setValeur(wd_montantImpot);

      // One twelfth of the annual amount, e.g. 675.5 gives about 56.29.
      this.mWD_MONTANT_IMPOT_MOIS.setValeur(this.mWD_MONTANT_IMPOT.opDiv(12));

      // A zero taxable net gives a rate of 0 and avoids a division by zero; otherwise the rate is
      // tax over taxable net, e.g. 550 on 20000 gives 0.0275.
      if (this.mWD_NET_IMPOSABLE.opDiff(0)) {
        this.mWD_TAUX_PRELEVEMENT_SOURCE.setValeur(this.mWD_MONTANT_IMPOT
          .opDiv(this.mWD_NET_IMPOSABLE));
      }
      else {
        this.mWD_TAUX_PRELEVEMENT_SOURCE.setValeur(0);
      }

      // Returns true whenever the calculation finishes; failures surface as exceptions, not as
      // false.
      return new WDBooleen(true);
    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_forcerImpot(WDObjet _wd_montantImpot, WDObjet _wd_montantImpotMois, WDObjet _wd_taux)
  {
    // Sets the three result fields straight from the arguments without calculating, so
    // NET_IMPOSABLE and NET_IMPOSE keep their old values and need not match the stored tax.
    initExecMethodeClasse("ForcerImpot");
    try {
      WDObjet p_wd_montantImpot = WDParametre.traiterParametre(_wd_montantImpot, 1, false, 12);
      WDObjet p_wd_montantImpotMois = WDParametre.traiterParametre(_wd_montantImpotMois, 2, false, 12);
      WDObjet p_wd_taux = WDParametre.traiterParametre(_wd_taux, 3, false, 12);
      this.mWD_MONTANT_IMPOT.setValeur(p_wd_montantImpot);

      this.mWD_MONTANT_IMPOT_MOIS.setValeur(p_wd_montantImpotMois);

      this.mWD_TAUX_PRELEVEMENT_SOURCE.setValeur(p_wd_taux); } finally {
      finExecMethodeClasse();
    }
  }

  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
}
