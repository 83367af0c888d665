/*
 * Holds the version record of a knowledge base: its own major/minor/patch numbers, the schema and
 * algorithm version triples, the extraction date, name, type, status, IStufe counts, lead IStufe
 * and BRV. Objects are built in one of two ways. The full constructor rejects invalid core values.
 * The empty constructor followed by setters checks nothing. The schema triple is never set by the
 * constructor and stays 0 until its setters are called. getVersionsnummer formats the knowledge
 * base's own triple as one string, toVersionWissensbasisVO copies every field into the transport
 * object, and toString writes out every field as text.
 */
package com.torvatec.kis.awl.data;

import com.torvatec.kis.awl.transport.VersionWissensbasisVO;
import com.torvatec.kis.util.XMLHelper;

import java.sql.Date;

/**
 * Diese Klasse ist ein Daten Container für die Versionierte Wissensbasis
 */
public class VersionWissensbasisBE
{
   /**
    * Initial buffer size for getVersionsnummer: three groups of three characters plus two
    * underscores give 3*3+2 = 11. A longer result still works, because StringBuffer grows on
    * demand.
    */
   private static final int VERSION_CAPACITY = 11;

   /**
    * Die ID des Datensatzes
    */
   private int mId;

   /**
    * Art der Wissensbasis (1, 2 oder 3)
    */
   private int mType;

   /**
    * Die Major Version der Wissensbasis
    */
   private int mMajorVersion;

   /**
    * Die Minor Version der Wissensbasis
    */
   private int mMinorVersion;

   /**
    * Die Patch Version der Wissensbasis
    */
   private int mPatchVersion;

   /**
    * Das Datum an dem die Wissensbasis extrahiert wurde
    */
   private Date mExtractionDate;

   /**
    * Der Name der Wissensbasis
    */
   private String mName;

   /**
    * die Major Version des Wissenbasiedatenbankschemas
    */
   private int mSchemaMajorVersion;

   /**
    * die Minor Version des Wissenbasiedatenbankschemas
    */
   private int mSchemaMinorVersion;

   /**
    * die Patch Version des Wissenbasiedatenbankschemas
    */
   private int mSchemaPatchVersion;

   /**
    * Die Major Version des Algos
    */
   private int mAlMajorVersion;

   /**
    * Die Minor Version des Algos
    */
   private int mAlMinorVersion;

   /**
    * Die Patch Version des Algos
    */
   private int mAlPatchVersion;

   /**
    * Anzahl der Istufen
    */
   private int mIStufenCount;

   /**
    * Leadistufe
    */
   private String mLeadIStufe;

   /**
    * Anzahl der programmierbaren Istufen
    */
   private int mProgrammableIStufenCount;

   /**
    * Status der Wissensbasis (1, 2 oder 3)
    */
   private int mStatus;

   /**
    * Kommentar zum Status
    */
   private String mStatusComment;

   /**
    * Die BRV
    */
   private String mBrv;

   /**
    * Komplexer Konstruktor
    */
   public VersionWissensbasisBE(int pId, int pType, int pMajorVersion, int pMinorVersion, int pPatchVersion,
                                Date pExtractionDate, String pName, int pAlMajorVersion, int pAlMinorVersion,
                                int pAlPatchVersion, int pStatus, String pStatusComment, int pIStufenCount,
                                int pProgrammableIStufenCount, String pLeadIStufe, String pBRV)
   {
      // Only 0 is rejected, so negative ids pass this check.
      if (pId == 0)
      {
         throw new IllegalArgumentException("Id must not be 0");
      }
      // Type and status (checked below) must lie in the closed range 1..3; for example, pType 0 or
      // 4 throws, and the message includes the rejected value.
      if (pType < 1 || pType > 3)
      {
         throw new IllegalArgumentException("Usage type must be 1, 2 or 3 and not " + pType);
      }
      if (pExtractionDate == null)
      {
         throw new IllegalArgumentException("ExtractionDate must not be null");
      }
      if (pName == null)
      {
         throw new IllegalArgumentException("Name must not be null");
      }
      if (pStatus < 1 || pStatus > 3)
      {
         throw new IllegalArgumentException("Status must be 1, 2 or 3 and not " + pStatus);
      }

      // As with the id, only 0 is refused, so a negative count is accepted.
      // pProgrammableIStufenCount, pStatusComment and all version numbers are not checked at all,
      // so the status comment may be null.
      if (pIStufenCount == 0)
      {
         throw new IllegalArgumentException("IStufenCount must not be 0");
      }
      if (pLeadIStufe == null)
      {
         throw new IllegalArgumentException("LeadIstufe must not be null");
      }
      if (pBRV == null)
      {
         throw new IllegalArgumentException("BRV must not be null");
      }

      // Fields are assigned only after every check has passed. The schema version fields are not
      // parameters, so they keep their default 0 here.
      mId = pId;
      mType = pType;
      mMajorVersion = pMajorVersion;
      mMinorVersion = pMinorVersion;
      mPatchVersion = pPatchVersion;
      mExtractionDate = pExtractionDate;
      mName = pName;
      mAlMajorVersion = pAlMajorVersion;
      mAlMinorVersion = pAlMinorVersion;
      mAlPatchVersion = pAlPatchVersion;
      mStatus = pStatus;
      mStatusComment = pStatusComment;
      mIStufenCount = pIStufenCount;
      mProgrammableIStufenCount = pProgrammableIStufenCount;
      mLeadIStufe = pLeadIStufe;
      mBrv = pBRV;
   }

   /**
    * Leerer Konstruktor
    */
   public VersionWissensbasisBE()
   {
   }

   public String getBrv()
   {
      return mBrv;
   }

   /**
    * This setter and all the others store the value without the constructor's checks. Null or
    * out-of-range values can therefore end up in an object built either way.
    */
   public void setBrv(String pBrv)
   {
      mBrv = pBrv;
   }

   public int getAlMajorVersion()
   {
      return mAlMajorVersion;
   }

   public void setAlMajorVersion(int pAlMajorVersion)
   {
      mAlMajorVersion = pAlMajorVersion;
   }

   public int getAlMinorVersion()
   {
      return mAlMinorVersion;
   }

   public void setAlMinorVersion(int pAlMinorVersion)
   {
      mAlMinorVersion = pAlMinorVersion;
   }

   public int getAlPatchVersion()
   {
      return mAlPatchVersion;
   }

   public void setAlPatchVersion(int pAlPatchVersion)
   {
      mAlPatchVersion = pAlPatchVersion;
   }

   public int getIStufenCount()
   {
      return mIStufenCount;
   }

   public void setIStufenCount(int pIStufenCount)
   {
      mIStufenCount = pIStufenCount;
   }

   public String getLeadIStufe()
   {
      return mLeadIStufe;
   }

   public void setLeadIStufe(String pLeadIStufe)
   {
      mLeadIStufe = pLeadIStufe;
   }

   public int getProgrammableIStufenCount()
   {
      return mProgrammableIStufenCount;
   }

   public void setProgrammableIStufenCount(int pProgrammableIStufenCount)
   {
      mProgrammableIStufenCount = pProgrammableIStufenCount;
   }

   public int getStatus()
   {
      return mStatus;
   }

   /**
    * No 1..3 range check here, unlike the constructor; for example, setStatus(7) is stored as is.
    */
   public void setStatus(int pStatus)
   {
      mStatus = pStatus;
   }

   public String getStatusComment()
   {
      return mStatusComment;
   }

   public void setStatusComment(String pStatusComment)
   {
      mStatusComment = pStatusComment;
   }

   /**
    * Getter für einen String, der die Verionnummer in der Form 'MAJ_MIN_PAT' darstellt.
    *
    * @return der String
    */
   public String getVersionsnummer()
   {
      // Uses only the knowledge base's own major, minor and patch numbers; the schema and
      // algorithm triples are not part of the result. Each group is written by
      // XMLHelper.appendThreeDigitDecimal, and the groups are joined by '_'.
      StringBuffer sb = new StringBuffer(VERSION_CAPACITY);
      XMLHelper.appendThreeDigitDecimal(sb, this.getMajorVersion());
      sb.append('_');
      XMLHelper.appendThreeDigitDecimal(sb, this.getMinorVersion());
      sb.append('_');
      XMLHelper.appendThreeDigitDecimal(sb, this.getPatchVersion());
      return sb.toString();
   }

   public int getId()
   {
      return mId;
   }

   public void setId(int pId)
   {
      mId = pId;
   }

   public int getType()
   {
      return mType;
   }

   /**
    * Like setStatus, this accepts any int, including values the constructor would reject.
    */
   public void setType(int pType)
   {
      mType = pType;
   }

   public int getMajorVersion()
   {
      return mMajorVersion;
   }

   public void setMajorVersion(int pMajorVersion)
   {
      mMajorVersion = pMajorVersion;
   }

   public int getMinorVersion()
   {
      return mMinorVersion;
   }

   public void setMinorVersion(int pMinorVersion)
   {
      mMinorVersion = pMinorVersion;
   }

   public int getPatchVersion()
   {
      return mPatchVersion;
   }

   public void setPatchVersion(int pPatchVersion)
   {
      mPatchVersion = pPatchVersion;
   }

   public Date getExtractionDate()
   {
      return mExtractionDate;
   }

   public void setExtractionDate(Date pExtractionDate)
   {
      mExtractionDate = pExtractionDate;
   }

   public String getName()
   {
      return mName;
   }

   public void setName(String pName)
   {
      mName = pName;
   }

   public int getSchemaMajorVersion()
   {
      return mSchemaMajorVersion;
   }

   public void setSchemaMajorVersion(int pSchemaMajorVersion)
   {
      mSchemaMajorVersion = pSchemaMajorVersion;
   }

   public int getSchemaMinorVersion()
   {
      return mSchemaMinorVersion;
   }

   public void setSchemaMinorVersion(int pSchemaMinorVersion)
   {
      mSchemaMinorVersion = pSchemaMinorVersion;
   }

   public int getSchemaPatchVersion()
   {
      return mSchemaPatchVersion;
   }

   public void setSchemaPatchVersion(int pSchemaPatchVersion)
   {
      mSchemaPatchVersion = pSchemaPatchVersion;
   }

   public VersionWissensbasisVO toVersionWissensbasisVO()
   {
      String statusComment;
      // A null status comment, possible because neither the constructor nor the setter checks it,
      // is passed on as an empty string. The other String fields are handed over unchanged.
      if(this.getStatusComment() == null)
      {
        statusComment = "";
      }
      else
      {
        statusComment = this.getStatusComment();
      }

      // The arguments are positional and must match the order of the VO constructor's parameters,
      // because many are int and a reordering would still compile. getExtractionDate() must be
      // non-null, or toString() throws a NullPointerException. That holds after the full
      // constructor, but after the empty one only if setExtractionDate was called.
      // java.sql.Date.toString gives the yyyy-mm-dd form.
      return new VersionWissensbasisVO(getBrv(), getSchemaMajorVersion(), getSchemaMinorVersion(),
                                       getSchemaPatchVersion(), getAlMajorVersion(), getAlPatchVersion(),
                                       getAlMinorVersion(), getMajorVersion(), getMinorVersion(), getPatchVersion(),
                                       getIStufenCount(), getProgrammableIStufenCount(), getLeadIStufe(), getName(),
                                       getExtractionDate().toString(), statusComment, getStatus(), getType());

   }

   /**
    * Lists every field, including the schema triple that the constructor never sets. String fields
    * are wrapped in single quotes, and null references appear as the text null.
    */
   @Override
   public String toString()
   {
      final StringBuffer sb = new StringBuffer();
      sb.append("VersionWissensbasisBE");
      sb.append("{mId=").append(mId);
      sb.append(", mType=").append(mType);
      sb.append(", mMajorVersion=").append(mMajorVersion);
      sb.append(", mMinorVersion=").append(mMinorVersion);
      sb.append(", mPatchVersion=").append(mPatchVersion);
      sb.append(", mExtractionDate=").append(mExtractionDate);
      sb.append(", mName='").append(mName).append('\'');
      sb.append(", mSchemaMajorVersion=").append(mSchemaMajorVersion);
      sb.append(", mSchemaMinorVersion=").append(mSchemaMinorVersion);
      sb.append(", mSchemaPatchVersion=").append(mSchemaPatchVersion);
      sb.append(", mAlMajorVersion=").append(mAlMajorVersion);
      sb.append(", mAlMinorVersion=").append(mAlMinorVersion);
      sb.append(", mAlPatchVersion=").append(mAlPatchVersion);
      sb.append(", mIStufenCount=").append(mIStufenCount);
      sb.append(", mProgrammableIStufenCount=").append(mProgrammableIStufenCount);
      sb.append(", mStatus=").append(mStatus);
      sb.append(", mStatusComment='").append(mStatusComment).append('\'');
      sb.append(", mBrv='").append(mBrv).append('\'');
      sb.append(", mLeadIStufe='").append(mLeadIStufe).append('\'');
      sb.append('}');
      return sb.toString();
   }
}
