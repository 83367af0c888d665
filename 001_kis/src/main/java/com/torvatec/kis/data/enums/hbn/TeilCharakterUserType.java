/*
 * Lets Hibernate store TeilCharakterEnum in one VARCHAR column as its string code. Loading runs
 * nullSafeGet, then convertCodeToTeilCharakterEnum, and saving binds getCode in nullSafeSet. The
 * second-level cache holds the code from disassemble and turns it back into the enum in assemble.
 * Since isMutable is false, deepCopy and replace simply hand back their input.
 */
package com.torvatec.kis.data.enums.hbn;

import com.torvatec.kis.data.enums.TeilCharakterEnum;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.usertype.UserType;

public class TeilCharakterUserType implements UserType {
    @Override
    public int[] sqlTypes() {
        return new int[] {Types.VARCHAR};
    }

    @Override
    public Class returnedClass() {
        return TeilCharakterEnum.class;
    }

    @Override
    public boolean equals(Object pX, Object pY) {
        // Two nulls compare equal through the identity check, and a single null compares unequal
        // without calling equals.
        return pX == pY || pX != null && pY != null && pX.equals(pY);
    }

    @Override
    public int hashCode(Object pX) {
        return pX.hashCode();
    }

    @Override
    public Object nullSafeGet(ResultSet pRs, String[] pNames, SessionImplementor pSession, Object pOwner) throws HibernateException,
            SQLException {
        // Just the first column name is used, matching the single VARCHAR type, and NULL returns
        // null directly.
        final String val = StandardBasicTypes.STRING.nullSafeGet(pRs, pNames[0], pSession);
        if (val == null) {
            return null;
        }
        return convertCodeToTeilCharakterEnum(val);
    }

    @Override
    public void nullSafeSet(PreparedStatement pSt, Object pValue, int pIndex, SessionImplementor pSession) throws HibernateException,
            SQLException {
        if (pValue == null) {
            // SQL NULL is written for a null property.
            pSt.setString(pIndex, null);
        } else if (pValue instanceof TeilCharakterEnum) {
            pSt.setString(pIndex, ((TeilCharakterEnum) pValue).getCode());
        } else {
            // Objects of any other class are refused with a HibernateException naming their class.
            throw new HibernateException("Cannot persist instances of type " + pValue.getClass() + " as  TeilCharakterEnum");
        }
    }

    @Override
    public Object deepCopy(Object pValue) {
        // No copy is made, because an immutable enum cannot change behind Hibernate's snapshot.
        return pValue;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(Object pValue) {
        // The cache stores the code string rather than the enum instance.
        return ((TeilCharakterEnum) pValue).getCode();
    }

    @Override
    public Object assemble(Serializable pCached, Object pOwner) {

        return convertCodeToTeilCharakterEnum((String) pCached);
    }

    @Override
    public Object replace(Object pOriginal, Object pTarget, Object pOwner) {
        // During a merge the original immutable value can be used as it is.
        return pOriginal;
    }

    private Object convertCodeToTeilCharakterEnum(String pValue) {
        if (pValue == null) {
            return null;
        }
        try {
            return TeilCharakterEnum.fromCode(pValue);
        } catch (final IllegalArgumentException e) {
            // An IllegalArgumentException from fromCode is turned into a HibernateException
            // containing the bad value.
            throw new HibernateException("Illegal TeilCharakterEnum '" + pValue + "' in database");
        }
    }

}
