/*
 * Converts between one VARCHAR column and HwSwKennzeichen values for Hibernate. Reading goes
 * through Hibernate's string type and then HwSwKennzeichen.getInstance, and writing stores the
 * value's toString text. Because isMutable reports false, the dirty-check, cache and merge hooks
 * pass the given object through unchanged.
 */
package com.torvatec.kis.awl.data.hbn;

import com.torvatec.kis.awl.data.HwSwKennzeichen;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * Hibernate type that maps a HwSwKennzeichen to its code column ("H" or "S"). The values are
 * immutable constants, so copies are the values themselves.
 */
public class HwSwKennzeichenUserType implements UserType {

    private static final int[] SQL_TYPES = new int[] {Types.VARCHAR};

    public int[] sqlTypes() {
        return SQL_TYPES;
    }

    public Class returnedClass() {
        return HwSwKennzeichen.class;
    }

    public boolean equals(Object x, Object y) throws HibernateException {
        return x == y || (x != null && x.equals(y));
    }

    public int hashCode(Object x) throws HibernateException {
        // x must be non-null here, since hashCode is called on it directly and a null x throws
        // NullPointerException.
        return x.hashCode();
    }

    /**
     * A code other than "H" or "S" reads as null.
     */
    public Object nullSafeGet(ResultSet rs, String[] names, Object owner) throws HibernateException, SQLException {
        String code = (String) Hibernate.STRING.nullSafeGet(rs, names[0]);
        // A SQL NULL in the column returns null without calling getInstance.
        return code == null ? null : HwSwKennzeichen.getInstance(code);
    }

    public void nullSafeSet(PreparedStatement st, Object value, int index) throws HibernateException, SQLException {
        // The column receives whatever HwSwKennzeichen.toString returns, and a null value is
        // written as SQL NULL.
        Hibernate.STRING.nullSafeSet(st, value == null ? null : value.toString(), index);
    }

    public Object deepCopy(Object value) throws HibernateException {
        return value;
    }

    public boolean isMutable() {
        return false;
    }

    public Serializable disassemble(Object value) throws HibernateException {
        // The cast succeeds only if HwSwKennzeichen implements Serializable; the cached form is
        // the value itself, which assemble hands back unchanged.
        return (Serializable) value;
    }

    public Object assemble(Serializable cached, Object owner) throws HibernateException {
        return cached;
    }

    public Object replace(Object original, Object target, Object owner) throws HibernateException {
        return original;
    }
}
