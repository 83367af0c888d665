/*
 * An ArrayList whose add and addAll overloads hand each incoming element to the subclass's
 * checkElement before storing it, so a subclass can refuse elements by throwing from that method.
 */
package com.torvatec.kis.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class BaseList extends ArrayList {
    protected abstract void checkElement(Object pObject);

    /**
     * Checks the whole collection first, so if any element is refused, addAll stores none of them.
     */
    protected void checkElements(Collection pCollection) {
        Iterator i = pCollection.iterator();
        while (i.hasNext()) {
            Object element = i.next();
            checkElement(element);
        }
    }

    public void add(int pIndex, Object pObject) {
        checkElement(pObject);
        super.add(pIndex, pObject);
    }

    public boolean add(Object pObject) {
        checkElement(pObject);
        return super.add(pObject);
    }

    public boolean addAll(int pIndex, Collection pCollection) {
        checkElements(pCollection);
        return super.addAll(pIndex, pCollection);
    }

    public boolean addAll(Collection pCollection) {
        checkElements(pCollection);
        return super.addAll(pCollection);
    }
}
