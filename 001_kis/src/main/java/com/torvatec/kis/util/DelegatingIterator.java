/*
 * Wraps another iterator, forwarding hasNext, next and remove to it, and remembers the element
 * last returned by next so subclasses can read it through getCurrent.
 */
package com.torvatec.kis.util;

import java.util.Iterator;

public class DelegatingIterator<T>
   implements Iterator<T>
{
   private final Iterator<T> mIterator;
   /**
    * Null until the first next call; remove leaves it unchanged.
    */
   private T mCurrent;

   public DelegatingIterator(Iterator pIterator)
   {
      super();
      mIterator = pIterator;
      mCurrent = null;
   }

   @Override
   public boolean hasNext()
   {
      return mIterator.hasNext();
   }

   @Override
   public T next()
   {
      mCurrent = mIterator.next();
      return mCurrent;
   }

   @Override
   public void remove()
   {
      mIterator.remove();
   }

   protected T getCurrent()
   {
      return mCurrent;
   }

}
