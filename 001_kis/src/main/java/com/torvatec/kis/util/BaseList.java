package com.torvatec.kis.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A raw ArrayList whose insertion methods run checkElement first, so a rejected element is never
 * added. Note that set and the listIterator paths are not overridden here.
 */
public abstract class BaseList
   extends ArrayList
{
   /**
    * Rejects an unfit element by throwing, as the add documentation states. Returning normally
    * means the element is accepted.
    */
   protected abstract void checkElement(Object pElement);

   /**
    * Checks every element before any insertion happens. If one element fails, the list is left
    * unchanged.
    */
   protected void checkElements(Collection pCollection)
   {
      Iterator i = pCollection.iterator();
      while (i.hasNext())
      {
         Object element = i.next();
         checkElement(element);
      }
   }

   /***
    * Insert an element at the given position.
    * 
    * @param pIndex the position
    * @param pElement the element to insert
    */
   @Override
   public void add(int pIndex, Object pElement)
   {
      checkElement(pElement);
      super.add(pIndex, pElement);
   }

   /***
    * Append an element to this list. If it does not fit the requirements, the
    * RuntimeException is thrown.
    * 
    * @param pElement the element to add
    * @return true if the element was appended or false if not
    * 
    */
   @Override
   public boolean add(Object pElement)
   {
      checkElement(pElement);
      return super.add(pElement);
   }

   /***
    * Append elements from a collection to this list. If an element does not fit
    * the requirements, the RuntimeException as thrown.
    * 
    * @param pIndex Index at which insertion will start
    * @param pCollection elements to be appended
    * @return true if the elements are appended or false if not
    */
   @Override
   public boolean addAll(int pIndex, Collection pCollection)
   {
      checkElements(pCollection);
      return super.addAll(pIndex, pCollection);
   }

   /***
    * Add all elements of the collection to the end of this list. If an element
    * does not fit the requirements, the RuntimeException is thrown.
    * 
    * @param pCollection the elements to append
    * @return true if the elements are appended
    */
   @Override
   public boolean addAll(Collection pCollection)
   {
      checkElements(pCollection);
      return super.addAll(pCollection);
   }
}
