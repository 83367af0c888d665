/*
 * Keeps candidate system tables without duplicates, sorted so the one with the lowest sum of
 * estimated and actual costs is on top. Every push re-sorts the whole list, and pop and peek read
 * its last element.
 */
package com.torvatec.kis.awl.behaviour;

import com.torvatec.kis.awl.structure.SystemverbautabelleSO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SVTStack implements Comparator {

  /**
   * Sorted by descending total cost, so the last element is the top of the stack.
   */
  private List mSVTs = new ArrayList();
  /**
   * Mirrors mSVTs so that add can reject a candidate the set already holds without scanning the
   * list.
   */
  private Set mSVTsSet = new HashSet();

  void push(SystemverbautabelleSO pSVT) {
    if (pSVT == null) {
      throw new IllegalArgumentException("SVT must not be null");
    }
    add(pSVT);
    sortStack();
  }

  /**
   * All elements are added first and the list is sorted once at the end, not once per element.
   */
  void pushAll(List pSVTs) {
    if (pSVTs == null) {
      throw new IllegalArgumentException("SVTs must not be null");
    }
    int n = pSVTs.size();
    for (int i = 0; i < n; i++) {
      SystemverbautabelleSO svt = (SystemverbautabelleSO) pSVTs.get(i);
      add(svt);
    }
    sortStack();
  }

  private void add(SystemverbautabelleSO pSVT) {
    boolean added = mSVTsSet.add(pSVT);
    if (added) {
      mSVTs.add(pSVT);
    }
  }

  SystemverbautabelleSO pop() throws EmptyStackException {
    int size = size();
    if (size == 0) {
      throw new EmptyStackException();
    }
    SystemverbautabelleSO back = (SystemverbautabelleSO)mSVTs.remove(size - 1);
    // The candidate also leaves the set, so it can be pushed again later.
    mSVTsSet.remove(back);
    return back;
  }

  SystemverbautabelleSO peek() throws EmptyStackException {
    int size = size();
    if (size == 0) {
      throw new EmptyStackException();
    }
    SystemverbautabelleSO back = (SystemverbautabelleSO)mSVTs.get(size - 1);
    return back;
  }

  public boolean isEmpty() {
    return size() == 0;
  }

  public int size() {
    return mSVTs.size();
  }

  private void sortStack() {
    Collections.sort(mSVTs, this);
  }

  /**
   * Larger getEstimatedCosts() plus getCosts() sorts first: totals 5, 12 and 3 give [12, 5, 3], so
   * pop returns the 3. Equal totals return 0, and because Collections.sort is stable, tied
   * candidates keep their insertion order.
   */
  public int compare(Object o1, Object o2) {
    SystemverbautabelleSO svt1 = (SystemverbautabelleSO)o1;
    SystemverbautabelleSO svt2 = (SystemverbautabelleSO)o2;
    if (svt1.getEstimatedCosts() + svt1.getCosts() > svt2.getEstimatedCosts() + svt2.getCosts()) {
      return -1;
    }
    else if (svt1.getEstimatedCosts() + svt1.getCosts() < svt2.getEstimatedCosts() +
        svt2.getCosts()) {
      return 1;
    }
    else {
      return 0;
    }
  }
}
