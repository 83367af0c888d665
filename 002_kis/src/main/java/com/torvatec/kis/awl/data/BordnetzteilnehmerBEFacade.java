/*
 * Looks up Bordnetzteilnehmer entities by bootloader ID with DiagAdresse, or by a primary key
 * string.
 */
package com.torvatec.kis.awl.data;

public interface BordnetzteilnehmerBEFacade extends BEFacade {

  BordnetzteilnehmerBE getBordnetzteilnehmerBE (
        String pBootloaderID, int pDiagAdresse);

  BordnetzteilnehmerBE getBordnetzteilnehmerByPrimaryKey(
        String pPrimaryKey);


}
