/*
 * Tests the administrative jobs of the evaluation logic on two knowledge bases, E060 and E070,
 * written once into a temporary root. It also puts a plain folder in that root. The jobs covered
 * are start and stop, installation information, mapping a vehicle type to its BRV, and listing the
 * recognisable and programmable I-Stufen. Tests start mAL themselves, and the @After method stops
 * it after each one.
 */
package com.torvatec.kis.awl.facade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvatec.kis.TestWissensbasis;
import com.torvatec.kis.awl.spec.AuswertelogikBCIFactory;
import com.torvatec.kis.export.Auswertelogik;
import com.torvatec.kis.export.ErgebnisAbfrageBRV;
import com.torvatec.kis.export.ErgebnisAbfrageIStufen;
import com.torvatec.kis.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.export.IStufe;
import com.torvatec.kis.export.VersionWissensbasis;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs start/stop, installation information, BRV of a vehicle type and the I-Stufen of a BRV,
 * called through AuswertelogikBCIFactory on two knowledge bases E060 and E070.
 */
public class AuswertelogikJobsTest {

  @ClassRule
  public static final TemporaryFolder sTmp = new TemporaryFolder();
  private static File sRoot;

  private final Auswertelogik mAL = AuswertelogikBCIFactory.createAuswertelogikBCI();

  @BeforeClass
  public static void createWissensbasen() throws Exception {
    sRoot = sTmp.newFolder("wb");
    TestWissensbasis wb = TestWissensbasis.create(sRoot, "E060");
    wb.fahrzeugtyp("VA12");
    wb.fahrzeugtyp("VA13");
    wb.iStufe("E060-06-03-500", false);
    wb.iStufe("E060-06-11-510", true);
    wb.iStufe("E060-07-03-520", true);
    wb.close();
    wb = TestWissensbasis.create(sRoot, "E070");
    // Only E070 sets its major version and minimum AL version. The expected "E070 4.2.3 … AL
    // 3.5.9" against "E060 1.2.3 … AL 2.0.1" shows that the other parts keep the values
    // TestWissensbasis.create sets.
    wb.getVersion().setMajorVersion(4);
    wb.getVersion().setAlMajorVersion(3);
    wb.getVersion().setAlMinorVersion(5);
    wb.getVersion().setAlPatchVersion(9);
    wb.fahrzeugtyp("VB21");
    wb.iStufe("E070-07-03-500", true);
    wb.iStufe("E070-07-09-510", false);
    wb.close();
    // A folder without a knowledge base does not make start fail, and installationsinformation
    // still lists just two bases.
    new File(sRoot, "keine-wb").mkdir();
  }

  @After
  public void stop() {
    mAL.stop();
  }

  @Test
  public void startStop() throws Exception {
    assertEquals(0, mAL.start(sRoot).getFehlerCode());
    // A second start without stop is refused with code 9.
    assertEquals("already started", 9, mAL.start(sRoot).getFehlerCode());
    assertEquals(0, mAL.stop().getFehlerCode());
    // A BRV folder holding only an empty KIS.properties is not a usable base, so start returns 11.
    File ohneWB = sTmp.newFolder("leer");
    new File(ohneWB, "E060").mkdir();
    new File(ohneWB, "E060/KIS.properties").createNewFile();
    assertEquals("no valid WB", 11, mAL.start(ohneWB).getFehlerCode());
  }

  @Test
  public void installationsinformation() {
    mAL.start(sRoot);
    ErgebnisAbfrageInstallationsinformation info = mAL.getInstallationsinformation();
    assertEquals(0, info.getFehlerCode());
    VersionWissensbasis[] v = info.getVersionen();
    String[] versionen = new String[v.length];
    for (int i = 0; i < v.length; i++) {
      versionen[i] = v[i].getBaureihenverbund() + ' ' + v[i].getHauptversion() + '.' + v[i].getUnterversion() + '.'
          + v[i].getPatchversion() + ' ' + v[i].getIStufenAnzahl() + '/' + v[i].getIStufenAnzahlProgrammierbar()
          + " AL " + v[i].getMinALHauptversion() + '.' + v[i].getMinALUnterversion() + '.' + v[i].getMinALPatchversion();
    }
    Arrays.sort(versionen);
    // 3/2 counts all I-Stufen against those created with true; E070 has 2/1.
    assertArrayEquals(new String[] {"E060 1.2.3 3/2 AL 2.0.1", "E070 4.2.3 2/1 AL 3.5.9"}, versionen);
  }

  @Test
  public void brvZuFahrzeugtyp() {
    mAL.start(sRoot);
    // VA13 was registered in E060, so it resolves there like VA12.
    assertEquals("E060", mAL.getBRVZuFahrzeugtyp("VA13").getBRV());
    assertEquals("E070", mAL.getBRVZuFahrzeugtyp("VB21").getBRV());
    ErgebnisAbfrageBRV unbekannt = mAL.getBRVZuFahrzeugtyp("VX99");
    // An unknown type gives code 13 and no BRV.
    assertEquals(13, unbekannt.getFehlerCode());
    assertNull(unbekannt.getBRV());
  }

  @Test
  public void erkennbareUndProgrammierbareIStufen() {
    mAL.start(sRoot);
    // Recognisable I-Stufen include 500, which was created non-programmable; the programmable list
    // leaves it out. An unknown BRV gives code 12.
    assertArrayEquals(new String[] {"E060-06-03-500", "E060-06-11-510", "E060-07-03-520"},
        namen(mAL.getErkennbareIStufen("E060")));
    assertArrayEquals(new String[] {"E060-06-11-510", "E060-07-03-520"}, namen(mAL.getProgrammierbareIStufen("E060")));
    assertArrayEquals(new String[] {"E070-07-03-500"}, namen(mAL.getProgrammierbareIStufen("E070")));
    assertEquals(12, mAL.getErkennbareIStufen("E999").getFehlerCode());
  }

  /**
   * Fails the test on any error code before reading the I-Stufen, then sorts the names so the
   * comparison ignores job order.
   */
  private static String[] namen(ErgebnisAbfrageIStufen pErgebnis) {
    assertEquals(0, pErgebnis.getFehlerCode());
    IStufe[] iStufen = pErgebnis.getIStufen();
    String[] namen = new String[iStufen.length];
    for (int i = 0; i < iStufen.length; i++) {
      namen[i] = iStufen[i].getBezeichner();
    }
    Arrays.sort(namen);
    return namen;
  }
}
