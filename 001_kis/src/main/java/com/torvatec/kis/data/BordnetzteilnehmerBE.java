package com.torvatec.kis.data;

import com.torvatec.kis.data.base.BordnetzteilnehmerBEBase;
import com.torvatec.kis.util.HexUtil;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Represents a communication node of an automotive network.
 * 
 *  
 * <b>Description of attributes:</b>
 * 
 * <b>mappedObjects</b>:   used for the Bootloader -> BNTN relation       <br><br>
 * 
 * <b>name</b>:            The short name of the BNTN (example: "DME")                  <br><br>
 * 
 * <b>diagAdresse</b>:     ECU diagnostic address <br>
 *                         The diagnostic address is used to identify a BNTN if the name
 *                         is not available                                            <br>
 * 
 * <b>Consistency rules</b><br>
 * 
 * In order to have a stable relation to other entities the name is to be used. 
 * However, for layers where the name is not available, the tuple (btld-id,diagAddress) will be used.
 * 
 *                                                                                     <br>
 * <b>Dependents</b><br>
 * <br>
 * Instance of this class are strongly related to {@link BNTNMappingBE} entities, specifying
 * various bootloader ids for the current ECU.
 * 
 */
public class BordnetzteilnehmerBE extends BordnetzteilnehmerBEBase 
implements Serializable 
{
  private static final long serialVersionUID = 1;

  /**
   * Bootloader ID, part of the alternative business key of the BordnetzteilnehmerBE.
   */
  private String mBootloaderID = null;

  /**
   * Cached hash code; 0 means it has not been computed yet.
   */
  private int mHashCode;

  /**
   * General default empty constructor
   */
  public BordnetzteilnehmerBE()
  {
    super();
    // Starts at -1 so keysInitialized treats the diagnostic address as unset until a real value is
    // stored.
    super.setDiagAdresse(-1);
  }

  public BordnetzteilnehmerBE(BordnetzteilnehmerBE pOther) {
    // The copy constructor does not call setDiagAdresse and copies neither the bootloader id nor
    // the cached hash.
    super(pOther);
  }

  /**
   * Returns the BootloaderID of this BNTN, if available.
   * 
   * @return the bootloaderID if available or null
   */
  public String getBootloaderID()
  {
    return this.mBootloaderID;
  }

  /**
   * Sets the bootloader ID.
   * 
   */
  public void setBootloaderID(String pBootloaderID)
  {
    // Setting the current value again is a no-op, so it never triggers the lock below.
    if(this.mBootloaderID != null ? this.mBootloaderID.equals(pBootloaderID) : pBootloaderID == null)
    {
      return;
    }

    // After hashing, the id may change only when a name exists, because the hash then depends on
    // the name, not on this key.
    if(this.mHashCode == 0 || this.getName() != null)
    {
      this.mBootloaderID = pBootloaderID;
    }
    else
    {
      throw new IllegalStateException(
          "Business key element BootloaderID must not be"
              + "changed after first call of equals() or hashCode()");
    }
  }

  @Override
  public void setId(Integer pId)
  {
    // Throws NullPointerException when pId is null while an id is already set after hashing.
    if(this.mHashCode != 0 && this.getId() != null && !pId.equals(this.getId()))
    {
      throw new IllegalStateException("Primary key ID can not be changed after first call of equals() or hashCode()!");
    }
    super.setId(pId);
  }

  @Override
  public void setName(String pName)
  {
    // pName must not be null; the name is always part of the hash once set.
    if (pName.equals(this.getName()))
    {
      return;
    }

    // The name cannot change once hashed, since it would alter a hash already stored in hash-based
    // collections.
    if(this.mHashCode == 0)
    {
      super.setName(pName);
    }
    else
    {
      throw new IllegalStateException(
          "Business key Name must not be " + "changed after first call of equals() or hashCode()!");
    }
  }

  @Override
  public void setDiagAdresse(int pDiagAddress)
  {
    if (pDiagAddress == this.getDiagAdresse())
    {
      return;
    }

    // Same rule as the bootloader id: locked after hashing unless the hash came from the name.
    if(this.mHashCode == 0 || this.getName() != null)
    {
      super.setDiagAdresse(pDiagAddress);
    }
    else
    {
      throw new IllegalStateException(
          "Business key element DiagAddress must not be "
              + "changed after first call of equals() or hashCode()");
    }
  }

  /**
   * Returns, if available, the highest physical Bootloader Id of the mappings.
   * 
   * @return the btldid
   */
  public String getMaxBtldId()
  {
    // With no mappings, null is returned rather than the seed value.
    if(!this.getBntnMappingsIterator().hasNext())
    {
      return null;
    }

    /* initialize max bootloader id */
    String maxBtldId = "00000000";

    /* iterate over the alternative bootloader ids and return the highest id */
    for (Iterator iter = this.getBntnMappingsIterator(); iter.hasNext();)
    {
      final BNTNMappingBE currentMapping = (BNTNMappingBE) iter.next();
      final String currentBtldId = currentMapping.getBootloaderID();
      
      // Plain string order, so ids compare correctly only when they have equal length; a mapping
      // with a null id causes NullPointerException.
      if(currentBtldId.compareTo(maxBtldId) > 0)
      {
        maxBtldId = currentBtldId;
      }
    }

    return maxBtldId;
  }

  /**
   * Compares {@link BordnetzteilnehmerBE} by id if both ids are set, otherwise by name (business key) 
   * or by the combination of bootloader ID and diagnostic address
   * if the name is not set.
   */
  @Override
  public boolean equals(Object pOther)
  {
    /* compute the hash code first, so the business keys are fixed */
    this.hashCode();

    /* fast check for equal identity */
    if(this == pOther)
    {
      return true;
    }

    /* check for null */
    if(pOther == null)
    {
      return false;
    }

    /* check type */
    if(!(pOther instanceof BordnetzteilnehmerBE))
    {
      return false;
    }

    /* cast now possible */
    BordnetzteilnehmerBE that = (BordnetzteilnehmerBE) pOther;

    // Primary keys win only if both sides have one; otherwise the business keys decide.
    if(this.getId() != null && that.getId() != null)
    {
      /* primary key check */
      return this.getId().equals(that.getId()) && this.hashCode() == that.hashCode();
    }
    else if(this.getName() == null && that.getName() == null)
    {
      /* business key check */
      if(keysInitialized())
      {
        /* both keys have to be initialized */
        if(!that.keysInitialized())
        {
          return false;
        }

        /* check, if the key properties are equal */
        if(this.getDiagAdresse() != that.getDiagAdresse()
            || !(this.getBootloaderID()
                .equals(that.getBootloaderID())))
        {
          return false;
        }
      }
    }
    else if(this.getName() == null || !this.getName().equals(that.getName()))
    {
      /* name check */
      return false;
    }

    return true;
  }

  /**
   * Calculates the hashcode, which is computed by using
   * the name or by the combination of diagnostic address
   * and bootloader ID.
   * 
   * @return calculated hashcode
   */
  @Override
  public int hashCode()
  {
    // 0 marks "not computed", so a real hash of 0 is recomputed on every call.
    if(this.mHashCode == 0)
    {
      /*
       * Compute hash code. Note that hash codes should not change
       * once computed.
       */
      if(this.getName() != null)
      {
        /* prior calculation using the name */
        this.mHashCode = this.getName().hashCode();
      }
      else
      {
        if(this.keysInitialized())
        {
          /* calculate hashcode using the key values */
          this.mHashCode = this.getDiagAdresse();
          // Example: diagnostic address 18 and id hash h give 18*29 + h.
          this.mHashCode = this.mHashCode * 29 +
                  this.mBootloaderID.hashCode();
        }
        else
        {
          throw new IllegalStateException("Business keys not "
              + "set but needed for hashCode()"
              + " or equals()!");
        }
      }
    }
    return this.mHashCode;
  }

  /**
   * Checks, if the bootloader ID and the diagnostic address are set
   * or can be guessed.
   * 
   * @return true if initialization was successful and false if not
   */
  public boolean keysInitialized()
  {
    /* keys are set, if both key values are set OR guessing the
       key values is possible */
    return (this.getBootloaderID() != null &&
      this.getDiagAdresse() >= 0) || guessKeyValues();
  }

  /**
   * The key values of the object should be guessed by the
   * bootloader mappings information which returns the maximum
   * Btld ID. The diagAdress already should be set and is not
   * guessed.
   * If one of the needed information is missing (especially
   * the diagAdress, which still has not been read out), the
   * keys can not be guessed and thus the method returns false.
   * 
   * @return true if guessing was successful, false if not
   */
  public boolean guessKeyValues()
  {
    /* set the bootloader ID to max of known bootloader mappings */
    this.mBootloaderID = this.getMaxBtldId();

    /* and check, if the necessary information (the diag Address and the
       bootloader ID) is already set */
    return (this.getDiagAdresse() >= 0 && this.getBootloaderID() != null);
  }

  /**
   * Returns true if the primary key of the {@link BordnetzteilnehmerBE} is set.
   * 
   * @return true if primary key is set, false if not
   */
  public boolean isKnown()
  {
    return this.getId() != null;
  }

  /**
   * Orders by diagnostic address, then by name; a missing name on either side compares as equal.
   */
  public static class ComparatorDA implements Comparator
  {
    @Override
    public int compare(Object pObject1, Object pObject2)
    {
      BordnetzteilnehmerBE bntn1 = (BordnetzteilnehmerBE) pObject1;
      BordnetzteilnehmerBE bntn2 = (BordnetzteilnehmerBE) pObject2;

      if(bntn1.getDiagAdresse() < bntn2.getDiagAdresse())
      {
        return -1;
      }
      else if (bntn1.getDiagAdresse() > bntn2.getDiagAdresse())
      {
        return 1;
      }
      else
      {
        if(bntn1.getName() != null && bntn2.getName() != null)
        {
          // Only reached when the addresses are equal.
          return bntn1.getName().compareTo(bntn2.getName());
        }
        else
        {
          return 0;
        }
      }
    }
  }

  /**
   * Returns the diagnostic address as hexadecimal string, beginning with "0x".
   * 
   * @return hex string representing the diagnostic address
   */
  public String getDiagnoseadresseHex()
  {
    // The unset value -1 is passed through unchanged to the formatter.
    return HexUtil.to0xTwoDigitHexString(this.getDiagAdresse());
  }

  /* (non-Javadoc)
   * @see com.torvatec.kis.data.base.BordnetzteilnehmerBEBase#toString()
   */
  @Override
  public String toString()
  {
    return "BordnetzteilnehmerBE(id=" + getId() + ", name=" + getName() + ", diagAdresse=" + getDiagnoseadresseHex() + ')';
  }
}
