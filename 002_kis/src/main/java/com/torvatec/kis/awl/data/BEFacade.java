package com.torvatec.kis.awl.data;

import java.util.List;

/**
 * Common base for the BE facades, loading every BE of one type.
 */
public interface BEFacade extends Invalidatable {

  /**
   * Loads all BEs of this type.
   */
  List getAll();

}
