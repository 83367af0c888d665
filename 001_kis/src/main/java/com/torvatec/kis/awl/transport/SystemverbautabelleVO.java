/*
 * Holds an ordered list of Systemverbaukennung entries behind the Systemverbautabelle interface,
 * filled by one of the constructors or by addSVK. Entries are replaced or removed by matching
 * their diagnosis address. sort reorders the list in place with
 * SystemverbaukennungVO.SVK_DIAG_COMPARATOR. getSystemverbaukennungen hands out an array snapshot,
 * while getSystemverbaukennungenOriginal exposes the live list itself. equals does not depend on
 * order, so two tables filled in different sequences can compare equal.
 */
package com.torvatec.kis.awl.transport;

import com.torvatec.kis.v4.export.Systemverbaukennung;
import com.torvatec.kis.v4.export.Systemverbautabelle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SystemverbautabelleVO implements Systemverbautabelle
{

    /**
     * Zero-length array passed to toArray only to fix the element type. For a non-empty list
     * toArray allocates a new array, and for an empty list it returns this shared instance.
     */
    private final static Systemverbaukennung[] SVK = new Systemverbaukennung[0];
    private final List<Systemverbaukennung> mSVKs;

    //---------------------------------------------------------------------------

    public SystemverbautabelleVO()
    {
        mSVKs = new ArrayList<Systemverbaukennung>();
    }

    //---------------------------------------------------------------------------

    public SystemverbautabelleVO(Systemverbaukennung[] pSvks)
    {
        Precondition.notNull(pSvks, "Systemverbaukennungen");
        // Copying the fixed-size Arrays.asList view into an ArrayList lets addSVK and removeSVK
        // change the list. It also keeps later writes to pSvks from showing here. Null elements
        // are not rejected.
        mSVKs = new ArrayList<Systemverbaukennung>(Arrays.asList(pSvks));
    }

    //---------------------------------------------------------------------------

    public SystemverbautabelleVO(Systemverbautabelle pSVT)
    {
        this();
        if (pSVT == null)
        {
            throw new IllegalArgumentException("SVT must not be null");
        }

        // Copies the entries in the order the source array returns them. The null check above has
        // to come first because this loop dereferences pSVT.
        for (int i = 0; i < pSVT.getSystemverbaukennungen().length; i++)
        {
            mSVKs.add(pSVT.getSystemverbaukennungen()[i]);
        }
    }

    //---------------------------------------------------------------------------

    public void addSVK(Systemverbaukennung pSVK)
    {
        if (pSVK == null)
        {
            throw new IllegalArgumentException("SVK must not be null");
        }

        mSVKs.add(pSVK);
    }

    //---------------------------------------------------------------------------

    @Override
    public Systemverbaukennung[] getSystemverbaukennungen()
    {
        return mSVKs.toArray(SVK);
    }

    public List<Systemverbaukennung> getSystemverbaukennungenOriginal()
    {
        // Returns the internal list itself, not a copy, so additions, removals or sorting by the
        // caller change this table directly.
        return mSVKs;
    }

    public void sort()
    {
        Collections.sort(mSVKs, SystemverbaukennungVO.SVK_DIAG_COMPARATOR);
    }

    //---------------------------------------------------------------------------

    public void updateSVK(int pDiagAddress, Systemverbaukennung pSvk)
    {
        Precondition.notNull(pSvk, "SVK");
        // Removes at most the first entry whose diagnosis address equals pDiagAddress, then
        // appends pSvk at the end, so the order stays changed until sort is called. With no match
        // this is a plain add. The new entry's own address is never compared with pDiagAddress.
        removeSVK(pDiagAddress);
        addSVK(pSvk);
    }

    //---------------------------------------------------------------------------

    public void removeSVK(int pDiagAddress)
    {
        // An explicit Iterator is used because removing through the list inside a for-each loop
        // would throw ConcurrentModificationException. The break stops after the first match, so
        // later entries with the same address remain.
        Iterator<Systemverbaukennung> iterator = mSVKs.iterator();
        while (iterator.hasNext())
        {
            Systemverbaukennung systemverbaukennung = iterator.next();
            if (systemverbaukennung.getDiagnoseadresse().getDiagnoseadresse() == pDiagAddress)
            {
                iterator.remove();
                break;
            }
        }
    }

    //---------------------------------------------------------------------------

    @Override
    public boolean equals(Object pOther)
    {
        if (this==pOther)
        {
            return true;
        }
        if (!(pOther instanceof SystemverbautabelleVO))
        {
            return false;
        }
        SystemverbautabelleVO otherSVT = (SystemverbautabelleVO) pOther;

        Systemverbaukennung[] mySVKs = getSystemverbaukennungen();
        Systemverbaukennung[] otherSVKs = otherSVT.getSystemverbaukennungen();

        if (mySVKs==null && otherSVKs==null)
        {
            return true;
        }
        if (mySVKs==null || otherSVKs==null)
        {
            return false;
        }
        // The length check plus the contains loop ignore element order, so for example [A, B]
        // equals [B, A]. Each entry of the other table is looked up in mSVKs using that entry's
        // equals method.
        if (mySVKs.length != otherSVKs.length)
        {
            return false;
        }
        for (Systemverbaukennung eachOtherSVK : otherSVKs)
        {
            if (!mSVKs.contains(eachOtherSVK))
            {
                return false;
            }
        }
        return true;
    }

    //---------------------------------------------------------------------------

    @Override
    public int hashCode()
    {
        // A constant hash gives equal tables the same hash regardless of element order, which
        // keeps it consistent with the order-insensitive equals.
        return 42;
    }

    //---------------------------------------------------------------------------

    @Override
    public String toString()
    {
        return ValueObjectHelper.print(this);
    }

    //---------------------------------------------------------------------------
}
