package com.torvatec.kis.util;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A comparator that is also serializable.
 *
 * @param <T> type def
 */
public interface SerializableComparator<T> extends Serializable, Comparator<T> {
}
