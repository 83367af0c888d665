package com.torvatec.kis.util;

/**
 * Hilfsklasse für die Arbeit mit {@link ClassLoader}
 * 
 */
public final class ClassLoaderUtil
{

   /** Der Pfeil für den ClassLoader-Diagnosebaum */
   private static final String LEFT_ARROW = " <- ";

   private ClassLoaderUtil()
   {}

   /**
    * Liefert den Klassenladehierarchieausdruck für eine Klasse
    * 
    * @param pClass Klasse, für die die Klassenladehierarchie erfasst werden
    *           soll
    * @return String, enthält den Klassenladehierarchieausdruck für pClass
    */
   @SuppressWarnings("unchecked")
   public static String getHierarchy(Class pClass)
   {
      Precondition.notNull(pClass, "class"); //$NON-NLS-1$
      return pClass.getName() + " loaded by: " + getHierarchy(pClass.getClassLoader()); //$NON-NLS-1$
   }

   /**
    * Liefert den Klassenladehierarchieausdruck für einen ClassLoader
    * 
    * @param pClassLoader {@link ClassLoader}, für den die Klassenladehierarchie
    *           erfasst werden soll
    * @return String, enthält die Klassenladehierarchieausdruck für
    *         pClassLoader
    */
   public static String getHierarchy(ClassLoader pClassLoader)
   {
      StringBuilder buffer = new StringBuilder();
      buffer.append(String.valueOf(pClassLoader));

      if (pClassLoader == null)
      {
         // Anker des Klassenladekaris
         return buffer.toString();
      }
      buffer.append(LEFT_ARROW);
      buffer.append(getHierarchy(pClassLoader.getParent()));
      return buffer.toString();
   }

}
