/*
 * Maps ProzessklasseEnum to one INTEGER column for Hibernate through the enum's integer code.
 * Reads go from nullSafeGet into convertCodeToProzessklasseEnum, and writes bind getCode with
 * setInt in nullSafeSet. The cache keeps the code through disassemble and rebuilds the enum in
 * assemble. A NULL read yields null, but writing null is refused, so the property can load empty
 * yet cannot be saved empty.
 */
package com.torvatec.kis.data.enums.hbn;

import com.torvatec.kis.data.enums.ProzessklasseEnum;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.usertype.UserType;

public class ProzessklasseUserType implements UserType {
    @Override
    public int[] sqlTypes() {
        return new int[] {Types.INTEGER};
    }

    @Override
    public Class returnedClass() {
        return ProzessklasseEnum.class;
    }

    @Override
    public boolean equals(Object pX, Object pY) {
        return pX == pY || pX != null && pY != null && pX.equals(pY);
    }

    @Override
    public int hashCode(Object pX) {
        return pX.hashCode();
    }

    @Override
    public Object nullSafeGet(ResultSet pRs, String[] pNames, SessionImplementor pSession, Object pOwner) throws HibernateException,
            SQLException {
        // The Integer is checked for null before it is unboxed into the int parameter of the
        // converter.
        final Integer val = StandardBasicTypes.INTEGER.nullSafeGet(pRs, pNames[0], pSession);
        if (val == null) {
            return null;
        }
        return convertCodeToProzessklasseEnum(val);
    }

    @Override
    public void nullSafeSet(PreparedStatement pSt, Object pValue, int pIndex, SessionImplementor pSession) throws HibernateException,
            SQLException {
        if (pValue == null) {
            // Unlike the string-coded mappings, null is rejected here instead of being bound as
            // SQL NULL.
            throw new HibernateException("Cannot persist null as ProzessklasseEnum.");
        } else if (pValue instanceof ProzessklasseEnum) {
            pSt.setInt(pIndex, ((ProzessklasseEnum) pValue).getCode());
        } else {
            throw new HibernateException("Cannot persist instances of type " + pValue.getClass() + " as ProzessklasseEnum");
        }
    }

    @Override
    public Object deepCopy(Object pValue) {
        // Enum values are treated as immutable, so the same instance is returned.
        return pValue;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Serializable disassemble(Object pValue) {
        // The code is kept in the cache as an Integer, which assemble casts back before it is
        // converted.
        return ((ProzessklasseEnum) pValue).getCode();
    }

    @Override
    public Object assemble(Serializable pCached, Object pOwner) {
        return convertCodeToProzessklasseEnum((Integer) pCached);
    }

    @Override
    public Object replace(Object pOriginal, Object pTarget, Object pOwner) {
        return pOriginal;
    }

    /**
     * It takes a primitive int, so there is no null branch, and callers must supply a non-null
     * code.
     */
    private Object convertCodeToProzessklasseEnum(int pValue) {
        try {
            return ProzessklasseEnum.fromCode(pValue);
        } catch (final IllegalArgumentException e) {
            // A code that fromCode rejects with IllegalArgumentException surfaces as a
            // HibernateException.
            throw new HibernateException("Illegal ProzessklasseEnum '" + pValue + "' in database");
        }
    }

}
