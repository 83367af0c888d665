package com.torvatec.kis.awl.data.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class is able to compare Java Beans with its fields.
 * The order of the elements in collection fields is not important.
 */
public class GenericBEComparator implements Comparator {

    /**
     * Debug output only; emitted every COMPARATION_COUNTER_DEBUG_RATE calls to compare.
     */
    private static final Logger sLogger = Logger.getLogger(GenericBEComparator.class);

    /* fields names that should be ignored */
    private static final String[] IGNORE_FIELDS = {"mId", "mHashCode"};
    /**
     * Fields named here are skipped by process, so two beans differing only in these names compare
     * as 0.
     */
    private static final List IGNORE_LIST = Arrays.asList(IGNORE_FIELDS);
    private static final String BE_PACKAGE = "com.torvatec.kis.awl.data";
    private static final int COMPARATION_COUNTER_DEBUG_RATE = 100000;

    /* counter */
    private int mComparationsCounter = 0;

    public int compare(Object o1, Object o2) {
        // The counter is an unsynchronized instance field, so one comparator shared across threads
        // may miss or repeat log lines.
        if (mComparationsCounter++ > 0 && (mComparationsCounter % COMPARATION_COUNTER_DEBUG_RATE == 0)) {
            sLogger.debug(mComparationsCounter + " comparations executed.");
        }
        // we compare o1 with o2
        return compare1(o1, o2, new HashSet());
    }

    /**
     * this method of the comparator make the job
     *
     * @param o1               the first object to compare
     * @param o2               the second object to compare with first object
     * @param alreadyProcessed a set of objects which were already processed
     * @return a negative value if the second is bigger than the first object, 0 if they are equals and a positive
     *         value if the first is bigger.
     */
    private int compare1(Object o1, Object o2, Set alreadyProcessed) {
        // if the object is already in the list
        // it was compared before.
        if (alreadyProcessed.contains(o1)) {
            // A repeated o1 returns 0 so reference cycles end; o2 is not tracked, so a cycle
            // reached only through o2 still recurses.
            return 0;
        }
        alreadyProcessed.add(o1);

        int result = 0;
        // Null o1 or o2 here throws NullPointerException; only process checks for nulls.
        Class c1 = o1.getClass();
        // Different classes give -1 in both directions, so the order is not antisymmetric across
        // types.
        Class c2 = o2.getClass();
        // both object must be of the same type
        if (c1 != c2) {
            // second object is greater as the first one
            return -1;
        }
        // get the field objects
        Field f1[] = c1.getDeclaredFields();
        // Only fields declared in the class itself are read; inherited fields never take part in
        // the comparison.
        Field f2[] = c2.getDeclaredFields();

        // Indexing both arrays with one counter relies on c1 == c2 returning fields in the same
        // order; process rejects a name or type mismatch.
        for (int i = 0; i < f2.length; i++) {
            result = process(f1[i], o1, f2[i], o2, alreadyProcessed);
            if (result != 0)
                break;
        }
        return result;
    }

    /**
     * Returns the order of one field's values and recurses into business objects and collections.
     */
    private int process(Field pField1, Object pObject1, Field pField2, Object pObject2, Set alreadyProcessed) {
        if (pField1 == null || pObject1 == null || pField2 == null || pObject2 == null)
            // this exception is for us to see something is not implemented as it should.
            throw new IllegalArgumentException("parameter can not be null.");

        // Guards against the parallel field arrays getting out of step.
        if (!pField1.getName().equals(pField2.getName()) || (pField1.getType() != pField2.getType()))
            // this exception is for us to see something is not implemented as it should.
            throw new IllegalArgumentException("fields have to have the same name and type.");

        // we don't consider some fields
        if (IGNORE_LIST.contains(pField1.getName()))
            return 0;
        try {
            // make field accessible
            pField1.setAccessible(true);
            // Must run before get, otherwise non-public fields throw IllegalAccessException.
            pField2.setAccessible(true);
            // get the value of the field in the object
            Object value1 = pField1.get(pObject1);
            Object value2 = pField2.get(pObject2);
            // if value1 is null and value2 is not null
            if (value1 == null) {
                // A null value sorts before any non-null value.
                if (value2 == null) {
                    // both are null, there are equals
                    return 0;
                }
                // vlaue1 is null and value2 not
                return -1;
            } else if (value2 == null) {
                // value1 is not null and value2 is
                return 1;
            }
            // below this point value1 or value2 can not be null
            // is the field a belong to the be package
            String pkgName = null;
            // The package comes from the declared field type, not the runtime value, so a subclass
            // from another package is still recursed into.
            Package fieldPackage = pField1.getType().getPackage();
            if (fieldPackage != null) {
                pkgName = fieldPackage.getName();
            }
            // Only the exact package counts; subpackages go to the equals/Comparable branch.
            if (pkgName != null && pkgName.equals(BE_PACKAGE)) {
                // the value ist a business object
                return compare1(value1, value2, alreadyProcessed);
            } else if (value1 instanceof Collection) {
                // value is a collection
                Collection c1 = ((Collection) value1);
                Collection c2 = ((Collection) value2);
                // Element order is ignored, so [a, b] and [b, a] compare as 0.
                return compareCollection(c1, c2, this, alreadyProcessed);
            } else {
                // the value is other type
                boolean equal = value1.equals(value2);
                if (equal) {
                    // ok, both values are the same
                    return 0;
                } else {
                    // values are not the same, for example 'float' type. Not all are comparable here!
                    if (value1 instanceof Boolean) {
                        // true is greater than false
                        if ((Boolean) value1)
                            return 1;
                        // false sorts before true.
                        return -1;
                    } else if (value1 instanceof Comparable) {
                        // Throws ClassCastException if value2 is a type that value1's compareTo
                        // does not accept.
                        return ((Comparable) value1).compareTo(value2);
                    }
                    // if not the same but incomparable, but what?
                    return 0;
                }
            }
        }
        catch (IllegalAccessException e) {
            // Rethrown unchecked, so a bad field cannot be treated as equal.
            throw new IllegalStateException("can not access field: " + pField1.getName());
        }

    }

    /**
     * Each element is matched with compare1 against every element of the other collection, O(n*m)
     * comparisons. Duplicates are not counted: [a, a] and [a] compare as 0.
     */
    private int compareCollection(Collection pCollectionA, Collection pCollectionB, GenericBEComparator pComparator, Set alreadyProcessed) {
        // we search for all objects from A which are missing in B
        List onlyInA = new ArrayList();
        for (Iterator itA = pCollectionA.iterator(); itA.hasNext();) {
            Object o = itA.next();
            boolean found = false;
            for (Iterator itB = pCollectionB.iterator(); itB.hasNext();) {
                Object o2 = itB.next();
                // Each match works on its own copy of alreadyProcessed, so visits made for one
                // candidate do not carry over to the next.
                if (pComparator.compare1(o, o2, new HashSet(alreadyProcessed)) == 0) {
                    found = true;
                    break;
                }
            }
            if (!found)
                onlyInA.add(o);
        }
        // we search for all objects from B which are missing in A
        List onlyInB = new ArrayList();
        for (Iterator itB = pCollectionB.iterator(); itB.hasNext();) {
            Object o = itB.next();
            boolean found = false;
            for (Iterator itA = pCollectionA.iterator(); itA.hasNext();) {
                Object o2 = itA.next();
                if (pComparator.compare1(o, o2, new HashSet(alreadyProcessed)) == 0) {
                    found = true;
                    break;
                }
            }
            if (!found)
                onlyInB.add(o);
        }
        // and compare this two list between us
        boolean allElementsAreEqual = (onlyInA.isEmpty() && onlyInB.isEmpty());
        if (allElementsAreEqual) {
            /* both are empty */
            return 0;
        }
        // Worked number: 3 unmatched in A and 1 in B give 2. Equal counts such as 1 and 1 give 0
        // even when contents differ.
        return onlyInA.size() - onlyInB.size();
    }

}
