/*
 * Maps ZusammenbaukompatibilitaetTypeEnum values to one VARCHAR column for Hibernate. On read, the
 * stored code string becomes an enum constant through fromCode. On write, the constant's getCode()
 * result is stored. The second-level cache uses the same code string: disassemble produces it and
 * assemble converts it back through the same private converter. The values are treated as
 * immutable, so deepCopy and replace hand back the instance they receive.
 */
package com.torvatec.kis.data.enums.hbn;

import com.torvatec.kis.data.enums.ZusammenbaukompatibilitaetTypeEnum;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.type.StandardBasicTypes;
import org.hibernate.usertype.UserType;

public class ZusammenbaukompatibilitaetTypeUserType implements UserType {
    
    public int[] sqlTypes() {
        return new int[] {Types.VARCHAR};
    }

    @SuppressWarnings("rawtypes")
    public Class returnedClass() {
        return ZusammenbaukompatibilitaetTypeEnum.class;
    }

    public boolean equals(Object x, Object y) {
        return (x == y) || (x != null && y != null && (x.equals(y)));
    }

    public int hashCode(Object x) {
        return x.hashCode();
    }

    public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner) throws HibernateException, SQLException {
        // Only the first column name is read; a SQL NULL comes back as null and returns early,
        // before any enum lookup.
        String val = StandardBasicTypes.STRING.nullSafeGet(rs, names[0], session);
        if (val == null) {
            return null;
        } 
        return convertCodeToZusammenbaukompatibilitaetTypeEnum(val);
    }

    public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session) throws HibernateException, SQLException {
        if (value == null) {
            // A null value is written as SQL NULL through setString, so the column must allow
            // nulls.
            st.setString(index, null);
        } else {
            // Anything that is not the enum is rejected with a HibernateException instead of being
            // converted.
            if (!(value instanceof ZusammenbaukompatibilitaetTypeEnum)) {
                throw new HibernateException("Cannot persist instances of type " + value.getClass() + " as  "+ ZusammenbaukompatibilitaetTypeEnum.class.getSimpleName());
            } else {
                st.setString(index, ((ZusammenbaukompatibilitaetTypeEnum) value).getCode());
            }
        }
    }

    /**
     * Returning the same reference matches isMutable returning false: Hibernate never needs a
     * separate snapshot to detect changes.
     */
    public Object deepCopy(Object value) {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object value) {
        // The cached form is the plain code string, so assemble must reverse it through the same
        // fromCode lookup.
        return ((ZusammenbaukompatibilitaetTypeEnum) value).getCode();
    }

    public Object assemble(Serializable cached, Object owner) {
        return convertCodeToZusammenbaukompatibilitaetTypeEnum((String) cached);
    }

    public Object replace(Object original, Object target, Object owner) {
        return original;
    }

    private Object convertCodeToZusammenbaukompatibilitaetTypeEnum(String value) {
        if (value == null) {
            return null;
        } else {
            try {
                return ZusammenbaukompatibilitaetTypeEnum.fromCode(value);
            } catch (IllegalArgumentException e) {
                // An unknown stored code surfaces as a HibernateException that names the offending
                // value, replacing the IllegalArgumentException from fromCode.
                throw new HibernateException("Illegal ZusammenbaukompatibilitaetTypeEnum '" + value + "' in database");
            }
        }
    }

}
