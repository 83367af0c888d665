package com.torvatec.kis.util;

/**
 * Hilfsklasse für Hexadezimaldarstellung.
 * 
 */
public final class HexUtil
{
   private HexUtil()
   {}

   /**
    * Konvertiert einen Integer in den Hex-String mit zwei Ziffern, z.B.
    * convert(15) = "0F"
    * 
    * @param pLong Number to be converted
    * @return String of Hexadecimal representation of the number
    */
   public static String toTwoDigitHexString(int pLong)
   {
      return toHexString(pLong, 2);
   }

   /**
    * Konvertiert ein Long in den Hex-String mit 0x-Prefix und zwei Ziffern,
    * z.B. 0x15
    * 
    * @param pLong Number to be converted
    * @return String of Hexadecimal representation of the number
    */
   public static String to0xTwoDigitHexString(long pLong)
   {
      return toHexString(pLong, 2, new StringBuilder("0x"));
   }
   
   /**
    * Konvertiert ein Long in den Hex-String mit 0x-Prefix und gewünschter Anzahl an Ziffern, 
    * mit 0 aufgefüllt, z.B. 0x15
    * 
    * @param pLong Number to be converted
    * @param pDigits Mindestanzahl an Ziffern
    * @return String of Hexadecimal representation of the number
    */
   public static String to0xHexString(long pLong, int pDigits)
   {
      return toHexString(pLong, pDigits, new StringBuilder("0x"));
   }
   
   /**
    * Konvertiert ein Long in den Hex-String  mit gewünschter Anzahl an Ziffern, 
    * mit 0 aufgefüllt, z.B. 15
    * 
    * @param pLong Number to be converted
    * @param pDigits Mindestanzahl an Ziffern
    * @return String of Hexadecimal representation of the number
    */
   public static String toHexString(long pLong, int pDigits)
   {
      return toHexString(pLong, pDigits, new StringBuilder());
   }

   /**
    * Pads with leading zeros up to pDigits and never truncates. For example, 0xABC with 2 digits
    * gives "ABC", and 10 with 4 digits gives "000A". Digits are uppercase, and any prefix such as
    * "0x" comes before the padding.
    */
   private static String toHexString(long pLong, int pDigits, StringBuilder pBuilder)
   {
      String s = Long.toHexString(pLong).toUpperCase();
      if(s.length()< pDigits)
      {
         // The bound is recomputed each time round the loop, but s does not change, so exactly
         // pDigits minus the length zeros are added.
         for (int i = 0; i < pDigits - s.length(); i++)
         {
            pBuilder.append('0');
         }   
      }
      pBuilder.append(s);
      return pBuilder.toString();
   }   
}
