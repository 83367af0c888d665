/*
 * Bundles a part number string with two caller-supplied lists, one of Systemverbaukennung elements
 * and one of Lieferumfang elements. The constructor rejects null for all three values. The lists
 * are kept by reference, and the getters copy them into typed arrays on each call. equals and
 * hashCode both ignore element order: equals checks the part number, the two list lengths and that
 * each element of the other object occurs in this one, while hashCode adds up element hashes.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.export.Lieferumfang;
import com.torvatec.kis.export.LogistischesTeil;
import com.torvatec.kis.export.Systemverbaukennung;

import java.util.Iterator;
import java.util.List;

/**
 * Implementiert das Interface LogistischesTeil
 *
 */
public class LogistischesTeilVO implements LogistischesTeil
{

  /*--------------------------------------------------------------------------------------------------------------------*
   * static Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private final static Systemverbaukennung[] SVK_ARRAY = new Systemverbaukennung[0];
  /**
   * Zero-length arrays serve only as type templates for toArray, which then allocates a new array
   * of that runtime type sized to the list, so one shared template serves every instance.
   */
  private final static Lieferumfang[] LU_ARRAY = new Lieferumfang[0];

  /*--------------------------------------------------------------------------------------------------------------------*
   * Instanz Attribute
   *--------------------------------------------------------------------------------------------------------------------*/

  private String mSachnummerTAIS;
  /**
   * Raw list: getSystemverbaukennungen stores its contents in a Systemverbaukennung array and
   * hashCode casts each element to SystemverbaukennungVO, so other element types end in
   * ArrayStoreException or ClassCastException.
   */
  private List mSVKs;
  /**
   * Same contract as mSVKs, with hashCode requiring every element to be a LieferumfangVO.
   */
  private List mLieferumfaenge;

  /*--------------------------------------------------------------------------------------------------------------------*
   * Konstruktor
   *--------------------------------------------------------------------------------------------------------------------*/

  public LogistischesTeilVO(String pSachnummerTAIS, List pSVKs, List pLieferumfaenge)
  {
    // Because all three references are checked here, toString and hashCode can call size and
    // iterator without null checks of their own.
    if (pSachnummerTAIS == null)
    {
      throw new IllegalArgumentException("SachnummerTAIS must not be null");
    }

    if (pSVKs == null)
    {
      throw new IllegalArgumentException("Systemverbaukennungen must not be null");
    }

    if (pLieferumfaenge == null)
    {
      throw new IllegalArgumentException("Lieferumfaenge must not be null");
    }

    mSachnummerTAIS = pSachnummerTAIS;
    // The caller's list object itself is kept, so later changes the caller makes to it show up in
    // the getters, equals and hashCode.
    mSVKs = pSVKs;
    mLieferumfaenge = pLieferumfaenge;
  }

  /*--------------------------------------------------------------------------------------------------------------------*
   * Interface Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public String getSachnummerTAIS()
  {
    return mSachnummerTAIS;
  }

  public Systemverbaukennung[] getSystemverbaukennungen()
  {
    return (Systemverbaukennung[]) mSVKs.toArray(SVK_ARRAY);
  }

  public Lieferumfang[] getLieferumfaenge()
  {
    return (Lieferumfang[]) mLieferumfaenge.toArray(LU_ARRAY);
  }

  /*--------------------------------------------------------------------------------------------------------------------*
   * Object Methoden
   *--------------------------------------------------------------------------------------------------------------------*/

  public String toString()
  {
    return "LogistischesTeilVO{" +
      "mSachnummerTAIS='" + mSachnummerTAIS + '\'' +
      ", " + mSVKs.size() + " mSVKs=" + mSVKs +
      '\'' +
      ',' + mLieferumfaenge.size() + " mLieferumfaenge=" + mLieferumfaenge +
      '}';
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof LogistischesTeilVO))
    {
      return false;
    }

    boolean equalTAISSachnr;
    boolean equalLUs;
    boolean equalSVKs;

    final LogistischesTeilVO otherLt = (LogistischesTeilVO) o;

    // Sachnummer pTAIS muss gleich sein
    equalTAISSachnr = (otherLt.getSachnummerTAIS() == null) ?
      false : mSachnummerTAIS.equals(otherLt.getSachnummerTAIS());
    if (!equalTAISSachnr)
    {
      return false;
    }

    // get all other SVKs and LUs
    final Systemverbaukennung[] otherSVKs = otherLt.getSystemverbaukennungen();
    final Lieferumfang[] otherLUs = otherLt.getLieferumfaenge();

    // amount of SVKs and LUs must be the same
    equalSVKs = (otherSVKs == null) ? false : getSystemverbaukennungen().length == otherSVKs.length;
    equalLUs = (otherLUs == null) ? false : getLieferumfaenge().length == otherLUs.length;

    if (equalSVKs && equalLUs)
    {
      Systemverbaukennung eachSVK;
      Lieferumfang eachLU;

      // check whether all SVKs of other are in our SVK list
      for (int i = 0; i < otherSVKs.length; i++)
      {
        eachSVK = otherSVKs[i];
        // contains relies on the elements' own equals, so an SVK matches by name, diagnostic
        // address and technical units rather than by identity.
        if (!mSVKs.contains(eachSVK))
        {
          return false;
        }
      }

      // check whether all LUs of other are in our LU list
      for (int j = 0; j < otherLUs.length; j++)
      {
        eachLU = otherLUs[j];
        if (!mLieferumfaenge.contains(eachLU))
        {
          return false;
        }
      }

    }
    else
    { // amount of SVKs and LUs differ
      return false;
    }

    // all preconditions passed => ok
    return true;
  }

  public int hashCode()
  {
    int result;

    result = 17;
    // Starts at 17 and folds in each part with a factor of 37; a part number whose hash is 5 and
    // two empty lists give 17*37+5 = 634, then 634*37+0 = 23458, then 23458*37+0 = 867946, and int
    // arithmetic wraps silently on larger values.
    result = 37 * result + (mSachnummerTAIS == null ? 0 : mSachnummerTAIS.hashCode());
    int hashSumSVKs = 0;
    // Summing element hashes makes the result independent of list order, which matches equals,
    // since equals also ignores order.
    for (Iterator svkIterator = mSVKs.iterator(); svkIterator.hasNext(); )
    {
      SystemverbaukennungVO eachSVK = (SystemverbaukennungVO) svkIterator.next();
      hashSumSVKs += eachSVK.hashCode();
    }
    result = 37 * result + hashSumSVKs;

    int hashSumLUs = 0;
    for (Iterator luIterator = mLieferumfaenge.iterator(); luIterator.hasNext(); )
    {
      LieferumfangVO eachLU = (LieferumfangVO) luIterator.next();
      hashSumLUs += eachLU.hashCode();
    }
    result = 37 * result + hashSumLUs;

    return result;
  }
}
