/*
 * Declares a lookup returning a LieferumfangBE for an integer primary key.
 */
package com.torvatec.kis.awl.data;

public interface LieferumfangBEFacade extends BEFacade {

  LieferumfangBE getLieferumfangByPrimaryKey(int primaryKey);
}
