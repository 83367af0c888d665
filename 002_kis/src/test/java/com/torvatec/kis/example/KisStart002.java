/*
 * Drives one pass through the Auswertelogik life cycle. It creates an instance through the
 * factory, starts it on the directory in the first argument and prints the start result. Only on a
 * successful start does it query the installation information and, for each knowledge base
 * version, the recognisable I-Stufen of that version's Baureihenverbund. stop is called whether or
 * not the start succeeded, and its error code is printed last.
 */
package com.torvatec.kis.example;

import com.torvatec.kis.awl.spec.AuswertelogikBCIFactory;
import com.torvatec.kis.export.Auswertelogik;
import com.torvatec.kis.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.export.ErgebnisStart;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.VersionWissensbasis;

import java.io.File;

/**
 * Start example of part 002: starts the Auswertelogik on a directory whose subdirectories hold
 * knowledge bases (KIS.properties, KIS.script, KIS.data), prints the installation information and
 * the recognisable I-Stufen of each knowledge base, and stops.
 * <pre>
 *   java com.torvatec.kis.example.KisStart002 &lt;directory of knowledge bases&gt;
 * </pre>
 */
public class KisStart002 {

  public static void main(String[] pArgs) {
    Auswertelogik al = AuswertelogikBCIFactory.createAuswertelogikBCI();
    // Needs exactly the directory as pArgs[0], and no argument check is made.
    ErgebnisStart start = al.start(new File(pArgs[0]));
    System.out.println("start: " + start.getFehlerCode() + " " + start.getFehlerText());
    // The queries depend on a successful start, but stop below still runs after a failed one.
    if (start.isOK()) {
      ErgebnisAbfrageInstallationsinformation info = al.getInstallationsinformation();
      System.out.println("AL " + info.getALHauptVersion() + '.' + info.getALUnterVersion() + '.'
          + info.getALPatchVersion() + " (" + info.getALDatum() + ")");
      VersionWissensbasis[] versionen = info.getVersionen();
      for (int i = 0; i < versionen.length; i++) {
        VersionWissensbasis v = versionen[i];
        System.out.println("WB " + v.getBaureihenverbund() + ' ' + v.getHauptversion() + '.' + v.getUnterversion()
            + '.' + v.getPatchversion() + ", " + v.getNameInitiator() + ", " + v.getAusleitdatum() + ", I-Stufen: "
            + v.getIStufenAnzahl() + " (programmierbar " + v.getIStufenAnzahlProgrammierbar() + ")");
        // I-Stufen are queried per Baureihenverbund taken from the version entry, not once for all
        // knowledge bases.
        ErgebnisAbfrageIStufen erkennbar = al.getErkennbareIStufen(v.getBaureihenverbund());
        IStufe[] iStufen = erkennbar.getIStufen();
        // A null array from getIStufen is treated as no I-Stufen instead of being dereferenced.
        for (int j = 0; iStufen != null && j < iStufen.length; j++) {
          System.out.println("  " + iStufen[j].getBezeichner());
        }
      }
    }
    System.out.println("stop: " + al.stop().getFehlerCode());
  }
}
