package com.torvatec.kis.v4.export;

/**
 * Bezeichnung einer IStufe bestehend aus der 11-stelligen Datenversion, die die Entstehung und die GesamtVersion eines Behaelters definiert. 
 */
public interface IStufe
{
 /**
  * @return Bezeichner der IStufe
  */
  String getBezeichner();
}
