package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.ErgebnisAbfrageInstallationsinformation;
import com.torvatec.kis.export.VersionWissensbasis;

/**
 * Ergebnis der KFP-Installationsinformation.
 */
public class ErgebnisAbfrageVersionWissensbasisVO
  extends ErgebnisVO
  implements ErgebnisAbfrageInstallationsinformation {
  /** Hauptversion der AutoLab-Wissensbasis */
  private int mALHauptVersion;

  /** Unterversion der AutoLab-Wissensbasis */
  private int mALUnterVersion;

  /** Patchversion der AutoLab-Wissensbasis */
  private int mALPatchVersion;

  /** Datum der AutoLab-Wissensbasis */
  private String mALDatum;

  /** Ergebnis der Anfrage */
  private VersionWissensbasis[] mResult;

  /**
   * Eine Ergebnisinstanz.
   *
   * @param pErrorCode         Fehlercode
   * @param pErrorText         Fehlertext
   * @param pResult            Ergebnis
   * @param pALHauptVersion    AutoLab Wissensbasis - Hauptversion
   * @param pALUnterVersion    AutoLab Wissensbasis - Unterversion
   * @param pALPatchVersion    AutoLab Wissensbasis - Patchversion
   * @param pALDatumWissensbas AutoLab Wissensbasis - Datum
   */
  public ErgebnisAbfrageVersionWissensbasisVO(int pErrorCode, String pErrorText, VersionWissensbasis[] pResult,
                                            int pALHauptVersion, int pALUnterVersion, int pALPatchVersion,
                                            String pALDatumWissensbas) {
    super(pErrorCode, pErrorText);
    // The array and the date are stored without checks or copies and may be null.
    mResult = pResult;
    // The three AutoLab version parts are stored unchecked and are independent of the version
    // array.
    mALHauptVersion = pALHauptVersion;
    mALUnterVersion = pALUnterVersion;
    mALPatchVersion = pALPatchVersion;
    mALDatum = pALDatumWissensbas;
  }

  /**
   * Liefert die Versionen der KFP-Wissensbasen zurueck.
   *
   * @return Versionen der Wissensbasis
   */
  public VersionWissensbasis[] getVersionen() {
    return mResult;
  }

  /**
   * Liefert die Hauptversion der AutoLab Wissensbasis.
   *
   * @return Hauptversion der AutoLab-Wissensbasis
   */
  public int getALHauptVersion() {
    return mALHauptVersion;
  }

  /**
   * Liefert die Unterversion der AutoLab Wissensbasis.
   *
   * @return Unterversion der AutoLab-Wissensbasis
   */
  public int getALUnterVersion() {
    return mALUnterVersion;
  }

  /**
   * Liefert die Patchversion der AutoLab Wissensbasis.
   *
   * @return Patchversion der AutoLab-Wissensbasis
   */
  public int getALPatchVersion() {
    return mALPatchVersion;
  }

  /**
   * Liefert das Erstellungsdatum der AutoLab Wissensbasis.
   *
   * @return Erstellungsdatum der AutoLab-Wissensbasis
   */
  public String getALDatum() {
    return mALDatum;
  }

} // End of class ErgebnisAbfrageVersionWissensbasisVO
